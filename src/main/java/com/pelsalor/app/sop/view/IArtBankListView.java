package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtBankListBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;

import java.util.List;

/**
 * View for the paged artwork bank list, with category filters.
 */
public interface IArtBankListView extends AppView {
    /**
     * 获取艺术作品的列表信息
     *
     * @param itemsBeanList
     */
    void queryBuyerNetArtworkSuccess(List<ArtBankListBean.DataBean.ItemsBean> itemsBeanList);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    /**
     * 获取分类
     *
     * @param categoryTreeBean
     */
    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> categoryTreeBean);

    /**
     * Delivers a single category, the one asked for by categoryId, apart from the full tree given
     * by getArtCategoryTreeSuccess.
     */
    void getArtCategorySuccess(String categoryId, ArtCategoryBean.DataBean categoryBean);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    /**
     * Ends a load-more that may still have further pages.
     */
    void finishLoadMore();

    /**
     * Ends a load-more on the last page.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    /**
     * Passes the seller id to the view for later requests.
     */
    void setSellerId(String sellerId);
}
