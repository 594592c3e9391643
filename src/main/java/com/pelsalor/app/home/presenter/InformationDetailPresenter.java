/*
 * Loads one article's detail and its paged recommendations for an information-detail screen, and
 * pushes the results into the view. Each public method builds a signed DataApi and runs the
 * request on the io scheduler. It then handles the raw ResponseBody on the Android main thread.
 * onNext reads the body to a string, parses it with Gson's JsonParser, and maps it to a bean only
 * when the root is a JSON object holding a "data" key. Other shapes end in onFailed with a fixed
 * format-error message or, for recommendations, in stopping the refresh and load-more indicators.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.InformationDetailBean;
import com.pelsalor.app.home.model.InformationDetailReBean;
import com.pelsalor.app.home.view.IInformationDetailView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class InformationDetailPresenter extends BasePresenter<IInformationDetailView, LifecycleProvider> {

    private String TAG = InformationDetailPresenter.class.getSimpleName();
    /**
     * Same object as the view handed to BasePresenter; every callback below talks to the view
     * through this field.
     */
    private IInformationDetailView iInformationDetailView;
    /**
     * Reassigned on every request, so it only holds the client created by the latest call.
     */
    private DataApi mDataApi;

    public InformationDetailPresenter(IInformationDetailView view) {
        super(view);

        iInformationDetailView = view;
    }

    public void getArticleData(String id) {
        // withSign() supplies the Retrofit instance for this request; the created DataApi replaces
        // any earlier one in mDataApi.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // subscribeOn puts the network call on an io thread whatever its position in the chain,
        // while observeOn delivers onNext and onError on the main thread, which the view calls
        // need.
        mDataApi.getArticleData(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        // Loading is hidden before parsing, so it goes away even when the body
                        // turns out malformed or cannot be read.
                        iInformationDetailView.hideLoadView();
                        try {
                            // OkHttp lets a response body be read only once, so this string is the
                            // single copy used for both logging and parsing. An IOException here
                            // is only printed, and the view receives no further call.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArticleData -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                if(asJsonObject.has("data")){
                                    InformationDetailBean bean = GsonUtils.getInstance().get().fromJson(asJsonObject, InformationDetailBean.class);
                                    iInformationDetailView.setInformationDetailImage(bean.getData().getPhoto());
                                    iInformationDetailView.setInformationDetailTitle(bean.getData().getTitle());
                                    iInformationDetailView.setInformationDetailSummary(bean.getData().getSummary());
                                    // createdTime must have at least 10 characters or substring
                                    // throws; only its first 10 characters are shown, together
                                    // with the source site.
                                    iInformationDetailView.setInformationDetailTime(bean.getData().getCreatedTime().substring(0, 10), bean.getData().getSourceSite());
                                }else {
                                    iInformationDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iInformationDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        iInformationDetailView.hideLoadView();
                        iInformationDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page of recommendations for an article and drives the view's paging state from
     * the reply.
     */
    public void getArticleRecommends(String articleId, int page) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getArticleRecommends(articleId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        iInformationDetailView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArticleRecommends -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                if (asJsonObject.has("data")) {
                                    InformationDetailReBean bean = GsonUtils.getInstance().get().fromJson(asJsonObject, InformationDetailReBean.class);
                                    // The page index from the response is what the view receives
                                    // as its total page count.
                                    iInformationDetailView.setTotalPage(bean.getData().getIndex());
                                    // On an empty page whose index is not 1, for example page 3
                                    // coming back empty, the list has run out: load-more is closed
                                    // as finished and the method returns without touching the
                                    // list. When index is 1, the refresh is closed and the empty
                                    // list still goes to setRecommends.
                                    if (bean.getData().getItems().size() == 0) {
                                        if (bean.getData().getIndex() != 1) {
                                            iInformationDetailView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iInformationDetailView.finishRefresh();
                                    }
                                    // Non-empty pages reach here without any finishRefresh or
                                    // finishLoadMore call from this method.
                                    iInformationDetailView.setRecommends(bean.getData().getItems());
                                } else {
                                    // A JSON object without "data" only stops both indicators; no
                                    // error is shown.
                                    iInformationDetailView.finishLoadMore();
                                    iInformationDetailView.finishRefresh();
                                }
                            } else {
                                iInformationDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Both paging indicators are stopped before reporting, so the list is not
                        // left in a loading state after a network failure.
                        iInformationDetailView.finishLoadMore();
                        iInformationDetailView.finishRefresh();
                        iInformationDetailView.hideLoadView();
                        iInformationDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
