/*
 * Loads the paged withdrawal history for IWithDrawRecordView: constructing the presenter at once
 * requests page 1, and later pages come from further getWithdrawList calls. The request runs on an
 * io thread and its result is handled on the main thread, where the presenter hands over items,
 * sets the total page count and ends the view's refresh and load-more indicators depending on the
 * page content. No page number is stored here; the caller passes each page and the response's own
 * index decides the empty-page branch.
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
import com.pelsalor.app.mine.model.WithDrawRecordBean;
import com.pelsalor.app.mine.view.IWithDrawRecordView;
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

/**
 * 描述：提现记录
 */
public class WithDrawRecordPresenter extends BasePresenter<IWithDrawRecordView, LifecycleProvider> {

    private IWithDrawRecordView iWithDrawRecordView;
    private String TAG = "WithDrawRecordPresenter";  // 日志TAG
    private DataApi mDataApi;

    public WithDrawRecordPresenter(IWithDrawRecordView view) {
        super(view);
        this.iWithDrawRecordView = view;

        // Starts the first load from the constructor, so the view must already accept showLoadView
        // and the other callbacks when the presenter is created.
        getWithdrawList(1);
    }

    /**
     * 获取提现列表
     *
     */
    public void getWithdrawList(int page) {
        iWithDrawRecordView.showLoadView();
        mDataApi = RetrofitHelper.getInstance()
                .withSign()
                .create(DataApi.class);
        final RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // page is passed through unchanged; nothing here checks that it is at least 1.
        mDataApi.getWithdrawList("1",page)
                .observeOn(AndroidSchedulers.mainThread())  //通知主线程更新UI
                .subscribeOn(Schedulers.io())               //io线程请求网络数据
                .subscribe(new Observer<ResponseBody>() {
                    // Besides the loading view, both indicators are ended so neither is left
                    // running after a failed request.
                    @Override
                    public void onError(Throwable e) {
                        iWithDrawRecordView.hideLoadView();
                        iWithDrawRecordView.finishLoadMore();
                        iWithDrawRecordView.finishRefresh();
                        iWithDrawRecordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iWithDrawRecordView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getWithdrawList -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();

                                // Only the presence of "state" is checked, not its value, so any
                                // reply with a state and non-null data is displayed.
                                if (jsonObject.has("state")) {
                                    WithDrawRecordBean withDrawRecordBean = GsonUtils.getInstance().get().fromJson(jsonObject, WithDrawRecordBean.class);
                                    // setTotalPage receives the page count the server returns in data.
                                    // If getData() is null, both indicators are ended and nothing more is done.
                                    if (withDrawRecordBean.getData() == null) {
                                        iWithDrawRecordView.finishLoadMore();
                                        iWithDrawRecordView.finishRefresh();
                                        return;
                                    }
                                    iWithDrawRecordView.setTotalPage(withDrawRecordBean.getData().getPageCount());
                                    // Empty page: if the reply's index is not 1 (for example page
                                    // 3 returns no items), load-more ends with no more data and
                                    // nothing is handed to the view; on page 1 the refresh is
                                    // ended and the empty list still goes to
                                    // setWithDrawRecordSuccess.
                                    if (withDrawRecordBean.getData().getItems().size() == 0) {
                                        if (withDrawRecordBean.getData().getIndex() != 1) { //不是第一页
                                            iWithDrawRecordView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iWithDrawRecordView.finishRefresh();
                                        }
                                    }
                                    // For a non-empty page the items are passed on without ending
                                    // refresh or load-more here.
                                    iWithDrawRecordView.setWithDrawRecordSuccess(withDrawRecordBean.getData().getItems());
                                } else {
                                    // A reply without "state" ends both indicators but reports no
                                    // error to the view.
                                    iWithDrawRecordView.finishLoadMore();
                                    iWithDrawRecordView.finishRefresh();
                                }

                            } else {
                                // A non-object reply reports a format error but leaves the refresh
                                // and load-more indicators as they are.
                                iWithDrawRecordView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            // A read failure is only printed; the loading view is already hidden
                            // but the indicators are not ended.
                            e.printStackTrace();
                        }
                    }
                });

    }
}
