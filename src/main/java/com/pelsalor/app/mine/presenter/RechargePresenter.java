/*
 * Asks the server to create a recharge from a parameter string and passes the returned id to
 * IRechargeView. The request runs on an IO thread through a signed DataApi client, and the
 * callbacks run on the main thread. The loading view is shown first and hidden on every response
 * or error. A JSON object with data and a state of "success" yields setOrderId. Any other state
 * shows the server message, and other shapes or unparsable text give the fixed format-error
 * message.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IRechargeView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class RechargePresenter extends BasePresenter<IRechargeView, LifecycleProvider> {

    private String TAG = "RechargePresenter";
    private IRechargeView iRechargeView;
    private DataApi mDataApi;

    public RechargePresenter(IRechargeView Iview) {
        super(Iview);
        this.iRechargeView = Iview;
    }

    /**
     * params is passed to getRecharge unchanged, with no checks on this side.
     */
    public void getRecharge(String params) {
        iRechargeView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getRecharge(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before parsing, so success, server failure, format errors and a
                        // read failure all close the loading view.
                        iRechargeView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getRecharge -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                if (result.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(result, SmsCodeBean.class);
                                    if("success".equals(bean.getState())) {
                                        // The bean's data value is handed to the view as the order
                                        // id.
                                        iRechargeView.setOrderId(bean.getData());
                                    } else {
                                        iRechargeView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iRechargeView.onFailed("数据格式错误");
                                }
                            } else {
                                iRechargeView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iRechargeView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is given the throwable's message, which can be null.
                        iRechargeView.hideLoadView();
                        iRechargeView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
