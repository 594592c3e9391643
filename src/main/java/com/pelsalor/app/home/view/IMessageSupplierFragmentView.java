/*
 * Receives supplier messages, confirms that the user's messages were marked read, and reports
 * failures.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.MessageIndexBean;

import java.util.List;

public interface IMessageSupplierFragmentView extends AppView {
    void setSupplierMessage(List<MessageIndexBean.DataBean.SupplierMessagesBean> supplierMessages);
    /**
     * Same read confirmation as in the buyer and seller views.
     */
    void setUserMessageRead();
    void onFailed(String msg);
}
