/*
 * Callbacks for an invoice title list: the list of InvoiceTitleBean entries, no-payload delete and
 * set-default confirmations, and a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.InvoiceTitleBean;

import java.util.List;

public interface IInvoiceTitleView extends AppView {
    void getInvoiceTitleSuccess(List<InvoiceTitleBean.DataBean> items);

    void deleteInvoiceSuccess();

    void setDefaultInvoiceSuccess();

    void onFailed(String msg);
}
