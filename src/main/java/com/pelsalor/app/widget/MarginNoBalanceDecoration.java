/*
 * Spaces items by the parity of their layout position using 10dp throughout. Each item gets 10dp
 * left and right, and only even positions also get 10dp above and below. For example, position 3
 * gets (10,0,10,0) dp and position 4 gets (10,10,10,10) dp.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.utils.DensityUtil;

public class MarginNoBalanceDecoration extends RecyclerView.ItemDecoration {
    private int mLeftAndRightMargin;
    private int mTopAndBotMargin;

    public MarginNoBalanceDecoration(Context context) {
        mTopAndBotMargin = DensityUtil.dip2px(context, 10f);
        mLeftAndRightMargin = DensityUtil.dip2px(context, 10f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        //如果是偶数
        if (childAdapterPosition % 2 == 0) {
            outRect.set(mLeftAndRightMargin, mTopAndBotMargin, mLeftAndRightMargin, mTopAndBotMargin);
            //如果是奇数
        } else {
            outRect.set(mLeftAndRightMargin, 0, mLeftAndRightMargin, 0);
        }
    }
}
