/*
 * Drives an order list screen through the IMyOrderSopListView callbacks: it loads one page of SOP
 * orders, and sends the cancelExpressOrder and orderShip requests for a single order id. Each
 * public method first shows the loader and builds a new signed DataApi from RetrofitHelper. It
 * then runs the call on the io scheduler and handles the reply on the Android main thread. The
 * reply body is read as text and parsed into a JsonObject. When that object has a "data" key, it
 * is mapped onto a bean whose fields choose the view callback. The only state the requests share
 * is the view reference and the most recently built DataApi.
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
import com.pelsalor.app.mine.model.CancelExpressBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.MyOrderSopBean;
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

public class MyOrderSopPresenter extends BasePresenter<IMyOrderSopListView, LifecycleProvider> {

    /**
     * Tag passed to LogUtils.e together with each raw response body.
     */
    private String TAG = "OrderPlacePresenter";
    private IMyOrderSopListView iMyOrderSopListView;
    /**
     * Replaced at the start of every request, so it holds only the proxy built for the latest
     * call.
     */
    private DataApi mDataApi;

    public MyOrderSopPresenter(IMyOrderSopListView view) {
        super(view);
        iMyOrderSopListView = view;
    }

    /**
     * Results come back only through view callbacks: setTotalPage, getOrderDataSuccess, the finish
     * paging calls or onFailed.
     */
    public void getSopOrderListData(String status, int pageNum){
        iMyOrderSopListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // subscribeOn puts the HTTP call on an io thread, and observeOn moves onNext and onError
        // to the main thread, so the view can be touched directly inside them.
        mDataApi.getSopOrders(status,pageNum)
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .subscribe( new Observer<ResponseBody>() {
                    // The Disposable is not kept, so nothing in this class can cancel a request
                    // that is already running.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loader is hidden before any parsing, so every branch below leaves it
                        // closed, including both catches.
                        iMyOrderSopListView.hideLoadView();
                        try {
                            // string() reads the whole body into memory and may throw IOException;
                            // that branch only prints a stack trace and sends no paging or failure
                            // callback.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"getSopOrders -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // has is true even when "data" is JSON null; getData() then
                                // returns null, and the NullPointerException it causes ends in the
                                // RuntimeException catch.
                                if (jsonObject.has("data")){
                                    MyOrderSopBean myOrderSopBean = GsonUtils.getInstance().get().fromJson(jsonObject, MyOrderSopBean.class);
                                    // The view's total-page value is set from the response's page
                                    // count; its index field is the one compared with 1 below.
                                    iMyOrderSopListView.setTotalPage(myOrderSopBean.getData().getPageCount());
                                    // An empty page is split by its index. With index 3 and zero
                                    // items, the end of the list was reached while loading more,
                                    // so only finishLoadMoreWithNoMoreData runs. With index 1 and
                                    // zero items, the refresh is ended and the empty list is still
                                    // passed on.
                                    if (myOrderSopBean.getData().getItems().size() == 0) {
                                        if (myOrderSopBean.getData().getIndex()!=1){
                                            iMyOrderSopListView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iMyOrderSopListView.finishRefresh();
                                    }
                                    // Reached for any non-empty page and for an empty first page.
                                    iMyOrderSopListView.getOrderDataSuccess(myOrderSopBean.getData().getItems());
                                }else {
                                    // A reply without "data" only stops both paging indicators;
                                    // neither a list nor a failure message reaches the view.
                                    iMyOrderSopListView.finishLoadMore();
                                    iMyOrderSopListView.finishRefresh();
                                }
                            }else {
                                // A top-level array or primitive gets the fixed format-error
                                // message, and the paging indicators are left as they are.
                                iMyOrderSopListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            iMyOrderSopListView.finishLoadMore();
                            iMyOrderSopListView.finishRefresh();
                            iMyOrderSopListView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request itself give the same cleanup as the
                        // RuntimeException catch; the throwable's message is passed on and may be
                        // null.
                        iMyOrderSopListView.hideLoadView();
                        iMyOrderSopListView.finishLoadMore();
                        iMyOrderSopListView.finishRefresh();
                        iMyOrderSopListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                } );
    }

    /**
     * cancelExpressOrderSuccess is called only when the reply has "data" and its state is exactly
     * "success"; any other state sends the reply's own message to onFailed.
     */
    public void cancelExpressOrder(String sopOrderId){
        iMyOrderSopListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),"");
        mDataApi.cancelExpressOrder(sopOrderId)
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .subscribe( new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iMyOrderSopListView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"cancelExpressOrder -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")){
                                    CancelExpressBean cancelExpressBean = GsonUtils.getInstance().get().fromJson(jsonObject, CancelExpressBean.class);
                                    // The literal is on the left, so a null state counts as
                                    // failure instead of throwing. The match is case-sensitive.
                                    if ("success".equals(cancelExpressBean.getState())){
                                        iMyOrderSopListView.cancelExpressOrderSuccess();
                                    }else {
                                        iMyOrderSopListView.onFailed(cancelExpressBean.getMessage());
                                    }
                                }else {
                                    // Here a reply without "data" is reported as a failure, unlike
                                    // in the list method.
                                    iMyOrderSopListView.onFailed("数据格式错误");
                                }
                            }else {
                                iMyOrderSopListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No paging callbacks are used by this request, so only the loader is
                        // hidden before onFailed.
                        iMyOrderSopListView.hideLoadView();
                        iMyOrderSopListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                } );
    }

    /**
     * Sends the ship request for one order id and uses the same "success" state test as
     * cancelExpressOrder before calling orderShipSuccess.
     */
    public void orderShip(String sopOrderId){
        iMyOrderSopListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),"");
        mDataApi.orderShip(sopOrderId)
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .subscribe( new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iMyOrderSopListView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"orderShip -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")){
                                    // Only the state and message getters of the parsed bean are
                                    // read.
                                    SmsCodeBean orderShip = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(orderShip.getState())){
                                        iMyOrderSopListView.orderShipSuccess();
                                    }else {
                                        iMyOrderSopListView.onFailed(orderShip.getMessage());
                                    }
                                }else {
                                    iMyOrderSopListView.onFailed("数据格式错误");
                                }
                            }else {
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
                } );
    }

}
