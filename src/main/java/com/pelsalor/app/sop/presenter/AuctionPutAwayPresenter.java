/*
 * Submits an artwork to create an auction through one of two endpoints and reports the outcome to
 * an IAuctionPutAwayView. Each method shows the loading view and sends descs as the request body
 * on an io thread. On the main thread it then hides the view and reads the reply as a
 * state/message bean. Success needs a JSON object that has "data" and a state of "success", and
 * both endpoints then call the same createAuctionFromArtworkSuccess callback. Parsing errors
 * become a fixed format-error message, but an IOException while reading the body only prints a
 * stack trace.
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
import com.pelsalor.app.sop.view.IAuctionPutAwayView;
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

public class AuctionPutAwayPresenter extends BasePresenter<IAuctionPutAwayView, LifecycleProvider> {

    private String TAG = "AuctionPutAwayPresenter";
    /**
     * Replaced by a new DataApi at the start of each request; a request already in flight keeps
     * the Observable it was built from.
     */
    private DataApi mDataApi;
    private IAuctionPutAwayView iAuctionPutAwayView;

    /**
     * Construction sends nothing; requests start only when a create method is called.
     */
    public AuctionPutAwayPresenter(IAuctionPutAwayView mView) {
        super(mView);
        this.iAuctionPutAwayView = mView;
    }

    /**
     * Posts descs to the create-and-apply-confirm endpoint; apart from the endpoint, it runs the
     * same steps as createAuctionFromArtwork below.
     */
    public void createAuctionAndApplyConfirmFromArtwork(String descs) {
        iAuctionPutAwayView.showLoadView();
        // 初始化api管理类
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // desc内容转为请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), descs);
        mDataApi.createAuctionAndApplyConfirmFromArtwork(requestBody)
                // 线程调度
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden before parsing, so it is cleared even when
                        // the body turns out to be malformed.
                        iAuctionPutAwayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "createAuctionAndApplyConfirmFromArtwork -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean resultBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // A missing or different state, such as "fail", sends the
                                    // server's message to onFailed, and that message may itself be
                                    // null.
                                    if ("success".equals(resultBean.getState())) {
                                        iAuctionPutAwayView.createAuctionFromArtworkSuccess();
                                    } else iAuctionPutAwayView.onFailed(resultBean.getMessage());
                                } else {
                                    iAuctionPutAwayView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionPutAwayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iAuctionPutAwayView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures hide the loading view and pass e.getMessage(), which
                        // may be null, to onFailed.
                        iAuctionPutAwayView.hideLoadView();
                        iAuctionPutAwayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts descs to the plain create endpoint and handles the reply exactly as the method above
     * does.
     */
    public void createAuctionFromArtwork(String descs) {
        iAuctionPutAwayView.showLoadView();
        // 初始化api管理类
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // desc内容转为请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), descs);
        mDataApi.createAuctionFromArtwork(requestBody)
                // 线程调度
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionPutAwayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "createAuctionFromArtwork -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean resultBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(resultBean.getState())) {
                                        // This is the same success callback as the
                                        // create-and-apply-confirm path, so the view cannot tell
                                        // which endpoint succeeded.
                                        iAuctionPutAwayView.createAuctionFromArtworkSuccess();
                                    } else iAuctionPutAwayView.onFailed(resultBean.getMessage());
                                } else {
                                    iAuctionPutAwayView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionPutAwayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iAuctionPutAwayView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionPutAwayView.hideLoadView();
                        iAuctionPutAwayView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
