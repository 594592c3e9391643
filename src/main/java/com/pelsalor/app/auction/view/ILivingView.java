package com.pelsalor.app.auction.view;

import com.pelsalor.app.auction.model.AlbumDetailListBean;
import com.pelsalor.app.auction.model.AlbumLivingBean;
import com.pelsalor.app.auction.model.AuctionBidRefreshBean;
import com.pelsalor.app.base.AppView;

import java.util.List;

/**
 * View contract for the live auction screen: deposit, bidding and the album shown live.
 */
public interface ILivingView extends AppView {
    /**
     * data is the id of the new deposit order, passed to payment as "orderId".
     */
    void createDepositOrderSuccess(String data);

    void bidSuccess(AuctionBidRefreshBean.DataBean data);

    void bidFailed(String message);

    void getAlbumInfoSuccess(AlbumLivingBean.DataDTO data);

    /**
     * Replaces the listed lots of the album.
     */
    void getAuctionsForAlbumSuccess(List<AlbumDetailListBean.DataBean.ItemsBean> items);

    /**
     * Answers whether the deposit for albumId is paid, with the arguments of the check.
     */
    void checkDepositSuccess(boolean isPaid, String albumId, int interval);

    void onFailed(String msg);
}
