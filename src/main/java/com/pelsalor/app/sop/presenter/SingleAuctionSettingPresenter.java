/*
 * Sends single-auction setting requests for an artwork to the server and reports each result to an
 * ISingleAuctionSettingView. Each of the four public methods shows the loading view and wraps the
 * caller's JSON string in a request body. It posts the body through a newly created DataApi and
 * subscribes an observer that turns the reply into exactly one view callback in most cases. Each
 * reply is parsed as a JSON envelope and read into SmsCodeBean, whose state decides between the
 * method's own success callback and onFailed. The methods share only the view reference and the
 * mDataApi field, which every call overwrites, so they need no particular call order.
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
import com.pelsalor.app.sop.view.ISingleAuctionSettingView;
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

public class SingleAuctionSettingPresenter extends BasePresenter<ISingleAuctionSettingView, LifecycleProvider> {

    /**
     * Log tag that prefixes the raw response bodies printed in each onNext.
     */
    private String                       TAG                        = "SingleAuctionSettingPresenter";
    /**
     * Reassigned at the start of every request method, so it holds whichever DataApi instance was
     * created last.
     */
    private DataApi                      mDataApi;
    private ISingleAuctionSettingView  iSingleAuctionSettingView;;

    /**
     * The view is kept in a typed field as well as being passed to the superclass, because every
     * callback below calls it directly.
     */
    public SingleAuctionSettingPresenter(ISingleAuctionSettingView mainView) {
        super(mainView);
        this.iSingleAuctionSettingView = mainView;
    }

    // 从拍品创建拍卖，并提交拍卖参与确认
    public void createAuctionAndApplyConfirmFromArtwork(String params) {
        // The loading view is shown before the request is built, and each path through onNext or
        // onError hides it again.
        iSingleAuctionSettingView.showLoadView();
        // Builds a DataApi from the shared RetrofitHelper set up with withSopSign; each call makes
        // a new instance instead of reusing a cached one.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The params string is sent as-is, with the media type from Constants, so the caller must
        // pass text already serialised in the format the server expects.
        RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain, and
        // observeOn moves every Observer callback to the Android main thread so the view can be
        // touched safely.
        mDataApi.createAuctionAndApplyConfirmFromArtwork(mRequestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Hiding the loader before parsing means it is already gone when any success,
                // failure or exception branch runs.
                iSingleAuctionSettingView.hideLoadView();
                try {
                    // OkHttp reads the whole body and closes it here, so the body can be read only
                    // once; the logged and parsed text both come from this single string.
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "createAuctionAndApplyConfirmFromArtwork -> onNext: bodyStr = " + bodyStr);
                    // JsonParser.parse throws JsonSyntaxException, not IOException, on malformed
                    // text. A separate catch below reports it as a format error.
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    // A reply that parses but is an array, primitive or JSON null is treated as a
                    // format error, not passed on.
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // The envelope must contain a data member to count as well-formed. For
                        // example, {"state":"success","data":null} passes because the key exists,
                        // but {"state":"success"} goes to the format-error branch.
                        if (jsonObject.has("data")) {
                            // SmsCodeBean is used only as a generic envelope here; just its state
                            // and message are read.
                            SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            // Comparing from the literal side means a missing or null state falls
                            // to onFailed instead of throwing; only the exact lowercase text
                            // success counts.
                            if ("success".equals(smsCodeBean.getState())) {
                                iSingleAuctionSettingView.createAuctionAndApplyConfirmFromArtworkSuccess();
                            } else {
                                // The server's message is passed through unchanged and may be null
                                // if the envelope has none.
                                iSingleAuctionSettingView.onFailed(smsCodeBean.getMessage());
                            }
                        }else {
                            iSingleAuctionSettingView.onFailed("数据格式错误");
                        }
                    } else {
                        iSingleAuctionSettingView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // A read failure only prints the stack trace; the loader is already hidden,
                    // and the view gets no onFailed call on this path.
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    iSingleAuctionSettingView.onFailed("数据格式错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                iSingleAuctionSettingView.hideLoadView();
                // Transport and HTTP errors arrive here instead of onNext; the message is passed
                // straight to the view and can be null for some Throwables.
                iSingleAuctionSettingView.onFailed(e.getMessage());
            }

            // Nothing to do on completion because the loader is already hidden in onNext or
            // onError.
            @Override
            public void onComplete() {
            }
        });
    }

    // 从拍品创建拍卖
    public void createAuctionFromArtwork(String params) {
        // Same flow as the method above, but a success calls createAuctionFromArtworkSuccess
        // instead.
        iSingleAuctionSettingView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.createAuctionFromArtwork(mRequestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                iSingleAuctionSettingView.hideLoadView();
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "createAuctionFromArtwork -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // Same envelope rule as above: a data key must be present before state is
                        // checked.
                        if (jsonObject.has("data")) {
                            SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            if ("success".equals(smsCodeBean.getState())) {
                                iSingleAuctionSettingView.createAuctionFromArtworkSuccess();
                            } else {
                                iSingleAuctionSettingView.onFailed(smsCodeBean.getMessage());
                            }
                        }else {
                            iSingleAuctionSettingView.onFailed("数据格式错误");
                        }
                    } else {
                        iSingleAuctionSettingView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // Only IOException is caught in this handler, so the view sees no failure for
                    // a body that cannot be read.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSingleAuctionSettingView.hideLoadView();
                iSingleAuctionSettingView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 更新单拍拍卖的拍卖设置
    public void updateDanPaiSet(String params) {
        // Same request-and-parse flow, posting to updateDanPaiSet and reporting through
        // updateDanPaiSetSuccess.
        iSingleAuctionSettingView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.updateDanPaiSet(mRequestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                iSingleAuctionSettingView.hideLoadView();
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "updateDanPaiSet -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            // Only the exact state text success triggers updateDanPaiSetSuccess;
                            // any other state shows the server message.
                            if ("success".equals(smsCodeBean.getState())) {
                                iSingleAuctionSettingView.updateDanPaiSetSuccess();
                            } else {
                                iSingleAuctionSettingView.onFailed(smsCodeBean.getMessage());
                            }
                        }else {
                            iSingleAuctionSettingView.onFailed("数据格式错误");
                        }
                    } else {
                        iSingleAuctionSettingView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSingleAuctionSettingView.hideLoadView();
                // Same as the other onError handlers: the loader is hidden first, then the error
                // message is shown.
                iSingleAuctionSettingView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 更新单拍拍卖的拍卖设置：同时拍卖参与确认
    public void updateDanPaiSetAndConfirm(String params) {
        // Same flow again, posting to updateDanPaiSetAndConfirm and reporting through
        // updateDanPaiSetAndConfirmSuccess.
        iSingleAuctionSettingView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.updateDanPaiSetAndConfirm(mRequestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                iSingleAuctionSettingView.hideLoadView();
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "updateDanPaiSetAndConfirm -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // A missing data key is reported as a format error even when state says
                        // success.
                        if (jsonObject.has("data")) {
                            SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            if ("success".equals(smsCodeBean.getState())) {
                                iSingleAuctionSettingView.updateDanPaiSetAndConfirmSuccess();
                            } else {
                                iSingleAuctionSettingView.onFailed(smsCodeBean.getMessage());
                            }
                        }else {
                            iSingleAuctionSettingView.onFailed("数据格式错误");
                        }
                    } else {
                        iSingleAuctionSettingView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // As in the other handlers, a read failure is only printed and the view is not
                    // notified.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSingleAuctionSettingView.hideLoadView();
                // onFailed receives the Throwable's message as-is, so the view must handle a null
                // argument.
                iSingleAuctionSettingView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
