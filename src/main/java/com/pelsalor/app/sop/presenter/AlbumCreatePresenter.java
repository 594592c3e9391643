/*
 * Sends album-creation JSON and single image uploads to the server and reports each outcome to an
 * IAlbumCreateView. Both methods show the loading view and build a fresh DataApi from
 * RetrofitHelper. Each request runs on the io scheduler and its result arrives on the Android main
 * thread, where the loader is hidden before the reply is read. The reply is parsed as JSON and
 * mapped to a bean whose state field chooses between a success callback and onFailed. Each call
 * overwrites mDataApi, so it holds the API built for the latest request.
 */
package com.pelsalor.app.sop.presenter;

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
import com.pelsalor.app.sop.view.IAlbumCreateView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AlbumCreatePresenter extends BasePresenter<IAlbumCreateView, LifecycleProvider> {

    private DataApi mDataApi;
    private IAlbumCreateView iAlbumCreateView;
    private String TAG = "AlbumCreatePresenter";

    public AlbumCreatePresenter(IAlbumCreateView iAlbumCreateView) {
        super(iAlbumCreateView);
        this.iAlbumCreateView = iAlbumCreateView;
    }

    /**
     * jsonData must be the complete request body text; it is sent unchanged, with the media type
     * from Constants.Mediatypes, through the DataApi built by withSopSign().
     */
    public void createAlbum(String jsonData) {
        iAlbumCreateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsonData);
        // The request runs on the io scheduler, and onNext and onError run on the main thread,
        // where the view calls are made.
        mDataApi.createAlbum(requestBody).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAlbumCreateView.hideLoadView();
                        try {
                            // string() consumes the whole body, and a body can be read only once,
                            // so the text is kept in bodyStr for both logging and parsing.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "createAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jObj = el.getAsJsonObject();
                                // A reply is handled only when it is a JSON object with a data
                                // key, and SmsCodeBean is read from the whole object, not from
                                // data; for example {"state":"success","data":{}} reaches
                                // setSopAlbumAddSuccess.
                                if (jObj.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jObj, SmsCodeBean.class);
                                    // The match is exact and case-sensitive, so any state other
                                    // than lowercase "success", null included, goes to onFailed
                                    // with the server message.
                                    if ("success".equals(smsCodeBean.getState())){
                                       iAlbumCreateView.setSopAlbumAddSuccess();
                                    }else {
                                        iAlbumCreateView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAlbumCreateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumCreateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumCreateView.hideLoadView();
                        iAlbumCreateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * filePath must name a readable local file; its bytes are sent as one form part named files,
     * with the file's own name as the filename, through the DataApi built by withFileSign().
     */
    public void uploadImage(String filePath) {
        iAlbumCreateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withFileSign().create(DataApi.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File imgFile = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        builder.addFormDataPart("files", imgFile.getName(), body);
        // The form is built only to obtain a MultipartBody.Part, and index 0 is the files part
        // because it is the only part added.
        List<MultipartBody.Part> parts = builder.build().parts();
        MultipartBody.Part part = parts.get(0);

        mDataApi.uploadImage(part).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAlbumCreateView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "uploadImage -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jObj = el.getAsJsonObject();
                                // Unlike createAlbum, this reply is keyed on url rather than data,
                                // and the state must equal uppercase "SUCCESS" before the URL
                                // reaches uploadImageSuccess; any other state makes no view call.
                                if (jObj.has("url")) {
                                    UploadImageBean resBean = GsonUtils.getInstance().get().fromJson(jObj, UploadImageBean.class);
                                    if ("SUCCESS".equals(resBean.getState())) {
                                        //上传成功
                                        iAlbumCreateView.uploadImageSuccess(resBean.getUrl());
                                    }
                                } else {
                                    iAlbumCreateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumCreateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumCreateView.hideLoadView();
                        // An error with a null or empty message hides the loader without calling
                        // onFailed.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            iAlbumCreateView.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
