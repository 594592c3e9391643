/*
 * Callback contract for a paged settled record list: ItemsBeanX pages arrive with the total page
 * count, and the finish calls end refresh or load-more states.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SettledRecordBean;

import java.util.List;

public interface ISettledRecordView extends AppView {
    /**
     * 获取结算记录
     */
    void getSettledRecordSuccess(List<SettledRecordBean.DataBean.ItemsBeanX> itemsBeans);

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
     * Ends a load-more with no further page.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();
}
