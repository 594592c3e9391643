/*
 * Receives paged auction results of a shop search, with total-page, load-more, refresh and failure
 * signals.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ShopAuctionsBean;

import java.util.List;

public interface ISearchShopAuctionView extends AppView {
    /**
     * Each call delivers one page of shop auction items.
     */
    void setSearchAuctionList(List<ShopAuctionsBean.DataBean.ItemsBean> auctionList);
    void setTotalPage(int totalPage);
    void finishLoadMore();
    void finishLoadMoreWithNoMoreData();
    void finishRefresh();
    void onFailed(String msg);

}
