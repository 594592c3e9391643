/*
 * Fetches album data from the server for one album screen and hands the result to an IAlbumView.
 * Each request builds a fresh DataApi from the signed RetrofitHelper, runs the call on an io
 * thread and delivers results on the Android main thread, so every view callback happens on the UI
 * thread. Each response is read as raw text, parsed with JsonParser and then mapped with Gson. A
 * reply that is not a JSON object with a data member is reported through onFailed with a fixed
 * format-error message. Building the presenter starts the list request at once.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AlbumFragmentBean;
import com.pelsalor.app.home.view.IAlbumView;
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

public class AlbumFragmentPresenter extends BasePresenter<IAlbumView, LifecycleProvider> {
    private String TAG = "AlbumFragmentPresenter";
    private DataApi mDataApi;
    private IAlbumView iAlbumView;

    /**
     * Fires getPreviewAlbumList with an empty body as soon as the presenter exists, so the view
     * must already accept hideLoadView and setAlbumList callbacks.
     */
    public AlbumFragmentPresenter(IAlbumView view) {
        super(view);
        this.iAlbumView = view;
        getPreviewAlbumList("");
    }

    /**
     * Posts json as the request body with the media type from Constants; an empty string sends an
     * empty body.
     */
    public void getPreviewAlbumList(String json) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        // subscribeOn moves the network call to the io pool wherever it appears in the chain,
        // while observeOn makes the callbacks below run on the main thread.
        mDataApi.getPreviewAlbumList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hides the loading view before parsing, so it is hidden on every outcome,
                        // including the IOException path that reports nothing to the view.
                        iAlbumView.hideLoadView();
                        try {
                            // A response body can be consumed only once, so the string is kept and
                            // used for both logging and parsing.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getPreviewAlbumList -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // has also returns true for an explicit data: null. In that case
                                // getData yields null and null is passed to setAlbumList.
                                if (jsonObject.has("data")) {
                                    AlbumFragmentBean albumFragmentBean = GsonUtils.getInstance().get().fromJson(jsonObject, AlbumFragmentBean.class);
                                    iAlbumView.setAlbumList(albumFragmentBean.getData());
                                } else {
                                    iAlbumView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Text that is not valid JSON throws while parsing and lands here
                            // rather than in the else branches, getting the same format-error
                            // message.
                            iAlbumView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onNext are exclusive, so hiding the loading view here covers
                        // transport and HTTP failures. e.getMessage() can be null and is passed on
                        // as is.
                        iAlbumView.hideLoadView();
                        //请求异常
                        iAlbumView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one album by passing json straight to GetSimpleOneAlbum rather than as a body.
     * Unlike the list request, it never calls hideLoadView, so loading state is left to the view.
     */
    public void getSimpleOneAlbum(String json) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.GetSimpleOneAlbum(json)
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
                            LogUtils.e(TAG, "GetSimpleOneAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SimpleOneAlbumBean simpleOneAlbumBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAlbumBean.class);
                                    // Only the exact, case-sensitive state "success" passes data
                                    // to the view. Any other state, including a missing one, sends
                                    // the server's message to onFailed instead.
                                    if ("success".equals(simpleOneAlbumBean.getState())) {
                                        iAlbumView.setSimpleOneAlbum(simpleOneAlbumBean.getData());
                                    } else {
                                        //返回错误信息到页面
                                        iAlbumView.onFailed(simpleOneAlbumBean.getMessage());
                                    }
                                } else {
                                    //返回错误信息到页面
                                    iAlbumView.onFailed("数据格式错误");
                                }
                            } else {
                                //返回错误信息到页面
                                iAlbumView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed read of the body is only printed, so the view gets neither
                            // data nor an error.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求异常
                        //返回错误信息到页面
                        iAlbumView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
