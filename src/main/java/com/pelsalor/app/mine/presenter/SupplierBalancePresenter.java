/*
 * Fetches the supplier's balance with a signed call whose raw request body is the given query id,
 * then hands the value or a failure message to the view. The constructor starts a first request
 * with an empty query id, so the view shows a loading state as soon as the presenter exists. The
 * call runs on the io scheduler with callbacks on the main thread. A reply counts as success only
 * when it is a JSON object with a state equal to success.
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
import com.pelsalor.app.mine.view.ISupplierBalanceView;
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

public class SupplierBalancePresenter extends BasePresenter<ISupplierBalanceView, LifecycleProvider> {


    private DataApi mDataApi;
    private String TAG = "SupplierBalancePresenter";
    private ISupplierBalanceView iSupplierBalanceView;
    public SupplierBalancePresenter(ISupplierBalanceView iView) {
        super(iView);
        this.iSupplierBalanceView = iView;
        getSupplierBalance("");

    }

    public void getSupplierBalance(String queryId){
        iSupplierBalanceView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // queryId becomes the whole request body under the media type from Constants. The empty
        // string passed by the constructor gives a zero-length body.
        RequestBody mBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), queryId);
        mDataApi.getSupplierBalance(mBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // Hiding first means no parsed outcome leaves the loading view on screen, and
                // neither does a failed read of the body.
                iSupplierBalanceView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "getSupplierBalance -> onNext: bodyStr = " + bodyStr);
                    JsonElement element = new JsonParser().parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        if (jsonObject.has("state")) {
                            // The reply is mapped to SmsCodeBean. Its data value goes to
                            // setBalance unchanged, and its message is shown when state is
                            // anything but success.
                            SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                            if ("success".equals(smsCodeBean.getState())) {
                                iSupplierBalanceView.setBalance(smsCodeBean.getData());
                            } else {
                                iSupplierBalanceView.onFailed(smsCodeBean.getMessage());
                            }
                        } else {
                            // A JSON object without state and a reply that is not an object both
                            // end with the same fixed format-error message.
                            iSupplierBalanceView.onFailed("数据格式错误");
                        }

                    } else {
                        iSupplierBalanceView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSupplierBalanceView.hideLoadView();
                iSupplierBalanceView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
