/*
 * Receives buyer messages, confirms that the user's messages were marked read, and reports
 * failures.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.MessageIndexBean;

import java.util.List;

public interface IMessageBuyerFragmentView extends AppView {
    void setUserMessage(List<MessageIndexBean.DataBean.UserMessagesBean> userMessages);
    /**
     * Called after the read-state update succeeds, so the screen can refresh its badges.
     */
    void setUserMessageRead();
    void onFailed(String msg);
}
