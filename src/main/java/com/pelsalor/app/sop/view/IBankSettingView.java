/*
 * Callback contract for a bank settings screen: seller details and a list of bank cards arrive
 * through separate calls, a submit reports success, and onFailed carries error text. The card bean
 * comes from the mine model package, not the sop one.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.BankCardBean;
import com.pelsalor.app.sop.model.SellerInformationBean;

import java.util.List;

public interface IBankSettingView extends AppView {
    /**
     * 获取商家详情成功
     */
    void getSellerInformationSuccess(SellerInformationBean.DataBean dataBean);

    /**
     * 获取银行卡列表
     *
     * @param bankCardBeanList
     */
    void setBankCardSuccess(List<BankCardBean.DataBean> bankCardBeanList);

    /**
     * 提交银行卡成功
     */
    void updateBankInfoSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
