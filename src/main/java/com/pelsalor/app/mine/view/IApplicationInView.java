/*
 * Two callbacks on top of AppView: one passes the list of BankCardBean.DataBean entries, the other
 * a failure message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.BankCardBean;

import java.util.List;

/**
 * 申请入驻-获取绑定的银行卡
 */
public interface IApplicationInView extends AppView {

    void setBankCardSuccess(List<BankCardBean.DataBean> list);

    void onFailed(String msg);
}
