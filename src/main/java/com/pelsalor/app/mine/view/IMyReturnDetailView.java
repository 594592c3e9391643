/*
 * Callbacks for a return detail screen: the return DataBean, a route DataBean, a no-payload
 * receive confirmation, and separate failure callbacks for route search and everything else.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.MyReturnDetailBean;
import com.pelsalor.app.mine.model.RouteSearchBean;

public interface IMyReturnDetailView extends AppView {

    void backReceiveSuccess();

    void setRouteSearchSuccess(RouteSearchBean.DataBean dataBean);

    void onRouteSearchFailed(String msg);

    void setReturnDetail(MyReturnDetailBean.DataBean dataBean);

    void onFailed(String msg);
}
