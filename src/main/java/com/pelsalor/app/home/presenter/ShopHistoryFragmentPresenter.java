/*
 * Loads a shop's past auctions and past albums page by page, and adds or removes an album in the
 * user's collection, reporting each outcome to the history fragment's view. The two list methods
 * create a signed DataApi client, run the request on the io scheduler and observe on the Android
 * main thread, then parse the body with JsonParser and Gson. Their paging rules match the auction
 * presenter: getIndex goes to setTotalPage, an empty later page ends load-more, and an empty first
 * page finishes refresh. The collection methods reuse mDataApi without creating it, so one of the
 * list methods must run on this presenter first. Success there is decided by the state field
 * rather than by a data field.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AttentionBean;
import com.pelsalor.app.home.model.ShopHistoryAlbumBean;
import com.pelsalor.app.home.model.ShopHistoryAuctionBean;
import com.pelsalor.app.home.view.IShopHistoryFragmentView;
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
 * Stores the view given to the constructor; all observer callbacks report through
 * iShopHistoryFragmentView.
 */
public class ShopHistoryFragmentPresenter extends BasePresenter<IShopHistoryFragmentView, LifecycleProvider> {
    private String TAG = "ShopHistoryFragmentPresenter";
    private IShopHistoryFragmentView iShopHistoryFragmentView;
    /**
     * Assigned only in getShopHistoryAuctions and getShopHistoryLists; attentionAdd and
     * attentionRemove use whatever client the last of those calls left here.
     */
    private DataApi mDataApi;

    public ShopHistoryFragmentPresenter(IShopHistoryFragmentView view) {
        super(view);
        iShopHistoryFragmentView = view;
    }

    /**
     * 获取 店铺的历史拍品 列表
     */
    public void getShopHistoryAuctions(String ownerId, int page) {
        // The loading view is shown here, while getShopHistoryLists hides it without ever showing
        // it.
        iShopHistoryFragmentView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // The request runs on the io scheduler and results come back on the main thread, whatever
        // the order of observeOn and subscribeOn in the chain.
        mDataApi.getShopHistoryAuctions(ownerId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden first so the loading view disappears whichever branch the parsing
                        // takes.
                        iShopHistoryFragmentView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getShopHistoryAuctions -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement

                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // A missing "data" key finishes both refresh and load-more and
                                // delivers no list.
                                if (jsonObject.has("data")) {
                                    ShopHistoryAuctionBean shopHistoryAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopHistoryAuctionBean.class);
                                    iShopHistoryFragmentView.setTotalPage(shopHistoryAuctionBean.getData().getIndex()); // 总页数
                                    // For example, an empty page with index 2 calls
                                    // finishLoadMoreWithNoMoreData and returns before
                                    // setHistoryAuctionList. With index 1 it finishes the refresh
                                    // and passes the empty list so the view can show an empty
                                    // state.
                                    if (shopHistoryAuctionBean.getData().getItems().size() == 0) {
                                        if (shopHistoryAuctionBean.getData().getIndex() != 1) {
                                            iShopHistoryFragmentView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iShopHistoryFragmentView.finishRefresh();
                                    }
                                    iShopHistoryFragmentView.setHistoryAuctionList(shopHistoryAuctionBean.getData().getItems());   //历史拍品
                                } else {
                                    iShopHistoryFragmentView.finishLoadMore();
                                    iShopHistoryFragmentView.finishRefresh();
                                }
                            } else {
                                iShopHistoryFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed; the view sees the loading view
                            // hidden but gets neither data nor onFailed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends both refresh and load-more because the same call serves the first
                        // page and later pages, then shows the error message.
                        iShopHistoryFragmentView.hideLoadView();
                        iShopHistoryFragmentView.finishLoadMore();
                        iShopHistoryFragmentView.finishRefresh();
                        iShopHistoryFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 获取 店铺的历史专辑列表
     */
    public void getShopHistoryLists(String ownerId, int page) {
        // Builds a fresh signed client, which is also the client later collection calls will use.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getShopHistoryLists(ownerId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iShopHistoryFragmentView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getShopHistoryLists -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement

                            if (element.isJsonObject()) { //判断是JsonObject还是JsonArray
                                JsonObject jsonObject = element.getAsJsonObject();
                                // The album list follows the same page rules as the auction
                                // history: page count from getIndex, no-more-data on an empty
                                // later page, and refresh finished on an empty first page.
                                if (jsonObject.has("data")) {
                                    ShopHistoryAlbumBean shopHistoryAlbumBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopHistoryAlbumBean.class);
                                    iShopHistoryFragmentView.setTotalPage(shopHistoryAlbumBean.getData().getIndex()); // 总页数
                                    if (shopHistoryAlbumBean.getData().getItems().size() == 0) {
                                        if (shopHistoryAlbumBean.getData().getIndex() != 1) {
                                            iShopHistoryFragmentView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iShopHistoryFragmentView.finishRefresh();
                                    }
                                    iShopHistoryFragmentView.setHistoryAlbumList(shopHistoryAlbumBean.getData().getItems());   //历史专辑
                                } else {
                                    iShopHistoryFragmentView.finishLoadMore();
                                    iShopHistoryFragmentView.finishRefresh();
                                }
                            } else {
                                iShopHistoryFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same cleanup as the auction list: loading view hidden, refresh and
                        // load-more finished, message shown.
                        iShopHistoryFragmentView.hideLoadView();
                        iShopHistoryFragmentView.finishLoadMore();
                        iShopHistoryFragmentView.finishRefresh();
                        iShopHistoryFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 增加收藏
     */
    public void attentionAdd(String id) {
        // The loading view is shown before the request and hidden again in both onNext and
        // onError.
        iShopHistoryFragmentView.showLoadView();
        // Uses the client left in mDataApi by an earlier list call; the item is marked with the
        // album collection type constant.
        mDataApi.getAttentionAdd(id, Constants.COLLECTION_TYPE_ALBUM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iShopHistoryFragmentView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getAttentionAdd -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement

                            if (element.isJsonObject()) { //判断是JsonObject还是JsonArray
                                JsonObject jsonObject = element.getAsJsonObject();
                                // The reply is checked for a "state" key rather than "data",
                                // because the outcome of the add call is carried by its state.
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    // Only a "success" state triggers setAttentionAdd. Any other
                                    // state, or a reply without "state", ends with the loading
                                    // view hidden and no callback.
                                    if (attentionBean.getState().equals("success")) {
                                        iShopHistoryFragmentView.setAttentionAdd();
                                    }
                                }
                            } else {
                                iShopHistoryFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures hide the loading view and report the message; refresh and
                        // load-more are left alone because no list was loading.
                        iShopHistoryFragmentView.hideLoadView();
                        iShopHistoryFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 取消收藏
     */
    public void attentionRemove(String id) {
        // Mirrors attentionAdd for removal, using the same album collection type and the client
        // left in mDataApi by an earlier list call.
        iShopHistoryFragmentView.showLoadView();
        mDataApi.getAttentionRemove(id, Constants.COLLECTION_TYPE_ALBUM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iShopHistoryFragmentView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getAttentionRemove -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonElement element = parser.parse(bodyStr);  //创建JsonElement

                            if (element.isJsonObject()) { //判断是JsonObject还是JsonArray
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    // Only a "success" state calls setAttentionRemove; any other
                                    // reply produces no view callback beyond hiding the loading
                                    // view.
                                    if (attentionBean.getState().equals("success")) {
                                        iShopHistoryFragmentView.setAttentionRemove();
                                    }
                                }
                            } else {
                                iShopHistoryFragmentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iShopHistoryFragmentView.hideLoadView();
                        iShopHistoryFragmentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
