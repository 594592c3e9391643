/*
 * Receives a paged real-time auction list and single auction details, with empty-list, load-more,
 * refresh and failure signals.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.RealTimeAuctionBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;

import java.util.List;

public interface IRealTimeAuctionFragmentView extends AppView {
    void setRealTimeAuctionList(List<RealTimeAuctionBean.DataBean.ItemsBean> auctionList);
    void setTotalPage(int totalPage);
    /**
     * Called when no auction is returned, so the screen can show its empty layout.
     */
    void setEmptyAuctionListView();
    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);
    void finishLoadMore();
    /**
     * Signals that no more pages remain.
     */
    void finishLoadMoreWithNoMoreData();
    void finishRefresh();
    void onFailed(String msg);

}
