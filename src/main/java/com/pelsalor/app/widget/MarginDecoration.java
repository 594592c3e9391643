package com.pelsalor.app.widget;

import android.content.Context;

/**
 * Two-column auction grid; the same spacing as MarginAlbumAuctionDecoration.
 */
public class MarginDecoration extends MarginAlbumAuctionDecoration {
    /**
     * The spacing comes only from MarginAlbumAuctionDecoration; changing it changes both grids.
     */
    public MarginDecoration(Context context) {
        super(context);
    }
}
