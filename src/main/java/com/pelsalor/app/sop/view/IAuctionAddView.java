/*
 * Callback contract for adding an auction item. Image uploads return URLs, and the first image is
 * reported through its own call. Category data arrives either as a whole tree or as a single
 * entry, and the add either saves alone or saves and applies for confirmation.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;

import java.util.List;

public interface IAuctionAddView extends AppView {
    /**
     * 上传图片成功
     *
     * @param url
     */
    void uploadImageSuccess(String url);

    /**
     * 第一张图成功
     *
     * @param url
     */
    void uploadImageFirstSuccess(String url);

    /**
     * 获取分类成功
     *
     * @param categoryTreeBean
     */
    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> categoryTreeBean);

    /**
     * 获取分类成功
     *
     * @param categoryBean
     */
    void getArtCategorySuccess(ArtCategoryBean.DataBean categoryBean);

    /**
     * 添加拍品成功
     */
    void setSopAuctionAddSuccess();

    /**
     * Reports a create-and-confirm done in one step and passes back a content string, unlike
     * setSopAuctionAddSuccess, which carries nothing.
     */
    void createAndConfirmSuccess(String content);

    /**
     * 失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
