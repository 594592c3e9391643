/*
 * Holds a typed reference to the zoomable SubsamplingScaleImageView inside the item_scan_pic
 * layout, whose root is a RelativeLayout. Callers either inflate the layout, optionally attaching
 * it to a parent, or pass an already inflated view to bind. Both paths end in bind, which looks up
 * the image view by ID and fails at once with a NullPointerException naming the missing ID.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelsalor.app.R;

public final class ItemScanPicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SubsamplingScaleImageView imgScanPic;

    private ItemScanPicBinding(@NonNull RelativeLayout rootView, @NonNull SubsamplingScaleImageView imgScanPic) {
        this.rootView = rootView;
        this.imgScanPic = imgScanPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemScanPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemScanPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // adding the view. Attaching happens below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_scan_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemScanPicBinding bind(@NonNull View rootView) {
        int id = R.id.img_scan_pic;
        SubsamplingScaleImageView imgScanPic = (SubsamplingScaleImageView)ViewBindings.findChildViewById(rootView, id);
        if (imgScanPic == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ItemScanPicBinding((RelativeLayout)rootView, imgScanPic);
        }
    }

}
