/*
 * Two callbacks: an order id string, or a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IRechargeView extends AppView {
    void setOrderId(String orderId);

    void onFailed(String msg);

}
