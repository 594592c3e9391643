/*
 * Submits a company application, resubmits it after changes, and uploads the images that go with
 * it. sellerApplyCommit and sellerApplyUpdate post a JSON string built by the caller through the
 * signed Retrofit client. They show and hide the loading view and map a reply that has a "data"
 * key into SmsCodeBean, where the state "success" selects the success callback. uploadImage sends
 * one file as a multipart part through a separately signed client. It routes the returned URL to
 * one of four view callbacks chosen by fileType, shows no loading view, and reports only errors
 * that carry a message. The constructor sends no request.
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
import com.pelsalor.app.mine.view.IApplyForEnterByCompanyView;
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

public class ApplyForEnterByCompanyPresenter extends BasePresenter<IApplyForEnterByCompanyView, LifecycleProvider> {

    private String TAG = "ApplyForEnterByCompanyPresenter";
    private DataApi mDataApi;
    private IApplyForEnterByCompanyView iApplyForEnterByCompanyView;

    public ApplyForEnterByCompanyPresenter(IApplyForEnterByCompanyView iView) {
        super(iView);
        // No request starts here; each call begins only when the view invokes one of the methods
        // below.
        this.iApplyForEnterByCompanyView = iView;
    }

    /**
     * 企业入驻申请提交
     * @param json
     */
    public void sellerApplyCommit(String json) {
        iApplyForEnterByCompanyView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The json argument must already hold the complete request body; it is wrapped without
        // validation.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), (json));
        mDataApi.sellerApplyCommit(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iApplyForEnterByCompanyView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "sellerApplyCommit -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject json = el.getAsJsonObject();
                                // The reply must contain a "data" key before it is mapped; its
                                // state field then decides the outcome.
                                if (json.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(json, SmsCodeBean.class);
                                    // The comparison is exact and case-sensitive. "success" goes
                                    // to sellerApplyCommitSuccess, while "SUCCESS" or a missing
                                    // state goes to onFailed with the server's message.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iApplyForEnterByCompanyView.sellerApplyCommitSuccess(smsCodeBean.getData());
                                    } else {
                                        iApplyForEnterByCompanyView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iApplyForEnterByCompanyView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplyForEnterByCompanyView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iApplyForEnterByCompanyView.hideLoadView();
                        iApplyForEnterByCompanyView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 企业修改重新提交申请
     * @param json
     */
    public void sellerApplyUpdate(String json) {
        iApplyForEnterByCompanyView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), (json));
        // This follows the same steps as sellerApplyCommit and differs only in the endpoint and
        // the success callback.
        mDataApi.sellerApplyUpdate(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iApplyForEnterByCompanyView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "sellerApplyUpdate -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject json = el.getAsJsonObject();
                                if (json.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(json, SmsCodeBean.class);
                                    // The same lowercase "success" check applies; any other state
                                    // reports the server's message.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iApplyForEnterByCompanyView.sellerApplyUpdateSuccess(smsCodeBean.getData());
                                    } else {
                                        iApplyForEnterByCompanyView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iApplyForEnterByCompanyView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplyForEnterByCompanyView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iApplyForEnterByCompanyView.hideLoadView();
                        iApplyForEnterByCompanyView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 图片上传
     *
     * @param filePath
     * @param fileType
     */
    public void uploadImage(String filePath, String fileType) {
        // The client comes from withFileSign, unlike the withSign client used by the two JSON
        // requests.
        mDataApi = RetrofitHelper.getInstance().withFileSign().create(DataApi.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        // OkHttp reads the file only when the body is written, so a missing or unreadable path
        // fails during the request and arrives in onError rather than here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under the form field name "files", with the file's own name as its
        // filename.
        builder.addFormDataPart("files", file.getName(), requestFile);
        // The whole multipart body is built only to take its single part, because
        // DataApi.uploadImage takes a MultipartBody.Part.
        MultipartBody.Part part = builder.build().part(0);
        mDataApi.uploadImage(part)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Unlike the JSON requests, no loading view was shown, so none is hidden
                        // here.
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "uploadImage -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject json = el.getAsJsonObject();
                                // Upload replies are recognised by a "url" key instead of "data".
                                if (json.has("url")) {
                                    UploadImageBean uploadImageBean = GsonUtils.getInstance().get().fromJson(json, UploadImageBean.class);
                                    // The state must be uppercase "SUCCESS" here. Any other value
                                    // leaves the view without any callback.
                                    if ("SUCCESS".equals(uploadImageBean.getState())) {
                                        // fileType selects the callback. For example, "backIDCard"
                                        // calls only uploadBackIDCardSuccess, because the four
                                        // strings are distinct and at most one check matches. An
                                        // unknown fileType gets no callback even after a
                                        // successful upload.
                                        if ("frontIDCard".equals(fileType)) {
                                            iApplyForEnterByCompanyView.uploadFrontIDCardSuccess(uploadImageBean.getUrl());
                                        }
                                        if ("backIDCard".equals(fileType)) {
                                            iApplyForEnterByCompanyView.uploadBackIDCardSuccess(uploadImageBean.getUrl());
                                        }
                                        if ("businessLicense".equals(fileType)) {
                                            iApplyForEnterByCompanyView.uploadBusinessLicenseSuccess(uploadImageBean.getUrl());
                                        }
                                        if ("auctionUrl".equals(fileType)) {
                                            iApplyForEnterByCompanyView.uploadAuctionUrlSuccess(uploadImageBean.getUrl());
                                        }
                                    }
                                } else {
                                    iApplyForEnterByCompanyView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplyForEnterByCompanyView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // TextUtils.isEmpty treats null as empty, so errors without a message are
                        // not reported to the view.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            iApplyForEnterByCompanyView.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
