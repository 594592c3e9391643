/*
 * Books courier pick-ups and loads seller details for the order-placing screen. Each method shows
 * the loading view, builds a signed DataApi from RetrofitHelper, sends the request on the io
 * scheduler and handles the reply on the Android main thread. A reply is read as text, logged and
 * parsed as JSON. It counts only when it is an object with a "data" key. Where a state is checked,
 * anything other than "success" goes to the view's onFailed, as do malformed replies and transport
 * errors. The two methods share only the mDataApi field and can be called in any order.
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
import com.pelsalor.app.sop.view.IOrderPlaceView;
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
 * BasePresenter gets the view through super, while the typed iOrderPlaceView field is the
 * reference every callback below uses.
 */
public class OrderPlacePresenter extends BasePresenter<IOrderPlaceView, LifecycleProvider> {

    private IOrderPlaceView iOrderPlaceView;

    private String TAG = "OrderPlacePresenter";

    /**
     * Rebuilt at the start of each request instead of once in the constructor. An in-flight call
     * already holds the Observable it created, so reassigning this field does not touch it.
     */
    private DataApi mDataApi;

    public OrderPlacePresenter(IOrderPlaceView iOrderPlaceView) {
        super(iOrderPlaceView);
        this.iOrderPlaceView = iOrderPlaceView;
    }

    /**
     * Books a courier pick-up for the order from sendStartTime; isReOrder marks a repeat booking.
     * The view receives expressOrderSuccess only when the reply holds a "data" key and its state
     * is "success".
     */
    public void expressOrder(String orderNo, String sendStartTime, boolean isReOrder) {
        iOrderPlaceView.showLoadView();
        // Every request in this class goes through the withSopSign() configuration of the shared
        // RetrofitHelper instance.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);

        MediaType textType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(textType, "");

        // subscribeOn(io) runs the request on a background thread wherever it sits in the chain.
        // observeOn(mainThread) moves each callback below onto the UI thread, so the view can be
        // called directly.
        mDataApi.expressOrder(orderNo, sendStartTime, isReOrder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not stored, so this presenter keeps no handle on the
                    // request once it starts.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden before any parsing, so the loading state ends on every path
                        // through onNext, including the IOException branch.
                        iOrderPlaceView.hideLoadView();
                        try {
                            // ResponseBody.string() reads the whole body and closes it, so the
                            // text is held in bodyStr and reused for logging and parsing.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "expressOrder -> onNext: bodyStr = " + bodyStr);
                            JsonElement mJsonElement = new JsonParser().parse(bodyStr);
                            // A reply that is a JSON array or a primitive fails here and gets the
                            // fixed message string, as does an object without "data".
                            if (mJsonElement.isJsonObject()) {
                                JsonObject mJsonObject = mJsonElement.getAsJsonObject();
                                // Only the key's presence is tested, so a reply such as
                                // {"state":"success","data":null} still passes and reaches the
                                // state check.
                                if (mJsonObject.has("data")) {
                                    SmsCodeBean mSmsCodeBean = GsonUtils.getInstance().get().fromJson(mJsonObject, SmsCodeBean.class);

                                    // The literal is on the left, so a null state does not throw.
                                    // Example: {"state":"fail","message":"busy","data":{}} calls
                                    // onFailed("busy"), while state "success" calls
                                    // expressOrderSuccess with no arguments.
                                    if ("success".equals(mSmsCodeBean.getState())) {
                                        iOrderPlaceView.expressOrderSuccess();
                                    } else {
                                        iOrderPlaceView.onFailed(mSmsCodeBean.getMessage());
                                    }
                                } else {
                                    iOrderPlaceView.onFailed("数据格式错误");
                                }
                            } else {
                                iOrderPlaceView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iOrderPlaceView.hideLoadView();
                        // Network and stream errors end here, and the throwable's own message
                        // becomes the failure text shown by the view.
                        iOrderPlaceView.onFailed(e.getMessage());
                        LogUtils.e(TAG, "expressOrder -> onError: bodyStr = " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts bodyString as the request body with the Constants.Mediatypes content type and passes
     * the bean's data to setSellerDataSuccess. There is no state check here, unlike expressOrder:
     * any JSON object with a "data" key is treated as success, even when its value is null.
     */
    public void getOne(String bodyString) {
        iOrderPlaceView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);

        MediaType textType = MediaType.parse(Constants.Mediatypes);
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
                        iOrderPlaceView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getOne -> onNext: bodyStr = " + bodyStr);
                            JsonElement mJsonElement = new JsonParser().parse(bodyStr);
                            if (mJsonElement.isJsonObject()) {
                                JsonObject mJsonObject = mJsonElement.getAsJsonObject();
                                if (mJsonObject.has("data")) {

                                    // The whole top-level object, not just its "data" member, is
                                    // mapped onto SellerInformationBean.
                                    SellerInformationBean mSellerInformationBean = GsonUtils.getInstance().get().fromJson(mJsonObject, SellerInformationBean.class);

                                    iOrderPlaceView.setSellerDataSuccess(mSellerInformationBean.getData());
                                } else {
                                    iOrderPlaceView.onFailed("数据格式错误");
                                }
                            } else {
                                iOrderPlaceView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iOrderPlaceView.hideLoadView();
                        iOrderPlaceView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
