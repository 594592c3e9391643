/*
 * Callback contract for a paged settlement order list: pages arrive with the total page count, and
 * three finish calls end refresh or load-more states.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SettleAccountListBean;

import java.util.List;

public interface ISettleAccountListView extends AppView {
    /**
     * 获取列表
     *
     * @param itemsBeans
     */
    void queryMyNetArtworkBuyOrdersSuccess(List<SettleAccountListBean.DataBean.ItemsBean> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    void finishRefresh();

    void finishLoadMore();

    /**
     * Chosen over finishLoadMore when the last page is in.
     */
    void finishLoadMoreWithNoMoreData();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
