/*
 * Presenter for a single-auction management screen: it fetches the category tree, searches a paged
 * list of auctions, and sends apply, cancel-apply, delete, publish and unpublish requests for
 * auctions, then reports each result to the view. Every request follows one pattern: build a
 * signed DataApi, subscribe on the IO scheduler, deliver on the Android main thread, read the raw
 * ResponseBody as a string, log it, parse it with JsonParser, check for a "data" key, and map it
 * with Gson into a bean. Action requests wrap the call in showLoadView/hideLoadView and treat a
 * state of "success" as success. The search request also drives the view's refresh and load-more
 * indicators. The constructor starts the category and first-page search requests, so the view must
 * be ready for callbacks as soon as this object exists.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.AuctionSearchBean;
import com.pelsalor.app.sop.view.ISingleAuctionManagerView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds the view twice, once in BasePresenter through super and once in its own field, and every
 * callback below uses its own field.
 */
public class SingleAuctionManagerPresenter extends BasePresenter<ISingleAuctionManagerView, LifecycleProvider> {

    /**
     * Log tag for the response dumps written in each onNext.
     */
    private String TAG = SingleAuctionManagerPresenter.class.getSimpleName();

    /**
     * Overwritten with a new signed DataApi at the start of every request, so no request depends
     * on a value left by an earlier one.
     */
    private DataApi mDataApi;

    /**
     * Every success, failure and indicator callback goes to this view; none of the observers check
     * whether the view is still shown.
     */
    private ISingleAuctionManagerView iSingleAuctionManagerView;

    /**
     * Firing both requests here means showLoadView runs on the view before the constructor
     * returns, while the results arrive later on the main thread.
     */
    public SingleAuctionManagerPresenter(ISingleAuctionManagerView iSingleAuctionManagerView) {
        super(iSingleAuctionManagerView);
        this.iSingleAuctionManagerView = iSingleAuctionManagerView;
        // An empty string becomes an empty request body for the category tree.
        getArtCategoryTree("");
        // First-page search: only albumTitle is set, to the literal "@单拍", every other filter is
        // empty and index is 1, so the empty-list branch in onNext treats an empty result as a
        // finished refresh, not as the end of paging.
        searchSopSingleAuction("", "@单拍", "", "", "",
                "", "", "", "", "",  "", 1);
    }

    //获取艺术品分类
    public void getArtCategoryTree(String params) {
        // withSopSign() is applied on each request, so every call below is built with that
        // signing.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The params string is sent as-is as the body, with the media type from
        // Constants.Mediatypes; the endpoints below take ids or query fields instead.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        // subscribeOn(Schedulers.io()) runs the call off the main thread, and
        // observeOn(mainThread()) makes every callback below run on the UI thread, which is why
        // they can touch the view directly.
        mDataApi.getArtCategoryTree(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not stored, so this presenter keeps no handle it could use
                    // to cancel the request.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        // No loading view is shown or hidden for this request, unlike the action
                        // methods.
                        try {
                            // ResponseBody.string() reads and consumes the stream, so the body is
                            // read only once here and the string is reused for the log and the
                            // parse.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            // A body that parses to an array or primitive is reported as the fixed
                            // format-error message and not mapped.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Only the presence of "data" is checked before mapping; the whole
                                // object, not just the "data" member, is passed to Gson.
                                if (jsonObject.has("data")) {
                                    // Shared Gson instance from GsonUtils maps the full response
                                    // into ArtCategoryTreeBean, and only its data part reaches the
                                    // view.
                                    ArtCategoryTreeBean artCategoryTreeBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtCategoryTreeBean.class);
                                    iSingleAuctionManagerView.getArtCategoryTreeSuccess(artCategoryTreeBean.getData());
                                } else {
                                    iSingleAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iSingleAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed, so the view gets no callback at all
                            // in this case.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Only this method catches JsonParseException; a body that is not
                            // valid JSON is reported with the same format-error message as a wrong
                            // shape.
                            iSingleAuctionManagerView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or HTTP-level errors from Retrofit pass their message straight
                        // to the view.
                        iSingleAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //批量申请
    public void getAuctionApply(String[] id) {
        // The loading view is shown before the request and hidden in both onNext and onError, so
        // every path that reaches the observer clears it.
        iSingleAuctionManagerView.showLoadView();
        // The whole id array is sent in a single batch call, not one request per id.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // Calls the batchApplyConfirm_v8 endpoint; the response is judged by the state field of
        // SmsCodeBean, as in the other action methods.
        mDataApi.batchApplyConfirm_v8(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        // Hidden first, before parsing, so the loading view is cleared even when
                        // reading the body fails.
                        iSingleAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "batchApplyConfirm_v8 -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // SmsCodeBean is used here only as a generic state/message
                                    // reply shape.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Comparing from the literal side means a missing state field
                                    // (null) counts as failure instead of throwing.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iSingleAuctionManagerView.getAuctionApplySuccess();
                                    } else {
                                        // On a non-success state, the server's own message is
                                        // shown; it may be null if the reply has none.
                                        iSingleAuctionManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iSingleAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iSingleAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // As in the other action methods, a read failure leaves the view with
                            // the loading view hidden but no success or failure callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Hides the loading view before reporting, matching the order used in
                        // onNext.
                        iSingleAuctionManagerView.hideLoadView();
                        iSingleAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //取消申请
    public void getAuctionApplyCancel(String id) {
        // Same flow as the batch apply, but for a single id sent to the cancel-apply endpoint.
        iSingleAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.cancelApplyConfirm(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        // Cleared before any parsing so a malformed reply cannot leave the loading
                        // view up.
                        iSingleAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "cancelApplyConfirm -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        // Success here only notifies the view; this presenter does
                                        // not refresh the list itself.
                                        iSingleAuctionManagerView.getAuctionApplyCancelSuccess();
                                    } else {
                                        iSingleAuctionManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iSingleAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iSingleAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Print only; no view callback follows a failed body read.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iSingleAuctionManagerView.hideLoadView();
                        iSingleAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //删除拍品
    public void getAuctionDelete(String id) {
        // Same show/request/hide flow, for deleting one auction by id.
        iSingleAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.deleteAlbumAuction(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        // Loading view is hidden on every onNext path, including the format-error
                        // ones below.
                        iSingleAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "deleteAlbumAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        // Notifies the view of the deletion; any list update is
                                        // left to the view.
                                        iSingleAuctionManagerView.getAuctionDeleteSuccess();
                                    } else {
                                        iSingleAuctionManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iSingleAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iSingleAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A body read error is printed without telling the view.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iSingleAuctionManagerView.hideLoadView();
                        iSingleAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //发布挂牌
    public void getAuctionPublish(String id) {
        // Same flow again, for publishing one auction by id.
        iSingleAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getAuctionPublish(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        iSingleAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getAuctionPublish -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        // Success calls the view's getAuctionPublish callback,
                                        // which has the same name as this presenter method but is
                                        // a different method.
                                        iSingleAuctionManagerView.getAuctionPublish();
                                    } else {
                                        iSingleAuctionManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iSingleAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iSingleAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Read error is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iSingleAuctionManagerView.hideLoadView();
                        iSingleAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //取消挂牌
    public void getAuctionUnPublish(String id) {
        // Same flow, for unpublishing one auction by id.
        iSingleAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getAuctionUnPublish(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        iSingleAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getAuctionUnPublish -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        // Success calls the view's getAuctionUnPublish callback;
                                        // as with publish, the view decides how to refresh.
                                        iSingleAuctionManagerView.getAuctionUnPublish();
                                    } else {
                                        iSingleAuctionManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iSingleAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iSingleAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Read error is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iSingleAuctionManagerView.hideLoadView();
                        iSingleAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes all eleven filter strings and the page index to the search endpoint unchanged; empty
     * strings are sent as they are, and index drives the empty-page handling in onNext.
     */
    public void searchSopSingleAuction(String auctionName, String albumTitle, String confirmStatus, String isPublished, String auctionStatus,
                                       String balanceStatus, String payStatus, String parentCatId, String catId, String auctionWay,
                                       String sort, int index) {
        // Shown for every search, including load-more pages, and hidden again in onNext and
        // onError.
        iSingleAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // Argument order must match the DataApi method exactly, since every filter is a plain
        // String and a swap would not be caught by the compiler.
        mDataApi.searchSopSingleAuction(auctionName, albumTitle, confirmStatus, isPublished, auctionStatus,
                balanceStatus, payStatus, parentCatId, catId, auctionWay, sort, index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        // The loading view is hidden here, but the refresh and load-more
                        // indicators are only finished in the specific branches below.
                        iSingleAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "searchSopAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AuctionSearchBean auctionSearchBean = GsonUtils.getInstance().get().fromJson(jsonObject, AuctionSearchBean.class);
                                    // The page index from the response, not a page count, is what
                                    // this passes to setTotalPage.
                                    iSingleAuctionManagerView.setTotalPage(auctionSearchBean.getData().getIndex());
                                    // An empty page splits on the index echoed back: index 3 with
                                    // no items means paging ran out, while index 1 with no items
                                    // means the whole result is empty.
                                    if (auctionSearchBean.getData().getItems().size() == 0) {
                                        //没有更多数据了
                                        if (auctionSearchBean.getData().getIndex() != 1) {
                                            // For a later page, the view is told there is no more
                                            // data and the return skips delivering the empty list,
                                            // so rows already shown stay.
                                            iSingleAuctionManagerView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            // For the first page, the refresh indicator is
                                            // finished and execution falls through, so the empty
                                            // list is still delivered and the view can clear its
                                            // rows.
                                            iSingleAuctionManagerView.finishRefresh();
                                        }
                                    }
                                    // Non-empty pages reach the view without any finishRefresh or
                                    // finishLoadMore call from this presenter.
                                    iSingleAuctionManagerView.getSingleAuctionSuccess(auctionSearchBean.getData().getItems());
                                } else {
                                    // Without a "data" key, both indicators are finished but no
                                    // failure message is shown, unlike a non-object body.
                                    iSingleAuctionManagerView.finishLoadMore();
                                    iSingleAuctionManagerView.finishRefresh();
                                }
                            } else {
                                // A non-object body reports the format error but leaves the
                                // refresh and load-more indicators running.
                                iSingleAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed read is printed only; the loading view is already hidden,
                            // but the indicators are not finished.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error, the loading view and both indicators are all cleared before
                        // the message is shown, so a failed refresh or load-more does not leave a
                        // spinner running.
                        iSingleAuctionManagerView.hideLoadView();
                        iSingleAuctionManagerView.finishLoadMore();
                        iSingleAuctionManagerView.finishRefresh();
                        iSingleAuctionManagerView.onFailed(e.getMessage());
                    }

                    // No work is needed on completion, since every view update happens in onNext
                    // or onError.
                    @Override
                    public void onComplete() {

                    }
                });


    }

}
