/*
 * Loads and saves seller information for the address-management view. Creating the presenter at
 * once starts a getOne request. getOne passes the parsed data object to
 * getSellerInformationSuccess. update sends caller-built JSON and reports success only when the
 * response state is exactly "success". Both follow the same flow: show the loader, build a DataApi
 * with withSopSign(), run on the IO scheduler, then hide the loader and parse on the main thread.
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
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.view.IMySopAddressManagerView;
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

public class MySopAddressManagerPresenter extends BasePresenter<IMySopAddressManagerView,LifecycleProvider> {
    private DataApi mDataApi;
    private IMySopAddressManagerView iMySopAddressManagerView;
    private String TAG="MySopAddressManagerPresenter";
    public MySopAddressManagerPresenter(IMySopAddressManagerView iMySopAddressManagerView) {
        super(iMySopAddressManagerView);
        this.iMySopAddressManagerView=iMySopAddressManagerView;

        // This runs before the constructor returns, so showLoadView is invoked on the view before
        // the caller even holds the presenter.
        getOne("");
    }

    /**
     * Fetches the seller information; json is sent verbatim as the request body, and the
     * constructor's own call passes an empty string.
     */
    public void getOne(String json){
        iMySopAddressManagerView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body=RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.getOne(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>(){
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(ResponseBody value) {
                        // Hidden first, so the loader is closed whatever the body holds.
                        iMySopAddressManagerView.hideLoadView();
                        try {
                            String bodyStr=value.string();
                            LogUtils.e(TAG,"getOne -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // The body is mapped onto SellerInformationBean and only its data
                                // part reaches the view; a present but null data is passed on as
                                // null.
                                if (jsonObject.has("data")) {
                                    SellerInformationBean sellerInformationBean = GsonUtils.getInstance().get().fromJson(jsonObject, SellerInformationBean.class);
                                    iMySopAddressManagerView.getSellerInformationSuccess(sellerInformationBean.getData());

                                } else {
                                    // A missing data key and a non-object body both report the
                                    // fixed format-error message.
                                    iMySopAddressManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySopAddressManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed; the view gets no callback.
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        iMySopAddressManagerView.hideLoadView();
                        iMySopAddressManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Saves seller information from caller-built JSON. Success is judged by the state field in the
     * body, so a response that arrives normally but carries another state still goes to onFailed
     * with the server's message.
     */
    public void update(String json){
        iMySopAddressManagerView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body=RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.update(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>(){
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(ResponseBody value) {
                        iMySopAddressManagerView.hideLoadView();
                        try {
                            String bodyStr=value.string();
                            LogUtils.e(TAG,"update -> onNext: bodyStr = "+bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // An exact, case-sensitive match; a null state falls to the
                                    // else branch without throwing.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iMySopAddressManagerView.updateAddressSuccess();
                                    } else {
                                        iMySopAddressManagerView.onFailed(smsCodeBean.getMessage());
                                    }

                                } else {
                                    iMySopAddressManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iMySopAddressManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A request error closes the loader and passes the throwable's message,
                        // which can be null, to onFailed.
                        iMySopAddressManagerView.hideLoadView();
                        iMySopAddressManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
