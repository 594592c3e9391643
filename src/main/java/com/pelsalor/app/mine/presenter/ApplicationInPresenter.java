/*
 * Loads the user's bound bank cards for the seller-application screen as soon as the presenter is
 * created. The single request shows the loading view and subscribes on the io scheduler. When a
 * result or error arrives on the main thread, it hides the loading view and passes the parsed data
 * or the failure to the view. Any JSON-object reply that contains a data key counts as success.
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
import com.pelsalor.app.mine.model.BankCardBean;
import com.pelsalor.app.mine.view.IApplicationInView;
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

public class ApplicationInPresenter extends BasePresenter<IApplicationInView, LifecycleProvider> {

    private String TAG = ApplicationInPresenter.class.getSimpleName();
    private DataApi mDataApi;
    private IApplicationInView iApplicationInView;

    public ApplicationInPresenter(IApplicationInView iApplicationInView) {
        super(iApplicationInView);
        this.iApplicationInView = iApplicationInView;
        // Constructing the presenter fires the request at once with an empty body, so the view
        // must already accept showLoadView and the result callbacks at that moment.
        getBankCards("");
    }

    //获取绑定的银行卡
    public void getBankCards(String bodys) {
        iApplicationInView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // bodys is sent as-is under Constants.Mediatypes; the constructor's empty string yields an
        // empty body.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), bodys);
        final String[]bodystr = {null};
        mDataApi.getBankCards(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iApplicationInView.hideLoadView();
                        try {
                            bodystr[0] = responseBody.string();
                            LogUtils.e(TAG, "getBankCards -> onNext: bodyStr = " + bodystr[0]);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodystr[0]);
                            if (el.isJsonObject()) {
                                JsonObject jsonObj = el.getAsJsonObject();
                                // No state field is checked. Any reply with a data key, even a
                                // failure reply, goes to setBankCardSuccess with whatever getData
                                // returns.
                                if (jsonObj.has("data")) {
                                    BankCardBean bankCardBean = GsonUtils.getInstance().get().fromJson(jsonObj, BankCardBean.class);
                                    iApplicationInView.setBankCardSuccess(bankCardBean.getData());
                                } else {
                                    iApplicationInView.onFailed("数据格式错误");
                                }
                            } else {
                                iApplicationInView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure leaves the view with loading hidden and neither a
                            // result nor a failure callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iApplicationInView.hideLoadView();
                        // The message may be null and is forwarded unchanged.
                        iApplicationInView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
