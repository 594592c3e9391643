/*
 * Loads the message index for the seller side and marks messages as read, sending results to
 * IMessageSellerFragmentView. Both methods share one pipeline: build a signed DataApi, run the
 * request on IO, and observe on the main thread. The body is then read as text, checked to be a
 * JSON object holding "data", mapped to a bean and dispatched on a "success" state. The
 * constructor starts getMessageIndex at once, so a fetch is already in flight when the presenter
 * is handed back. Each call subscribes independently, so overlapping calls can complete in any
 * order.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.view.IMessageSellerFragmentView;
import com.pelsalor.app.mine.model.MessageIndexBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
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

public class MessageSellerPresenter extends BasePresenter<IMessageSellerFragmentView, LifecycleProvider> {
    private DataApi mDataApi;
    private String TAG = "MessageSellerPresenter";
    private IMessageSellerFragmentView iMessageSellerFragmentView;

    /**
     * The view must be able to take callbacks as soon as this constructor runs, because it starts
     * a network fetch.
     */
    public MessageSellerPresenter(IMessageSellerFragmentView view) {
        super(view);
        this.iMessageSellerFragmentView = view;
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        getMessageIndex();
    }

    /**
     * Only the seller part of the index reaches the view, through setSellerMessage.
     */
    public void getMessageIndex() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // The index request is sent with an empty body carrying the media type from Constants.
        mDataApi.getMessageIndex(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // Reading the body consumes it. On IOException the trace is printed
                            // and no view method is called.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getMessageIndex -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonBodyStr = parser.parse(bodyStr);
                            // A body that is not an object, or an object without "data", gets the
                            // same fixed error text.
                            if (jsonBodyStr.isJsonObject()) {
                                JsonObject jsonObject = jsonBodyStr.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    MessageIndexBean messageIndexBean = GsonUtils.getInstance().get().fromJson(jsonObject, MessageIndexBean.class);
                                    // TextUtils.equals accepts null, so a missing state counts as
                                    // failure and falls through to onFailed.
                                    if (TextUtils.equals("success", messageIndexBean.getState())) {
                                        // The same index bean also has supplier messages, but this
                                        // presenter forwards only getSellerMessages.
                                        iMessageSellerFragmentView.setSellerMessage(messageIndexBean.getData().getSellerMessages());
                                    } else {
                                        iMessageSellerFragmentView.onFailed(messageIndexBean.getMessage());
                                    }
                                } else {
                                    iMessageSellerFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iMessageSellerFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iMessageSellerFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Marks messages of the given type as read. The type goes to the API call as a plain argument,
     * not in a request body.
     */
    public void setMessageReadAll(String type) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getMessageReadAll(type)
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
                            LogUtils.e(TAG, "getMessageReadAll -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonBodyStr = parser.parse(bodyStr);
                            if (jsonBodyStr.isJsonObject()) {
                                JsonObject jsonObject = jsonBodyStr.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The response is mapped onto SmsCodeBean, and only its state
                                    // and message are used here.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if (TextUtils.equals("success", smsCodeBean.getState())) {
                                        // Success calls the view with no payload, so the view has
                                        // to update its own read state.
                                        iMessageSellerFragmentView.setUserMessageRead();
                                    } else {
                                        iMessageSellerFragmentView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iMessageSellerFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iMessageSellerFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport or stream errors pass Throwable.getMessage(), which may be
                        // null, to onFailed.
                        iMessageSellerFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
