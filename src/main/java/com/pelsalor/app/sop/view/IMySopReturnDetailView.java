/*
 * Callback contract for one return: the return detail, a back-receive success, and a route search
 * whose failure goes to onRouteSearchFailed rather than onFailed.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.sop.model.MySopReturnDetailBean;

public interface IMySopReturnDetailView extends AppView {
    /**
     * 获取退货详情
     */
    void setReturnDetail(MySopReturnDetailBean.DataBean dataBean);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    /**
     * Reports success of the back-receive action and carries no data.
     */
    void backReceiveSuccess();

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
