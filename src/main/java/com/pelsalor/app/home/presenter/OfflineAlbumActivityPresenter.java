/*
 * Requests two kinds of album list from the signed data API and hands the parsed result to the
 * offline-album view. Both public methods post the caller's string as the request body, run the
 * call on the IO scheduler and receive the reply on the Android main thread. The reply is then
 * parsed the same way in both: read the body, require a JSON object with a data key, map it to
 * OfflineAlbumBean and pass its data to setOfflineAlbumList. A wrong shape or malformed text ends
 * in finishRefresh and onFailed, while a body read error only prints its stack trace.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.OfflineAlbumBean;
import com.pelsalor.app.home.view.IOfflineAlbumView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Keeps its own typed reference to the view next to the one given to BasePresenter, and every
 * callback goes through iOfflineAlbumView.
 */
public class OfflineAlbumActivityPresenter extends BasePresenter<IOfflineAlbumView, LifecycleProvider> {
    private String TAG = "OfflineAlbumActivityPresenter";

    /**
     * Rebuilt from RetrofitHelper at the start of each request, so it holds whichever service
     * instance the latest call created.
     */
    private DataApi mDataApi;
    private IOfflineAlbumView iOfflineAlbumView;

    public OfflineAlbumActivityPresenter(IOfflineAlbumView iView) {
        super(iView);
        this.iOfflineAlbumView = iView;
    }

    /**
     * Sends albumName unchanged as the body with the Constants.Mediatypes media type. An empty
     * string still sends a request. This method never shows the load view; it only hides it once a
     * reply or error arrives.
     */
    public void getOfflineAlbumList(String albumName) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), albumName);
        // subscribeOn runs the network call on the IO pool and observeOn moves every callback to
        // the main thread, where the view calls below happen.
        mDataApi.getOfflineAlbumList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // Hidden before parsing, so the load view goes away for every reply,
                        // malformed or unreadable ones included.
                        iOfflineAlbumView.hideLoadView();
                        try {
                            // string() reads the whole body into memory and consumes it, so it can
                            // only be read once.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getOfflineAlbumList -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);

                            // A reply that parses but is not an object, such as a bare array, gets
                            // the format-error message instead of being mapped.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Only the key's presence is checked, so a data member holding
                                // JSON null still goes to fromJson, and whatever getData returns
                                // is passed on.
                                if (jsonObject.has("data")) {
                                    OfflineAlbumBean offlineAlbumBean = GsonUtils.getInstance().get().fromJson(jsonObject, OfflineAlbumBean.class);
                                    iOfflineAlbumView.finishRefresh();
                                    iOfflineAlbumView.setOfflineAlbumList(offlineAlbumBean.getData());
                                } else {
                                    iOfflineAlbumView.finishRefresh();
                                    iOfflineAlbumView.onFailed("数据格式错误");
                                }
                            } else {
                                iOfflineAlbumView.finishRefresh();
                                iOfflineAlbumView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iOfflineAlbumView.finishRefresh();
                            iOfflineAlbumView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iOfflineAlbumView.finishRefresh();
                        iOfflineAlbumView.hideLoadView();
                        iOfflineAlbumView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same request and parse path as getOfflineAlbumList, but against getSopRecommendAlbumList.
     * The reply is still mapped to OfflineAlbumBean and delivered through setOfflineAlbumList, so
     * the view gets both lists through the same callback.
     */
    public void getSopRecommendAlbumList(String albumName) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), albumName);
        mDataApi.getSopRecommendAlbumList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        iOfflineAlbumView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getSopRecommendAlbumList -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    OfflineAlbumBean offlineAlbumBean = GsonUtils.getInstance().get().fromJson(jsonObject, OfflineAlbumBean.class);
                                    iOfflineAlbumView.finishRefresh();
                                    iOfflineAlbumView.setOfflineAlbumList(offlineAlbumBean.getData());
                                } else {
                                    iOfflineAlbumView.finishRefresh();
                                    iOfflineAlbumView.onFailed("数据格式错误");
                                }
                            } else {
                                iOfflineAlbumView.finishRefresh();
                                iOfflineAlbumView.onFailed("数据格式错误");
                            }
                        } catch (JsonParseException e) {
                            iOfflineAlbumView.finishRefresh();
                            iOfflineAlbumView.onFailed("数据格式错误");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iOfflineAlbumView.finishRefresh();
                        iOfflineAlbumView.hideLoadView();
                        iOfflineAlbumView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
