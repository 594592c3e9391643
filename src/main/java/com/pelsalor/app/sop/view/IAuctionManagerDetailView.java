/*
 * Callback contract for an auction detail screen fed from four response types: auction detail,
 * pick-up auction detail, album auction detail and reserve detail. Each source has its own detail
 * call and its own banner call, because each bean nests its own PhotosBean type, so one banner
 * method could not take them all. The album source also sends order data through setOrderInfo,
 * while the category call and onFailed are shared across sources.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.AlbumAuctionDetailBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.PickUpAuctionBean;
import com.pelsalor.app.sop.model.SopAuctionDetail;
import com.pelsalor.app.sop.model.SopAuctionOtherDetail;

import java.util.List;

public interface IAuctionManagerDetailView extends AppView {
    /**
     * 详情成功
     *
     * @param dataBean
     */
    void getOneSuccess(SopAuctionDetail.DataBean dataBean);

    /**
     * 设置轮播图
     *
     * @param photos
     */
    void setBanner(List<SopAuctionDetail.DataBean.PhotosBean> photos);

    /**
     * 获取分类成功
     *
     * @param categoryBeanList
     */
    void getArtCategorySuccess(ArtCategoryBean.DataBean categoryBeanList);

    /**
     * 网络拍卖成功
     *
     * @param dataBean
     */
    void getAuctionDetailSuccess(PickUpAuctionBean.DataBean dataBean);

    /**
     * 设置轮播图
     *
     * @param photos
     */
    void setAuctionDetailBanner(List<PickUpAuctionBean.DataBean.PhotosBean> photos);

    /**
     * 套系拍卖成功
     *
     * @param dataBean
     */
    void getAlbumAuctionDetailSuccess(AlbumAuctionDetailBean.DataBean.AuctionBean dataBean);

    /**
     * 设置轮播图
     *
     * @param photos
     */
    void setAlbumAuctionBanner(List<AlbumAuctionDetailBean.DataBean.AuctionBean.PhotosBean> photos);

    /**
     * 设置订单信息
     *
     * @param dataBean
     */
    void setOrderInfo(AlbumAuctionDetailBean.DataBean.OrderBean dataBean);

    /**
     * Delivers the reserve detail and pairs with setOtherBanner, which takes the
     * SopAuctionOtherDetail photo type.
     */
    void buyerNetArtworkReserveDetailSuccess(SopAuctionOtherDetail.DataBean dataBean);

    /**
     * 设置轮播图
     *
     * @param photos
     */
    void setOtherBanner(List<SopAuctionOtherDetail.DataBean.PhotosBean> photos);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
