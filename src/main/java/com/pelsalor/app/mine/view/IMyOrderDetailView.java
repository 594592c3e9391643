/*
 * Callbacks for an order detail screen; route search has its own failure callback,
 * onRouteSearchFailed, apart from onFailed, so a route error can be handled separately from order
 * errors.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.MyOrderDetailBean;
import com.pelsalor.app.mine.model.RouteSearchBean;

public interface IMyOrderDetailView extends AppView {
    void setOrderPayType(String payType);

    void setOrderReceive();

    void setOrderDetailSuccess(MyOrderDetailBean.DataBean.OrderBean order);

    void setRouteSearchSuccess(RouteSearchBean.DataBean dataBean);

    void onRouteSearchFailed(String msg);

    void onFailed(String msg);
}
