/*
 * Manages the shipping-address screen: it lists addresses, deletes one, and marks one as the
 * default, reporting each result to IAddressView. Constructing the presenter calls
 * getAddressList("") at once, so the loader is shown and the list request is in flight before the
 * screen calls anything. Each method builds a new signed DataApi, shows the loader, runs the
 * request on the io scheduler, hides the loader on the main thread and then parses the body.
 * Delete and set-default report success with no data, and the address list reaches the view only
 * through getAddressList.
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
import com.pelsalor.app.mine.model.AddressBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IAddressView;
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

public class MyAddressPresenter extends BasePresenter<IAddressView, LifecycleProvider> {

    private String TAG = "MyAddressPresenter";

    /**
     * Overwritten by each request method just before use; nothing reads it between calls.
     */
    private DataApi mDataApi;
    private IAddressView iAddressView;

    /**
     * Keeps the view for the anonymous observers and passes it to BasePresenter.
     */
    public MyAddressPresenter (IAddressView iAddressView) {
        super(iAddressView);
        this.iAddressView = iAddressView;
        // Initial load from the constructor: showLoadView is called on the view before this
        // constructor returns, and the result arrives later through setAddressList, setEmptyView
        // or onFailed.
        getAddressList("");
    }

    /**
     * 删除收货地址
     * @param addressID
     */
    public void getAddressDelete(String addressID) {
        iAddressView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // addressID is passed straight to the endpoint; this method makes no check for null or
        // empty input.
        mDataApi.getAddressDelete(addressID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loader is hidden before the body is read, so an IOException from
                        // string() leaves it hidden and only prints a stack trace.
                        iAddressView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAddressDelete -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // The gate is the "data" key, yet the outcome depends on state. A
                                // body with "data" and a state other than "success" goes to
                                // onFailed with its message, and a body without "data" is a format
                                // error whatever its state.
                                if(jsonObject.has("data")) {
                                    // SmsCodeBean is reused as a generic state, message and data
                                    // wrapper for this response.
                                    SmsCodeBean addressDelete = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(addressDelete.getState())){
                                        // Success carries no data; the list shown on screen
                                        // changes only when getAddressList runs again.
                                        iAddressView.setAddressDeleteSuccess();
                                    } else {
                                        iAddressView.onFailed(addressDelete.getMessage());
                                    }
                                } else {
                                    iAddressView.onFailed("数据格式错误");
                                }
                            } else {
                                iAddressView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        iAddressView.hideLoadView();
                        iAddressView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取地址列表
     * @param content
     */
    public void getAddressList(String content) {
        iAddressView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // content is sent as the raw request body; the constructor passes "".
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getAddressList(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAddressView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAddressList -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // The list response is never checked for state: any object with a
                                // "data" key is treated as a list result.
                                if(jsonObject.has("data")) {
                                    AddressBean addressBean = GsonUtils.getInstance().get().fromJson(jsonObject, AddressBean.class);
                                    // Null data and an empty list both show the empty view. For
                                    // example, {"data":[]} calls setEmptyView, while a body with
                                    // one address calls setAddressList with a list of size 1.
                                    if (addressBean.getData() == null || addressBean.getData().size() == 0){
                                        iAddressView.setEmptyView();
                                    } else {
                                        if (addressBean.getData() != null){
                                            iAddressView.setAddressList(addressBean.getData());
                                        }
                                    }
                                } else {
                                    iAddressView.onFailed("数据格式错误");
                                }
                            } else {
                                iAddressView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors hide the loader and report the message; this presenter leaves the
                        // list and the empty view as they were.
                        iAddressView.hideLoadView();
                        iAddressView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @param addressID
     */
    public void setDefaultAddress(String addressID) {
        iAddressView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // Same flow and checks as getAddressDelete against the default-address endpoint; success
        // calls setDefaultAddressSuccess with no data.
        mDataApi.setDefaultAddress(addressID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAddressView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "setDefaultAddress -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // As in getAddressDelete, "data" must be present, and the state,
                                // not the data, decides between setDefaultAddressSuccess and
                                // onFailed.
                                if(jsonObject.has("data")) {
                                    SmsCodeBean defaultAddress = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(defaultAddress.getState())){
                                        iAddressView.setDefaultAddressSuccess();
                                    } else {
                                        iAddressView.onFailed(defaultAddress.getMessage());
                                    }
                                } else {
                                    iAddressView.onFailed("数据格式错误");
                                }
                            } else {
                                iAddressView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Transport errors hide the loader and pass the throwable's message,
                        // possibly null, to onFailed.
                        iAddressView.hideLoadView();
                        iAddressView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
