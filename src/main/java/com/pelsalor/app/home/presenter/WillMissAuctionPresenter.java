/*
 * Fetches preview pages and single auctions from DataApi and routes the parsed JSON replies to an
 * IWillMissAuctionView. Requests are signed, run on the io scheduler and deliver results on the
 * Android main thread. willMissAuction shows the loading view before each request and hides it on
 * any reply or error. An empty first page only finishes the refresh and hands over the empty list,
 * with no separate empty-state call. Construction triggers the page 1 request.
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
import com.pelsalor.app.home.view.IWillMissAuctionView;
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

public class WillMissAuctionPresenter extends BasePresenter<IWillMissAuctionView, LifecycleProvider> {

    /**
     * Tag prefixed to the logged response bodies.
     */
    private String TAG = "WillMissAuctionPresenter";
    /**
     * View kept for callbacks; assigned before the constructor's first request so early replies
     * can reach it.
     */
    private IWillMissAuctionView iWillMissAuctionView;

    private DataApi mDataApi;
    public WillMissAuctionPresenter(IWillMissAuctionView iWillMissAuctionView) {
        super(iWillMissAuctionView);

        this.iWillMissAuctionView = iWillMissAuctionView;

        willMissAuction(1);
    }


    /**
     * Looks up one auction by id; a success state goes to setSimpleOneAuction, any other state
     * sends the server message to onFailed, and a non-object body reports a format error.
     */
    public void getSimpleOneAuction(String id) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // 创建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),"");

        Observable<ResponseBody> observable = mDataApi.GetSimpleOneAuction(id);
        // The request runs on an io thread and results come back on the main thread, so view
        // methods can update widgets directly.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody> (){

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // Reading the body can fail with IOException, which is printed and never
                    // reaches the view.
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement root = null;
                    root = parser.parse(bodyStr);
                    if(root.isJsonObject()) {
                        JsonObject obj = root.getAsJsonObject();
                        if(obj.has("data")) {
                            SimpleOneAuctionBean bean = GsonUtils.getInstance().get().fromJson(obj, SimpleOneAuctionBean.class);

                            // A null or non-success state takes the else branch rather than
                            // throwing.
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
     * Loading is shown before the signed request for this page is built and sent, and stays up
     * until onNext or onError hides it.
     */
    public void willMissAuction(int pageIndex) {
        iWillMissAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // 创建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),"");

        Observable<ResponseBody> observable = mDataApi.willMissAuction(pageIndex);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody> (){

            @Override
            public void onNext(ResponseBody body) {

                // Hidden first, so every later branch, including the early return, leaves the
                // loading view closed.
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
                            // The view's total page is set from the index field of the returned
                            // data, not from pageIndex.
                            iWillMissAuctionView.setTotalPage(bean.getData().getIndex());
                            // Worked case: index 1 with no items finishes the refresh and then
                            // sets an empty list; index 2 with no items marks load-more as
                            // exhausted and returns without touching the list.
                            if(bean.getData().getItems().size() == 0) {

                                if (bean.getData().getIndex() == 1) {
                                    iWillMissAuctionView.finishRefresh();
                                } else {
                                    iWillMissAuctionView.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                            }

                            iWillMissAuctionView.setWillMissAuctionList(bean.getData().getItems());
                        } else {
                            // A reply lacking data still ends both refresh and load-more so the
                            // list stops waiting.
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
                // On failure the loading view and both indicators are closed, then the throwable's
                // message is shown.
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
