/*
 * Two callbacks: the whole UpdateVersionBean, not just its data part, or a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.UpdateVersionBean;

public interface IUpdateView extends AppView {
    void setUpgradeInfo(UpdateVersionBean versionBean);

    void onFailed(String msg);
}
