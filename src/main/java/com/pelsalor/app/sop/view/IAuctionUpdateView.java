/*
 * Callback contract for editing an auction item. Its detail, the category tree or a single
 * category are loaded in, and images upload with the first image reported separately. Saving ends
 * in one of several success calls depending on the path taken, alongside a delete success and
 * onFailed.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.SopAuctionDetail;

import java.util.List;

public interface IAuctionUpdateView extends AppView {
    /**
     * Delivers the stored detail of the auction being edited.
     */
    void getOneSuccess(SopAuctionDetail.DataBean dataBean);

    /**
     * 获取分类成功
     *
     * @param categoryTreeBean
     */
    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> categoryTreeBean);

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
     * @param categoryBean
     */
    void getArtCategorySuccess(ArtCategoryBean.DataBean categoryBean);

    /**
     * Reports an update that also asked for confirmation, as opposed to
     * setSopAuctionUpdateSuccess.
     */
    void updateAndConfirmSuccess();

    /**
     * A separate success call for the supplier artwork update path.
     */
    void updateSupplierNetArtworkSuccess();

    /**
     * 编辑拍品成功
     */
    void setSopAuctionUpdateSuccess();

    /**
     * 删除拍品成功
     */
    void setSopArtworkDeleteSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
