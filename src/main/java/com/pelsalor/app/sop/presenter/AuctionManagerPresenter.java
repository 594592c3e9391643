/*
 * Loads the data for an auction-management screen and forwards it to an IAuctionManagerView: a
 * category tree, permissions, a paged artwork list, and an inventory count update. Each public
 * method builds a fresh DataApi into the shared mDataApi field and sends its request on the io
 * scheduler. The single ResponseBody is handled on the Android main thread, so every view callback
 * runs there. Replies are parsed as JSON: a top-level object with a "data" key is mapped to a bean
 * and passed on, while anything else ends in onFailed with a fixed format-error text. The
 * constructor starts three loads at once, so their replies can arrive in any order.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.PowersBean;
import com.pelsalor.app.sop.model.SopAuctionManagerBean;
import com.pelsalor.app.sop.view.IAuctionManagerView;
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

public class AuctionManagerPresenter extends BasePresenter<IAuctionManagerView, LifecycleProvider> {

    /**
     * Log tag put in front of every raw response body printed below.
     */
    private String TAG = "AuctionManagerPresenter";
    /**
     * Each request method overwrites this before using it. The subscription chain is built from
     * the Observable returned at that moment, so a later overwrite does not affect a request
     * already sent.
     */
    private DataApi mDataApi;
    /**
     * The same object passed to super; every callback in this class reports through this
     * reference.
     */
    private IAuctionManagerView iAuctionManagerView;

    public AuctionManagerPresenter(IAuctionManagerView mView) {
        super(mView);
        this.iAuctionManagerView = mView;
        // Three requests with an empty body start here, before the constructor returns, and run
        // concurrently on io threads. getSellerData calls showLoadView synchronously, so the view
        // must already accept callbacks when it constructs this presenter.
        getArtCategoryTree("");
        getSellerData("");
        getPowers("");
    }

    /**
     * Posts descs as the request body and hands the "data" part of the reply to
     * getArtCategoryTreeSuccess; no loading view is shown or hidden here.
     */
    public void getArtCategoryTree(String descs) {
        // 初始化api管理类
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // desc内容转为请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), descs);
        // Putting observeOn before subscribeOn still works: the request itself runs on an io
        // thread, and only onNext, onError and onComplete move to the main thread.
        mDataApi.getArtCategoryTree(requestBody)
                // 线程调度
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // responseBody.string() reads the body once. An IOException here is only
                        // printed, and the view gets neither a success call nor onFailed.
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // has() is also true for "data": null, so the data reaching the
                                // view may be null; of the handlers in this class, only
                                // getSellerData rejects a JSON null.
                                if (jsonObject.has("data")) {
                                    // The whole object, not just "data", is mapped to the bean,
                                    // and getData() then picks out the part that is passed on.
                                    ArtCategoryTreeBean resultBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtCategoryTreeBean.class);
                                    iAuctionManagerView.getArtCategoryTreeSuccess(resultBean.getData());
                                } else {
                                    iAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request itself arrive here. e.getMessage() may be null,
                        // and that value goes to onFailed unchanged.
                        iAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getArtCategoryTree, but the reply is mapped to PowersBean and its data goes to
     * getPowersSuccess.
     */
    public void getPowers(String descs) {
        // 初始化api管理类
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // desc内容转为请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), descs);
        mDataApi.getPowers(requestBody)
                // 线程调度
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
                            LogUtils.e(TAG, "getPowers -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    PowersBean resultBean = GsonUtils.getInstance().get().fromJson(jsonObject, PowersBean.class);
                                    iAuctionManagerView.getPowersSuccess(resultBean.getData());
                                } else {
                                    iAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the artwork list with descs as the body. The index and item count in the reply
     * decide whether the view gets a refreshed list, a further page, or a no-more-data signal.
     */
    public void getSellerData(String descs) {
        // hideLoadView is the first step of both onNext and onError, so it runs before any parsing
        // can fail.
        iAuctionManagerView.showLoadView();
        // 初始化api管理类
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // desc内容转为请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), descs);
        mDataApi.getSopArtworkList(requestBody)
                // 线程调度
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getSopArtworkList -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Unlike the other handlers, this one also rejects "data": null.
                                // In that case, and when "data" is absent, both indicators are
                                // stopped but no onFailed is sent.
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                    SopAuctionManagerBean resultBean = GsonUtils.getInstance().get().fromJson(jsonObject, SopAuctionManagerBean.class);
                                    // The page count of the reply is what gets passed to
                                    // setTotalPage.
                                    iAuctionManagerView.setTotalPage(resultBean.getData().getPageCount());
                                    // For an empty page with index 3, the view is told there is no
                                    // more data and the list is left unchanged. For an empty page
                                    // with index 1, the refresh is finished and the empty list
                                    // still goes to setSopArtworkList below.
                                    if (resultBean.getData().getItems().size() == 0){
                                        if (resultBean.getData().getIndex() != 1){
                                            iAuctionManagerView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }else{
                                            iAuctionManagerView.finishRefresh();
                                        }
                                    }
                                    // Reached for any non-empty page and for an empty first page;
                                    // for a non-empty page, this branch calls neither
                                    // finishRefresh nor finishLoadMore.
                                    iAuctionManagerView.setSopArtworkList(resultBean.getData().getItems());
                                } else {
                                    iAuctionManagerView.finishLoadMore();
                                    iAuctionManagerView.finishRefresh();
                                }
                            } else {
                                // A reply that is not a JSON object stops both indicators and also
                                // reports the format error.
                                iAuctionManagerView.finishLoadMore();
                                iAuctionManagerView.finishRefresh();
                                iAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same order as the onNext failure path: hide the loading view, stop both
                        // indicators, then report the message.
                        iAuctionManagerView.hideLoadView();
                        iAuctionManagerView.finishLoadMore();
                        iAuctionManagerView.finishRefresh();
                        iAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends inventoryId and count as call arguments rather than as a JSON body. Success requires
     * both a "data" key and a state equal to "success". Otherwise the server's message is shown.
     */
    public void updateCount(String inventoryId, int count) {
        // Both onNext and onError hide the loading view first, so it is cleared on every reply and
        // on every request failure.
        iAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.updateCount(inventoryId, count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "updateCount -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // SmsCodeBean is used here only for its state and message
                                    // fields.
                                    SmsCodeBean resultBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Putting the literal first means a missing state falls to the
                                    // else branch instead of throwing; for example,
                                    // {"data":{},"message":"x"} shows "x".
                                    if ("success".equals(resultBean.getState())) {
                                        iAuctionManagerView.updateCountSuccess();
                                    } else iAuctionManagerView.onFailed(resultBean.getMessage());
                                } else {
                                    iAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionManagerView.hideLoadView();
                        iAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
