/*
 * Starts a token refresh and a permission load as soon as it is built. It then serves requests for
 * order counters, seller data, and deposit and service-fee orders for the IMySopView. Each public
 * method builds a DataApi from RetrofitHelper, using either withSign or withSopSign. It runs the
 * call on the RxJava io scheduler and handles the reply on the Android main thread. Every onNext
 * reads the body as text, parses it with Gson and checks for an expected key before mapping it to
 * a bean and calling the view. A JsonParseException becomes the fixed format-error message, while
 * read errors are only printed.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.MySopBean;
import com.pelsalor.app.sop.model.OrderDataBean;
import com.pelsalor.app.sop.model.PowersBean;
import com.pelsalor.app.sop.view.IMySopView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MySopPresenter extends BasePresenter<IMySopView, LifecycleProvider> {

    /**
     * View passed to the constructor; every observer reports to it on the main thread.
     */
    private IMySopView iMySopView;
    /**
     * Overwritten by each request. The observers never read it, so overlapping calls, like the two
     * started by the constructor, do not disturb each other's callbacks.
     */
    private DataApi mDataApi;
    private String TAG = MySopPresenter.class.getSimpleName();

    /**
     * Both requests are only subscribed here, and refreshToken does not block. getPowers therefore
     * starts before the token reply arrives, and the two replies may come back in either order.
     * getPowers("") sends an empty request body.
     */
    public MySopPresenter(IMySopView iView) {
        super(iView);
        this.iMySopView = iView;
        //进入时先刷新token
        refreshToken();
        getPowers("");
    }

    /**
     * Posts content as the request body with the media type from Constants.Mediatypes, through the
     * withSign helper. The loading view is shown first, and both onNext and onError hide it.
     */
    public void createDepositOrder(String content) {
        iMySopView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.createDepositOrder(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden first, so every onNext path, including the caught exceptions,
                        // leaves the loading view hidden.
                        iMySopView.hideLoadView();
                        try {
                            // Consumes the one-shot body once; the same text feeds the log and the
                            // parser.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "createDepositOrder -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Requires a "data" key and then an exact "success" state. For
                                // {"state":"failed","message":"m","data":null} the view gets
                                // onFailed("m").
                                if (object.has("data")) {
                                    SmsCodeBean data = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    if ("success".equals(data.getState())) {
                                        iMySopView.createDepositOrderSuccess(data.getData());
                                    } else {
                                        iMySopView.onFailed(data.getMessage());
                                    }
                                } else {
                                    iMySopView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySopView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iMySopView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMySopView.hideLoadView();
                        // Transport and HTTP failures report the throwable's message, which can be
                        // null.
                        iMySopView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as createDepositOrder, sent to createServiceFeeOrder and reported through
     * createServiceFeeOrderSuccess.
     */
    public void createServiceFeeOrder(String content) {
        iMySopView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.createServiceFeeOrder(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iMySopView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "createServiceFeeOrder -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("data")) {
                                    SmsCodeBean data = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    // Only the exact state "success" counts. A null state goes to
                                    // onFailed without a NullPointerException because the constant
                                    // is on the left.
                                    if ("success".equals(data.getState())) {
                                        iMySopView.createServiceFeeOrderSuccess(data.getData());
                                    } else {
                                        iMySopView.onFailed(data.getMessage());
                                    }
                                } else {
                                    iMySopView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySopView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Malformed text gets the same format-error message as a reply of the
                            // wrong shape.
                            iMySopView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMySopView.hideLoadView();
                        iMySopView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the four order counters through the withSopSign helper. It shows no loading view, yet
     * its onError still calls hideLoadView.
     */
    public void getOrderData(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getOrderData(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is dropped, so this request is not cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getOrderData -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // The state value is not checked here. Any reply with a non-null
                                // "data" value fills all four counters from data.getData().
                                if (object.has("data") && !object.get("data").isJsonNull()) {
                                    OrderDataBean data = GsonUtils.getInstance().get().fromJson(object, OrderDataBean.class);
                                    iMySopView.setNoPayCount(data.getData().getNoPayCount());
                                    iMySopView.setNoShipCount(data.getData().getNoShipCount());
                                    iMySopView.setNoReceivedCount(data.getData().getNoReceivedCount());
                                    iMySopView.setBackCount(data.getData().getBackCount());
                                } else {
                                    iMySopView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySopView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed, and no counter is updated.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iMySopView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the error text after the hideLoadView call.
                        iMySopView.hideLoadView();
                        iMySopView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the permission list through the withSopSign helper; the constructor calls it with
     * "". Neither its onNext nor its onError touches the loading view.
     */
    public void getPowers(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getPowers(requestBody)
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
                            LogUtils.e(TAG, "getPowers -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Only the presence of "data" is checked, not its nullness or the
                                // state, so a reply like {"data":null} still reaches
                                // getPowersSuccess.
                                if (object.has("data")) {
                                    PowersBean data = GsonUtils.getInstance().get().fromJson(object, PowersBean.class);
                                    iMySopView.getPowersSuccess(data.getData());
                                } else {
                                    iMySopView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySopView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iMySopView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the failure text only; there is no hideLoadView here because
                        // none was shown.
                        iMySopView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the loading view before requesting seller data through the withSopSign helper; both
     * reply paths hide it.
     */
    public void getSellerData(String content) {
        iMySopView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getSellerData(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iMySopView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getSellerData -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // A non-null "data" value is the only check made. The state value
                                // is not inspected before getMySopSuccess.
                                if (object.has("data") && !object.get("data").isJsonNull()) {
                                    // Gson maps the whole reply onto MySopBean, and its data
                                    // member goes to getMySopSuccess.
                                    MySopBean data = GsonUtils.getInstance().get().fromJson(object, MySopBean.class);
                                    iMySopView.getMySopSuccess(data.getData());
                                } else {
                                    iMySopView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySopView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iMySopView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the loading view shown at the start before reporting the error
                        // text.
                        iMySopView.hideLoadView();
                        iMySopView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the token stored under the "Authorization" key via SPUtils, falling back to the
     * empty-string default when none is stored. It goes through the withSign helper. The reply
     * goes to refreshTokenSuccess or refreshTokenFailed rather than to a generic success callback.
     */
    public void refreshToken() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.newRefreshToken((String) SPUtils.get(BaseApplication.getContext(), "Authorization", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Calls hideLoadView although this method shows none.
                        iMySopView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            // the body carries the new token, so it is not logged
                            LogUtils.e(TAG, "refreshTokenStr -> onNext");
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Requires a "state" key rather than "data". An exact "success"
                                // gives refreshTokenSuccess with the bean's data, and any other
                                // value gives refreshTokenFailed with the server message. For
                                // {"state":"expired","message":"m"} the view gets
                                // refreshTokenFailed("m").
                                if (object.has("state")) {
                                    RegisterBean data = GsonUtils.getInstance().get().fromJson(object, RegisterBean.class);
                                    if ("success".equals(data.getState())) {
                                        iMySopView.refreshTokenSuccess(data.getData());
                                    } else {
                                        iMySopView.refreshTokenFailed(data.getMessage());
                                    }
                                } else {
                                    iMySopView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySopView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // A malformed token reply ends here with the format-error message, not
                            // with refreshTokenFailed.
                            iMySopView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure goes to the generic onFailed, not to
                        // refreshTokenFailed, so the view sees the two kinds of failure through
                        // different callbacks.
                        iMySopView.hideLoadView();
                        iMySopView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
