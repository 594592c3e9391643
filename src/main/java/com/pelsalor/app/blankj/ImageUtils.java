/*
 * Writes a bitmap as a new picture named by the current time in milliseconds. On Android 10 and
 * later it goes through a MediaStore entry; before that it is a plain file in the public Pictures
 * folder, and a media scan broadcast then adds it to the gallery.
 */
package com.pelsalor.app.blankj;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.pelsalor.app.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {
    /**
     * Saves the bitmap into the public Pictures folder and makes it visible in the gallery.
     *
     * @return the saved file, or null when saving failed
     */
    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        if (src == null || src.isRecycled()) return null;
        Context context = BaseApplication.getContext();
        // JPEG gives the suffix jpg and other formats their lowercase name, e.g. PNG gives png;
        // the MIME type below maps jpg back to image/jpeg.
        String suffix = format == Bitmap.CompressFormat.JPEG ? "jpg" : format.name().toLowerCase();
        String fileName = System.currentTimeMillis() + "." + suffix;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        OutputStream os = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (suffix.equals("jpg") ? "jpeg" : suffix));
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A failed insert leaves nothing to write to, so null is returned.
                if (uri == null) return null;
                os = context.getContentResolver().openOutputStream(uri);
            } else {
                if (!dir.exists() && !dir.mkdirs()) return null;
                os = new FileOutputStream(file);
            }
            // Quality 100 is passed, and compress returning false also counts as a failure.
            if (os == null || !src.compress(format, 100, os)) return null;
            // Only the plain file path needs the scan broadcast; the MediaStore insert already
            // registers the image.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path, and a close error is ignored so it does not
            // change the result.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
