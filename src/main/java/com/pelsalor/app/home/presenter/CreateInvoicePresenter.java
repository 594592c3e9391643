/*
 * Drives the invoice-creation screen through three independent requests: the index data (saved
 * invoice info, email and orders), a simple invoice title template, and submitting the invoice
 * itself. Each method builds a signed DataApi and runs the call on the RxJava io scheduler. The
 * reply is handled on the Android main thread: it must parse as a JSON object with a "data" key,
 * which is mapped to a bean and passed to the matching ICreateInvoiceView method. Otherwise
 * onFailed receives the server message or "数据格式错误". The methods share only the view and the
 * mDataApi field, which each call overwrites, so they can be called in any order.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.CreateInvoiceBean;
import com.pelsalor.app.mine.model.InvoiceDefaultBean;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.view.ICreateInvoiceView;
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
 * 开发票
 */

public class CreateInvoicePresenter extends BasePresenter<ICreateInvoiceView, LifecycleProvider> {
    private String TAG = "CreateInvoicePresenter";
    private ICreateInvoiceView iCreateInvoiceView;
    /**
     * Overwritten at the start of every request method; a call already built from the previous
     * instance keeps running on its own chain.
     */
    private DataApi mDataApi;

    public CreateInvoicePresenter(ICreateInvoiceView iCreateInvoiceView) {
        super(iCreateInvoiceView);
        this.iCreateInvoiceView = iCreateInvoiceView;
    }

    /**
     * 开发票
     */
    public void createInvoice(String content) {
        // Loading starts here and is cleared in onNext or onError.
        iCreateInvoiceView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // content is posted as the raw request body with the Constants.Mediatypes content type.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        // subscribeOn puts the network call on an io thread regardless of its position; observeOn
        // delivers the callbacks on the main thread for the view.
        mDataApi.createInvoice_v8(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden first so that every outcome below, success or failure, clears the
                        // loading view.
                        iCreateInvoiceView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "createInvoice -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element;
                            // Unlike the other handlers in this class, malformed JSON is caught
                            // here and reported as a format error instead of escaping onNext.
                            try {
                                element = parser.parse(bodyStr);
                            } catch (JsonParseException e) {
                                iCreateInvoiceView.onFailed("数据格式错误");
                                return;
                            }
                            if (element.isJsonObject()) {
                                JsonObject asJsonObject = element.getAsJsonObject();
                                // The "data" key must be present, but its value is not checked
                                // before it is handed to the view.
                                if (asJsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    // The reply is read through RegisterBean, and on success its
                                    // data value is passed unchanged to createInvoiceSuccess.
                                    RegisterBean bean = gson.fromJson(asJsonObject, RegisterBean.class);
                                    // Only the exact lowercase "success" state counts; a null or
                                    // different state sends the server's message to onFailed.
                                    if (TextUtils.equals("success", bean.getState())) {
                                        iCreateInvoiceView.createInvoiceSuccess(bean.getData());
                                    } else {
                                        iCreateInvoiceView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iCreateInvoiceView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateInvoiceView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream errors clear loading and report the throwable's
                        // message, which can be null.
                        iCreateInvoiceView.hideLoadView();
                        iCreateInvoiceView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取开发票首页数据
     */
    public void getInvoiceIndex(String content) {
        // Loading starts here and is cleared by whichever of onNext or onError runs.
        iCreateInvoiceView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // content is passed to getInvoiceIndex_V8 as its argument, not as a request body.
        mDataApi.getInvoiceIndex_V8(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Cleared before parsing so that each branch leaves the loading view
                        // hidden.
                        iCreateInvoiceView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getInvoiceIndex -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject asJsonObject = element.getAsJsonObject();
                                // A reply without "data" is a format error, whatever its state
                                // says.
                                if (asJsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    CreateInvoiceBean bean = gson.fromJson(asJsonObject, CreateInvoiceBean.class);
                                    // Data is only read when the state is exactly "success";
                                    // otherwise the server's message is shown.
                                    if (TextUtils.equals("success", bean.getState())) {
                                        // A "data" key holding null is reported as a format error.
                                        if (bean.getData() == null) {
                                            iCreateInvoiceView.onFailed("数据格式错误");
                                            return;
                                        }
                                        // Saved invoice info fills the form; when none comes back,
                                        // the view is switched to its empty-title state instead.
                                        if (bean.getData().getInvoiceInfo() != null) {
                                            iCreateInvoiceView.setInvoiceInfos(bean.getData().getInvoiceInfo());
                                        } else {
                                            iCreateInvoiceView.getTitleEmpty();
                                        }
                                        // A null or empty email leaves whatever email the view
                                        // already shows.
                                        if (!TextUtils.isEmpty(bean.getData().getEmail())) {
                                            iCreateInvoiceView.setEmail(bean.getData().getEmail());
                                        }
                                        // Orders are passed on every successful reply, with no
                                        // null check here, so setOrders can receive null.
                                        iCreateInvoiceView.setOrders(bean.getData().getOrders());
                                    } else {
                                        iCreateInvoiceView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iCreateInvoiceView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateInvoiceView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the throwable's message after clearing loading; the message can
                        // be null.
                        iCreateInvoiceView.hideLoadView();
                        iCreateInvoiceView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取简单的开票信息模板
     */
    public void getSimpleInvoiceTitle(String content) {
        // No showLoadView call is made here, yet onNext and onError still call hideLoadView, so
        // this request can clear a loading state started by another request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // content is the argument to getSimpleInvoiceTitle; no request body is sent.
        mDataApi.getSimpleInvoiceTitle(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iCreateInvoiceView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getSimpleInvoiceTitle -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject asJsonObject = element.getAsJsonObject();
                                // The "data" key must exist even though a null value under it is
                                // accepted below.
                                if (asJsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    InvoiceDefaultBean bean = gson.fromJson(asJsonObject, InvoiceDefaultBean.class);
                                    // Calling equals on the literal behaves like TextUtils.equals
                                    // here: a null state is not a success.
                                    if ("success".equals(bean.getState())) {
                                        // A successful reply with null data means no saved title
                                        // and is shown the same way as in getInvoiceIndex.
                                        if (bean.getData() != null) {
                                            iCreateInvoiceView.getInvoiceSuccess(bean.getData());
                                        } else {
                                            iCreateInvoiceView.getTitleEmpty();
                                        }
                                    } else {
                                        iCreateInvoiceView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iCreateInvoiceView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateInvoiceView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also sets the empty-title state, ahead of reporting the
                        // message.
                        iCreateInvoiceView.hideLoadView();
                        iCreateInvoiceView.getTitleEmpty();
                        iCreateInvoiceView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
