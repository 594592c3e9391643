/*
 * Paged callbacks: setBalance takes a page of account items, not a single amount, along with total
 * pages, three finish methods and failure text.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.SupplierBalanceAccountBean;

import java.util.List;

public interface ISupplierBalanceAccountView extends AppView {
    void setBalance(List<SupplierBalanceAccountBean.DataBean.ItemsBean> items);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);
}
