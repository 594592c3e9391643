/*
 * Talks to the server for the main screen: refreshes the token, fetches app version info and the
 * message count, and uploads the push device token. Each call subscribes on the io scheduler,
 * handles the reply on the main thread, parses the body with Gson and maps it to a bean.
 * refreshToken and updateDeviceToken use the signed DataApi built in the constructor.
 * getAppVersion and getMessageCount build a new one first. The methods check the reply in
 * different ways: refreshToken and updateDeviceToken require a "state" key, while the other two
 * require "data" and pass the result on without checking state. updateDeviceToken only writes to
 * the log and never calls the view.
 */
package com.pelsalor.app.home.presenter;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.MessageCountBean;
import com.pelsalor.app.home.model.UpdateVersionBean;
import com.pelsalor.app.home.view.IMainView;
import com.pelsalor.app.mine.model.RegisterBean;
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

public class MainPresenter extends BasePresenter<IMainView, LifecycleProvider> {
    private String TAG = "MainPresenter";
    /**
     * Set in the constructor and replaced by getAppVersion and getMessageCount, so refreshToken
     * and updateDeviceToken rely on it not being null.
     */
    private DataApi mDataApi;
    /**
     * The view every callback reports to; the same object is handed to the superclass.
     */
    private IMainView iMainView;

    public MainPresenter(IMainView baseView) {
        super(baseView);
        this.iMainView = baseView;
        // Building the API here is what lets refreshToken and updateDeviceToken run without
        // creating one themselves.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
    }

    /**
     * The token string is the call argument; a success hands the new token data to the view, and a
     * rejected refresh goes to its own failure callback.
     */
    public void refreshToken(String refreshTokenStr) {
        mDataApi.newRefreshToken(refreshTokenStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // The loader is hidden before parsing, so it ends up hidden whatever the
                        // reply turns out to be.
                        iMainView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            // the response carries the new token, so its body is not logged
                            LogUtils.e(TAG, "refreshTokenStr -> onNext");
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // This checks the "state" key rather than "data", so a state-only
                                // reply is still mapped and its data may be null when passed on.
                                if (jsonObject.has("state")) {
                                    RegisterBean registerBean = GsonUtils.getInstance().get().fromJson(jsonObject, RegisterBean.class);
                                    // The literal comes first in equals, so a missing state gives
                                    // false instead of a NullPointerException.
                                    if ("success".equals(registerBean.getState())) {
                                        // The bean's data is passed as is, and the view takes it
                                        // as the refreshed token.
                                        iMainView.refreshTokenSuccess(registerBean.getData());
                                    } else {
                                        // A rejected refresh goes to refreshTokenFailed rather
                                        // than onFailed, which keeps token failures apart from
                                        // format and network errors.
                                        iMainView.refreshTokenFailed(registerBean.getMessage());
                                    }
                                } else {
                                    // A JSON object without "state" is reported as a general
                                    // format error.
                                    iMainView.onFailed("数据格式错误");
                                }
                            } else {
                                iMainView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed; the view gets neither refresh
                            // callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors hide the loader and go to onFailed, not
                        // refreshTokenFailed.
                        iMainView.hideLoadView();
                        iMainView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getAppVersion() {
        // A new signed API replaces the one from the constructor and is shared with later calls.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String body = "";
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);
        // The literal 0 is passed to the API method as given.
        mDataApi.getAppVersion(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getAppVersion -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Only the presence of "data" is checked; state is not looked at
                                // before the whole bean is handed over.
                                if (jsonObject.has("data")) {
                                    UpdateVersionBean updateVersionBean = GsonUtils.getInstance().get().fromJson(jsonObject, UpdateVersionBean.class);
                                    // The full bean goes to the view, which decides from its
                                    // contents whether an upgrade applies.
                                    iMainView.setUpgradeInfo(updateVersionBean);
                                } else {
                                    iMainView.onFailed("数据格式错误");
                                }
                            } else {
                                iMainView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is printed only and the view is not told.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to onFailed with the throwable's message; there is no loader
                        // to hide here.
                        iMainView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMessageCount() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String body = "";
        // Unlike getAppVersion, this call sends the built request body, which holds an empty
        // string.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);
        mDataApi.getMessageCount(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getMessageCount -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // As with the version check, state is not read; any reply with a
                                // "data" key counts as a result.
                                if (jsonObject.has("data")) {
                                    MessageCountBean messageCountBean = GsonUtils.getInstance().get().fromJson(jsonObject, MessageCountBean.class);
                                    // The bean's data field is passed as the count, possibly null
                                    // if the reply held "data": null.
                                    iMainView.setMessageCount(messageCountBean.getData());

                                } else {
                                    iMainView.onFailed("数据格式错误");
                                }
                            } else {
                                iMainView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is printed only.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view as onFailed with the throwable's message.
                        iMainView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传deviceToken到服务端
     */
    public void updateDeviceToken(String deviceToken) {
        // Uses the API built in the constructor or replaced by an earlier call, and passes the
        // device token as the call argument.
        mDataApi.updateDeviceToken(deviceToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "updateDeviceToken -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Replies without "state", and non-object replies, fall through
                                // with no log line and no callback.
                                if (jsonObject.has("state")) {
                                    RegisterBean registerBean = GsonUtils.getInstance().get().fromJson(jsonObject, RegisterBean.class);
                                    if ("success".equals(registerBean.getState())) {
                                        // The result only goes to the Android log; the view is
                                        // never told whether the upload worked.
                                        Log.e("onNext: ", "deviceToken上传成功");
                                    } else {
                                        Log.e("onNext: ", "deviceToken上传失败");
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A read failure is printed only.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Errors here are dropped without reaching the log or the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
