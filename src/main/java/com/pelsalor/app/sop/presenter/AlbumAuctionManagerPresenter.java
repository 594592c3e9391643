/*
 * Drives an album's auction management screen: each public method shows the loading view, sends
 * one signed request through a newly created DataApi, and reports the result to the view given to
 * the constructor. The request runs on the io scheduler, and onNext and onError are delivered on
 * the Android main thread, so every view call from them happens on the UI thread. Each response is
 * read as raw text, logged, parsed as JSON, and must be an object with a "data" key before it is
 * mapped to a bean. getWithAuctions maps to AlbumAuctionManagerBean and hands the album and the
 * auctions to the view; the other four methods map to SmsCodeBean and only test its state for
 * "success".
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
import com.pelsalor.app.sop.model.AlbumAuctionManagerBean;
import com.pelsalor.app.sop.view.IAlbumAuctionManagerView;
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

public class AlbumAuctionManagerPresenter extends BasePresenter<IAlbumAuctionManagerView, LifecycleProvider> {

    /**
     * Log tag for the response bodies printed in every onNext; it is an instance field, so each
     * presenter holds its own copy.
     */
    private String TAG = AlbumAuctionManagerPresenter.class.getSimpleName();
    private IAlbumAuctionManagerView iAlbumAuctionManagerView;
    /**
     * Replaced at the start of every request with a new instance from
     * RetrofitHelper.withSopSign(); each subscription keeps the Observable it was built from, so
     * overwriting the field while an earlier request is still running does not change that
     * request.
     */
    private DataApi mDataApi;

    /**
     * The superclass receives the view through super(view), and this class keeps its own typed
     * reference, which all the callbacks below use.
     */
    public AlbumAuctionManagerPresenter(IAlbumAuctionManagerView view) {
        super(view);
        iAlbumAuctionManagerView = view;
    }

    /**
     * Loads one album and its auctions by albumId; on success the view gets setAlbumSuccess before
     * getWithAuctionsSuccess, both read from the same parsed bean.
     */
    public void getWithAuctions(String albumId) {
        // The loading view is hidden again only in onNext or onError; onComplete does nothing, and
        // onSubscribe ignores the Disposable, so nothing in this class cancels the request.
        iAlbumAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // observeOn puts onNext and onError on the main thread, while subscribeOn runs the request
        // itself on the io scheduler wherever it sits in the chain.
        mDataApi.getWithAuctions(albumId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before the body is read, so the loading view also disappears on
                        // every format-error branch below.
                        iAlbumAuctionManagerView.hideLoadView();
                        try {
                            // string() reads the whole body in one go; a read failure jumps to the
                            // IOException catch, which prints the stack trace without calling
                            // onFailed, so the view only sees the loader vanish.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getWithAuctions -> onNext: bodyStr = " + bodyStr);
                            // A body that is not valid JSON makes the parser throw an unchecked
                            // exception. It is not an IOException, so a separate catch below
                            // reports it through onFailed.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            // Valid JSON that is not an object, for example [1,2] or "ok", parses
                            // without error but fails this check and ends in the format-error
                            // message.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // "data" must be present and not null. A differently shaped
                                // "data" still reaches fromJson and the getters below.
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                    // Gson maps from the tree that was already parsed rather than
                                    // from bodyStr, so the text is not parsed a second time.
                                    AlbumAuctionManagerBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AlbumAuctionManagerBean.class);
                                    iAlbumAuctionManagerView.setAlbumSuccess(bean.getData().getAlbum());
                                    iAlbumAuctionManagerView.getWithAuctionsSuccess(bean.getData().getAuctions());
                                } else {
                                    iAlbumAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iAlbumAuctionManagerView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionManagerView.hideLoadView();
                        // e.getMessage() can be null, for example for an exception built without a
                        // message, and is handed to onFailed unchanged.
                        iAlbumAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Publishes the auction with the given id. A reply such as {"state":"success","data":null}
     * passes the has("data") check because the key exists and reaches getAuctionPublish();
     * {"state":"fail","message":"m","data":{}} gives onFailed("m").
     */
    public void getAuctionPublish(String id) {
        iAlbumAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getAuctionPublish(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAlbumAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAuctionPublish -> onNext: bodyStr = " + bodyStr);
                            // Only IOException is caught in this method, so a parse error from a
                            // body that is not JSON is not turned into an onFailed call here.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Only the key's presence is tested; its value, even a JSON null,
                                // is not inspected, since only state and message are read from the
                                // bean.
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Putting the literal first handles a missing state: null is
                                    // not "success", so the reply goes to onFailed with the bean's
                                    // message, which may itself be null.
                                    if ("success".equals(bean.getState())) {
                                        iAlbumAuctionManagerView.getAuctionPublish();
                                    } else {
                                        iAlbumAuctionManagerView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAlbumAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionManagerView.hideLoadView();
                        iAlbumAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request flow and reply checks as getAuctionPublish, against the unpublish endpoint; a
     * "success" state calls getAuctionUnPublish() on the view.
     */
    public void getAuctionUnPublish(String id) {
        iAlbumAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getAuctionUnPublish(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden first, as in the other methods, so the spinner is gone whether
                        // the reply succeeds, fails or is malformed.
                        iAlbumAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAuctionUnPublish -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        iAlbumAuctionManagerView.getAuctionUnPublish();
                                    } else {
                                        iAlbumAuctionManagerView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAlbumAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionManagerView.hideLoadView();
                        iAlbumAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes the album auction by id; a "success" state triggers deleteAlbumAuctionSuccess(), and
     * any other state passes the server's message to onFailed.
     */
    public void deleteAlbumAuction(String id) {
        iAlbumAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.deleteAlbumAuction(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The loading view is hidden before parsing, so a malformed reply still
                        // clears it.
                        iAlbumAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "deleteAlbumAuction -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        iAlbumAuctionManagerView.deleteAlbumAuctionSuccess();
                                    } else {
                                        iAlbumAuctionManagerView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAlbumAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionManagerView.hideLoadView();
                        iAlbumAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the caller's JSON text unchanged as the request body; it is neither built nor checked
     * here, so the caller decides which fields are sent.
     */
    public void updateSet(String json) {
        iAlbumAuctionManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The content type comes from Constants.Mediatypes; OkHttp's MediaType.parse returns null
        // for text it cannot read, and the body is then sent without a content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.updateSet(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iAlbumAuctionManagerView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "updateSet -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // updateSetSuccess() takes no arguments, so the view only
                                    // learns that the state was "success" and gets no data from
                                    // the reply.
                                    if ("success".equals(bean.getState())) {
                                        iAlbumAuctionManagerView.updateSetSuccess();
                                    } else {
                                        iAlbumAuctionManagerView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAlbumAuctionManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumAuctionManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumAuctionManagerView.hideLoadView();
                        // A network or HTTP failure reaches here instead of onNext, so the loader
                        // is hidden here as well before the message is shown.
                        iAlbumAuctionManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
