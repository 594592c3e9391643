/*
 * Loads a shop's home-page data and hands it to an IShopHomeFragmentView: the shop's albums, a
 * page of its auctions, and the details of one album or one auction. Each of the four request
 * methods builds a DataApi from the RetrofitHelper singleton's withSign() client and issues one
 * request on the io scheduler. The raw ResponseBody is then handled on the Android main thread, so
 * every view call below comes from that thread. Each body is parsed by hand into a JsonElement and
 * checked for a JSON object with a "data" key. Gson then maps it onto a bean, whose payload goes
 * to the view. The two list methods also close the view's refresh and load-more indicators, while
 * the two detail methods check the bean's "success" state instead.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;
import com.pelsalor.app.home.view.IShopHomeFragmentView;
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
 * Keeps its own reference to the view alongside the one given to BasePresenter, and every observer
 * below reports through this field.
 */
public class ShopHomeFragmentPresenter extends BasePresenter<IShopHomeFragmentView, LifecycleProvider>{
    private String TAG = "ShopHomeFragmentPresenter";
    /**
     * Reassigned at the start of each request method, and each method uses the instance it has
     * just created.
     */
    private DataApi mDataApi;
    private IShopHomeFragmentView iShopHomeFragmentView;
    public ShopHomeFragmentPresenter(IShopHomeFragmentView iShopHomeFragmentView) {
        super(iShopHomeFragmentView);
        this.iShopHomeFragmentView = iShopHomeFragmentView;
    }


    /**
     * 获取店铺主页首页的系列
     */
    public void getShopIndexAlbums(String id){
        // A new DataApi is created from the withSign() client on every call rather than reused
        // from an earlier call.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody build = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // subscribeOn moves the network call onto the io scheduler wherever it sits in the chain,
        // while observeOn delivers onNext and onError on the main thread. That is why the view
        // methods are called from the main thread.
        mDataApi.getShopIndexAlbums(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden as soon as any response arrives, before
                        // parsing, so it is hidden even when the body later fails to parse.
                        iShopHomeFragmentView.hideLoadView();
                        try {
                            // OkHttp's string() reads the whole body into memory and consumes it,
                            // so the body can be read only once.
                            String bodyStr =  responseBody.string();
                            LogUtils.e(TAG, "getShopIndexAlbums -> onNext: bodyStr = " + bodyStr );
                            // Malformed text makes JsonParser throw a JsonParseException, which
                            // the second catch below handles.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // A JSON object without "data" is not reported as an error: only
                                // the refresh and load-more indicators are closed, and no album
                                // data is set.
                                if (jsonObject.has("data")) {
                                    // Gson maps the whole object onto ShopHomeAlbumBean, but only
                                    // its data payload reaches the view.
                                    ShopHomeAlbumBean mShopHomeAlbumBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopHomeAlbumBean.class);
                                    iShopHomeFragmentView.setAlbumData(mShopHomeAlbumBean.getData());
                                } else {
                                    iShopHomeFragmentView.finishLoadMore();
                                    iShopHomeFragmentView.finishRefresh();
                                }
                            } else {
                                iShopHomeFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Parse failures get the same cleanup as onError, closing both
                            // indicators before the format-error message is shown.
                            iShopHomeFragmentView.finishRefresh();
                            iShopHomeFragmentView.finishLoadMore();
                            iShopHomeFragmentView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For network or HTTP failures the loading view and both indicators are
                        // reset, and the view gets the throwable's own message.
                        iShopHomeFragmentView.hideLoadView();
                        iShopHomeFragmentView.finishRefresh();
                        iShopHomeFragmentView.finishLoadMore();
                        iShopHomeFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取店铺主页首页的拍品
     */
    public void getShopIndexAuctions(String id, int page){
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody build = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // The page argument chooses which page of auctions is requested, but the branching below
        // goes by the index the response reports, not by this argument.
        mDataApi.getShopIndexAuctions(id, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The same early hide as in getShopIndexAlbums, done before the body is
                        // parsed.
                        iShopHomeFragmentView.hideLoadView();
                        try {
                            String bodyStr =  responseBody.string();
                            LogUtils.e(TAG, "getShopIndexAuctions -> onNext: bodyStr = " + bodyStr );
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ShopAuctionsBean mShopAuctionsBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopAuctionsBean.class);
                                    // The view's total-page value is set from data.index, before
                                    // the emptiness check and whether or not any items came back.
                                    iShopHomeFragmentView.setTotalPage(mShopAuctionsBean.getData().getIndex());
                                    // An empty item list is split into two cases by index. For
                                    // example, empty items with index 3 end load-more with no more
                                    // data and return without updating the list. Empty items with
                                    // index 1 close the refresh indicator and still pass the empty
                                    // list on below.
                                    if (mShopAuctionsBean.getData().getItems().size()==0){
                                        if (mShopAuctionsBean.getData().getIndex()!=1) {
                                            iShopHomeFragmentView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iShopHomeFragmentView.finishRefresh();
                                    }
                                    // Reached for every non-empty page and for an empty page with
                                    // index 1. A non-empty page closes no indicator here.
                                    iShopHomeFragmentView.setAuctionData(mShopAuctionsBean.getData().getItems());
                                } else {
                                    // As with albums, a JSON object without "data" only closes
                                    // both indicators and leaves the list unchanged.
                                    iShopHomeFragmentView.finishLoadMore();
                                    iShopHomeFragmentView.finishRefresh();
                                }
                            } else {
                                iShopHomeFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iShopHomeFragmentView.finishRefresh();
                            iShopHomeFragmentView.finishLoadMore();
                            iShopHomeFragmentView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iShopHomeFragmentView.hideLoadView();
                        iShopHomeFragmentView.finishRefresh();
                        iShopHomeFragmentView.finishLoadMore();
                        iShopHomeFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取系列信息
     */
    public void getSimpleOneAlbum(String id){
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody build = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // Unlike the two list methods, the detail lookups neither hide a loading view nor touch
        // the refresh and load-more indicators.
        mDataApi.GetSimpleOneAlbum(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr =  responseBody.string();
                            LogUtils.e(TAG, "GetSimpleOneAlbum -> onNext: bodyStr = " + bodyStr );
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // When "data" is absent it is reported as a format error.
                                if (jsonObject.has("data")) {
                                    SimpleOneAlbumBean mSimpleOneAlbumBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAlbumBean.class);
                                    // Calling equals on the literal keeps a null state from
                                    // throwing. Any state other than "success", null included,
                                    // sends the server's message to onFailed.
                                    if ("success".equals(mSimpleOneAlbumBean.getState())) {
                                        iShopHomeFragmentView.setSimpleOneAlbum(mSimpleOneAlbumBean.getData());
                                    } else {
                                        iShopHomeFragmentView.onFailed(mSimpleOneAlbumBean.getMessage());
                                    }
                                } else {
                                    iShopHomeFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iShopHomeFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only report the throwable's message, because this lookup has no
                        // indicator to reset.
                        iShopHomeFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取拍品信息
     */
    public void getSimpleOneAuction(String id){
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody build = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.GetSimpleOneAuction(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr =  responseBody.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr );
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The same success-state check as the album lookup, except
                                    // that the payload goes to setSimpleOneAuction.
                                    SimpleOneAuctionBean mSimpleOneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    if ("success".equals(mSimpleOneAuctionBean.getState())) {
                                        iShopHomeFragmentView.setSimpleOneAuction(mSimpleOneAuctionBean.getData());
                                    } else {
                                        iShopHomeFragmentView.onFailed(mSimpleOneAuctionBean.getMessage());
                                    }
                                }
                            } else {
                                iShopHomeFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the album lookup, only the throwable's message is reported.
                        iShopHomeFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
