/*
 * Callbacks for a write-off screen: it can be marked forbidden or shown a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

public interface IWriteOffView extends AppView {

    void setForbidden();

    void onFailed(String s);
}
