/*
 * Loads a seller's information and bank cards for the bank-setting screen and sends bank updates,
 * each through a signed DataApi call whose JSON reply is parsed and passed to IBankSettingView.
 * Constructing the presenter starts both loading requests at once with empty bodies, so the view
 * must already accept callbacks when it creates the presenter. Each method rebuilds mDataApi, runs
 * the request on the io scheduler and gets onNext/onError on the Android main thread. A reply is
 * used only when it is a JSON object with a "data" key; other replies reach onFailed with the
 * format-error text, and transport errors reach onFailed with the throwable's message.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.BankCardBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.view.IBankSettingView;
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

public class BankSettingPresenter extends BasePresenter<IBankSettingView, LifecycleProvider> {
    /**
     * Recreated by every request method before use; a request already under way keeps its own
     * chain, so overwriting the field does not affect it.
     */
    private DataApi mDataApi;
    private IBankSettingView iBankSettingView;
    /**
     * Tag for the LogUtils lines, which record each raw response body at error level.
     */
    private String TAG = BankSettingPresenter.class.getSimpleName();

    public BankSettingPresenter(IBankSettingView iBankSettingView) {
        super(iBankSettingView);
        this.iBankSettingView = iBankSettingView;
        // Both requests start here in parallel, and their replies may arrive in either order.
        // getOne shows the loading view but its success path does not hide it; getSopBankCards'
        // reply or an error from either call hides it.
        getOne("");
        getSopBankCards("");
    }

    public void getOne(String requestBody) {
        iBankSettingView.showLoadView();
        // withSopSign supplies the signed Retrofit setup used for these endpoints; the service is
        // created anew on every call.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // requestBody is sent as-is with the media type from Constants.Mediatypes; the constructor
        // passes an empty string here.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), requestBody);
        // subscribeOn applies upstream wherever it sits in the chain, so the request runs on io
        // while observeOn moves the callbacks to the main thread, where touching the view is
        // allowed.
        mDataApi.getOne(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // string() reads the whole body at once; if reading fails, the catch
                            // below only prints the stack trace and the view gets no callback.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getOne -> onNext: bodyStr = " + bodyStr);
                            // A body that is not JSON makes the parser throw an unchecked
                            // exception, which is reported below as a format error.
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // Gson maps the whole reply object into SellerInformationBean,
                                    // and only its data part is handed to the view.
                                    SellerInformationBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SellerInformationBean.class);
                                    iBankSettingView.getSellerInformationSuccess(bean.getData());
                                } else {
                                    iBankSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iBankSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iBankSettingView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding before onFailed keeps a failed request from leaving the loading
                        // view up.
                        iBankSettingView.hideLoadView();
                        iBankSettingView.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getSopBankCards(String requestBody) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), requestBody);
        mDataApi.getSopBankCards(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before any parsing, so the loader closes for every reply that
                        // reaches onNext, malformed ones included.
                        iBankSettingView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getSopBankCards -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // BankCardBean is read from the whole reply object; its data
                                    // part goes to setBankCardSuccess with no state check.
                                    BankCardBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, BankCardBean.class);
                                    iBankSettingView.setBankCardSuccess(bean.getData());
                                } else {
                                    iBankSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iBankSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        iBankSettingView.hideLoadView();
                        iBankSettingView.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void updateBank(String requestBody) {
        iBankSettingView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), requestBody);
        mDataApi.updateBank(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden first so every outcome below, success, server refusal or format
                        // error, leaves the loader closed.
                        iBankSettingView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "updateBank -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // SmsCodeBean is used only for its state and message here; the
                                    // "data" key must still be present even though its value is
                                    // never read.
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);

                                    // With the constant on the left, a missing state counts as
                                    // failure instead of throwing; a state of "error", for
                                    // example, sends the server's message to onFailed.
                                    if ("success".equals(bean.getState())) {
                                        iBankSettingView.updateBankInfoSuccess();
                                    } else {
                                        iBankSettingView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iBankSettingView.onFailed("数据格式错误");
                                }
                            } else {
                                iBankSettingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        iBankSettingView.hideLoadView();
                        iBankSettingView.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
