/*
 * Requests a list of person records from informationCollectionList as soon as the presenter is
 * constructed and routes the result to the view. The API returns a Single that is already mapped
 * to InventoryPersonBean, so nothing is parsed by hand here; the bean is only turned back into
 * JSON for the log. A success state with a non-empty list, a success state with a null or empty
 * list, and any other state each lead to a different view callback.
 */
package com.pelsalor.app.mine.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.InventoryPersonBean;
import com.pelsalor.app.mine.view.IInventoryPersonView;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InventoryPersonPresenter extends BasePresenter<IInventoryPersonView, LifecycleProvider> {

    private String TAG = "InventoryPersonPresenter";
    private DataApi mDataApi;
    private IInventoryPersonView iInventoryPersonView;

    public InventoryPersonPresenter(IInventoryPersonView iInventoryPersonView) {
        super(iInventoryPersonView);
        this.iInventoryPersonView = iInventoryPersonView;

        // The request starts from the constructor, and no loading view is shown for it; the view
        // only hears back through one of the callbacks below.
        getPersonInfoList();
    }

    public void getPersonInfoList() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.informationCollectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<InventoryPersonBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull InventoryPersonBean personBean) {
                        Gson gson = new Gson();
                        // The log shows the mapped object serialized again by Gson, not the raw
                        // server text, so fields the bean does not declare are absent.
                        String bodyStr = gson.toJson(personBean);
                        LogUtils.e(TAG, "informationCollectionList -> onNext: bodyStr = " + bodyStr);
                        // TextUtils.equals accepts null, so a reply with no state compares unequal
                        // and goes to onFailed with the server message.
                        if (TextUtils.equals("success", personBean.getState())) {
                            // For example, state success with a data list of size 0 shows the
                            // empty view, while a list of size 3 is passed on whole.
                            if (personBean.getData() != null && personBean.getData().size() > 0) {
                                iInventoryPersonView.setPersonInfoListSuccess(personBean.getData());
                            } else {
                                iInventoryPersonView.setEmptyView();
                            }
                        } else {
                            iInventoryPersonView.onFailed(personBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or mapping error from the Single ends here, and its
                        // message goes to the view.
                        iInventoryPersonView.onFailed(e.getMessage());
                    }

                });
    }
}
