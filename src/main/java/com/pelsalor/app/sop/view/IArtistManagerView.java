/*
 * Callback contract for a paged artist list with delete and apply-for-confirmation actions. List
 * pages come with the page count, each action reports its own success, and the finish calls close
 * refresh or load-more.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtistBean;

import java.util.List;

public interface IArtistManagerView extends AppView {
    /**
     * 获取艺术家的列表信息
     *
     * @param itemsBeans
     */
    void setSopArtistList(List<ArtistBean.DataBean.ItemsBean> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    /**
     * 删除艺术家成功
     */
    void setSopArtistDeleteSuccess();

    /**
     * 申请成功
     */
    void artistApplyConfirmSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    /**
     * Ends a refresh, kept separate from the two load-more endings.
     */
    void finishRefresh();
}
