/*
 * Receives an article's title, summary, image and time as separate values, plus a paged list of
 * recommended items and the paging and failure signals for it.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.InformationDetailReBean;

import java.util.List;

public interface IInformationDetailView extends AppView {
    void setInformationDetailTitle(String title);

    void setInformationDetailSummary(String summary);

    void setInformationDetailImage(String image);

    /**
     * Sends the publish date together with the article's source site.
     */
    void setInformationDetailTime(String publishTime, String sourceSite);

    /**
     * The recommended items come from a paged list, and the paging callbacks below refer to this
     * list.
     */
    void setRecommends(List<InformationDetailReBean.DataBean.ItemsBean> recommends);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    /**
     * Signals that no further recommendation pages are left.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    void onFailed(String msg);
}
