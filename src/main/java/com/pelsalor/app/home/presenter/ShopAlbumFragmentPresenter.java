/*
 * Fetches a shop's current auction albums, its past albums page by page, and the details of a
 * single album, and delivers each to an IShopAlbumFragmentView. Each method makes a new signed
 * DataApi, runs the call on the IO scheduler, and handles the ResponseBody on the main thread: it
 * reads the body as text, parses it with Gson into a bean, and picks a view callback. The three
 * requests are independent and can be called in any order; they share only the view and the
 * mDataApi field, which each call overwrites. Only getShopAlbumsV8 drives showLoadView and
 * hideLoadView, while the past-album list drives the refresh and load-more indicators.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ShopHistoryHomeAlbumBean;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;
import com.pelsalor.app.home.view.IShopAlbumFragmentView;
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

public class ShopAlbumFragmentPresenter extends BasePresenter<IShopAlbumFragmentView, LifecycleProvider> {
    private String TAG = "PreviewAuctionPresenter";
    /**
     * The single view reference the anonymous observers use for every result and error.
     */
    private IShopAlbumFragmentView iShopAlbumFragmentView;
    /**
     * Reassigned by each request method, so after overlapping calls it holds the proxy from
     * whichever started last.
     */
    private DataApi mDataApi;

    public ShopAlbumFragmentPresenter(IShopAlbumFragmentView iShopAlbumFragmentView) {
        super(iShopAlbumFragmentView);
        this.iShopAlbumFragmentView = iShopAlbumFragmentView;
    }

    /**
     * @Explain: 店铺往期拍卖 接口
     */
    public void getHistoryAlbumLists(String shopid, int index) {
        // Requests one page of a shop's past albums; index is the page asked for, and the view
        // receives results only through the callbacks below.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String mediatype = Constants.Mediatypes;
        RequestBody reqbody = RequestBody.create(MediaType.parse(mediatype), "");
        // subscribeOn puts the network call on the IO scheduler and observeOn brings onNext and
        // onError back to the main thread for the view.
        mDataApi.getHistoryAlbumLists(shopid, index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once as a string; an IOException here is printed
                            // and the view gets no callback, so its indicators stay as they were.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getHistoryAlbumLists -> onNext: bodyStr = " + bodyStr);

                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);  // JsonObject继承JsonElement类

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();

                                if (jsonObject.has("data")) {
                                    ShopHistoryHomeAlbumBean shopHomeAlbum = GsonUtils.getInstance().get().fromJson(jsonObject, ShopHistoryHomeAlbumBean.class);
                                    // The total page count given to the view is the index returned
                                    // by the server, not the index argument.
                                    iShopAlbumFragmentView.setTotalPage(shopHomeAlbum.getData().getIndex());
                                    // For index 3 with no items, load-more finishes with
                                    // no-more-data and the method returns before touching the
                                    // list; for index 1 with no items, only the refresh ends and
                                    // the empty list is still passed to setHistoryShopAlbumData.
                                    if (shopHomeAlbum.getData().getItems().size() == 0) {
                                        if (shopHomeAlbum.getData().getIndex() != 1) {
                                            iShopAlbumFragmentView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iShopAlbumFragmentView.finishRefresh();
                                        }
                                    }
                                    iShopAlbumFragmentView.setHistoryShopAlbumData(shopHomeAlbum.getData().getItems());
                                } else {
                                    // A response without a data key closes both indicators and
                                    // reports nothing, so the view keeps its current list.
                                    iShopAlbumFragmentView.finishLoadMore();
                                    iShopAlbumFragmentView.finishRefresh();
                                }
                            } else {
                                iShopAlbumFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both paging indicators end on failure; the loading view is left alone
                        // because this method never shows it.
                        iShopAlbumFragmentView.finishRefresh();
                        iShopAlbumFragmentView.finishLoadMore();
                        iShopAlbumFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @Explain: 获取店铺拍卖  接口
     */
    public void getShopAlbumsV8(String shopid) {
        // The loading view is shown only for this request and is cleared in both onNext and
        // onError.
        iShopAlbumFragmentView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String mediatype = Constants.Mediatypes;
        RequestBody reqbody = RequestBody.create(MediaType.parse(mediatype), "");
        mDataApi.getShopAlbumsV8(shopid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hiding the view comes before parsing, so the early return and the caught
                        // exception still leave it hidden.
                        iShopAlbumFragmentView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getShopAlbumsV8 -> onNext: bodyStr = " + bodyStr);

                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);  // JsonObject继承JsonElement类

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();

                                if (jsonObject.has("data")) {
                                    // In this bean, data is the album list itself rather than a
                                    // paged wrapper with index and items.
                                    ShopHomeAlbumBean shopHomeAlbum = GsonUtils.getInstance().get().fromJson(jsonObject, ShopHomeAlbumBean.class);
                                    // An empty list switches the view to its empty state and skips
                                    // setShopAlbumData, so no empty list is delivered.
                                    if (shopHomeAlbum.getData().size() == 0) {
                                        iShopAlbumFragmentView.setEmptyView();
                                        return;
                                    }
                                    iShopAlbumFragmentView.setShopAlbumData(shopHomeAlbum.getData());
                                } else {
                                    // Here a missing data key counts as a format error and gets
                                    // the same message as a body that is not a JSON object.
                                    iShopAlbumFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iShopAlbumFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iShopAlbumFragmentView.hideLoadView();
                        // The loading view is hidden before the error message is shown.
                        iShopAlbumFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @Explain:获取单个专场信息
     */
    public void getSimpleOneAlbum(String albumid) {
        // Fetches one album by id without showing a loading view or touching the paging
        // indicators.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        String mediatype = Constants.Mediatypes;
        RequestBody reqbody = RequestBody.create(MediaType.parse(mediatype), "");
        mDataApi.GetSimpleOneAlbum(albumid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // A failed read is only printed, so no success or error reaches the
                            // view for this album.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "GetSimpleOneAlbum -> onNext: bodyStr = " + bodyStr);

                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);  // JsonObject继承JsonElement类

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();

                                if (jsonObject.has("data")) {
                                    SimpleOneAlbumBean simpleOneAlbum = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAlbumBean.class);
                                    // Comparing from the constant means a null state takes the
                                    // failure branch, and the server's message goes to onFailed
                                    // instead of throwing.
                                    if ("success".equals(simpleOneAlbum.getState())) {
                                        iShopAlbumFragmentView.setSimpleOneAlbum(simpleOneAlbum.getData());
                                    } else {
                                        iShopAlbumFragmentView.onFailed(simpleOneAlbum.getMessage());
                                    }
                                } else {
                                    // Unlike the single-auction request in the real-time
                                    // presenter, a missing data key here is reported to the view
                                    // as a format error.
                                    iShopAlbumFragmentView.onFailed("数据格式错误");
                                }
                            } else {
                                iShopAlbumFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message reaches the view; because no indicator was
                        // started for this request, none is reset.
                        iShopAlbumFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
