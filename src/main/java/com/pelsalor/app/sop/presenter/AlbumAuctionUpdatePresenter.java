/*
 * Backs an album auction editing screen: it loads one auction's details and submits new or changed
 * auctions, reporting each outcome to the view passed to the constructor. Every method follows the
 * same sequence: show the loading view, create a signed DataApi, run the request on the io
 * scheduler, and handle onNext and onError on the main thread, hiding the loading view first.
 * Replies are parsed as JSON and must be an object with a "data" key; getAlbumAuctionDetail maps
 * them to AlbumAuctionDetailBean, while the three write methods map to SmsCodeBean and test its
 * state for "success". Both add methods end in the same addAuctionToAlbumSuccess callback.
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
import com.pelsalor.app.sop.model.AlbumAuctionDetailBean;
import com.pelsalor.app.sop.view.IAlbumAuctionUpdateView;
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

public class AlbumAuctionUpdatePresenter extends BasePresenter<IAlbumAuctionUpdateView, LifecycleProvider> {
    /**
     * Log tag used for the raw response bodies in each onNext; each presenter instance holds its
     * own copy.
     */
    private String TAG = AlbumAuctionUpdatePresenter.class.getSimpleName();
    private IAlbumAuctionUpdateView iAlbumAuctionUpdateView;
    /**
     * Overwritten with a new signed instance at the start of every request; a request already
     * subscribed keeps using the Observable it was built from.
     */
    private DataApi mDataApi;

    /**
     * The view goes both to the superclass and to this class's own field, which every callback
     * below uses.
     */
    public AlbumAuctionUpdatePresenter(IAlbumAuctionUpdateView view) {
        super(view);
        iAlbumAuctionUpdateView = view;
    }

    /**
     * Adds a reserved work to an album as an auction. Prices are passed as strings and are
     * not checked here. auctionModel is an int here, while addAuctionToAlbum takes it as a String.
     */
    public void addAuctionOfReserveToAlbum(String id, String reserveId, String reservePrice,
                                           String initPrice, String stepPrice, String depositPrice, int auctionModel) {
        // Shown before the request is built; it is hidden again only in onNext or onError, and
        // onComplete does nothing.
        iAlbumAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The reserve id is passed where addAuctionToAlbum passes the work id.
        mDataApi.AddAuctionOfReserveToAlbum(id, reserveId, reservePrice, initPrice, stepPrice
                , depositPrice, auctionModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden first in onNext, so the spinner is gone even when the reply is
                        // malformed or reports a failure.
                        iAlbumAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            // The log label uses the DataApi method name
                            // AddAuctionOfReserveToAlbum, not this method's name, which matters
                            // when searching the logs.
                            LogUtils.e(TAG, "AddAuctionOfReserveToAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        // Shares its success callback with addAuctionToAlbum, so
                                        // the view cannot tell from the callback alone which kind
                                        // of add succeeded.
                                        iAlbumAuctionUpdateView.addAuctionToAlbumSuccess();
                                    } else {
                                        iAlbumAuctionUpdateView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAlbumAuctionUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A body read failure is only printed; the view gets no onFailed call
                            // and is left with the loader hidden and no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionUpdateView.hideLoadView();
                        iAlbumAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one auction by id through the getAuctionGetOne endpoint and hands
     * getData().getAuction() to getAlbumAuctionDetailSuccess.
     */
    public void getAlbumAuctionDetail(String id) {
        iAlbumAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getAuctionGetOne(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAlbumAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAuctionGetOne -> onNext: bodyStr = " + bodyStr);
                            // Only IOException is caught in this method, so a parse error from
                            // text that is not JSON is not turned into an onFailed call here.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            // A valid JSON array or primitive fails this check and ends in the
                            // format-error message.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Having the "data" key does not guarantee getData() is non-null.
                                // A JSON null there is reported as a format error.
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                    AlbumAuctionDetailBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AlbumAuctionDetailBean.class);
                                   iAlbumAuctionUpdateView.getAlbumAuctionDetailSuccess(bean.getData().getAuction());
                                } else {
                                    iAlbumAuctionUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionUpdateView.hideLoadView();
                        iAlbumAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds an existing work to an album as an auction. All values, including auctionModel, go to the
     * API as strings without any checks.
     */
    public void addAuctionToAlbum(String albumId, String workId, String reservePrice, String initPrice,
                                  String stepPrice, String depositPrice, String auctionModel) {
        iAlbumAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The arguments go to the API in the order received; none is trimmed, parsed or checked
        // for emptiness before sending.
        mDataApi.addAuctionToAlbum(albumId, workId, reservePrice, initPrice, stepPrice, depositPrice
                , auctionModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAlbumAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "addAuctionToAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // A reply whose state is missing or anything other than
                                    // "success", for example "fail", goes to onFailed with the
                                    // server's message, which may be null.
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        iAlbumAuctionUpdateView.addAuctionToAlbumSuccess();
                                    } else {
                                        iAlbumAuctionUpdateView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAlbumAuctionUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionUpdateView.hideLoadView();
                        iAlbumAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same request and reply handling as updateSet in AlbumAuctionManagerPresenter, but success is
     * reported to this screen's view through updateSetSuccess().
     */
    public void updateSet(String json) {
        iAlbumAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The caller's json string is sent byte for byte as the body, with the content type parsed
        // from Constants.Mediatypes.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.updateSet(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAlbumAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "updateSet -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Only the presence of "data" is checked; its value is never read,
                                // since the decision rests on state alone.
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        iAlbumAuctionUpdateView.updateSetSuccess();
                                    } else {
                                        iAlbumAuctionUpdateView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAlbumAuctionUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionUpdateView.hideLoadView();
                        // e.getMessage() may be null and is passed to onFailed unchanged.
                        iAlbumAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
