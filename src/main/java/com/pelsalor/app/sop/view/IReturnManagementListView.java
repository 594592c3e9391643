/*
 * Callback contract for a paged list of returns: pages of ItemsBeanX entries arrive with the total
 * page count, and three finish calls end refresh or load-more states.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ReturnManagementListBean;

import java.util.List;

public interface IReturnManagementListView extends AppView {
    /**
     * 获取列表
     *
     * @param itemsBeans
     */
    void queryBuyerNetArtworkBackSuccess(List<ReturnManagementListBean.DataBean.ItemsBeanX> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    void finishRefresh();

    void finishLoadMore();

    /**
     * Ends a load-more when no page is left; finishLoadMore is used otherwise.
     */
    void finishLoadMoreWithNoMoreData();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
