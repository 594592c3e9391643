/*
 * Drives the phone login screen: it requests an SMS code, logs in or registers with a mobile
 * number and code, logs in by a WeChat unionid, and uploads a push device token. Each public
 * method builds a signed DataApi through RetrofitHelper, runs the request on the io scheduler and
 * handles the raw ResponseBody on the Android main thread. Each handler reads the body as text and
 * parses it with JsonParser. It checks for an expected key, maps the object into a bean through
 * the shared Gson instance and compares the bean's state with "success". The first three methods
 * show and hide the view's loader and report every outcome to the view, while updateDeviceToken
 * only writes to the log.
 */
package com.pelsalor.app.mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.LoginByWXNewBean;
import com.pelsalor.app.mine.model.LoginOrRegisterBean;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.ILoginBySmsCodeView;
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

public class LoginBySmsCodePresenter extends BasePresenter<ILoginBySmsCodeView, LifecycleProvider> {

    /**
     * Tag for the LogUtils.e calls in each handler; the Log.e calls in updateDeviceToken use their
     * own fixed tag instead.
     */
    private String TAG = "LoginBySmsCodePresenter";

    /**
     * Overwritten by every request method just before use, so it holds only the proxy built for
     * the most recent call.
     */
    private DataApi mDataApi;
    /**
     * Kept alongside the reference given to BasePresenter so the anonymous observers below can
     * call the view directly; it is set once in the constructor.
     */
    private ILoginBySmsCodeView iLoginBySmsCodeView;

    /**
     * Stores the view and starts no request; the screen drives the flow by calling the methods
     * below.
     */
    public LoginBySmsCodePresenter(ILoginBySmsCodeView iLoginBySmsCodeView) {
        super(iLoginBySmsCodeView);
        this.iLoginBySmsCodeView = iLoginBySmsCodeView;
    }

    /**
     * 短信登录获取验证码
     * @param mobile
     */
    public void getLoginSmsCode(String mobile) {
        // The loader shown here is hidden first thing in both onNext and onError, so either
        // callback ends the loading state.
        iLoginBySmsCodeView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // subscribeOn(io) moves the network call off the main thread wherever it sits in the
        // chain, and observeOn(mainThread) delivers onNext and onError on the UI thread, which the
        // view calls below depend on.
        mDataApi.newSendSmsCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // hideLoadView runs before the body is read, so the loader is gone even
                        // when string() throws IOException, a case that only prints a stack trace
                        // and sends nothing to the view.
                        iLoginBySmsCodeView.hideLoadView();
                        try {
                            // An OkHttp body can be consumed only once, so its text is kept in
                            // bodyStr and used for both logging and parsing.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "newSendSmsCode -> onNext: bodyStr = " + bodyStr);
                            // A body that is not valid JSON throws from the parser rather than
                            // IOException. It is caught here and reported as "数据格式错误".
                            JsonElement jsonElement;
                            try {
                                jsonElement = new JsonParser().parse(bodyStr);
                            } catch (JsonParseException e) {
                                iLoginBySmsCodeView.onFailed("数据格式错误");
                                return;
                            }
                            // Two shape checks come before mapping: the body must be a JSON object
                            // and must contain "state". Failing either gives the same "数据格式错误"
                            // message as an unparsable body.
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if(jsonObject.has("state")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // The comparison is exact and case-sensitive: "success" calls
                                    // sendSmsCodeSuccess with no payload, and any other state,
                                    // e.g. {"state":"fail","message":"..."}, passes the server's
                                    // message to onFailed.
                                    if (smsCodeBean.getState().equals("success")){
                                        iLoginBySmsCodeView.sendSmsCodeSuccess();
                                    } else {
                                        iLoginBySmsCodeView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iLoginBySmsCodeView.onFailed("数据格式错误");
                                }
                            } else {
                                iLoginBySmsCodeView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        iLoginBySmsCodeView.hideLoadView();
                        // Transport and HTTP errors arrive here; the throwable's message, which
                        // Throwable allows to be null, goes straight to onFailed.
                        iLoginBySmsCodeView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 短信登录/用手机号注册
     * @param mobile
     * @param verificationCode
     */
    public void loginBySmsCode(String mobile, String verificationCode) {
        iLoginBySmsCodeView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // Same call and threading flow as getLoginSmsCode, but this one endpoint both logs in and
        // registers the number, and success hands the user data to onSuccess.
        mDataApi.newLoginOrRegisterBySms(mobile,verificationCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iLoginBySmsCodeView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "newLoginOrRegisterBySms -> onNext: bodyStr = " + bodyStr);
                            // JsonParseException is unchecked and is not caught in this handler;
                            // the catch below handles only IOException from string().
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Here the gate is the "data" key, not "state": a body without
                                // "data" is a format error even if its state is "success".
                                if(jsonObject.has("data")) {
                                    LoginOrRegisterBean loginOrRegisterBean = GsonUtils.getInstance().get().fromJson(jsonObject, LoginOrRegisterBean.class);
                                    // TextUtils.equals accepts a null state and treats it as not
                                    // equal, so a missing state goes to onFailed with the server's
                                    // message.
                                    if (TextUtils.equals("success",loginOrRegisterBean.getState())){
                                        iLoginBySmsCodeView.onSuccess(loginOrRegisterBean.getData());
                                    } else {
                                        iLoginBySmsCodeView.onFailed(loginOrRegisterBean.getMessage());
                                    }
                                } else {
                                    iLoginBySmsCodeView.onFailed("数据格式错误");
                                }
                            } else {
                                iLoginBySmsCodeView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        iLoginBySmsCodeView.hideLoadView();
                        iLoginBySmsCodeView.onFailed(e.getMessage());

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 微信登录
     * @param unionid
     */
    public void loginByWXUnionid(String unionid) {
        iLoginBySmsCodeView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The unionid string itself is the whole request body, typed with Constants.Mediatypes,
        // rather than a form or query field.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), unionid);
        mDataApi.newLoginByWX(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iLoginBySmsCodeView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            // the response carries the login token, so the body is not logged
                            LogUtils.e(TAG, "loginByWXUnionid -> onNext");
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if(jsonObject.has("data")) {
                                    LoginByWXNewBean loginByWXNewBean = GsonUtils.getInstance().get().fromJson(jsonObject, LoginByWXNewBean.class);
                                    // On success the data object and its token are passed
                                    // separately. getToken() is called on getData(), so this path
                                    // relies on the "data" key holding an object.
                                    if ("success".equals(loginByWXNewBean.getState())){
                                        iLoginBySmsCodeView.loginByWXOnSuccess(loginByWXNewBean.getData(),loginByWXNewBean.getData().getToken());
                                    } else {
                                        iLoginBySmsCodeView.onFailed(loginByWXNewBean.getMessage());
                                    }
                                } else {
                                    iLoginBySmsCodeView.onFailed("数据格式错误");
                                }
                            } else {
                                iLoginBySmsCodeView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        iLoginBySmsCodeView.hideLoadView();
                        iLoginBySmsCodeView.onFailed(e.getMessage());

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs with no loader and no view callbacks; the outcome reaches only the log.
     */
    public void updateDeviceToken(String deviceToken) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.updateDeviceToken(deviceToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "updateDeviceToken -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Bodies that are not objects or that lack "state" are dropped
                                // without a log line, and onError below is empty, so the caller
                                // learns nothing either way.
                                if(jsonObject.has("state")) {
                                    RegisterBean registerBean = GsonUtils.getInstance().get().fromJson(jsonObject, RegisterBean.class);
                                    if ("success".equals(registerBean.getState())){
                                        Log.e("onNext: ","deviceToken上传成功");
                                    } else {
                                        Log.e("onNext: ","deviceToken上传失败");
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
