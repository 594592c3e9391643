/*
 * Feeds a paged, pull-to-refresh order list and lets the user confirm receipt of an order from it.
 * getOrders requests one page of orders of a given type. Its handler accepts a reply that has a
 * "data" key, then either delivers the items, ends load-more with no more data, or shows the
 * empty-list image. getOrderReceive uses the same state check as the detail screen's receipt call.
 * Both methods build a new signed API proxy per call, make the request on the IO scheduler and
 * handle replies on the main thread.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.MyOrderBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IMyOrderListView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MyOrderListPresenter extends BasePresenter<IMyOrderListView, LifecycleProvider> {
    private String TAG = MyOrderListPresenter.class.getSimpleName();
    /**
     * The same view given to the base class, kept in its concrete type for the list-specific
     * callbacks.
     */
    private IMyOrderListView iMyOrderListView;
    private DataApi mDataApi;

    public MyOrderListPresenter(IMyOrderListView iView) {
        super(iView);
        iMyOrderListView = iView;
    }

    /**
     * type and page go to the API call unchanged; they are not checked or interpreted here.
     */
    public void getOrders(String type, int page) {
        iMyOrderListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getOrders(type, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden first, so the loading view closes on every branch below,
                        // including the no-more-data return.
                        iMyOrderListView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getOrders -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // This path checks for "data" rather than "state", so the reply's
                                // state and message are never read.
                                if (jsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    MyOrderBean pb = gson.fromJson(jsonObject, MyOrderBean.class);
                                    // The reply's index is passed to setTotalPage before the items
                                    // are checked, so the view gets it even on the no-more-data
                                    // return below.
                                    iMyOrderListView.setTotalPage(pb.getData().getIndex());
                                    // For example, index 3 with no items ends load-more with no
                                    // more data and returns. Index 1 with no items finishes the
                                    // refresh, shows the empty image and still delivers the empty
                                    // list. Non-empty items skip both branches and are delivered
                                    // directly, with no finish call made here.
                                    if (pb.getData().getItems().size() == 0) {
                                        if (pb.getData().getIndex() != 1) {
                                            iMyOrderListView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iMyOrderListView.finishRefresh();
                                        iMyOrderListView.setEmptyImageView();
                                    }
                                    iMyOrderListView.getOrderDataSuccess(pb.getData().getItems());
                                } else {
                                    // A reply without "data" only stops the load-more and refresh
                                    // indicators; no error message is shown.
                                    iMyOrderListView.finishLoadMore();
                                    iMyOrderListView.finishRefresh();
                                }
                            } else {
                                // A JSON reply that is not an object, such as an array or a single
                                // value, ends here without finishing the refresh or load-more.
                                iMyOrderListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Invalid JSON stops both indicators before the format error is
                            // reported, so neither is left running.
                            iMyOrderListView.finishLoadMore();
                            iMyOrderListView.finishRefresh();
                            iMyOrderListView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyOrderListView.hideLoadView();
                        // Both indicators are stopped on a request failure, whichever of them was
                        // running for this call.
                        iMyOrderListView.finishLoadMore();
                        iMyOrderListView.finishRefresh();
                        iMyOrderListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Confirms receipt of an order and shows no loading view of its own, but hides it in onNext
     * and onError.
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
                        iMyOrderListView.hideLoadView();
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
                                    // Only the exact state "failed" goes to onFailed. Any other
                                    // value, for example "pending", reaches setOrderReceive.
                                    if ("failed".equals(pb.getState())) {
                                        iMyOrderListView.onFailed(pb.getMessage());
                                        return;
                                    }
                                    iMyOrderListView.setOrderReceive();
                                } else {
                                    iMyOrderListView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyOrderListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyOrderListView.hideLoadView();
                        iMyOrderListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
