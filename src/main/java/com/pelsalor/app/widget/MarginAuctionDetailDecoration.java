/*
 * Spaces a horizontal row of items 10dp apart, with 10dp before the first item and 10dp after the
 * last.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.utils.DensityUtil;

/**
 * Horizontal row of recommended auctions: 10dp before each item and after the last.
 */
public class MarginAuctionDetailDecoration extends RecyclerView.ItemDecoration {
    private int mMargin;

    public MarginAuctionDetailDecoration(Context context) {
        mMargin = DensityUtil.dip2px(context, 10f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Without an adapter, no item counts as last. With 5 items, position 4 gets 10dp on both
        // sides and the others only on the left.
        boolean isLast = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
        outRect.set(mMargin, 0, isLast ? mMargin : 0, 0);
    }
}
