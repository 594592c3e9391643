/*
 * Loads withdrawal records for an index and drives the view's list state: the loading indicator,
 * refresh and load-more completion, and the records themselves. queryForWithdraw makes the request
 * through a sop-signed DataApi on the io scheduler and handles the reply on the main thread.
 * There, the index and items in the response decide which completion callback the view gets before
 * the items are delivered.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.WithDrawManagerBean;
import com.pelsalor.app.sop.view.IWithDrawManagerView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class WithDrawManagerPresenter extends BasePresenter<IWithDrawManagerView, LifecycleProvider> {

    private String TAG = "WithDrawManagerPresenter";
    private IWithDrawManagerView iWithDrawManagerView;
    /**
     * Recreated on every queryForWithdraw call.
     */
    private DataApi mDataApi;

    public WithDrawManagerPresenter(IWithDrawManagerView iWithDrawManagerView) {
        super(iWithDrawManagerView);
        this.iWithDrawManagerView = iWithDrawManagerView;
    }

    /**
     * index is sent as given. The index in the reply, not this argument, decides the empty-page
     * handling below.
     */
    public void queryForWithdraw(int index) {
        iWithDrawManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.queryForWithdraw(index).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iWithDrawManagerView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "queryForWithdraw -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jo = el.getAsJsonObject();
                                if (jo.has("data")) {
                                    WithDrawManagerBean mWithDrawManagerBean = GsonUtils.getInstance()
                                            .get().fromJson(jo, WithDrawManagerBean.class);
                                    // setTotalPage receives the index returned in the response's
                                    // data.
                                    iWithDrawManagerView.setTotalPage(mWithDrawManagerBean.getData().getIndex());
                                    // An empty page with a returned index other than 1, say 3,
                                    // ends load-more with no more data and returns without
                                    // delivering items. An empty page with index 1 finishes the
                                    // refresh and still delivers the empty list.
                                    if (mWithDrawManagerBean.getData().getItems().size() == 0){
                                        if (mWithDrawManagerBean.getData().getIndex() != 1) {
                                            iWithDrawManagerView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }else{
                                            iWithDrawManagerView.finishRefresh();
                                        }
                                    }
                                    // Non-empty pages reach here without any finishRefresh or
                                    // finishLoadMore call from this presenter.
                                    iWithDrawManagerView.getWithDrawManaerSuccess(
                                            mWithDrawManagerBean.getData().getItems());

                                } else {
                                    // A reply without data stops both refresh and load-more but
                                    // shows no error message.
                                    iWithDrawManagerView.finishLoadMore();
                                    iWithDrawManagerView.finishRefresh();
                                }
                            } else {
                                // Only onFailed is called on this branch; refresh and load-more
                                // are not finished here.
                                iWithDrawManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                            iWithDrawManagerView.finishLoadMore();
                            iWithDrawManagerView.finishRefresh();
                            iWithDrawManagerView.onFailed(e.getMessage());
                        }
                    }

                    // Transport failures clear the loading view and both list states, then report
                    // the throwable's message.
                    @Override
                    public void onError(Throwable e) {
                        iWithDrawManagerView.hideLoadView();
                        iWithDrawManagerView.finishLoadMore();
                        iWithDrawManagerView.finishRefresh();
                        iWithDrawManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
