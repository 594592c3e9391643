/*
 * Binds the item_settle_account_list row layout, a LinearLayout root holding two nested
 * LinearLayouts, twelve TextViews and one plain View, so calling code can set each field without
 * its own lookups. Both inflate overloads produce the view tree and pass it to bind. bind searches
 * for the fifteen children in a fixed order, with one nested null check per view, and constructs
 * the binding only when all fifteen are present. The first missing child stops the search and
 * leaves its ID for the NullPointerException thrown at the end.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemSettleAccountListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * llNumber and llTime are child LinearLayouts distinct from rootView. They are found by ID
     * like the text views, not taken from the root.
     */
    @NonNull
    public final LinearLayout llNumber;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextView tvAbstract;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvPayStatus;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvShipStatus;
    @NonNull
    public final TextView tvSupplier;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    /**
     * viewLine is typed as plain View, so whatever widget carries view_line in the layout is
     * accepted without a cast.
     */
    @NonNull
    public final View viewLine;

    private ItemSettleAccountListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNumber, @NonNull LinearLayout llTime, @NonNull TextView tvAbstract, @NonNull TextView tvCount, @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayStatus, @NonNull TextView tvPayment, @NonNull TextView tvPrice, @NonNull TextView tvShipStatus, @NonNull TextView tvSupplier, @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View viewLine) {
        this.rootView = rootView;
        this.llNumber = llNumber;
        this.llTime = llTime;
        this.tvAbstract = tvAbstract;
        this.tvCount = tvCount;
        this.tvNumber = tvNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayStatus = tvPayStatus;
        this.tvPayment = tvPayment;
        this.tvPrice = tvPrice;
        this.tvShipStatus = tvShipStatus;
        this.tvSupplier = tvSupplier;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was passed to bind, the same object inflate produced.
        return this.rootView;
    }

    @NonNull
    public static ItemSettleAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params derived from a parent, and nothing is
        // attached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSettleAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. The
        // attach flag is false so the view is added at most once, by addView below.
        View root = inflater.inflate(R.layout.item_settle_account_list, parent, false);
        // attachToParent true with a null parent reaches addView on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSettleAccountListBinding bind(@NonNull View rootView) {
        // Lookups run in the order of the constructor's parameters. id is reassigned before each
        // one so that it names the view whose search fails.
        int id = R.id.ll_number;
        LinearLayout llNumber = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (llNumber != null) {
            id = R.id.ll_time;
            LinearLayout llTime = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llTime != null) {
                id = R.id.tv_abstract;
                TextView tvAbstract = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvAbstract != null) {
                    id = R.id.tv_count;
                    TextView tvCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvCount != null) {
                        id = R.id.tv_number;
                        TextView tvNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvNumber != null) {
                            id = R.id.tv_order_number;
                            TextView tvOrderNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvOrderNumber != null) {
                                id = R.id.tv_order_status;
                                TextView tvOrderStatus = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvOrderStatus != null) {
                                    id = R.id.tv_pay_status;
                                    TextView tvPayStatus = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvPayStatus != null) {
                                        id = R.id.tv_payment;
                                        TextView tvPayment = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvPayment != null) {
                                            id = R.id.tv_price;
                                            TextView tvPrice = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (tvPrice != null) {
                                                id = R.id.tv_ship_status;
                                                // Checks continue strictly in sequence: a null here
                                                // means tv_supplier, tv_time, tv_type and view_line
                                                // are not looked up at all.
                                                TextView tvShipStatus = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvShipStatus != null) {
                                                    id = R.id.tv_supplier;
                                                    TextView tvSupplier = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSupplier != null) {
                                                        id = R.id.tv_time;
                                                        TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTime != null) {
                                                            id = R.id.tv_type;
                                                            TextView tvType = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tvType != null) {
                                                                id = R.id.view_line;
                                                                // As this is the last lookup, a null result here is
                                                                // the only way the error message can name view_line.
                                                                View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewLine != null) {
                                                                    // The root cast assumes the layout root is a
                                                                    // LinearLayout. All fifteen found views are passed
                                                                    // in unchanged.
                                                                    return new ItemSettleAccountListBinding((LinearLayout)rootView, llNumber, llTime, tvAbstract, tvCount, tvNumber, tvOrderNumber, tvOrderStatus, tvPayStatus, tvPayment, tvPrice, tvShipStatus, tvSupplier, tvTime, tvType, viewLine);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Worked case: if the first four views are found but tv_number is missing, id equals
        // R.id.tv_number, so the message reads "Missing required view with ID: " followed by that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
