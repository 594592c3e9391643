/*
 * Callback contract for a settled payment screen: one call delivers the seller data bean, and
 * onFailed carries the error text.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SellerDataBean;

public interface IMySettledPaymentView extends AppView {
    void getSellerDataSuccess(SellerDataBean.DataBean dataBean);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
