/*
 * Callback contract for a paged funds flow list: each page of items arrives with the total page
 * count, and three finish calls close refresh or load-more states.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.FundsFlowBean;

import java.util.List;

public interface IFundsFlowView extends AppView {
    /**
     * 获取资金流水信息
     */
    void getFundsFlowSuccess(List<FundsFlowBean.DataBean.ItemsBean> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    void finishLoadMore();

    /**
     * Replaces finishLoadMore when no page is left.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();
}
