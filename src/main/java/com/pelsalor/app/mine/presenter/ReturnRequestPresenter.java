/*
 * Files a return request for an order, a set of its order-detail ids and a reason, and reports the
 * outcome to an IReturnRequestView. Each call builds a fresh signed client and sends the request
 * on the IO scheduler, with callbacks delivered on the main thread. The loading view is shown
 * first and hidden on a response or error. A reply is checked further only when it is a JSON
 * object with a "state" key. It is then read into SmsCodeBean, and its state decides between
 * onReturnRequestSuccess and onFailed with the server message.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IReturnRequestView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ReturnRequestPresenter extends BasePresenter<IReturnRequestView, LifecycleProvider> {

    private String TAG = "ReturnRequestPresenter";
    /**
     * Same view passed to super, kept for direct use inside the observer callbacks.
     */
    private IReturnRequestView iReturnRequestView;
    private DataApi mDataApi;

    public ReturnRequestPresenter(IReturnRequestView view) {
        super(view);
        this.iReturnRequestView = view;
    }


    /**
     * The detail ids go to DataApi.createBack as one array alongside the order id and reason, so a
     * single call covers every chosen detail line.
     */
    public void createBack(String orderId, String[] orderDetailsId,String reason){
        iReturnRequestView.showLoadView();
        // Rebuilt on every call, so the field only holds the client of the most recent request.
        mDataApi = RetrofitHelper.getInstance().
                withSign().create(DataApi.class);

        mDataApi.createBack(orderId,orderDetailsId,reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before reading the body, so the indicator clears whatever the
                        // parse outcome.
                        iReturnRequestView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "createBack -> onNext: bodyStr = " + bodyStr);

                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                // The required key here is "state", not "data", so a reply with no
                                // data payload can still reach the success check.
                                if (jsonObject.has("state")) {
                                    // Only the state and message of SmsCodeBean are read here.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Only a "success" state reaches the view as success; any other
                                    // state passes the server message to the view as a failure.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iReturnRequestView.onReturnRequestSuccess();
                                    } else {
                                        iReturnRequestView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    // An object without "state" is reported with the fixed
                                    // format-error message.
                                    iReturnRequestView.onFailed("数据格式错误");
                                }
                            } else {
                                iReturnRequestView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed; the indicator is already hidden and
                            // the view gets no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iReturnRequestView.hideLoadView();
                        // Passes the throwable's message, which can be null, after hiding the
                        // indicator.
                        iReturnRequestView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
