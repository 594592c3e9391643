/*
 * Gives grid items alternating side margins by layout position. Even positions get 10dp left and
 * 5dp right, odd positions the mirror, and each gets 15dp above and none below. In a two-column
 * grid this yields 10dp outer edges and a 10dp gap between the columns.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.utils.DensityUtil;

public class MarginAlbumAuctionDecoration extends RecyclerView.ItemDecoration {
    private int mLeftMargin;
    private int mRightMargin;
    private int mTopMargin;

    public MarginAlbumAuctionDecoration(Context context) {
        mLeftMargin = DensityUtil.dip2px(context, 10f);
        mTopMargin = DensityUtil.dip2px(context, 15f);
        mRightMargin = DensityUtil.dip2px(context, 5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        //如果是偶数
        if (childAdapterPosition % 2 == 0) {
            outRect.set(mLeftMargin, mTopMargin, mRightMargin, 0);
            //如果是奇数
        } else {
            outRect.set(mRightMargin, mTopMargin, mLeftMargin, 0);
        }
    }
}
