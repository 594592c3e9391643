/*
 * Callbacks for choosing orders: a list of CreateInvoiceChooseOrderBean.DataBean entries, a
 * no-argument setEmptyViewBot, and a failure message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.CreateInvoiceChooseOrderBean;

import java.util.List;

public interface ICreateInvoiceChooseOrderView extends AppView {
    void getInvoiceOrdersSuccess(List<CreateInvoiceChooseOrderBean.DataBean> list);

    void onFailed(String msg);

    void setEmptyViewBot();
}
