/*
 * Drives the search screen. Each public method fires one network request through a DataApi client
 * from RetrofitHelper, runs it on the io scheduler, and hands the result to ISearchView on the
 * Android main thread. Most replies come back as a raw ResponseBody. The body is read to a string
 * and parsed into a JSON tree. The code then checks for a JSON object with a "data" member (or
 * "state" for follow actions) before mapping it with the shared Gson into a bean and calling the
 * matching view setter; anything else goes to onFailed. The mDataApi field is shared state: every
 * method that builds a client overwrites it, and the four follow/unfollow methods reuse whatever
 * client was stored last. Constructing the presenter starts four keyword loads and one
 * category-tree load, so the view must accept its setters as soon as this object exists.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AttentionBean;
import com.pelsalor.app.home.model.SearchAlbumsBean;
import com.pelsalor.app.home.model.SearchArtistBean;
import com.pelsalor.app.home.model.SearchAuctionsBean;
import com.pelsalor.app.home.model.SearchRecordBean;
import com.pelsalor.app.home.model.SearchRecordUserBean;
import com.pelsalor.app.home.model.SearchShopBean;
import com.pelsalor.app.home.view.ISearchView;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SearchActivityPresenter extends BasePresenter<ISearchView, LifecycleProvider> {
    /**
     * Typed reference to the view given to the constructor. Every callback below reports through
     * this field.
     */
    private ISearchView iSearchView;
    /**
     * Tag for the raw reply bodies logged in each onNext.
     */
    private String TAG = "SearchActivityPresenter";
    /**
     * Overwritten by each method that builds a client, so it holds the signing mode of the most
     * recent such call: withSign, or withSopSign after getArtCategoryTree. The follow/unfollow
     * methods read it without building one. They depend on an earlier assignment, which the
     * constructor's calls provide.
     */
    private DataApi mDataApi;

    public SearchActivityPresenter(ISearchView iSearchView) {
        super(iSearchView);
        this.iSearchView = iSearchView;
        // Loads recommended and past keywords for all four tabs. The codes "0" to "3" select the
        // auction, album, shop and artist setters in searchInfoRecord.
        searchInfoRecord("0");
        searchInfoRecord("1");
        searchInfoRecord("2");
        searchInfoRecord("3");
        // Fetched with an empty token; the result reaches the view through
        // getArtCategoryTreeSuccess. All five requests run at the same time, so their replies can
        // arrive in any order. Because this call comes last, it leaves mDataApi holding the
        // withSopSign client.
        getArtCategoryTree("");
    }

    /**
     * Fetches the recommended keywords and the user's own keywords for one tab. The type string is
     * sent to the server and also chosen on locally: "0" auction, "1" album, "2" shop, and any
     * other value, "3" included, falls to the artist setters.
     */
    public void searchInfoRecord(final String type) {
        // A new signed client is built on every call and stored in the shared field.
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        Observable<ResponseBody> observable = mDataApi.searchInfoRecord(
                type);
        // Network work runs on the io scheduler, while every Observer callback is delivered on the
        // main thread, so the view can be touched directly. Putting observeOn before subscribeOn
        // here does not change either thread.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing, so the loading indicator clears on both the
                        // success path and the format-error path.
                        iSearchView.hideLoadView();
                        try {
                            // string() reads the whole body, which OkHttp allows only once. The
                            // text that is logged is the same string parsed next.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "searchInfoRecord -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            // Parsed into a tree first so its shape can be checked before Gson
                            // maps it to a bean.
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                // Only a JSON object that has a "data" member is mapped. An array,
                                // a primitive, or an object without "data" each ends in onFailed
                                // with the fixed format-error string.
                                if (obj.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    // The whole object is mapped, not just "data"; getData() then
                                    // supplies both keyword lists.
                                    SearchRecordBean searchRecordBean = gson.fromJson(obj, SearchRecordBean.class);
                                    // Each branch sets one tab's recommended keys and then its
                                    // user keys. For example, type "1" fills only the album pair
                                    // and leaves the other tabs as they were.
                                    if (TextUtils.equals("0",type)) { // 艺术品
                                        iSearchView.setAuctionSearchRecommendKeys(searchRecordBean.getData().getSearchRecommendKeys());
                                        iSearchView.setAuctionUserSearchKeys(searchRecordBean.getData().getUserSearchKeys());
                                    } else if (TextUtils.equals("1",type)) { // 拍卖会
                                        iSearchView.setAlbumSearchRecommendKeys(searchRecordBean.getData().getSearchRecommendKeys());
                                        iSearchView.setAlbumUserSearchKeys(searchRecordBean.getData().getUserSearchKeys());
                                    } else if (TextUtils.equals("2",type)) { // 机构
                                        iSearchView.setShopSearchRecommendKeys(searchRecordBean.getData().getSearchRecommendKeys());
                                        iSearchView.setShopUserSearchKeys(searchRecordBean.getData().getUserSearchKeys());
                                    } else { // 艺术家
                                        iSearchView.setArtistSearchRecommendKeys(searchRecordBean.getData().getSearchRecommendKeys());
                                        iSearchView.setArtistUserSearchKeys(searchRecordBean.getData().getUserSearchKeys());
                                    }
                                } else {
                                    iSearchView.onFailed("数据格式错误");
                                }
                            } else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Transport and HTTP errors end here. The indicator is hidden and the
                    // throwable's message is shown.
                    @Override
                    public void onError(Throwable e) {
                        iSearchView.hideLoadView();
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Reloads only the user's own search history for one tab. The posted body is empty and does
     * not carry the type. So type only selects the setter: 0 auction, 1 album, 2 shop, anything
     * else artist.
     */
    public void getUserSearches(final int type) {
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);

        // An empty body is posted with the media type from Constants.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        Observable<ResponseBody> observable = mDataApi.getUserSearches(body);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing, as in searchInfoRecord, so every reply clears the
                        // indicator.
                        iSearchView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getUserSearches -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                if (obj.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    // getData() is passed straight to the user-key setter here.
                                    // searchInfoRecord instead passes
                                    // getData().getUserSearchKeys() from a SearchRecordBean.
                                    SearchRecordUserBean searchRecordBean = gson.fromJson(obj, SearchRecordUserBean.class);
                                    // Compared as an int, while searchInfoRecord compares the
                                    // string codes. The mapping is the same: 0, 1 and 2 for
                                    // auction, album and shop, then artist.
                                    if (type==0) {
                                        iSearchView.setAuctionUserSearchKeys(searchRecordBean.getData());
                                    } else if (type==1){
                                        iSearchView.setAlbumUserSearchKeys(searchRecordBean.getData());
                                    }else if (type==2){
                                        iSearchView.setShopUserSearchKeys(searchRecordBean.getData());
                                    }else{
                                        iSearchView.setArtistUserSearchKeys(searchRecordBean.getData());
                                    }
                                } else {
                                    iSearchView.onFailed("数据格式错误");
                                }
                            } else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error handling as the other keyword request: the indicator is
                        // hidden, then the message is shown.
                        iSearchView.hideLoadView();
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests one page of a filtered search for one tab. Every argument is passed unchanged to
     * DataApi.search_v8. On return, type also picks the bean and the list setter ("auction",
     * "album", "shop" or "artist"). Any other type gets only hideLoadView, with no list, refresh
     * or load-more callback.
     */
    public void search_v8(String keyword, final int index, final String type, String category, String area, String minPrice, String maxPrice, String status, String sortField, String sortOrder, String size){
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        Observable<ResponseBody> observable = mDataApi.search_v8(
                keyword,
                index,
                type,
                category,
                area,
                minPrice,
                maxPrice,
                status,
                sortField,
                sortOrder, size);


        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden first, so the indicator clears for every reply, including the
                        // early return when no more data is left.
                        iSearchView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "search_v8 -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                if (obj.has("data")) {
                                    // These four checks are separate ifs. Each compares type to a
                                    // different literal, so at most one branch runs for a reply.
                                    if ("auction".equals(type)){
                                        Gson gson = GsonUtils.getInstance().get();
                                        SearchAuctionsBean dataBean = gson.fromJson(obj, SearchAuctionsBean.class);
                                        // The index echoed back in the reply, not the index
                                        // argument sent, is what setTotalPage receives and what
                                        // the empty-page check below reads.
                                        iSearchView.setTotalPage(dataBean.getData().getIndex());
                                        // An empty page is handled by the reply's index. With
                                        // index 3 and zero items, load-more is ended as exhausted
                                        // and the method returns before the list setter, so the
                                        // earlier pages stay on screen. With index 1 and zero
                                        // items, the refresh is ended and the empty list is still
                                        // passed on.
                                        if (dataBean.getData().getItems().size() == 0) {
                                            if (dataBean.getData().getIndex() != 1) {
                                                iSearchView.finishLoadMoreWithNoMoreData();
                                                return;
                                            }else {
                                                iSearchView.finishRefresh();
                                            }
                                        }
                                        // Reached for any non-empty page, and for an empty first
                                        // page after finishRefresh.
                                        iSearchView.setSearchAuctionList(dataBean.getData().getItems());
                                    }
                                    // Same paging rules as the auction branch, mapped to
                                    // SearchAlbumsBean and sent to setSearchAlbumList.
                                    if ("album".equals(type)){
                                        Gson gson = GsonUtils.getInstance().get();
                                        SearchAlbumsBean dataBean = gson.fromJson(obj, SearchAlbumsBean.class);
                                        iSearchView.setTotalPage(dataBean.getData().getIndex());
                                        if (dataBean.getData().getItems().size() == 0) {
                                            if (dataBean.getData().getIndex() != 1) {
                                                iSearchView.finishLoadMoreWithNoMoreData();
                                                return;
                                            }else {
                                                iSearchView.finishRefresh();
                                            }
                                        }
                                        iSearchView.setSearchAlbumList(dataBean.getData().getItems());
                                    }
                                    // Same paging rules, mapped to SearchShopBean and sent to
                                    // setSearchShopList.
                                    if ("shop".equals(type)){
                                        Gson gson = GsonUtils.getInstance().get();
                                        SearchShopBean dataBean = gson.fromJson(obj, SearchShopBean.class);
                                        iSearchView.setTotalPage(dataBean.getData().getIndex());
                                        if (dataBean.getData().getItems().size() == 0) {
                                            if (dataBean.getData().getIndex() != 1) {
                                                iSearchView.finishLoadMoreWithNoMoreData();
                                                return;
                                            }else {
                                                iSearchView.finishRefresh();
                                            }
                                        }
                                        iSearchView.setSearchShopList(dataBean.getData().getItems());
                                    }
                                    // Same paging rules, mapped to SearchArtistBean and sent to
                                    // setSearchArtistList.
                                    if ("artist".equals(type)){
                                        Gson gson = GsonUtils.getInstance().get();
                                        SearchArtistBean dataBean = gson.fromJson(obj, SearchArtistBean.class);
                                        iSearchView.setTotalPage(dataBean.getData().getIndex());
                                        if (dataBean.getData().getItems().size() == 0) {
                                            if (dataBean.getData().getIndex() != 1) {
                                                iSearchView.finishLoadMoreWithNoMoreData();
                                                return;
                                            }else {
                                                iSearchView.finishRefresh();
                                            }
                                        }
                                        iSearchView.setSearchArtistList(dataBean.getData().getItems());
                                    }
                                } else {
                                    // An object reply without "data" is treated as an empty
                                    // result. Both load-more and refresh are ended, and no message
                                    // is shown.
                                    iSearchView.finishLoadMore();
                                    iSearchView.finishRefresh();
                                }
                            } else {
                                // A reply that is not an object is reported as a format error,
                                // unlike the missing-"data" case above, which stays silent.
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSearchView.hideLoadView();
                        // The indicator is hidden before the error is shown. Refresh and load-more
                        // states are not ended on this path.
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Asks the server to clear the stored search history. It then reloads all four tabs' keywords
     * so the view shows the emptied history.
     */
    public void clearSearchRecord(){
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        // The API layer maps this endpoint straight to AttentionBean, so there is no manual JSON
        // shape check.
        Single<AttentionBean> single = mDataApi.clearSearchRecord();
        // Here subscribeOn comes first; the outcome matches the other chains: work on io,
        // callbacks on the main thread.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AttentionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull AttentionBean bean) {
                        // Only a state of "success" triggers the reload of types "0" to "3". Any
                        // other state is dropped without telling the view.
                        if (TextUtils.equals("success",bean.getState())){
                            searchInfoRecord("0");
                            searchInfoRecord("1");
                            searchInfoRecord("2");
                            searchInfoRecord("3");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to onFailed without hideLoadView, unlike the keyword and
                        // search requests.
                        iSearchView.onFailed(e.getMessage());
                    }
                });
    }
    /**
     * Loads the art category tree with the SOP signing mode. The token string itself is the
     * request body.
     */
    public void getArtCategoryTree(String sopToken) {
        // Also replaces the shared client. Until another method overwrites the field, the
        // follow/unfollow methods use this withSopSign instance.
        mDataApi = RetrofitHelper.getInstance()
                .withSopSign()
                .create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), sopToken);
        Observable<ResponseBody> observable = mDataApi.getArtCategoryTree(body);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // This request never touches the loading indicator; results and errors
                        // reach the view only through the calls below.
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                if (obj.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    ArtCategoryTreeBean artCategoryTreeBean = gson.fromJson(obj, ArtCategoryTreeBean.class);
                                    // The tree bean's getData() goes to the view unchanged.
                                    iSearchView.getArtCategoryTreeSuccess(artCategoryTreeBean.getData());
                                } else {
                                    iSearchView.onFailed("数据格式错误");
                                }
                            } else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only onFailed is called; no indicator state is involved.
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Looks up one album by id. A "success" state passes the album data to setSimpleOneAlbum; any
     * other state shows the server's message.
     */
    public void getSimpleOneAlbum(String albumId) {
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);

        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // Only albumId is sent to the server.
        Observable<ResponseBody> observable = mDataApi.GetSimpleOneAlbum(albumId);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "GetSimpleOneAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                // When "data" is missing from an object reply, it is reported
                                // as a format error.
                                if (obj.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    SimpleOneAlbumBean simpleOneAlbumBean = gson.fromJson(obj, SimpleOneAlbumBean.class);
                                    // Success is judged by the state field alone. A reply that has
                                    // "data" but a non-success state shows the bean's message
                                    // instead.
                                    if ("success".equals(simpleOneAlbumBean.getState())) {
                                        iSearchView.setSimpleOneAlbum(simpleOneAlbumBean.getData());
                                    } else {
                                        iSearchView.onFailed(simpleOneAlbumBean.getMessage());
                                    }
                                } else {
                                    iSearchView.onFailed("数据格式错误");
                                }
                            } else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No loading indicator is involved; the message is shown as-is.
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * The auction counterpart of getSimpleOneAlbum: same signing, same state check, ending in
     * setSimpleOneAuction.
     */
    public void getSimpleOneAuction(String auctionId) {
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);

        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        Observable<ResponseBody> observable = mDataApi.GetSimpleOneAuction(auctionId);

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                // An object reply without "data" reaches no view callback here,
                                // whereas getSimpleOneAlbum reports it as a format error.
                                if (obj.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    SimpleOneAuctionBean simpleOneAuctionBean = gson.fromJson(obj, SimpleOneAuctionBean.class);
                                    // A "success" state sends the auction data to the view; any
                                    // other state shows the server's message through onFailed.
                                    if ("success".equals(simpleOneAuctionBean.getState())) {
                                        iSearchView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    } else {
                                        iSearchView.onFailed(simpleOneAuctionBean.getMessage());
                                    }
                                }
                            } else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows an artist using COLLECTION_TYPE_ARTIST. It builds no client, so it runs on whatever
     * mDataApi was stored last. After construction, that is the withSopSign client from
     * getArtCategoryTree.
     */
    public void attentionArtistAdd(String id) {
        mDataApi.getAttentionAdd(id, Constants.COLLECTION_TYPE_ARTIST)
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
                            JsonParser parser = new JsonParser(); //创建JSON解析器
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                // Follow replies are checked for "state" rather than "data". The
                                // whole object is then mapped to AttentionBean.
                                if (obj.has("state")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    AttentionBean attentionBean = gson.fromJson(obj, AttentionBean.class);
                                    // A "success" state calls the artist-follow callback. Any
                                    // other state shows the message the server sent.
                                    if (attentionBean.getState().equals("success")) {
                                        iSearchView.setAttentionArtistSuccess();
                                    } else {
                                        iSearchView.onFailed(attentionBean.getMessage());
                                    }
                                }else {
                                    iSearchView.onFailed("数据格式错误");
                                }
                            }else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach onFailed only; no loading indicator is shown or hidden by
                        // the follow requests.
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unfollows an artist with the same collection type. The flow matches attentionArtistAdd,
     * including reuse of the stored client, and ends in setAttentionArtistRemoveSuccess.
     */
    public void attentionArtistRemove(String id) {
        mDataApi.getAttentionRemove(id, Constants.COLLECTION_TYPE_ARTIST)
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
                            JsonParser parser = new JsonParser(); //创建JSON解析器
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                if (obj.has("state")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    AttentionBean attentionBean = gson.fromJson(obj, AttentionBean.class);
                                    // Only "success" counts as removed; anything else shows the
                                    // server's message and leaves the view's follow state to the
                                    // caller.
                                    if (attentionBean.getState().equals("success")) {
                                        iSearchView.setAttentionArtistRemoveSuccess();
                                    } else {
                                        iSearchView.onFailed(attentionBean.getMessage());
                                    }
                                }else {
                                    iSearchView.onFailed("数据格式错误");
                                }
                            }else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows a shop using COLLECTION_TYPE_DESCRIPTION as the collection type. Like the artist
     * methods, it reuses the stored mDataApi, and it ends in setAttentionSuccess.
     */
    public void attentionShopAdd(String id) {
        mDataApi.getAttentionAdd(id, Constants.COLLECTION_TYPE_DESCRIPTION)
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
                            // Logged under the API method's name rather than this method's, so log
                            // lines from shop and artist follows differ only in this label.
                            LogUtils.e(TAG, "getAttentionAdd -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser(); //创建JSON解析器
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                if (obj.has("state")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    AttentionBean attentionBean = gson.fromJson(obj, AttentionBean.class);
                                    // Success calls the general follow callback, not the artist
                                    // one, so the view can tell shop follows apart from artist
                                    // follows.
                                    if (attentionBean.getState().equals("success")) {
                                        iSearchView.setAttentionSuccess();
                                    } else {
                                        iSearchView.onFailed(attentionBean.getMessage());
                                    }
                                }else {
                                    iSearchView.onFailed("数据格式错误");
                                }
                            }else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unfollows a shop with the same collection type as attentionShopAdd and reuses the stored
     * client. It ends in setAttentionRemoveSuccess.
     */
    public void attentionShopRemove(String id) {
        mDataApi.getAttentionRemove(id, Constants.COLLECTION_TYPE_DESCRIPTION)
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
                            LogUtils.e(TAG, "getAttentionRemove -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser(); //创建JSON解析器
                            JsonElement json = parser.parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject obj = json.getAsJsonObject();
                                if (obj.has("state")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    AttentionBean attentionBean = gson.fromJson(obj, AttentionBean.class);
                                    // A "success" state calls the shop-unfollow callback; any
                                    // other state, or a body lacking "state", ends in onFailed.
                                    if (attentionBean.getState().equals("success")) {
                                        iSearchView.setAttentionRemoveSuccess();
                                    } else {
                                        iSearchView.onFailed(attentionBean.getMessage());
                                    }
                                }else {
                                    iSearchView.onFailed("数据格式错误");
                                }
                            }else {
                                iSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
