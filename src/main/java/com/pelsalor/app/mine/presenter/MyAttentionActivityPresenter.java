/*
 * Drives the "my attention" screen: it fetches the user's followed auction items, albums, shops
 * and artists page by page, loads one album or auction item, and adds or removes follows, handing
 * every result to the IMyAttentionView it was built with. Each request goes through a DataApi
 * built from the signing Retrofit helper, runs on the io scheduler and delivers its callback on
 * the Android main thread. Each callback reads the raw body as text, logs it, parses it with Gson
 * and checks for a JSON object with a "data" or "state" key. Only then does it map the body to a
 * bean and call the matching view method; other outcomes go to onFailed or only stop the refresh
 * indicators. The follow add and remove methods reuse the shared mDataApi field, so a fetch method
 * must have run first; the constructor does this.
 */
package com.pelsalor.app.mine.presenter;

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
import com.pelsalor.app.home.model.AttentionBean;
import com.pelsalor.app.home.model.MscmBean;
import com.pelsalor.app.home.model.SearchAlbumsBean;
import com.pelsalor.app.home.model.SearchArtistBean;
import com.pelsalor.app.home.model.SearchAuctionsBean;
import com.pelsalor.app.home.model.SearchShopBean;
import com.pelsalor.app.mine.view.IMyAttentionView;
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
 * 我的关注Activity逻辑处理类
 */

public class MyAttentionActivityPresenter extends BasePresenter<IMyAttentionView, LifecycleProvider> {

    /**
     * Log tag used by every onNext callback when it prints the raw response body.
     */
    private String TAG = "MyAttentionActivityPresenter";

    /**
     * View that receives every result; each Observer callback in this class reads this field
     * rather than a copy.
     */
    private IMyAttentionView iMyAttentionView;
    /**
     * Shared API instance. The fetch methods rebuild and store it on each call, and the add and
     * remove methods only read it, so they depend on an earlier fetch having set it.
     */
    private DataApi mDataApi;

    /**
     * Registers the view, then starts five requests at once: the shop lookup and page 1 of four
     * attention lists. Their responses arrive independently through the main-thread scheduler, in
     * no fixed order.
     */
    public MyAttentionActivityPresenter(IMyAttentionView iView) {
        super(iView);
        iMyAttentionView = iView;

        // The shop lookup is sent with an empty request body; its response feeds setMscmId.
        getMscmShopDataInfo("");

        //请求默认初始页面数据
        getMyAttention("0", 1);
        // Together with the type "0" request just above, this loads page 1 of each list type the
        // response handler knows: "0", "2", "3" and "4".
        getMyAttention("2", 1);
        getMyAttention("3", 1);
        getMyAttention("4", 1);
        // Called after all five requests are subscribed; the first successful or failed response
        // from either fetch path calls hideLoadView.
        iMyAttentionView.showLoadView();
    }

    /**
     * 请求门店数据
     */
    public void getMscmShopDataInfo(String str) {
        // A new signed DataApi is created on every call and stored in the shared field, which also
        // supplies the instance used by the add and remove methods.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediatypes = MediaType.parse(Constants.Mediatypes);
        // The caller's string becomes the raw request body, typed with the media type from
        // Constants.
        RequestBody body = RequestBody.create(mediatypes, str);
        // subscribeOn moves the network call onto the io scheduler, and observeOn delivers onNext
        // and onError on the main thread so the view can be touched directly.
        mDataApi.getMscmShopDataInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body){
                        // The loading view is hidden before parsing, so it disappears even when
                        // the body turns out to be malformed.
                        iMyAttentionView.hideLoadView();
                        try {
                            // The body stream is read once into a string; reading it can throw
                            // IOException, handled below.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getMscmShopDataInfo -> onNext: bodyStr = " + bodyStr);

                            // A top-level array or primitive is reported as a format error, and
                            // only a JSON object is mapped further. A body that is not JSON at all
                            // makes the parser throw an unchecked exception, which is caught below
                            // and reported as a format error.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Only a body that has a "data" key is mapped to MscmBean; its
                                // nested data object supplies the user id passed to the view.
                                if (jsonObject.has("data")) {
                                    MscmBean mscmBean = GsonUtils.getInstance().get().fromJson(jsonObject, MscmBean.class);
                                    // The id from the shop response is handed to the view, which
                                    // is the only result this request produces.
                                    iMyAttentionView.setMscmId(mscmBean.getData().getMscmUserId());

                                } else {
                                    iMyAttentionView.onFailed("数据格式错误");
                                }
                            }
                        } catch (IOException e) {
                            // A failure while reading the body is only printed; the view gets no
                            // onFailed call in this case.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iMyAttentionView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or HTTP errors hide the loading view and report the
                        // throwable's message to the view.
                        iMyAttentionView.hideLoadView();
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 请求我的关注数据
     *
     * @param collectionType 集藏类型(0拍品 2专辑 3门店 4作者)
     * @param index          页码
     */
    public void getMyAttention(String collectionType, final int index) {
        // Fetches one page of followed items of a single type and routes it to that type's view
        // methods; the type string picks both the bean class and the set of view calls.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // Both the type and the page number go to the API call as given; the callback works only
        // from the page index returned in the response.
        mDataApi.getMyAttention(collectionType, index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body){
                        // Hidden on every response from this request, including the four started
                        // by the constructor.
                        iMyAttentionView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getMyAttention -> onNext: bodyStr = " + bodyStr);

                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // Exactly one of the four string comparisons below can match a
                                    // given call; a type outside "0", "2", "3" and "4" passes all
                                    // of them and the response is dropped after the loading view
                                    // is hidden.
                                    if ("0".equals(collectionType)) {
                                        SearchAuctionsBean auctionsBean = GsonUtils.getInstance().get().fromJson(jsonObject, SearchAuctionsBean.class);
                                        // The response's data index is passed to
                                        // setAuctionTotalPage before the items are inspected, so
                                        // it is set even when the page is empty.
                                        iMyAttentionView.setAuctionTotalPage(auctionsBean.getData().getIndex());
                                        // For an empty list the returned index decides the case:
                                        // index 1 means nothing is followed, so the refresh stops
                                        // and the empty view is shown; any other index, such as an
                                        // empty page 3, means paging ran past the end.
                                        if (auctionsBean.getData().getItems().size() == 0) {
                                            if (auctionsBean.getData().getIndex() == 1) {
                                                iMyAttentionView.finishRefresh();
                                                iMyAttentionView.setEmptyAuctionListView();
                                            } else {
                                                iMyAttentionView.finishLoadMoreWithNoMoreAuctionData();
                                                // Returns from onNext so setSearchAuctionList is not
                                                // called with an empty later page.
                                                return;
                                            }
                                        }
                                        // Reached for a non-empty page and also for an empty first
                                        // page, in which case the view receives an empty list
                                        // right after the empty view is set.
                                        iMyAttentionView.setSearchAuctionList(auctionsBean.getData().getItems());

                                    }
                                    // Album branch: the same index, empty-page and list steps as
                                    // the auction branch, using SearchAlbumsBean and the album
                                    // view methods.
                                    if ("2".equals(collectionType)) {
                                        SearchAlbumsBean albumsBean = GsonUtils.getInstance().get().fromJson(jsonObject, SearchAlbumsBean.class);
                                        iMyAttentionView.setAlbumTotalPage(albumsBean.getData().getIndex());
                                        if (albumsBean.getData().getItems().size() == 0) {
                                            if (albumsBean.getData().getIndex() == 1) {
                                                iMyAttentionView.finishRefresh();
                                                iMyAttentionView.setEmptyAlbumListView();
                                            } else {
                                                iMyAttentionView.finishLoadMoreWithNoMoreAlbumData();
                                                // Leaves onNext so the album list is left as it is
                                                // when a later page comes back empty.
                                                return;
                                            }
                                        }
                                        iMyAttentionView.setSearchAlbumList(albumsBean.getData().getItems());

                                    }
                                    // Shop branch: same flow as the auction branch, mapped with
                                    // SearchShopBean and reported through the shop view methods.
                                    if ("3".equals(collectionType)) {
                                        SearchShopBean shopBean = GsonUtils.getInstance().get().fromJson(jsonObject, SearchShopBean.class);
                                        iMyAttentionView.setShopTotalPage(shopBean.getData().getIndex());
                                        if (shopBean.getData().getItems().size() == 0) {
                                            if (shopBean.getData().getIndex() == 1) {
                                                iMyAttentionView.finishRefresh();
                                                iMyAttentionView.setEmptyShopListView();
                                            } else {
                                                iMyAttentionView.finishLoadMoreWithNoMoreShopData();
                                                // Stops here so an empty later shop page does not
                                                // replace the list.
                                                return;
                                            }
                                        }
                                        iMyAttentionView.setSearchShopList(shopBean.getData().getItems());

                                    }
                                    // Artist branch: same flow as the auction branch, mapped with
                                    // SearchArtistBean and reported through the artist view
                                    // methods.
                                    if ("4".equals(collectionType)) {
                                        SearchArtistBean artistBean = GsonUtils.getInstance().get().fromJson(jsonObject, SearchArtistBean.class);
                                        iMyAttentionView.setArtistTotalPage(artistBean.getData().getIndex());
                                        if (artistBean.getData().getItems().size() == 0) {
                                            if (artistBean.getData().getIndex() == 1) {
                                                iMyAttentionView.finishRefresh();
                                                iMyAttentionView.setEmptyArtistListView();
                                            } else {
                                                iMyAttentionView.finishLoadMoreWithNoMoreArtistData();
                                                // Stops here so an empty later artist page does not
                                                // replace the list.
                                                return;
                                            }
                                        }
                                        iMyAttentionView.setSearchArtistList(artistBean.getData().getItems());

                                    }
                                } else {
                                    // A JSON object without "data" only ends both the load-more
                                    // and refresh indicators; no error message reaches the view.
                                    iMyAttentionView.finishLoadMore();
                                    iMyAttentionView.finishRefresh();
                                }
                            }
                        } catch (IOException e) {
                            // A read failure is printed only, and the refresh indicators are left
                            // running.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request error both paging indicators are stopped as well as the
                        // loading view, so a pull-to-refresh or load-more gesture does not stay
                        // spinning.
                        iMyAttentionView.hideLoadView();
                        iMyAttentionView.finishLoadMore();
                        iMyAttentionView.finishRefresh();
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 获取当前收藏专辑
     *
     * @param AlbumId 专辑Id
     */
    public void getSimpleOneAlbum(String AlbumId) {
        // Loads a single album by id and passes its data object to the view; unlike the list
        // fetch, this path never touches the loading view.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediatypes = MediaType.parse(Constants.Mediatypes);
        RequestBody body = RequestBody.create(mediatypes, "");
        // Only the album id is sent; the request body built above is not passed to the call.
        mDataApi.GetSimpleOneAlbum(AlbumId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "GetSimpleOneAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // A JSON object without a "data" key is ignored here: no success
                                // and no failure reaches the view.
                                if (jsonObject.has("data")) {
                                    SimpleOneAlbumBean oneAlbumBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAlbumBean.class);
                                    // The literal-first comparison means a missing or null state
                                    // falls into the failure branch instead of throwing.
                                    if ("success".equals(oneAlbumBean.getState())) {
                                        iMyAttentionView.setSimpleOneAlbum(oneAlbumBean.getData());
                                    } else {
                                        // On a non-success state the server's own message is shown
                                        // through onFailed.
                                        iMyAttentionView.onFailed(oneAlbumBean.getMessage());
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are reported with the throwable's message only; there is
                        // no loading view to hide on this path.
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取当前收藏作品
     *
     * @param AuctionId 拍品Id
     */
    public void getSimpleOneAuction(String AuctionId) {
        // Loads a single auction item by id; the flow matches getSimpleOneAlbum, but the data is
        // mapped with SimpleOneAuctionBean.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediatypes = MediaType.parse(Constants.Mediatypes);
        RequestBody body = RequestBody.create(mediatypes, "");
        // The request body created just above is not part of this call; only the id is sent.
        mDataApi.GetSimpleOneAuction(AuctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Without a "data" key the response is dropped silently, as in the
                                // album lookup.
                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean oneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    // Only the exact state "success" forwards the data; any other
                                    // value, null included, reports the server message.
                                    if ("success".equals(oneAuctionBean.getState())) {
                                        iMyAttentionView.setSimpleOneAuction(oneAuctionBean.getData());
                                    } else {
                                        iMyAttentionView.onFailed(oneAuctionBean.getMessage());
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消关注专辑
     */
    public void attentionAlbumRemove(String albumId) {
        // Uses the DataApi stored by an earlier fetch call; the album collection-type constant
        // tells the shared remove endpoint which kind of follow to drop.
        mDataApi.getAttentionAlbumRemove(albumId, Constants.COLLECTION_TYPE_ALBUM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAttentionAlbumRemove -> onNext: bodyStr = " + bodyStr);

                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // The presence of "state" is checked before mapping, so a body
                                // without it is reported as a format error.
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    // State is compared by calling equals on the value read from
                                    // the bean, so only an exact "success" triggers the removal
                                    // callback.
                                    if (attentionBean.getState().equals("success")) {
                                        iMyAttentionView.setAttentionAlbumRemove();
                                    } else {
                                        // Any other state passes the server's message to onFailed.
                                        iMyAttentionView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iMyAttentionView.onFailed("数据格式错误");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消关注拍品
     */
    public void attentionAuctionRemove(String id) {
        // Auction items are removed through the same endpoint as albums, differing only in the
        // COLLECTION_TYPE_AUCTION constant.
        mDataApi.getAttentionAlbumRemove(id, Constants.COLLECTION_TYPE_AUCTION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAttentionAuctionRemove -> onNext: bodyStr = " + bodyStr);

                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        // A successful removal is reported through the
                                        // auction-specific view callback, so the view can tell
                                        // which list to update.
                                        iMyAttentionView.setAttentionAuctionRemove();
                                    } else {
                                        iMyAttentionView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iMyAttentionView.onFailed("数据格式错误");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关注店铺
     */
    public void attentionShopAdd(String shopId) {
        // Follows a shop through the add endpoint, marking it with COLLECTION_TYPE_DESCRIPTION; as
        // with the removals, mDataApi must already be set by a fetch call.
        mDataApi.getAttentionAdd(shopId, Constants.COLLECTION_TYPE_DESCRIPTION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAttentionAdd -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        // Success is reported through the general
                                        // setAttentionSuccess callback rather than a shop-specific
                                        // one.
                                        iMyAttentionView.setAttentionSuccess();
                                    } else {
                                        iMyAttentionView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iMyAttentionView.onFailed("数据格式错误");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消关注店铺
     */
    public void attentionShopRemove(String shopId) {
        // Unfollows a shop through the shared remove endpoint with the same type constant used
        // when following it.
        mDataApi.getAttentionAlbumRemove(shopId, Constants.COLLECTION_TYPE_DESCRIPTION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAttentionShopRemove -> onNext: bodyStr = " + bodyStr);

                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        // Success is sent to the shop removal callback; failure
                                        // states and malformed bodies go to onFailed as in the
                                        // other follow handlers.
                                        iMyAttentionView.setAttentionShopRemove();
                                    } else {
                                        iMyAttentionView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iMyAttentionView.onFailed("数据格式错误");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关注作者
     */
    public void attentionArtistAdd(String contentId) {
        // Follows an artist through the add endpoint with COLLECTION_TYPE_ARTIST, reusing the
        // stored mDataApi.
        mDataApi.getAttentionAdd(contentId, Constants.COLLECTION_TYPE_ARTIST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "attentionArtistAdd -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        // A "success" state triggers the artist-specific success
                                        // callback; any other state sends the server message to
                                        // onFailed.
                                        iMyAttentionView.setAttentionArtistSuccess();
                                    } else {
                                        iMyAttentionView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iMyAttentionView.onFailed("数据格式错误");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消关注作者
     */
    public void attentionArtistRemove(String contentId) {
        // Unfollows an artist through the shared remove endpoint, passing the same artist type
        // constant used by attentionArtistAdd.
        mDataApi.getAttentionAlbumRemove(contentId, Constants.COLLECTION_TYPE_ARTIST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "attentionArtistRemove -> onNext: bodyStr = " + bodyStr);

                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (!jsonElement.isJsonObject()) {
                                iMyAttentionView.onFailed("数据格式错误");
                            } else {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        // Success goes to the artist removal callback; the view
                                        // receives no list reload from this presenter, so
                                        // refreshing the artist list is left to the view.
                                        iMyAttentionView.setAttentionArtistRemove();
                                    } else {
                                        iMyAttentionView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iMyAttentionView.onFailed("数据格式错误");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyAttentionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
