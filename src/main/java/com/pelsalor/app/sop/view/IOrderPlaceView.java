/*
 * Callback contract for placing an express order: the seller data arrives, an express order
 * reports success, and onFailed carries the error text.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SellerInformationBean;

public interface IOrderPlaceView extends AppView {
    /**
     * 获取商家详情成功
     */
    void setSellerDataSuccess(SellerInformationBean.DataBean bean);

    /**
     * 快递下单成功
     */
    void expressOrderSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
