/*
 * Loads the message index for the supplier side and marks messages as read, sending results to
 * IMessageSupplierFragmentView. Each method builds a signed DataApi, requests on the IO scheduler
 * and handles the response on the main thread. The body text is parsed as JSON, checked for an
 * object with "data", mapped to a bean and dispatched on a "success" state. The constructor calls
 * getMessageIndex straight away, so the view receives callbacks from construction onward. Only
 * getMessageIndex catches JsonParseException, so malformed text takes the format-error path there
 * but not in setMessageReadAll.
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
import com.pelsalor.app.home.view.IMessageSupplierFragmentView;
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

public class MessageSupplierPresenter extends BasePresenter<IMessageSupplierFragmentView, LifecycleProvider> {
    private DataApi mDataApi;
    private String TAG = "MessageSupplierPresenter";
    private IMessageSupplierFragmentView iMessageSupplierFragmentView;

    /**
     * Creating the presenter triggers a fetch, so the view must be ready before this constructor
     * is called.
     */
    public MessageSupplierPresenter(IMessageSupplierFragmentView view) {
        super(view);
        this.iMessageSupplierFragmentView = view;
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        getMessageIndex();
    }

    /**
     * Fetches the shared message index, of which only the supplier part is shown by this
     * presenter.
     */
    public void getMessageIndex() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // The request carries an empty body with the media type from Constants.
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
                            // The body can be consumed only once, and an IOException here only
                            // prints its trace.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getMessageIndex -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonBodyStr = parser.parse(bodyStr);
                            // Non-object bodies, and objects lacking "data", both report the fixed
                            // format-error text.
                            if (jsonBodyStr.isJsonObject()) {
                                JsonObject jsonObject = jsonBodyStr.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    MessageIndexBean messageIndexBean = GsonUtils.getInstance().get().fromJson(jsonObject, MessageIndexBean.class);
                                    // The null-safe comparison treats a missing state as failure
                                    // and forwards the bean's message.
                                    if (TextUtils.equals("success", messageIndexBean.getState())) {
                                        // Only getSupplierMessages is forwarded, even though the
                                        // same bean also holds seller messages.
                                        iMessageSupplierFragmentView.setSupplierMessage(messageIndexBean.getData().getSupplierMessages());
                                    } else {
                                        iMessageSupplierFragmentView.onFailed(messageIndexBean.getMessage());
                                    }
                                } else {
                                    iMessageSupplierFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iMessageSupplierFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iMessageSupplierFragmentView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iMessageSupplierFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Marks messages of the given type as read. The type is passed directly to the API call.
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
                                    // Only the state and message of the mapped SmsCodeBean decide
                                    // the outcome.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if (TextUtils.equals("success", smsCodeBean.getState())) {
                                        // On success the view is told with no data, so it must
                                        // update its own read markers.
                                        iMessageSupplierFragmentView.setUserMessageRead();
                                    } else {
                                        iMessageSupplierFragmentView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iMessageSupplierFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iMessageSupplierFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors from the request stream forward a message that can be null.
                        iMessageSupplierFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
