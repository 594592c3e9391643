/*
 * Drives an album edit screen: it loads an album's details, deletes an album, uploads one image
 * file and submits edited album content, reporting each outcome to the view. Every public method
 * shows the view's loading indicator, builds a fresh DataApi from the shared RetrofitHelper, runs
 * the request on the io scheduler and handles the reply on the Android main thread. Each reply
 * body is read as text, parsed with JsonParser, checked for a required key and only then mapped
 * into a bean with the shared Gson instance. The methods can be called in any order; they share
 * only the view and the mDataApi field, which each call overwrites.
 */
package com.pelsalor.app.sop.presenter;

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
import com.pelsalor.app.sop.model.AlbumUpdateBean;
import com.pelsalor.app.sop.view.IAlbumUpdateView;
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

public class AlbumUpdatePresenter extends BasePresenter<IAlbumUpdateView, LifecycleProvider> {
    private String TAG = "AlbumUpdatePresenter";
    /**
     * Same object handed to the superclass, kept here so the anonymous observers can call the
     * view's methods directly.
     */
    private IAlbumUpdateView iAlbumUpdateView;
    /**
     * Replaced on every request; the observers work only with the reply they are given, never with
     * this field, so a later call does not change an earlier call's result handling.
     */
    private DataApi mDataApi;

    public AlbumUpdatePresenter(IAlbumUpdateView view) {
        super(view);
        iAlbumUpdateView = view;
    }

    /**
     * 获取画集详情
     */
    public void getAlbumDetail(String albumId) {
        // Paired with hideLoadView at the start of onNext and in onError, so the indicator closes
        // on both success and failure before any parsing happens.
        iAlbumUpdateView.showLoadView();
        // Album requests use the client from withSopSign; uploadImage uses withFileSign instead.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // subscribeOn(io) puts the network call on a background thread and observeOn(mainThread)
        // delivers onNext and onError on the UI thread, which is why the callbacks can touch the
        // view directly.
        mDataApi.getAlbumDetailV6(albumId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iAlbumUpdateView.hideLoadView();
                        try {
                            // string() reads the whole body into memory and can be called only
                            // once per ResponseBody; a read failure goes to the IOException branch
                            // below.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getAlbumDetail -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // Only the presence of the data key is checked here; unlike
                                // deleteAlbum and updateAlbum, no state field is compared.
                                if (jsonObject.has("data")) {
                                    // Gson maps the already parsed tree, so the text is not parsed
                                    // twice, and getData() is passed on exactly as mapped.
                                    AlbumUpdateBean albumUpdateBean = GsonUtils.getInstance().get().fromJson(jsonObject, AlbumUpdateBean.class);
                                    iAlbumUpdateView.getAlbumDetailSuccess(albumUpdateBean.getData());
                                } else {
                                    iAlbumUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Malformed JSON from parser.parse lands here and is reported with the
                            // same format-error text as a missing data key.
                            iAlbumUpdateView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumUpdateView.hideLoadView();
                        // Transport and HTTP failures arrive here, and the throwable's message is
                        // passed to the view unchanged.
                        iAlbumUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 删除ALBUM
     *
     * @param albumId
     */
    public void deleteAlbum(String albumId) {
        iAlbumUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.deleteAlbum(albumId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iAlbumUpdateView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "deleteAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The reply is mapped into SmsCodeBean only to read its state
                                    // and message fields.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // The comparison is exact and case-sensitive against lowercase
                                    // success, so any other state, including null, sends the
                                    // server's message to onFailed.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iAlbumUpdateView.deleteAlbumSuccess();
                                    } else {
                                        iAlbumUpdateView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAlbumUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumUpdateView.hideLoadView();
                        iAlbumUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param path
     */
    public void uploadImage(String path) {
        iAlbumUpdateView.showLoadView();
        // Uploads go through the client from withFileSign rather than withSopSign.
        mDataApi = RetrofitHelper.getInstance().withFileSign().create(DataApi.class);
        // FORM type makes the body multipart/form-data, the encoding used for file fields.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        // OkHttp reads the file only when it writes the request body, so an unreadable path
        // surfaces later as onError rather than as an exception here.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Adds one part named files carrying the file's own name; for example, path
        // /sdcard/pic/a.jpg gives filename a.jpg.
        multipartBodyBuilder.addFormDataPart("files", file.getName(), fileRequestBody);
        MultipartBody multipartBody = multipartBodyBuilder.build();
        // The builder serves only to produce a part with the right form-data headers; index 0 is
        // the single part added above, and the DataApi method takes that part rather than the
        // whole body.
        MultipartBody.Part part = multipartBody.part(0);
        mDataApi.uploadImage(part)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iAlbumUpdateView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "uploadImage -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // Upload replies are checked for a top-level url key instead of
                                // data.
                                if (jsonObject.has("url")) {
                                    UploadImageBean uploadImageBean = GsonUtils.getInstance().get().fromJson(jsonObject, UploadImageBean.class);
                                    // Matches uppercase SUCCESS exactly, unlike the lowercase
                                    // success checked by deleteAlbum and updateAlbum; on a match
                                    // the returned URL goes to the view.
                                    if ("SUCCESS".equals(uploadImageBean.getState())) {
                                        iAlbumUpdateView.uploadImageSuccess(uploadImageBean.getUrl());
                                    }
                                } else {
                                    iAlbumUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumUpdateView.hideLoadView();
                        // TextUtils.isEmpty treats a null message and an empty one alike, so such
                        // an error hides the loading view but passes nothing to onFailed.
                        if (!TextUtils.isEmpty(e.getMessage()))
                            iAlbumUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新画集
     *
     * @param content
     */
    public void updateAlbum(String content) {
        iAlbumUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The caller supplies the album content already serialized; it is sent unchanged with the
        // media type from Constants.Mediatypes.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.updateAlbum(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iAlbumUpdateView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "updateAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Success carries no data back to the view, only the
                                    // setSopAlbumUpdateSuccess signal; other states forward the
                                    // server's message.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iAlbumUpdateView.setSopAlbumUpdateSuccess();
                                    } else {
                                        iAlbumUpdateView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAlbumUpdateView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumUpdateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumUpdateView.hideLoadView();
                        iAlbumUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
