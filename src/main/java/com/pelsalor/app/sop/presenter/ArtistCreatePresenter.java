/*
 * Sends create, fetch-one and update requests for an artist record through a signed DataApi client
 * and reports each outcome to the IArtistCreateView given to the constructor. Every public method
 * shows the loading view, builds a fresh DataApi into the shared mDataApi field, runs the call on
 * an IO thread and delivers callbacks on the Android main thread. Each onNext hides the loading
 * view, logs the raw body and accepts only a JSON object that has a data member. Create and update
 * then require a state of "success", while the fetch hands the parsed detail straight to the view.
 * Request errors go to onFailed with the exception message.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.ArtistDetailBean;
import com.pelsalor.app.sop.view.IArtistCreateView;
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

public class ArtistCreatePresenter extends BasePresenter<IArtistCreateView, LifecycleProvider> {
    private String TAG = "ArtistCreatePresenter";
    private IArtistCreateView iArtistCreateView;
    /**
     * Every request method overwrites this with a newly created client, so it refers only to the
     * one built by the most recent call.
     */
    private DataApi mDataApi;

    public ArtistCreatePresenter(IArtistCreateView view) {
        super(view);
        this.iArtistCreateView = view;
    }

    /**
     * json is sent unchanged as the request body, with the media type from Constants.Mediatypes;
     * nothing is validated here, so an empty string still produces a request.
     */
    public void addSopArtist(String json) {
        iArtistCreateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        // subscribeOn runs the network work on an IO thread and observeOn moves every callback to
        // the main thread, which is what lets onNext and onError call the view directly.
        mDataApi.artistCreate(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hiding the loading view before the try means it is dismissed on every
                        // onNext outcome, including the IOException path, which only prints the
                        // stack trace and tells the view nothing.
                        iArtistCreateView.hideLoadView();
                        try {
                            // string() reads the whole body and can be consumed only once, so the
                            // text is kept in str for both logging and parsing.
                            String str = value.string();
                            LogUtils.e(TAG, "artistCreate -> onNext: bodyStr = " + str);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(str);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // A body such as {"state":"fail","message":"x"} with no data
                                // member takes the format-error branch, even though it carries a
                                // message.
                                if (jsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    SmsCodeBean info = gson.fromJson(jsonObject, SmsCodeBean.class);
                                    // Comparing from the literal keeps a missing state, which Gson
                                    // leaves null, on the failure branch instead of throwing.
                                    if ("success".equals(info.getState())) {
                                        iArtistCreateView.setSopArtistAddSuccess();
                                    } else {
                                        iArtistCreateView.onFailed(info.getMessage());
                                    }
                                } else {
                                    iArtistCreateView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtistCreateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request arrive here instead of onNext, so the loading
                        // view has to be hidden again on this path too.
                        iArtistCreateView.hideLoadView();
                        iArtistCreateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * artistId is passed to DataApi.artistGetOne as its only argument, and the call carries no
     * request body.
     */
    public void artistGetOne(String artistId) {
        iArtistCreateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.artistGetOne(artistId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iArtistCreateView.hideLoadView();
                        try {
                            String str = value.string();
                            LogUtils.e(TAG, "artistGetOne -> onNext: bodyStr = " + str);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(str);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    // Unlike create and update, no state field is checked: any
                                    // object with a data member reaches artistGetOneSuccess, and
                                    // an explicit "data": null gives the view a null detail.
                                    ArtistDetailBean info = gson.fromJson(jsonObject, ArtistDetailBean.class);
                                    iArtistCreateView.artistGetOneSuccess(info.getData());
                                } else {
                                    iArtistCreateView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtistCreateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistCreateView.hideLoadView();
                        iArtistCreateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same request and response handling as addSopArtist, but it goes through DataApi.artistUpdate
     * and ends in setSopArtistUpdateSuccess.
     */
    public void artistUpdate(String json) {
        iArtistCreateView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.artistUpdate(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iArtistCreateView.hideLoadView();
                        try {
                            String str = value.string();
                            LogUtils.e(TAG, "artistUpdate -> onNext: bodyStr = " + str);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(str);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    SmsCodeBean info = gson.fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(info.getState())) {
                                        iArtistCreateView.setSopArtistUpdateSuccess();
                                    } else {
                                        iArtistCreateView.onFailed(info.getMessage());
                                    }
                                } else {
                                    iArtistCreateView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtistCreateView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistCreateView.hideLoadView();
                        iArtistCreateView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
