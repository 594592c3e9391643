/*
 * Requests the user's account data with the caller's params as the body and hands the returned
 * data value to the view's setAccount. The call runs on the io scheduler and answers on the main
 * thread, where the loading view shown at the start is hidden in both onNext and onError. The body
 * is read as text, parsed to a JSON object, required to carry a data key and mapped to
 * SmsCodeBean; a lowercase "success" state leads to setAccount, any other state to onFailed with
 * the server's message.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IAuctionMoneyView;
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

public class AuctionMoneyPresenter extends BasePresenter<IAuctionMoneyView, LifecycleProvider> {

    private String TAG = "AuctionMoneyPresenter";

    /**
     * The constructor's view, kept in its own field; every callback here goes through it.
     */
    private IAuctionMoneyView iAuctionMoneyView;

    /**
     * Rebuilt from withSign() on every call to getUserInvestAccount.
     */
    private DataApi mDataApi;

    public AuctionMoneyPresenter(IAuctionMoneyView view) {
        super(view);
        this.iAuctionMoneyView = view;
    }

    /**
     * params is passed through unchanged as a body with the media type from Constants.Mediatypes.
     */
    public void getUserInvestAccount(String params) {
        iAuctionMoneyView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        // Network work runs on io; onNext and onError run on the main thread.
        mDataApi.getUserInvestAccount(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden first, so loading clears whatever the parse below finds.
                        iAuctionMoneyView.hideLoadView();
                        try {
                            // The body can be read only once; an IOException is printed and the
                            // view receives no failure callback.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getUserInvestAccount -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                // Without a data key, even a body with state and message, such as
                                // {"state":"fail","message":"x"}, shows the fixed error text
                                // rather than x.
                                if (asJsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(asJsonObject, SmsCodeBean.class);
                                    // Null or any other state falls to onFailed with the server's
                                    // message.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iAuctionMoneyView.setAccount(smsCodeBean.getData());
                                    } else {
                                        iAuctionMoneyView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAuctionMoneyView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionMoneyView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionMoneyView.hideLoadView();
                        // The throwable's message is passed as is and may be null.
                        iAuctionMoneyView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
