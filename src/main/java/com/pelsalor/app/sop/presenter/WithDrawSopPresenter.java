/*
 * Supports the withdrawal screen with two requests: checking whether the user has a pay password,
 * and withdrawing an amount to a bank with that password. Each request shows the loading view,
 * builds a DataApi through RetrofitHelper, runs on the io scheduler and handles the reply on the
 * main thread. The loading view is hidden first in that handling. A reply counts as success only
 * when it is a JSON object with a data key and state success. Otherwise the view gets the server's
 * message or a format error.
 */
package com.pelsalor.app.sop.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsBooleanBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.view.IWithDrawSopView;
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

public class WithDrawSopPresenter extends BasePresenter<IWithDrawSopView, LifecycleProvider> {

    private String TAG = "WithDrawSopPresenter";
    private IWithDrawSopView iWithDrawSopView;
    /**
     * Each request overwrites this with a DataApi built in its own signing mode.
     */
    private DataApi mDataApi;

    public WithDrawSopPresenter(IWithDrawSopView iWithDrawSopView) {
        super(iWithDrawSopView);
        this.iWithDrawSopView = iWithDrawSopView;
    }

    /**
     * Posts content as a body typed with Constants.Mediatypes and reports the boolean data through
     * the view's hasPayPassword.
     */
    public void hasPayPassword(String content) {
        iWithDrawSopView.showLoadView();
        // Built with withSign, while withdrawToBank builds its DataApi with withSopSign.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.hasPayPassword(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iWithDrawSopView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "hasPayPassword -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jo = el.getAsJsonObject();
                                if (jo.has("data")) {
                                    SmsBooleanBean mSmsBooleanBean = GsonUtils.getInstance()
                                            .get().fromJson(jo, SmsBooleanBean.class);
                                    // TextUtils.equals returns false for a null state, so a reply
                                    // without a state is handled as a failure and its message is
                                    // shown.
                                    if (TextUtils.equals("success", mSmsBooleanBean.getState())) {
                                        // The boolean data value is passed on unchanged.
                                        iWithDrawSopView.hasPayPassword(mSmsBooleanBean.isData());
                                    } else {
                                        iWithDrawSopView.onFailed(mSmsBooleanBean.getMessage());
                                    }

                                } else {
                                    iWithDrawSopView.onFailed("数据格式错误");
                                }
                            } else {
                                iWithDrawSopView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iWithDrawSopView.hideLoadView();
                        iWithDrawSopView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * amount and payPassword go to the API exactly as given, with no checks in this presenter.
     */
    public void withdrawToBank(String amount, String payPassword){
        iWithDrawSopView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.withdrawToBank(amount, payPassword).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iWithDrawSopView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "withdrawToBank -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jo = el.getAsJsonObject();
                                if (jo.has("data")) {
                                    SmsCodeBean mSmsCodeBean = GsonUtils.getInstance()
                                            .get().fromJson(jo, SmsCodeBean.class);
                                    // Only the state decides success; the data value is not read,
                                    // and withDrawSopSuccess takes no arguments.
                                    if ("success".equals(mSmsCodeBean.getState())){
                                        iWithDrawSopView.withDrawSopSuccess();
                                    }else{
                                        iWithDrawSopView.onFailed(mSmsCodeBean.getMessage());
                                    }

                                } else {
                                    iWithDrawSopView.onFailed("数据格式错误");
                                }
                            } else {
                                iWithDrawSopView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            iWithDrawSopView.onFailed(e.getMessage());
                        }
                    }

                    // On transport failure the loading view is hidden and the throwable's message,
                    // which may be null, is shown.
                    @Override
                    public void onError(Throwable e) {
                        iWithDrawSopView.hideLoadView();
                        iWithDrawSopView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
