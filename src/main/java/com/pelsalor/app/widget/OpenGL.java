/*
 * Turns the animated view one full revolution about its vertical centre line over 2 s, easing in
 * and out, and keeps the final frame. initialize stores the view's centre, which
 * applyTransformation uses to move the rotation axis to the middle.
 */
package com.pelsalor.app.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Splash logo animation: one full 3D turn around the vertical centre line.
 */
public class OpenGL extends Animation {
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public OpenGL() {
        setDuration(2000);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        // For example, halfway through the animation interpolatedTime 0.5 gives 180°, which shows
        // the view from behind.
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Camera rotates about the origin, which is the top-left corner. Shifting by minus the
        // centre before and plus the centre after puts the axis through the middle.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
