/*
 * Login callbacks: onSuccess returns only a token, while loginByWXOnSuccess returns a
 * LoginByWXNewBean.DataBean together with a token.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.LoginByWXNewBean;

public interface ILoginByPasswordView extends AppView {
    void onSuccess(String token);
    void loginByWXOnSuccess(LoginByWXNewBean.DataBean dataBean, String token);
    void onFailed(String msg);
}
