/*
 * Runs a keyword search for auction items and feeds the paged results to an
 * ISearchShopAuctionView. getShopAuctions shows the loading view and sends search_v8 with the type
 * "auction", the sort order, the keywords and the page index, leaving the remaining filters as
 * empty strings. On the main thread it parses the body with Gson into ShopAuctionsBean and hands
 * the items to setSearchAuctionList. Empty pages, a missing data key and failures each close the
 * matching refresh or load-more indicator.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.view.ISearchShopAuctionView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * @Explain:搜索店铺拍品Presenter
 */
public class SearchShopAuctionActivityPresenter extends BasePresenter<ISearchShopAuctionView, LifecycleProvider> {
    private String TAG = "SearchShopAuctionActivityPresenter";
    private ISearchShopAuctionView iSearchShopAuctionView;
    /**
     * Replaced on every getShopAuctions call with a proxy from the signed Retrofit helper.
     */
    private DataApi mDataApi;

    public SearchShopAuctionActivityPresenter(ISearchShopAuctionView iSearchShopAuctionView) {
        super(iSearchShopAuctionView);
        this.iSearchShopAuctionView = iSearchShopAuctionView;
    }

    /***
     * 获取店铺的拍品
     *
     * @param keyWords 关键字
     * @param index    当前页索引
     */
    public void getShopAuctions(String order, String keyWords, int index) {
        // Shown before the request and hidden first thing in both onNext and onError, so it is
        // cleared whether a response or an error comes back.
        iSearchShopAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The request runs on the IO scheduler and the observer runs on the main thread, so view
        // calls inside it are made from the UI thread.
        mDataApi.search_v8(keyWords, index, "auction", order, "", "", "", "", "", "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iSearchShopAuctionView.hideLoadView();
                        try {
                            // If reading the body throws an IOException, it is only printed, and
                            // the view gets no further callback.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "searchAuctions -> onNext: bodyStr = " + bodyStr);

                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);  // JsonObject继承JsonElement类

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ShopAuctionsBean shopAuctionsBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopAuctionsBean.class);
                                    // The view's total page count is set from the response's index
                                    // field.
                                    iSearchShopAuctionView.setTotalPage(shopAuctionsBean.getData().getIndex());
                                    // If page index 2 comes back empty, the view is told there is
                                    // no more data and the list is left unchanged; an empty first
                                    // page only ends the refresh and then still passes the empty
                                    // list on.
                                    if (shopAuctionsBean.getData().getItems().size() == 0) {
                                        if (shopAuctionsBean.getData().getIndex() != 1) {
                                            iSearchShopAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iSearchShopAuctionView.finishRefresh();
                                        }
                                    }
                                    iSearchShopAuctionView.setSearchAuctionList(shopAuctionsBean.getData().getItems());
                                } else {
                                    // A response object without a data key ends both indicators
                                    // but reports no error to the view.
                                    iSearchShopAuctionView.finishLoadMore();
                                    iSearchShopAuctionView.finishRefresh();
                                }
                            } else {
                                // Only a body that is not a JSON object is reported as a format
                                // error.
                                iSearchShopAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every indicator is cleared before the error is shown, since the request
                        // may have come from a first load, a pull-to-refresh or a load-more.
                        iSearchShopAuctionView.hideLoadView();
                        iSearchShopAuctionView.finishRefresh();
                        iSearchShopAuctionView.finishLoadMore();
                        iSearchShopAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
