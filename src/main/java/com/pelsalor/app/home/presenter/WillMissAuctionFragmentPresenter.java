/*
 * Loads paged auction previews and single auctions from DataApi and hands the parsed results to an
 * IWillMissAuctionFragmentView. Each public method builds a signed DataApi, subscribes on the io
 * scheduler and observes on the Android main thread, so every view call happens on the UI thread.
 * Response bodies are read as text and checked to be a JSON object with a data key. They are then
 * mapped through GsonUtils into a bean and routed to list, refresh, load-more or failure
 * callbacks. The constructor requests page 1 at once, so the view must accept callbacks from then
 * on.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.view.IWillMissAuctionFragmentView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 即将错过的拍卖 Presenter
 */

public class WillMissAuctionFragmentPresenter extends BasePresenter<IWillMissAuctionFragmentView, LifecycleProvider> {

    /**
     * Log tag used when printing raw response bodies.
     */
    private String TAG = "WillMissAuctionFragmentPresenter";
    /**
     * Target of every callback below; it is assigned before the constructor's first request, so
     * replies always have a view to reach.
     */
    private IWillMissAuctionFragmentView iWillMissAuctionView;

    private DataApi mDataApi;
    public WillMissAuctionFragmentPresenter(IWillMissAuctionFragmentView iWillMissAuctionView) {
        super(iWillMissAuctionView);

        this.iWillMissAuctionView = iWillMissAuctionView;

        willMissAuction(1);
    }

    /**
     * Fetches one auction by id; the view gets setSimpleOneAuction only when the state field
     * equals success, otherwise onFailed with the server message.
     */
    public void getSimpleOneAuction(String id) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // 创建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),"");

        Observable<ResponseBody> observable = mDataApi.GetSimpleOneAuction(id);
        // subscribeOn moves the request to an io thread and observeOn delivers onNext and onError
        // on the main thread, whatever order the two operators are written in.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody> (){

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // string() drains the body once; an IOException here is only printed, so the
                    // view receives no callback.
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement root = null;
                    root = parser.parse(bodyStr);
                    if(root.isJsonObject()) {
                        JsonObject obj = root.getAsJsonObject();
                        // A JSON object without data leads to no view call at all for this
                        // response.
                        if(obj.has("data")) {
                            SimpleOneAuctionBean bean = GsonUtils.getInstance().get().fromJson(obj, SimpleOneAuctionBean.class);

                            // Comparing from the literal keeps a null state on the onFailed path
                            // instead of throwing.
                            if("success".equals(bean.getState())) iWillMissAuctionView.setSimpleOneAuction(bean.getData());
                            else iWillMissAuctionView.onFailed(bean.getMessage());
                        }
                    } else {
                        iWillMissAuctionView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iWillMissAuctionView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        } );
    }

    /**
     * Requests one page of previews; the page number goes to the server unchanged, and the reply
     * decides between the list, empty, no-more and finish callbacks.
     */
    public void willMissAuction(int pageIndex) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // 创建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),"");

        Observable<ResponseBody> observable = mDataApi.willMissAuction(pageIndex);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody> (){

            @Override
            public void onNext(ResponseBody body) {

                // Hidden before parsing so the loading view clears even when the body cannot be
                // used.
                iWillMissAuctionView.hideLoadView();

                try {
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "willMissAuction -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement root = null;
                    root = parser.parse(bodyStr);
                    if(root.isJsonObject()) {
                        JsonObject obj = root.getAsJsonObject();
                        if(obj.has("data")) {
                            PreviewAuctionBean bean = GsonUtils.getInstance().get().fromJson(obj, PreviewAuctionBean.class);
                            // The index echoed in the response is what the view receives as its
                            // total page value.
                            iWillMissAuctionView.setTotalPage(bean.getData().getIndex());
                            // Empty pages split on the returned index: index 1 with no items
                            // finishes the refresh, shows the empty view and still passes the
                            // empty list on; index 3 with no items ends load-more with no more
                            // data and returns before the list is touched.
                            if(bean.getData().getItems().size() == 0) {

                                if (bean.getData().getIndex() == 1) {
                                    iWillMissAuctionView.finishRefresh();
                                    iWillMissAuctionView.setEmptyAuctionListView();
                                } else {
                                    iWillMissAuctionView.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                            }

                            iWillMissAuctionView.setWillMissAuctionList(bean.getData().getItems());
                        } else {
                            // With no data key, both indicators are stopped because either a
                            // refresh or a load-more may be running.
                            iWillMissAuctionView.finishLoadMore();
                            iWillMissAuctionView.finishRefresh();
                        }
                    } else {
                        iWillMissAuctionView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors stop every indicator before reporting, so no spinner stays on screen.
                iWillMissAuctionView.hideLoadView();
                iWillMissAuctionView.finishLoadMore();
                iWillMissAuctionView.finishRefresh();

                iWillMissAuctionView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        } );
    }

}
