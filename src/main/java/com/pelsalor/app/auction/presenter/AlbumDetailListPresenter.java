/*
 * Loads an auction album's details and its paged lot list, follows or unfollows the album and its
 * shop, and fetches a single fixed-price lot, passing results to an IAlbumDetailListView. Each
 * public method sends one DataApi request that runs on the IO scheduler and delivers on the
 * Android main thread. The raw ResponseBody is read as a string and parsed with JsonParser, and
 * the view callback is chosen by which keys the JSON object holds. The mDataApi field is created
 * by getAlbumDetail, getAuctionsForAlbum and getSimpleOneAuction; the four attention methods reuse
 * it without creating it, so one of those fetches must run first. Malformed responses call
 * onFailed with the format-error text, and transport errors pass on the throwable's message.
 */
package com.pelsalor.app.auction.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.AlbumDetailBean;
import com.pelsalor.app.auction.model.AlbumDetailListBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.auction.view.IAlbumDetailListView;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AttentionBean;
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
 * Keeps its own typed reference to the view besides the one handed to BasePresenter, and every
 * callback below goes through that reference.
 */
public class AlbumDetailListPresenter extends BasePresenter<IAlbumDetailListView, LifecycleProvider> {

    private IAlbumDetailListView iAlbumDetailListView;
    /**
     * Shared by all requests: the three fetch methods reassign it, and the attention methods only
     * read it.
     */
    private DataApi mDataApi;
    /**
     * Log tag written before each raw response body this presenter logs.
     */
    private String TAG = "AlbumDetailListPresenter";

    public AlbumDetailListPresenter(IAlbumDetailListView view) {
        super(view);
        iAlbumDetailListView = view;
    }


    /**
     * 获取专场详情信息
     */
    public void getAlbumDetail(String albumId) {
        // Builds a fresh signed DataApi client on each call and replaces the one in mDataApi; the
        // attention methods later depend on this assignment.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // The request is subscribed on the IO scheduler and observed on the main thread, so onNext
        // and onError below run on the UI thread, where the view methods can update widgets.
        mDataApi.getAlbumDetailList(albumId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads and consumes the whole body, so it is read once and
                            // reused from bodyStr; a read failure goes to the IOException catch
                            // below, which only prints the stack trace and reports nothing to the
                            // view.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAlbumDetailList -> onNext: bodyStr = " + bodyStr);
                            // Valid JSON that is not an object, such as an array or a bare value,
                            // falls to the format-error branch.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // has() is also true when the key maps to JSON null, so a response
                                // like {"data":null,"message":"..."} passes here and is handled by
                                // the null check below.
                                if (jsonObject.has("data")) {
                                    // The whole object is mapped, not just its data member, so the
                                    // top-level message is still available for the empty case.
                                    AlbumDetailBean albumDetailBean = GsonUtils.getInstance().get()
                                            .fromJson(jsonObject, AlbumDetailBean.class);
                                    // With data present the view receives, in this order, the
                                    // album, the seller, the isShopConcern flag and the
                                    // isAlbumConcern flag; without data, the server's message
                                    // drives the empty state.
                                    if (null != albumDetailBean.getData()) {
                                        iAlbumDetailListView.setAlbumInfo(albumDetailBean.getData().getAlbum());
                                        iAlbumDetailListView.setShopInfo(albumDetailBean.getData().getSeller());
                                        iAlbumDetailListView.setShopAttentionStatus(albumDetailBean.getData().isShopConcern());
                                        iAlbumDetailListView.setAlbumAttentionStatus(albumDetailBean.getData().isAlbumConcern());
                                    } else {
                                        iAlbumDetailListView.setAlbumInfoEmpty(albumDetailBean.getMessage());
                                    }
                                } else {
                                    iAlbumDetailListView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumDetailListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP errors end here, and the throwable's message, which
                        // can be null, goes to the view.
                        iAlbumDetailListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取专场下的拍品
     */
    public void getAuctionsForAlbum(String albumId, int currentPage) {
        // The loading view is shown before the request, and both onNext and onError hide it first,
        // so it is dismissed whichever branch follows.
        iAlbumDetailListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // currentPage goes straight to the endpoint; the empty-page handling below uses the
        // response's own index field, not this argument.
        mDataApi.getAuctionsForAlbum(albumId, currentPage).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAlbumDetailListView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAuctionsForAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AlbumDetailListBean albumDetailListBean = GsonUtils.getInstance().get()
                                            .fromJson(jsonObject, AlbumDetailListBean.class);
                                    // The value passed as the total page is the response's page
                                    // count field.
                                    iAlbumDetailListView.setTotalPage(albumDetailListBean.getData().getPageCount());
                                    // Example with an empty page at index 3: the view is told
                                    // there is no more data, and the return leaves the list
                                    // untouched. An empty page at index 1 finishes the refresh and
                                    // still passes the empty list on. A non-empty page skips this
                                    // block. The total page count above has already been set in
                                    // all three cases.
                                    if (albumDetailListBean.getData().getItems().size() == 0) {
                                        if (albumDetailListBean.getData().getIndex() != 1) {
                                            iAlbumDetailListView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iAlbumDetailListView.finishRefresh();
                                    }
                                    // Non-empty pages reach this call without any finishRefresh or
                                    // finishLoadMore call from this presenter.
                                    iAlbumDetailListView.setAuctionList(albumDetailListBean.getData().getItems());
                                } else {
                                    // Without a data key, both pull states are ended but no error
                                    // message is shown, unlike the non-object branch below.
                                    iAlbumDetailListView.finishLoadMore();
                                    iAlbumDetailListView.finishRefresh();
                                }
                            } else {
                                iAlbumDetailListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reset all three indicators (loading view, load-more and refresh)
                        // before the message is reported.
                        iAlbumDetailListView.hideLoadView();
                        iAlbumDetailListView.finishLoadMore();
                        iAlbumDetailListView.finishRefresh();
                        iAlbumDetailListView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 收藏专场
     */
    public void attentionAdd(String albumId) {
        // mDataApi is used without being created here; it is null unless getAlbumDetail,
        // getAuctionsForAlbum or getSimpleOneAuction has run earlier on this presenter.
        mDataApi.getAttentionAdd(albumId, Constants.COLLECTION_TYPE_ALBUM).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAttentionAdd -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Attention responses are checked for a state key rather than
                                // data. A state of "success" triggers the album add callback, and
                                // any other state shows the server's message.
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get()
                                            .fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        iAlbumDetailListView.setAttentionAdd();
                                    } else {
                                        iAlbumDetailListView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iAlbumDetailListView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumDetailListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumDetailListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消收藏专场
     */
    public void attentionRemove(String albumId) {
        // Same request shape as attentionAdd, sent to the remove endpoint with the album
        // collection type; on success it calls setAttentionRemove.
        mDataApi.getAttentionRemove(albumId, Constants.COLLECTION_TYPE_ALBUM).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAttentionRemove -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get()
                                            .fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        iAlbumDetailListView.setAttentionRemove();
                                    } else {
                                        iAlbumDetailListView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iAlbumDetailListView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumDetailListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumDetailListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 收藏专场的店铺
     */
    public void attentionShopAdd(String shopId) {
        // Follows the shop through the same add endpoint as the album, using the shop id and
        // COLLECTION_TYPE_DESCRIPTION. Success is reported through setAttentionSuccess, which
        // keeps shop results apart from the album's setAttentionAdd.
        mDataApi.getAttentionAdd(shopId, Constants.COLLECTION_TYPE_DESCRIPTION).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAttentionAdd -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get()
                                            .fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        iAlbumDetailListView.setAttentionSuccess();
                                    } else {
                                        iAlbumDetailListView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iAlbumDetailListView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumDetailListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumDetailListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消收藏专场的店铺
     */
    public void attentionShopRemove(String shopId) {
        // Unfollows the shop through the remove endpoint with COLLECTION_TYPE_DESCRIPTION. Success
        // goes to setAttentionRemoveSuccess, separate from the setAttentionRemove used for the
        // album.
        mDataApi.getAttentionRemove(shopId, Constants.COLLECTION_TYPE_DESCRIPTION).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAttentionRemove -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get()
                                            .fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        iAlbumDetailListView.setAttentionRemoveSuccess();
                                    } else {
                                        iAlbumDetailListView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iAlbumDetailListView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumDetailListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumDetailListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取一口价拍品信息
     */
    public void getSimpleOneAuction(String auctionId) {
        // The id is an auction id, unlike the album id used by the other requests.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.GetSimpleOneAuction(auctionId).observeOn(AndroidSchedulers.mainThread())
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
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean simpleOneAuctionBean = GsonUtils.getInstance().get()
                                            .fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    // Success is judged by the state field and compared as
                                    // "success".equals(...), so a missing state counts as failure
                                    // and the server's message is shown.
                                    if ("success".equals(simpleOneAuctionBean.getState())) {
                                        iAlbumDetailListView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    } else {
                                        iAlbumDetailListView.onFailed(simpleOneAuctionBean.getMessage());
                                    }
                                }
                            } else {
                                iAlbumDetailListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumDetailListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
