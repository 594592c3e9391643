package com.pelsalor.app.base;

/**
 * What every screen offers its presenter: the loading indicator and the empty state.
 */
public interface AppView {

    /**
     * BaseActivity guards against showing the loading dialog while the screen is finishing.
     */
    void showLoadView();

    void hideLoadView();

    /**
     * Both base classes leave this empty.
     */
    void setEmptyView();
}
