/*
 * Callback contract for a screen that pages through artworks and loads a category tree. It
 * receives each page of items, the total page count, the categories, a failure message, and
 * signals that end a refresh or a load-more.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.AddAuctionSelfBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;

import java.util.List;

public interface IAddAuctionToAlbumView extends AppView {
    /**
     * 获取艺术作品的列表信息
     *
     * @param itemsBeans
     */
    void setSopArtworkList(List<AddAuctionSelfBean.DataBean.ItemsBean> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    /**
     * 获取分类成功
     *
     * @param categoryTreeBeanList
     */
    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> categoryTreeBeanList);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    /**
     * Ends a load-more that still leaves pages to fetch.
     */
    void finishLoadMore();

    /**
     * Ends a load-more when no further page exists, in place of finishLoadMore.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();
}
