/*
 * Receives seller messages, confirms that the user's messages were marked read, and reports
 * failures.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.MessageIndexBean;

import java.util.List;

public interface IMessageSellerFragmentView extends AppView {
    void setSellerMessage(List<MessageIndexBean.DataBean.SellerMessagesBean>sellerMessages);
    /**
     * Same read confirmation as in the buyer and supplier views.
     */
    void setUserMessageRead();
    void onFailed(String msg);
}
