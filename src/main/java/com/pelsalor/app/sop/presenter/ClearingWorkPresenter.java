/*
 * Loads a reserve detail and the user's addresses and submits a reserve purchase, passing parsed
 * results to IClearingWorkView. Every method builds a signed DataApi, runs the call on the io
 * scheduler and handles the reply on the Android main thread. A reply must be a JSON object
 * containing "data"; otherwise onFailed gets the format-error text, and transport errors reach
 * onFailed with the throwable's message. Only buyerNetArtworkReserveDetail shows the loading view,
 * while the purchase and address replies hide it, as do errors from all three calls.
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
import com.pelsalor.app.mine.model.AddressBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.SopAuctionOtherDetail;
import com.pelsalor.app.sop.view.IClearingWorkView;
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

public class ClearingWorkPresenter extends BasePresenter<IClearingWorkView, LifecycleProvider> {
    /**
     * Reassigned by each request method; requests already sent keep their own chains, so
     * overlapping calls do not interfere through this field.
     */
    private DataApi mDataApi;
    private IClearingWorkView iClearingWorkView;
    private String TAG = ClearingWorkPresenter.class.getSimpleName();

    public ClearingWorkPresenter(IClearingWorkView iClearingWorkView) {
        super(iClearingWorkView);
        this.iClearingWorkView = iClearingWorkView;
    }

    /**
     * Submits the reserve purchase; workId, shipId, addressId and count go straight to the API
     * call as arguments.
     */
    public void buyerNetArtworkReserveBuy(String workId, String shipId, String addressId, int count) {
        // A new signed service is created for each purchase attempt.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.buyerNetArtworkReserveBuy(workId, shipId, addressId, count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The loader is hidden on every reply although this method never shows
                        // one, so any loader the screen opened earlier is closed here.
                        iClearingWorkView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "buyerNetArtworkReserveBuy -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // SmsCodeBean supplies state, message and data; only a state
                                    // of exactly "success" counts, and then its data goes to
                                    // buyerNetArtworkReserveBuySuccess.
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        iClearingWorkView.buyerNetArtworkReserveBuySuccess(bean.getData());
                                    } else {
                                        // Any other state, or none, forwards the server's own
                                        // message, since the constant sits on the left of equals.
                                        iClearingWorkView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iClearingWorkView.onFailed("数据格式错误");
                                }
                            } else {
                                iClearingWorkView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed; the view receives neither
                            // success nor onFailed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        iClearingWorkView.hideLoadView();
                        iClearingWorkView.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the reserve detail; id goes to the API as a plain argument, not wrapped in a
     * RequestBody.
     */
    public void buyerNetArtworkReserveDetail(String id) {
        // The success path of this method does not hide this loader; an error hides it, as does a
        // later reply to the purchase or address request.
        iClearingWorkView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.buyerNetArtworkReserveDetail(id)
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
                            LogUtils.e(TAG, "buyerNetArtworkReserveDetail -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // Gson maps the whole reply into SopAuctionOtherDetail and
                                    // only its data part reaches the view; no state field is
                                    // checked on this path.
                                    SopAuctionOtherDetail bean = GsonUtils.getInstance().get().fromJson(jsonObject, SopAuctionOtherDetail.class);
                                    iClearingWorkView.buyerNetArtworkReserveDetailSuccess(bean.getData());
                                } else {
                                    iClearingWorkView.onFailed("数据格式错误");
                                }
                            } else {
                                iClearingWorkView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding before onFailed closes the loader opened at the start of this
                        // method when the request fails.
                        iClearingWorkView.hideLoadView();
                        iClearingWorkView.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the user's saved addresses; requestBody is sent as the raw body with the
     * Constants.Mediatypes type, and no loader is shown.
     */
    public void getAllAddress(String requestBody) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), requestBody);
        mDataApi.getAllAddress(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Closes whichever loader is open, including one still left by
                        // buyerNetArtworkReserveDetail, before the reply is checked.
                        iClearingWorkView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getAllAddress -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // AddressBean is read from the whole reply object, and its
                                    // data part becomes the address list given to
                                    // getAllAddressSuccess.
                                    AddressBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AddressBean.class);
                                    iClearingWorkView.getAllAddressSuccess(bean.getData());
                                } else {
                                    iClearingWorkView.onFailed("数据格式错误");
                                }
                            } else {
                                iClearingWorkView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        iClearingWorkView.hideLoadView();
                        // The throwable's message is passed through unchanged, so the view shows
                        // whatever text the transport or HTTP error carries.
                        iClearingWorkView.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
