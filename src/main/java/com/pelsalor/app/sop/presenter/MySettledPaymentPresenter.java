/*
 * Fetches seller data for the settled-payment view. getSellerData wraps a caller-supplied JSON
 * string as the request body and sends it through a DataApi built with withSopSign(). It then
 * hands the parsed data object to IMySettledPaymentView. The request runs on the IO scheduler, and
 * the result arrives on the main thread, where the loader is hidden first and failures go to
 * onFailed.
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
import com.pelsalor.app.sop.model.SellerDataBean;
import com.pelsalor.app.sop.view.IMySettledPaymentView;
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

public class MySettledPaymentPresenter extends BasePresenter<IMySettledPaymentView,LifecycleProvider> {
    private DataApi mDataApi;
    private IMySettledPaymentView iMySettledPaymentView;
    private String TAG="MySettledPaymentPresenter";
    public MySettledPaymentPresenter(IMySettledPaymentView iMySettledPaymentView) {
        super(iMySettledPaymentView);
        this.iMySettledPaymentView=iMySettledPaymentView;
    }

    /**
     * json must already be a serialized request; it is sent as-is with the Constants.Mediatypes
     * content type and is not checked here.
     */
    public void getSellerData(String json){
        iMySettledPaymentView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body=RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.getSellerData(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>(){
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(ResponseBody value) {
                        // Closing the loader before parsing leaves it hidden whatever the body
                        // turns out to be.
                        iMySettledPaymentView.hideLoadView();
                        try {
                            String bodyStr=value.string();
                            LogUtils.e(TAG,"getSellerData -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Only the presence of data is checked; a data value that is JSON
                                // null still gets through, and whatever getData() returns goes to
                                // the view unchanged.
                                if (jsonObject.has("data")) {
                                    SellerDataBean sellerDataBean = GsonUtils.getInstance().get().fromJson(jsonObject, SellerDataBean.class);
                                     iMySettledPaymentView.getSellerDataSuccess(sellerDataBean.getData());

                                } else {
                                    // A missing data key and a non-object body both report the
                                    // same fixed format-error message.
                                    iMySettledPaymentView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySettledPaymentView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed; the view gets no callback.
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A request error ends here with the throwable's message, which can be
                        // null.
                        iMySettledPaymentView.hideLoadView();
                        iMySettledPaymentView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
