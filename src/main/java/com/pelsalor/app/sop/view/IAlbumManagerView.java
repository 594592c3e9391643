/*
 * Callback contract for a paged album list whose rows can be applied for, published or withdrawn.
 * Each of those actions has its own success call. List pages arrive through setSopAlbumList and
 * setTotalPage, and the finish calls end refresh or load-more states.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SopAlbumManagerBean;

import java.util.List;

public interface IAlbumManagerView extends AppView {
    /**
     * 获取艺术套系的列表信息
     *
     * @param itemsBeans
     */
    void setSopAlbumList(List<SopAlbumManagerBean.DataBean.ItemsBean> itemsBeans);

    /**
     * 获取总页数
     *
     * @param totalPage
     */
    void setTotalPage(int totalPage);

    /**
     * 申请成功
     */
    void applyConfirmAlbumSuccess();

    /**
     * 发布套系成功
     */
    void publishAlbumSuccess();

    /**
     * 取消申请成功
     */
    void applyCancelConfirmAlbumSuccess();

    /**
     * 取消发布成功
     */
    void unPublishAlbumSuccess();

    /**
     * 完成刷新
     */
    void finishRefresh();

    /**
     * 完成加载更多
     */
    void finishLoadMore();

    /**
     * 失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);

    /**
     * Ends a load-more with nothing further to load, as the counterpart of finishLoadMore.
     */
    void finishLoadMoreWithNoMoreData();
}
