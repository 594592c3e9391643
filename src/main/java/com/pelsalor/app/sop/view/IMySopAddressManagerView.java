/*
 * Callback contract with the same three calls as IAddressManagerView: seller details, address
 * update success, and onFailed with error text.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.SellerInformationBean;

public interface IMySopAddressManagerView extends AppView {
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
