/*
 * Stretches the image given to setImageView while the user drags down with the page at its top,
 * and springs it back on release. dispatchTouchEvent tracks the gesture in mStartY and mPulling
 * and resizes the image through its layout params with setImageHeight. springBack animates the
 * return, then restores the height the layout declared. With no image set, every touch goes
 * straight to ScrollView.
 */
package com.pelsalor.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * A ScrollView whose header image (setImageView) stretches, damped, when the page is pulled down
 * at its top, and springs back on release.
 */
public class DampView extends ScrollView {
    /**
     * The image grows 0.4 px for each px dragged, up to 0.6 of the height it had when the pull
     * began.
     */
    private static final float DAMPING = 0.4f;
    private static final float MAX_STRETCH = 0.6f;
    private ImageView mImageView;
    private int mImageHeight;
    /**
     * The layout-param height, which may be WRAP_CONTENT or MATCH_PARENT, is kept so it can be put
     * back after a pull. mImageHeight is the measured pixel height that the stretch builds on.
     */
    private int mDeclaredHeight;
    private float mStartY;
    private boolean mPulling;

    public DampView(Context context) {
        super(context);
    }

    public DampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageView(ImageView imageView) {
        mImageView = imageView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mImageView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mStartY;
                // A pull starts only when the page is already at its top and the finger moves
                // down. The start point resets here, so the stretch is counted from this event.
                if (!mPulling && getScrollY() == 0 && dy > 0) {
                    mPulling = true;
                    mStartY = ev.getY();
                    mImageHeight = mImageView.getHeight();
                    mDeclaredHeight = mImageView.getLayoutParams().height;
                    dy = 0;
                }
                if (mPulling && dy < 0) {
                    // pushed back above the start: the page scrolls normally again
                    mPulling = false;
                    setImageHeight(mDeclaredHeight);
                } else if (mPulling) {
                    // For example, a 500 px image dragged 300 px grows by 120 px, while a 1000 px
                    // drag gives min(400, 300) and stops at 800 px. Returning true keeps the
                    // ScrollView from scrolling during the pull.
                    int stretch = (int) Math.min(dy * DAMPING, mImageHeight * MAX_STRETCH);
                    setImageHeight(mImageHeight + stretch);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    springBack();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void springBack() {
        // Animates over 300 ms from the current height back to the height measured when the pull
        // began.
        ValueAnimator animator = ValueAnimator.ofInt(mImageView.getHeight(), mImageHeight);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setImageHeight((int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores the declared layout height so the image sizes itself as the layout
                // first asked.
                setImageHeight(mDeclaredHeight);
            }
        });
        animator.start();
    }

    private void setImageHeight(int height) {
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        params.height = height;
        mImageView.setLayoutParams(params);
    }
}
