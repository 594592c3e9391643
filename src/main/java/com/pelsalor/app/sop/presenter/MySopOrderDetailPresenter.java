/*
 * Sends order-detail, route-search, ship and cancel requests and turns each JSON reply into a call
 * on the IMySopOrderDetailView given to the constructor. Each public method builds a DataApi from
 * RetrofitHelper and runs the request on the RxJava io scheduler. The reply arrives on the Android
 * main thread, so every view call happens on the UI thread. Each onNext reads the whole body as
 * text and parses it with Gson. It then checks for an expected key and either reports success or
 * passes a message to onFailed. The methods share only the mDataApi field, which each call
 * replaces before use.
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
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.MySopOrderDetailBean;
import com.pelsalor.app.sop.model.MySopOrderReceiveBean;
import com.pelsalor.app.sop.view.IMySopOrderDetailView;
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

public class MySopOrderDetailPresenter extends BasePresenter<IMySopOrderDetailView, LifecycleProvider> {

    /**
     * The view passed to the constructor; the anonymous observers call it for loading state,
     * results and failures.
     */
    private IMySopOrderDetailView iMyOrderDetailView;
    /**
     * Replaced on every request. The observers never read it, so overwriting it while an earlier
     * request is in flight leaves that request's callbacks unchanged.
     */
    private DataApi mDataApi;
    /**
     * Tag attached to every log line written by this class.
     */
    private String TAG = "MyOrderDetailPresenter";

    public MySopOrderDetailPresenter(IMySopOrderDetailView iView) {
        super(iView);
        this.iMyOrderDetailView = iView;
    }

    /**
     * Uses the withSopSign helper and passes content straight to getSopOrdersDetail. It does not
     * call showLoadView itself, but it still hides the loading view on a reply or an error.
     * Success needs only a JSON object with a "state" key, and the state value is not compared. A
     * reply such as {"state":"failed"} therefore still reaches setOrderDetailSuccess with whatever
     * data Gson mapped.
     */
    public void getSopOrderDetail(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // subscribeOn puts the network call on the io pool, and observeOn delivers onNext and
        // onError on the main thread, where the view calls must run. Swapping the order of these
        // two operators would not change that.
        mDataApi.getSopOrdersDetail(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not stored, so nothing in this class cancels the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing, so the loading view is cleared on every reply
                        // path, including the IOException path that reports nothing to the view.
                        iMyOrderDetailView.hideLoadView();
                        try {
                            // Reads the whole body into one string. An OkHttp body can be consumed
                            // only once, so the same text is used for both the log and the parse.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getSopOrderDetail -> onNext: bodyStr = " + bodyStr);
                            // A reply that is valid JSON but not an object, such as an array or a
                            // bare string, falls to the outer else branch with the fixed
                            // format-error message.
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("state")) {
                                    // Gson maps the whole object onto the bean, not only its data
                                    // member; getData() then hands the view the part it receives.
                                    MySopOrderDetailBean data = GsonUtils.getInstance().get().fromJson(object, MySopOrderDetailBean.class);
                                    iMyOrderDetailView.setOrderDetailSuccess(data.getData());
                                } else {
                                    iMyOrderDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyOrderDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Read failures are only printed, and the view gets no onFailed call,
                            // although the loading view is already hidden.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP errors end here. The throwable's message goes to the
                        // view as the failure text, and that message can be null.
                        iMyOrderDetailView.hideLoadView();
                        iMyOrderDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the other three requests, this one uses the withSign helper. It also shows the
     * loading view before sending.
     */
    public void getRouteSearch(String content) {
        iMyOrderDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getRouteSearch(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iMyOrderDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getRouteSearch -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("state")) {
                                    RouteSearchBean data = GsonUtils.getInstance().get().fromJson(object, RouteSearchBean.class);
                                    // Only the exact state "failed" goes to onRouteSearchFailed.
                                    // Any other value counts as success, including a null state,
                                    // so a reply with state "error" reaches setRouteSearchSuccess.
                                    if ("failed".equals(data.getState())) {
                                        iMyOrderDetailView.onRouteSearchFailed(data.getMessage());
                                    } else {
                                        iMyOrderDetailView.setRouteSearchSuccess(data.getData());
                                    }
                                } else {
                                    iMyOrderDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyOrderDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyOrderDetailView.hideLoadView();
                        iMyOrderDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends content to orderShip through the withSopSign helper. Success needs a "data" key in the
     * reply and a state equal to "success"; any other state sends the reply's message to onFailed.
     */
    public void orderShip(String content) {
        iMyOrderDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.orderShip(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iMyOrderDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "orderShip -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // JsonObject.has is true even when data holds JSON null, so
                                // {"data":null,"state":"success"} still reaches orderShipSuccess.
                                if (object.has("data")) {
                                    SmsCodeBean data = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    // With the constant on the left, a null state takes the
                                    // failure branch without a NullPointerException.
                                    if ("success".equals(data.getState())) {
                                        iMyOrderDetailView.orderShipSuccess();
                                    } else {
                                        iMyOrderDetailView.onFailed(data.getMessage());
                                    }
                                } else {
                                    iMyOrderDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyOrderDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyOrderDetailView.hideLoadView();
                        iMyOrderDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as orderShip, but it calls cancelExpressOrder, maps the reply onto
     * MySopOrderReceiveBean and reports cancelExpressOrderSuccess.
     */
    public void cancelExpressOrder(String content) {
        iMyOrderDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.cancelExpressOrder(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iMyOrderDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "cancelExpressOrder -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("data")) {
                                    MySopOrderReceiveBean data = GsonUtils.getInstance().get().fromJson(object, MySopOrderReceiveBean.class);
                                    // The match is exact, so "SUCCESS" or a missing state falls to
                                    // onFailed with the server message.
                                    if ("success".equals(data.getState())) {
                                        iMyOrderDetailView.cancelExpressOrderSuccess();
                                    } else {
                                        iMyOrderDetailView.onFailed(data.getMessage());
                                    }
                                } else {
                                    iMyOrderDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyOrderDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loading view shown at the start of this method before
                        // reporting the error text.
                        iMyOrderDetailView.hideLoadView();
                        iMyOrderDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
