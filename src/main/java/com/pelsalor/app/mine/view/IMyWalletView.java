/*
 * Two callbacks: one AllBalanceBean.DataBean, or a failure message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.AllBalanceBean;

public interface IMyWalletView extends AppView {
    void getAllBalanceSuccess(AllBalanceBean.DataBean dataBean);

    void onFailed(String msg);
}
