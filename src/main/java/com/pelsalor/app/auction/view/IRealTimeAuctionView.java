/*
 * Lists the callbacks from the real-time list presenter. RealTimeAuctionActivity replaces or
 * appends to its list by page state, and stops load-more once the current page reaches the count
 * given to setTotalPage.
 */
package com.pelsalor.app.auction.view;

import com.pelsalor.app.auction.model.RealTimeAuctionBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;

import java.util.List;

/**
 * View contract for the paged real-time auction list.
 */
public interface IRealTimeAuctionView extends AppView {
    void setRealTimeAuctionList(List<RealTimeAuctionBean.DataBean.ItemsBean> auctionList);

    void setTotalPage(int index);

    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    void onFailed(String msg);
}
