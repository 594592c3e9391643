/*
 * Loads the buyer's message index and marks messages as read for an IMessageBuyerFragmentView,
 * starting the first load as soon as the presenter is constructed. Both requests use a signed
 * DataApi rebuilt at call time, run on the io scheduler and deliver on the main thread. Each reply
 * is parsed with Gson, and only a JSON object with a "data" key is mapped to a bean. A "success"
 * state then gives the view its success callback; any other state gives onFailed with the server
 * message. No loading view is shown or hidden by this presenter.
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
import com.pelsalor.app.home.view.IMessageBuyerFragmentView;
import com.pelsalor.app.mine.model.MessageIndexBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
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

public class MessageBuyerPresenter extends BasePresenter<IMessageBuyerFragmentView, LifecycleProvider> {
    /**
     * Tag put on the logged response bodies.
     */
    private String TAG = "MessageBuyerPresenter";
    /**
     * Built in the constructor and built again at the start of each request method.
     */
    private DataApi mDataApi;
    /**
     * The fragment view that receives every result; the same object is handed to the superclass.
     */
    private IMessageBuyerFragmentView iMessageBuyerFragmentView;

    public MessageBuyerPresenter(IMessageBuyerFragmentView baseView) {
        super(baseView);
        this.iMessageBuyerFragmentView = baseView;
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // The first load starts here, so the view must be able to take setUserMessage or onFailed
        // while it is still creating this presenter.
        getMessageIndex();
    }

    public void getMessageIndex() {
        // Rebuilding here means a new signed API instance for every load, including the one from
        // the constructor.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String body = "";
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);
        // An empty string body is sent with the media type from Constants.
        mDataApi.getMessageIndex(requestBody)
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
                            LogUtils.e(TAG, "getMessageIndex -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Presence of "data" is required before mapping; a missing key is
                                // a format error.
                                if (jsonObject.has("data")) {
                                    MessageIndexBean messageIndexBean = GsonUtils.getInstance().get().fromJson(jsonObject, MessageIndexBean.class);
                                    // TextUtils.equals is null-safe, so a missing state counts as
                                    // a failure and shows the server message.
                                    if (TextUtils.equals("success", messageIndexBean.getState())) {
                                        // The "data" key may be present with a null value; such a
                                        // success reply is reported as a format error.
                                        if (messageIndexBean.getData() != null) {
                                            // Only the user message part of the index data is
                                            // handed to the view.
                                            iMessageBuyerFragmentView.setUserMessage(messageIndexBean.getData().getUserMessages());
                                        } else {
                                            iMessageBuyerFragmentView.onFailed("数据格式错误");
                                        }
                                    } else {
                                        // Any non-success state shows the bean's message, which
                                        // may be null.
                                        iMessageBuyerFragmentView.onFailed(messageIndexBean.getMessage());
                                    }
                                } else {
                                    iMessageBuyerFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iMessageBuyerFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed; the view gets no callback for this
                            // load.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP errors pass the throwable's message to onFailed.
                        iMessageBuyerFragmentView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * dataValues is passed as is as the read-all argument; a success reports back with no payload.
     */
    public void setMessageReadAll(String dataValues) {
        // A new signed API is built for this request as well.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String body = "";
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);
        // The caller's string goes to the API method unchanged.
        mDataApi.getMessageReadAll(dataValues)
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
                            LogUtils.e(TAG, "getMessageReadAll -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The reply is mapped to SmsCodeBean only to read its state
                                    // and message.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if (TextUtils.equals("success", smsCodeBean.getState())) {
                                        // Success tells the view to mark messages read; no data
                                        // from the reply is passed on.
                                        iMessageBuyerFragmentView.setUserMessageRead();
                                    } else {
                                        // A non-success state shows the server message.
                                        iMessageBuyerFragmentView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iMessageBuyerFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iMessageBuyerFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is printed only, so the view is not told about the
                            // read-all result.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view through onFailed with the throwable's message.
                        iMessageBuyerFragmentView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
