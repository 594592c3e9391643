/*
 * Presenter for the final step of a seller application. It uploads one image per call and submits
 * or updates the application, reporting each outcome to the bound view. Every request rebuilds the
 * DataApi through RetrofitHelper, subscribes on the io scheduler and delivers on the Android main
 * thread. Each reply is read as raw text, logged, and parsed with JsonParser before being mapped
 * to a bean with GsonUtils, so a missing key short-circuits to a format-error message. Upload
 * results are routed by the caller's type string to one of four view callbacks, while submit and
 * update wrap their request in the loading indicator.
 */
package com.pelsalor.app.mine.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.model.UploadImageBean;
import com.pelsalor.app.mine.view.IApplicationInFinalView;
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

public class ApplicationInFinalPresenter extends BasePresenter<IApplicationInFinalView, LifecycleProvider> {

    /**
     * Log tag, used in each onNext to print the raw response body.
     */
    private String TAG = ApplicationInFinalPresenter.class.getSimpleName();
    /**
     * Reassigned by every request method, so it holds the client built for the most recent call;
     * chains already started keep their own reference.
     */
    private DataApi mDataApi;
    /**
     * Kept alongside the reference given to super so the callbacks can call view-specific methods
     * directly.
     */
    private IApplicationInFinalView iApplicationInFinalView;

    public ApplicationInFinalPresenter(IApplicationInFinalView iApplicationInFinalView) {
        super(iApplicationInFinalView);
        this.iApplicationInFinalView = iApplicationInFinalView;
    }

    //上传图片
    public void uploadImage(String path, final String type) {
        // Uploads use the file-signing client rather than withSign. Unlike submit and update, this
        // method never shows or hides the loading view.
        mDataApi = RetrofitHelper.getInstance().withFileSign().create(DataApi.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        // The whole file becomes the request body, labelled multipart/form-data; path must name a
        // readable file, as nothing here checks that it exists.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //添加表单数据
        builder.addFormDataPart("files", file.getName(), imageBody);
        // Only the single files part, carrying the file name, is passed to uploadImage; the form
        // body assembled by the builder is discarded.
        MultipartBody.Part part = builder.build().part(0);
        // A one-element array lets the anonymous observer assign the body text, since captured
        // locals must be effectively final.
        final String[]bodystr = {null};
        // subscribeOn(io) keeps the network call off the main thread and observeOn(main) lets the
        // callbacks touch the view; their order in the chain does not change that.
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
                            // string() reads the whole body once. An IOException here skips every
                            // view callback and only prints the stack trace.
                            bodystr[0] = responseBody.string();
                            LogUtils.e(TAG, "uploadImage -> onNext: bodyStr = " + bodystr[0]);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodystr[0]);
                            // Any reply that is not a JSON object, such as an array, ends in the
                            // format-error message.
                            if (el.isJsonObject()) {
                                JsonObject jsonObj = el.getAsJsonObject();
                                // The url key gates parsing, so a reply with a failure state but
                                // no url reports a format error rather than the upload-failed
                                // message.
                                if (jsonObj.has("url")) {
                                    UploadImageBean uploadImageBean = GsonUtils.getInstance().get().fromJson(jsonObj, UploadImageBean.class);
                                    // Exact, case-sensitive match on SUCCESS. Any other state,
                                    // including lowercase success, reports the upload-failed
                                    // message.
                                    if("SUCCESS".equals(uploadImageBean.getState())) {
                                        // type picks the callback: frontIDCard, backIDCard,
                                        // businessLicense or auctionUrl. The checks are separate
                                        // ifs, and any other type value gets no callback even
                                        // after a successful upload.
                                        if ("frontIDCard".equals(type)) {
                                            iApplicationInFinalView.uploadFrontIDCardSuccess(uploadImageBean.getUrl());
                                        }
                                        if ("backIDCard".equals(type)) {
                                            iApplicationInFinalView.uploadBackIDCardSuccess(uploadImageBean.getUrl());
                                        }
                                        if ("businessLicense".equals(type)) {
                                            iApplicationInFinalView.uploadBusinessLicenseSuccess(uploadImageBean.getUrl());
                                        }
                                        if ("auctionUrl".equals(type)) {
                                            iApplicationInFinalView.uploadAuctionUrlSuccess(uploadImageBean.getUrl());
                                        }
                                    } else {
                                        iApplicationInFinalView.onFailed("上传图片失败");
                                    }
                                } else {
                                    iApplicationInFinalView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplicationInFinalView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors with a null or empty message are dropped, so the view hears
                        // nothing about them.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            iApplicationInFinalView.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //提交卖家申请
    public void sellerApplyCommit(String bodys) {
        // The loading view is shown before the request and hidden at the start of onNext or
        // onError; onComplete does nothing.
        iApplicationInFinalView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // bodys is sent verbatim under the media type in Constants.Mediatypes; it is neither built
        // nor validated here.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), bodys);
        final String[]bodystr = {null};
        mDataApi.sellerApplyCommit(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iApplicationInFinalView.hideLoadView();
                        try {
                            bodystr[0] = responseBody.string();
                            LogUtils.e(TAG, "sellerApplyCommit -> onNext: bodyStr = " + bodystr[0]);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodystr[0]);
                            if (el.isJsonObject()) {
                                JsonObject jsonObj = el.getAsJsonObject();
                                // A data key is required before mapping to SmsCodeBean. Unlike
                                // uploadImage, the success check is for lowercase success, and the
                                // failure path shows the server's own message.
                                if (jsonObj.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObj, SmsCodeBean.class);
                                    if("success".equals(smsCodeBean.getState())) {
                                        // The data value from the reply is handed to the view as
                                        // the result of the submission.
                                        iApplicationInFinalView.sellerApplyCommitSuccess(smsCodeBean.getData());
                                    } else {
                                        iApplicationInFinalView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iApplicationInFinalView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplicationInFinalView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // If reading the body fails, the loading view is already hidden but no
                            // failure is reported.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iApplicationInFinalView.hideLoadView();
                        // Forwards the message even when it is null, unlike uploadImage, which
                        // filters empty messages.
                        iApplicationInFinalView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //修改卖家申请
    public void sellerApplyUpdate(String bodys) {
        // Same flow as sellerApplyCommit, but against sellerApplyUpdate, ending in
        // sellerApplyUpdateSuccess or onFailed; keep the two in step when changing either.
        iApplicationInFinalView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), bodys);
        final String[]bodystr = {null};
        mDataApi.sellerApplyUpdate(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iApplicationInFinalView.hideLoadView();
                        try {
                            bodystr[0] = responseBody.string();
                            LogUtils.e(TAG, "sellerApplyUpdate -> onNext: bodyStr = " + bodystr[0]);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodystr[0]);
                            if (el.isJsonObject()) {
                                JsonObject jsonObj = el.getAsJsonObject();
                                if (jsonObj.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObj, SmsCodeBean.class);
                                    if("success".equals(smsCodeBean.getState())) {
                                        iApplicationInFinalView.sellerApplyUpdateSuccess(smsCodeBean.getData());
                                    } else {
                                        iApplicationInFinalView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iApplicationInFinalView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplicationInFinalView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iApplicationInFinalView.hideLoadView();
                        iApplicationInFinalView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
