/*
 * Callback contract for a paged list of auction items with category filtering. Pages come with the
 * page count, and the category tree comes separately. A count update reports success, and a list
 * of power strings arrives through getPowersSuccess.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.SopAuctionManagerBean;

import java.util.List;

public interface IAuctionManagerView extends AppView {
    /**
     * 获取销售的列表信息
     *
     * @param itemsBeans
     */
    void setSopArtworkList(List<SopAuctionManagerBean.DataBean.ItemsBean> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    /**
     * 更新成功
     */
    void updateCountSuccess();

    /**
     * 获取分类成功
     *
     * @param categoryTreeBean
     */
    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> categoryTreeBean);

    /**
     * Delivers power entries as plain strings; the interface fixes no set of values for them.
     */
    void getPowersSuccess(List<String> powers);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    void finishLoadMore();

    /**
     * Closes a load-more that reached the end, whereas finishLoadMore leaves more to fetch.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();
}
