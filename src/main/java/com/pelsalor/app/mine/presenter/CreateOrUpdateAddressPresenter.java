/*
 * Sends address create, detail and update requests for one view and turns each JSON reply into a
 * callback on that view. Each public method shows the loading view, builds a signed DataApi, runs
 * the call on an io thread and handles the reply on the Android main thread. A reply counts only
 * if it parses to a JSON object with a "data" key; anything else ends in onFailed with the fixed
 * format-error text. The methods share the mDataApi field, which every call replaces, and nothing
 * stops two of them from running at the same time.
 */
package com.pelsalor.app.mine.presenter;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.AddressDetailBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.ICreateOrUpdateView;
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

public class CreateOrUpdateAddressPresenter extends BasePresenter<ICreateOrUpdateView, LifecycleProvider> {
    private String TAG = "CreateOrUpdateAddressPresenter";
    /**
     * Rebuilt at the start of every request; a request already started keeps its own Observable,
     * so replacing the field does not affect it.
     */
    private DataApi mDataApi;
    /**
     * Same object that is passed to super, kept here with its ICreateOrUpdateView type so the
     * anonymous observers can reach its callbacks.
     */
    private ICreateOrUpdateView iCreateOrUpdateView;

    public CreateOrUpdateAddressPresenter(ICreateOrUpdateView baseView) {
        super(baseView);
        iCreateOrUpdateView = baseView;
    }

    /**
     * Posts the caller's params string unchanged as the request body, typed with
     * Constants.Mediatypes; the presenter neither builds nor checks that content.
     */
    public void createAddress(String params) {
        iCreateOrUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        // observeOn puts the callbacks on the main thread and subscribeOn puts the call on an io
        // thread; their order in the chain does not change that.
        mDataApi.createAddress(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        // Loading is hidden before parsing, so it also goes away on the paths that
                        // end in the catch block, where the view gets no onFailed.
                        iCreateOrUpdateView.hideLoadView();
                        try {
                            // string() reads the whole body and can be read only once per
                            // ResponseBody, so the one string is reused for both logging and
                            // parsing.
                            String bodyStr = respondEntity.string();
                            LogUtils.e(TAG, "createAddress -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            // parse throws an unchecked JsonSyntaxException on malformed text. The
                            // catch below handles it like an IOException and only prints it.
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                // Only the key's presence is checked, not its value: a reply like
                                // {"data":null,...} still goes on to bean mapping.
                                if (json.has("data")) {
                                    SmsCodeBean body = GsonUtils.getInstance().get().fromJson(json, SmsCodeBean.class);
                                    // Only the exact state "success" counts; e.g.
                                    // {"state":"fail","message":"x","data":...} passes "x" to
                                    // onFailed, and a reply without a state also takes the
                                    // onFailed branch.
                                    if ("success".equals(body.getState())) {
                                        iCreateOrUpdateView.createAddressSuccess(body.getData());
                                    } else {
                                        iCreateOrUpdateView.onFailed(body.getMessage());
                                    }
                                } else {
                                    iCreateOrUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateOrUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iCreateOrUpdateView.hideLoadView();
                        // Failures of the call itself land here instead of in onNext, and their
                        // message text goes straight to the view.
                        iCreateOrUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches one address by the given arg; unlike create and update, no state field is checked,
     * so any object reply with a "data" key reaches setAddressDetailSuccess.
     */
    public void getAddressDetail(String arg) {
        iCreateOrUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getAddressDetail(arg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        iCreateOrUpdateView.hideLoadView();
                        try {
                            String bodyStr = respondEntity.string();
                            LogUtils.e(TAG, "getAddressDetail -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                if (json.has("data")) {
                                    AddressDetailBean body = GsonUtils.getInstance().get().fromJson(json, AddressDetailBean.class);
                                    // If the reply carried "data": null, getData() is null here
                                    // and is passed on as is.
                                    iCreateOrUpdateView.setAddressDetailSuccess(body.getData());
                                } else {
                                    iCreateOrUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateOrUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iCreateOrUpdateView.hideLoadView();
                        iCreateOrUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same request and reply rules as createAddress, but on success no data goes to the view; it
     * only learns that the update went through.
     */
    public void updateAddress(String params) {
        iCreateOrUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.updateAddress(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        iCreateOrUpdateView.hideLoadView();
                        try {
                            String bodyStr = respondEntity.string();
                            LogUtils.e(TAG, "updateAddress -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                if (json.has("data")) {
                                    SmsCodeBean body = GsonUtils.getInstance().get().fromJson(json, SmsCodeBean.class);
                                    if ("success".equals(body.getState())) {
                                        iCreateOrUpdateView.updateAddressSuccess();
                                    } else {
                                        iCreateOrUpdateView.onFailed(body.getMessage());
                                    }
                                } else {
                                    iCreateOrUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateOrUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iCreateOrUpdateView.hideLoadView();
                        iCreateOrUpdateView.onFailed(e.getMessage());
                        // The Throwable is logged with its stack trace, in addition to the
                        // message shown through onFailed.
                        Log.e("onError: ", "updateAddress", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
