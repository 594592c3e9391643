/*
 * Loads the user's home summary and balance for a profile screen. Both methods send a
 * caller-supplied form string as the request body, build a fresh signed DataApi, request on IO and
 * handle the result on the main thread. getHomeUserInfo hides the loading view on both the result
 * and error paths, then splits one response across five view setters. getAllBalance forwards the
 * data without checking the state field. Unlike the message presenters, the constructor starts no
 * request and leaves mDataApi null until a method runs.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.HomeUserInfoBean;
import com.pelsalor.app.home.view.IMineView;
import com.pelsalor.app.mine.model.AllBalanceBean;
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

public class MineFragmentPresenter extends BasePresenter<IMineView, LifecycleProvider> {
    private DataApi mDataApi;
    private String TAG = "MineFragmentPresenter";
    private IMineView iMineView;

    /**
     * No client is created here. Each public method creates its own before requesting.
     */
    public MineFragmentPresenter(IMineView view) {
        super(view);
        this.iMineView = view;
    }

    /**
     * The webform string is sent as the body, as given, with the media type from Constants, so the
     * caller must supply it already encoded.
     */
    public void getHomeUserInfo(String webform) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), webform);
        mDataApi.getHomeUserInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // The loader is hidden before parsing, so it is dismissed even when the
                        // body read fails or the state is not success.
                        iMineView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getHomeUserInfo -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonBodyStr = parser.parse(bodyStr);
                            if (jsonBodyStr.isJsonObject()) {
                                JsonObject jsonObject = jsonBodyStr.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The whole object is mapped, because state and message sit
                                    // beside "data" at the top level.
                                    HomeUserInfoBean userInfoBean = GsonUtils.getInstance().get().fromJson(jsonObject, HomeUserInfoBean.class);
                                    if (TextUtils.equals("success", userInfoBean.getState())) {
                                        // One successful response feeds five view setters in turn.
                                        // If a setter throws, the later setters in this block are
                                        // not reached.
                                        iMineView.setHomeUserInfo(userInfoBean.getData().getUser());
                                        iMineView.setSellerApplyStatus(userInfoBean.getData().getSellerApplyStatus());
                                        // The four concern counts are combined in pairs: auction
                                        // with album for the first argument, and shop with artist
                                        // for the second.
                                        iMineView.setHomeUserAttention(userInfoBean.getData().getUserConcernCounts().getAuction() + userInfoBean.getData().getUserConcernCounts().getAlbum(),
                                                userInfoBean.getData().getUserConcernCounts().getShop() + userInfoBean.getData().getUserConcernCounts().getArtist());
                                        iMineView.setUserFootmarkCount(userInfoBean.getData().getUserFootmarkCount());
                                        iMineView.setActiveOrderCount(userInfoBean.getData().getActiveOrderCount());
                                    } else {
                                        // A non-success state passes the server's message, which
                                        // may be null, to onFailed.
                                        iMineView.onFailed(userInfoBean.getMessage());
                                    }
                                } else {
                                    iMineView.onFailed("数据格式错误");
                                }
                            } else {
                                iMineView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error path also hides the loader first, so it never stays visible
                        // after a failed request.
                        iMineView.hideLoadView();
                        iMineView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the balance. Unlike getHomeUserInfo, this path never calls hideLoadView.
     */
    public void getAllBalance(String webform) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The same caller-encoded form string becomes the body.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), webform);
        mDataApi.getAllBalance(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAllBalance -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jsonBodyStr = parser.parse(bodyStr);
                            if (jsonBodyStr.isJsonObject()) {
                                JsonObject jsonObject = jsonBodyStr.getAsJsonObject();
                                // Any object holding "data" is treated as a result. No state check
                                // runs, so a response with a non-success state still reaches
                                // getAllBalanceSuccess.
                                if (jsonObject.has("data")) {
                                    AllBalanceBean allBalanceBean = GsonUtils.getInstance().get().fromJson(jsonObject, AllBalanceBean.class);
                                    // getData() is passed as mapped and may be null if the "data"
                                    // value is JSON null.
                                    iMineView.getAllBalanceSuccess(allBalanceBean.getData());
                                } else {
                                    iMineView.onFailed("数据格式错误");
                                }
                            } else {
                                iMineView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // An unreadable body only prints its trace, and the view gets neither
                            // success nor failure.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stream errors forward Throwable.getMessage(), which may be null.
                        iMineView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
