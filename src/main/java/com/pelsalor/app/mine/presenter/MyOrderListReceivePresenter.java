/*
 * Loads one page of orders of a given type into a list driven through IMyOrderListView, using the
 * same handling as MyOrderListPresenter.getOrders but without the receipt action. A reply is
 * accepted when it is a JSON object with a "data" key. The index and the item count then decide
 * whether the items are delivered, load-more ends with no more data, or the empty-list image is
 * shown. The request runs on the IO scheduler and the handler on the main thread.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.MyOrderBean;
import com.pelsalor.app.mine.view.IMyOrderListView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MyOrderListReceivePresenter extends BasePresenter<IMyOrderListView, LifecycleProvider> {
    private String TAG = MyOrderListReceivePresenter.class.getSimpleName();
    /**
     * The same view as the base class holds, kept in its concrete type for the list callbacks.
     */
    private IMyOrderListView iMyOrderListView;
    private DataApi mDataApi;

    public MyOrderListReceivePresenter(IMyOrderListView iView) {
        super(iView);
        iMyOrderListView = iView;
    }

    /**
     * type and page are passed to the API unchanged. The loading view shown here is hidden first
     * thing in onNext or onError.
     */
    public void getOrders(String type, int page) {
        iMyOrderListView.showLoadView();
        // A new signed proxy is built per call and replaces the previous one in the field.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getOrders(type, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iMyOrderListView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getOrders -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                // The reply is judged only by the presence of "data"; its state
                                // and message are never read.
                                if (jsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    MyOrderBean pb = gson.fromJson(jsonObject, MyOrderBean.class);
                                    // Set before the items are checked, so this value reaches the
                                    // view even on the no-more-data return.
                                    iMyOrderListView.setTotalPage(pb.getData().getIndex());
                                    // For example, index 2 with no items ends load-more with no
                                    // more data and returns. Index 1 with no items finishes the
                                    // refresh, shows the empty image and still passes the empty
                                    // list on.
                                    if (pb.getData().getItems().size() == 0) {
                                        if (pb.getData().getIndex() != 1) {
                                            iMyOrderListView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iMyOrderListView.finishRefresh();
                                        iMyOrderListView.setEmptyImageView();
                                    }
                                    iMyOrderListView.getOrderDataSuccess(pb.getData().getItems());
                                } else {
                                    // A reply without "data" stops both indicators and shows no
                                    // error.
                                    iMyOrderListView.finishLoadMore();
                                    iMyOrderListView.finishRefresh();
                                }
                            } else {
                                iMyOrderListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Here a JSON syntax error only reports the format error; this handler
                            // does not finish the refresh or load-more, unlike the request-failure
                            // path below.
                            iMyOrderListView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyOrderListView.hideLoadView();
                        // Both indicators are stopped on a request failure before the message is
                        // passed to onFailed.
                        iMyOrderListView.finishLoadMore();
                        iMyOrderListView.finishRefresh();
                        iMyOrderListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
