/*
 * Callbacks for binding: SMS sent, bind done with a token string, or failure.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface ILoginBindWxView extends AppView {
    void sendSmsCodeSuccess();

    void bindWXSuccess(String token);

    void onFailed(String msg);
}
