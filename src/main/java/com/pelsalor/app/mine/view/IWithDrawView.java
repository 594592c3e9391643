/*
 * Callbacks a withdrawal screen implements to receive its balance, investment info, bank cards,
 * pay password status and withdrawal results.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.BankCardBean;
import com.pelsalor.app.mine.model.InvestInfoBean;

import java.util.List;

public interface IWithDrawView extends AppView {

    void setMoney(String money);

    void onFailed(String result);

    void setInvestInfoSuccess(InvestInfoBean.DataBean dataBean);

    void setBankCardSuccess(List<BankCardBean.DataBean>data);

    /**
     * Receives whether a pay password is already set.
     */
    void hasPayPassword(boolean hasPassword);

    void withDrawToBankSuccess();

}
