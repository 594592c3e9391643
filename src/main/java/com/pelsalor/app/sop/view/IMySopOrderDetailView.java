/*
 * Callback contract for one seller order: its detail, ship and cancel-express results, and a route
 * search. The route search has its own success and failure calls, so a failed route lookup does
 * not go through onFailed.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.sop.model.MySopOrderDetailBean;

public interface IMySopOrderDetailView extends AppView {
    /**
     * 获取订单详情成功
     */
    void setOrderDetailSuccess(MySopOrderDetailBean.DataBean dataBean);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    void orderShipSuccess();

    void cancelExpressOrderSuccess();

    /**
     * 获取详情成功
     */
    void setRouteSearchSuccess(RouteSearchBean.DataBean dataBean);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onRouteSearchFailed(String errMsg);
}
