/*
 * Loads settled records page by page for a given settle status and feeds them to a view that
 * supports refresh and load-more. Each call shows the loading view, runs the signed request on an
 * IO thread and parses the reply on the main thread. It then pushes the total page count and the
 * items to the view. An empty later page ends load-more without passing any list, while an empty
 * first page still passes the empty list on. Replies without data and network errors stop both
 * indicators.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.SettledRecordBean;
import com.pelsalor.app.sop.view.ISettledRecordView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Presenter for the paged settled-record list, queried by settle status and page index.
 */
public class SettledRecordPresenter extends BasePresenter<ISettledRecordView, LifecycleProvider> {

    private String TAG = "SettledRecordPresenter";
    private ISettledRecordView iSettledRecordView;
    /**
     * Rebuilt on every query call.
     */
    private DataApi mDataApi;
    public SettledRecordPresenter(ISettledRecordView iSettledRecordView) {
        super(iSettledRecordView);
        this.iSettledRecordView=iSettledRecordView;
    }

    /**
     * index is the requested page; it also decides how an empty result is treated.
     */
    public void queryForSettlement(String settleStatus, final int index){
        iSettledRecordView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // settleStatus and index go to the endpoint as given, results come back on the main
        // thread, and no Disposable is kept to cancel the call.
        mDataApi.queryForSettlement(settleStatus,index).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // Hidden before parsing, so it is gone on every outcome of onNext.
                iSettledRecordView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "queryForSettlement -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement parse = jsonParser.parse(bodyStr);
                    if (parse.isJsonObject()) {
                        JsonObject asJsonObject = parse.getAsJsonObject();
                        if (asJsonObject.has("data")) {
                            SettledRecordBean settledRecordBean = GsonUtils.getInstance().get().fromJson(asJsonObject, SettledRecordBean.class);
                            // The response index is used as the total page count; the requested
                            // index, below, tells the first page from later ones.
                            iSettledRecordView.setTotalPage(settledRecordBean.getData().getIndex());
                            if (settledRecordBean.getData().getItems().size()==0){
                                // For example, index 2 with no items only marks no more data and
                                // returns, so the shown list stays as it was. Index 1 with no
                                // items finishes refresh and then falls through to deliver the
                                // empty list.
                                if (index!=1){
                                    iSettledRecordView.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                iSettledRecordView.finishRefresh();
                            }
                            // Reached for non-empty pages and for an empty first page. No
                            // load-more finish is made here, and on page 1 finishRefresh is called
                            // only when the page is empty.
                            iSettledRecordView.getSettledRecordSuccess(settledRecordBean.getData().getItems());
                        } else {
                            // A missing data key stops both indicators without any error message.
                            iSettledRecordView.finishLoadMore();
                            iSettledRecordView.finishRefresh();
                        }
                    } else {
                        iSettledRecordView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // A failure reading the body is only printed, and the view receives no
                    // onFailed here.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSettledRecordView.hideLoadView();
                // Both indicators are stopped before the error message, whichever of refresh or
                // load-more started the call.
                iSettledRecordView.finishLoadMore();
                iSettledRecordView.finishRefresh();
                iSettledRecordView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
