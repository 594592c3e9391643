/*
 * Paged record callbacks: WithDrawRecordBean items per page, a total page count, three finish
 * methods ending refresh or load-more, and failure text.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.WithDrawRecordBean;

import java.util.List;

public interface IWithDrawRecordView extends AppView {
    void setWithDrawRecordSuccess(List<WithDrawRecordBean.DataBean.ItemsBean> items);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);
}
