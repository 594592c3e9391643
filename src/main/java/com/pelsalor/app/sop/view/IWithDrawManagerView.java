/*
 * Paged withdraw-manager list callbacks: item pages and the page total arrive, then a finish
 * method ends the load or onFailed reports failure.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.WithDrawManagerBean;

import java.util.List;

public interface IWithDrawManagerView extends AppView {

    void setTotalPage(int totalPage);

    void getWithDrawManaerSuccess(List<WithDrawManagerBean.DataBean.ItemsBean> itemsBeanList);

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);
}
