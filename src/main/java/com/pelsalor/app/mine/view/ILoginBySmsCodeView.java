/*
 * SMS login callbacks: code sent, onSuccess with a LoginOrRegisterBean.DataBean, the WX variant
 * with a LoginByWXNewBean.DataBean and token, or failure text.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.LoginByWXNewBean;
import com.pelsalor.app.mine.model.LoginOrRegisterBean;

public interface ILoginBySmsCodeView extends AppView {
    void sendSmsCodeSuccess();

    void onSuccess(LoginOrRegisterBean.DataBean dataBean);

    void loginByWXOnSuccess(LoginByWXNewBean.DataBean dataBean, String token);

    void onFailed(String msg);
}
