/*
 * Callback contract for managing single auction items. Pages of items arrive with the page count
 * and the category tree. Apply, apply-cancel and delete each report success with no data, two
 * calls signal the published or unpublished state, and the finish calls end refresh or load-more.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.AuctionSearchBean;

import java.util.List;

/**
 * Items use the same AuctionSearchBean type as IAuctionSearchView.
 */
public interface ISingleAuctionManagerView extends AppView {
    /**
     * 获取单拍拍品的列表信息
     *
     * @param itemsBeanList
     */
    void getSingleAuctionSuccess(List<AuctionSearchBean.DataBean.ItemsBean> itemsBeanList);

    /**
     * This call and the two after it carry no data, so any change to the shown list must come from
     * another call.
     */
    void getAuctionApplySuccess();

    void getAuctionApplyCancelSuccess();

    void getAuctionDeleteSuccess();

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

    void finishLoadMoreWithNoMoreData();

    void finishRefresh();
}
