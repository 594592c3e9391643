/*
 * Queries and clears the WeChat binding state through a signed API client and passes the results
 * to an ISettingView. Both requests send an empty body typed with Constants.Mediatypes, run on the
 * IO scheduler and call back on the main thread. checkAuthWeChat uses no loading view and hands
 * the bean's data to setWeChatInfo. removeAuthWeChatBind shows and hides the loading view around
 * its request and ends in unBindWeChatSuccess. In both, a reply succeeds only when it is a JSON
 * object with a "data" key and a parsed state of "success".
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
import com.pelsalor.app.home.model.BindWeChatBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.ISettingView;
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

public class SettingPresenter extends BasePresenter<ISettingView, LifecycleProvider> {

    private String TAG = "SettingPresenter";
    /**
     * Same view passed to super, kept for direct use in the callbacks.
     */
    private ISettingView iSettingView;
    private DataApi mDataApi;

    public SettingPresenter(ISettingView view) {
        super(view);
        this.iSettingView = view;
        // Built during construction, but each request method rebuilds it before sending, so this
        // instance is replaced on the first call.
        mDataApi = RetrofitHelper.getInstance().
                withSign().create(DataApi.class);
    }

    /**
     * Shows no loading view, and none of its callbacks hides one.
     */
    public void checkAuthWeChat(){

        mDataApi = RetrofitHelper.getInstance().
                withSign().create(DataApi.class);

        // The body is an empty string, so no caller value goes into this request.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        mDataApi.newCheckAuthWeChat(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "newCheckAuthWeChat -> onNext: bodyStr = " + bodyStr);
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The whole BindWeChatBean is parsed, but on success only its
                                    // data object reaches the view.
                                    BindWeChatBean bindWeChatBean = GsonUtils.getInstance().get().fromJson(jsonObject, BindWeChatBean.class);
                                    // TextUtils.equals tolerates a null state, which falls to
                                    // onFailed with the bean's message.
                                    if (TextUtils.equals("success", bindWeChatBean.getState())) {
                                        iSettingView.setWeChatInfo(bindWeChatBean.getData());
                                    } else {
                                        iSettingView.onFailed(bindWeChatBean.getMessage());
                                    }
                                } else {
                                    // A reply missing "data" gets the fixed format-error message.
                                    iSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed, and the view hears nothing.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is reported, since this request never showed an
                        // indicator.
                        iSettingView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void removeAuthWeChatBind(){
        // Unlike the check call, the unbind call shows the loading view until the first response
        // or error.
        iSettingView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().
                withSign().create(DataApi.class);

        // An empty body again; the endpoint gets no caller-supplied value.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        mDataApi.newRemoveAuthWeChatBind(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before reading, so the indicator clears even if the body cannot
                        // be read.
                        iSettingView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "newRemoveAuthWeChatBind -> onNext: bodyStr = " + bodyStr);

                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The unbind reply is read as SmsCodeBean, and only its state
                                    // and message are used.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if (TextUtils.equals("success", smsCodeBean.getState())) {
                                        iSettingView.unBindWeChatSuccess();
                                    } else {
                                        iSettingView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Printed only; no view call follows a read failure.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSettingView.hideLoadView();
                        // Hides the indicator before passing the error message, which may be null.
                        iSettingView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
