/*
 * Receives a paged list of auction preview items and single auction details, with load-more,
 * refresh and failure signals.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.PreviewAuctionBean;

import java.util.List;

public interface IPreviewAuctionView extends AppView {
    void setPreviewAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> auctionList);

    void setTotalPage(int totalPage);

    /**
     * Receives details for one auction, fetched apart from the list.
     */
    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);

    void finishLoadMore();

    /**
     * Signals that the last page has been reached.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    void onFailed(String msg);

}
