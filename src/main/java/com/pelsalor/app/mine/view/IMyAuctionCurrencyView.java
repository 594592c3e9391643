package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IMyAuctionCurrencyView extends AppView {
    /**
     * The balance arrives as a display string.
     */
    void setBalance(String balance);

    void onFailed(String msg);
}
