/*
 * Lists the callbacks a presenter makes into one auction's detail page: banner photos, lot info,
 * bid records, labels, and recommended auctions with shop info. It also covers two attention
 * flags, the deposit state and deposit order, bid results and bid refreshes. getNextPriceSuccess
 * delivers a list of integer prices.
 */
package com.pelsalor.app.auction.view;

import com.pelsalor.app.auction.model.AuctionBidRefreshBean;
import com.pelsalor.app.auction.model.AuctionDetailBean;
import com.pelsalor.app.base.AppView;

import java.util.List;

/**
 * View contract for one auction's detail page: lot info, bids, deposit and attention state.
 */
public interface IAuctionDetailView extends AppView {
    void setAuctionDetailBanner(List<AuctionDetailBean.DataBean.AuctionBean.PhotosBean> photos);

    void setAuctionDetailInfo(AuctionDetailBean.DataBean.AuctionBean data);

    void setBidRecord(List<AuctionDetailBean.DataBean.BidRecordsBean> data);

    void setLabel(List<String> data);

    void setAlbumOrShopInfo(List<AuctionDetailBean.DataBean.RecommendAuctionsBean> recommendAuctions);

    void setShopInfo(AuctionDetailBean.DataBean.ShopInfoBean shopInfo);

    void setAttentionStatus(boolean isAttention);

    void setAttentionState(boolean isAttentionShop);

    /**
     * The deposit state arrives here as a String, while ILivingView.checkDepositSuccess takes a
     * boolean.
     */
    void setIsDepositIsPaid(String data);

    void createDepositOrderSuccess(String data);

    void bidSuccess(AuctionBidRefreshBean.DataBean data);

    void bidFailed(String data);

    void refreshBidSuccess(AuctionBidRefreshBean.DataBean data);

    void refreshBidBeforeBidSuccess(AuctionBidRefreshBean.DataBean data);

    void getNextPriceSuccess(List<Integer> dataList);

    void setAttentionAdd();

    void setAttentionRemove();

    void setAttentionSuccess();

    void setAttentionRemoveSuccess();

    void onFailed(String message);
}
