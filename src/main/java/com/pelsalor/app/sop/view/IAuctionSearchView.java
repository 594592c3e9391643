/*
 * Callback contract for searching auction items. Result pages come with the page count, and the
 * category tree arrives separately. Two calls without arguments signal the published or
 * unpublished state, and the finish calls close refresh or load-more.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.AuctionSearchBean;

import java.util.List;

public interface IAuctionSearchView extends AppView {
    /**
     * 获取销售的列表信息
     *
     * @param itemsBeans
     */
    void getAuctionSuccess(List<AuctionSearchBean.DataBean.ItemsBean> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    /**
     * 获取分类成功
     *
     * @param categoryTreeBean
     */
    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> categoryTreeBean);

    /**
     * 已发布
     */
    void getAuctionPublish();

    /**
     * 待发布
     */
    void getAuctionUnPublish();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    void finishLoadMore();

    /**
     * Signals the last result page, in place of finishLoadMore.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();
}
