/*
 * Submits a real-name check made of a name, an ID card number and a mobile number, using a signed
 * DataApi client on an IO thread. The result goes to IRealNameAuthorView on the main thread. A
 * JSON object with data and a state of "success" calls setRealNameAuthorSuccess, and any other
 * state shows the server's message. A missing data key, JSON that is not an object, or unparsable
 * text gives the fixed format-error message. The loading view is shown before the request and
 * hidden on both the response and the error path.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IRealNameAuthorView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class RealNameAuthorPresenter extends BasePresenter<IRealNameAuthorView, LifecycleProvider> {

    private String TAG = "RealNameAuthorPresenter";
    private IRealNameAuthorView iRealNameAuthorView;
    /**
     * Rebuilt on each authed call, and the chain uses the new instance straight away.
     */
    private DataApi mDataApi;

    public RealNameAuthorPresenter(IRealNameAuthorView Iview) {
        super(Iview);
        this.iRealNameAuthorView = Iview;
    }

    /**
     * The three values go to DataApi.authed exactly as given, with no local validation.
     */
    public void authed(String name,
                       String idCard,
                       String mobile) {
        iRealNameAuthorView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.authed(name, idCard, mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before parsing so that every outcome of onNext, including a read
                        // failure, closes the loading view.
                        iRealNameAuthorView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "authed -> onNext: bodyStr = " + bodyStr);
                            // Non-JSON text throws a runtime parse exception, which is
                            // reported as a format error below.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                if (result.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(result, SmsCodeBean.class);
                                    // Calling equals on the constant means a null state does not
                                    // throw; it is treated as a failure and its message is shown.
                                    if("success".equals(bean.getState())) {
                                        iRealNameAuthorView.setRealNameAuthorSuccess();
                                    } else {
                                        iRealNameAuthorView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iRealNameAuthorView.onFailed("数据格式错误");
                                }
                            } else {
                                iRealNameAuthorView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            iRealNameAuthorView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iRealNameAuthorView.hideLoadView();
                        iRealNameAuthorView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
