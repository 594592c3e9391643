/*
 * Places visible children in rows from left to right, starting a new row when the next child would
 * pass the right padding edge, with 10dp between children and between rows. onMeasure and onLayout
 * apply the same wrap rule, so the measured rows match the laid-out rows. GONE children take no
 * space. showTag gives existing TextView children a click handler that reports the tapped text and
 * the given list.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Lays its children (keyword chips) out left to right, wrapping into new rows.
 */
public class KingoitFlowLayout extends FrameLayout {
    private final int mSpacing;

    public KingoitFlowLayout(Context context) {
        this(context, null);
    }

    public KingoitFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp converted to pixels, e.g. 30 px at density 3.
        mSpacing = (int) (10 * getResources().getDisplayMetrics().density);
    }

    /**
     * Makes each chip already added report a tap with its keyword and the whole keyword list.
     */
    public void showTag(final List<String> keys, final ItemClickListener listener) {
        // Only children present at the time of the call get a listener, so chips added later need
        // another call.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                child.setOnClickListener(v -> listener.onClick(((TextView) v).getText().toString(), keys));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so every child stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check keeps a child wider than the row alone on its row instead of
            // wrapping before it. For example, with maxWidth 300 and spacing 30, chips of 100 and
            // 120 move x to 130 and then 280; a third chip of 100 would end at 380, so it starts
            // row two.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + mSpacing;
            // x already includes the trailing spacing, so it is taken off to get the row's real
            // right edge.
            widest = Math.max(widest, x - mSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int maxRight = right - left - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public interface ItemClickListener {
        void onClick(String key, List<String> recommendKeys);
    }
}
