/*
 * Callback contract for a paged list screen, on top of AppView: items arrive as lists of
 * AcceptanceBean items, paging ends through the three finish methods, and errors come as a message
 * string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.AcceptanceBean;

import java.util.List;

public interface IAcceptanceView extends AppView {
    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void setAcceptanceSuccess(List<AcceptanceBean.DataBean.ItemsBean> list);

    void setTotalPage(int totalPage);

    void onFailed(String msg);
}
