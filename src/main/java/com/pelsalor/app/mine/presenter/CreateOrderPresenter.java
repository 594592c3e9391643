/*
 * Drives an order screen: it loads an order preview and an address, and submits the final order.
 * The constructor starts createOrder and getAddress at once, so the view must already accept
 * callbacks when the presenter is built, and the two replies can come back in either order. Only
 * createOrder and doCreateOrder show the loading view, yet every reply and error path hides it, so
 * whichever reply lands first hides it. getAddress and getSimpleAddress share the same reply
 * handling, which ends in getAddressSuccess, getAddressEmpty or onFailed. All calls run on an io
 * thread and report on the Android main thread.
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
import com.pelsalor.app.mine.model.AddressDefaultBean;
import com.pelsalor.app.mine.model.CreateOrderBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.ICreateOrderView;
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

public class CreateOrderPresenter extends BasePresenter<ICreateOrderView, LifecycleProvider> {
    private String TAG = "CreateOrderPresenter";
    /**
     * Replaced by each call; requests already started keep their own Observable.
     */
    private DataApi mDataApi;
    /**
     * The same view given to super, stored with its ICreateOrderView type for the callbacks below.
     */
    private ICreateOrderView iCreateOrderView;

    public CreateOrderPresenter(ICreateOrderView baseView) {
        super(baseView);
        iCreateOrderView = baseView;
        // The order only decides which request is sent first; neither one waits for the other's
        // reply.
        createOrder();
        getAddress();
    }

    /**
     * Sends an empty body, and the reply fills the product count, cost and auction list on the
     * view. Unlike the other calls, no state field is checked here.
     */
    public void createOrder() {
        iCreateOrderView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.createOrder(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        iCreateOrderView.hideLoadView();
                        try {
                            String bodyStr = respondEntity.string();
                            LogUtils.e(TAG, "createOrder -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                // Only the key's presence is checked here; a null value is handled
                                // just below.
                                if (json.has("data")) {
                                    CreateOrderBean body = GsonUtils.getInstance().get().fromJson(json, CreateOrderBean.class);
                                    // A "data" key holding null is reported as a failure instead
                                    // of being read.
                                    if (body.getData() == null) {
                                        iCreateOrderView.onFailed("数据格式错误");
                                        return;
                                    }
                                    // Count and cost are set before the auction list is looked at,
                                    // so they reach the view even when the list is empty.
                                    iCreateOrderView.setProductCountAndCost(body.getData().
                                            getProductCount(), body.getData().getProductCost());
                                    // The list goes to the view only if it has at least one
                                    // element and the first is non-null; e.g. [a, b] is passed
                                    // whole, but [] or [null, b] is not, and setAuctions is then
                                    // never called.
                                    if (body.getData().getAuctions().size() != 0) {
                                        if (body.getData().getAuctions().get(0) != null) {
                                            iCreateOrderView.setAuctions(body.getData().getAuctions());
                                        }
                                    }
                                } else {
                                    iCreateOrderView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateOrderView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iCreateOrderView.hideLoadView();
                        iCreateOrderView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Submits the ship id and the chosen address as call arguments, not as a request body. On state
     * "success" the returned data goes to doCreateOrderSuccess.
     */
    public void doCreateOrder(String shipId, String addressId) {
        iCreateOrderView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.doCreateOrder(shipId, addressId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        iCreateOrderView.hideLoadView();
                        try {
                            String bodyStr = respondEntity.string();
                            LogUtils.e(TAG, "doCreateOrder -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                if (json.has("data")) {
                                    SmsCodeBean body = GsonUtils.getInstance().get().fromJson(json, SmsCodeBean.class);
                                    // On "success" the data field goes to doCreateOrderSuccess;
                                    // any other state, or none, sends the bean's message to
                                    // onFailed.
                                    if ("success".equals(body.getState())) {

                                        iCreateOrderView.doCreateOrderSuccess(body.getData());
                                    } else {
                                        iCreateOrderView.onFailed(body.getMessage());
                                    }
                                } else {
                                    iCreateOrderView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateOrderView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iCreateOrderView.hideLoadView();
                        iCreateOrderView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the address for the order without showing the loading view, although its reply still
     * hides it. The constructor starts it alongside createOrder.
     */
    public void getAddress() {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getAddress(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        iCreateOrderView.hideLoadView();
                        try {
                            String bodyStr = respondEntity.string();
                            LogUtils.e(TAG, "getAddress -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                if (json.has("data")) {
                                    AddressDefaultBean body = GsonUtils.getInstance().get().fromJson(json, AddressDefaultBean.class);
                                    // There are three outcomes: "success" with data calls
                                    // getAddressSuccess, "success" with null data calls
                                    // getAddressEmpty, and any other state calls onFailed with the
                                    // server message. For example, {"state":"success","data":null}
                                    // puts the view in its no-address state.
                                    if ("success".equals(body.getState())) {
                                        if (body.getData() != null) {
                                            iCreateOrderView.getAddressSuccess(body.getData());
                                        } else {
                                            iCreateOrderView.getAddressEmpty();
                                        }
                                    } else {
                                        iCreateOrderView.onFailed(body.getMessage());
                                    }
                                } else {
                                    iCreateOrderView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateOrderView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iCreateOrderView.hideLoadView();
                        // The view first falls back to its no-address state and only then gets the
                        // error message, so a failed call still leaves the address part in a
                        // defined state.
                        iCreateOrderView.getAddressEmpty();
                        iCreateOrderView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests an address by arg through the String overload of getAddress. The reply is handled
     * exactly like getAddress's and ends in the same view callbacks.
     */
    public void getSimpleAddress(String arg) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getAddress(arg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        iCreateOrderView.hideLoadView();
                        try {
                            String bodyStr = respondEntity.string();
                            // This logs with the getAddress label, so its log lines look the same
                            // as those from getAddress.
                            LogUtils.e(TAG, "getAddress -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                if (json.has("data")) {
                                    AddressDefaultBean body = GsonUtils.getInstance().get().fromJson(json, AddressDefaultBean.class);
                                    if ("success".equals(body.getState())) {
                                        if (body.getData() != null) {
                                            iCreateOrderView.getAddressSuccess(body.getData());
                                        } else {
                                            iCreateOrderView.getAddressEmpty();
                                        }
                                    } else {
                                        iCreateOrderView.onFailed(body.getMessage());
                                    }
                                } else {
                                    iCreateOrderView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateOrderView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iCreateOrderView.hideLoadView();
                        iCreateOrderView.getAddressEmpty();
                        iCreateOrderView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
