/*
 * Loads pages of a settlement list from a signed API client and feeds them to an
 * ISettleBackListView that supports refresh and load-more. The constructor requests page 1 at
 * once, and later pages come from further calls to getSupplierSettle with a page number. A reply
 * is used when it is a JSON object with a "state" key. Its data index then goes to setTotalPage,
 * and its items go to setSettleBackListSuccess, except that an empty page past the first ends
 * load-more instead. Errors and replies lacking "state" close both the refresh and load-more
 * indicators.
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
import com.pelsalor.app.mine.model.SettleBackListBean;
import com.pelsalor.app.mine.view.ISettleBackListView;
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

public class SettleBackListPresenter extends BasePresenter<ISettleBackListView, LifecycleProvider> {

    private String TAG = "SettleBackListPresenter";
    /**
     * Same view handed to super, used directly by the callbacks.
     */
    private ISettleBackListView iSettleBackListView;
    private DataApi mDataApi;

    public SettleBackListPresenter(ISettleBackListView view) {
        super(view);
        this.iSettleBackListView = view;

        // Page 1 is requested during construction, so the view must already accept showLoadView
        // and the list callbacks when the presenter is created.
        getSupplierSettle(1);
    }

    /**
     * The page number goes unchanged to DataApi.getSupplierSettle; the constructor starts it at 1.
     */
    public void getSupplierSettle(int page){

        iSettleBackListView.showLoadView();

        // A new signed client is built for each page request and replaces the last one.
        mDataApi = RetrofitHelper.getInstance().
                withSign().create(DataApi.class);

        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");

        mDataApi.getSupplierSettle(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before reading, so the full-screen indicator clears on every
                        // response.
                        iSettleBackListView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getSupplierSettle -> onNext: bodyStr = " + bodyStr);
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    SettleBackListBean settleBackListBean = GsonUtils.getInstance().get().fromJson(jsonObject, SettleBackListBean.class);
                                    // The index read from the reply, not the requested page, goes
                                    // to setTotalPage and also drives the empty-page branch below.
                                    iSettleBackListView.setTotalPage(settleBackListBean.getData().getIndex());
                                    // Example: empty items with index 3 call
                                    // finishLoadMoreWithNoMoreData and return without touching the
                                    // list; empty items with index 1 call finishRefresh and still
                                    // pass the empty list on.
                                    if (settleBackListBean.getData().getItems().size() == 0) {
                                        if (settleBackListBean.getData().getIndex() != 1) {
                                            iSettleBackListView.finishLoadMoreWithNoMoreData();
                                            // Returning here keeps an empty later page from
                                            // reaching setSettleBackListSuccess.
                                            return;
                                        } else {
                                            iSettleBackListView.finishRefresh();
                                        }
                                    }
                                    iSettleBackListView.setSettleBackListSuccess(settleBackListBean.getData().getItems());
                                } else {
                                    // A reply without "state" stops both indicators but sends no
                                    // failure message.
                                    iSettleBackListView.finishLoadMore();
                                    iSettleBackListView.finishRefresh();
                                }
                            } else {
                                // Only a reply that is not a JSON object reaches onFailed on the
                                // success path.
                                iSettleBackListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed, so refresh and load-more indicators
                            // are not closed here.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSettleBackListView.hideLoadView();
                        // Both list indicators are closed on error, so neither refresh nor
                        // load-more stays running.
                        iSettleBackListView.finishLoadMore();
                        iSettleBackListView.finishRefresh();
                        iSettleBackListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
