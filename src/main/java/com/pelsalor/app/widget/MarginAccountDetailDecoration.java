/*
 * Adds a 1dp gap under every row and 10dp above the row at layout position 0, so only the first
 * record is pushed down from the list's top.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.utils.DensityUtil;

/**
 * Vertical list of account records: a 1dp gap under each row, 10dp above the first.
 */
public class MarginAccountDetailDecoration extends RecyclerView.ItemDecoration {
    private int mFirstTopMargin;
    private int mBottomMargin;

    public MarginAccountDetailDecoration(Context context) {
        mFirstTopMargin = DensityUtil.dip2px(context, 10f);
        mBottomMargin = DensityUtil.dip2px(context, 1f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // At density 2, for example, the first row gets 20 px above and 2 px below, and every
        // other row gets 0 px above and 2 px below.
        int position = parent.getChildLayoutPosition(view);
        outRect.set(0, position == 0 ? mFirstTopMargin : 0, 0, mBottomMargin);
    }
}
