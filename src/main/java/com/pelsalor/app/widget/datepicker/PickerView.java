/*
 * One scrollable column. Rows are drawn around mSelectedIndex, shifted by mScrollOffset. Dragging
 * changes the offset, and scrollBy moves the index whenever the offset passes half a row. On
 * release, snapToSelected animates the offset back to 0 and reports the selected text. In loop
 * mode the index wraps around; otherwise it stops at the ends. Text size and alpha shrink with
 * distance from the centre.
 */
package com.pelsalor.app.widget.datepicker;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One scrollable column of the date picker: the texts are dragged up and down, the one in the
 * middle is the selected one, and the column snaps to it on release.
 */
public class PickerView extends View {
    /**
     * The view's height is split into this many rows.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mDataList = new ArrayList<>();
    private int mSelectedIndex;
    private float mItemHeight;
    private float mMaxTextSize;
    private float mMinTextSize;
    /** Drag distance of the texts from the rest position, in pixels. */
    private float mScrollOffset;
    private float mLastY;
    private boolean mCanScroll = true;
    private boolean mCanScrollLoop = true;
    private ValueAnimator mSnapAnimator;
    private OnSelectListener mOnSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setDataList(List<String> dataList) {
        stopSnapping();
        mDataList = dataList;
        // The selection resets to the first item; callers set it again after each new list.
        mSelectedIndex = 0;
        mScrollOffset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // Out-of-range indexes are ignored and keep the current selection.
        if (index >= 0 && index < mDataList.size()) {
            stopSnapping();
            mSelectedIndex = index;
            mScrollOffset = 0;
            invalidate();
        }
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        mCanScrollLoop = canScrollLoop;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a height of 250 px gives 50 px rows and a largest text size of min(30, width /
        // 3.5).
        mItemHeight = (float) h / VISIBLE_ITEMS;
        mMaxTextSize = Math.min(mItemHeight * 0.6f, w / 3.5f);
        mMinTextSize = mMaxTextSize * 0.75f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty() || mItemHeight == 0) {
            return;
        }
        float centreY = getHeight() / 2f;
        // half is 3, so 7 rows are drawn: the 5 visible rows plus one beyond each edge that slides
        // in while dragging.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelectedIndex + i;
            if (mCanScrollLoop) {
                // Wraps negative indexes. Example: with 12 items, index -1 gives ((-1 % 12) + 12)
                // % 12 = 11.
                index = ((index % mDataList.size()) + mDataList.size()) % mDataList.size();
            } else if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centreY + i * mItemHeight + mScrollOffset;
            // Scale is 1 at the centre and falls to 0 at the top and bottom edges.
            float scale = Math.max(0f, 1f - Math.abs(y - centreY) / centreY);
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            // Only the centre row, and only while it is less than half a row away, gets the dark
            // colour.
            mPaint.setColor(i == 0 && Math.abs(mScrollOffset) < mItemHeight / 2 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Alpha runs from 80 at the edges to 255 at the centre.
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Shifts the baseline by half the text height so the text is centred vertically on y.
            canvas.drawText(mDataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A locked or empty column leaves the touch to default handling.
        if (!mCanScroll || mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a running snap so the drag starts from the offset shown. It also stops
                // the parent from taking the gesture away.
                stopSnapping();
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - mLastY);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snapToSelected();
                break;
        }
        // The gesture is consumed as long as the column can scroll.
        return true;
    }

    /** Moves the texts by dy; when one passes the middle it becomes the selected one. */
    private void scrollBy(float dy) {
        mScrollOffset += dy;
        // A positive offset means dragging down, which brings the previous item to the centre.
        // Example: 50 px rows and an offset of 60 move the index back one and leave the offset at
        // 10.
        while (mScrollOffset > mItemHeight / 2) {
            if (!mCanScrollLoop && mSelectedIndex == 0) {
                break;
            }
            mSelectedIndex = (mSelectedIndex - 1 + mDataList.size()) % mDataList.size();
            mScrollOffset -= mItemHeight;
        }
        while (mScrollOffset < -mItemHeight / 2) {
            if (!mCanScrollLoop && mSelectedIndex == mDataList.size() - 1) {
                break;
            }
            mSelectedIndex = (mSelectedIndex + 1) % mDataList.size();
            mScrollOffset += mItemHeight;
        }
        if (!mCanScrollLoop) {
            // the ends cannot be pulled further than half a row
            mScrollOffset = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mScrollOffset));
        }
        invalidate();
    }

    private void stopSnapping() {
        if (mSnapAnimator != null) {
            mSnapAnimator.cancel();
            mSnapAnimator = null;
        }
    }

    private void snapToSelected() {
        // Animates from the current offset back to 0 over 150 ms.
        mSnapAnimator = ValueAnimator.ofFloat(mScrollOffset, 0f);
        mSnapAnimator.setDuration(150);
        mSnapAnimator.addUpdateListener(animation -> {
            mScrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSnapAnimator.start();
        // The selection is reported at release, before the animation ends.
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelect(this, mDataList.get(mSelectedIndex));
        }
    }

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }
}
