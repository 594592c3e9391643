/*
 * Sends caller-built JSON strings to two server endpoints through a DataApi from the withSign()
 * Retrofit setup, and turns each reply into a call on IApplyForEnterReadyView. Both methods use
 * the same pipeline: wrap the string in a RequestBody, run the request on an IO thread, handle the
 * reply on the main thread, read the body once as text, parse it, and map it to a bean only when
 * the top level is an object holding a "data" key. Non-object replies, replies without data, and
 * transport errors end in onFailed. An IOException while reading the body is only printed.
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
import com.pelsalor.app.home.view.IApplyForEnterReadyView;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ApplyForEnterReadyPresenter extends BasePresenter<IApplyForEnterReadyView, LifecycleProvider> {

    private String TAG = "MineFragmentPresenter";
    /**
     * Holds the same view object passed to super, so the anonymous observers below can call it
     * directly.
     */
    private IApplyForEnterReadyView iApplyForEnterReadyView;

    private DataApi mDataApi;

    public ApplyForEnterReadyPresenter(IApplyForEnterReadyView view) {
        super(view);
        iApplyForEnterReadyView = view;
    }

    public void getHomeUserInfo(String reqJsonString) {
        // A new DataApi is built on every call and stored in mDataApi, so the field always holds
        // the proxy from the most recent request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The JSON text is sent unchanged, with the content type taken from Constants.Mediatypes.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), reqJsonString);
        Observable<ResponseBody> observable = mDataApi.getHomeUserInfo(requestBody);

        // subscribeOn puts the network call on an IO thread wherever it sits in the chain.
        // observeOn makes every Observer callback run on the main thread, which the view calls
        // need.
        observable.observeOn(AndroidSchedulers.mainThread())    //指定下方的操作在主线程中运行
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseJsonString) {
                        // The loader is hidden before parsing, so it goes away whichever branch
                        // follows.
                        iApplyForEnterReadyView.hideLoadView();
                        try {
                            // string() reads the whole body and can be consumed only once. It is
                            // the source of the IOException caught below.
                            String bodyStr = responseJsonString.string();
                            LogUtils.e(TAG, "getHomeUserInfo -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Only a top-level object with a data key is mapped to the bean.
                                // Anything else reports the fixed format-error text.
                                if (jsonObject.has("data")) {
                                    HomeUserInfoBean homeUserInfoBean = GsonUtils.getInstance().get().fromJson(jsonObject, HomeUserInfoBean.class);
                                    // TextUtils.equals accepts a null state. A null or any other
                                    // non-"success" state takes the failure branch with the
                                    // server's message.
                                    if (TextUtils.equals("success", homeUserInfoBean.getState())) {
                                        // Only the user object nested in data reaches the view.
                                        iApplyForEnterReadyView.setHomeUserInfo(homeUserInfoBean.getData().getUser());
                                    } else {
                                        iApplyForEnterReadyView.onFailed(homeUserInfoBean.getMessage());
                                    }
                                } else {
                                    iApplyForEnterReadyView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplyForEnterReadyView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed. No view method is called, so the
                            // view gets no result for this request.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures and non-2xx HTTP responses arrive here. The throwable's
                        // message, which may be null, becomes the failure text.
                        iApplyForEnterReadyView.hideLoadView();
                        iApplyForEnterReadyView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void sellerApplyIntroduce(String reqJsonString) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), reqJsonString);
        Observable<ResponseBody> observable = mDataApi.sellerApplyIntroduce(requestBody);

        observable.observeOn(AndroidSchedulers.mainThread())    //指定下方的操作在主线程中运行
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseJsonString) {
                        // No state check is made here. Any object reply with a data key is mapped
                        // to RegisterBean, and its data goes straight to
                        // sellerApplyIntroduceSuccess.
                        try {
                            String bodyStr = responseJsonString.string();
                            LogUtils.e(TAG, "sellerApplyIntroduce -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    RegisterBean registerBean = GsonUtils.getInstance().get().fromJson(jsonObject, RegisterBean.class);
                                    iApplyForEnterReadyView.sellerApplyIntroduceSuccess(registerBean.getData());
                                } else {
                                    iApplyForEnterReadyView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplyForEnterReadyView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to onFailed with the throwable's message. This method makes no
                        // loader calls in any path.
                        iApplyForEnterReadyView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
