/*
 * Fetches one page of notice messages for a key and stage and passes the result to the view.
 * getNoticeMessages builds a signed DataApi and runs the request on the IO scheduler. The
 * anonymous Observer receives the response on the main thread and reads the raw body as text. It
 * checks that the body is a JSON object with a "data" field and a "success" state. It then tells
 * the view the page index, signals the end of the list or a finished refresh, and hands over the
 * items; every other outcome goes to onFailed.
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
import com.pelsalor.app.home.model.MessageDetailBean;
import com.pelsalor.app.home.view.IMessageDetailView;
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

public class MessageDetailPresenter extends BasePresenter<IMessageDetailView, LifecycleProvider> {
    private DataApi mDataApi;
    private String TAG = "PushSettingPresenter";
    private IMessageDetailView iMessageDetailView;

    public MessageDetailPresenter(IMessageDetailView view) {
        super(view);
        this.iMessageDetailView = view;
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
    }

    /**
     * Results arrive asynchronously on the main thread, so the view has not been updated yet when
     * this method returns.
     */
    public void getNoticeMessages(String key, String stage, int index) {
        // A fresh signed client is built on every call and replaces the one created in the
        // constructor.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // subscribeOn affects the upstream request wherever it sits in the chain, so the network
        // call runs on IO even though observeOn is written first.
        mDataApi.getNoticeMessages(key, stage, index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so it can be read only once. If it
                            // throws IOException, the trace is printed and the view gets no
                            // callback at all.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getNoticeMessages -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonBodyStr = parser.parse(bodyStr);
                            // Only an object body is mapped; arrays, primitives and JSON null get
                            // the fixed format error.
                            if (jsonBodyStr.isJsonObject()) {
                                JsonObject jsonObject = jsonBodyStr.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The whole object is mapped, not just "data", because the
                                    // state and message fields sit beside it at the top level.
                                    MessageDetailBean messageDetailBean = GsonUtils.getInstance().get().fromJson(jsonObject, MessageDetailBean.class);
                                    if (TextUtils.equals("success", messageDetailBean.getState())) {
                                        // The view's total-page setter receives the data's index
                                        // value.
                                        iMessageDetailView.setTotalPage(messageDetailBean.getData().getIndex());
                                        // With an empty page the outcome depends on the index.
                                        // With index 3, the list is finished with no more data and
                                        // the method returns before getNoticeMessagesSuccess. With
                                        // index 1, the refresh is finished and the empty list is
                                        // still passed on below.
                                        if (messageDetailBean.getData().getItems().size() == 0) {
                                            if (messageDetailBean.getData().getIndex() != 1) {
                                                iMessageDetailView.finishLoadMoreWithNoMoreData();
                                                return;
                                            } else {
                                                iMessageDetailView.finishRefresh();
                                            }
                                        }
                                        iMessageDetailView.getNoticeMessagesSuccess(messageDetailBean.getData().getItems());
                                    } else {
                                        // A non-success state forwards the server's own message,
                                        // which may be null.
                                        iMessageDetailView.onFailed(messageDetailBean.getMessage());
                                    }
                                } else {
                                    iMessageDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iMessageDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stream errors forward Throwable.getMessage(), which can be null.
                        iMessageDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
