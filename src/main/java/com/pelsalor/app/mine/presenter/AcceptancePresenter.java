/*
 * Loads one page of acceptance items and hands the result to the view. The constructor stores the
 * view and at once requests page 1, and the view can call getAcceptanceList again with later page
 * numbers. Each call shows the loading view, runs the request on the IO scheduler and handles the
 * reply on the Android main thread. There the raw body is parsed as JSON, mapped to AcceptanceBean
 * and routed to view callbacks for the total page count, the empty state, the end of paging and
 * the item list. A network error hides loading, ends both refresh and load-more, and reports the
 * error message.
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
import com.pelsalor.app.home.model.AcceptanceBean;
import com.pelsalor.app.mine.view.IAcceptanceView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AcceptancePresenter extends BasePresenter<IAcceptanceView, LifecycleProvider> {

    /**
     * Log tag for the raw response body dumped in onNext.
     */
    private String TAG = "AcceptancePresenter";
    private DataApi mDataApi;
    /**
     * View reference set in the constructor; every callback in getAcceptanceList reports through
     * it.
     */
    private IAcceptanceView iAcceptanceView;

    public AcceptancePresenter(IAcceptanceView iView) {
        super(iView);
        this.iAcceptanceView = iView;
        // The first page is requested during construction, so the view field must already be
        // assigned above, or showLoadView would run on a null reference.
        getAcceptanceList(1);
    }

    /**
     * 验收列表
     * @param index
     */
    public void getAcceptanceList(int index) {
        iAcceptanceView.showLoadView();
        // A new DataApi is built on every call from the signed Retrofit client, and mDataApi is
        // overwritten each time.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers the
        // callbacks on the main thread so they can touch the view.
        mDataApi.getWins(index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Loading is hidden first, so it ends on every branch below, including the
                        // IOException path.
                        iAcceptanceView.hideLoadView();
                        try {
                            // string() reads the whole body and may throw IOException; that case
                            // only prints the stack trace and the view gets no failure callback.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAcceptanceList -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            // Malformed text throws JsonParseException, which is caught below and
                            // reported as a data format error.
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject json = el.getAsJsonObject();
                                // Only the presence of a "state" key decides whether the reply is
                                // mapped; its value is not compared here.
                                if (json.has("state")) {
                                    AcceptanceBean acceptanceBean = GsonUtils.getInstance().get().fromJson(json, AcceptanceBean.class);
                                    // The page count from the response is what is passed as the
                                    // total page count.
                                    iAcceptanceView.setTotalPage(acceptanceBean.getData().getPageCount());
                                    // An empty total shows the empty view, but execution goes on,
                                    // so the list callback below still runs with the empty item
                                    // list.
                                    if (acceptanceBean.getData().getTotal() == 0) {
                                        iAcceptanceView.setEmptyView();
                                    }
                                    if (acceptanceBean.getData().getItems().size() == 0) {
                                        // An empty page past the first means paging has ended. For
                                        // example, index 3 with no items calls
                                        // finishLoadMoreWithNoMoreData and returns without
                                        // setAcceptanceSuccess. Index 1 with no items only
                                        // finishes the refresh and then still passes the empty
                                        // list on.
                                        if (acceptanceBean.getData().getIndex() != 1) {
                                            iAcceptanceView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iAcceptanceView.finishRefresh();
                                    }
                                    iAcceptanceView.setAcceptanceSuccess(acceptanceBean.getData().getItems());
                                } else {
                                    // Without a "state" key, both loading states are ended but no
                                    // error message is shown.
                                    iAcceptanceView.finishLoadMore();
                                    iAcceptanceView.finishRefresh();
                                }
                            } else {
                                // A reply that parses to an array or a primitive instead of an
                                // object is reported as a format error.
                                iAcceptanceView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            iAcceptanceView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // All loading states are ended, so neither the refresh nor the load-more
                        // indicator stays active after a failure.
                        iAcceptanceView.hideLoadView();
                        iAcceptanceView.finishLoadMore();
                        iAcceptanceView.finishRefresh();
                        iAcceptanceView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
