/*
 * Loads banner images with Glide, skipping the load when the hosting Activity is null, finishing
 * or destroyed.
 */
package com.pelsalor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    /**
     * isDestroyed exists only from API 17, so older versions check only null and finishing.
     */
    public static boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed());
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // context must be an Activity and path a String; any other type throws ClassCastException.
        if (!isDestroy((Activity) context)) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
