/*
 * Callbacks for the main screen: version upgrade info, unread message count, token refresh outcome
 * and failures.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.UpdateVersionBean;

public interface IMainView extends AppView {
    void setUpgradeInfo(UpdateVersionBean upgradeInfoBean);
    void setMessageCount(int messageCount);
    /**
     * A token refresh reports success with the new token, and failure through refreshTokenFailed
     * rather than onFailed.
     */
    void refreshTokenSuccess(String token);
    void refreshTokenFailed(String msg);
    void onFailed(String msg);
}
