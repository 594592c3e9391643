/*
 * Drives an artist detail screen. The constructor immediately fetches the artist by id, and two
 * further methods send add or remove attention requests for that artist, tagged with
 * Constants.COLLECTION_TYPE_ARTIST. getArtistInfo is the only place that builds mDataApi. The
 * attention methods reuse it, so they depend on it having run first, which the constructor ensures
 * because the assignment happens before the request is subscribed. Each reply is read once as
 * text, parsed, and mapped to a bean only when the expected key is present. Detail results go to
 * setArtistInfo and setArtistAttention; attention results go to success callbacks or onFailed.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.ArtistInfoBean;
import com.pelsalor.app.home.model.AttentionBean;
import com.pelsalor.app.home.view.IArtistInfoView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ArtistInfoActivityPresenter extends BasePresenter<IArtistInfoView, LifecycleProvider> {

    private String TAG = "ArtistInfoActivityPresenter";
    /**
     * Same view object given to super, kept so the observers can call it without a cast.
     */
    private IArtistInfoView iArtistInfoView;

    /**
     * Assigned only in getArtistInfo and shared by the attention methods, so it holds the proxy
     * from the latest detail request.
     */
    private DataApi mDataApi;

    /**
     * Loading starts during construction, so the view must already accept showLoadView and the
     * other callbacks when the presenter is created. The id is used only for this first fetch and
     * is not stored.
     */
    public ArtistInfoActivityPresenter(IArtistInfoView view, String id) {
        super(view);
        iArtistInfoView = view;

        getArtistInfo(id);
    }

    /**
     * 添加艺术家关注
     *
     * @param id
     */
    public void attentionAdd(String id) {
        // Uses the mDataApi built by getArtistInfo. The second argument marks the target as an
        // artist rather than another collection type.
        Observable<ResponseBody> observable = mDataApi.getAttentionAdd(id, Constants.COLLECTION_TYPE_ARTIST);

        // The request runs on an IO thread, and the callbacks below run on the main thread, so
        // they can update the view.
        observable.observeOn(AndroidSchedulers.mainThread())    //指定下方的操作在主线程中运行
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseJsonString) {
                        try {
                            String bodyStr = responseJsonString.string();
                            LogUtils.e(TAG, "getAttentionAdd -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // These replies are checked for a state key instead of data,
                                // because only state and message are read from the bean.
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        // On success the view is told only that the add worked. No
                                        // reply data is forwarded.
                                        iArtistInfoView.setAttentionSuccess();
                                    } else {
                                        iArtistInfoView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iArtistInfoView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtistInfoView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed, so the view receives neither
                            // success nor failure.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to onFailed. No loader is shown or hidden by either attention
                        // method.
                        iArtistInfoView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 移除艺术家关注
     *
     * @param id
     */
    public void attentionRemove(String id) {
        // Mirrors attentionAdd with the remove endpoint, the same artist collection type and the
        // same reliance on mDataApi.
        Observable<ResponseBody> observable = mDataApi.getAttentionRemove(id, Constants.COLLECTION_TYPE_ARTIST);

        observable.observeOn(AndroidSchedulers.mainThread())    //指定下方的操作在主线程中运行
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseJsonString) {
                        try {
                            String bodyStr = responseJsonString.string();
                            LogUtils.e(TAG, "getAttentionRemove -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean attentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (attentionBean.getState().equals("success")) {
                                        // Success here triggers the separate remove callback, so
                                        // the view can tell the two outcomes apart.
                                        iArtistInfoView.setAttentionRemoveSuccess();
                                    } else {
                                        iArtistInfoView.onFailed(attentionBean.getMessage());
                                    }
                                } else {
                                    iArtistInfoView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtistInfoView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistInfoView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据id查询艺术家详情
     *
     * @param id
     */
    public void getArtistInfo(String id) {
        // Shows the loader and rebuilds mDataApi. Because the attention methods reuse this
        // instance, each call here also replaces the one they use.
        iArtistInfoView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        Observable<ResponseBody> observable = mDataApi.getArtistDetail(id);

        observable.observeOn(AndroidSchedulers.mainThread())    //指定下方的操作在主线程中运行
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseJsonString) {
                        // The loader is hidden on any reply, before the body is checked.
                        iArtistInfoView.hideLoadView();
                        try {
                            String bodyStr = responseJsonString.string();
                            LogUtils.e(TAG, "getArtistDetail -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // A missing data key and a data value of JSON null both count as a
                                // format error.
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                    // No state check here: any reply with non-null "data" is
                                    // treated as the artist detail.
                                    ArtistInfoBean artistInfoBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtistInfoBean.class);

                                    // Only the artist object from data is passed to setArtistInfo.
                                    iArtistInfoView.setArtistInfo(artistInfoBean.getData().getArtist());

                                    // The follow flag from the same data object is delivered after
                                    // the artist, so the view receives the details before the
                                    // attention state.
                                    iArtistInfoView.setArtistAttention(artistInfoBean.getData().isIsConcern());

                                } else {
                                    iArtistInfoView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtistInfoView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistInfoView.hideLoadView();
                        // Transport errors and non-2xx responses hide the loader, then pass the
                        // throwable's message, possibly null, to onFailed.
                        iArtistInfoView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
