/*
 * Callbacks on AppView: sendSmsCodeSuccess and onSuccess carry nothing, while the telephone, a
 * token and failure text arrive as strings.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IChangePasswordView extends AppView {
    void sendSmsCodeSuccess();

    void onSuccess();

    void setUserTelephone(String telephone);

    void onFailed(String msg);

    void refreshTokenSuccess(String token);
}
