/*
 * Paged list callbacks: SettleBackListBean items per page, a total page count, three finish
 * methods to end refresh or load-more, and failure text.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.SettleBackListBean;

import java.util.List;

public interface ISettleBackListView extends AppView {
    void setSettleBackListSuccess(List<SettleBackListBean.DataBean.ItemsBeanX> items);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);
}
