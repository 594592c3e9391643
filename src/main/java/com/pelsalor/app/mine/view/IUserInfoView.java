/*
 * Callbacks: one UserInfoBean.DataBean, a no-payload modify success, or a failure message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.UserInfoBean;

public interface IUserInfoView extends AppView {
    void setHomeUserInfo(UserInfoBean.DataBean dataBean);

    void userInfoModifySuccess();

    void onFailed(String msg);
}
