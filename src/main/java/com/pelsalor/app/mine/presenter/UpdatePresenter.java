/*
 * Asks the server for the latest app version through a signed call and passes the parsed version
 * bean, or a failure message, to the view. No loading view is shown around the request. The view
 * alone decides from the bean what to do about an upgrade.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.UpdateVersionBean;
import com.pelsalor.app.mine.view.IUpdateView;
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

/**
 * 更新的p,通知更新,检查最新版本
 */
public class UpdatePresenter extends BasePresenter<IUpdateView, LifecycleProvider> {


    private DataApi mDataApi;
    private String TAG = "UpdatePresenter";
    private IUpdateView iUpdateView;
    public UpdatePresenter(IUpdateView iView) {
        super(iView);

        this.iUpdateView = iView;
        // A DataApi is ready from construction, although getAppVersion builds a new one before
        // each request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
    }

    //获取最新的版本号
    public void getAppVersion(){
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody mBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // The endpoint gets the fixed argument 0. The work runs on the io scheduler and the
        // results arrive on the main thread.
        mDataApi.getAppVersion(0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "getAppVersion -> onNext: bodyStr = " + bodyStr);
                    JsonElement element = new JsonParser().parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        // Any object with a data key is accepted and the state field is not
                        // checked here, so setUpgradeInfo receives the whole bean and any state
                        // check is left to the view.
                        if (jsonObject.has("data")) {
                            UpdateVersionBean versionBean = GsonUtils.getInstance().get().fromJson(jsonObject, UpdateVersionBean.class);
                                iUpdateView.setUpgradeInfo(versionBean);
                        }else {
                            iUpdateView.onFailed("数据格式错误");
                        }

                    } else {
                        iUpdateView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and HTTP errors reach the view only as the throwable's message, which
                // can be null.
                iUpdateView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }



}
