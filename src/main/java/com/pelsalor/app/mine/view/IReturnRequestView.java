/*
 * Two callbacks: a no-payload request success, or a failure message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IReturnRequestView extends AppView {
    void onReturnRequestSuccess();

    void onFailed(String msg);
}
