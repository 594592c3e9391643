/*
 * Cancels an invoice and queries an invoice's status for the invoice-status view. Both methods
 * pass the caller's content string straight to a signed DataApi call and run it on the RxJava io
 * scheduler. Loading is shown before the call and hidden when onNext or onError arrives on the
 * main thread. A reply must parse as a JSON object with a "data" key and a state of exactly
 * "success" to reach cancelInvoiceSuccess or queryInvoiceStatusSuccess. Anything else ends in
 * onFailed with the server message or "数据格式错误". The two calls share nothing but the view and the
 * overwritten mDataApi field.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.CreateInvoiceStatusBean;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.view.ICreateInvoiceStatusView;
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
 * 发票状态
 */

public class CreateInvoiceStatusPresenter extends BasePresenter<ICreateInvoiceStatusView, LifecycleProvider> {
    private String TAG = "CreateInvoiceStatusPresenter";
    private ICreateInvoiceStatusView iCreateInvoiceStatusView;
    /**
     * Replaced by each request method; an earlier call keeps running on the chain it already
     * built.
     */
    private DataApi mDataApi;

    public CreateInvoiceStatusPresenter(ICreateInvoiceStatusView iCreateInvoiceStatusView) {
        super(iCreateInvoiceStatusView);
        this.iCreateInvoiceStatusView = iCreateInvoiceStatusView;
    }

    /**
     * 取消发票
     */
    public void cancelInvoice(String content) {
        // Paired with hideLoadView in onNext and onError, so each cancel clears its own loading
        // state.
        iCreateInvoiceStatusView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // content is passed to cancelInvoice as its argument; no request body is sent.
        mDataApi.cancelInvoice(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before any parsing so that every outcome, including format
                        // errors, clears loading.
                        iCreateInvoiceStatusView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "cancelInvoice -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject asJsonObject = element.getAsJsonObject();
                                // For a cancel, "data" only has to be present; its value is never
                                // read.
                                if (asJsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    // RegisterBean is used here only for its state and message.
                                    RegisterBean bean = gson.fromJson(asJsonObject, RegisterBean.class);
                                    if (TextUtils.equals("success", bean.getState())) {
                                        // Success carries no payload; the view is only told that
                                        // the cancel went through.
                                        iCreateInvoiceStatusView.cancelInvoiceSuccess();
                                    } else {
                                        iCreateInvoiceStatusView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iCreateInvoiceStatusView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateInvoiceStatusView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears loading and passes on the throwable's message, which may be null.
                        iCreateInvoiceStatusView.hideLoadView();
                        iCreateInvoiceStatusView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询发票状态
     */
    public void queryInvoiceStatus(String content) {
        // Loading starts here and is cleared in onNext or onError.
        iCreateInvoiceStatusView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // content is the argument to queryInvoiceStatus, not a request body.
        mDataApi.queryInvoiceStatus(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Cleared first so every branch below leaves loading hidden.
                        iCreateInvoiceStatusView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "queryInvoiceStatus -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject asJsonObject = element.getAsJsonObject();
                                // A missing "data" key is a format error even when the state would
                                // be "success".
                                if (asJsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    CreateInvoiceStatusBean bean = gson.fromJson(asJsonObject, CreateInvoiceStatusBean.class);
                                    if (TextUtils.equals("success", bean.getState())) {
                                        // A "data" key holding JSON null passes the has check and
                                        // maps to null, so queryInvoiceStatusSuccess can receive
                                        // null.
                                        iCreateInvoiceStatusView.queryInvoiceStatusSuccess(bean.getData());
                                    } else {
                                        iCreateInvoiceStatusView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iCreateInvoiceStatusView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateInvoiceStatusView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure only prints a stack trace; loading is already hidden
                            // and no failure is reported.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors clear loading and report the message, which can be null.
                        iCreateInvoiceStatusView.hideLoadView();
                        iCreateInvoiceStatusView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
