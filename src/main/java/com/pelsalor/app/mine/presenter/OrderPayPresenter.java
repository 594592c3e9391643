/*
 * Drives the order payment screen: each public method builds a DataApi client from RetrofitHelper,
 * runs one request on an IO thread and hands the result to IOrderPayView on the Android main
 * thread. pay loads the full order and the available balances. pay1 repeats the same request but
 * refreshes only the balances. getPowers posts a JSON payload through the withSopSign client. The
 * two prepare methods pass the raw response text straight to the view. The three password-based
 * pay methods treat an empty body as success and a JSON body with data as a failure message. Every
 * method except getPowers shows the loading view before the request and hides it on both the
 * success and the error path.
 */
package com.pelsalor.app.mine.presenter;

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
import com.pelsalor.app.mine.model.OrderPayBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IOrderPayView;
import com.pelsalor.app.sop.model.PowersBean;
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
 * The view reaches the base class through super and is also kept in its own field. Each chain
 * observes on AndroidSchedulers.mainThread(), so every view call below runs on the main thread.
 */
public class OrderPayPresenter extends BasePresenter<IOrderPayView, LifecycleProvider> {

    /**
     * Used as the log tag when response bodies are written out through LogUtils.e.
     */
    private String TAG = "OrderPayPresenter";
    private IOrderPayView iOrderPayView;
    /**
     * Reassigned at the start of every request method, so it holds the client from the latest
     * call. Each chain is built from the instance just created, so a later reassignment does not
     * affect a request already in flight.
     */
    private DataApi mDataApi;

    /**
     * BasePresenter receives the view, and iOrderPayView keeps the typed reference that every
     * callback in this class uses.
     */
    public OrderPayPresenter(IOrderPayView Iview) {
        super(Iview);
        this.iOrderPayView = Iview;
    }

    /**
     * Fetches payment details for orderId and fills the order fields, balances and offline pay
     * ways on the view. The response must be a JSON object with a data member. Any other shape,
     * including text that is not JSON, ends in onFailed with the fixed format-error message.
     */
    public void pay(String orderId) {
        iOrderPayView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // subscribeOn(Schedulers.io()) moves the network call off the caller's thread.
        // observeOn(mainThread) delivers onNext and onError on the main thread, so the view
        // setters run there.
        mDataApi.pay(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden before any parsing. It therefore closes on
                        // success, on format errors and on a read failure alike.
                        iOrderPayView.hideLoadView();
                        try {
                            // string() reads the whole body. An IOException here is only printed
                            // by the outer catch, and the view gets no onFailed call.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "pay -> onNext: bodyStr = " + bodyStr);
                            // A body that is not valid JSON is reported to the view as a format
                            // error.
                            JsonElement jsonElement;
                            try {
                                jsonElement = new JsonParser().parse(bodyStr);
                            } catch (JsonParseException e) {
                                iOrderPayView.onFailed("数据格式错误");
                                return;
                            }
                            if (jsonElement.isJsonObject()) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                // The presence of the data key is the only check made. The reads
                                // below assume that data and its nested order object are filled
                                // in.
                                if (result.has("data")) {
                                    OrderPayBean bean = GsonUtils.getInstance().get().fromJson(result, OrderPayBean.class);
                                    iOrderPayView.setBalancePayIsInited(bean.getData().isBalancePayIsInited());
                                    iOrderPayView.setOrderId(bean.getData().getOrder().getId());
                                    iOrderPayView.setOrderType(bean.getData().getOrder().getType());
                                    // payableCost and balance are turned into strings by
                                    // concatenating them with an empty string, so the view
                                    // receives their default string form.
                                    iOrderPayView.setOrderAmount(bean.getData().getOrder().getPayableCost() + "");
                                    // Keeps the first 16 characters of the expiry and replaces the
                                    // T separator. A value shaped like yyyy-MM-ddTHH:mm:ss becomes
                                    // yyyy-MM-dd HH:mm. A string shorter than 16 characters makes
                                    // substring throw.
                                    iOrderPayView.setTimeRemind(bean.getData().getOrder().getExpiredTime().substring(0, 16).replace("T", " "));
                                    iOrderPayView.setCurrency(bean.getData().getBalance() + "");
                                    iOrderPayView.setSupplierBalance(bean.getData().getSupplierBalance());
                                    iOrderPayView.setSettlementBalance(bean.getData().getSettlementBalance());
                                    iOrderPayView.setOfflinePayWays(bean.getData().getOfflinePayways());
                                } else {
                                    iOrderPayView.onFailed("数据格式错误");
                                }
                            } else {
                                iOrderPayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors from the request chain arrive here instead of onNext. The view is
                    // given the throwable's message, which can be null.
                    @Override
                    public void onError(Throwable e) {
                        iOrderPayView.hideLoadView();
                        iOrderPayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs the same request as pay but updates only the balance-related fields. The order id,
     * type, amount, expiry and offline pay ways already on the view are left as they were.
     */
    public void pay1(String orderId) {
        iOrderPayView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.pay(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iOrderPayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "pay -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                if (result.has("data")) {
                                    OrderPayBean bean = GsonUtils.getInstance().get().fromJson(result, OrderPayBean.class);
                                    // Only the balances are refreshed here
                                    iOrderPayView.setBalancePayIsInited(bean.getData().isBalancePayIsInited());
                                    iOrderPayView.setCurrency(bean.getData().getBalance() + "");
                                    iOrderPayView.setSupplierBalance(bean.getData().getSupplierBalance());
                                    iOrderPayView.setSettlementBalance(bean.getData().getSettlementBalance());
                                } else {
                                    iOrderPayView.onFailed("数据格式错误");
                                }
                            } else {
                                iOrderPayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iOrderPayView.hideLoadView();
                        iOrderPayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends payload as the request body through the client built by withSopSign rather than
     * withSign. No loading view is shown, so neither callback touches one. On success, the data of
     * a PowersBean goes to getPowersSuccess.
     */
    public void getPowers(String payload) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The media type comes from Constants.Mediatypes, and the payload string is sent as given.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), payload);
        mDataApi.getPowers(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getPowers -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                if (result.has("data")) {
                                    PowersBean bean = GsonUtils.getInstance().get().fromJson(result, PowersBean.class);
                                    iOrderPayView.getPowersSuccess(bean.getData());
                                } else {
                                    iOrderPayView.onFailed("数据格式错误");
                                }
                            } else {
                                iOrderPayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No hideLoadView call is needed here because this method never showed the
                        // loading view.
                        iOrderPayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests payment data from prepareNewAliPay and passes the raw response text to aliPayReady.
     * The body is not parsed, so handling any status inside it is left to the view.
     */
    public void prepareAliPay(String orderId) {
        iOrderPayView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.prepareNewAliPay(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iOrderPayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "prepareAliPay -> onNext: bodyStr = " + bodyStr);
                            // The body goes to the view unchanged, even when it is empty.
                            iOrderPayView.aliPayReady(bodyStr);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iOrderPayView.hideLoadView();
                        iOrderPayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests payment data from prepareWXPay and passes the raw response text to wxPayReady
     * without parsing it, the same way prepareAliPay does.
     */
    public void prepareWXPay(String orderId) {
        iOrderPayView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.prepareWXPay(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iOrderPayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "prepareWXPay -> onNext: bodyStr = " + bodyStr);
                            iOrderPayView.wxPayReady(bodyStr);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iOrderPayView.hideLoadView();
                        iOrderPayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pays orderId from the balance using password. The outcome is read from the body alone. An
     * empty body is success. A JSON object with data is treated as failure and its message is
     * shown. Any other body gives the format-error message.
     */
    public void balancePay(String orderId, String password) {
        iOrderPayView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.balancePay(orderId, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iOrderPayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            // An empty body means the payment went through
                            if(TextUtils.isEmpty(bodyStr)) {
                                iOrderPayView.balancePaySuccess();
                                return;
                            }
                            // Logging happens only after the empty check, so a successful payment
                            // writes no body log.
                            LogUtils.e(TAG, "balancePay -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement;
                            // Text that is not JSON is caught here and reported as a format error,
                            // so the exception does not leave onNext.
                            try {
                                jsonElement = new JsonParser().parse(bodyStr);
                            } catch (JsonParseException e) {
                                iOrderPayView.onFailed("数据格式错误");
                                return;
                            }
                            if (jsonElement.isJsonObject()) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                if (result.has("data")) {
                                    // SmsCodeBean is used only to read the message here. Its state
                                    // field is not checked, so any body with data counts as a
                                    // failure.
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(result, SmsCodeBean.class);
                                    iOrderPayView.onFailed(bean.getMessage());
                                } else {
                                    iOrderPayView.onFailed("数据格式错误");
                                }
                            } else {
                                iOrderPayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iOrderPayView.hideLoadView();
                        iOrderPayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as balancePay, using the settlement endpoint, and reports an empty
     * body through settlementPaySuccess.
     */
    public void settlementPay(String orderId, String password) {
        iOrderPayView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.settlementPay(orderId, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iOrderPayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            if (TextUtils.isEmpty(bodyStr)) {
                                iOrderPayView.settlementPaySuccess();
                                return;
                            }
                            LogUtils.e(TAG, "settlementPay -> onNext: bodyStr = " + bodyStr);
                            // Parsing here has no JsonParseException catch of its own, unlike
                            // balancePay.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                if (result.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(result, SmsCodeBean.class);
                                    iOrderPayView.onFailed(bean.getMessage());
                                } else {
                                    iOrderPayView.onFailed("数据格式错误");
                                }
                            } else {
                                iOrderPayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iOrderPayView.hideLoadView();
                        iOrderPayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow against the supplier endpoint. An empty body is also reported through
     * settlementPaySuccess, so the view handles settlement and supplier success through that one
     * callback.
     */
    public void supplierPay(String orderId, String password) {
        iOrderPayView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.supplierPay(orderId, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iOrderPayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            if (TextUtils.isEmpty(bodyStr)) {
                                iOrderPayView.settlementPaySuccess();
                                return;
                            }
                            LogUtils.e(TAG, "supplierPay -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                if (result.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(result, SmsCodeBean.class);
                                    iOrderPayView.onFailed(bean.getMessage());
                                } else {
                                    iOrderPayView.onFailed("数据格式错误");
                                }
                            } else {
                                iOrderPayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iOrderPayView.hideLoadView();
                        iOrderPayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
