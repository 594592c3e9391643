/*
 * Wraps the item_search_art_category layout, whose root is itself the only bound view, a single
 * TextView. Both inflate overloads end in bind, which needs no child lookup.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsalor.app.R;

public final class ItemSearchArtCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvItem;

    private ItemSearchArtCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchArtCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSearchArtCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_art_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSearchArtCategoryBinding bind(@NonNull View rootView) {
        // This explicit null check makes a null argument fail with a NullPointerException whose
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root and tvItem are the same TextView object. If the layout's root were not a
            // TextView, this cast would throw ClassCastException.
            TextView tvItem = (TextView)rootView;
            return new ItemSearchArtCategoryBinding((TextView)rootView, tvItem);
        }
    }
}
