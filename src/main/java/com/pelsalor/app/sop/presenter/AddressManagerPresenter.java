/*
 * Fetches the seller's information as soon as the presenter is built, and sends seller address
 * updates on request. Both requests post a JSON string through a signed DataApi service on the io
 * scheduler, show the loading view first and hide it in onNext or onError on the main thread. A
 * response must parse to a JSON object with a "data" key before it is mapped with Gson. Seller
 * data goes straight to the view, while an address update is judged by the response's state field.
 * Format problems and request errors reach the view through onFailed, and the shared mDataApi
 * field is reassigned on each call.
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
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.view.IAddressManagerView;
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

public class AddressManagerPresenter extends BasePresenter<IAddressManagerView, LifecycleProvider> {
    private String TAG = "AddressManagerPresenter";
    private IAddressManagerView iAddressManagerView;
    private DataApi mDataApi;

    public AddressManagerPresenter(IAddressManagerView iAddressManagerView) {
        super(iAddressManagerView);
        this.iAddressManagerView = iAddressManagerView;
        String jsonData = "";
        // The request goes out during construction, so the view must be ready for callbacks by
        // then.
        getOne(jsonData);
    }


    /**
     * 获取卖家信息
     *
     * @param jsondata
     */
    public void getOne(String jsondata) {
        // Paired with hideLoadView in onNext or onError.
        iAddressManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsondata);
        mDataApi.getOne(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                iAddressManagerView.hideLoadView();
                try {
                    // An IOException here is only printed, so the view gets no failure message.
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "getOne -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            // The whole response is mapped, but the view receives only its data
                            // part.
                            SellerInformationBean sellerInformationBean = GsonUtils.getInstance().get().fromJson(jsonObject, SellerInformationBean.class);

                            iAddressManagerView.getSellerInformationSuccess(sellerInformationBean.getData());
                        } else {
                            iAddressManagerView.onFailed("数据格式错误");
                        }
                    } else {
                        iAddressManagerView.onFailed("数据格式错误");
                    }
                } catch (JsonParseException e) {
                    // getOne is the only method in this class that turns unparsable text into the
                    // format-error message.
                    iAddressManagerView.onFailed("数据格式错误");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iAddressManagerView.hideLoadView();
                iAddressManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * 更新卖家地址
     *
     * @param jsondata
     */
    public void updateSellerAddress(String jsondata) {
        // jsondata is sent unchanged as the request body.
        iAddressManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsondata);
        mDataApi.updateSellerAddress(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                iAddressManagerView.hideLoadView();
                try {
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "updateSellerAddress -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // "data" must be present even though only state and message are read, so a
                        // reply carrying a state but no data counts as a format error.
                        if (jsonObject.has("data")) {
                            SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            // The comparison is exact and case-sensitive: "SUCCESS" or a missing
                            // state both go to the failure branch with the server's message.
                            if ("success".equals(smsCodeBean.getState())) {
                                iAddressManagerView.updateAddressSuccess();
                            } else {
                                iAddressManagerView.onFailed(smsCodeBean.getMessage());
                            }
                        } else {
                            iAddressManagerView.onFailed("数据格式错误");
                        }
                    } else {
                        iAddressManagerView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // Loading is already hidden here, but no failure reaches the view.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loading view is hidden before the error message is shown.
                iAddressManagerView.hideLoadView();
                iAddressManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }
}
