/*
 * Callbacks: SMS code sent, pay password set, or failure with a message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IPayPasswordView extends AppView {
    void sendSetPasswordSmsCodeSuccess();

    void setPayPasswordSuccess();

    void onFailed(String msg);

}
