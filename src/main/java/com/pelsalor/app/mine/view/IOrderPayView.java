/*
 * Callbacks that fill a payment screen field by field: powers, offline ways, order id, type,
 * amount, currency and time text, plus two balances, then a pay-sign string for aliPayReady or
 * wxPayReady, or a no-payload success per balance kind.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.OrderPayBean;

import java.util.List;

public interface IOrderPayView extends AppView {
    void getPowersSuccess(List<String> powers);

    void setOfflinePayWays(List<OrderPayBean.DataBean.OfflinePaywaysBean> offlinePayways);

    void setBalancePayIsInited(boolean isInited);

    void setTimeRemind(String timeRemind);

    void setCurrency(String currency);

    void setOrderAmount(String orderAmount);

    /**
     * Balances come as double while orderAmount is a string, so comparing them needs a parse
     * first.
     */
    void setSettlementBalance(double settlementBalance);

    void setSupplierBalance(double supplierBalance);

    void balancePaySuccess();

    void settlementPaySuccess();

    void setOrderId(String orderId);

    void aliPayReady(String paySign);

    void wxPayReady(String paySign);

    void supplierPaySuccess();

    void setOrderType(int orderType);

    void onFailed(String msg);

}
