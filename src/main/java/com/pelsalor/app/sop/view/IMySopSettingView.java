/*
 * Callback contract for seller settings: the seller info arrives, a service fee order or a deposit
 * order each hands back its order id, and onFailed carries errors.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SellerInformationBean;

public interface IMySopSettingView extends AppView {
    /**
     * 获取商家详情成功
     */
    void setSellerInfo(SellerInformationBean.DataBean bean);

    void createServiceFeeOrderSuccess(String orderId);

    void createDepositOrderSuccess(String orderId);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
