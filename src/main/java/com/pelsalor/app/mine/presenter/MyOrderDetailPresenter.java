/*
 * Drives the order detail screen through three signed requests: the order's detail, confirmation
 * of receipt, and a route lookup. Each method builds a new API proxy, runs the call on the IO
 * scheduler and handles the reply on the main thread. There the loading view is hidden before the
 * body is read and parsed into a bean. The handlers judge success differently: the detail call
 * needs the state "success" and a data part, while the receipt and route calls reject only the
 * exact state "failed". Only getRouteSearch shows the loading view itself; the other two only hide
 * it.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.MyOrderDetailBean;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IMyOrderDetailView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MyOrderDetailPresenter extends BasePresenter<IMyOrderDetailView, LifecycleProvider> {
    private String TAG = MyOrderDetailPresenter.class.getSimpleName();
    /**
     * The same instance as the base class's view, kept in its concrete type so the callbacks can
     * call its order-specific methods.
     */
    private IMyOrderDetailView iMyOrderDetailView;
    private DataApi mDataApi;

    public MyOrderDetailPresenter(IMyOrderDetailView iView) {
        super(iView);
        iMyOrderDetailView = iView;
    }

    /**
     * params goes straight into the API call with no request body wrapped around it; its format is
     * whatever DataApi.getOrdersDetail expects.
     */
    public void getOrdersDetail(String params) {
        // Rebuilt on each call, so the field holds only the proxy of the latest request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // observeOn places every callback on the main thread, while subscribeOn starts the request
        // on an IO thread.
        mDataApi.getOrdersDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before any check, so every outcome of onNext leaves the loading
                        // view closed, including the early returns below.
                        iMyOrderDetailView.hideLoadView();
                        try {
                            // string() reads the whole reply once. A read failure goes to the
                            // IOException catch, which only prints the trace, so the view gets no
                            // onFailed call.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getOrdersDetail -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // The reply must carry a "state" key; a failed state goes to
                                // onFailed.
                                if (jsonObject.has("state")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    MyOrderDetailBean pb = gson.fromJson(jsonObject, MyOrderDetailBean.class);
                                    // A failed state passes the server message to onFailed, and a
                                    // reply without "data" is reported as a format error.
                                    if (!"success".equals(pb.getState())) {
                                        iMyOrderDetailView.onFailed(pb.getMessage());
                                        return;
                                    }
                                    if (pb.getData() == null) {
                                        iMyOrderDetailView.onFailed("数据格式错误");
                                        return;
                                    }
                                    // The order and the pay-way parts of the same data object go
                                    // to the view as two separate calls, with the order always set
                                    // first.
                                    iMyOrderDetailView.setOrderDetailSuccess(pb.getData().getOrder());
                                    iMyOrderDetailView.setOrderPayType(pb.getData().getPayway());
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
                        // The exception's message is passed on as it is, and it may be null for
                        // some exceptions.
                        iMyOrderDetailView.hideLoadView();
                        iMyOrderDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Sends the receipt confirmation given in params. The result is judged only by whether the
     * state is "failed".
     */
    public void getOrderReceive(String params) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getOrderReceive(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing, so both the failed-state return and the success
                        // call below leave the loading view closed.
                        iMyOrderDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getOrderReceive -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    SmsCodeBean pb = gson.fromJson(jsonObject, SmsCodeBean.class);
                                    // Only the exact state "failed" is an error. Any other value,
                                    // for example "success" or "pending", falls through to
                                    // setOrderReceive.
                                    if ("failed".equals(pb.getState())) {
                                        iMyOrderDetailView.onFailed(pb.getMessage());
                                        return;
                                    }
                                    // Reached without reading any data from the reply; the view is
                                    // told only that the receipt went through.
                                    iMyOrderDetailView.setOrderReceive();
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
     * Unlike the two methods above, this one shows the loading view before the request, so the
     * hide in onNext or onError pairs with it.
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
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    // Parsed into its own bean; only its data part is forwarded.
                                    RouteSearchBean pb = gson.fromJson(jsonObject, RouteSearchBean.class);
                                    // A failed route lookup is silently ignored
                                    if ("failed".equals(pb.getState())) {
                                        return;
                                    }
                                    // Any state other than "failed" forwards pb.getData() as it
                                    // is, with no check that a data part was present.
                                    iMyOrderDetailView.setRouteSearchSuccess(pb.getData());
                                } else {
                                    // A reply without a "state" key is still reported as a format
                                    // error, even though a failed state is not reported.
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
                        // Request failures are reported even for this lookup, unlike a reply whose
                        // state is "failed".
                        iMyOrderDetailView.hideLoadView();
                        iMyOrderDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
