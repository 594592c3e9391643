/*
 * Fetches the details of an application and passes them to the view. The constructor stores the
 * view and immediately posts a request with an empty string as its body. sellerApplyDetail wraps
 * the given JSON text in a request body typed with Constants.Mediatypes and sends it through the
 * signed Retrofit client on the IO scheduler. On the main thread the reply is parsed, and if it is
 * an object with a "data" key it is mapped to ApplicationInInfoBean and its data goes to
 * setInInfoSuccess. Any other shape, or a network error, ends in onFailed.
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
import com.pelsalor.app.mine.model.ApplicationInInfoBean;
import com.pelsalor.app.mine.view.IApplicationInInfoView;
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

public class ApplicationInInfoPresenter extends BasePresenter<IApplicationInInfoView, LifecycleProvider> {

    private String TAG = "ApplicationInInfoPresenter";
    private DataApi mDataApi;
    /**
     * View reference set in the constructor and used by every response callback.
     */
    private IApplicationInInfoView iApplicationInInfoView;

    public ApplicationInInfoPresenter(IApplicationInInfoView iView) {
        super(iView);
        this.iApplicationInInfoView = iView;
        // The details load as soon as the presenter is created; the empty string becomes a
        // zero-length request body.
        sellerApplyDetail("");
    }

    /**
     * 入驻申请详情
     * @param json
     */
    public void sellerApplyDetail(String json) {
        iApplicationInInfoView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The json text is sent as it stands, with no check that it is valid JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), (json));
        mDataApi.sellerApplyDetail(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iApplicationInInfoView.hideLoadView();
                        try {
                            // Reading the body can throw IOException; that path only prints the
                            // stack trace, and loading has already been hidden above.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "sellerApplyDetail -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject json = el.getAsJsonObject();
                                // Success is decided only by the presence of "data"; no state
                                // field is examined in this method.
                                if (json.has("data")) {
                                    ApplicationInInfoBean info = GsonUtils.getInstance().get().fromJson(json, ApplicationInInfoBean.class);
                                    // The mapped bean's data object is passed on as it is, with no
                                    // further checks.
                                    iApplicationInInfoView.setInInfoSuccess(info.getData());
                                } else {
                                    iApplicationInInfoView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplicationInInfoView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view is hidden before the error message is reported.
                        iApplicationInInfoView.hideLoadView();
                        iApplicationInInfoView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
