/*
 * Receives the on or off state of the three push channels, app, SMS and WeChat, and the result of
 * changing each one.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;

public interface IPushSettingView extends AppView {

    /**
     * Gives all three switch states at once for the first display.
     */
    void getAcceptMessageSuccess(boolean enable_app, boolean enable_sms, boolean enable_wechat);

    /**
     * Each change callback carries the new state of its single channel.
     */
    void changeAppSuccess(boolean enable);

    void changeWechatSuccess(boolean enable);

    void changeSmsSuccess(boolean enable);

    void onFailed(String msg);

}
