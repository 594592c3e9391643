/*
 * Create returns the new title id string, update returns nothing, and failure carries a message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IInvoiceCreateTitleView extends AppView {
    void createInvoiceTitleSuccess(String titleId);

    void updateInvoiceTitleSuccess();

    void onFailed(String msg);
}
