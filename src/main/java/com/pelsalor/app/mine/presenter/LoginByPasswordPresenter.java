/*
 * Handles two sign-in routes for one view, plus a device-token upload. loginByPassword sends a
 * name and password and passes the data of the reply to onSuccess. loginByWXUnionid sends a
 * unionid as a raw request body and passes both the login data and its token to
 * loginByWXOnSuccess. Both login calls show a loading view, hide it on the first reply or error,
 * and require the reply to be a JSON object with a data key before it is mapped to a bean.
 * updateDeviceToken only writes to the log, and each call replaces the stored DataApi with a newly
 * built signed proxy.
 */
package com.pelsalor.app.mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.LoginByWXNewBean;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.ILoginByPasswordView;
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

public class LoginByPasswordPresenter extends BasePresenter<ILoginByPasswordView, LifecycleProvider> {

    private String TAG = "LoginByPasswordPresenter";
    private DataApi mDataApi;
    private ILoginByPasswordView iLoginByPasswordView;

    /**
     * Construction only stores the view; no request starts until one of the methods below is
     * called.
     */
    public LoginByPasswordPresenter(ILoginByPasswordView iLoginByPasswordView) {
        super(iLoginByPasswordView);
        this.iLoginByPasswordView = iLoginByPasswordView;
    }

    /**
     * name and pwd reach LoginByMD5Safe unchanged. This method does no hashing, trimming or empty
     * check on them.
     */
    public void loginByPassword(String name, String pwd) {
        iLoginByPasswordView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.LoginByMD5Safe(name, pwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iLoginByPasswordView.hideLoadView();
                        try {

                            String bodyStr = responseBody.string();
                            // the body carries the login token, so it is not logged
                            LogUtils.e(TAG, "newLogin -> onNext");

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);

                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                if (object.has("data")) {
                                    // The reply is mapped to SmsCodeBean, the same bean used for
                                    // SMS code replies in the WX bind presenter. Its data part is
                                    // what onSuccess receives.
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(object, SmsCodeBean.class);
                                    // TextUtils.equals accepts null, so a reply whose state is
                                    // missing counts as a failure, and its message goes to
                                    // onFailed.
                                    if (TextUtils.equals("success", bean.getState())) {
                                        iLoginByPasswordView.onSuccess(bean.getData());
                                    } else {
                                        iLoginByPasswordView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    // Fixed text for replies that are not JSON objects or have no
                                    // data key, shared with the branch below.
                                    iLoginByPasswordView.onFailed("数据格式错误");
                                }
                            } else {
                                iLoginByPasswordView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iLoginByPasswordView.hideLoadView();
                        iLoginByPasswordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Signs in with a unionid alone. The view gets the whole login data object together with the
     * token taken from it, or a failure message.
     */
    public void loginByWXUnionid(String unionid) {
        iLoginByPasswordView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The unionid string itself becomes the whole request body, with the media type read from
        // Constants.Mediatypes. Any structure the endpoint expects must already be inside the
        // string.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), unionid);
        mDataApi.newLoginByWX(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iLoginByPasswordView.hideLoadView();
                        try {

                            String bodyStr = responseBody.string();
                            // the body carries the login token, so it is not logged
                            LogUtils.e(TAG, "newLoginByWX -> onNext");

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);

                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // As in the password login, the data key must be present before
                                // mapping. The bean's state then chooses between success and
                                // onFailed.
                                if (object.has("data")) {
                                    LoginByWXNewBean bean = GsonUtils.getInstance().get().fromJson(object, LoginByWXNewBean.class);
                                    if ("success".equals(bean.getState())){
                                        // The data object and its token are both passed, so the
                                        // view receives the token twice: once inside the data and
                                        // once as a separate argument.
                                        iLoginByPasswordView.loginByWXOnSuccess(bean.getData(), bean.getData().getToken());
                                    }else {
                                        iLoginByPasswordView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iLoginByPasswordView.onFailed("数据格式错误");
                                }
                            } else {
                                iLoginByPasswordView.onFailed("数据格式错误");
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view shown at the start of this call is hidden here too, so
                        // it never stays up after a stream error.
                        iLoginByPasswordView.hideLoadView();
                        iLoginByPasswordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Uploads the device token in the same way as the bind presenter does. It shows no loading
     * view, makes no view calls, and the outcome only reaches the log.
     */
    public void updateDeviceToken(String deviceToken) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.updateDeviceToken(deviceToken)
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
                            LogUtils.e(TAG, "updateDeviceToken -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);

                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // A reply without a state key, or one that is not a JSON object,
                                // is dropped without logging. RegisterBean is used here only to
                                // read the state.
                                if (object.has("state")) {
                                    RegisterBean bean = GsonUtils.getInstance().get().fromJson(object, RegisterBean.class);
                                    if ("success".equals(bean.getState())) {
                                        Log.e("onNext: ", "deviceToken上传成功");
                                    } else {
                                        Log.e("onNext: ", "deviceToken上传失败");
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
