/*
 * Loads the paged list of real-time auctions and the details of a single auction from DataApi, and
 * pushes the results to an IRealTimeAuctionFragmentView. Each public method builds a signed
 * DataApi from RetrofitHelper and runs the request on the RxJava IO scheduler. The raw
 * ResponseBody is then handled on the Android main thread: the body is read as text, parsed with
 * Gson, and passed to view callbacks. Constructing the presenter immediately requests page 1, so
 * the view passed in must already be able to receive callbacks such as hideLoadView and
 * setRealTimeAuctionList. Failures reach the view through onFailed, and the list request also
 * closes the refresh and load-more indicators.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.RealTimeAuctionBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.view.IRealTimeAuctionFragmentView;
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
 * @Explain:即时拍—fragment
 */
public class RealTimeFragmentPresenter extends BasePresenter<IRealTimeAuctionFragmentView, LifecycleProvider> {
    private String TAG = "RealTimeFragmentPresenter";
    /**
     * Kept next to the base class's reference so the anonymous observers can call the view
     * directly; every callback in this class goes through this field.
     */
    private IRealTimeAuctionFragmentView iRealTimeAuctionView;
    /**
     * Overwritten with a fresh API proxy at the start of each request method, so it holds the
     * proxy from the most recent call.
     */
    private DataApi mDataApi;

    public RealTimeFragmentPresenter(IRealTimeAuctionFragmentView iRealTimeAuctionView) {
        super(iRealTimeAuctionView);
        this.iRealTimeAuctionView = iRealTimeAuctionView;
        // Starts loading the first page as soon as the presenter exists; the request is
        // asynchronous, so results arrive later on the main thread, after the constructor has
        // returned.
        realTimeAuction(1);
    }

    /**
     * 拿到单个拍品接口
     */
    public void getSimpleOneAuction(String auctionId) {
        // Each call gets its proxy from the signed Retrofit helper instead of reusing the field
        // from an earlier call.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String mediatype = Constants.Mediatypes;
        RequestBody reqbody = RequestBody.create(MediaType.parse(mediatype), "");

        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // delivers onNext and onError on the main thread, where the view callbacks must run; the
        // order of these two operators in the chain does not change that.
        mDataApi.GetSimpleOneAuction(auctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once; an IOException while reading is
                            // only printed, and the view receives no callback.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);

                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);  // JsonObject继承JsonElement类

                            // A body that parses to an array or a primitive is reported as a
                            // format error; an object without a data key leads to no view callback
                            // at all.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();

                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean simpleOneAuction = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    // Putting the literal first sends a missing (null) state into
                                    // the failure branch, where the server's message goes to
                                    // onFailed, instead of throwing.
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
                        // Network and HTTP failures from the Retrofit call end up here; only the
                        // exception message is forwarded.
                        iRealTimeAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @Explain: 获取即时拍卖
     */
    public void realTimeAuction(int page) {
        // The page number goes straight to the API; the constructor starts at 1.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String mediatype = Constants.Mediatypes;
        RequestBody reqbody = RequestBody.create(MediaType.parse(mediatype), "");
        mDataApi.realTimeAuction(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden before parsing, so it is cleared even when
                        // handling ends early through the return below or a caught exception.
                        iRealTimeAuctionView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "realTimeAuction -> onNext: bodyStr = " + bodyStr);

                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);  // JsonObject继承JsonElement类

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    RealTimeAuctionBean realTimeAuction = GsonUtils.getInstance().get().fromJson(jsonObject, RealTimeAuctionBean.class);
                                    // The value the view uses as the total page count comes from
                                    // the response's index field, not from the page argument.
                                    iRealTimeAuctionView.setTotalPage(realTimeAuction.getData().getIndex());
                                    // Empty items split on index: for index 3 with no items,
                                    // load-more is closed with no-more-data and the method returns
                                    // without touching the list; for index 1 with no items, the
                                    // refresh ends, the empty view is shown, and the code falls
                                    // through to pass on the empty list.
                                    if (realTimeAuction.getData().getItems().size() == 0) {
                                        if (realTimeAuction.getData().getIndex() != 1) {
                                            iRealTimeAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iRealTimeAuctionView.finishRefresh();
                                            iRealTimeAuctionView.setEmptyAuctionListView();
                                        }
                                    }
                                    iRealTimeAuctionView.setRealTimeAuctionList(realTimeAuction.getData().getItems());
                                } else {
                                    // With no data key, both indicators are closed, so whichever
                                    // of refresh or load-more started this request stops.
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
                        // All three indicators are reset before reporting, because the failed
                        // request may have been a first load, a refresh or a load-more.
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
}
