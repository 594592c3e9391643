/*
 * Loads a seller's information and deposit-refund status, and sends a deposit-refund request, for
 * a seller information view. The constructor calls getOne and sellerDepositCanRefund one after the
 * other with empty bodies, so both requests are in flight together and their replies can arrive in
 * either order. Each method posts its string body with the Constants.Mediatypes type through a
 * signed DataApi, runs on the io scheduler and handles the JSON reply on the main thread. Only
 * getOne and sellerDepositRefund show and hide the loading view. sellerDepositCanRefund reports
 * only through setCanRefund or onFailed.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.view.ISellerInformationView;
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
 * All three requests report to one view, so onFailed can be reached by any of them, and the
 * failure text alone tells the requests apart.
 */
public class SellerInformationPresenter extends BasePresenter<ISellerInformationView, LifecycleProvider> {

    private ISellerInformationView iSellerInformationView;

    private String TAG = "SellerInformationPresenter";

    /**
     * Reassigned by every call, and by both calls in the constructor in quick succession. Each
     * request has already built its Observable, so the later assignment does not disturb the
     * earlier one.
     */
    private DataApi mDataApi;

    /**
     * The view must be able to take callbacks as soon as the presenter exists, because two
     * requests start here.
     */
    public SellerInformationPresenter(ISellerInformationView iSellerInformationView) {
        super(iSellerInformationView);
        this.iSellerInformationView = iSellerInformationView;
        getOne("");
        // Started right after getOne without waiting for it. The loading indicator therefore
        // tracks getOne alone, and this request's failure can reach onFailed before or after
        // getOne's result.
        sellerDepositCanRefund("");
    }

    /**
     * Hands the bean's data to getSellerInformationSuccess whenever the reply is an object with a
     * "data" key. No state is checked, so a null data value is passed through as well.
     */
    public void getOne(String bodyString) {
        iSellerInformationView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);

        MediaType textType = MediaType.parse(Constants.Mediatypes);
        // An empty bodyString, as the constructor passes, still builds a valid request body of
        // zero length.
        RequestBody requestBody = RequestBody.create(textType, bodyString);

        mDataApi.getOne(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Cleared first so the loading state ends on every onNext path, including
                        // a failed body read.
                        iSellerInformationView.hideLoadView();
                        try {
                            // The body can be read once, so the text is held for both logging and
                            // parsing.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getOne -> onNext: bodyStr = " + bodyStr);
                            JsonElement mJsonElement = new JsonParser().parse(bodyStr);
                            if (mJsonElement.isJsonObject()) {
                                JsonObject mJsonObject = mJsonElement.getAsJsonObject();
                                if (mJsonObject.has("data")) {

                                    // The full reply object is mapped, and getData() yields what
                                    // came under "data".
                                    SellerInformationBean mSellerInformationBean = GsonUtils.getInstance().get().fromJson(mJsonObject, SellerInformationBean.class);

                                    iSellerInformationView.getSellerInformationSuccess(mSellerInformationBean.getData());
                                } else {
                                    iSellerInformationView.onFailed("数据格式错误");
                                }
                            } else {
                                iSellerInformationView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSellerInformationView.hideLoadView();
                        iSellerInformationView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks whether the deposit can be refunded. It neither shows nor hides the loading view, so it
     * can run next to getOne without ending that request's indicator early.
     */
    public void sellerDepositCanRefund(String bodyString) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);

        MediaType textType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(textType, bodyString);

        mDataApi.sellerDepositCanRefund(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // No hideLoadView in this callback, matching the absence of showLoadView
                        // above.
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "sellerDepositCanRefund -> onNext: bodyStr = " + bodyStr);
                            JsonElement mJsonElement = new JsonParser().parse(bodyStr);
                            if (mJsonElement.isJsonObject()) {
                                JsonObject mJsonObject = mJsonElement.getAsJsonObject();
                                if (mJsonObject.has("data")) {
                                    SmsCodeBean mSmsCodeBean = GsonUtils.getInstance().get().fromJson(mJsonObject, SmsCodeBean.class);

                                    // Example: {"state":"success","data":"1"} calls setCanRefund
                                    // with "1". Any other state, including a missing one, gives
                                    // onFailed with the server's message, and the literal-first
                                    // equals keeps a null state from throwing.
                                    if ("success".equals(mSmsCodeBean.getState())) {
                                        iSellerInformationView.setCanRefund(mSmsCodeBean.getData());
                                    } else {
                                        iSellerInformationView.onFailed(mSmsCodeBean.getMessage());
                                    }
                                } else {
                                    iSellerInformationView.onFailed("数据格式错误");
                                }
                            } else {
                                iSellerInformationView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the failure is reported here, because this request never showed the
                        // loading view.
                        iSellerInformationView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the refund request built from bodyString. Only a "success" state calls
     * sellerDepositRefundSuccess, which receives no data. Any other state gives the server's
     * message, and a malformed reply gives the fixed message string.
     */
    public void sellerDepositRefund(String bodyString) {
        iSellerInformationView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);

        MediaType textType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(textType, bodyString);

        // Like the other calls, the request runs on io and every view call below happens on the
        // main thread.
        mDataApi.sellerDepositRefund(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden before parsing so each onNext outcome, including an IOException,
                        // ends the loading state this method started.
                        iSellerInformationView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "sellerDepositRefund -> onNext: bodyStr = " + bodyStr);
                            JsonElement mJsonElement = new JsonParser().parse(bodyStr);
                            if (mJsonElement.isJsonObject()) {
                                JsonObject mJsonObject = mJsonElement.getAsJsonObject();
                                if (mJsonObject.has("data")) {
                                    // Reuses SmsCodeBean for the state, message and data fields of
                                    // the reply.
                                    SmsCodeBean mSmsCodeBean = GsonUtils.getInstance().get().fromJson(mJsonObject, SmsCodeBean.class);

                                    if ("success".equals(mSmsCodeBean.getState())) {
                                        iSellerInformationView.sellerDepositRefundSuccess();
                                    } else {
                                        iSellerInformationView.onFailed(mSmsCodeBean.getMessage());
                                    }
                                } else {
                                    iSellerInformationView.onFailed("数据格式错误");
                                }
                            } else {
                                iSellerInformationView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSellerInformationView.hideLoadView();
                        // Clears the loading state before reporting the error, so a failed refund
                        // does not leave the view waiting.
                        iSellerInformationView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
