/*
 * Callbacks: one BindWeChatBean.DataBean, a no-payload unbind confirmation, or a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.BindWeChatBean;

public interface ISettingView extends AppView {
    void setWeChatInfo(BindWeChatBean.DataBean dataBean);

    void unBindWeChatSuccess();

    void onFailed(String msg);
}
