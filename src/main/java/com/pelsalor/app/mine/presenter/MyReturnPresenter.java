/*
 * Loads the paged list of returns and sends a return feedback code, passing each result to
 * IMyReturnView. Both request methods follow the same path: show the loading view, build a signed
 * DataApi service, run the call on the IO scheduler, then parse the raw response body with Gson on
 * the main thread. A response is used only if it is a JSON object that has a "state" key. The
 * constructor fetches page 1 at once, so the view receives callbacks before the presenter is even
 * returned to its creator.
 */
package com.pelsalor.app.mine.presenter;

import android.annotation.SuppressLint;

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

/**
 * Desc    我的退货Presenter
 */
public class MyReturnPresenter extends BasePresenter<IMyReturnView, LifecycleProvider> {

    /**
     * Tag for LogUtils.e in both onNext handlers, which log the full response body text.
     */
    private String TAG = "MyReturnPresenter";

    /**
     * Replaced with a freshly created signed service at the start of each request method, so it
     * always holds the service from the latest call.
     */
    private DataApi mDataApi;
    private IMyReturnView iMyReturnView;

    /**
     * The view is kept in its own field as well as being handed to super, because every callback
     * below calls it directly. The constructor requests page 1 straight away, so the view must
     * already accept showLoadView while it is still being built.
     */
    public MyReturnPresenter(IMyReturnView iMyReturnView) {
        super(iMyReturnView);
        this.iMyReturnView = iMyReturnView;
        getBackList(1);
    }

    //我的退货列表
    public void getBackList(int number) {
        // number is the page index sent to the server. The loading view shown here is hidden in
        // onNext or onError, whichever arrives.
        iMyReturnView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // delivers every callback on the UI thread, so the view methods below may touch widgets.
        mDataApi.getBackList(number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so this presenter never cancels an in-flight
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(ResponseBody body) {
                        iMyReturnView.hideLoadView();
                        try {
                            // string() reads the whole body in one pass. If it throws an
                            // IOException, the catch below only prints the stack trace; the
                            // loading view is already hidden and no failure reaches the view.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getBackList -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Only the presence of "state" is checked, never its value.
                                // Without the key, both refresh and load-more are ended and no
                                // error message is shown.
                                if (jsonObject.has("state")) {
                                    MyReturnBean myReturnBean = GsonUtils.getInstance().get().fromJson(jsonObject, MyReturnBean.class);

                                    // The view's total-page setter is given the data's index
                                    // field.
                                    iMyReturnView.setTotalPage(myReturnBean.getData().getIndex());

                                    // A total of 0 shows the empty view, but the flow goes on, so
                                    // the view still receives the list below.
                                    if (myReturnBean.getData().getTotal() == 0) {
                                        iMyReturnView.setEmptyView();
                                    }

                                    // For an empty page, the branch depends on the index. With
                                    // index 3 and no items, load-more ends with no more data and
                                    // the method returns before getBackListSuccess. With index 1
                                    // and no items, refresh is finished and the empty list is
                                    // still passed on.
                                    if (myReturnBean.getData().getItems().size() == 0) {
                                        if (myReturnBean.getData().getIndex() != 1) {
                                            iMyReturnView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iMyReturnView.finishRefresh();
                                        }
                                    }

                                    iMyReturnView.getBackListSuccess(myReturnBean.getData().getItems());
                                } else {
                                    iMyReturnView.finishLoadMore();
                                    iMyReturnView.finishRefresh();
                                }
                            } else {
                                iMyReturnView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Ends loading, load-more and refresh so that no indicator keeps spinning,
                    // then forwards the throwable's message.
                    @Override
                    public void onError(Throwable e) {
                        iMyReturnView.hideLoadView();
                        iMyReturnView.finishLoadMore();
                        iMyReturnView.finishRefresh();
                        iMyReturnView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //我的退货的反馈
    public void backReceive(String code) {
        // The code is passed unchanged to the backReceive endpoint. The same show/hide loading
        // pairing as getBackList applies.
        iMyReturnView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.backReceive(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(ResponseBody body) {
                        iMyReturnView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "backReceive -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Only an exact "success" state counts. Any other state,
                                    // including a missing one, shows the server's own message
                                    // through onFailed.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iMyReturnView.backReceiveSuccess();
                                    } else {
                                        iMyReturnView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    // A missing "state" key and a non-object body both report the
                                    // same fixed format-error message.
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
                        // Here only the loading view is hidden. Refresh and load-more are not
                        // touched, because this request does not drive the list.
                        iMyReturnView.hideLoadView();
                        iMyReturnView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
