/*
 * Fetches the wallet balance summary and hands it to IMyWalletView. The constructor starts the
 * request at once with an empty parameter string. getAllBalance shows the loading view, posts
 * params as a raw body through a signed DataApi service on the IO scheduler, and parses the reply
 * on the main thread. Only a JSON object containing a "data" key is treated as success.
 */
package com.pelsalor.app.mine.presenter;

import android.annotation.SuppressLint;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.AllBalanceBean;
import com.pelsalor.app.mine.view.IMyWalletView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Desc    我的钱包
 */
public class MyWallerPresenter extends BasePresenter<IMyWalletView, LifecycleProvider> {

    /**
     * Tag for the LogUtils.e call that logs the whole response body.
     */
    private String TAG = "MyWallerPresenter";

    /**
     * Rebuilt on every getAllBalance call, so it holds the service from the latest request.
     */
    private DataApi mDataApi;
    private IMyWalletView iMyWalletView;

    /**
     * Calling getAllBalance("") here means the view must already handle showLoadView and its
     * result callbacks during construction.
     */
    public MyWallerPresenter(IMyWalletView iMyWalletView) {
        super(iMyWalletView);
        this.iMyWalletView = iMyWalletView;
        getAllBalance("");
    }

    //余额和部分信息展示
    public void getAllBalance(String params) {
        iMyWalletView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // params becomes the request body as is, with the content type from Constants.Mediatypes.
        // The constructor's "" therefore sends an empty body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.getAllBalance(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(ResponseBody body) {
                        iMyWalletView.hideLoadView();
                        try {
                            // The body is read once. On an IOException the stack trace is printed
                            // and the view gets no failure, though loading is already hidden.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAllBalance -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Success is decided by a "data" key, not by "state", so any reply
                                // carrying data reaches getAllBalanceSuccess whatever its state
                                // says.
                                if (jsonObject.has("data")) {
                                    AllBalanceBean allBalanceBean = GsonUtils.getInstance().get().fromJson(jsonObject,AllBalanceBean.class);
                                    iMyWalletView.getAllBalanceSuccess(allBalanceBean.getData());
                                } else {
                                    iMyWalletView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyWalletView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides loading and forwards the throwable's message to the view.
                        iMyWalletView.hideLoadView();
                        iMyWalletView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
