/*
 * Two callbacks on AppView: the account as a string, or a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IAuctionMoneyView extends AppView {
    void setAccount(String account);

    void onFailed(String msg);
}
