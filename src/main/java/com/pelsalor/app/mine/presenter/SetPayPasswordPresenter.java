/*
 * Runs the two requests of a pay-password change against a signed API client and reports each step
 * to an IPayPasswordView. Both requests run on the IO scheduler, deliver their callbacks on the
 * main thread, show the loading view before sending and hide it on the first response or error.
 * Each reply is parsed as JSON and succeeds only when it is an object with a "data" key and a
 * parsed state of "success". The view then gets sendSetPasswordSmsCodeSuccess or
 * setPayPasswordSuccess. Nothing in the presenter stops setPayPassword from being called before
 * the code request, so the caller keeps that order.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IPayPasswordView;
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
 * Presenter for the pay-password flow: first request an SMS code, then submit it with the new
 * password.
 */
public class SetPayPasswordPresenter extends BasePresenter<IPayPasswordView, LifecycleProvider> {

    private String TAG = "SetPayPasswordPresenter";
    /**
     * Same view given to super, held here for the observer callbacks.
     */
    private IPayPasswordView iPayPasswordView;
    /**
     * Replaced by a newly built signed client at the start of each request method.
     */
    private DataApi mDataApi;

    public SetPayPasswordPresenter(IPayPasswordView view) {
        super(view);
        this.iPayPasswordView = view;
    }


    /**
     * The mobile number is sent as the entire request body, not wrapped in a form field or JSON
     * object.
     */
    public void sendSetPasswordSmsCode(String mobile){

        iPayPasswordView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().
                withSign().create(DataApi.class);

        // The body's content type comes from Constants.Mediatypes, and its content is the raw
        // mobile string.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), mobile);

        mDataApi.sendSetPasswordSmsCode(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before the body is read, so a read or parse failure still clears
                        // the indicator.
                        iPayPasswordView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "sendSetPasswordSmsCode -> onNext: bodyStr = " + bodyStr);

                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                // A reply without "data" gets the format-error message even if its
                                // state says success.
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Calling equals on the literal means a null state takes the
                                    // failure branch instead of throwing.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iPayPasswordView.sendSetPasswordSmsCodeSuccess();
                                    } else {
                                        iPayPasswordView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iPayPasswordView.onFailed("数据格式错误");
                                }
                            } else {
                                iPayPasswordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed; the view gets no success or failure
                            // call.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Text that is not valid JSON is reported with the same format-error
                            // message as a wrong shape.
                            iPayPasswordView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iPayPasswordView.hideLoadView();
                        // The throwable's message goes to the view and may be null.
                        iPayPasswordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Submits the SMS code with the new password; unlike the code request, these go as separate
     * API parameters rather than a raw body.
     */
    public void setPayPassword(String smsCode,String password){

        iPayPasswordView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().
                withSign().create(DataApi.class);

        // The code and new password go as two separate arguments, and their encoding is left to
        // DataApi.setPayPassword.
        mDataApi.setPayPassword(smsCode,password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Cleared before reading so the indicator never stays up after a response
                        // arrives.
                        iPayPasswordView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "setPayPassword -> onNext: bodyStr = " + bodyStr);

                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                // Same rule as the code request: "data" must be present before the
                                // state is checked.
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iPayPasswordView.setPayPasswordSuccess();
                                    } else {
                                        iPayPasswordView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iPayPasswordView.onFailed("数据格式错误");
                                }
                            } else {
                                iPayPasswordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Read failures are only printed, so the view receives no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iPayPasswordView.hideLoadView();
                        // Indicator hidden first, then the error's message is shown.
                        iPayPasswordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
