/*
 * Contract for a fragment that lists a shop's real-time auction items page by page, takes the
 * total page count, ends refresh or load-more states, and shows one auction's details or error
 * text.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ShopRealTimeBean;

import java.util.List;

public interface IShopRealTimeFragmentView extends AppView {
    void setAuctionData(List<ShopRealTimeBean.DataBean.ItemsBean> auctionData);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);

    void onFailed(String msg);

    @Override
    void setEmptyView();
}
