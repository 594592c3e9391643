/*
 * Sends the argument-less setForbidden request for IWriteOffView and reports the outcome on the
 * main thread. No loading view is shown; the view's setForbidden is called only when the reply is
 * a JSON object meeting the success rule below, and other parsed replies become onFailed.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.view.IWriteOffView;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 描述：销户申请
 */
public class WriteOffPresenter extends BasePresenter<IWriteOffView, LifecycleProvider> {

    private IWriteOffView iWriteOffView;
    private String TAG = "WriteOffPresenter";  // 日志TAG
    private DataApi mDataApi;

    public WriteOffPresenter(IWriteOffView view) {
        super(view);
        this.iWriteOffView = view;
        // The client built here is replaced again at the start of setForbidden, so each request
        // uses a freshly built one.
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
    }

    /**
     * 销户申请
     *
     */
    public void setForbidden() {
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        // subscribeOn precedes observeOn here, the reverse of the other presenters, which gives
        // the same threading: request on io, callbacks on the main thread.
        mDataApi.setForbidden()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "setForbidden -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);

                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();

                        // Success needs the "data" key and the state "success"; a refusal can
                        // carry "data" too, e.g. as null.
                        if (jsonObject.has("data") && new JsonPrimitive("success").equals(jsonObject.get("state"))) {
                            iWriteOffView.setForbidden();
                        } else {
                            // A well-formed reply that is not a success still gets the
                            // format-error text; the server's own message is not read.
                            iWriteOffView.onFailed("数据格式错误");
                        }
                    } else {
                        iWriteOffView.onFailed("数据格式错误");
                    }

                } catch (IOException e) {
                    // Read failures are only printed, so the view gets no callback at all.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // No hideLoadView here, since this presenter never shows one.
                iWriteOffView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
