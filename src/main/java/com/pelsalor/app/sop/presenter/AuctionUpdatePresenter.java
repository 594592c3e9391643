/*
 * Sends the server requests for an artwork edit screen and passes each outcome to the
 * IAuctionUpdateView it was built with. Every public method builds a fresh DataApi from
 * RetrofitHelper and runs one call on the io scheduler. It then handles the single ResponseBody on
 * the Android main thread. Each reply is read as text, logged, parsed with Gson's JsonParser and
 * checked for a required key ("data" for the SOP calls, "url" for the upload) before it is mapped
 * to a bean and passed to a view callback. The delete and update calls also require the bean state
 * "success" and otherwise forward the server's message to onFailed. The methods share only the
 * mDataApi field and the view, and none needs another to have run first.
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
import com.pelsalor.app.sop.model.SopAuctionDetail;
import com.pelsalor.app.sop.view.IAuctionUpdateView;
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
 * Presenter holding one view reference that every observer below reports to; results are only ever
 * delivered through view callbacks, never returned.
 */
public class AuctionUpdatePresenter extends BasePresenter<IAuctionUpdateView, LifecycleProvider> {

    /**
     * Log tag used in every onNext, so each raw server reply is written to the log under this name
     * before it is parsed.
     */
    private String TAG = "AuctionUpdatePresenter";
    /**
     * Reassigned at the start of every request, so it holds only the client of the most recent
     * call. getArtCategory through updateSupplierNetArtwork use the SOP-signed client and
     * uploadImage the file-signed one.
     */
    private DataApi mDataApi;
    private IAuctionUpdateView iAuctionUpdateView;

    /**
     * Stores the view twice: super keeps it for BasePresenter, and the field here is what the
     * observers below call on the main thread.
     */
    public AuctionUpdatePresenter(IAuctionUpdateView iBaseView) {
        super(iBaseView);
        this.iAuctionUpdateView = iBaseView;
    }

    //艺术品类型
    public void getArtCategory(String params) {
        // Fetches artwork categories, sending params unchanged to DataApi.getArtCategory. No
        // loading view is shown before this request, and only the error path calls hideLoadView.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // observeOn puts onNext and onError on the main thread so the view can be touched
        // directly, while subscribeOn moves the network call onto the io pool; their order in the
        // chain does not change either effect.
        mDataApi.getArtCategory(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads and consumes the body in one go. An IOException while
                            // reading goes to the last catch, which only prints the stack trace,
                            // so the view gets neither a success nor a failure callback.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArtCategory -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            // Malformed text makes parse throw JsonSyntaxException, a subclass of
                            // JsonParseException, so it reaches the format-error catch below
                            // rather than onError.
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // A reply object without a top-level "data" key, for example
                                // {"state":"fail"}, is reported with the fixed format-error
                                // message instead of being mapped. A JSON array or primitive takes
                                // the outer else and gets the same message.
                                if (object.has("data")) {
                                    // Maps the whole reply object, not only its "data" member, to
                                    // ArtCategoryBean, then passes that bean's getData() to the
                                    // view.
                                    ArtCategoryBean artCategoryBean = GsonUtils.getInstance().get().fromJson(object, ArtCategoryBean.class);
                                    iAuctionUpdateView.getArtCategorySuccess(artCategoryBean.getData());
                                } else {
                                    iAuctionUpdateView.onFailed("数据格式错误");
                                }

                            } else {
                                iAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iAuctionUpdateView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionUpdateView.hideLoadView();
                        iAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //艺术品类型(树形)
    public void getArtCategoryTree(String jsonString) {
        // Same flow as getArtCategory, but jsonString is posted as a request body typed by
        // Constants.Mediatypes and the reply is mapped to ArtCategoryTreeBean.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsonString);
        mDataApi.getArtCategoryTree(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden as soon as any reply arrives and before
                        // parsing, so the success, format-error and IOException paths all leave it
                        // hidden.
                        iAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("data")) {
                                    ArtCategoryTreeBean artCategoryBean = GsonUtils.getInstance().get().fromJson(object, ArtCategoryTreeBean.class);
                                    iAuctionUpdateView.getArtCategoryTreeSuccess(artCategoryBean.getData());
                                } else {
                                    iAuctionUpdateView.onFailed("数据格式错误");
                                }

                            } else {
                                iAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iAuctionUpdateView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionUpdateView.hideLoadView();
                        iAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //作品删除
    public void getSopArtworkDelete(String id) {
        // Shows the loading view before the delete request; both onNext and onError hide it again,
        // so exactly one hide follows this show.
        this.iAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The artwork id goes to getSopArtworkDelete unchecked; the server's reply decides whether
        // the delete counts as successful.
        mDataApi.getSopArtworkDelete(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getSopArtworkDelete -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("data")) {
                                    // SmsCodeBean is used here only to read the reply's state and
                                    // message fields.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    // The constant is on the left so a missing or null state falls
                                    // to the else branch, and onFailed receives the server's
                                    // message instead of a NullPointerException being thrown.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iAuctionUpdateView.setSopArtworkDeleteSuccess();
                                    } else {
                                        iAuctionUpdateView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAuctionUpdateView.onFailed("数据格式错误");
                                }

                            } else {
                                iAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iAuctionUpdateView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionUpdateView.hideLoadView();
                        iAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //艺术品详情
    public void getSopArtworkGetOne(String id) {
        // Loads one artwork by id; the reply is mapped to SopAuctionDetail and its getData() goes
        // to getOneSuccess.
        this.iAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getSopArtworkGetOne(id)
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
                            LogUtils.e(TAG, "getSopArtworkGetOne -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Replies without "data" are treated as format errors, the same as
                                // for the category calls.
                                if (object.has("data")) {
                                    SopAuctionDetail sopAuctionDetail = GsonUtils.getInstance().get().fromJson(object, SopAuctionDetail.class);
                                    iAuctionUpdateView.getOneSuccess(sopAuctionDetail.getData());
                                } else {
                                    iAuctionUpdateView.onFailed("数据格式错误");
                                }

                            } else {
                                iAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iAuctionUpdateView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionUpdateView.hideLoadView();
                        iAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //作品修改并确认
    public void updateAndConfirm(String jsonString) {
        // Posts the edited artwork JSON and calls updateAndConfirmSuccess only when the reply
        // state equals "success". The payload is not checked here, so jsonString must already be
        // in the form the server expects.
        this.iAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The same body construction is used by every JSON-posting method: the string is sent
        // as-is, with the media type named by Constants.Mediatypes.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsonString);
        mDataApi.updateAndConfirm(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "updateAndConfirm -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Only the presence of "data" is checked; its content is not read,
                                // because success is decided by the state field below.
                                if (object.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iAuctionUpdateView.updateAndConfirmSuccess();
                                    } else {
                                        iAuctionUpdateView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAuctionUpdateView.onFailed("数据格式错误");
                                }

                            } else {
                                iAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iAuctionUpdateView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionUpdateView.hideLoadView();
                        iAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //作品修改
    public void updateAuction(String jsonString) {
        // Posts jsonString to DataApi.getSopArtworkUpdate and calls setSopAuctionUpdateSuccess
        // when the state is "success"; a non-success reply sends the server's message to onFailed.
        this.iAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsonString);
        mDataApi.getSopArtworkUpdate(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            // The log label names the DataApi method rather than updateAuction, so
                            // this request's replies appear under getSopArtworkUpdate in the log.
                            LogUtils.e(TAG, "getSopArtworkUpdate -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iAuctionUpdateView.setSopAuctionUpdateSuccess();
                                    } else {
                                        iAuctionUpdateView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAuctionUpdateView.onFailed("数据格式错误");
                                }

                            } else {
                                iAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iAuctionUpdateView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionUpdateView.hideLoadView();
                        iAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //供应商修改作品
    public void updateSupplierNetArtwork(String jsonString) {
        // Sends supplier edits to updateSupplierNetArtwork, with the same loading-view handling
        // and "success" check as the other update calls.
        this.iAuctionUpdateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsonString);
        mDataApi.updateSupplierNetArtwork(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAuctionUpdateView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "updateSupplierNetArtwork -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("data")) {
                                    // A state of "fail" with a message such as "not allowed" sends
                                    // that message to onFailed; a reply with no message gives
                                    // onFailed whatever getMessage returns, possibly null.
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iAuctionUpdateView.updateSupplierNetArtworkSuccess();
                                    } else {
                                        iAuctionUpdateView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAuctionUpdateView.onFailed("数据格式错误");
                                }

                            } else {
                                iAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iAuctionUpdateView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionUpdateView.hideLoadView();
                        iAuctionUpdateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传单个图片
     *
     * @param filePath 图片文件路径
     * @param flag     为0时回调首张图片上传成功，否则回调普通图片上传成功
     */
    public void uploadImage(String filePath, int flag) {
        // The upload uses the file-signed client instead of the SOP-signed one used by every other
        // method here.
        mDataApi = RetrofitHelper.getInstance().withFileSign().create(DataApi.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The path is not checked here. OkHttp reads the file only when the request body is
        // written, so a missing file shows up through onError.
        File file = new File(filePath);

        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Adds one form field named "files" whose filename is the file's own name; for example,
        // the path /sdcard/a.jpg is sent with the filename a.jpg.
        builder.addFormDataPart("files", file.getName(), fileBody);
        // The multipart body is built only to take its first and only part, because
        // DataApi.uploadImage takes a single MultipartBody.Part.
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
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "uploadImage -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Upload replies are checked for a "url" key rather than "data",
                                // since the URL is read straight off the top-level object.
                                if (object.has("url")) {
                                    UploadImageBean uploadImageBean = GsonUtils.getInstance().get().fromJson(object, UploadImageBean.class);
                                    // Upload success is the upper-case "SUCCESS", unlike the
                                    // lower-case "success" checked by the SOP calls. Any other
                                    // state gives no view callback at all.
                                    if ("SUCCESS".equals(uploadImageBean.getState())) {
                                        // A flag of 0 goes to uploadImageFirstSuccess, and every
                                        // other value, such as 1 or -1, goes to
                                        // uploadImageSuccess. Both receive the same URL string.
                                        if (flag == 0) {
                                            iAuctionUpdateView.uploadImageFirstSuccess(uploadImageBean.getUrl());
                                        } else {
                                            iAuctionUpdateView.uploadImageSuccess(uploadImageBean.getUrl());
                                        }

                                    }
                                } else {
                                    iAuctionUpdateView.onFailed("数据格式错误");
                                }

                            } else {
                                iAuctionUpdateView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iAuctionUpdateView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors with a null or empty message produce no callback. No hideLoadView
                        // call is made here, and uploadImage never shows the loading view.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            iAuctionUpdateView.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
