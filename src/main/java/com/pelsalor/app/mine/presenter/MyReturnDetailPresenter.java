/*
 * Drives the after-sales return detail screen through an IMyReturnDetailView with three separate
 * requests. backReceive sends a return-receipt action, getBackDetail loads the after-sales record,
 * and getRouteSearch loads tracking nodes for a tracking code. Each call builds a fresh DataApi
 * proxy, runs on the io scheduler and handles the reply on the Android main thread. The body is
 * read as text and must be a JSON object with a "state" key before it is mapped to a bean. Format
 * and transport errors go to onFailed, while a "failed" route search has its own callback.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.MyReturnDetailBean;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IMyReturnDetailView;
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
 *      退货详情的 Presenter层
 * </p>
 */
public class MyReturnDetailPresenter extends BasePresenter<IMyReturnDetailView, LifecycleProvider> {

    private String TAG = MyReturnDetailPresenter.class.getSimpleName();
    /**
     * All three request methods overwrite it. backReceive uses the withSopSign builder and the
     * other two use withSign.
     */
    private DataApi mDataApi;
    private IMyReturnDetailView iMyReturnDetailView;

    public MyReturnDetailPresenter(IMyReturnDetailView iMyReturnDetailView) {
        super(iMyReturnDetailView);
        this.iMyReturnDetailView = iMyReturnDetailView;
    }


    /**
     *      退货模块 -> 退货收货请求
     *      @param id:售后申请的Id
     */
    public void backReceive(String id) {
        // Shown before the request. The first step of onNext and onError hides it.
        iMyReturnDetailView.showLoadView();

        // Unlike getBackDetail and getRouteSearch, this proxy is built with withSopSign instead of
        // withSign.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class); //获取签名
        mDataApi.backReceive(id)
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中操作
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        iMyReturnDetailView.hideLoadView();
                        try {
                            String bodyStr = response.string();
                            LogUtils.e(TAG, "backReceive -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            // 解析返回的数据，判断合法性
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Only replies that carry "state" are mapped to SmsCodeBean. Any
                                // other JSON object is reported as a format error.
                                if (jsonObject.has("state")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Success needs the exact state "success". Any other value,
                                    // including null, reports the server's message through
                                    // onFailed.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iMyReturnDetailView.backReceiveSuccess();
                                    } else {
                                        iMyReturnDetailView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iMyReturnDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyReturnDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Only IOException is caught here. A failed body read is just printed,
                            // and the loading view has already been hidden.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors pass the throwable's message, which may be null, to
                        // onFailed.
                        iMyReturnDetailView.hideLoadView();
                        iMyReturnDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     *      获取售后信息
     *      @param orderBackId:售后申请的Id
     */
    public void getBackDetail(String orderBackId) {
        // Shown before the request. The first step of onNext and onError hides it.
        iMyReturnDetailView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class); //获取签名
        mDataApi.getBackDetail(orderBackId)
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中操作
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        iMyReturnDetailView.hideLoadView();
                        try {
                            String bodyStr = response.string();
                            LogUtils.e(TAG, "getBackDetail -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            // 解析返回的数据，判断合法性
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // The code checks that "state" is present but never reads its
                                // value, so the mapped data goes to setReturnDetail whatever the
                                // state says.
                                if (jsonObject.has("state")) {
                                    MyReturnDetailBean returnDetailBean = GsonUtils.getInstance().get().fromJson(jsonObject, MyReturnDetailBean.class);
                                    // 获取数据
                                    iMyReturnDetailView.setReturnDetail(returnDetailBean.getData());
                                } else {
                                    iMyReturnDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyReturnDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed. The view gets no callback beyond
                            // the earlier hideLoadView.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyReturnDetailView.hideLoadView();
                        // Network or HTTP failures pass the throwable's message, which may be
                        // null, to onFailed.
                        iMyReturnDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     *      查询 -> 退货节点信息
     *      @param trackCode:物流单号
     */
    public void getRouteSearch(String trackCode) {

        // No loading view is shown for the route search, but onNext and onError still call
        // hideLoadView.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class); //获取签名
        mDataApi.getRouteSearch(trackCode)
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中操作
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        iMyReturnDetailView.hideLoadView();
                        try {
                            String bodyStr = response.string();
                            LogUtils.e(TAG, "getRouteSearch -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            // 解析返回的数据，判断合法性
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // A reply without "state" is a format error reported through the
                                // general onFailed, not through onRouteSearchFailed.
                                if (jsonObject.has("state")) {
                                    // 获取数据
                                    RouteSearchBean routeSearchBean = GsonUtils.getInstance().get().fromJson(jsonObject, RouteSearchBean.class);
                                    // Only the exact state "failed" goes to onRouteSearchFailed
                                    // with the server's message. Any other value, including null,
                                    // is treated as success and its data is passed on.
                                    if ("failed".equals(routeSearchBean.getState())) {
                                        iMyReturnDetailView.onRouteSearchFailed(routeSearchBean.getMessage());
                                        return;
                                    }
                                    iMyReturnDetailView.setRouteSearchSuccess(routeSearchBean.getData());
                                } else {
                                    iMyReturnDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyReturnDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Only IOException is caught here, and it is just printed. The view is
                            // not told about the failed read.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyReturnDetailView.hideLoadView();
                        // Transport errors use the general onFailed rather than
                        // onRouteSearchFailed, passing the throwable's message, which may be null.
                        iMyReturnDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
