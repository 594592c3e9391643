/*
 * Binds the item_search_shop layout: a ConstraintLayout root exposed both as the root and as the
 * field clv, plus a header image and four text views. Both inflate overloads end in bind. bind
 * casts the root, then resolves the five children in order and either builds the binding or throws
 * a NullPointerException naming the first missing ID.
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

public final class ItemSearchShopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * clv is the same object as rootView, not a separate child, so a change made through either
     * reference affects the one root layout.
     */
    @NonNull
    public final ConstraintLayout clv;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvComPer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvToShop;

    private ItemSearchShopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clv, @NonNull ImageView ivHeader, @NonNull TextView tvAttention, @NonNull TextView tvComPer, @NonNull TextView tvName, @NonNull TextView tvToShop) {
        this.rootView = rootView;
        this.clv = clv;
        this.ivHeader = ivHeader;
        this.tvAttention = tvAttention;
        this.tvComPer = tvComPer;
        this.tvName = tvName;
        this.tvToShop = tvToShop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives layout params derived from parent.
        // Attaching is done separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSearchShopBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // even when all the child IDs exist.
        ConstraintLayout clv = (ConstraintLayout)rootView;
        int id = R.id.iv_header;
        ImageView ivHeader = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivHeader != null) {
            id = R.id.tv_attention;
            TextView tvAttention = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvAttention != null) {
                id = R.id.tv_com_per;
                TextView tvComPer = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvComPer != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = R.id.tv_to_shop;
                        TextView tvToShop = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvToShop != null) {
                            // clv fills both the root slot and the clv slot of the constructor.
                            return new ItemSearchShopBinding(clv, clv, ivHeader, tvAttention, tvComPer, tvName, tvToShop);
                        }
                    }
                }
            }
        }

        // For example, if only tv_to_shop is absent, every earlier lookup succeeds, id is
        // R.id.tv_to_shop here, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
