/*
 * Feeds a special-topic screen with data from a signed DataApi client. One call loads the topic's
 * title, banner and albums, another pages through the topic's auctions, and two more fetch a
 * single album or auction by id. Every method follows the same path. It builds a client into
 * mDataApi, runs the request on the io scheduler, then reads and logs the body on the main thread.
 * It confirms the body is a JSON object with "data", maps it with Gson and calls the matching
 * ISpecialTopicView method, or calls onFailed with the server message or the format-error text.
 * The constructor starts no request, and only getSubjectIndex shows the loading view itself.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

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
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.model.SpecialTopicBean;
import com.pelsalor.app.home.view.ISpecialTopicView;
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

public class SpecialTopicPresenter extends BasePresenter<ISpecialTopicView, LifecycleProvider> {
    private String TAG = "SpecialTopicPresenter";

    /**
     * The same view handed to the base class, kept here so the anonymous observers can call it.
     */
    private ISpecialTopicView iSpecialTopicView;
    /**
     * Overwritten by each request method with a newly built signed client.
     */
    private DataApi mDataApi;

    /**
     * Starts no request; data arrives only after one of the public methods is called.
     */
    public SpecialTopicPresenter(ISpecialTopicView view) {
        super(view);
        iSpecialTopicView = view;
    }

    /**
     * Fetches one album by id. The view sees one of three outcomes: setSimpleOneAlbum on a
     * "success" state, onFailed with the server message on any other state, or onFailed with the
     * format-error text when the body is not an object or lacks "data".
     */
    public void getSimpleOneAlbum(String albumId)
    {
        // Replacing the field does not affect a request already subscribed, because its Observable
        // was taken from the earlier client.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        final RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        // Results and errors are observed on the main thread, so each view callback below runs on
        // the UI thread.
        mDataApi.GetSimpleOneAlbum(albumId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // Consumes the body in a single read; an IOException here skips every
                            // view callback.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "GetSimpleOneAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement json = new JsonParser().parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject jso = json.getAsJsonObject();
                                // A body without "data" is reported as a format error; a read
                                // IOException produces no view callback.
                                if (jso.has("data")) {
                                    SimpleOneAlbumBean bean = GsonUtils.getInstance().get().fromJson(jso, SimpleOneAlbumBean.class);
                                    // Comparing from the literal means a missing state goes to the
                                    // failure branch instead of throwing.
                                    if ("success".equals(bean.getState())) {
                                        iSpecialTopicView.setSimpleOneAlbum(bean.getData());
                                    } else {
                                        iSpecialTopicView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iSpecialTopicView.onFailed("数据格式错误");
                                }
                            } else {
                                iSpecialTopicView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors hand only their message to the view.
                        iSpecialTopicView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Fetches one auction by id with the same state handling as getSimpleOneAlbum. A JSON object
     * without "data" leads to no view callback here.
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
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonElement json = new JsonParser().parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject jso = json.getAsJsonObject();
                                if (jso.has("data")) {
                                    SimpleOneAuctionBean bean = GsonUtils.getInstance().get().fromJson(jso, SimpleOneAuctionBean.class);
                                    if ("success".equals(bean.getState())) {
                                        iSpecialTopicView.setSimpleOneAuction(bean.getData());
                                    } else {
                                        iSpecialTopicView.onFailed(bean.getMessage());
                                    }
                                }
                            } else {
                                iSpecialTopicView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSpecialTopicView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one page of auctions for the given topic id. It hides the loading view on every
     * response or error but never shows it, so the moment it appears is decided outside this
     * method.
     */
    public void getSubjectAuctions(String specialTopicId,int page) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        final RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        mDataApi.getSubjectAuctions(specialTopicId,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden first, so every branch below, including the early return for an
                        // exhausted list, leaves the loader off.
                        iSpecialTopicView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getSubjectAuctions -> onNext: bodyStr = " + bodyStr);

                            JsonElement json = new JsonParser().parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject jso = json.getAsJsonObject();
                                if (jso.has("data")) {
                                    PreviewAuctionBean bean = GsonUtils.getInstance().get().fromJson(jso, PreviewAuctionBean.class);
                                    // The response's page count is used as the total page count.
                                    iSpecialTopicView.setTotalPage(bean.getData().getPageCount());
                                    // Empty-page trace: index 4 with no items marks load-more as
                                    // exhausted and returns before the list callback. Index 1 with
                                    // no items finishes the refresh and then still delivers the
                                    // empty list.
                                    if (bean.getData().getItems().size() == 0) {
                                        if(bean.getData().getIndex()!=1//当page不等于1，代表不是刷新，而是加载更多时
                                        ) {
                                            iSpecialTopicView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else
                                            iSpecialTopicView.finishRefresh();
                                    }
                                    // Reached for every non-empty page and for an empty first
                                    // page.
                                    iSpecialTopicView.getSubjectAuctionsSuccess(bean.getData().getItems());
                                } else {
                                    // A body without "data" stops both paging indicators, since
                                    // this call serves both refresh and load-more.
                                    iSpecialTopicView.finishLoadMore();
                                    iSpecialTopicView.finishRefresh();
                                }
                            } else {
                                iSpecialTopicView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loader is hidden on error; the refresh and load-more indicators
                        // are not finished here.
                        iSpecialTopicView.hideLoadView();

                        iSpecialTopicView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the topic header and its albums. It shows the loading view before sending and hides it
     * first thing in onNext or onError.
     */
    public void getSubjectIndex(String id) {
        iSpecialTopicView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        final RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        mDataApi.getSubjectIndex(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iSpecialTopicView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getSubjectIndex -> onNext: bodyStr = " + bodyStr);
                            JsonElement json = new JsonParser().parse(bodyStr);
                            if (json.isJsonObject()) {
                                JsonObject jso = json.getAsJsonObject();
                                if (jso.has("data")) {
                                    SpecialTopicBean bean = GsonUtils.getInstance().get().fromJson(jso, SpecialTopicBean.class);
                                    // TextUtils.equals accepts null, so a missing state takes the
                                    // failure branch.
                                    if (TextUtils.equals("success", bean.getState())) {
                                        // A title that is null or empty becomes "". A banner
                                        // that is null or empty becomes "" as well.
                                        iSpecialTopicView.setSpecialTopicTitleAndBanner(TextUtils.isEmpty(bean.getData().getSubject().getTitle()) ? "" : bean.getData().getSubject().getTitle(), TextUtils.isEmpty(bean.getData().getSubject().getBanner()) ? "" : bean.getData().getSubject().getBanner());
                                        // Runs after the title and banner are set, so the header
                                        // is filled before the album list arrives.
                                        iSpecialTopicView.setSpecialTopicAlbum(bean.getData().getAlbums());
                                    } else {
                                        iSpecialTopicView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    // Without "data", the paging indicators are stopped and no
                                    // error is reported.
                                    iSpecialTopicView.finishLoadMore();
                                    iSpecialTopicView.finishRefresh();
                                }
                            } else {
                                iSpecialTopicView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed; the loader was already hidden above.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iSpecialTopicView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSpecialTopicView.hideLoadView();

                        iSpecialTopicView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
