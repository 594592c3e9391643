/*
 * Callback contract for a paged seller order list whose orders can be shipped or have an express
 * order cancelled.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.MyOrderSopBean;

import java.util.List;

public interface IMyOrderSopListView extends AppView {
    /**
     * Items use the ItemsBeanX type of MyOrderSopBean.
     */
    void getOrderDataSuccess(List<MyOrderSopBean.DataBean.ItemsBeanX> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    /**
     * Reports a ship action; cancelExpressOrderSuccess below reports the cancel of an express
     * order.
     */
    void orderShipSuccess();

    void cancelExpressOrderSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
