/*
 * Callbacks for a paged deposit record screen plus a balance: deposit items arrive per page, the
 * balance comes as a string, and paging ends through the finish methods.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.MarginRecordBean;

import java.util.List;

public interface IMarginRecordView extends AppView {
    void getDepositsSuccess(List<MarginRecordBean.DataBean.ItemsBean> list);

    void getUserDepositBalanceSuccess(String balance);

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    void setTotalPage(int totalPage);

    void onFailed(String msg);
}
