/*
 * Sends a name, password and gender to the server through a signed API client and reports the
 * result to an IRegisterView. The request runs on the IO scheduler, and its callbacks run on the
 * Android main thread, so every view call happens there. The loading view is shown before sending
 * and hidden on the first response or error. A reply succeeds only when it is a JSON object with a
 * "data" key whose parsed state equals "success"; any other reply gives the view a failure
 * message.
 */
package com.pelsalor.app.mine.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.view.IRegisterView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class RegisterPresenter extends BasePresenter<IRegisterView, LifecycleProvider> {

    private String TAG = "RegisterPresenter";
    /**
     * The same view handed to super, kept here so the anonymous observer can call it directly.
     */
    private IRegisterView iRegisterView;
    private DataApi mDataApi;

    public RegisterPresenter(IRegisterView view) {
        super(view);
        this.iRegisterView = view;
    }

    /**
     * Sends name, password and gender through the signed API client and shows the loading view
     * until a response or error arrives.
     */
    public void newUpdateBaseUserInfo(String name,String password,String gender){
        iRegisterView.showLoadView();
        // A new signed client is built on every call and replaces the previous one, so the field
        // only ever holds the client of the latest request.
        mDataApi = RetrofitHelper.getInstance().
                withSign().create(DataApi.class);
        mDataApi.updateBaseUserInfoByMD5Safe(name,password,gender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before the body is read, so the indicator clears even when
                        // reading or parsing then fails.
                        iRegisterView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "newUpdateBaseUserInfo -> onNext: bodyStr = " + bodyStr);
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                // A reply such as {"state":"fail","message":"x"} with no "data"
                                // key reaches the view as the fixed format-error message, not as
                                // "x".
                                if (jsonObject.has("data")) {
                                    RegisterBean registerBean = GsonUtils.getInstance().get().fromJson(jsonObject, RegisterBean.class);
                                    // TextUtils.equals accepts a null state, which then takes the
                                    // onFailed branch with the bean's message.
                                    if (TextUtils.equals("success", registerBean.getState())) {
                                        iRegisterView.updateBaseUserInfoSuccess();
                                    } else {
                                        iRegisterView.onFailed(registerBean.getMessage());
                                    }
                                } else {
                                    iRegisterView.onFailed("数据格式错误");
                                }
                            } else {
                                iRegisterView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed, so the view gets neither success nor
                            // onFailed.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Text that is not valid JSON gets the same format-error message as a
                            // reply of the wrong shape.
                            iRegisterView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iRegisterView.hideLoadView();
                        iRegisterView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
