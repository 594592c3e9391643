/*
 * Callbacks for a paged take-record list screen. Reserve items and the total page count come back
 * from queries, and each refresh or load-more ends through a finish method or onFailed. Category,
 * category-tree and order-number requests report their results separately.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.TakeRecordListBean;

import java.util.List;

public interface ITakeRecordListView extends AppView {

    void queryBuyerNetArtworkReserveSuccess(List<TakeRecordListBean.DataBean.ItemsBean> itemsBeanList);

    void setTotalPage(int totalPage);

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);

    void getArtCategorySuccess(String categoryId, ArtCategoryBean.DataBean dataBean);

    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> itemsBeanList);

    void getOrderNumberSuccess(String orderNumber);
}
