/*
 * Callback contract for picking an artist from a paged list: pages arrive with the total page
 * count, and three finish calls close refresh or load-more states.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtistBean;

import java.util.List;

public interface IArtistChooseView extends AppView {
    /**
     * 获取艺术家的列表信息
     *
     * @param itemsBeanList
     */
    void setSopArtistList(List<ArtistBean.DataBean.ItemsBean> itemsBeanList);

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
     * Used instead of finishLoadMore when no further page exists.
     */
    void finishLoadMoreWithNoMoreData();

    void finishRefresh();
}
