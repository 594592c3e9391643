/*
 * Drives a live auction screen by sending server requests through DataApi and reporting each
 * outcome to the ILivingView it was built with. Every public method follows the same path: the
 * request runs on the RxJava IO scheduler, and its callbacks arrive on the Android main thread.
 * There the raw body is read as text and parsed as JSON. When the body is an object with a "data"
 * key and state "success", it is mapped to a bean whose payload goes to a view success callback.
 * All methods share the mDataApi field, which the constructor fills before any request method can
 * run. Deposit-order and bid responses hide the loading view, while album, deposit-check and
 * auction-list responses leave it untouched.
 */
package com.pelsalor.app.auction.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.AlbumDetailListBean;
import com.pelsalor.app.auction.model.AlbumLivingBean;
import com.pelsalor.app.auction.model.AuctionBidRefreshBean;
import com.pelsalor.app.auction.view.ILivingView;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsBooleanBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LivingPresenter extends BasePresenter<ILivingView, LifecycleProvider> {
    private ILivingView iLivingView;
    private DataApi mDataApi;
    private String TAG = "LivingPresenter";

    public LivingPresenter(ILivingView iLivingView) {
        super(iLivingView);
        this.iLivingView = iLivingView;
        // Builds the client from withSign() once up front. getAuctionBid, getAlbumInfo,
        // checkDeposit and getAuctionsForAlbum rely on this field being set here, since only
        // createDepositOrder rebuilds it.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
    }

    //创建拍卖物保证金订单
    public void createDepositOrder(String auctionId) {
        // Replaces the shared client on every deposit-order call, so later requests from the other
        // methods also use this newer instance.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBodyColumn = RequestBody.create(mediaType, "");
        Observable<ResponseBody> depositOrder = mDataApi.getAuctionDeposit(auctionId);
        // subscribeOn moves the network call to an IO thread wherever it sits in the chain, and
        // observeOn delivers onNext and onError on the main thread so the view can be touched
        // directly.
        depositOrder.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden before parsing, so it closes whatever the
                        // body contains.
                        iLivingView.hideLoadView();
                        try {
                            // An OkHttp ResponseBody can be read only once, so the text is kept in
                            // bodyStr and everything below works from it.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAuctionDeposit -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement je = parser.parse(bodyStr);
                            if (je.isJsonObject()) {
                                JsonObject jsonObject = je.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean codeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Comparing from the literal keeps a null state from throwing;
                                    // a missing or non-success state falls to onFailed with the
                                    // server message.
                                    if ("success".equals(codeBean.getState())) {
                                        iLivingView.createDepositOrderSuccess(codeBean.getData());
                                    } else {
                                        iLivingView.onFailed(codeBean.getMessage());
                                    }
                                } else {
                                    // Unlike the album, deposit-check and list queries, a JSON
                                    // object without "data" is reported as a format error here
                                    // rather than ignored.
                                    iLivingView.onFailed("数据格式错误");
                                }
                            } else {
                                iLivingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP failures also end the loading view, then pass the
                        // throwable's message, which may be null, to the view.
                        iLivingView.hideLoadView();
                        iLivingView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    //竞拍
    public void getAuctionBid(String ID, int Price) {
        // Uses the client as last set by the constructor or createDepositOrder; Price is sent as
        // the int given, with no range check here.
        Observable<ResponseBody> auctionBid = mDataApi.getAuctionBid(ID, Price);
        auctionBid.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iLivingView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAuctionBid -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement je = parser.parse(bodyStr);
                            if (je.isJsonObject()) {
                                JsonObject jsonObject = je.getAsJsonObject();
                                // With no "data" key, the bid is reported through bidFailed with
                                // the server message.
                                if (jsonObject.has("data")) {
                                    AuctionBidRefreshBean auctionBidRefreshBean = GsonUtils.getInstance().get().
                                            fromJson(jsonObject, AuctionBidRefreshBean.class);
                                    // A success passes the refreshed bid data to bidSuccess. Any
                                    // other state, including null, goes to bidFailed rather than
                                    // the generic onFailed, so the view hears about a rejected bid
                                    // separately from a transport error.
                                    if ("success".equals(auctionBidRefreshBean.getState())) {
                                        iLivingView.bidSuccess(auctionBidRefreshBean.getData());
                                        Log.e("bidSuccess: ", "bidSuccess");
                                    } else {
                                        iLivingView.bidFailed(auctionBidRefreshBean.getMessage());
                                        Log.e("bidFailed: ", "bidFailed");
                                    }
                                } else {
                                    // The bean is still mapped here only to read its message,
                                    // since Gson fills the fields present in the JSON and leaves
                                    // data unset.
                                    AuctionBidRefreshBean auctionBidRefreshBean = GsonUtils.getInstance().get().
                                            fromJson(jsonObject, AuctionBidRefreshBean.class);
                                    iLivingView.bidFailed(auctionBidRefreshBean.getMessage());
                                }
                            } else {
                                // Only a body that is not a JSON object takes the generic failure
                                // path in this request.
                                iLivingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or HTTP error the loading view is hidden here, like
                        // the deposit order request.
                        iLivingView.hideLoadView();
                        iLivingView.onFailed(e.getMessage());
                        // Gson serialises the throwable's fields into the log entry.
                        Log.e("getListOnError", new Gson().toJson(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    //查询拍品信息
    public void getAlbumInfo(String albumId) {
        Observable<ResponseBody> albumInfo = mDataApi.getAlbumInfo(albumId);
        albumInfo.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAlbumInfo -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement je = parser.parse(bodyStr);
                            if (je.isJsonObject()) {
                                JsonObject jsonObject = je.getAsJsonObject();
                                // This request never touches the loading view. Nothing reaches the
                                // view when the body lacks "data", when the state is not
                                // "success", or when data is null; only a non-object body or a
                                // transport error is reported.
                                if (jsonObject.has("data")) {
                                    AlbumLivingBean albumInfo = GsonUtils.getInstance().get().
                                            fromJson(jsonObject, AlbumLivingBean.class);
                                    if ("success".equals(albumInfo.getState())) {
                                        if (albumInfo.getData() != null)
                                            iLivingView.getAlbumInfoSuccess(albumInfo.getData());
                                    }
                                }
                            } else {
                                iLivingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported without hiding any loading view, matching onNext
                        // above.
                        iLivingView.onFailed(e.getMessage());
                        Log.e("getAlbumInfo", new Gson().toJson(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    //查询保证金订单
    public void checkDeposit(String albumId, int interval) {
        // Only albumId goes to the server. The observer captures interval and hands it back,
        // together with albumId, beside the boolean result.
        Observable<ResponseBody> depositOrder = mDataApi.checkDeposit(albumId);
        depositOrder.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "checkDeposit -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement je = parser.parse(bodyStr);
                            if (je.isJsonObject()) {
                                JsonObject jsonObject = je.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsBooleanBean booleanBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsBooleanBean.class);
                                    if ("success".equals(booleanBean.getState())) {
                                        // isData is the boolean payload: a success carrying true
                                        // calls checkDepositSuccess(true, albumId, interval) with
                                        // the caller's own arguments unchanged.
                                        iLivingView.checkDepositSuccess(booleanBean.isData(), albumId, interval);
                                    }
                                }
                            } else {
                                iLivingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iLivingView.onFailed(e.getMessage());
                        Log.e("checkDeposit", new Gson().toJson(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    //查询专场拍品
    public void getAuctionsForAlbum(String albumId) {
        // Each call passes the fixed second argument 1, so repeated calls for the same album send
        // identical requests.
        Observable<ResponseBody> auctions = mDataApi.getAuctionsForAlbum(albumId, 1);
        auctions.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAuctionsForAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement je = new JsonParser().parse(bodyStr);
                            if (je.isJsonObject()) {
                                JsonObject jsonObject = je.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AlbumDetailListBean listBean = GsonUtils.getInstance().get().
                                            fromJson(jsonObject, AlbumDetailListBean.class);
                                    // Both the state and a non-null data object are checked before
                                    // getItems is called on data. The items list itself is passed
                                    // on as mapped, so it can be empty or null.
                                    if ("success".equals(listBean.getState()) && listBean.getData() != null) {
                                        iLivingView.getAuctionsForAlbumSuccess(listBean.getData().getItems());
                                    }
                                }
                            } else {
                                iLivingView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is reported; unlike the other queries in this class, no
                        // log entry is written here.
                        iLivingView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
