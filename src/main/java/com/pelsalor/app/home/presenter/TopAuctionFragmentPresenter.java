/*
 * Supplies a top-auction fragment with a paged auction list and with single-auction details, both
 * fetched through a signed DataApi client. Each request runs on the io scheduler and reports on
 * the main thread. There onNext reads the body, requires a JSON object with "data", maps it with
 * Gson and calls ITopAuctionFragmentView. The constructor requests page 1 at once, so the view
 * must accept list and paging callbacks while the presenter is still being built. A first page
 * with no items also switches the view to its empty-list state.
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
import com.pelsalor.app.home.view.ITopAuctionFragmentView;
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

public class TopAuctionFragmentPresenter extends BasePresenter<ITopAuctionFragmentView, LifecycleProvider> {
    private String TAG = "TopAuctionFragmentPresenter";

    private ITopAuctionFragmentView iTopAuctionView;
    private DataApi mDataApi;

    /**
     * Requests page 1 before returning. getTopAuctionList never shows the loading view, but it
     * hides the loader on any response or error.
     */
    public TopAuctionFragmentPresenter(ITopAuctionFragmentView view) {
        super(view);
        iTopAuctionView = view;

        getTopAuctionList(1);
    }

    /**
     * Fetches one auction by id. "success" goes to setSimpleOneAuction, and other states pass the
     * server message to onFailed. A non-object body gets the format-error text, and an object
     * without "data" gets no callback.
     */
    public void getSimpleOneAuction(String auctionId) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        final RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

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
                            // Reads the body once; an IOException is printed and no view callback
                            // follows.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonElement json = new JsonParser().parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject jso = json.getAsJsonObject();
                                if (jso.has("data")) {
                                    SimpleOneAuctionBean bean = GsonUtils.getInstance().get().fromJson(jso, SimpleOneAuctionBean.class);
                                    if ("success".equals(bean.getState())) {
                                        iTopAuctionView.setSimpleOneAuction(bean.getData());
                                    } else {
                                        iTopAuctionView.onFailed(bean.getMessage());
                                    }
                                }
                            } else {
                                iTopAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors report only their message to the view.
                        iTopAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one page of top auctions, with 1 as the first page, as the constructor uses.
     */
    public void getTopAuctionList(int page) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        final RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        mDataApi.topAuction(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden before parsing, so each branch, even the early return, leaves the
                        // loader off.
                        iTopAuctionView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getTopAuctionList -> onNext: bodyStr = " + bodyStr);

                            JsonElement json = new JsonParser().parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject jso = json.getAsJsonObject();
                                if (jso.has("data")) {
                                    PreviewAuctionBean bean = GsonUtils.getInstance().get().fromJson(jso, PreviewAuctionBean.class);
                                    // setTotalPage receives the index the server echoes for this
                                    // page.
                                    iTopAuctionView.setTotalPage(bean.getData().getIndex());
                                    // Empty-page trace: index 2 with no items ends load-more as
                                    // exhausted and returns before the list callback. Index 1 with
                                    // no items finishes the refresh, shows the empty-list view and
                                    // still passes the empty list on.
                                    if (bean.getData().getItems().size() == 0) {
                                        if(bean.getData().getIndex()!=1) {
                                            iTopAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iTopAuctionView.finishRefresh();
                                            iTopAuctionView.setEmptyAuctionListView();
                                        }
                                    }
                                    iTopAuctionView.setTopAuctionList(bean.getData().getItems());
                                } else {
                                    // A body without "data" stops both indicators, so neither
                                    // refresh nor load-more stays active.
                                    iTopAuctionView.finishLoadMore();
                                    iTopAuctionView.finishRefresh();
                                }
                            } else {
                                iTopAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the loader is hidden; the paging indicators are not
                        // finished here.
                        iTopAuctionView.hideLoadView();

                        iTopAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
