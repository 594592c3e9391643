/*
 * Callbacks for a screen that shows the user's profile, the result of a seller application and
 * failures.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.HomeUserInfoBean;

public interface IApplyForEnterReadyView extends AppView {
    void setHomeUserInfo(HomeUserInfoBean.DataBean.UserBean user);

    /**
     * Receives the server message for a successful seller application.
     */
    void sellerApplyIntroduceSuccess(String message);

    void onFailed(String msg);
}
