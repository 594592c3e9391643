/*
 * Withdrawal screen callbacks: success or failure, and whether a pay password exists.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;

public interface IWithDrawSopView extends AppView {
    void onFailed(String msg);

    void withDrawSopSuccess();

    void hasPayPassword(boolean hasPassword);
}
