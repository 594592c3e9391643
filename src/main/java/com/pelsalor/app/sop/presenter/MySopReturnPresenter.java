/*
 * Loads pages of the return list and confirms receipt of a return, reporting to an IMyReturnView.
 * Creating the presenter requests page 1 at once, so the view must accept showLoadView and the
 * list callbacks while the presenter is still being built. Both requests take the same path: show
 * the loader, build a DataApi with withSopSign(), run the call on the io scheduler and parse the
 * raw body on the main thread, checking for a JSON object with a "state" key before mapping it
 * with Gson. The list path also drives the view's refresh and load-more indicators, and which of
 * them it stops differs from case to case.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.MyReturnBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.IMyReturnView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MySopReturnPresenter extends BasePresenter<IMyReturnView, LifecycleProvider> {

    private IMyReturnView iMyReturnView;
    private DataApi mDataApi;
    private String TAG = "MyReturnPresenter";


    public MySopReturnPresenter(IMyReturnView iMyReturnView) {
        super(iMyReturnView);
        this.iMyReturnView = iMyReturnView;
        // This runs before the caller receives the reference, so the first page is requested on
        // every creation.
        getSopBackList(1);
    }


    /**
     * 获得sop退货列表
     */
    public void getSopBackList(int index) {
        // index is passed to the API unchanged; the constructor shows that the first page is 1.
        iMyReturnView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getSopBackList(index).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iMyReturnView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "getSopBackList -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject obj = element.getAsJsonObject();
                        if (obj.has("state")) {
                            // Unlike backReceive, this path never compares state with "success";
                            // any reply with a state key and a data object is treated as a page.
                            MyReturnBean bean = GsonUtils.getInstance().get().fromJson(obj, MyReturnBean.class);
                            // A missing data object stops both indicators and reports the fixed
                            // error message.
                            if (bean.getData() == null) {
                                iMyReturnView.finishLoadMore();
                                iMyReturnView.finishRefresh();
                                iMyReturnView.onFailed("数据格式错误");
                                return;
                            }
                            // The index taken from the reply, not the requested index, is what the
                            // view receives here and what the empty-page test below checks.
                            iMyReturnView.setTotalPage(bean.getData().getIndex());
                            // An empty page is judged by that index: e.g. index 3 with no items
                            // ends load-more with no more data and skips getBackListSuccess, while
                            // index 1 with no items finishes the refresh and still passes the
                            // empty list on.
                            if (bean.getData().getItems().size() == 0) {
                                // Assumes getItems() is non-null whenever data exists. A reply
                                // without it throws here.
                                if(bean.getData().getIndex() != 1){
                                    iMyReturnView.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                iMyReturnView.finishRefresh();
                            }
                            // For a page with items no indicator is stopped here; only the list is
                            // delivered.
                            iMyReturnView.getBackListSuccess(bean.getData().getItems());
                        } else {
                            // A reply without state stops both indicators but shows no message,
                            // while the non-object case below shows a message but calls neither
                            // finish method.
                            iMyReturnView.finishLoadMore();
                            iMyReturnView.finishRefresh();
                        }
                    } else {
                        iMyReturnView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // On a read failure only the stack trace is printed; the loader is already
                    // hidden, but neither indicator is stopped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iMyReturnView.hideLoadView();
                // Both indicators are stopped because nothing in this observer records whether the
                // request came from a refresh or a load-more.
                iMyReturnView.finishLoadMore();
                iMyReturnView.finishRefresh();
                iMyReturnView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * 退货收货
     */
    public void backReceive(String id) {
        // Same request and checks as the detail presenter's backReceive; the list is not requested
        // again afterwards.
        iMyReturnView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.backReceive(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iMyReturnView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "backReceive -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject obj = element.getAsJsonObject();
                        if (obj.has("state")) {
                            SmsCodeBean confirmReceive = GsonUtils.getInstance().get().fromJson(obj, SmsCodeBean.class);
                            // Only the exact state "success" counts; null or any other value shows
                            // the server's message.
                            if ("success".equals(confirmReceive.getState())) {
                                //退货收货成功
                                iMyReturnView.backReceiveSuccess();
                            } else {
                                iMyReturnView.onFailed(confirmReceive.getMessage());
                            }
                        } else {
                            iMyReturnView.onFailed("数据格式错误");
                        }
                    } else {
                        iMyReturnView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iMyReturnView.hideLoadView();
                iMyReturnView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
