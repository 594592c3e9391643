/*
 * Start-screen view contract; it adds nothing beyond the methods of AppView.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;

public interface IStartAppView extends AppView {
}
