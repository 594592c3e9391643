/*
 * Receives a paged list of an artist's auction items, single auction details, empty-state and
 * load-more or refresh signals, and failures.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.PreviewAuctionBean;

import java.util.List;

public interface IArtistAuctionView extends AppView {
    void setSingleAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> singleAuctionList);

    void setTotalPage(int totalPage);

    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);

    /**
     * Called when there is no auction to show, so the screen can display its empty image.
     */
    void setEmptyImageView();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    void onFailed(String msg);

}
