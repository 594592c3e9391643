/*
 * Loads a shop's auction listings (in-progress, preview and real-time, each by owner id and page)
 * and a single auction by id, and hands the parsed results to the fragment's view. Every method
 * builds a signed DataApi client, runs the request on the RxJava io scheduler and receives the
 * response on the Android main thread, so all view callbacks happen on the UI thread. Each
 * response body is read as a string, logged, parsed into a JsonObject and mapped by Gson into a
 * bean. The three list methods share one paging protocol: the value from getIndex goes to
 * setTotalPage, an empty later page ends load-more, and any error stops both refresh and load-more
 * before reporting.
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
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.model.ShopPreviewBean;
import com.pelsalor.app.home.model.ShopRealTimeBean;
import com.pelsalor.app.home.view.IShopAuctionFragmentView;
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
 * Keeps the view passed to the constructor in iShopAuctionFragmentView; every observer callback
 * below reports through that field.
 */
public class ShopAuctionFragmentPresenter extends BasePresenter<IShopAuctionFragmentView, LifecycleProvider> {
    private String TAG = "PreviewAuctionPresenter";
    private IShopAuctionFragmentView iShopAuctionFragmentView;
    /**
     * Reassigned at the start of each of the four request methods, so it holds the client built
     * for the latest call.
     */
    private DataApi mDataApi;

    public ShopAuctionFragmentPresenter(IShopAuctionFragmentView view) {
        super(view);
        iShopAuctionFragmentView = view;
    }


    /**
     * 获取进行中拍品列表
     */
    public void getShopAuctions(String ownerId, int page) {
        // Only this list method shows the loading view, while the preview and real-time methods
        // also hide it in their callbacks without showing it first.
        iShopAuctionFragmentView.showLoadView();
        // A new signed client is created for every request instead of reusing the one from an
        // earlier call.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // subscribeOn(io) puts the network call on a background thread wherever it sits in the
        // chain, and observeOn moves onNext and onError to the main thread so the view can be
        // touched.
        mDataApi.getShopAuctions(ownerId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden before parsing so the loading view goes away even when the body
                        // turns out to be malformed.
                        iShopAuctionFragmentView.hideLoadView();
                        try {
                            // string() consumes the whole body in one read; it cannot be read a
                            // second time.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getShopAuctions -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement

                            // A top-level array or primitive is reported as a format error instead
                            // of being mapped.
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // A response object without a "data" key is treated as no result:
                                // both load-more and refresh are finished and no list is
                                // delivered.
                                if (jsonObject.has("data")) {
                                    ShopAuctionsBean shopAuctionsBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopAuctionsBean.class);
                                    // The page index reported by the server is the number the view
                                    // receives as its page count.
                                    iShopAuctionFragmentView.setTotalPage(shopAuctionsBean.getData().getIndex()); // 总页数
                                    // On an empty page past the first (index 3, say), the view is
                                    // told there is no more data and the early return leaves the
                                    // list unchanged. On an empty page 1, the refresh is finished
                                    // and the empty list still goes to setIngAuctionList so the
                                    // view can clear it.
                                    if (shopAuctionsBean.getData().getItems().size() == 0) {
                                        if (shopAuctionsBean.getData().getIndex() != 1) {
                                            iShopAuctionFragmentView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iShopAuctionFragmentView.finishRefresh();
                                    }
                                    // Reached for every non-empty page and for an empty first
                                    // page; a non-empty page finishes neither refresh nor
                                    // load-more here.
                                    iShopAuctionFragmentView.setIngAuctionList(shopAuctionsBean.getData().getItems());   //进行中拍品
                                } else {
                                    iShopAuctionFragmentView.finishLoadMore();
                                    iShopAuctionFragmentView.finishRefresh();
                                }
                            } else {
                                iShopAuctionFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed, so the view gets no onFailed
                            // call and is left with the loading view already hidden.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Malformed JSON text is reported with the same format-error message
                            // as a body that is not an object.
                            iShopAuctionFragmentView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP failures end both refresh and load-more, because the
                        // same call serves the first page and later pages, then pass the
                        // throwable's message to the view.
                        iShopAuctionFragmentView.hideLoadView();
                        iShopAuctionFragmentView.finishLoadMore();
                        iShopAuctionFragmentView.finishRefresh();
                        iShopAuctionFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 获取 店铺的预览拍品 列表
     */
    public void getShopPreviewAuctions(String ownerId, int page) {
        // Unlike getShopAuctions this does not show the loading view, though onNext and onError
        // still hide it.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getShopPreviewAuctions(ownerId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iShopAuctionFragmentView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getShopPreviewAuctions -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement

                            if (element.isJsonObject()) { //判断是JsonObject还是JsonArray
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ShopPreviewBean shopPreviewBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopPreviewBean.class);
                                    iShopAuctionFragmentView.setTotalPage(shopPreviewBean.getData().getIndex()); // 总页数
                                    // Same empty-page rule as getShopAuctions: an empty page past
                                    // the first ends load-more with no more data and returns,
                                    // while an empty first page finishes the refresh and still
                                    // passes the empty list on.
                                    if (shopPreviewBean.getData().getItems().size() == 0) {
                                        if (shopPreviewBean.getData().getIndex() != 1) {
                                            iShopAuctionFragmentView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iShopAuctionFragmentView.finishRefresh();
                                    }
                                    iShopAuctionFragmentView.setShopPreviewAuctions(shopPreviewBean.getData().getItems());   //预览拍品
                                } else {
                                    iShopAuctionFragmentView.finishLoadMore();
                                    iShopAuctionFragmentView.finishRefresh();
                                }
                            } else {
                                iShopAuctionFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iShopAuctionFragmentView.hideLoadView();
                        iShopAuctionFragmentView.finishLoadMore();
                        iShopAuctionFragmentView.finishRefresh();
                        iShopAuctionFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 获取 店铺的 实时竞拍列表
     */
    public void getShopRealTimeAuctions(String ownerId, int page) {
        // Same request and paging flow as the preview method, mapping the body to ShopRealTimeBean
        // and delivering items through setShopRealTimeAuctions.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getShopRealTimeAuctions(ownerId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iShopAuctionFragmentView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getShopRealTimeAuctions -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement

                            if (element.isJsonObject()) { //判断是JsonObject还是JsonArray
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ShopRealTimeBean shopRealTimeBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopRealTimeBean.class);
                                    iShopAuctionFragmentView.setTotalPage(shopRealTimeBean.getData().getIndex()); // 总页数
                                    // An empty page 1 still reaches setShopRealTimeAuctions after
                                    // finishRefresh; an empty later page stops at
                                    // finishLoadMoreWithNoMoreData.
                                    if (shopRealTimeBean.getData().getItems().size() == 0) {
                                        if (shopRealTimeBean.getData().getIndex() != 1) {
                                            iShopAuctionFragmentView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iShopAuctionFragmentView.finishRefresh();
                                    }
                                    iShopAuctionFragmentView.setShopRealTimeAuctions(shopRealTimeBean.getData().getItems());   //实时竞拍
                                } else {
                                    iShopAuctionFragmentView.finishLoadMore();
                                    iShopAuctionFragmentView.finishRefresh();
                                }
                            } else {
                                iShopAuctionFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iShopAuctionFragmentView.hideLoadView();
                        iShopAuctionFragmentView.finishLoadMore();
                        iShopAuctionFragmentView.finishRefresh();
                        iShopAuctionFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     *  获取具体的拍品
     */
    public void getSimpleOneAuction(String id){
        // Fetches one auction by id; no loading view is shown or hidden and no paging callbacks
        // are used.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.GetSimpleOneAuction(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement

                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Without a "data" key nothing reaches the view at all, not even a
                                // failure.
                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean simpleOneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    // Comparing from the literal side makes a missing state count
                                    // as a failure instead of throwing; any state other than
                                    // "success" forwards the server's message to onFailed.
                                    if ("success".equals(simpleOneAuctionBean.getState())) {
                                        iShopAuctionFragmentView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    } else {
                                        iShopAuctionFragmentView.onFailed(simpleOneAuctionBean.getMessage());
                                    }
                                }
                            } else {
                                iShopAuctionFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is reported, since this request never started a refresh
                        // or load-more.
                        iShopAuctionFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
