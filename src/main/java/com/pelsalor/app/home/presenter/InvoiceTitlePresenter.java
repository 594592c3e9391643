/*
 * Loads, marks as default and deletes invoice titles for an IInvoiceTitleView, and starts the
 * first load as soon as the presenter is constructed. Each method builds a signed DataApi, runs
 * the request on the io scheduler and handles the reply on the Android main thread. Each reply
 * body is read as a string and parsed with Gson. Only a JSON object that has a "data" key is
 * mapped to a bean, and its state then decides between the view's success callback and onFailed
 * with the server message. Only getInvoiceTitle shows and hides the loading view; the other two
 * methods report results without it.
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
import com.pelsalor.app.home.model.InvoiceTitleBean;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.view.IInvoiceTitleView;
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

public class InvoiceTitlePresenter extends BasePresenter<IInvoiceTitleView, LifecycleProvider> {
    /**
     * Tag put on every logged response body from this presenter.
     */
    private String TAG = "InvoiceTitlePresenter";

    /**
     * Rebuilt at the start of every request method, so whichever call ran last leaves its instance
     * here.
     */
    private DataApi mDataApi;
    /**
     * The same view object is passed to the superclass; this copy is what every callback below
     * reports to.
     */
    private IInvoiceTitleView iInvoiceTitleView;

    /**
     * Because getInvoiceTitle runs here with an empty body, the view must already accept
     * showLoadView while the presenter is being created.
     */
    public InvoiceTitlePresenter(IInvoiceTitleView baseView) {
        super(baseView);
        this.iInvoiceTitleView = baseView;

        getInvoiceTitle("");
    }

    /**
     * 获取发票抬头信息
     */
    public void getInvoiceTitle(String body) {
        // The loading view shown here is hidden again in onNext or onError, whichever the request
        // reaches.
        iInvoiceTitleView.showLoadView();
        // withSign() is called for every request, so each call gets its own signed API instance
        // rather than reusing the stored one.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The caller's string becomes the raw request body with the media type from Constants; the
        // constructor's call sends an empty body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);

        // subscribeOn(io) moves the network call off the main thread whatever its place in the
        // chain, while observeOn(mainThread) keeps the view callbacks on the UI thread.
        mDataApi.getInvoiceTitle(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hiding first means the loader is gone in every branch below, including
                        // when reading the body throws.
                        iInvoiceTitleView.hideLoadView();
                        try {
                            // string() reads the whole body into memory and consumes it, so the
                            // body is read here once and only the string is used afterwards.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getInvoiceTitle -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            // A reply whose top level is an array or a plain value is treated as a
                            // format error instead of being mapped.
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // has() only checks that the key exists, so "data": null passes
                                // here and is caught by the null check further down.
                                if (jsonObject.has("data")) {
                                    InvoiceTitleBean invoiceTitleBean = GsonUtils.getInstance().get().fromJson(jsonObject, InvoiceTitleBean.class);
                                    // TextUtils.equals accepts a null state, so a reply with no
                                    // "state" field goes to the else branch with the bean's
                                    // message.
                                    if (TextUtils.equals("success", invoiceTitleBean.getState())) {
                                        // A success with null or zero entries, e.g.
                                        // {"state":"success","data":[]}, shows the empty view and
                                        // returns so the success callback is not called with
                                        // nothing in it.
                                        if (invoiceTitleBean.getData() == null || invoiceTitleBean.getData().size() == 0) {
                                            iInvoiceTitleView.setEmptyView();
                                            return;
                                        }
                                        // Reached only with a non-empty list, which is passed to
                                        // the view as is.
                                        iInvoiceTitleView.getInvoiceTitleSuccess(invoiceTitleBean.getData());
                                    } else {
                                        // Any state other than "success" shows the server's
                                        // message, which can be null if the reply carries none.
                                        iInvoiceTitleView.onFailed(invoiceTitleBean.getMessage());
                                    }
                                } else {
                                    // Same fixed error text as the non-object case, so the view
                                    // cannot tell the two apart.
                                    iInvoiceTitleView.onFailed("数据格式错误");
                                }
                            } else {
                                iInvoiceTitleView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failure to read the body is only printed; the loader is already
                            // hidden, but the view gets no error callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP errors hide the loader and pass the throwable's message,
                        // which may be null, to onFailed.
                        iInvoiceTitleView.hideLoadView();
                        iInvoiceTitleView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设为默认发票
     */
    public void setDefaultInvoice(String id) {
        // No loading view is shown for this call; the outcome reaches the view only through
        // setDefaultInvoiceSuccess or onFailed.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String body = "";
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);

        // The invoice id is passed straight to the API method as its argument.
        mDataApi.setDefaultInvoice(id)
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
                            LogUtils.e(TAG, "setDefaultInvoice -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The reply is mapped to RegisterBean only to read its state
                                    // and message; no data from it reaches the view.
                                    RegisterBean registerBean = GsonUtils.getInstance().get().fromJson(jsonObject, RegisterBean.class);
                                    if (TextUtils.equals("success", registerBean.getState())) {
                                        // The view is told it succeeded without any payload and
                                        // must refresh its own list if needed.
                                        iInvoiceTitleView.setDefaultInvoiceSuccess();
                                    } else {
                                        iInvoiceTitleView.onFailed(registerBean.getMessage());
                                    }
                                } else {
                                    iInvoiceTitleView.onFailed("数据格式错误");
                                }
                            } else {
                                iInvoiceTitleView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed, so the view hears nothing about this
                            // request.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // There is no loader to hide here, so an error goes straight to onFailed.
                        iInvoiceTitleView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除发票
     */
    public void deleteInvoice(String id) {
        // Works like setDefaultInvoice, differing only in the API method called and the success
        // callback.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String body = "";
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);

        // The id is the call argument for the delete request.
        mDataApi.deleteInvoice(id)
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
                            LogUtils.e(TAG, "deleteInvoice -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement
                            if (element.isJsonObject() == true) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // As with the default call, only the state and message of the
                                    // mapped bean are used.
                                    RegisterBean registerBean = GsonUtils.getInstance().get().fromJson(jsonObject, RegisterBean.class);
                                    if (TextUtils.equals("success", registerBean.getState())) {
                                        // Success carries no data; the view decides how to update
                                        // its list after a delete.
                                        iInvoiceTitleView.deleteInvoiceSuccess();
                                    } else {
                                        iInvoiceTitleView.onFailed(registerBean.getMessage());
                                    }
                                } else {
                                    iInvoiceTitleView.onFailed("数据格式错误");
                                }
                            } else {
                                iInvoiceTitleView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is printed only and produces no view callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error reports the throwable's message through onFailed, with no
                        // loader to hide.
                        iInvoiceTitleView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
