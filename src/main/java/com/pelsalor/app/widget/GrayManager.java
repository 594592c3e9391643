package com.pelsalor.app.widget;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws views in grey (mourning days).
 */
public class GrayManager {
    private static final GrayManager INSTANCE = new GrayManager();

    public static GrayManager getInstance() {
        return INSTANCE;
    }

    /** Renders the view and its children without colour. */
    public void setLayerGrayType(View view) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns each colour into its luminance grey.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // A hardware layer with this paint filters the whole subtree at once; LAYER_TYPE_NONE
        // restores colour.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
