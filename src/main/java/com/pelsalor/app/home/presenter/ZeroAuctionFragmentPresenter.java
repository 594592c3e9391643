/*
 * Fetches pages of auction previews through DataApi.zeroAuction and single auctions by id, parsing
 * each JSON reply and driving an IZeroAuctionFragmentView. Requests are signed, run on the io
 * scheduler and call back on the Android main thread. Page results steer the view through the
 * list, empty-state, refresh and load-more callbacks. The list path also turns a JSON parse
 * failure into a format-error message. The constructor asks for page 1 immediately.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.view.IZeroAuctionFragmentView;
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
 * 零元拍卖 Presenter
 */

public class ZeroAuctionFragmentPresenter extends BasePresenter<IZeroAuctionFragmentView, LifecycleProvider> {

    /**
     * Tag used when logging response bodies.
     */
    private String TAG = "ZeroAuctionFragmentPresenter";
    /**
     * Receives every result and failure; set before the first page request starts.
     */
    private IZeroAuctionFragmentView iZeroAuctionView;

    private DataApi mDataApi;

    /**
     * The page 1 request is fired here, so callbacks may follow soon after construction on the
     * main thread.
     */
    public ZeroAuctionFragmentPresenter(IZeroAuctionFragmentView iZeroAuctionView) {
        super(iZeroAuctionView);
        this.iZeroAuctionView = iZeroAuctionView;
        getZeroAuctionList(1);
    }

    /**
     * Loads one auction by id and forwards its data only when the state field is success; other
     * states pass the server message to onFailed.
     */
    public void getSimpleOneAuction(String id) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // 创建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),"");

        Observable<ResponseBody> observable = mDataApi.GetSimpleOneAuction(id);
        // Network work runs on an io thread; onNext and onError are delivered on the main thread
        // for the view.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody> (){

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // The body is read once as text; an IOException is printed and the view hears
                    // nothing.
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement root = null;
                    root = parser.parse(bodyStr);
                    if(root.isJsonObject()) {
                        JsonObject obj = root.getAsJsonObject();
                        if(obj.has("data")) {
                            SimpleOneAuctionBean bean = GsonUtils.getInstance().get().fromJson(obj, SimpleOneAuctionBean.class);

                            // The literal-first comparison sends a missing state to onFailed
                            // instead of throwing.
                            if("success".equals(bean.getState())) iZeroAuctionView.setSimpleOneAuction(bean.getData());
                            else iZeroAuctionView.onFailed(bean.getMessage());
                        }
                    } else {
                        iZeroAuctionView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iZeroAuctionView.onFailed(e.getMessage());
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
     * Loads one page of previews; callers pass 1 for a fresh list and higher numbers for
     * load-more.
     */
    public void getZeroAuctionList(int pageIndex) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // 创建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),"");

        Observable<ResponseBody> observable = mDataApi.zeroAuction(pageIndex);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody> (){

            @Override
            public void onNext(ResponseBody body) {

                // Cleared before parsing so even a format error or early return leaves no loading
                // view.
                iZeroAuctionView.hideLoadView();

                try {
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "getZeroAuctionList -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement root = null;
                    root = parser.parse(bodyStr);
                    if(root.isJsonObject()) {
                        JsonObject obj = root.getAsJsonObject();
                        if(obj.has("data")) {
                            PreviewAuctionBean bean = GsonUtils.getInstance().get().fromJson(obj, PreviewAuctionBean.class);
                            // The returned index, not the requested page, is what the view stores
                            // as its total page.
                            iZeroAuctionView.setTotalPage(bean.getData().getIndex());
                            // For an empty page, index 1 finishes the refresh, shows the empty
                            // view and still sets an empty list; index 4 ends load-more with no
                            // more data and returns early.
                            if(bean.getData().getItems().size() == 0) {

                                if (bean.getData().getIndex() == 1) {
                                    iZeroAuctionView.finishRefresh();
                                    iZeroAuctionView.setEmptyAuctionListView();
                                } else {
                                    iZeroAuctionView.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                            }

                            iZeroAuctionView.setZeroAuctionList(bean.getData().getItems());
                        } else {
                            // A reply without data ends both refresh and load-more, since either
                            // may be in progress.
                            iZeroAuctionView.finishLoadMore();
                            iZeroAuctionView.finishRefresh();
                        }
                    } else {
                        iZeroAuctionView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    iZeroAuctionView.onFailed("数据格式错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors close the loading view and both indicators before the message is shown.
                iZeroAuctionView.hideLoadView();
                iZeroAuctionView.finishLoadMore();
                iZeroAuctionView.finishRefresh();

                iZeroAuctionView.onFailed(e.getMessage());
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
