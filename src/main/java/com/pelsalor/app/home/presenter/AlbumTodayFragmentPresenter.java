/*
 * Loads album lists and single albums for a today-album screen and passes them to an
 * IAlbumTodayView. Each of the three request methods creates a DataApi from the signed
 * RetrofitHelper, subscribes on the io scheduler and observes on the main thread. It then reads
 * the reply as text, checks that it is a JSON object with a data member, and maps it with Gson.
 * getAlbumTodayList and getAlbumV8List both end in setAlbumList, so when both are in flight the
 * reply that arrives last is what the view shows. The constructor issues the today-list request
 * immediately.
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
import com.pelsalor.app.home.view.IAlbumTodayView;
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

public class AlbumTodayFragmentPresenter extends BasePresenter<IAlbumTodayView, LifecycleProvider> {
    private String TAG = "AlbumTodayFragmentPresenter";

    /**
     * Reassigned at the start of every request. Calls already subscribed hold their own
     * Observable, so overwriting the field does not affect them.
     */
    private DataApi mDataApi;
    private IAlbumTodayView iAlbumTodayView;


    /**
     * Calls getAlbumTodayList("") during construction, so loading starts before any caller can
     * invoke getAlbumV8List.
     */
    public AlbumTodayFragmentPresenter(IAlbumTodayView view) {
        super(view);
        this.iAlbumTodayView = view;
        getAlbumTodayList("");
    }

    /**
     * Sends json as the body of the today-list request. The reply must be a JSON object with a
     * data member to reach setAlbumList.
     */
    public void getAlbumTodayList(String json) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.getTodayAlbumList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Runs first, so the loading view is hidden whatever the parse outcome.
                        iAlbumTodayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getTodayAlbumList -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // A data member that is present but null still passes this check
                                // and leads to setAlbumList(null).
                                if (jsonObject.has("data")) {
                                    AlbumFragmentBean albumFragmentBean = GsonUtils.getInstance().get().fromJson(jsonObject, AlbumFragmentBean.class);
                                    iAlbumTodayView.setAlbumList(albumFragmentBean.getData());
                                } else {
                                    iAlbumTodayView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumTodayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // An IOException while reading the body only prints a stack trace.
                            // With the loading view already hidden, the screen shows neither data
                            // nor an error.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Catches text that is not valid JSON. The isJsonObject check never
                            // sees such text because parsing throws first.
                            iAlbumTodayView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only one of onNext and onError runs per request, so hiding the loading
                        // view in both covers every finished request.
                        iAlbumTodayView.hideLoadView();
                        //请求异常
                        iAlbumTodayView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as getAlbumTodayList but calls getAlbumV8List and feeds the same
     * setAlbumList, so a later reply from either method replaces the list from the other.
     */
    public void getAlbumV8List(String json) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.getAlbumV8List(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hides the loading view on any reply, so with both list requests running
                        // the view can stop loading while the other request is still pending.
                        iAlbumTodayView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAlbumV8List -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AlbumFragmentBean albumFragmentBean = GsonUtils.getInstance().get().fromJson(jsonObject, AlbumFragmentBean.class);
                                    // The V8 reply is also mapped with AlbumFragmentBean, so it
                                    // must share that bean's data shape.
                                    iAlbumTodayView.setAlbumList(albumFragmentBean.getData());
                                } else {
                                    iAlbumTodayView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumTodayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iAlbumTodayView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumTodayView.hideLoadView();
                        //请求异常
                        iAlbumTodayView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes json as a plain argument to GetSimpleOneAlbum. This path leaves the loading view
     * untouched in both onNext and onError.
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
                                    // Data reaches setSimpleOneAlbum only for an exact "success"
                                    // state. Otherwise the server's message, which may be null,
                                    // goes to onFailed.
                                    if ("success".equals(simpleOneAlbumBean.getState())) {
                                        iAlbumTodayView.setSimpleOneAlbum(simpleOneAlbumBean.getData());
                                    } else {
                                        //返回错误信息到页面
                                        iAlbumTodayView.onFailed(simpleOneAlbumBean.getMessage());
                                    }
                                } else {
                                    iAlbumTodayView.onFailed("数据格式错误");
                                }
                            } else {
                                //返回错误信息到页面
                                iAlbumTodayView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Read failures are only printed, and the view is not told.
                            e.printStackTrace();
                        }
                    }

                    // Network and HTTP failures arrive here and forward the exception message,
                    // possibly null, to onFailed.
                    @Override
                    public void onError(Throwable e) {
                        //请求异常
                        //返回错误信息到页面
                        iAlbumTodayView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
