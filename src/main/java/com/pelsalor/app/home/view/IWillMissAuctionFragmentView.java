/*
 * Contract for a fragment listing will-miss auctions in pages: it receives item pages and the
 * total page count, ends refresh or load-more states, and can show an empty list, one auction or
 * error text.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.PreviewAuctionBean;

import java.util.List;

public interface IWillMissAuctionFragmentView extends AppView {

    void setWillMissAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> willMissAuctionList);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();
    void finishLoadMoreWithNoMoreData();

    void setEmptyAuctionListView();

    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);
    void onFailed(String msg);

}
