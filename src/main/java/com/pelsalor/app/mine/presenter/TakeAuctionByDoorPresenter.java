/*
 * Books a door pick-up for an auction item in two chained signed calls. updateShiper first stores
 * the shipper's name, phone and address. Only when that reply reports success does it call
 * sFExpressOrder with the same id and the pick-up start time. A single loading view spans both
 * calls: updateShiper shows it, and it is hidden either by sFExpressOrder's callbacks or by
 * updateShiper's own failure paths. Both replies are accepted when they are JSON objects with a
 * data key, and the state field then picks the view's success or failure callback.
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
import com.pelsalor.app.mine.view.ITakeAuctionByDoorView;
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

public class TakeAuctionByDoorPresenter extends BasePresenter<ITakeAuctionByDoorView, LifecycleProvider> {


    /**
     * Reassigned on each request, so it refers to the DataApi built for the latest call.
     */
    private DataApi mDataApi;
    private String TAG = "TakeAuctionByDoorPresenter";
    private ITakeAuctionByDoorView iTakeAuctionByDoorView;
    public TakeAuctionByDoorPresenter(ITakeAuctionByDoorView iView) {
        super(iView);
        this.iTakeAuctionByDoorView = iView;

    }

    /**
     * Does not call showLoadView itself, so a caller that wants a loading state must show it
     * first, as updateShiper does.
     */
    public void sFExpressOrder(String id,String sendStartTime){
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody mBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // id and sendStartTime go to the endpoint as separate arguments. The call runs on the io
        // scheduler and reports back on the main thread.
        mDataApi.SFExpressOrder(id,sendStartTime).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iTakeAuctionByDoorView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "SFExpressOrder -> onNext: bodyStr = " + bodyStr);
                    JsonElement element = new JsonParser().parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        // The check is for a data key rather than state, so a reply with a state
                        // but no data is treated as a format error.
                        if (jsonObject.has("data")) {
                            SmsCodeBean codeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            // Only an exact, case-sensitive success state counts. Any other value,
                            // including null, shows the server's message.
                            if("success".equals(codeBean.getState())){
                                iTakeAuctionByDoorView.takeAuctionByDoorSuccess();
                            }else {
                                iTakeAuctionByDoorView.onFailed(codeBean.getMessage());
                            }
                        }else {
                            iTakeAuctionByDoorView.onFailed("数据格式错误");
                        }

                    } else {
                        iTakeAuctionByDoorView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error in the second call still ends the shared loading view that updateShiper
                // started.
                iTakeAuctionByDoorView.hideLoadView();
                iTakeAuctionByDoorView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * sendStartTime is not sent by updateShiperV6. It is only carried forward to sFExpressOrder.
     */
    public void updateShiper(String  id, String shiperName, String shiperMobile,
                                   String shiperProvince, String shiperCity, String shiperArea,String shiperAddr,String sendStartTime){
        // Shown once here and left up across the chained sFExpressOrder request, so both calls
        // appear as one continuous load.
        iTakeAuctionByDoorView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody mBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // All seven shipper fields go to updateShiperV6 as separate arguments. The captured id and
        // sendStartTime are reused in onNext to chain the order.
        mDataApi.updateShiperV6(id,shiperName,shiperMobile,shiperProvince,shiperCity,shiperArea,shiperAddr).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // The loading view stays up on success, because the chained sFExpressOrder hides
                // it. On the failure branches here it is hidden before reporting the failure.
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "updateShiper -> onNext: bodyStr = " + bodyStr);
                    JsonElement element = new JsonParser().parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            SmsCodeBean codeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            if("success".equals(codeBean.getState())){
                                // Because the chain starts from onNext on the main thread, the
                                // order request begins only after the shipper update has been read
                                // as a success.
                                sFExpressOrder(id,sendStartTime);
                            }else {
                                iTakeAuctionByDoorView.hideLoadView();
                                iTakeAuctionByDoorView.onFailed(codeBean.getMessage());
                            }
                        }else {
                            iTakeAuctionByDoorView.hideLoadView();
                            iTakeAuctionByDoorView.onFailed("数据格式错误");
                        }

                    } else {
                        iTakeAuctionByDoorView.hideLoadView();
                        iTakeAuctionByDoorView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // After a network error here sFExpressOrder is never called, so this is the only
                // place that clears the loading view on that path.
                iTakeAuctionByDoorView.hideLoadView();
                iTakeAuctionByDoorView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
