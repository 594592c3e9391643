/*
 * Spaces a grid whose leading items are albums followed by auction items, using the album count
 * given at construction. Album items get 10dp on both sides and 15dp on top. Auction items
 * alternate mirrored 10dp/5dp side margins, also with 15dp on top.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.utils.DensityUtil;

public class MarginShopAlbumAndAuctionDecoration extends RecyclerView.ItemDecoration {
    private int mAlbumLeftAndRightMargin;
    private int mAlbumTopAndBotMargin;

    private int mAuctionLeftMargin;
    private int mAuctionRightMargin;
    private int mAuctionTopMargin;

    private int mAlbumCount;


    public MarginShopAlbumAndAuctionDecoration(Context context, int albumSize) {
        this.mAlbumCount = albumSize;

        mAlbumTopAndBotMargin = DensityUtil.dip2px(context, 15f);
        mAlbumLeftAndRightMargin = DensityUtil.dip2px(context, 10f);

        mAuctionLeftMargin = DensityUtil.dip2px(context, 10f);
        mAuctionTopMargin = DensityUtil.dip2px(context, 15f);
        mAuctionRightMargin = DensityUtil.dip2px(context, 5f);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions 0 through mAlbumCount inclusive take album spacing, and after that parity
        // counts from the album count. With 3 albums, position 4 gives 1 and gets 5dp left and
        // 10dp right, while position 5 gives 2 and gets 10dp left and 5dp right.
        int childAdapterPosition = parent.getChildLayoutPosition(view);

        //如果是专辑
        if (childAdapterPosition <= mAlbumCount) {
            outRect.set(mAlbumLeftAndRightMargin, mAlbumTopAndBotMargin, mAlbumLeftAndRightMargin, 0);

        } else { //如果是竞拍
            //如果是偶数
            if ((childAdapterPosition - mAlbumCount) % 2 == 0) {
                outRect.set(mAuctionLeftMargin, mAuctionTopMargin, mAuctionRightMargin, 0);
                //如果是奇数
            } else {
                outRect.set(mAuctionRightMargin, mAuctionTopMargin, mAuctionLeftMargin, 0);
            }

        }
    }
}
