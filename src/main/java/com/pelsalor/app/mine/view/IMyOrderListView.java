/*
 * Paged order list callbacks: page items and total pages, setEmptyImageView for the empty state, a
 * no-payload setOrderReceive, and the three finish methods.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.MyOrderBean;

import java.util.List;

public interface IMyOrderListView extends AppView {
    void getOrderDataSuccess(List<MyOrderBean.DataBean.ItemsBeanX> items);

    void setTotalPage(int totalPage);

    void setOrderReceive();

    void setEmptyImageView();

    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);
}
