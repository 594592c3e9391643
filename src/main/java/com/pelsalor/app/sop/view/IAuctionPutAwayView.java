/*
 * Callback contract for making an auction from an artwork, with one success call for create only,
 * one for create plus a confirmation request, and onFailed.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;

public interface IAuctionPutAwayView extends AppView {
    void createAuctionFromArtworkSuccess();

    void createAuctionAndApplyConfirmFromArtworkSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
