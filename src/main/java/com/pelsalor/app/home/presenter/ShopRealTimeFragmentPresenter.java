/*
 * Fetches a shop's real-time auction pages and the details of a single auction over the signed
 * DataApi, and turns each raw JSON reply into calls on IShopRealTimeFragmentView. Each public
 * method builds a fresh DataApi from RetrofitHelper and runs its request on the io scheduler.
 * Callbacks arrive on the Android main thread, so every view call happens on the UI thread. Each
 * reply is read as a string and checked with JsonParser to be an object, and only then mapped by
 * Gson into a bean. The two methods share only the view reference and the mDataApi field, which
 * each call overwrites.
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
import com.pelsalor.app.home.model.ShopRealTimeBean;
import com.pelsalor.app.home.view.IShopRealTimeFragmentView;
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
 * Keeps its own reference to the view as well as passing it to BasePresenter, and the observers
 * below call the view only through that field.
 */
public class ShopRealTimeFragmentPresenter extends BasePresenter<IShopRealTimeFragmentView, LifecycleProvider> {

    private IShopRealTimeFragmentView iShopRealTimeFragmentView;
    /**
     * Replaced on every request, so it holds the api built by the most recent call.
     */
    private DataApi mDataApi;
    private String TAG = "ShopRealTimeFragmentPresenter";
    public ShopRealTimeFragmentPresenter(IShopRealTimeFragmentView iShopRealTimeFragmentView) {
        super(iShopRealTimeFragmentView);
        this.iShopRealTimeFragmentView=iShopRealTimeFragmentView;
    }

    /**
     * Loads one page of the shop's real-time auctions, with index sent as the page number. The
     * empty-list branch below reads the index returned in the reply, not this argument.
     */
    public void getShopRealTimeLists(String shopId,int index) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(mediaType,"");
        // subscribeOn moves the network call to the io scheduler, and observeOn moves every
        // callback below to the main thread, so the view can be touched directly.
        mDataApi.getShopRealTimeAuctionV8(shopId,index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The load view is hidden before parsing, so it is hidden on every reply,
                        // including one that later reports a format error.
                        iShopRealTimeFragmentView.hideLoadView();
                        try {
                            // string() reads the whole body and can throw IOException. That
                            // exception lands in the catch below, which only prints a stack trace,
                            // so the view gets no finish or failure call.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getShopRealTimeAuctionV8 -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            // A reply that is valid JSON but not an object, such as an array, goes
                            // to the format-error branch.
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if(jsonObject.has("data") && !jsonObject.get("data").isJsonNull()){
                                    // The JSON is checked for a non-null "data" value, so
                                    // getData() is not null here.
                                    ShopRealTimeBean shopRealTimeBean = GsonUtils.getInstance().get().fromJson(jsonObject,ShopRealTimeBean.class);
                                    // The view's total page is set from the index field of the
                                    // reply.
                                    iShopRealTimeFragmentView.setTotalPage(shopRealTimeBean.getData().getIndex());
                                    // Worked case: an empty list with reply index 3 ends load-more
                                    // with no more data and returns without touching the list.
                                    // With index 1, the refresh ends and the empty view is shown,
                                    // then control falls through, so setAuctionData still receives
                                    // the empty list.
                                    if(shopRealTimeBean.getData().getItems().size()==0){
                                        if(shopRealTimeBean.getData().getIndex()!=1){
                                            iShopRealTimeFragmentView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }else{
                                            iShopRealTimeFragmentView.finishRefresh();
                                            iShopRealTimeFragmentView.setEmptyView();
                                        }
                                    }
                                    iShopRealTimeFragmentView.setAuctionData(shopRealTimeBean.getData().getItems());
                                }
                                else {//空数据
                                    // A missing or JSON-null data ends both refresh and load-more
                                    // with no failure, so the list keeps the rows it already
                                    // shows.
                                    iShopRealTimeFragmentView.finishLoadMore();
                                    iShopRealTimeFragmentView.finishRefresh();
                                }
                            }else {
                                iShopRealTimeFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or HTTP errors end both the refresh and the load-more
                        // indicators before reporting, so neither stays active.
                        iShopRealTimeFragmentView.hideLoadView();
                        iShopRealTimeFragmentView.finishRefresh();
                        iShopRealTimeFragmentView.finishLoadMore();
                        iShopRealTimeFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取拍卖详情
     * @param auctionId
     */
    public void getSimpleOneAuction(String auctionId){
        // Unlike the page request, this one never touches the load view or the refresh state. Only
        // the result or a failure message reaches the view.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(mediaType,"");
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
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // If data is absent, nothing is sent to the view. When it is
                                // present, state must equal "success" exactly. A null state also
                                // counts as failure and passes the reply's message to onFailed.
                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean simpleOneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    if("success".equals(simpleOneAuctionBean.getState())){
                                        iShopRealTimeFragmentView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    }else
                                        iShopRealTimeFragmentView.onFailed(simpleOneAuctionBean.getMessage());
                                }
                            }else{
                                iShopRealTimeFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only reach onFailed, and the load view is left as it was.
                        iShopRealTimeFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
