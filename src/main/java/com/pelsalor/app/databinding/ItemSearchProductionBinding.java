/*
 * Binds the item_search_production row layout, a LinearLayout holding one ImageView and five
 * TextViews, so callers reach each child through a final field instead of repeated lookups. The
 * inflate overloads create the layout and pass it to bind. bind resolves the six children one
 * after another and builds the binding only when all of them are found. The fields are set once at
 * construction, so a binding stays tied to the one view tree it was made from.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemSearchProductionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTime;

    private ItemSearchProductionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvAttention, @NonNull TextView tvCurrentPrice, @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvAttention = tvAttention;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchProductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSearchProductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params derived from
        // parent. addView then attaches it, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_search_production, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSearchProductionBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when any lookup fails, control drops to the
        // throw below with that ID still set.
        int id = R.id.iv_img;
        ImageView ivImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivImg != null) {
            id = R.id.tv_attention;
            TextView tvAttention = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvAttention != null) {
                id = R.id.tv_current_price;
                TextView tvCurrentPrice = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvCurrentPrice != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = R.id.tv_size;
                        TextView tvSize = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvSize != null) {
                            id = R.id.tv_time;
                            TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvTime != null) {
                                // Casting rootView to LinearLayout assumes the layout's root
                                // element is a LinearLayout.
                                return new ItemSearchProductionBinding((LinearLayout)rootView, ivImg, tvAttention, tvCurrentPrice, tvName, tvSize, tvTime);
                            }
                        }
                    }
                }
            }
        }

        // Worked case: if iv_img, tv_attention and tv_current_price resolve but tv_name does not,
        // id is R.id.tv_name here and the message ends with that resource's full name. The lookups
        // after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
