/*
 * Two callbacks: a no-payload success, or a failure message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface ITakeAuctionByDoorView extends AppView {
    void takeAuctionByDoorSuccess();
    void onFailed(String msg);
}
