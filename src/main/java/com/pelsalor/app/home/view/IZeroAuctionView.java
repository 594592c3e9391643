/*
 * Screen contract for a paged zero-auction list, taking item pages, the total page count, refresh
 * and load-more completion, one auction's details and error text.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.PreviewAuctionBean;

import java.util.List;

public interface IZeroAuctionView extends AppView {

    void setZeroAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> zeroAuctionList);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();
    void finishLoadMoreWithNoMoreData();

    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);
    void onFailed(String msg);

}
