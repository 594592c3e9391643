/*
 * Receives a page of notice message items, with total-page, load-more, refresh and failure signals
 * for paging.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.MessageDetailBean;

import java.util.List;

public interface IMessageDetailView extends AppView {
    /**
     * Each call delivers the items of one page; setTotalPage tells how many pages exist.
     */
    void getNoticeMessagesSuccess(List<MessageDetailBean.DataBean.ItemsBean> items);
    void setTotalPage(int totalPage);
    void finishLoadMore();
    void finishLoadMoreWithNoMoreData();
    void finishRefresh();
    void onFailed(String msg);
}
