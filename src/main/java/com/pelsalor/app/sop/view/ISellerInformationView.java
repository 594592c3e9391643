/*
 * Callback contract for seller information with a deposit refund: the details arrive, a refund
 * flag comes in, and a refund reports success.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SellerInformationBean;

public interface ISellerInformationView extends AppView {
    void getSellerInformationSuccess(SellerInformationBean.DataBean dataBean);

    /**
     * The refund flag is passed as a String, not a boolean.
     */
    void setCanRefund(String canRefund);

    void sellerDepositRefundSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
