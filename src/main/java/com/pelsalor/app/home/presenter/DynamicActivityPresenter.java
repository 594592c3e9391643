/*
 * Uploads one image file for the photo-posting screen and reports the returned URL to the view.
 * uploadImage wraps the file at the given path in a multipart form part named "files". It sends
 * that part through the file-signing DataApi on the RxJava io scheduler and handles the reply on
 * the Android main thread. The type argument picks the view callback that receives the URL:
 * "multiple" goes to uploadImageUrlSuccess, anything else to uploadImageSingleUrlSuccess.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.view.IDynamicActivityView;
import com.pelsalor.app.mine.model.UploadImageBean;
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

/**
 * 发布照片
 */

public class DynamicActivityPresenter extends BasePresenter<IDynamicActivityView, LifecycleProvider> {
    private String TAG = "DynamicActivityPresenter";
    private IDynamicActivityView iDynamicActivityView;
    /**
     * Replaced on each upload; an upload already in flight keeps the chain it built.
     */
    private DataApi mDataApi;

    public DynamicActivityPresenter(IDynamicActivityView iDynamicActivityView) {
        super(iDynamicActivityView);
        this.iDynamicActivityView = iDynamicActivityView;
    }

    /**
     * 上传图片
     */
    public void uploadImage(String path,final String type) {
        // Uses withFileSign rather than the withSign used for the JSON requests, since the body is
        // multipart.
        mDataApi = RetrofitHelper.getInstance().withFileSign().create(DataApi.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The path is not checked here; OkHttp reads the file only when the request body is
        // written, on the io thread.
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("files", file.getName(), fileBody);
        // The builder only produces a form-data part with its Content-Disposition header; part(0)
        // takes that single part for the Retrofit call.
        MultipartBody.Part part = builder.build().part(0);
        mDataApi.uploadImage(part)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // No loading view is shown or hidden anywhere in this upload, unlike the
                        // invoice presenters.
                        try {
                            String bodyStr = response.string();
                            LogUtils.e(TAG, "uploadImage -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject asJsonObject = element.getAsJsonObject();
                                // 返回数据中不是data，而是url
                                if (asJsonObject.has("url")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    UploadImageBean bean = gson.fromJson(asJsonObject, UploadImageBean.class);
                                    // Here the state must be uppercase "SUCCESS"; any other state,
                                    // or a null one, ends with no callback at all.
                                    if ("SUCCESS".equals(bean.getState())) {
                                        //上传多张图片
                                        if (TextUtils.equals("multiple",type)) {
                                            iDynamicActivityView.uploadImageUrlSuccess(bean.getUrl());
                                        }else{
                                            iDynamicActivityView.uploadImageSingleUrlSuccess(bean.getUrl());
                                        }
                                    }
                                } else {
                                    // A reply without "url" is a format error, even if it carries
                                    // a state.
                                    iDynamicActivityView.onFailed("数据格式错误");
                                }
                            } else {
                                iDynamicActivityView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors whose message is null or empty are dropped without any callback
                        // to the view.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            iDynamicActivityView.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
