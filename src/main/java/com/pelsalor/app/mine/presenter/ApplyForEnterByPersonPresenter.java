/*
 * Sends a seller application and its update as raw request bodies, and uploads single image files
 * as multipart forms, reporting each outcome to the view interface. Every public method rebuilds
 * the DataApi client into the shared mDataApi field, runs the request on the io scheduler and
 * receives the result on the Android main thread. There the body is read as text, parsed with
 * Gson's JsonParser, checked for a required key and mapped to a bean whose state picks a success
 * callback or onFailed. The commit and update calls pair showLoadView with hideLoadView, while
 * uploadImage uses no loading view and routes its result by an image-type tag.
 */
package com.pelsalor.app.mine.presenter;

import android.text.TextUtils;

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
import com.pelsalor.app.mine.model.UploadImageBean;
import com.pelsalor.app.mine.view.IApplyForEnterByPersonView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ApplyForEnterByPersonPresenter extends BasePresenter<IApplyForEnterByPersonView, LifecycleProvider> {

    /**
     * Tag for every LogUtils.e line in this presenter; each of those lines also carries the full
     * response body text.
     */
    private String TAG = "ApplyForEnterByPersonPresenter";

    /**
     * The view given to the constructor, kept in its own field; every callback in this class goes
     * through it.
     */
    private IApplyForEnterByPersonView iApplyForEnterByPersonView;

    /**
     * Overwritten at the start of each request; each chain calls its endpoint right away, so a
     * later call replacing the field does not change a request already built.
     */
    private DataApi mDataApi;

    public ApplyForEnterByPersonPresenter(IApplyForEnterByPersonView view) {
        super(view);
        this.iApplyForEnterByPersonView = view;
    }

    /**
     * params is sent unchanged as the request body, so its content is entirely the caller's
     * responsibility. Loading is shown here and hidden on the first onNext or onError.
     */
    public void sellerApplyCommit(String params) {
        iApplyForEnterByPersonView.showLoadView();
        // A new client from withSign() is created on every call rather than reused from an earlier
        // one.
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        // The body's media type comes from Constants.Mediatypes; nothing here checks that params
        // matches it.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        // subscribeOn puts the network work on the io scheduler wherever it sits in the chain,
        // while observeOn makes onNext and onError run on the main thread, where the view may be
        // touched.
        mDataApi.sellerApplyCommit(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before any parsing, so the loading view clears on every onNext
                        // outcome, including a failed read.
                        iApplyForEnterByPersonView.hideLoadView();
                        try {
                            // string() consumes the body and can run only once; an IOException
                            // here is only printed, and the view then gets no onFailed call.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "sellerApplyCommit -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                // The data key is required even for a failure: a body like
                                // {"state":"fail","message":"x"} has no data key and shows the
                                // fixed error text instead of x.
                                if (asJsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(asJsonObject, SmsCodeBean.class);
                                    // Exact lowercase compare; a state of "SUCCESS" or null goes
                                    // to onFailed with the server's message.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iApplyForEnterByPersonView.sellerApplyCommitSuccess(smsCodeBean.getData());
                                    } else {
                                        iApplyForEnterByPersonView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iApplyForEnterByPersonView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplyForEnterByPersonView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // A body that is not valid JSON makes parse throw JsonSyntaxException,
                            // a subclass of JsonParseException, and ends here with the fixed error
                            // text.
                            iApplyForEnterByPersonView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request observable also clear loading and forward the
                        // throwable's message, which can be null.
                        iApplyForEnterByPersonView.hideLoadView();
                        iApplyForEnterByPersonView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as sellerApplyCommit against the update endpoint; on success the data value goes
     * to sellerApplyUpdateSuccess.
     */
    public void sellerApplyUpdate(String params) {
        iApplyForEnterByPersonView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.sellerApplyUpdate(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iApplyForEnterByPersonView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            // Logged under the update name so the two flows can be told apart in
                            // the log.
                            LogUtils.e(TAG, "sellerApplyUpdate -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                // As with commit, a body without a data key gets the fixed error
                                // text even when it carries a message.
                                if (asJsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(asJsonObject, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iApplyForEnterByPersonView.sellerApplyUpdateSuccess(smsCodeBean.getData());
                                    } else {
                                        iApplyForEnterByPersonView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iApplyForEnterByPersonView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplyForEnterByPersonView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iApplyForEnterByPersonView.hideLoadView();
                        iApplyForEnterByPersonView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads the file at filePath; imageType only decides which view callback receives the
     * returned url.
     */
    public void uploadImage(final String filePath, final String imageType) {
        // Uses the client from withFileSign() rather than withSign(), the only such call in this
        // class.
        mDataApi = RetrofitHelper.getInstance()
                .withFileSign()
                .create(DataApi.class);
        // A form-type multipart body is built only to produce one correctly formed part for the
        // endpoint.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(filePath);
        // The file is not opened or checked here; a missing or unreadable path fails only when the
        // request body is written, and arrives through onError.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multipartBody.addFormDataPart("files", file.getName(), requestBody);
        // part(0) is the only part added: field name "files", with the file's own name as the
        // filename.
        MultipartBody.Part part = multipartBody.build().part(0);
        mDataApi.uploadImage(part)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "uploadImage -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                // This response must carry a url key instead of data.
                                if (asJsonObject.has("url")) {
                                    UploadImageBean uploadImageBean = GsonUtils.getInstance().get().fromJson(asJsonObject, UploadImageBean.class);
                                    // Uppercase "SUCCESS", unlike the lowercase compare of the
                                    // other requests; any other state produces no view callback.
                                    if ("SUCCESS".equals(uploadImageBean.getState())) {
                                        // Only these three exact tags are handled, each by a
                                        // separate if; for example, imageType "backIDCard" with
                                        // state SUCCESS calls only uploadBackIDCardSuccess(url),
                                        // and any other tag gets nothing.
                                        if ("frontIDCard".equals(imageType)) {
                                            iApplyForEnterByPersonView.uploadFrontIDCardSuccess(uploadImageBean.getUrl());
                                        }
                                        if ("backIDCard".equals(imageType)) {
                                            iApplyForEnterByPersonView.uploadBackIDCardSuccess(uploadImageBean.getUrl());
                                        }
                                        if ("auctionUrl".equals(imageType)) {
                                            iApplyForEnterByPersonView.uploadAuctionUrlSuccess(uploadImageBean.getUrl());
                                        }
                                    }
                                } else {
                                    iApplyForEnterByPersonView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplyForEnterByPersonView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // TextUtils.isEmpty covers both null and empty, so errors without a
                        // message never reach the view.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            iApplyForEnterByPersonView.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
