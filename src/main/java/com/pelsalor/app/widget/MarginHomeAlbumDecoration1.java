/*
 * Gives each album in a vertical list 10dp offsets on the left and right and a 15dp gap below,
 * with no top offset.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.utils.DensityUtil;

/**
 * Vertical list of home albums: 10dp on the sides and 15dp under each album.
 */
public class MarginHomeAlbumDecoration1 extends RecyclerView.ItemDecoration {
    private int mLeftAndRightMargin;
    private int mBottomMargin;

    public MarginHomeAlbumDecoration1(Context context) {
        mLeftAndRightMargin = DensityUtil.dip2px(context, 10f);
        mBottomMargin = DensityUtil.dip2px(context, 15f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every position gets the same offsets, e.g. 30 px on each side and 45 px below at density
        // 3.
        outRect.set(mLeftAndRightMargin, 0, mLeftAndRightMargin, mBottomMargin);
    }
}
