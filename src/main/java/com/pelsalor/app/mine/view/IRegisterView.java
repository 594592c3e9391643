/*
 * Two callbacks: a no-payload user info update success, or failure text.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IRegisterView extends AppView {
    void updateBaseUserInfoSuccess();

    void onFailed(String msg);
}
