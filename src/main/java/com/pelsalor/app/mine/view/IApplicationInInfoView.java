/*
 * Two callbacks on top of AppView: one passes a single ApplicationInInfoBean.DataBean, the other a
 * failure message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.ApplicationInInfoBean;

/**
 * 拍卖行入驻-申请入驻-获取用户信息
 */
public interface IApplicationInInfoView extends AppView {

    void setInInfoSuccess(ApplicationInInfoBean.DataBean dataBean);

    void onFailed(String msg);
}
