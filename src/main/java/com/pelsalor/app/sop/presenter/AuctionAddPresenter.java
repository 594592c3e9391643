/*
 * Acts as the presenter behind an auction-item form, turning each form action into a signed
 * Retrofit request and its reply into an IAuctionAddView callback. Each JSON request method shows
 * the view's loader, builds a DataApi, runs the call on the IO scheduler and handles the reply on
 * the Android main thread; the image upload uses the same flow without the loader. Every reply
 * body is read as a string, logged, and parsed with Gson's JsonParser. It is then checked for
 * being a JSON object with an expected key before being mapped to a bean and passed to a matching
 * success callback; other shapes go to onFailed with a fixed format-error message. The calls need
 * no particular order among themselves.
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
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.view.IAuctionAddView;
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
 * Keeps its own reference to the view besides handing it to BasePresenter, and every callback in
 * this class goes through that reference.
 */
public class AuctionAddPresenter extends BasePresenter<IAuctionAddView, LifecycleProvider> {
    /**
     * Used as the log tag for each logged reply body.
     */
    private String TAG = "AuctionAddPresenter";
    /**
     * Each request method replaces this with a fresh instance right before using it, so no call
     * depends on a value left by another.
     */
    private DataApi mDataApi;
    private IAuctionAddView iAuctionAddView;

    public AuctionAddPresenter(IAuctionAddView iAuctionAddView) {
        super(iAuctionAddView);
        this.iAuctionAddView = iAuctionAddView;
    }

    /**
     * Sends the params string unchanged as the request body with the media type from
     * Constants.Mediatypes, so it must already be in the body format the server expects.
     */
    public void addAuction(String params) {
        iAuctionAddView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        // subscribeOn places the network call on the IO pool while observeOn delivers the observer
        // callbacks on the main thread, which the view calls below need; their order in the chain
        // does not change that.
        mDataApi.getSopArtworkCreate(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loader is hidden before parsing, so it is dismissed on every onNext
                        // path, including when reading the body throws.
                        iAuctionAddView.hideLoadView();
                        try {
                            // string() consumes the body, so it is read once here and the same
                            // text is reused for logging and parsing.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getSopArtworkCreate -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject obj = jsonElement.getAsJsonObject();
                                // Presence of the data key decides whether the reply is treated as
                                // a business response; a reply such as
                                // {"state":"fail","message":"x"} without data gets the
                                // format-error message, not x.
                                if (obj.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(obj, SmsCodeBean.class);
                                    // The state check is case-sensitive against lowercase success;
                                    // any other value, including null, forwards the server message
                                    // to onFailed.
                                    if ("success".equals(bean.getState())) {
                                        iAuctionAddView.setSopAuctionAddSuccess();
                                    } else {
                                        iAuctionAddView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionAddView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionAddView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed; with the loader already hidden, the
                            // view receives no callback in this case.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Malformed JSON text is reported to the view with the same
                            // format-error message used for a reply of the wrong shape.
                            iAuctionAddView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP errors also hide the loader first, then pass the
                        // throwable's message, which may be null, to onFailed.
                        iAuctionAddView.hideLoadView();
                        iAuctionAddView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same request flow as addAuction against the createAndConfirm endpoint, but on
     * success hands the reply's data value to the view instead of only signalling completion.
     */
    public void createAndConfirm(String params) {
        iAuctionAddView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.createAndConfirm(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionAddView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "createAndConfirm -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject obj = jsonElement.getAsJsonObject();
                                if (obj.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(obj, SmsCodeBean.class);
                                    if ("success".equals(bean.getState())) {
                                        // The view receives whatever SmsCodeBean maps from the
                                        // data key.
                                        iAuctionAddView.createAndConfirmSuccess(bean.getData());
                                    } else {
                                        iAuctionAddView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionAddView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionAddView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionAddView.hideLoadView();
                        iAuctionAddView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the other JSON calls, params is passed straight to getArtCategory rather than wrapped
     * in a RequestBody.
     */
    public void getArtCategory(String params) {
        iAuctionAddView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getArtCategory(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionAddView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArtCategory -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject obj = jsonElement.getAsJsonObject();
                                // Only the presence of data is checked here; the bean's state is
                                // not consulted before its data is passed to
                                // getArtCategorySuccess.
                                if (obj.has("data")) {
                                    ArtCategoryBean bean = GsonUtils.getInstance().get().fromJson(obj, ArtCategoryBean.class);
                                    iAuctionAddView.getArtCategorySuccess(bean.getData());
                                } else {
                                    iAuctionAddView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionAddView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionAddView.hideLoadView();
                        iAuctionAddView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts params as a body like addAuction and, as with getArtCategory, forwards the mapped
     * ArtCategoryTreeBean data whenever the reply has a data key.
     */
    public void getArtCategoryTree(String params) {
        iAuctionAddView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.getArtCategoryTree(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionAddView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject obj = jsonElement.getAsJsonObject();
                                if (obj.has("data")) {
                                    ArtCategoryTreeBean bean = GsonUtils.getInstance().get().fromJson(obj, ArtCategoryTreeBean.class);
                                    iAuctionAddView.getArtCategoryTreeSuccess(bean.getData());
                                } else {
                                    iAuctionAddView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionAddView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error handling as the other JSON calls: hide the loader, then
                        // forward the message.
                        iAuctionAddView.hideLoadView();
                        iAuctionAddView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads one local file as a multipart form field and reports its URL through one of two
     * callbacks chosen by index; no loader is shown or hidden here.
     */
    public void uploadImage(String path, final int index) {
        // Uploads use the file-signed Retrofit instance rather than the SOP-signed one used by the
        // JSON calls.
        mDataApi = RetrofitHelper.getInstance().withFileSign().create(DataApi.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file is not checked for existence here; OkHttp reads its contents when the request
        // body is written during the call.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String formKey = "files";
        // The part is sent under the form key files with the file's own name as filename, so
        // /sdcard/a/pic.jpg goes up as pic.jpg.
        builder.addFormDataPart(formKey, file.getName(), requestBody);
        MultipartBody multipartBody = builder.build();
        // Building the whole multipart body and taking part 0 yields a Part that already carries
        // its Content-Disposition header, which is the shape uploadImage takes.
        MultipartBody.Part body = multipartBody.part(0);
        mDataApi.uploadImage(body)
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
                                JsonObject obj = jsonElement.getAsJsonObject();
                                // Upload replies are recognised by a url key instead of data, and
                                // success is the uppercase SUCCESS, unlike the lowercase success
                                // checked by the other calls.
                                if (obj.has("url")) {
                                    UploadImageBean bean = GsonUtils.getInstance().get().fromJson(obj, UploadImageBean.class);
                                    if ("SUCCESS".equals(bean.getState())) {
                                        // Index 0 marks the first image: uploading three images
                                        // with indexes 0, 1, 2 calls uploadImageFirstSuccess once
                                        // and uploadImageSuccess twice; a state other than SUCCESS
                                        // produces no callback.
                                        if (index == 0) {
                                            iAuctionAddView.uploadImageFirstSuccess(bean.getUrl());
                                        } else {
                                            iAuctionAddView.uploadImageSuccess(bean.getUrl());
                                        }
                                    }
                                } else {
                                    iAuctionAddView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionAddView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors with an empty or null message are not reported to the view at
                        // all.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            iAuctionAddView.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
