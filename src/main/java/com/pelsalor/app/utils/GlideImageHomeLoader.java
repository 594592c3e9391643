/*
 * Loads each home-page banner image with Glide, center-cropped and with 5dp rounded corners. It
 * skips loading when the owning activity is already destroyed.
 */
package com.pelsalor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader of the home page: the image fills the page with rounded corners.
 */
public class GlideImageHomeLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide.with throws on a destroyed activity, so a late banner callback returns here
        // instead of crashing.
        if (context instanceof Activity && GlideImageLoader.isDestroy((Activity) context)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // is actually shown.
        Glide.with(context)
                .load(path)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 5f)))
                .into(imageView);
    }
}
