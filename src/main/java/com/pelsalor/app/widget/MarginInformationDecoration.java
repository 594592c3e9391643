/*
 * Gives each article 15dp offsets on the left and right and 10dp above, so the articles sit 10dp
 * apart and 10dp below the list's top.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.utils.DensityUtil;

/**
 * Vertical list of articles: 15dp on the sides and 10dp between the articles.
 */
public class MarginInformationDecoration extends RecyclerView.ItemDecoration {
    private int mLeftAndRightMargin;
    private int mTopMargin;

    public MarginInformationDecoration(Context context) {
        mLeftAndRightMargin = DensityUtil.dip2px(context, 15f);
        mTopMargin = DensityUtil.dip2px(context, 10f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every position gets the same offsets, e.g. 45 px on each side and 30 px above at density
        // 3.
        outRect.set(mLeftAndRightMargin, mTopMargin, mLeftAndRightMargin, 0);
    }
}
