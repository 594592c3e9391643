/*
 * Drives a view that lists single-item auctions page by page and can also show one auction's
 * details. Each public method builds a signed DataApi client and stores it in mDataApi. It runs
 * the request on the io scheduler and handles the response on the Android main thread, where
 * onNext reads the raw body, requires a JSON object carrying "data", maps it with Gson and calls
 * the ISingleAuctionView. The constructor starts the page-1 list request, so the view must accept
 * loading, paging and list callbacks from the moment the presenter is built.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.view.ISingleAuctionView;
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

public class SingleAuctionPresenter extends BasePresenter<ISingleAuctionView, LifecycleProvider> {

    private String TAG = "TopAuctionPresenter";
    private ISingleAuctionView iSingleAuctionView;
    private DataApi mDataApi;

    /**
     * Calls showLoadView on the view before this constructor returns, through the page-1 request
     * below.
     */
    public SingleAuctionPresenter(ISingleAuctionView view) {
        super(view);
        iSingleAuctionView = view;

        getSingleAuctionList(1);
    }

    /**
     * Fetches one auction by id. A "success" state sends the bean's data to setSimpleOneAuction,
     * and any other state sends the server's message to onFailed. A body that is not a JSON object
     * gets the format-error text, while a JSON object without "data" gets no view callback.
     */
    public void getSimpleOneAuction(String auctionId)
    {
        // Rebuilt on every call, so mDataApi holds the client of the latest request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        final RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        // subscribeOn puts the network call on the io pool and observeOn moves every callback onto
        // the main thread, so the view methods run on the UI thread.
        mDataApi.GetSimpleOneAuction(auctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // string() reads the whole body in one go; an IOException here is only
                            // printed, and no view callback follows.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonElement json = new JsonParser().parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject jso = json.getAsJsonObject();
                                if (jso.has("data")) {
                                    SimpleOneAuctionBean bean = GsonUtils.getInstance().get().fromJson(jso, SimpleOneAuctionBean.class);
                                    // Comparing from the literal means a null state counts as
                                    // failure instead of throwing.
                                    if ("success".equals(bean.getState())) {
                                        iSingleAuctionView.setSimpleOneAuction(bean.getData());
                                    } else {
                                        iSingleAuctionView.onFailed(bean.getMessage());
                                    }
                                }
                            } else {
                                iSingleAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the request stream pass only their message to the view.
                        iSingleAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests one page of the list, with 1 as the first page, as the constructor uses. It shows
     * the loading view first and hides it in onNext or onError.
     */
    public void getSingleAuctionList(int page) {
        iSingleAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        final RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        mDataApi.singleAuction(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden before any parsing, so every branch below, including the early
                        // return, leaves the loading view off.
                        iSingleAuctionView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getSingleAuctionList -> onNext: bodyStr = " + bodyStr);

                            JsonElement json = new JsonParser().parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject jso = json.getAsJsonObject();
                                if (jso.has("data")) {
                                    PreviewAuctionBean bean = GsonUtils.getInstance().get().fromJson(jso, PreviewAuctionBean.class);
                                    // The page count the server returns is passed on as the total
                                    // page count.
                                    iSingleAuctionView.setTotalPage(bean.getData().getPageCount());
                                    // Empty-page trace using the index the server echoes: index 3
                                    // with no items ends load-more as exhausted and returns
                                    // without touching the list. Index 1 with no items finishes
                                    // the refresh and still passes the empty list on.
                                    if (bean.getData().getItems().size() == 0) {
                                        if(bean.getData().getIndex()!=1) {
                                            iSingleAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else
                                            iSingleAuctionView.finishRefresh();
                                    }
                                    iSingleAuctionView.setSingleAuctionList(bean.getData().getItems());
                                } else {
                                    // Without "data", both paging indicators are stopped, so
                                    // neither a refresh nor a load-more stays active.
                                    iSingleAuctionView.finishLoadMore();
                                    iSingleAuctionView.finishRefresh();
                                }
                            } else {
                                iSingleAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loader and stops load-more; the refresh indicator is not
                        // finished on this path.
                        iSingleAuctionView.hideLoadView();
                        iSingleAuctionView.finishLoadMore();
                        iSingleAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
