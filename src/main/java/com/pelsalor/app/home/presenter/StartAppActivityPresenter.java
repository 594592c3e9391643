/*
 * Binds the start screen's view to the base presenter and builds a signed DataApi client once at
 * construction. It defines no request methods of its own, so it issues no requests.
 */
package com.pelsalor.app.home.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.view.IStartAppView;

public class StartAppActivityPresenter extends BasePresenter<IStartAppView, LifecycleProvider> {
    private String TAG = "StartAppActivityPresenter";

    private IStartAppView iStartAppView;
    private DataApi mDataApi;

    public StartAppActivityPresenter(IStartAppView view) {
        super(view);
        iStartAppView = view;

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
    }
}
