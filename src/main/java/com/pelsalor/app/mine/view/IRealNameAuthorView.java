/*
 * Two callbacks: a no-payload success, or a failure message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IRealNameAuthorView extends AppView{
    void setRealNameAuthorSuccess();
    void onFailed(String msg);
}
