/*
 * Binds the item_settle_account_deatil_item layout, a ConstraintLayout holding an auction image,
 * five text views and three plain View instances, and exposes each as a final field. inflate
 * creates the tree and calls bind. bind looks up the nine children in a fixed order, one nested
 * check per view, and returns a binding only when every lookup succeeds. Any missing child ends
 * the chain and produces a NullPointerException naming that child's resource ID.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemSettleAccountDeatilItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAuction;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAuctionName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvReturnCount;
    @NonNull
    public final TextView tvSize;
    /**
     * viewBottom, viewContent and viewLine are typed as plain View, so bind does no cast for them
     * and accepts any widget type with those IDs.
     */
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewContent;
    @NonNull
    public final View viewLine;

    /**
     * Instances come only from bind, which passes a non-null view from the same tree for every
     * argument.
     */
    private ItemSettleAccountDeatilItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuction, @NonNull TextView tvAmount, @NonNull TextView tvAuctionName, @NonNull TextView tvPrice, @NonNull TextView tvReturnCount, @NonNull TextView tvSize, @NonNull View viewBottom, @NonNull View viewContent, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivAuction = ivAuction;
        this.tvAmount = tvAmount;
        this.tvAuctionName = tvAuctionName;
        this.tvPrice = tvPrice;
        this.tvReturnCount = tvReturnCount;
        this.tvSize = tvSize;
        this.viewBottom = viewBottom;
        this.viewContent = viewContent;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSettleAccountDeatilItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSettleAccountDeatilItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here, while attaching is left to addView, which throws
        // when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_settle_account_deatil_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSettleAccountDeatilItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so its final value is always the ID of the last
        // view attempted, whether found or not.
        int id = R.id.iv_auction;
        ImageView ivAuction = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivAuction != null) {
            id = R.id.tv_amount;
            TextView tvAmount = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvAmount != null) {
                id = R.id.tv_auction_name;
                TextView tvAuctionName = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvAuctionName != null) {
                    id = R.id.tv_price;
                    TextView tvPrice = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvPrice != null) {
                        id = R.id.tv_return_count;
                        TextView tvReturnCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvReturnCount != null) {
                            id = R.id.tv_size;
                            TextView tvSize = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvSize != null) {
                                id = R.id.view_bottom;
                                // No cast is needed here because findChildViewById already returns
                                // a View.
                                View viewBottom = ViewBindings.findChildViewById(rootView, id);
                                if (viewBottom != null) {
                                    id = R.id.view_content;
                                    View viewContent = ViewBindings.findChildViewById(rootView, id);
                                    if (viewContent != null) {
                                        id = R.id.view_line;
                                        View viewLine = ViewBindings.findChildViewById(rootView, id);
                                        if (viewLine != null) {
                                            // All nine lookups succeeded. The root cast requires
                                            // the layout's root element to be a ConstraintLayout.
                                            return new ItemSettleAccountDeatilItemBinding((ConstraintLayout)rootView, ivAuction, tvAmount, tvAuctionName, tvPrice, tvReturnCount, tvSize, viewBottom, viewContent, viewLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Worked case: with the first six views present and view_bottom absent, id is
        // R.id.view_bottom, view_content and view_line are never searched, and the message ends
        // with view_bottom's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
