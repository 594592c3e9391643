/*
 * Reads the seller information and creates deposit and service-fee payment orders, reporting to an
 * IMySopSettingView. The constructor fetches the information at once by posting an empty string as
 * the body, and each public method wraps its json argument in a RequestBody typed with
 * Constants.Mediatypes. Each call runs on the io scheduler and its reply is parsed by hand on the
 * main thread. Validity is judged by a "data" key rather than "state": getOne passes data on
 * whatever the state, while the two order calls also require state "success". The information call
 * is signed with withSopSign(), and the two order calls with withSign().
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
import com.pelsalor.app.sop.view.IMySopSettingView;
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

public class MySopSettingPresenter extends BasePresenter<IMySopSettingView, LifecycleProvider> {

    private IMySopSettingView iMySopSettingView;
    /**
     * Overwritten by each call with the client that call builds.
     */
    private DataApi mDataApi;
    private String TAG = MySopSettingPresenter.class.getSimpleName();

    /**
     * Issues the first information request before returning, so the view receives showLoadView
     * during construction.
     */
    public MySopSettingPresenter(IMySopSettingView iMySopSettingView) {
        super(iMySopSettingView);
        this.iMySopSettingView = iMySopSettingView;
        //获得商家信息
        getOne("");
    }

    /**
     * 获得商家信息
     */
    public void getOne(String json) {
        iMySopSettingView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // json is sent as given without any check that it is valid JSON; the constructor's empty
        // string becomes an empty body.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.getOne(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iMySopSettingView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "getOne -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject obj = element.getAsJsonObject();
                        // Only the key is checked and state is never read, so the data goes to the
                        // view whatever state the reply carries, and {"data":null} passes null to
                        // setSellerInfo.
                        if (obj.has("data")) {
                            SellerInformationBean bean = GsonUtils.getInstance().get().fromJson(obj, SellerInformationBean.class);
                            iMySopSettingView.setSellerInfo(bean.getData());
                        } else {
                            iMySopSettingView.onFailed("数据格式错误");
                        }
                    } else {
                        iMySopSettingView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // A read failure prints the stack trace only; the loader has already been
                    // hidden above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iMySopSettingView.hideLoadView();
                // Request errors arrive here; the message may be null and is passed on as is.
                iMySopSettingView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 支付保证金费用
     */
    public void createDepositOrder(String json) {
        iMySopSettingView.showLoadView();
        // Signed with withSign(), unlike getOne, which uses withSopSign().
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.createDepositOrder(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iMySopSettingView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "createDepositOrder -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject obj = element.getAsJsonObject();
                        // The data key must exist before state is looked at, so a failure reply
                        // without data, e.g. {"state":"failed","message":"..."}, gets the fixed
                        // error message rather than its own message.
                        if (obj.has("data")) {
                            SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(obj, SmsCodeBean.class);
                            // Only the exact string "success" passes; any other state, including
                            // null, shows the reply's message.
                            if ("success".equals(bean.getState())) {
                                // The data value of the SmsCodeBean is handed to the view
                                // unchanged.
                                iMySopSettingView.createDepositOrderSuccess(bean.getData());
                            } else {
                                iMySopSettingView.onFailed(bean.getMessage());
                            }
                        } else {
                            iMySopSettingView.onFailed("数据格式错误");
                        }
                    } else {
                        iMySopSettingView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iMySopSettingView.hideLoadView();
                iMySopSettingView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * 支付服务费
     */
    public void createServiceFeeOrder(String json) {
        iMySopSettingView.showLoadView();
        // Same flow as createDepositOrder, with its own endpoint and success callback.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.createServiceFeeOrder(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iMySopSettingView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "createServiceFeeOrder -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject obj = element.getAsJsonObject();
                        // Same rule as the deposit order: without a data key the reply gets the
                        // fixed error message, whatever its state.
                        if (obj.has("data")) {
                            SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(obj, SmsCodeBean.class);
                            if ("success".equals(bean.getState())) {
                                // Reached only when the data key exists and the state is exactly
                                // "success".
                                iMySopSettingView.createServiceFeeOrderSuccess(bean.getData());
                            } else {
                                iMySopSettingView.onFailed(bean.getMessage());
                            }
                        } else {
                            iMySopSettingView.onFailed("数据格式错误");
                        }
                    } else {
                        iMySopSettingView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iMySopSettingView.hideLoadView();
                // As in the other calls, the loader is hidden first and the possibly null error
                // message is then passed on.
                iMySopSettingView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
