/*
 * Presenter for an auction detail screen: most public methods send one request through a DataApi
 * built by RetrofitHelper.getInstance().withSign() and route the reply to IAuctionDetailView
 * callbacks. Each request is subscribed on the RxJava IO scheduler, and its callbacks arrive on
 * the Android main thread. There the raw ResponseBody is read to a string, parsed with JsonParser,
 * checked for a JSON object and a "data" or "state" key, and mapped onto a bean with the shared
 * Gson from GsonUtils. The mDataApi field is shared: getAuctionDetail, getAuctionDetail1,
 * getShopInfo and createDepositOrder assign it, and the bid, refresh, next-price and follow
 * methods only reuse it, so one of the first group must run before any of the second.
 */
package com.pelsalor.app.auction.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.AuctionBidRefreshBean;
import com.pelsalor.app.auction.model.AuctionDetailBean;
import com.pelsalor.app.auction.view.IAuctionDetailView;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AttentionBean;
import com.pelsalor.app.mine.model.NextPriceBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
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
 * Holds no auction state of its own; every result is pushed straight to the view, so the view must
 * keep whatever it needs, such as the auction id passed back into the bid and refresh calls.
 */
public class AuctionDetailPresenter extends BasePresenter<IAuctionDetailView,LifecycleProvider> {

    /**
     * The same view that is handed to BasePresenter, kept here so the anonymous observers can call
     * it directly from the main thread.
     */
    private IAuctionDetailView iAuctionDetailView;
    /**
     * Shared by all request methods and reassigned by each method that calls create, so it is null
     * until one of those has run at least once.
     */
    private DataApi mDataApi;
    /**
     * Log tag passed to LogUtils; the direct android.util.Log calls below use their own literal
     * tags instead.
     */
    private String TAG = AuctionDetailPresenter.class.getSimpleName();

    /**
     * Passes the view to the base class as well as keeping it in iAuctionDetailView; no network
     * object is created here.
     */
    public AuctionDetailPresenter(IAuctionDetailView auctionDetailView) {
        super(auctionDetailView);
        iAuctionDetailView = auctionDetailView;
    }

    /**
     * 竞拍详情
     *
     * @param recordId
     */
    public void getAuctionDetail1(String recordId) {
        // Creates the API first so that later calls on mDataApi, such as bids or follows, can
        // reuse it after this detail request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // subscribeOn puts the HTTP call on an IO thread and observeOn delivers onNext and onError
        // on the main thread, so the view callbacks below may touch widgets; the order of the two
        // operators does not change this.
        mDataApi.getAuctionDetail(recordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Unlike getAuctionDetail, this variant never calls showLoadView, yet it
                        // still hides the loading view on each reply.
                        iAuctionDetailView.hideLoadView();
                        try {
                            // The body can be read only once, so the string is kept in bodyStr for
                            // both logging and parsing.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAuctionDetail -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el;
                            try {
                                // A body that is not valid JSON is caught here and ends the
                                // callback with the format-error message, before any bean mapping
                                // is tried.
                                el = parser.parse(bodyStr);
                            } catch (JsonParseException pe) {
                                iAuctionDetailView.onFailed("数据格式错误");
                                return;
                            }
                            // A well-formed reply that is a JSON array or primitive, or an object
                            // without "data", gets the same format-error message as unparsable
                            // text.
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The whole object, not only "data", is mapped, because
                                    // AuctionDetailBean wraps the payload under getData(); the
                                    // view setters below all read from that one bean.
                                    AuctionDetailBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AuctionDetailBean.class);
                                    iAuctionDetailView.setAuctionDetailBanner(bean.getData().getAuction().getPhotos());
                                    LogUtils.e(TAG, "getAuctionDetail -> isConcerned = " + bean.getData().isIsConcerned());
                                    iAuctionDetailView.setAttentionStatus(bean.getData().isIsConcerned());
                                    iAuctionDetailView.setIsDepositIsPaid(bean.getData().getIsDepositIsPaid());
                                    iAuctionDetailView.setAuctionDetailInfo(bean.getData().getAuction());
                                    // At most three bid records reach the view; for example 5
                                    // records become subList(0, 3), holding indices 0, 1 and 2,
                                    // while 2 records are passed unchanged. subList returns a view
                                    // backed by the bean's list, not a copy.
                                    if (bean.getData().getBidRecords().size() > 3) {
                                        iAuctionDetailView.setBidRecord(bean.getData().getBidRecords().subList(0, 3));
                                    } else {
                                        iAuctionDetailView.setBidRecord(bean.getData().getBidRecords());
                                    }
                                    iAuctionDetailView.setLabel(bean.getData().getLabel());
                                    iAuctionDetailView.setAlbumOrShopInfo(bean.getData().getRecommendAuctions());
                                } else {
                                    iAuctionDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // An IOException from reading the body is only printed; by then the
                            // loading view is already hidden, and no failure callback is made.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.hideLoadView();
                        // Transport and HTTP errors reach here rather than onNext, so the view
                        // sees the throwable's message, which may be null.
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Main detail request: unlike getAuctionDetail1 it shows the loading view first, also sends
     * the shop info and its follow state, and skips the recommended list when it is null.
     */
    public void getAuctionDetail(String recordId) {
        // Shown before the request starts and hidden in both onNext and onError, so each reply or
        // error ends the loading state.
        iAuctionDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getAuctionDetail(recordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAuctionDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAuctionDetail -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el;
                            try {
                                el = parser.parse(bodyStr);
                            } catch (JsonParseException pe) {
                                iAuctionDetailView.onFailed("数据格式错误");
                                return;
                            }
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AuctionDetailBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AuctionDetailBean.class);
                                    iAuctionDetailView.setAuctionDetailBanner(bean.getData().getAuction().getPhotos());
                                    LogUtils.e(TAG, "getAuctionDetail -> isConcerned = " + bean.getData().isIsConcerned());
                                    iAuctionDetailView.setAttentionStatus(bean.getData().isIsConcerned());
                                    iAuctionDetailView.setIsDepositIsPaid(bean.getData().getIsDepositIsPaid());
                                    iAuctionDetailView.setAuctionDetailInfo(bean.getData().getAuction());
                                    // setShopInfo and setAttentionState read getShopInfo() from
                                    // the reply, so a reply without shop info does not reach the
                                    // bid and label setters below.
                                    iAuctionDetailView.setShopInfo(bean.getData().getShopInfo());
                                    // This is the follow state of the shop, set through
                                    // setAttentionState; the follow state of the auction item
                                    // itself went to setAttentionStatus above.
                                    iAuctionDetailView.setAttentionState(bean.getData().getShopInfo().isShopConcern());
                                    // Keeps the same first-three limit as getAuctionDetail1: a
                                    // list of 4 is cut to 3, a list of 3 or fewer is passed whole.
                                    if (bean.getData().getBidRecords().size() > 3) {
                                        iAuctionDetailView.setBidRecord(bean.getData().getBidRecords().subList(0, 3));
                                    } else {
                                        iAuctionDetailView.setBidRecord(bean.getData().getBidRecords());
                                    }
                                    iAuctionDetailView.setLabel(bean.getData().getLabel());
                                    // The recommended list may be absent from the reply; in that
                                    // case the view keeps whatever album or shop content it
                                    // already shows.
                                    if(bean.getData().getRecommendAuctions() !=null){
                                        iAuctionDetailView.setAlbumOrShopInfo(bean.getData().getRecommendAuctions());
                                    }

                                } else {
                                    iAuctionDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.hideLoadView();
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取商铺信息
     *
     * @param shopId
     */
    public void getShopInfo(String shopId) {

        // Only builds the API object and stores it in mDataApi; no request is sent and the shopId
        // argument is not read.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);


    }


    /**
     * 竞拍出价
     *
     * @param auctionId
     * @param price
     */
    public void getAuctionBid(String auctionId, int price) {
        // Reuses mDataApi, so a detail, shop or deposit call must have created it earlier; no
        // loading view is shown here, although onNext hides it.
        mDataApi.getAuctionBid(auctionId, price)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAuctionDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAuctionBid -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            // Unlike the detail methods, parsing here is not wrapped in its own
                            // try, so the only handled non-JSON case is a reply that parses but is
                            // not an object.
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // When the reply has no "data" member, the bid is reported
                                // through bidFailed with the server message.
                                if (jsonObject.has("data")) {
                                    AuctionBidRefreshBean responseBean = GsonUtils.getInstance().get().fromJson(jsonObject, AuctionBidRefreshBean.class);
                                    // A bid counts as successful only when "data" is present and
                                    // state equals "success"; the literal comes first, so a
                                    // missing state gives false and the bid is reported through
                                    // bidFailed rather than throwing.
                                    if ("success".equals(responseBean.getState())) {
                                        iAuctionDetailView.bidSuccess(responseBean.getData());
                                        Log.e("bidSuccess: ", "bidSuccess");
                                    } else {
                                        iAuctionDetailView.bidFailed(responseBean.getMessage());
                                        Log.e("bidFailed: ", "bidFailed");
                                    }
                                } else {
                                    // Maps the same bean type without a payload so its message can
                                    // still be read.
                                    AuctionBidRefreshBean responseBean = GsonUtils.getInstance().get().fromJson(jsonObject, AuctionBidRefreshBean.class);
                                    iAuctionDetailView.bidFailed(responseBean.getMessage());
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view is not hidden on this error path, unlike the detail and
                        // deposit methods.
                        iAuctionDetailView.onFailed(e.getMessage());
                        // The throwable is serialised to JSON with a plain Gson only to log its
                        // fields under the literal tag.
                        Gson gson = new Gson();
                        String s = gson.toJson(e);
                        Log.e("getListOnError", s);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 竞拍缴纳保证金
     *
     * @param auctionId
     */
    public void createDepositOrder(String auctionId) {
        // Shows loading and recreates mDataApi, so this method can run even if no detail request
        // came first.
        iAuctionDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // Only the auction id is sent to getAuctionDeposit; the reply is mapped onto SmsCodeBean,
        // whose getData() is handed to createDepositOrderSuccess.
        mDataApi.getAuctionDeposit(auctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAuctionDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAuctionDeposit -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // The deposit order is accepted only with both a "data" key and
                                // state "success"; a non-success state sends the server message to
                                // onFailed, while a missing "data" sends the fixed format-error
                                // message.
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        iAuctionDetailView.createDepositOrderSuccess(bean.getData());
                                    } else {
                                        iAuctionDetailView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.hideLoadView();
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 刷新竞拍产品的竞拍数据
     *
     * @param auctionID
     */
    public void refreshAuctionBidInfo(String auctionID) {
        // Reuses mDataApi without creating it, so it must already have been set; loading is shown
        // and then hidden in both onNext and onError.
        iAuctionDetailView.showLoadView();
        mDataApi.refreshAuctionBidInfo(auctionID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAuctionDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "refreshAuctionBidInfo -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // A JSON object without "data" produces no callback at all here,
                                // neither refreshBidSuccess nor onFailed, and the state field is
                                // not checked.
                                if (jsonObject.has("data")) {
                                    AuctionBidRefreshBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AuctionBidRefreshBean.class);
                                    iAuctionDetailView.refreshBidSuccess(bean.getData());
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.hideLoadView();
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Same request as refreshAuctionBidInfo, but the result goes to refreshBidBeforeBidSuccess and
     * only when it belongs to the auction asked for.
     */
    public void refreshAuctionBidInfoBeforeBid(String auctionID) {
        Log.e("refreshAuctionBidInfo: ", auctionID);
        iAuctionDetailView.showLoadView();
        mDataApi.refreshAuctionBidInfo(auctionID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAuctionDetailView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "refreshAuctionBidInfo -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AuctionBidRefreshBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AuctionBidRefreshBean.class);
                                    // Drops replies for any other auction; TextUtils.equals also
                                    // treats two nulls as equal. For example, asking for id "A"
                                    // and getting data with id "B" hides the loading view and
                                    // makes no view callback.
                                    if (TextUtils.equals(auctionID, bean.getData().getId())) {
                                        iAuctionDetailView.refreshBidBeforeBidSuccess(bean.getData());
                                    }
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.hideLoadView();
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the given price to nextPrice and passes the result to getNextPriceSuccess; there is no
     * loading view on either path.
     */
    public void getNextPrice(int price) {
        mDataApi.nextPrice(price)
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
                            LogUtils.e(TAG, "nextPrice -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    NextPriceBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, NextPriceBean.class);
                                    // A reply with "data" but a state other than "success" is
                                    // ignored silently; only a reply that is not a JSON object
                                    // reaches onFailed.
                                    if ("success".equals(bean.getState())) {
                                        iAuctionDetailView.getNextPriceSuccess(bean.getData());
                                    }
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 添加关注藏品
     */
    public void attentionAdd(String recordID) {
        // Follows the auction item: the record id goes with Constants.COLLECTION_TYPE_AUCTION,
        // while the shop methods below send COLLECTION_TYPE_DESCRIPTION to the same endpoints.
        mDataApi.getAttentionAdd(recordID, Constants.COLLECTION_TYPE_AUCTION)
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
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // The follow endpoints are checked for a "state" key instead of
                                // "data", since the result needs only state and message.
                                if (jsonObject.has("state")) {
                                    AttentionBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    // getState() is called on the bean, so a "state" key whose
                                    // value is JSON null would throw here; a present non-success
                                    // state sends the server message to onFailed.
                                    if (bean.getState().equals("success")) {
                                        iAuctionDetailView.setAttentionAdd();
                                    } else {
                                        iAuctionDetailView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 取消关注藏品
     */
    public void attentionRemove(String recordID) {
        // Unfollows the auction item through getAttentionRemove with COLLECTION_TYPE_AUCTION;
        // success is reported through setAttentionRemove, separate from the shop unfollow
        // callback.
        mDataApi.getAttentionRemove(recordID, Constants.COLLECTION_TYPE_AUCTION)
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
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    // Only state "success" reaches setAttentionRemove; any other
                                    // state value sends the server message to onFailed, and a
                                    // missing "state" key gives the format-error message.
                                    if (bean.getState().equals("success")) {
                                        iAuctionDetailView.setAttentionRemove();
                                    } else {
                                        iAuctionDetailView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     *  添加关注商铺
     */
    public void attentionShopAdd(String shopId) {
        // Follows a shop by shop id; the request and parsing match attentionAdd, but the type
        // constant and success callback differ.
        mDataApi.getAttentionAdd(shopId,Constants.COLLECTION_TYPE_DESCRIPTION)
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
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (bean.getState().equals("success")) {
                                        // The shop follow success goes to setAttentionSuccess,
                                        // which keeps it apart from the item follow result in
                                        // setAttentionAdd.
                                        iAuctionDetailView.setAttentionSuccess();
                                    } else {
                                        iAuctionDetailView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 取消关注商铺
     */
    public void attentionShopRemove(String shopId) {
        // Unfollows a shop by shop id with COLLECTION_TYPE_DESCRIPTION, parsed like the other
        // follow replies through the "state" key.
        mDataApi.getAttentionRemove(shopId, Constants.COLLECTION_TYPE_DESCRIPTION)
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
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (bean.getState().equals("success")) {
                                        // The shop unfollow success goes to
                                        // setAttentionRemoveSuccess, separate from
                                        // setAttentionRemove used for the auction item.
                                        iAuctionDetailView.setAttentionRemoveSuccess();
                                    } else {
                                        iAuctionDetailView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
