package com.pelsalor.app.mine.adapter;

import android.content.Context;

import com.pelsalor.app.R;

/**
 * Photo grid of an auction item being edited: GridImageApplyForAdapter in the gv_filter_image_album
 * cell layout.
 */
public class GridImageAuctionAddAdapter extends GridImageApplyForAdapter {
    /**
     * The album layout must hold the same fiv, ll_del and tv_duration views the base holder looks
     * up.
     */
    public GridImageAuctionAddAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        super(context, onAddPicClickListener, R.layout.gv_filter_image_album);
    }
}
