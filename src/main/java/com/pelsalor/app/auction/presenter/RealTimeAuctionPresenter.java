/*
 * Loads a paged list of real-time auctions and the details of single auctions, passing results to
 * an IRealTimeAuctionView. Construction itself starts the first request by calling
 * realTimeAuction(1). Each request runs on the IO scheduler, and its result is delivered on the
 * main thread, where the body is parsed as JSON and mapped to a bean. The class holds no page
 * counter: callers pass pageIndex, and the presenter only reports the response index and signals
 * when the refresh or load-more indicators should stop.
 */
package com.pelsalor.app.auction.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.RealTimeAuctionBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.auction.view.IRealTimeAuctionView;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class RealTimeAuctionPresenter extends BasePresenter<IRealTimeAuctionView, LifecycleProvider> {

    private IRealTimeAuctionView iRealTimeAuctionView;
    private DataApi mDataApi;
    private String TAG = "RealTimeAuctionPresenter";

    public RealTimeAuctionPresenter(IRealTimeAuctionView basePresenterView) {
        super(basePresenterView);
        this.iRealTimeAuctionView = basePresenterView;
        // showLoadView is called synchronously during construction, and the list callbacks follow
        // asynchronously, so the view must be ready as soon as the presenter exists.
        realTimeAuction(1);
    }

    //获取实时拍卖列表
    public void realTimeAuction(int pageIndex) {
        iRealTimeAuctionView.showLoadView();
        // mDataApi is assigned only inside the two request methods, and each rebuilds it before
        // use.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBodyColumn = RequestBody.create(mediaType, "");
        Observable<ResponseBody> obnCustomColumn = mDataApi.realTimeAuction(pageIndex);
        obnCustomColumn.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iRealTimeAuctionView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "realTimeAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement je = parser.parse(bodyStr);
                            if (je.isJsonObject()) {
                                JsonObject jsonObject = je.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    RealTimeAuctionBean realTimeAuctionBean = GsonUtils.getInstance().get().
                                            fromJson(jsonObject, RealTimeAuctionBean.class);

                                    // The response's index goes to setTotalPage as is, and it also
                                    // decides how an empty page is handled below.
                                    iRealTimeAuctionView.setTotalPage(realTimeAuctionBean.getData().getIndex());
                                    // An empty page is handled by its index. For index 1, the
                                    // refresh is finished and the empty list still reaches
                                    // setRealTimeAuctionList. For index 3, say, load-more finishes
                                    // with no more data and the method returns, so the view
                                    // receives no list for that page.
                                    if (realTimeAuctionBean.getData().getItems().size() == 0) {
                                        if (realTimeAuctionBean.getData().getIndex() == 1) {
                                            iRealTimeAuctionView.finishRefresh();
                                        } else {
                                            iRealTimeAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                    }
                                    // A non-empty page is delivered without stopping either
                                    // indicator here.
                                    iRealTimeAuctionView.setRealTimeAuctionList(realTimeAuctionBean.getData().getItems());
                                } else {
                                    // Without "data" there is no index to tell a refresh from a
                                    // load-more, so both indicators are stopped.
                                    iRealTimeAuctionView.finishLoadMore();
                                    iRealTimeAuctionView.finishRefresh();
                                }
                            } else {
                                iRealTimeAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure stops the loading view and both indicators before reporting
                        // the message, so neither a refresh nor a load-more is left open.
                        iRealTimeAuctionView.hideLoadView();
                        iRealTimeAuctionView.finishLoadMore();
                        iRealTimeAuctionView.finishRefresh();
                        iRealTimeAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    //查询单个拍品的信息
    public void getSimpleOneAuction(String auctionId) {
        // Rebuilds the shared client as realTimeAuction does; no loading view is shown or hidden
        // for this lookup.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBodyColumn = RequestBody.create(mediaType, "");
        Observable<ResponseBody> obnCustomColumn = mDataApi.GetSimpleOneAuction(auctionId);
        obnCustomColumn.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement je = parser.parse(bodyStr);
                            if (je.isJsonObject()) {
                                JsonObject jsonObject = je.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean simpleOneAuction = GsonUtils.getInstance().get().
                                            fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    // A null or non-success state reports the server message,
                                    // while a JSON object without "data" produces no callback at
                                    // all.
                                    if ("success".equals(simpleOneAuction.getState())) {
                                        iRealTimeAuctionView.setSimpleOneAuction(simpleOneAuction.getData());
                                    } else {
                                        iRealTimeAuctionView.onFailed(simpleOneAuction.getMessage());
                                    }
                                }
                            } else {
                                iRealTimeAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures only report the message, since this request never
                        // showed a loading view.
                        iRealTimeAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
