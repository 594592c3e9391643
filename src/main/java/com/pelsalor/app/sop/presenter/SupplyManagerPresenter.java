/*
 * Presenter for the supply-manager screen that sends signed network requests and turns each JSON
 * reply into a call on the ISupplyManagerView it was given. Every request method builds a fresh
 * DataApi through RetrofitHelper with withSopSign(), runs the call on the io scheduler and
 * delivers the reply on the Android main thread. Each reply is read as text, logged, checked to be
 * a JSON object with a data key, and then mapped whole into a bean class. Query replies are handed
 * to the view as lists; publish, unpublish and remove replies are reduced to a success callback or
 * an onFailed message. Only the two query methods show the loading view, and several methods hide
 * it.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.SupplyManagerBean;
import com.pelsalor.app.sop.model.SupplyManagerRecordBean;
import com.pelsalor.app.sop.view.ISupplyManagerView;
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

public class SupplyManagerPresenter extends BasePresenter<ISupplyManagerView, LifecycleProvider> {
    /**
     * Kept alongside the view passed to the superclass so the anonymous observers can call back
     * into it; every callback runs on the main thread because of observeOn.
     */
    private ISupplyManagerView iSupplyManagerView;
    private String TAG = "AuctionManagerPresenter";
    /**
     * Shared by all request methods and overwritten on each call, so its value only reflects the
     * most recent request; no method reads it after its own call.
     */
    private DataApi mDataApi;

    public SupplyManagerPresenter(ISupplyManagerView iSupplyManagerView) {
        super(iSupplyManagerView);
        this.iSupplyManagerView = iSupplyManagerView;
        // The constructor starts two requests at once: an unfiltered first page of artworks and
        // the full category tree. The view must already be able to handle showLoadView and the
        // result callbacks when the presenter is constructed, because querySupplierNetArtwork
        // calls showLoadView synchronously here.
        querySupplierNetArtwork("", "", "", "", "", "", "", 1);
        getArtCategoryTree("");
    }

    public void getArtCategory(String content) {
        // Builds a signed API each time, so any signing state in RetrofitHelper is picked up per
        // request rather than cached in this presenter.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getArtCategory(content).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // string() consumes the response body, so it is read once and reused for
                    // logging and parsing.
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "getArtCategory -> onNext: bodyStr = " + bodyStr);
                    // Parsing first as a generic JsonElement lets the code reject non-object
                    // replies, such as a bare array or string, before Gson mapping.
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // has("data") is also true when data is JSON null; unlike the query
                        // methods, this branch does not check for null before mapping.
                        if (jsonObject.has("data")) {
                            // The whole reply object is mapped, not just the data field, and the
                            // bean's own getData() supplies the category list.
                            ArtCategoryBean bean = GsonUtils.getInstance().get().fromJson(jsonObject,
                                    ArtCategoryBean.class);
                            // The original content is passed back with the result so the view can
                            // tell which lookup this reply belongs to when several are in flight.
                            iSupplyManagerView.getArtCategorySuccess(content, bean.getData());
                        } else {
                            iSupplyManagerView.onFailed("数据格式错误");
                        }

                    } else {
                        iSupplyManagerView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // A read failure is only printed; the view gets no onFailed call in this path.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only onError hides the loading view in this method; a successful reply leaves
                // its visibility unchanged.
                iSupplyManagerView.hideLoadView();
                iSupplyManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getArtCategoryTree(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The content string becomes the raw request body with the media type from
        // Constants.Mediatypes; the constructor passes an empty string, which yields an empty
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getArtCategoryTree(requestBody).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Hidden before parsing, so the loader is dismissed even when the reply turns out
                // to be malformed or unreadable.
                iSupplyManagerView.hideLoadView();
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            // Mapped from the whole reply; only getData() is forwarded to the
                            // view.
                            ArtCategoryTreeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtCategoryTreeBean.class);
                            iSupplyManagerView.getArtCategoryTreeSuccess(bean.getData());
                        } else {
                            iSupplyManagerView.onFailed("数据格式错误");
                        }
                    } else {
                        iSupplyManagerView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // Swallowed like the other read failures; because hideLoadView already ran,
                    // the screen is not left loading.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSupplyManagerView.hideLoadView();
                iSupplyManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void publishSupplierNetArtwork(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // Publish result is judged from the state field of the reply, not from the HTTP status,
        // which only reaches onError on transport or HTTP failures.
        mDataApi.publishSupplierNetArtwork(content).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "publishSupplierNetArtwork -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // Example: the reply {"state":"fail","message":"x","data":null} passes
                        // this check because has() counts a null value, maps to SmsCodeBean, and
                        // leads to onFailed("x").
                        if (jsonObject.has("data")) {
                            SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject,
                                    SmsCodeBean.class);
                            // The constant is on the left so a missing state maps to null and
                            // simply takes the failure branch instead of throwing.
                            if ("success".equals(bean.getState())) {
                                iSupplyManagerView.setPublish();
                            } else {
                                // The server's message is shown as is; if the reply has no message
                                // field, onFailed receives null.
                                iSupplyManagerView.onFailed(bean.getMessage());
                            }
                        } else {
                            iSupplyManagerView.onFailed("数据格式错误");
                        }
                    } else {
                        iSupplyManagerView.onFailed("数据格式错误");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // No loading view is shown or hidden by publish, remove or unpublish, so errors
                // here only report the message.
                iSupplyManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void querySupplierNetArtwork(String name, String artist, String number, String catId, String isPublished,
                                        String confirmStatus, String sort, int pageNo) {
        // Shown before the request starts and hidden in both onNext and onError, so each completed
        // or failed query clears it.
        iSupplyManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // Filters travel as separate arguments to the API method; the constructor sends empty
        // strings for every filter and page 1.
        mDataApi.querySupplierNetArtwork(name, artist, number, catId, isPublished,
                confirmStatus, sort, pageNo).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Hidden first so every later branch, including format errors, leaves the loader
                // dismissed.
                iSupplyManagerView.hideLoadView();
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "querySupplierNetArtwork -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // Example: {"data":null} fails here and reports the format error, because
                        // mapping it would leave getData() null and the getItems() call below
                        // would throw.
                        if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                            SupplyManagerBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SupplyManagerBean.class);
                            // Only the items list reaches the view; any paging fields inside data
                            // are not forwarded.
                            iSupplyManagerView.setSupplyManagerMy(bean.getData().getItems());
                        } else {
                            iSupplyManagerView.onFailed("数据格式错误");
                        }
                    } else {
                        iSupplyManagerView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // Printed only; the view receives no list and no failure message in this case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSupplyManagerView.hideLoadView();
                iSupplyManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * This is the same query with an extra isReserve filter. The results go to setSupplyManagerRecord
     * and are mapped with SupplyManagerRecordBean.
     */
    public void querySupplierNetArtworkReserve(String name, String artist, String number, String catId, String isPublished,
                                               String confirmStatus, String isReserve, String sort, int pageNo) {
        // Same loader rule as the plain query: shown here, cleared on every reply or error.
        iSupplyManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // isReserve is passed between confirmStatus and sort, matching the order of this method's
        // own parameters.
        mDataApi.querySupplierNetArtworkReserve(name, artist, number, catId, isPublished,
                confirmStatus, isReserve, sort, pageNo).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                iSupplyManagerView.hideLoadView();
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "querySupplierNetArtworkReserve -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // Same null guard as the plain query, required because getItems() is read
                        // from data directly below.
                        if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                            SupplyManagerRecordBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SupplyManagerRecordBean.class);
                            // Record items go to a separate view callback, so the view can keep
                            // this list apart from the one filled by querySupplierNetArtwork.
                            iSupplyManagerView.setSupplyManagerRecord(bean.getData().getItems());
                        } else {
                            iSupplyManagerView.onFailed("数据格式错误");
                        }
                    } else {
                        iSupplyManagerView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSupplyManagerView.hideLoadView();
                iSupplyManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void removeSupplierNetArtwork(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // The content string is handed to the API unchanged; what it must contain is decided by
        // DataApi and the server.
        mDataApi.removeSupplierNetArtwork(content).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "removeSupplierNetArtwork -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject,
                                    SmsCodeBean.class);
                            // Success is again decided by state equal to "success"; any other
                            // value, including a missing one, reports the server message.
                            if ("success".equals(bean.getState())) {
                                // The view is only told that deletion succeeded; no list is
                                // refreshed here, so reloading is left to the view.
                                iSupplyManagerView.deleteSuccess();
                            } else {
                                iSupplyManagerView.onFailed(bean.getMessage());
                            }
                        } else {
                            iSupplyManagerView.onFailed("数据格式错误");
                        }
                    } else {
                        iSupplyManagerView.onFailed("数据格式错误");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or HTTP errors are reported by message only; no loader state is
                // touched.
                iSupplyManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void unPublishSupplierNetArtwork(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // Mirrors publishSupplierNetArtwork with a different endpoint and success callback; the
        // reply checks and state rule are the same.
        mDataApi.unPublishSupplierNetArtwork(content).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String bodyStr = responseBody.string();
                    LogUtils.e(TAG, "unPublishSupplierNetArtwork -> onNext: bodyStr = " + bodyStr);
                    JsonElement jsonElement = new JsonParser().parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject,
                                    SmsCodeBean.class);
                            if ("success".equals(bean.getState())) {
                                // Called only when the reply is a JSON object with a data key and
                                // state "success".
                                iSupplyManagerView.setUnPublish();
                            } else {
                                iSupplyManagerView.onFailed(bean.getMessage());
                            }
                        } else {
                            iSupplyManagerView.onFailed("数据格式错误");
                        }
                    } else {
                        // A reply that is not a JSON object, for example a bare array, lands here
                        // instead of being mapped.
                        iSupplyManagerView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // As with publish and remove, failures here leave the loading view as it was.
                iSupplyManagerView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
