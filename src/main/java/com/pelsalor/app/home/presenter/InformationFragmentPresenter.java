/*
 * Fetches one page of articles for a category and hands it to the information view. getArticleList
 * passes the category and page index to a signed DataApi. The request runs on the io scheduler,
 * and the callbacks run on the Android main thread. onNext hides the loading view and parses the
 * response text. A JSON object that has a data key becomes an InformationContentBean given to
 * setInformationList; any other shape is reported through onFailed. onError hides the loading view
 * and passes the exception message to onFailed.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.InformationContentBean;
import com.pelsalor.app.home.view.IInformationView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class InformationFragmentPresenter extends BasePresenter<IInformationView, LifecycleProvider> {

    private String TAG = "InformationFragmentPresenter";
    /**
     * Rebuilt on each getArticleList call and used only within it.
     */
    private DataApi mDataApi;
    private IInformationView iInformationView;

    public InformationFragmentPresenter(IInformationView baseView) {
        super(baseView);
        this.iInformationView = baseView;

    }

    public void getArticleList(String category, int pageIndex) {

        // A new signed DataApi is created for every page request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // Category and page index go straight to the API without any check, so the page numbering
        // rules are whatever DataApi and the server apply.
        mDataApi.getArticleList(category, pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    // The Disposable is ignored, so a request still in flight cannot be cancelled
                    // from here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before parsing, so the loading view closes whichever branch
                        // follows.
                        iInformationView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArticleList -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            // A response such as [] is not an object and goes to the else branch;
                            // one such as {"message":"x"} is an object but has no data key.
                            JsonElement jelement = parser.parse(bodyStr);
                            if (jelement.isJsonObject()) {
                                JsonObject jobj = jelement.getAsJsonObject();
                                if (jobj.has("data")) {
                                    // Gson maps the whole top-level object, so
                                    // InformationContentBean sees data alongside any envelope
                                    // keys.
                                    InformationContentBean informationBean = GsonUtils.getInstance().get().fromJson(jobj, InformationContentBean.class);
                                    iInformationView.setInformationList(informationBean);
                                } else {
                                    iInformationView.onFailed("数据格式错误");
                                }
                            } else {
                                iInformationView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            // Only printed; the view gets no onFailed call for a failed body read.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same order as in onNext: hide the loading view first, then report the
                        // error text.
                        iInformationView.hideLoadView();
                        iInformationView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
