/*
 * Drives a sign-in or register flow that uses an SMS code and binds a WX account, through three
 * requests that share one stored view. getLoginSmsCode asks the server to send a code, bindWX
 * submits the phone, the code and the WX profile fields and returns a token to the view, and
 * updateDeviceToken reports a device token without telling the view anything. Each request builds
 * a new signed DataApi, is subscribed on an IO thread and delivers its callbacks on the main
 * thread. Replies are read as raw text, parsed with JsonParser and mapped to a bean only after a
 * key check. Nothing in the class makes bindWX depend on getLoginSmsCode having run.
 */
package com.pelsalor.app.mine.presenter;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.LoginByWXBean;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.ILoginBindWxView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LoginBindWxPresenter extends BasePresenter<ILoginBindWxView, LifecycleProvider> {

    private String TAG = "LoginBindWxPresenter";
    private DataApi mDataApi;
    private ILoginBindWxView iLoginBindWxView;

    /**
     * Construction starts no request; each of the three calls must be triggered explicitly.
     */
    public LoginBindWxPresenter(ILoginBindWxView iLoginBindWxView) {
        super(iLoginBindWxView);
        this.iLoginBindWxView = iLoginBindWxView;
    }

    /**
     * All six values go to the API exactly as given. None is checked for null or empty here, so
     * empty inputs reach the server unchanged.
     */
    public void bindWX(String mobile, String code, String nickName, String openId, String unionId, String headImage) {
        iLoginBindWxView.showLoadView();

        // The proxy is rebuilt and stored again on each call, so mDataApi always holds whichever
        // proxy the most recent method created.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.newLoginOrRegisterBySmsAndBindWX(mobile, code, nickName, openId, unionId, headImage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden first, so it disappears even when the body
                        // later fails the format checks.
                        iLoginBindWxView.hideLoadView();
                        try {

                            String bodyStr = responseBody.string();
                            // the body carries the login token, so it is not logged
                            LogUtils.e(TAG, "newLoginOrRegisterBySmsAndBindWX -> onNext");

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);

                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // The gate is the data key, but success is decided by the bean's
                                // state. A body such as
                                // {"state":"fail","message":"...","data":null} still passes this
                                // check, and its message goes to onFailed.
                                if (object.has("data")) {
                                    LoginByWXBean bean = GsonUtils.getInstance().get().fromJson(object, LoginByWXBean.class);
                                    if ("success".equals(bean.getState())){
                                        // Only the token string from the data part reaches the
                                        // view; the rest of the login data is not passed on.
                                        iLoginBindWxView.bindWXSuccess(bean.getData().getToken());
                                    }else {
                                        iLoginBindWxView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    // The fixed text passed here and in the branch below is what
                                    // the view shows when the reply is not a JSON object or has no
                                    // data key.
                                    iLoginBindWxView.onFailed("数据格式错误");
                                }
                            } else {
                                iLoginBindWxView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iLoginBindWxView.hideLoadView();
                        iLoginBindWxView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends an SMS code request for the given phone. The view gets sendSmsCodeSuccess with no
     * payload on success, or onFailed with the server message.
     */
    public void getLoginSmsCode(String phone) {
        iLoginBindWxView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.newSendSmsCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iLoginBindWxView.hideLoadView();
                        try {

                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "newSendSmsCode -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);

                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Here the gate is the state key instead of data, so a reply that
                                // carries only state and message is accepted and mapped.
                                if (object.has("state")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    // Only the exact string success counts. Any other state, such
                                    // as fail, sends the server's message to onFailed.
                                    if (bean.getState().equals("success")) {
                                        iLoginBindWxView.sendSmsCodeSuccess();
                                    } else {
                                        iLoginBindWxView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iLoginBindWxView.onFailed("数据格式错误");
                                }
                            } else {
                                iLoginBindWxView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iLoginBindWxView.hideLoadView();
                        iLoginBindWxView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads a device token with no loading view and no view callbacks; the result only reaches
     * the log.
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

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);

                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // A reply that is not an object or has no state key is dropped
                                // without any log line. Otherwise the two branches below only log
                                // success or failure.
                                if (object.has("state")) {
                                    RegisterBean bean = GsonUtils.getInstance().get().fromJson(object, RegisterBean.class);
                                    if ("success".equals(bean.getState())) {
                                        Log.e("onNext: ", "deviceToken上传成功");
                                    } else {
                                        Log.e("onNext: ", "deviceToken上传失败");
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
