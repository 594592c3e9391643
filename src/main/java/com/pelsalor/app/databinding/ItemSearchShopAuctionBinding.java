/*
 * Binds the item_search_shop_auction layout, a ConstraintLayout root with an auction image and
 * name and price text views. inflate creates the view tree and delegates to bind. bind finds the
 * three children in a fixed order and returns the binding, or throws a NullPointerException naming
 * the first ID it could not find.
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

public final class ItemSearchShopAuctionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAuction;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    private ItemSearchShopAuctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuction, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivAuction = ivAuction;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchShopAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSearchShopAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that it receives the parent's layout params.
        // The optional addView then attaches it once, and that step requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_search_shop_auction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSearchShopAuctionBinding bind(@NonNull View rootView) {
        // Each view that is found leads into the next nested if. A null at any step skips the rest
        // and leaves id on the missing view for the error message.
        int id = R.id.iv_auction;
        ImageView ivAuction = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivAuction != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                id = R.id.tv_price;
                TextView tvPrice = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvPrice != null) {
                    // rootView itself is only cast, never looked up, so the layout root must be a
                    // ConstraintLayout.
                    return new ItemSearchShopAuctionBinding((ConstraintLayout)rootView, ivAuction, tvName, tvPrice);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
