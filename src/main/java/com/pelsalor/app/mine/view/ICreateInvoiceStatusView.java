/*
 * Three callbacks on AppView: one status DataBean, a no-payload cancel confirmation, and a failure
 * message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.CreateInvoiceStatusBean;

public interface ICreateInvoiceStatusView extends AppView {
    void queryInvoiceStatusSuccess(CreateInvoiceStatusBean.DataBean dataBean);

    void cancelInvoiceSuccess();

    void onFailed(String msg);
}
