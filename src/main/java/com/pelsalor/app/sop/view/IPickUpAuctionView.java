/*
 * Callback contract for reserving an auction item: its detail is delivered, a reservation returns
 * the new order id, and onFailed carries errors.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.PickUpAuctionBean;

public interface IPickUpAuctionView extends AppView {
    void getAuctionDetailSuccess(PickUpAuctionBean.DataBean dataBean);

    /**
     * 预定成功
     */
    void buyerNetArtworkReserveSuccess(String orderId);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
