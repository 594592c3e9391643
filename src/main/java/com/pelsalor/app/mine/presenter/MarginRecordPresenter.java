/*
 * Loads a user's deposit balance and a paged list of deposit records for IMarginRecordView.
 * Creating the presenter starts the balance request at once, so the view must be ready for
 * getUserDepositBalanceSuccess or onFailed as soon as it is constructed. Record pages are fetched
 * through getDeposits. Both requests build a fresh signed DataApi, run on the io scheduler,
 * deliver to the main thread, parse the body as JSON and require a "state" key before mapping it.
 * The paging handler also stops the view's refresh and load-more indicators on empty pages and on
 * errors.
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
import com.pelsalor.app.mine.model.MarginRecordBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IMarginRecordView;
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

public class MarginRecordPresenter extends BasePresenter<IMarginRecordView, LifecycleProvider> {

    private String TAG = "MarginRecordPresenter";

    /**
     * Overwritten by each request method immediately before use.
     */
    private DataApi mDataApi;
    private IMarginRecordView iMarginRecordView;

    public MarginRecordPresenter (IMarginRecordView iMarginRecordView) {
        super(iMarginRecordView);
        this.iMarginRecordView = iMarginRecordView;
        // Starts the balance request from the constructor with an empty body; no loader is shown
        // for it and its callbacks reach the view later on the main thread.
        getUserDepositBalance("");

    }

    /**
     * 获取保证金余额
     * @param content
     */
    private void getUserDepositBalance(String content) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // content becomes the raw request body; from the constructor it is "", so an empty body of
        // type Constants.Mediatypes is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getUserDepositBalance(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getUserDepositBalance -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if(jsonObject.has("state")) {
                                    // The balance response is mapped into SmsCodeBean, and
                                    // whatever its getData() returns is passed to
                                    // getUserDepositBalanceSuccess.
                                    SmsCodeBean depositBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(depositBean.getState())){
                                        iMarginRecordView.getUserDepositBalanceSuccess(depositBean.getData());
                                    } else {
                                        iMarginRecordView.onFailed(depositBean.getMessage());
                                    }
                                } else {
                                    iMarginRecordView.onFailed("数据格式错误");
                                }
                            } else {
                                iMarginRecordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // There is no hideLoadView here or in onNext because this request never
                        // showed the loader.
                        iMarginRecordView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取保证金记录
     * @param page
     */
    public void getDeposits(int page) {
        // The loader shown here is hidden first thing in onNext or onError.
        iMarginRecordView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // page goes to the endpoint, but the empty-page handling below branches on the index
        // returned in the response, not on this argument.
        mDataApi.getDeposits(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iMarginRecordView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getDeposits -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if(jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if(jsonObject.has("state")) {
                                    MarginRecordBean marginRecordBean = GsonUtils.getInstance().get().fromJson(jsonObject, MarginRecordBean.class);
                                    if ("success".equals(marginRecordBean.getState())){
                                        // setTotalPage receives the response's index value before
                                        // the item list is checked, so the view gets it on every
                                        // successful page, empty or not.
                                        iMarginRecordView.setTotalPage(marginRecordBean.getData().getIndex());
                                        // For a page with index 3 and no items, the view is told
                                        // there is no more data and the method returns without
                                        // calling getDepositsSuccess. For index 1 with no items,
                                        // the refresh indicator stops and execution falls through,
                                        // so getDepositsSuccess receives the empty list.
                                        if (marginRecordBean.getData().getItems().size() == 0){
                                            if (marginRecordBean.getData().getIndex() != 1){
                                                iMarginRecordView.finishLoadMoreWithNoMoreData();
                                                return;
                                            } else {
                                                iMarginRecordView.finishRefresh();
                                            }
                                        }
                                        // For a non-empty page neither finishRefresh nor
                                        // finishLoadMore is called here; getDepositsSuccess is the
                                        // only signal the view gets.
                                        iMarginRecordView.getDepositsSuccess(marginRecordBean.getData().getItems());
                                    } else {
                                        // The presenter does not record whether this page came
                                        // from a refresh or a load-more, so it stops both
                                        // indicators before reporting the message.
                                        iMarginRecordView.finishLoadMore();
                                        iMarginRecordView.finishRefresh();
                                        iMarginRecordView.onFailed(marginRecordBean.getMessage());
                                    }
                                } else {
                                    // Format errors only report the message; the refresh and
                                    // load-more indicators are left as they were.
                                    iMarginRecordView.onFailed("数据格式错误");
                                }
                            } else {
                                iMarginRecordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reset the loader and both indicators, then pass the
                        // throwable's message to onFailed.
                        iMarginRecordView.hideLoadView();
                        iMarginRecordView.finishLoadMore();
                        iMarginRecordView.finishRefresh();
                        iMarginRecordView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
