/*
 * Fetches a picture as a Bitmap with Glide on a new thread, saves it to the album as JPEG, and
 * shows one of two toasts on the UI thread.
 */
package com.pelsalor.app.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.pelsalor.app.blankj.ImageUtils;

/**
 * Saves a picture from its URL into the phone's album and tells the user the result.
 */
public class DownloadSaveImg {
    public static void downloadImg(Activity activity, String url) {
        new Thread(() -> {
            boolean saved;
            try {
                // submit().get() blocks until the bitmap is ready, which is why this runs on a
                // separate thread.
                Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(url).submit().get();
                // It counts as saved only when save2Album returns non-null. Load errors and save
                // errors both end up as a failure.
                saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
            } catch (Exception e) {
                e.printStackTrace();
                saved = false;
            }
            final String message = saved ? "保存成功" : "保存失败";
            // Toasts must be shown from the UI thread, hence runOnUiThread.
            activity.runOnUiThread(() -> ToastUtils.showShort(activity, message));
        }).start();
    }
}
