/*
 * Loads one help article by its id as soon as the presenter is built, then hands the article data
 * to the view. The constructor stores the view and calls getHelpDetail right away, so showLoadView
 * runs before construction returns. The request is subscribed on an IO thread and its callbacks
 * run on the Android main thread. The reply is read as raw text, checked to be a JSON object with
 * a data key, and only then mapped to HelpDetailBean. A shape mismatch, a JSON parse error or a
 * stream error reaches the view through onFailed.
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
import com.pelsalor.app.mine.model.HelpDetailBean;
import com.pelsalor.app.mine.view.IHelpDetailView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class HelpDetailPresenter extends BasePresenter<IHelpDetailView, LifecycleProvider> {

    private String TAG = "HelpDetailPresenter";
    private DataApi mDataApi;
    private IHelpDetailView iHelpDetailView;

    public HelpDetailPresenter(IHelpDetailView iHelpDetailView, String newsId) {
        super(iHelpDetailView);
        this.iHelpDetailView = iHelpDetailView;
        getHelpDetail(newsId);
    }

    public void getHelpDetail(String newsId) {
        iHelpDetailView.showLoadView();

        // A new DataApi proxy is created from the signed Retrofit instance on every call and
        // stored in mDataApi, replacing whatever an earlier call left there.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getHelpDetail(newsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden before the body is read, so it goes away
                        // whether the reply turns out usable or not.
                        iHelpDetailView.hideLoadView();
                        try {

                            // ResponseBody.string() reads the whole body and closes it, so it can
                            // be read only once; if reading fails, the IOException branch below
                            // only prints the trace.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getHelpDetail -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            // A body that is not valid JSON makes the parser throw an unchecked
                            // exception, which is reported to the view as a format error.
                            JsonElement element = parser.parse(bodyStr);

                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Only the presence of the data key is checked, and Gson maps the
                                // rest. A body such as {"data":{...}} becomes a HelpDetailBean
                                // whose data part goes to setHelpDetail.
                                if (object.has("data")) {
                                    HelpDetailBean bean = GsonUtils.getInstance().get().fromJson(object, HelpDetailBean.class);
                                    iHelpDetailView.setHelpDetail(bean.getData());
                                } else {
                                    iHelpDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iHelpDetailView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            iHelpDetailView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iHelpDetailView.hideLoadView();
                        // Failures signalled by the request stream arrive here instead of onNext,
                        // and the throwable's message is passed to the view unchanged.
                        iHelpDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
