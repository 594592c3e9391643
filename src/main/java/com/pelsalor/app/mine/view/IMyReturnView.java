/*
 * Paged return list callbacks: page items with a total page count, a no-payload
 * backReceiveSuccess, the three finish methods, and failure text.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.MyReturnBean;

import java.util.List;

public interface IMyReturnView extends AppView {
    void getBackListSuccess(List<MyReturnBean.DataBean.ItemsBeanX> items);

    void setTotalPage(int totalPage);

    void backReceiveSuccess();

    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);
}
