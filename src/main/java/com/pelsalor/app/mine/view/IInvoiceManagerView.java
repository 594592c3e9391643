/*
 * Paged invoice list callbacks: items arrive per page together with a total page count, and
 * refresh or load-more end through the three finish methods.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.InvoiceManagerBean;

import java.util.List;

public interface IInvoiceManagerView extends AppView {
    void getInvoiceSuccess(List<InvoiceManagerBean.DataBean.ItemsBean> items);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);
}
