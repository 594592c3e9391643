/*
 * Callback contract for a checkout step on a reserved artwork. It receives the reserve detail and
 * the address list, a purchase hands back the new order id through
 * buyerNetArtworkReserveBuySuccess, and errors go through onFailed.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.AddressBean;
import com.pelsalor.app.sop.model.SopAuctionOtherDetail;

import java.util.List;

public interface IClearingWorkView extends AppView {
    /**
     * 购买成功
     */
    void buyerNetArtworkReserveBuySuccess(String orderId);

    /**
     * 初始化地址列表
     *
     * @param addressBeans
     */
    void getAllAddressSuccess(List<AddressBean.DataBean> addressBeans);

    /**
     * 获取详情
     *
     * @param dataBean
     */
    void buyerNetArtworkReserveDetailSuccess(SopAuctionOtherDetail.DataBean dataBean);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
