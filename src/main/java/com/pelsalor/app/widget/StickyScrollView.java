/*
 * Pins tagged descendants to the visible top as the content scrolls. Each layout rebuilds the list
 * of views whose String tag contains "sticky". On each layout and scroll, updateStickyViews picks
 * the lowest view already scrolled past and translates it down to the scroll position, capped so
 * it stops where the next sticky view begins. Scroll positions are also passed to one optional
 * listener.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView that reports its scrolling and keeps descendants tagged "sticky"
 * (android:tag="sticky") pinned to its top once they are scrolled past; the next sticky view
 * pushes the previous one away.
 */
public class StickyScrollView extends ScrollView {
    public static final String STICKY_TAG = "sticky";
    private final List<View> stickyViews = new ArrayList<>();
    private OnScrollChangedListener mOnScrollChangedListener;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The list is rebuilt on every layout, so views added, removed or re-tagged are picked up
        // at the next layout.
        stickyViews.clear();
        findStickyViews(this);
        updateStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews();
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private void findStickyViews(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A tagged view's own children are not searched, so a sticky view inside another is
            // never found. contains() also matches longer tags that include the word.
            if (child.getTag() instanceof String && ((String) child.getTag()).contains(STICKY_TAG)) {
                stickyViews.add(child);
            } else if (child instanceof ViewGroup) {
                findStickyViews((ViewGroup) child);
            }
        }
    }

    private void updateStickyViews() {
        int scrollY = getScrollY();
        View pinned = null;
        View next = null;
        for (View view : stickyViews) {
            // Every translation is reset first, so a view that stops being pinned drops back to
            // its place.
            view.setTranslationY(0);
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            // Among views whose top is at or above the scroll position, the one lowest in the
            // content is pinned. The nearest view below that position is next.
            if (topInContent(view) <= scrollY) {
                if (pinned == null || topInContent(view) > topInContent(pinned)) {
                    pinned = view;
                }
            } else if (next == null || topInContent(view) < topInContent(next)) {
                next = view;
            }
        }
        if (pinned != null) {
            int offset = scrollY - topInContent(pinned);
            if (next != null) {
                // For example, with the pinned top at 400, height 50, the next top at 600 and
                // scrollY 560, the offset is min(160, 150) = 150. The pinned bottom then meets the
                // next view's top at 600 and is pushed up with it.
                offset = Math.min(offset, topInContent(next) - topInContent(pinned) - pinned.getHeight());
            }
            pinned.setTranslationY(offset);
            // Raised on Z so it draws over the siblings it overlaps.
            pinned.setTranslationZ(1);
        }
    }

    /** Top of the view measured from the top of the scrolled content. */
    private int topInContent(View view) {
        int top = view.getTop();
        View parent = (View) view.getParent();
        // Adds each ancestor's top until reaching this ScrollView. These positions ignore
        // scrolling, so the sum can be compared with getScrollY().
        while (parent != this) {
            top += parent.getTop();
            parent = (View) parent.getParent();
        }
        return top;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }
}
