/*
 * Callback contract for an address screen: one call delivers the seller details, one reports that
 * an address update went through, and onFailed carries the error text.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SellerInformationBean;

public interface IAddressManagerView extends AppView {
    /**
     * 获取商家详情成功
     */
    void getSellerInformationSuccess(SellerInformationBean.DataBean dataBean);

    /**
     * 提交地址信息成功
     */
    void updateAddressSuccess();

    /**
     * Description：失败
     */
    void onFailed(String errMsg);
}
