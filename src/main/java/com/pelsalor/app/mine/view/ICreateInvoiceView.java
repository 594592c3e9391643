/*
 * Callbacks that fill an invoice form piece by piece: invoice info, the order list and the email
 * arrive separately, and createInvoiceSuccess returns the new invoice id string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.CreateInvoiceBean;
import com.pelsalor.app.mine.model.InvoiceDefaultBean;

import java.util.List;

public interface ICreateInvoiceView extends AppView {
    void setInvoiceInfos(CreateInvoiceBean.DataBean.InvoiceInfoBean invoiceInfos);

    void setOrders(List<CreateInvoiceBean.DataBean.OrdersBean> orders);

    void setEmail(String email);

    void getInvoiceSuccess(InvoiceDefaultBean.DataBean dataBean);

    /**
     * Has no argument, unlike getInvoiceSuccess above it, so it can only signal the empty case its
     * name gives.
     */
    void getTitleEmpty();

    void createInvoiceSuccess(String invoiceId);

    void onFailed(String msg);
}
