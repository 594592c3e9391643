/*
 * Serves the receive-pending order list through one IMyOrderListView. getOrders loads a page of
 * orders, and getOrderReceive confirms that one order was received. Each call builds a signed
 * DataApi proxy, runs the request on the io scheduler and handles the reply on the Android main
 * thread. There the body is read as text, parsed into a JsonObject and mapped to a bean. Results,
 * format errors and transport errors all return through the same view, so it must handle both the
 * list callbacks and setOrderReceive.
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

/**
 * <p>
 *      我的订单列表的 Presenter层 -> 待收货
 * </p>
 */
public class MyOrderListWaitReceivePresenter extends BasePresenter<IMyOrderListView, LifecycleProvider> {

    private String TAG = MyOrderListWaitReceivePresenter.class.getSimpleName();
    /**
     * Both request methods overwrite it with a fresh signed proxy before each call.
     */
    private DataApi mDataApi;
    private IMyOrderListView iMyOrderListView;

    public MyOrderListWaitReceivePresenter(IMyOrderListView iMyOrderListView) {
        super(iMyOrderListView);
        this.iMyOrderListView = iMyOrderListView;
    }


    /**
     *      确认收货
     *      @param orderId:订单号
     */
    public void getOrderReceive(String orderId) {

        // No loading view is shown for this request, yet onNext and onError both call
        // hideLoadView.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class); //获取签名
        mDataApi.getOrderReceive(orderId)
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中操作
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        iMyOrderListView.hideLoadView();
                        try {
                            String bodyStr = response.string();
                            LogUtils.e(TAG, "getOrderReceive -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            // 解析返回的数据，判断合法性
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Only replies that carry a "state" key are mapped to SmsCodeBean.
                                // Any other JSON object is reported as a format error.
                                if (jsonObject.has("state")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Only the exact state "failed" counts as a failure, and the
                                    // server's message is shown. Any other value, or a null state,
                                    // goes on to setOrderReceive.
                                    if ("failed".equals(smsCodeBean.getState())) {
                                        iMyOrderListView.onFailed(smsCodeBean.getMessage());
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
                            // Only IOException is caught in this callback. A failed body read is
                            // just printed and the view gets no callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyOrderListView.hideLoadView();
                        // Transport errors pass the throwable's message, which may be null, to
                        // onFailed.
                        iMyOrderListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }





    /**
     *      获取后台数据
     *      @param status:订单状态
     *      @param index:当前页
     */
    public void getOrders(String status, int index) {
        // Shown before the request. Every onNext and onError path hides it first.
        iMyOrderListView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class); //获取签名
        // observeOn keeps the callbacks on the main thread for view access. subscribeOn places the
        // request on the io scheduler.
        mDataApi.getOrders(status, index)
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中操作
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        iMyOrderListView.hideLoadView();
                        try {
                            String bodyStr = response.string();
                            LogUtils.e(TAG, "getOrders -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            // 解析返回的数据，判断合法性
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    MyOrderBean myOrderBean = GsonUtils.getInstance().get().fromJson(jsonObject, MyOrderBean.class);
                                    // The page index from the reply is what is passed as the total
                                    // page count.
                                    iMyOrderListView.setTotalPage(myOrderBean.getData().getIndex());
                                    // An empty page is handled by its index. With index 1 the
                                    // refresh stops, the empty image is set, and code falls
                                    // through to getOrderDataSuccess with the empty list. With any
                                    // later index, such as 2, only the no-more-data footer is
                                    // shown and the method returns.
                                    if (myOrderBean.getData().getItems().size() == 0) {
                                        // 加载更多模块的处理
                                        if (myOrderBean.getData().getIndex() == 1) {
                                            // 隐藏页头刷新控件
                                            iMyOrderListView.finishRefresh();
                                            // 设置空视图
                                            iMyOrderListView.setEmptyImageView();
                                        } else {
                                            // 没有更多数据模块的相关处理，隐藏页脚刷新布局，或者显示没有更多数据
                                            iMyOrderListView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                    }
                                    // 获取数据
                                    iMyOrderListView.getOrderDataSuccess(myOrderBean.getData().getItems());
                                } else {
                                    // A JSON object without "data" just closes both indicators
                                    // without an error message.
                                    iMyOrderListView.finishLoadMore();
                                    iMyOrderListView.finishRefresh();
                                }
                            } else {
                                iMyOrderListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // On malformed JSON, both indicators are closed before the format
                            // error is reported, so the list does not stay in a refreshing or
                            // loading state.
                            iMyOrderListView.finishLoadMore();
                            iMyOrderListView.finishRefresh();
                            iMyOrderListView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyOrderListView.hideLoadView();
                        // Network or HTTP failures close both indicators as well as the loading
                        // view before passing on the message.
                        iMyOrderListView.finishLoadMore();
                        iMyOrderListView.finishRefresh();
                        iMyOrderListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
