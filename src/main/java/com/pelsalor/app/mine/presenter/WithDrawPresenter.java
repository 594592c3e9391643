/*
 * Drives the withdrawal screen: each public method shows the loading view, builds a DataApi
 * client, sends one or two requests on the io scheduler and delivers the parsed result to
 * IWithDrawView on the Android main thread. Every response goes through the same steps in onNext:
 * hide the loading view, read the body as text, log it, parse it with JsonParser, check for an
 * expected key and map the object to a bean whose fields choose the view callback. Any error from
 * a request chain reaches the view through onFailed with the throwable's message. The methods are
 * independent; the only state they share is the mDataApi field, which each call overwrites before
 * using it.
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
import com.pelsalor.app.mine.model.BankCardBean;
import com.pelsalor.app.mine.model.InvestInfoBean;
import com.pelsalor.app.mine.model.SmsBooleanBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IWithDrawView;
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
 * 描述：提现
 */
public class WithDrawPresenter extends BasePresenter<IWithDrawView, LifecycleProvider> {

    /**
     * Held directly so the anonymous observers below can reach the view's callbacks.
     */
    private IWithDrawView iWithDrawView;
    private String TAG = "WithDrawPresenter";  // 日志TAG
    /**
     * Replaced at the start of every request method, so it only holds the client built by the
     * latest call; no method relies on a value left by another.
     */
    private DataApi mDataApi;

    public WithDrawPresenter(IWithDrawView view) {
        super(view);
        this.iWithDrawView = view;
    }

    /**
     * 获取供应商详情
     *
     * @param supplierId 供应商ID
     */
    public void getSupplier(String supplierId) {
        // Shown before the request; each observer below hides it again in both onNext and onError,
        // but not in onComplete.
        iWithDrawView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        // The supplier id is sent as the whole raw request body, not as a JSON or form field; an
        // empty id gives an empty body.
        final RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), supplierId);
        // subscribeOn applies to the upstream wherever it sits in the chain, so the network call
        // still runs on an io thread although it is written after observeOn; observeOn then moves
        // onNext and onError to the main thread for the view calls.
        mDataApi.getSupplier(body)
                .observeOn(AndroidSchedulers.mainThread())  //通知主线程更新UI
                .subscribeOn(Schedulers.io())               //io线程请求网络数据
                .subscribe(new Observer<ResponseBody>() {
                    // Any error from the request chain arrives here; the loading view is hidden
                    // and the throwable's message, which may be null, is passed straight to the
                    // view.
                    @Override
                    public void onError(Throwable e) {
                        iWithDrawView.hideLoadView();
                        iWithDrawView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden first so it disappears whichever branch follows, including the
                        // IOException path.
                        iWithDrawView.hideLoadView();
                        try {
                            // string() reads and consumes the whole body and can be called only
                            // once, so the text is kept in bodyStr for both logging and parsing.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getSupplier -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            // A top-level array or primitive fails this check and is reported as a
                            // format error.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();

                                // Only the presence of "data" is checked; "state" is not compared,
                                // so any reply whose data maps to a non-null object reaches
                                // setInvestInfoSuccess.
                                if (jsonObject.has("data")) {
                                    InvestInfoBean investInfoBean = GsonUtils.getInstance().get().fromJson(jsonObject, InvestInfoBean.class);
                                    // A "data" key holding JSON null passes the has check but maps
                                    // to null, which lands in the else branch.
                                    if (investInfoBean.getData() != null) {
                                        iWithDrawView.setInvestInfoSuccess(investInfoBean.getData());
                                    } else {
                                        iWithDrawView.onFailed("数据错误");
                                    }
                                } else {
                                    iWithDrawView.onFailed("数据格式错误");
                                }
                            } else {
                                iWithDrawView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            // A read failure is only printed; the view gets no onFailed, so the
                            // screen is left with the loading view hidden and no result.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取供应商余额及银行卡列表
     *
     * @param supplierId 供应商ID
     */
    public void getSupplierBalance(String supplierId) {
        // One loading view covers two requests; whichever finishes first hides it, so it can
        // disappear while the other is still pending.
        iWithDrawView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);

        final RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), supplierId);
        // Balance request; it and the bank-card request below are subscribed one after the other
        // and neither waits for the other, so their callbacks can arrive in either order.
        mDataApi.getSupplierBalance(body)
                .observeOn(AndroidSchedulers.mainThread())  //通知主线程更新UI
                .subscribeOn(Schedulers.io())               //io线程请求网络数据
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        iWithDrawView.hideLoadView();
                        iWithDrawView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iWithDrawView.hideLoadView();

                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getSupplierBalance -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // This reply is checked for "state" rather than "data", unlike the
                                // other responses here.
                                if (jsonObject.has("state")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Constant-first equals keeps a missing or null state from
                                    // throwing; it then counts as failure and the bean's message
                                    // goes to onFailed.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iWithDrawView.setMoney(smsCodeBean.getData());
                                    } else {
                                        iWithDrawView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iWithDrawView.onFailed("数据格式错误");
                                }
                            } else {
                                iWithDrawView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Runs independently of the balance request: a failure in one does not stop the other, and
        // each can call onFailed, so the view may receive two failure messages.
        mDataApi.getBankCards(body)
                .observeOn(AndroidSchedulers.mainThread())  //通知主线程更新UI
                .subscribeOn(Schedulers.io())               //io线程请求网络数据
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        iWithDrawView.hideLoadView();
                        iWithDrawView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iWithDrawView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getBankCards -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Only the key's presence is tested; state is ignored and
                                // getData() is passed on without a null check, so a JSON null data
                                // gives setBankCardSuccess a null value.
                                if (jsonObject.has("data")) {
                                    BankCardBean bankCardBean = GsonUtils.getInstance().get().fromJson(jsonObject, BankCardBean.class);
                                    iWithDrawView.setBankCardSuccess(bankCardBean.getData());
                                } else {
                                    iWithDrawView.onFailed("数据格式错误");
                                }
                            } else {
                                iWithDrawView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 是否设置支付密码
     *
     */
    public void hasPayPassword(String customerId) {
        iWithDrawView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);

        final RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), customerId);
        mDataApi.hasPayPassword(body)
                .observeOn(AndroidSchedulers.mainThread())  //通知主线程更新UI
                .subscribeOn(Schedulers.io())               //io线程请求网络数据
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        iWithDrawView.hideLoadView();
                        iWithDrawView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iWithDrawView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "hasPayPassword -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Requires the "data" key and then a state of "success"; a reply
                                // with a state but no data key is a format error even when it
                                // reports failure.
                                if (jsonObject.has("data")) {
                                    SmsBooleanBean smsBooleanBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsBooleanBean.class);
                                    // TextUtils.equals accepts null on both sides, so a missing
                                    // state is treated as failure rather than throwing.
                                    if (TextUtils.equals("success", smsBooleanBean.getState())) {
                                        // Only the boolean data flag is passed on; the server
                                        // message is dropped on success.
                                        iWithDrawView.hasPayPassword(smsBooleanBean.isData());
                                    } else {
                                        iWithDrawView.onFailed(smsBooleanBean.getMessage());
                                    }
                                } else {
                                    iWithDrawView.onFailed("数据格式错误");
                                }
                            } else {
                                iWithDrawView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 余额提现到银行卡
     *
     */
    public void supplierBalanceWithdraw(String money,String securityPassword) {
        iWithDrawView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);

        // Unlike the other calls, money and securityPassword go to DataApi as two separate
        // arguments instead of a raw RequestBody; the presenter neither validates nor formats
        // them.
        mDataApi.supplierBalanceWithdraw(money,securityPassword)
                .observeOn(AndroidSchedulers.mainThread())  //通知主线程更新UI
                .subscribeOn(Schedulers.io())               //io线程请求网络数据
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        iWithDrawView.hideLoadView();
                        iWithDrawView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iWithDrawView.hideLoadView();

                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "supplierBalanceWithdraw -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // As in hasPayPassword, "data" is required before the state is
                                // read, so a failure reply must also carry "data" for its message
                                // to reach the view.
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if (TextUtils.equals("success", smsCodeBean.getState())) {
                                        iWithDrawView.withDrawToBankSuccess();
                                    } else {
                                        iWithDrawView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iWithDrawView.onFailed("数据格式错误");
                                }

                            } else {
                                iWithDrawView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            // Only this method reports a body read failure to the view; the other
                            // observers print it and stop.
                            iWithDrawView.onFailed(e.getMessage());
                        }
                    }
                });

    }

}
