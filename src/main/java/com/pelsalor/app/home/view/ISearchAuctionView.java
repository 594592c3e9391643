/*
 * Callbacks for a paged search-result list: delivering items and the total page count, ending a
 * refresh or a load-more (including the no-more-data case), and reporting failures.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.SearchAuctionBean;

import java.util.List;

public interface ISearchAuctionView extends AppView{

    void setAuctionData(List<SearchAuctionBean.DataBean.ItemsBean> itemLists);

    void setTotalPage(int totalPage);

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String message);
}
