/*
 * Reads and switches the three message-acceptance flags for the push settings view. The
 * constructor fetches the current flags at once, and getAcceptMessage hands all three booleans to
 * getAcceptMessageSuccess in one call. Each switch method posts an empty body to its own endpoint
 * and reports the boolean in the reply through its own change callback. Every request runs on the
 * IO scheduler and delivers to the main thread. A reply is used only when it is a JSON object with
 * a data key and a state of "success". A wrong state sends the server's message to onFailed, and a
 * wrong shape sends the fixed format-error text.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AcceptChangeMessageBean;
import com.pelsalor.app.home.model.AcceptMessageBean;
import com.pelsalor.app.home.view.IPushSettingView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Keeps a typed reference to the view next to the one given to BasePresenter, and every callback
 * uses iPushSettingView.
 */
public class PushSettingPresenter extends BasePresenter<IPushSettingView, LifecycleProvider> {
    private String TAG = "PushSettingPresenter";

    private IPushSettingView iPushSettingView;
    /**
     * Assigned in the constructor and again at the start of every request, so each request uses
     * the instance it just created.
     */
    private DataApi mDataApi;

    public PushSettingPresenter(IPushSettingView iView) {
        super(iView);
        this.iPushSettingView = iView;
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // Loads the current flags as soon as the presenter exists, so the view can receive
        // getAcceptMessageSuccess or onFailed from then on.
        getAcceptMessage();
    }

    /**
     * Posts an empty body and unpacks the flags from one AcceptMessageBean. They go to
     * getAcceptMessageSuccess in the order isAcceptWechatMessage, isAcceptShortMessage,
     * isAcceptUmengMessage.
     */
    public void getAcceptMessage() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getAcceptMessage(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAcceptMessage -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AcceptMessageBean acceptMessageBean = GsonUtils.getInstance().get().fromJson(jsonObject, AcceptMessageBean.class);
                                    // TextUtils.equals returns false for a null state, so a reply
                                    // without state goes to onFailed with the bean's message.
                                    if (TextUtils.equals("success", acceptMessageBean.getState())) {
                                        iPushSettingView.getAcceptMessageSuccess(acceptMessageBean.getData().isAcceptWechatMessage(), acceptMessageBean.getData().isAcceptShortMessage(), acceptMessageBean.getData().isAcceptUmengMessage());
                                    } else {
                                        iPushSettingView.onFailed(acceptMessageBean.getMessage());
                                    }
                                } else {
                                    iPushSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iPushSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iPushSettingView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport and HTTP failures show the throwable's message, which can be
                        // null.
                        iPushSettingView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The request names no target value. The flag's resulting state comes back as the boolean in
     * data and is passed to changeSmsSuccess.
     */
    public void switchAcceptShortMessage() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.switchAcceptShortMessage(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "switchAcceptShortMessage -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // data is read as a boolean through isData. A reply without the
                                // key gets the format error even when state is success.
                                if (jsonObject.has("data")) {
                                    AcceptChangeMessageBean acceptChangeMessageBean = GsonUtils.getInstance().get().fromJson(jsonObject, AcceptChangeMessageBean.class);
                                    // Any state other than "success", null included, shows the
                                    // server's message instead of calling changeSmsSuccess.
                                    if (TextUtils.equals("success", acceptChangeMessageBean.getState())) {
                                        iPushSettingView.changeSmsSuccess(acceptChangeMessageBean.isData());
                                    } else {
                                        iPushSettingView.onFailed(acceptChangeMessageBean.getMessage());
                                    }
                                } else {
                                    iPushSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iPushSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iPushSettingView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as switchAcceptShortMessage, against switchAcceptUmengMessage. The boolean in data
     * is reported through changeAppSuccess.
     */
    public void switchAcceptUmengMessage() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.switchAcceptUmengMessage(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "switchAcceptUmengMessage -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AcceptChangeMessageBean acceptChangeMessageBean = GsonUtils.getInstance().get().fromJson(jsonObject, AcceptChangeMessageBean.class);
                                    if (TextUtils.equals("success", acceptChangeMessageBean.getState())) {
                                        // Here the success callback is changeAppSuccess, whose
                                        // name does not follow its endpoint's name as the other
                                        // two change callbacks do.
                                        iPushSettingView.changeAppSuccess(acceptChangeMessageBean.isData());
                                    } else {
                                        iPushSettingView.onFailed(acceptChangeMessageBean.getMessage());
                                    }
                                } else {
                                    iPushSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iPushSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iPushSettingView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as the other switch methods, against switchAcceptWechatMessage. The returned
     * boolean is reported through changeWechatSuccess.
     */
    public void switchAcceptWechatMessage() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.switchAcceptWechatMessage(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "switchAcceptWechatMessage -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AcceptChangeMessageBean acceptChangeMessageBean = GsonUtils.getInstance().get().fromJson(jsonObject, AcceptChangeMessageBean.class);
                                    if (TextUtils.equals("success", acceptChangeMessageBean.getState())) {
                                        iPushSettingView.changeWechatSuccess(acceptChangeMessageBean.isData());
                                    } else {
                                        iPushSettingView.onFailed(acceptChangeMessageBean.getMessage());
                                    }
                                } else {
                                    iPushSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iPushSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // As in the other switch methods, a transport error only reaches onFailed,
                        // and no flag callback is made.
                        iPushSettingView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
