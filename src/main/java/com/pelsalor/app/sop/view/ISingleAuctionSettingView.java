/*
 * Callback contract for single auction settings: a create or an update each reports success,
 * either alone or together with a confirmation request, and onFailed carries errors.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;

public interface ISingleAuctionSettingView extends AppView {
    void createAuctionFromArtworkSuccess();

    void createAuctionAndApplyConfirmFromArtworkSuccess();

    void updateDanPaiSetSuccess();

    void updateDanPaiSetAndConfirmSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
