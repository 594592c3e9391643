/*
 * Fetches one page of funds-flow log entries and drives the view's paging state: total page,
 * finishing refresh or load-more, and the list itself. getLogs runs the signed request on the io
 * scheduler and handles the reply on the main thread, so its callbacks can update the view
 * directly.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.FundsFlowBean;
import com.pelsalor.app.sop.view.IFundsFlowView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class FundsFlowPresenter extends BasePresenter<IFundsFlowView, LifecycleProvider> {
    private DataApi mDataApi;
    private IFundsFlowView iFundsFlowView;
    private String TAG = FundsFlowPresenter.class.getSimpleName();

    public FundsFlowPresenter(IFundsFlowView iFundsFlowView) {
        super(iFundsFlowView);
        this.iFundsFlowView = iFundsFlowView;
    }

    /**
     * pageNo is passed straight to the API; the index in the reply, not pageNo, decides the
     * empty-page handling below.
     */
    public void getLogs(int pageNo) {
        iFundsFlowView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getLogs(pageNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden first so every reply that reaches onNext closes the loader,
                        // whatever it contains.
                        iFundsFlowView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getLogs -> onNext: bodyStr = " + bodyStr);
                            JsonElement element = new JsonParser().parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    FundsFlowBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, FundsFlowBean.class);
                                    // The view receives the data index from the reply as its total
                                    // page.
                                    iFundsFlowView.setTotalPage(bean.getData().getIndex());
                                    // An empty page is read by index: with index 3 the list has
                                    // run out, so load-more ends with no more data and the list is
                                    // left as it is; with index 1 the refresh is finished and the
                                    // empty list still goes to getFundsFlowSuccess, so the view
                                    // can show an empty state.
                                    if (bean.getData().getItems().size() == 0) {
                                        if (bean.getData().getIndex() != 1) {
                                            iFundsFlowView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iFundsFlowView.finishRefresh();
                                        }
                                    }
                                    iFundsFlowView.getFundsFlowSuccess(bean.getData().getItems());
                                } else {
                                    // A reply without "data" stops both the refresh and load-more
                                    // spinners without calling onFailed.
                                    iFundsFlowView.finishLoadMore();
                                    iFundsFlowView.finishRefresh();
                                }
                            } else {
                                // A non-object reply reports the error but leaves the refresh and
                                // load-more state as it was.
                                iFundsFlowView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors stop the loader and both paging spinners before reporting,
                        // whichever of refresh or load-more started the call.
                        iFundsFlowView.hideLoadView();
                        iFundsFlowView.finishLoadMore();
                        iFundsFlowView.finishRefresh();
                        iFundsFlowView.onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
