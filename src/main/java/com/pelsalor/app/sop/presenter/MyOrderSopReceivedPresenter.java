/*
 * Loads one page of orders for a status and feeds the result to an IMyOrderSopListView, including
 * its loader and paging indicators. A newly signed DataApi makes the call on the io scheduler, and
 * the reply is handled on the main thread, where the body becomes a MyOrderSopBean. Empty pages
 * are told apart by their index, so the view can tell "no more data" from an empty first page.
 * Parse failures and request errors both stop the refresh and load-more indicators before
 * onFailed.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.MyOrderSopBean;
import com.pelsalor.app.sop.view.IMyOrderSopListView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MyOrderSopReceivedPresenter extends BasePresenter<IMyOrderSopListView, LifecycleProvider> {

    private String TAG = "OrderPlacePresenter";
    private IMyOrderSopListView iMyOrderSopListView;
    /**
     * Overwritten by each call to getSopOrderListData.
     */
    private DataApi mDataApi;

    public MyOrderSopReceivedPresenter(IMyOrderSopListView view) {
        super(view);
        iMyOrderSopListView = view;
    }

    /**
     * pageNum and status go straight to getSopOrders; the view learns the total page count through
     * setTotalPage.
     */
    public void getSopOrderListData(String status, int pageNum){
        iMyOrderSopListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getSopOrders(status,pageNum)
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .subscribe( new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden first, so the loader closes on every path, including both
                        // catches.
                        iMyOrderSopListView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"getSopOrders -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // A "data" key holding JSON null passes this test, and the null
                                // then thrown on getData() is handled by the RuntimeException
                                // catch.
                                if (jsonObject.has("data")){
                                    MyOrderSopBean myOrderSopBean = GsonUtils.getInstance().get().fromJson(jsonObject, MyOrderSopBean.class);
                                    // The total page is taken from the response's page count; its
                                    // index field is the value checked against 1 below.
                                    iMyOrderSopListView.setTotalPage(myOrderSopBean.getData().getPageCount());
                                    // With zero items and index 2, only
                                    // finishLoadMoreWithNoMoreData runs and the method returns.
                                    // With zero items and index 1, the refresh ends and the empty
                                    // list is still delivered.
                                    if (myOrderSopBean.getData().getItems().size() == 0) {
                                        if (myOrderSopBean.getData().getIndex()!=1){
                                            iMyOrderSopListView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iMyOrderSopListView.finishRefresh();
                                    }
                                    iMyOrderSopListView.getOrderDataSuccess(myOrderSopBean.getData().getItems());
                                }else {
                                    // A reply without "data" just stops both indicators, with no
                                    // list and no message.
                                    iMyOrderSopListView.finishLoadMore();
                                    iMyOrderSopListView.finishRefresh();
                                }
                            }else {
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
                        // Call errors get the same cleanup; onFailed receives the throwable's
                        // message, which may be null.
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

}
