/*
 * Loads a paged list of auction items and single auction details from DataApi, parses the raw JSON
 * response bodies and hands the results to an IZeroAuctionView. The constructor requests page 1
 * right away, so the view must be ready for showLoadView and list callbacks as soon as the
 * presenter is built. Each request gets a new signed DataApi from RetrofitHelper, runs the call on
 * the io scheduler and delivers results on the Android main thread, so every view callback runs on
 * the UI thread. Both request methods replace the shared mDataApi field.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.view.IZeroAuctionView;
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

public class ZeroAuctionPresenter extends BasePresenter<IZeroAuctionView, LifecycleProvider> {
    /**
     * Log tag for the response bodies logged in both onNext handlers.
     */
    private String TAG = "ZeroAuctionPresenter";
    /**
     * Holds the same view passed to super; every result and error callback goes through this
     * reference.
     */
    private IZeroAuctionView iZeroAuctionView;
    /**
     * Replaced on each request, so it always holds the client built by the most recent call.
     */
    private DataApi mDataApi;

    public ZeroAuctionPresenter(IZeroAuctionView iZeroAuctionView) {
        super(iZeroAuctionView);
        this.iZeroAuctionView = iZeroAuctionView;
        // Starts the first-page load during construction, so showLoadView reaches the view before
        // the caller gets the presenter back.
        getZeroAuctionList(1);
    }

    /**
     * 根据 auctionId 查询指定拍品
     */
    public void getSimpleOneAuction(String auctionId) {
        // Builds the signing client again on every call rather than reusing mDataApi.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain, and
        // observeOn moves delivery to the main thread so the callbacks below may touch the UI.
        mDataApi.GetSimpleOneAuction(auctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // string() reads the whole body at once and may throw IOException,
                            // which is caught below.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            // Only a JSON object is accepted; an array or a primitive goes
                            // straight to onFailed.
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // An object without a data key falls through with no view callback
                                // at all.
                                if (jsonObject.has("data")) {
                                    // The whole object is mapped, not just data, so the bean also
                                    // carries state and message.
                                    SimpleOneAuctionBean simpleOneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    // Calling equals on the literal means a null state takes the
                                    // failure branch instead of throwing; any state other than
                                    // success sends the server message to onFailed.
                                    if ("success".equals(simpleOneAuctionBean.getState())) {
                                        iZeroAuctionView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    } else {
                                        iZeroAuctionView.onFailed(simpleOneAuctionBean.getMessage());
                                    }
                                }
                            } else {
                                iZeroAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed, and the view gets no callback for
                            // it.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network and HTTP errors arrive here rather than in onNext.
                        iZeroAuctionView.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 查询拍品列表
     * page       数据的页数
     */
    public void getZeroAuctionList(int page) {
        // Shown before the request; onNext or onError hides it again, whichever runs first.
        iZeroAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.zeroAuction(page).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing, so every later branch, including a failure, runs
                        // with the loading view already gone.
                        iZeroAuctionView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getZeroAuctionList -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    PreviewAuctionBean previewAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, PreviewAuctionBean.class);
                                    // The total page count passed to the view is the response's
                                    // index field, not the page argument of this call.
                                    iZeroAuctionView.setTotalPage(previewAuctionBean.getData().getIndex());
                                    // An empty page is handled by the index the server returns.
                                    // For example, index 3 with no items ends load-more with no
                                    // more data and returns without touching the list. Index 1
                                    // with no items finishes the refresh and still passes the
                                    // empty list on, so the view can clear what it shows. A
                                    // non-empty page calls neither finish method here, which
                                    // leaves stopping the indicators to the view.
                                    if (previewAuctionBean.getData().getItems().size() == 0) {
                                        if (previewAuctionBean.getData().getIndex() != 1) {
                                            iZeroAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iZeroAuctionView.finishRefresh();
                                        }
                                    }
                                    iZeroAuctionView.setZeroAuctionList(previewAuctionBean.getData().getItems());
                                } else {
                                    // With no data key, both indicators are stopped and neither a
                                    // list nor an error reaches the view.
                                    iZeroAuctionView.finishLoadMore();
                                    iZeroAuctionView.finishRefresh();
                                }
                            } else {
                                // A non-object response reports the format error but stops neither
                                // indicator.
                                iZeroAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // The loading view is already hidden; apart from the stack trace
                            // nothing else happens.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Catches malformed JSON text from parse as well as mapping failures
                            // from fromJson, since Gson's syntax exceptions extend
                            // JsonParseException; both indicators are stopped before the error is
                            // reported.
                            iZeroAuctionView.finishLoadMore();
                            iZeroAuctionView.finishRefresh();
                            iZeroAuctionView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On a transport or HTTP error every indicator is cleared, then the
                        // throwable's message goes to the view.
                        iZeroAuctionView.hideLoadView();
                        iZeroAuctionView.finishLoadMore();
                        iZeroAuctionView.finishRefresh();
                        iZeroAuctionView.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
