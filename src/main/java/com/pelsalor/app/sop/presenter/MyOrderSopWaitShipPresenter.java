/*
 * Drives a seller order list view: it loads one page of orders for a status, and it ships or
 * cancels the express order for a single order, each through a network call whose raw body is
 * parsed by hand. All three methods take the same path: show the loader, build a DataApi from
 * RetrofitHelper with withSopSign(), run the request on the IO scheduler, then on the main thread
 * hide the loader, parse the body as JSON and report to IMyOrderSopListView. The view is the state
 * the calls share, and mDataApi is rebuilt on every call. Nothing waits for an earlier request, so
 * calls can overlap.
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
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.MyOrderSopBean;
import com.pelsalor.app.sop.model.MySopOrderReceiveBean;
import com.pelsalor.app.sop.view.IMyOrderSopListView;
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
 * Keeps its own typed reference to the view, next to the one handed to BasePresenter, and calls it
 * directly from every callback.
 */
public class MyOrderSopWaitShipPresenter extends BasePresenter<IMyOrderSopListView,LifecycleProvider> {
    /**
     * Reassigned at the start of each request method, so it holds whichever instance was built
     * last; no callback reads it.
     */
    private DataApi mDataApi;
    private IMyOrderSopListView iMyOrderSopListView;
    private String TAG="MyOrderSopWaitShipPresenter";
    public MyOrderSopWaitShipPresenter(IMyOrderSopListView iMyOrderSopListView) {
        super(iMyOrderSopListView);
        this.iMyOrderSopListView=iMyOrderSopListView;
    }

    /**
     * Requests one page of orders for orderStatus, passing pageIndex through unchanged. Refresh
     * and load-more are told apart by the index echoed back in the response, not by pageIndex.
     */
    public void getSopOrderListData(String orderStatus,int pageIndex){
        iMyOrderSopListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain, and
        // observeOn delivers onNext and onError on the Android main thread, so the view can be
        // touched directly.
        mDataApi.getSopOrders(orderStatus,pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>(){
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden before parsing, so every outcome below, a parse exception
                        // included, leaves the loader closed.
                        iMyOrderSopListView.hideLoadView();
                        try {
                            // string() reads the whole body in one go and may throw IOException,
                            // which the catch below handles.
                            String bodyStr=value.string();
                            LogUtils.e(TAG,"getSopOrders -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // An object with no data key is not reported as an error: both
                                // list indicators are stopped and nothing else reaches the view.
                                if (jsonObject.has("data")) {
                                    MyOrderSopBean myOrderSopBean = GsonUtils.getInstance().get().fromJson(jsonObject, MyOrderSopBean.class);
                                    // The view receives data.pageCount as its total page count.
                                    iMyOrderSopListView.setTotalPage(myOrderSopBean.getData().getPageCount());
                                    // Empty pages are split by the returned index. Index 3 with no
                                    // items tells the view there is no more data and returns
                                    // without passing a list; index 1 with no items finishes the
                                    // refresh and still passes the empty list to
                                    // getOrderDataSuccess.
                                    if(myOrderSopBean.getData().getItems().size()==0){
                                        if(myOrderSopBean.getData().getIndex()!=1) {
                                            iMyOrderSopListView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        else{
                                            iMyOrderSopListView.finishRefresh();
                                        }
                                    }
                                    // Reached for any non-empty page and for an empty first page;
                                    // for non-empty pages no refresh or load-more indicator is
                                    // finished here.
                                    iMyOrderSopListView.getOrderDataSuccess(myOrderSopBean.getData().getItems());
                                } else {
                                    iMyOrderSopListView.finishLoadMore();
                                    iMyOrderSopListView.finishRefresh();
                                }
                            } else {
                                // A top-level array or primitive reports a fixed format-error
                                // message and leaves the list indicators running.
                                iMyOrderSopListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed; the view gets no callback.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Malformed JSON stops both list indicators and reports the same
                            // format-error message as a non-object body.
                            iMyOrderSopListView.finishLoadMore();
                            iMyOrderSopListView.finishRefresh();
                            iMyOrderSopListView.onFailed("数据格式错误");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A request error closes the loader and both list indicators, then passes
                        // the throwable's message, which can be null, to onFailed.
                        iMyOrderSopListView.hideLoadView();
                        iMyOrderSopListView.finishLoadMore();
                        iMyOrderSopListView.finishRefresh();
                        iMyOrderSopListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

        /**
         * Asks the server to ship orderId. Unlike the list call, it touches no refresh or
         * load-more indicator, only the loader and the result callbacks.
         */
        public void orderShip(String  orderId){
            iMyOrderSopListView.showLoadView();

            mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
            RequestBody body=RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
            mDataApi.orderShip(orderId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ResponseBody>(){
                        @Override
                        public void onSubscribe(Disposable d) { }
                        @Override
                        public void onNext(ResponseBody value) {
                            iMyOrderSopListView.hideLoadView();
                            try {
                                String bodyStr=value.string();
                                LogUtils.e(TAG,"orderShip -> onNext: bodyStr = "+bodyStr);
                                JsonElement jsonElement = new JsonParser().parse(bodyStr);

                                if (jsonElement.isJsonObject()) {
                                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                                    if (jsonObject.has("data")) {
                                        SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                        // Only an exact, case-sensitive "success" counts as
                                        // shipped. Comparing from the literal means a missing
                                        // state cannot throw; it forwards the server's message to
                                        // onFailed instead.
                                        if ("success".equals(smsCodeBean.getState())) {
                                            iMyOrderSopListView.orderShipSuccess();
                                        } else {
                                            iMyOrderSopListView.onFailed(smsCodeBean.getMessage());
                                        }

                                    } else {
                                        // Here a body without data is a failure, unlike in the
                                        // list call.
                                        iMyOrderSopListView.onFailed("数据格式错误");
                                    }
                                } else {
                                    iMyOrderSopListView.onFailed("数据格式错误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Only the loader is closed before the message is reported.
                            iMyOrderSopListView.hideLoadView();
                            iMyOrderSopListView.onFailed(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    /**
     * Same flow as orderShip, but the body is mapped onto MySopOrderReceiveBean and success goes
     * to cancelExpressOrderSuccess.
     */
    public void cancelExpressOrder(String  orderId){
        iMyOrderSopListView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body=RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.cancelExpressOrder(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>(){
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(ResponseBody value) {
                        iMyOrderSopListView.hideLoadView();
                        try {
                            String bodyStr=value.string();
                            LogUtils.e(TAG,"cancelExpressOrder -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    MySopOrderReceiveBean receiveBean = GsonUtils.getInstance().get().fromJson(jsonObject, MySopOrderReceiveBean.class);
                                    // Same rule as orderShip: only an exact "success" state counts
                                    // as done.
                                    if ("success".equals(receiveBean.getState())) {
                                        iMyOrderSopListView.cancelExpressOrderSuccess();
                                    } else {
                                        iMyOrderSopListView.onFailed(receiveBean.getMessage());
                                    }

                                } else {
                                    iMyOrderSopListView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyOrderSopListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        iMyOrderSopListView.hideLoadView();
                        iMyOrderSopListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
