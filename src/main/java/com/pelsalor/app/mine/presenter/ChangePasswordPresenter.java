/*
 * Issues four independent requests: reading the user's mobile number, sending an SMS code,
 * refreshing a token, and setting a new password from a phone number, code and password. Each
 * method rebuilds the client into the shared mDataApi field, runs the call on the io scheduler and
 * handles the result on the main thread. The body is read as text, parsed with JsonParser, checked
 * for a key and mapped to a bean whose state is compared with lowercase "success". getHomeUserInfo
 * requires a data key while the other three require only state. The methods share only the view
 * and the client field, and nothing here makes one depend on another.
 */
package com.pelsalor.app.mine.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.HomeUserInfoBean;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IChangePasswordView;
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

public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView, LifecycleProvider> {

    private String TAG = "ChangePasswordPresenter";

    /**
     * The constructor's view, kept in its own field; all callbacks in this class go through it.
     */
    private IChangePasswordView iChangePasswordView;

    /**
     * Replaced by a fresh withSign() client at the start of each of the four requests.
     */
    private DataApi mDataApi;

    public ChangePasswordPresenter(IChangePasswordView view) {
        super(view);
        this.iChangePasswordView = view;
    }

    /**
     * Does not call showLoadView itself, yet hides it on both paths, so it clears whatever loading
     * view the screen is already showing.
     */
    public void getHomeUserInfo(String params) {
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        // params becomes the raw body, with the media type from Constants.Mediatypes.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.getHomeUserInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iChangePasswordView.hideLoadView();
                        try {
                            // Read once; on IOException the error is only printed and the view
                            // gets no callback.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getHomeUserInfo -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                // A body lacking data, even one with a failure state and message,
                                // gets the fixed error text.
                                if (asJsonObject.has("data")) {
                                    HomeUserInfoBean homeUserInfoBean = GsonUtils.getInstance().get()
                                            .fromJson(asJsonObject, HomeUserInfoBean.class);
                                    // TextUtils.equals returns false for a null state, which then
                                    // goes to onFailed.
                                    if (TextUtils.equals("success", homeUserInfoBean.getState())) {
                                        // The phone number is taken from data.user.mobile of the
                                        // response and is the only field passed on.
                                        iChangePasswordView.setUserTelephone(homeUserInfoBean.getData().getUser().getMobile());
                                    } else {
                                        iChangePasswordView.onFailed(homeUserInfoBean.getMessage());
                                    }
                                } else {
                                    iChangePasswordView.onFailed("数据格式错误");
                                }
                            } else {
                                iChangePasswordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iChangePasswordView.hideLoadView();
                        iChangePasswordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 验证码
     */
    public void getRegisterCode(String params) {
        // Unlike getHomeUserInfo, params goes straight to newSendSmsCode instead of being wrapped
        // in a RequestBody.
        iChangePasswordView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        mDataApi.newSendSmsCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iChangePasswordView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "newSendSmsCode -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                // Only state is required, so a body like {"state":"success"} with
                                // no data still counts as a sent code.
                                if (asJsonObject.has("state")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get()
                                            .fromJson(asJsonObject, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        // The success callback carries no payload; the response's
                                        // data is not read.
                                        iChangePasswordView.sendSmsCodeSuccess();
                                    } else {
                                        // A non-success state forwards the server's message, which
                                        // may be null.
                                        iChangePasswordView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iChangePasswordView.onFailed("数据格式错误");
                                }
                            } else {
                                iChangePasswordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iChangePasswordView.hideLoadView();
                        // The throwable's message is forwarded unchanged.
                        iChangePasswordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * params is handed directly to refreshToken, as in getRegisterCode.
     */
    public void refreshToken(String params) {
        iChangePasswordView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        mDataApi.refreshToken(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iChangePasswordView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            // the body carries the new token, so it is not logged
                            LogUtils.e(TAG, "resetPassword -> onNext");
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                // Only state is required; the token itself comes from
                                // RegisterBean's data.
                                if (asJsonObject.has("state")) {
                                    RegisterBean registerBean = GsonUtils.getInstance().get().fromJson(asJsonObject, RegisterBean.class);
                                    // Only a success state has a callback; any other state sends
                                    // nothing to the view beyond the hidden loading view.
                                    if ("success".equals(registerBean.getState())) {
                                        iChangePasswordView.refreshTokenSuccess(registerBean.getData());
                                    }
                                } else {
                                    iChangePasswordView.onFailed("数据格式错误");
                                }
                            } else {
                                iChangePasswordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iChangePasswordView.hideLoadView();
                        iChangePasswordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The three values are passed to updatePasswordBySmsByMD5Safe as separate arguments, unchanged
     * by this method.
     */
    public void resetPassword(String telephone, String code, String password) {
        iChangePasswordView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        mDataApi.updatePasswordBySmsByMD5Safe(telephone, code, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iChangePasswordView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "newUpdatePasswordBySms -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                // Only state is required, so a success body without data is
                                // accepted.
                                if (asJsonObject.has("state")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(asJsonObject, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        // onSuccess carries no data; the view learns only that the
                                        // server accepted the change.
                                        iChangePasswordView.onSuccess();
                                    } else {
                                        iChangePasswordView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iChangePasswordView.onFailed("数据格式错误");
                                }
                            } else {
                                iChangePasswordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or request errors clear loading and forward the message, which
                        // can be null.
                        iChangePasswordView.hideLoadView();
                        iChangePasswordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
