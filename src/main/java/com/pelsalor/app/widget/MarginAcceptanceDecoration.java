/*
 * Gives each order card left, right and top offsets of 10dp and no bottom offset, so the cards sit
 * 10dp apart and the first sits 10dp below the list's top.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.utils.DensityUtil;

/**
 * Vertical list of order cards: 10dp on the sides and between the cards.
 */
public class MarginAcceptanceDecoration extends RecyclerView.ItemDecoration {
    private int mLeftAndRightMargin;
    private int mTopMargin;

    public MarginAcceptanceDecoration(Context context) {
        mLeftAndRightMargin = DensityUtil.dip2px(context, 10f);
        mTopMargin = DensityUtil.dip2px(context, 10f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every position gets the same offsets, e.g. 30 px each at density 3.
        outRect.set(mLeftAndRightMargin, mTopMargin, mLeftAndRightMargin, 0);
    }
}
