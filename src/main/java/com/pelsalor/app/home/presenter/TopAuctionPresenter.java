/*
 * Fetches paged auction lists, a user's footmark list and single auction details through DataApi,
 * and forwards the parsed results to an ITopAuctionView. Each request method builds a signed
 * DataApi from RetrofitHelper, runs the call on the io scheduler and handles the response on the
 * Android main thread. List responses are parsed into PreviewAuctionBean. Before the items are
 * handed over, they drive the view's paging calls: setTotalPage, finishRefresh, finishLoadMore and
 * finishLoadMoreWithNoMoreData. After a successful clear, clearFootMarkRecord calls
 * getUserFootmarks(1), so the view reloads footmarks from the first page.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AttentionBean;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.view.ITopAuctionView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class TopAuctionPresenter extends BasePresenter<ITopAuctionView , LifecycleProvider> {


    /**
     * Reassigned at the start of every request method, so it holds the service built by the most
     * recent call.
     */
    private DataApi mDataApi;
    /**
     * View passed to the constructor; every response and error callback in this class reports to
     * it.
     */
    private ITopAuctionView iTopAuctionView;
    private String TAG = "TopAuctionPresenter";
    public TopAuctionPresenter(ITopAuctionView iTopAuctionView){
        super(iTopAuctionView);
        this.iTopAuctionView = iTopAuctionView;
    }

    /**
     * Shows the loading view, requests the page of top auctions for index and routes the response
     * into the view's paging callbacks; onNext and onError both hide the loading view again.
     */
    public void getTopAuctionList(final int index){
        iTopAuctionView.showLoadView();

        mDataApi = com.pelsalor.app.data.RetrofitHelper.getInstance().withSign()
                .create(DataApi.class);
        RequestBody body = RequestBody
                .create(MediaType.parse(Constants.Mediatypes),"");
        Observable<ResponseBody> observable = mDataApi.topAuction(index);
        // subscribeOn(io) makes the network call run off the main thread wherever it sits in the
        // chain, while observeOn(mainThread) makes the Observer below run on the main thread so it
        // may touch the view.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing, so the loading view is gone even if reading the
                        // body throws and no other view call follows.
                        iTopAuctionView.hideLoadView();
                        try {
                            // Reads the whole body into one string; an IOException here goes to
                            // the catch below, which only prints the trace.
                            String bodyStr = body.string();
                            LogUtils.e(TAG,"getTopAuctionList -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject topAuction = jsonElement.getAsJsonObject();
                                // A missing "data" key and an explicit JSON null are treated alike
                                // and fall to the else branch.
                                if(topAuction.has("data") && !topAuction.get("data").isJsonNull()){
                                    PreviewAuctionBean topAuctionBean = GsonUtils.getInstance().get()
                                            .fromJson(topAuction,PreviewAuctionBean.class);
                                        // The view gets data.index, the page number carried in the
                                        // response.
                                        iTopAuctionView.setTotalPage(topAuctionBean.getData().getIndex());
                                        // An index of 3 with zero items means paging ran past the
                                        // end, so the view is told there is no more data and the
                                        // empty list is not passed on. An index of 1 with zero
                                        // items ends the refresh and still passes the empty list,
                                        // so the view can show an empty first page.
                                        if(topAuctionBean.getData().getItems().size() == 0){
                                            if(topAuctionBean.getData().getIndex() != 1){
                                                iTopAuctionView.finishLoadMoreWithNoMoreData();
                                                return;
                                            }else {
                                                iTopAuctionView.finishRefresh();
                                            }

                                        }
                                        // Reached for any non-empty page and for an empty first
                                        // page; for a non-empty page this method makes no finish
                                        // call.
                                        iTopAuctionView.setTopAuctionList(topAuctionBean.getData().getItems());
                                }else{
                                    // Without data both the load-more and refresh indicators are
                                    // stopped, since either kind of request may have been running.
                                    iTopAuctionView.finishLoadMore();
                                    iTopAuctionView.finishRefresh();
                                }

                            }else{
                                // Top-level JSON that is not an object, such as an array, is
                                // reported with this fixed message.
                                iTopAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTopAuctionView.hideLoadView();
                        // Passes the throwable's message, which can be null, straight to the view.
                        iTopAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests a single auction by id without showing a loading view; the view receives the
     * auction only when state is "success" and data is non-null.
     */
    public void getSimpleOneAuction(String auctionId){
        mDataApi = com.pelsalor.app.data.RetrofitHelper.getInstance().withSign()
                .create(DataApi.class);
        RequestBody body = RequestBody
                .create(MediaType.parse(Constants.Mediatypes),"");
        Observable<ResponseBody> observable = mDataApi.GetSimpleOneAuction(auctionId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG,"GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement auctions = jsonParser.parse(bodyStr);
                            if (auctions.isJsonObject()) {
                                JsonObject auctionObj = auctions.getAsJsonObject();
                                // If the "data" key is absent the view gets no callback at all; a
                                // present but null value still reaches the state check.
                                if(auctionObj.has("data")){
                                    SimpleOneAuctionBean auctionBean = GsonUtils.getInstance().get()
                                            .fromJson(auctionObj,SimpleOneAuctionBean.class);
                                    // The literal comes first, so a null state compares false and
                                    // goes to onFailed with the server message.
                                    if("success".equals(auctionBean.getState())){
                                        if(auctionBean.getData() != null){
                                            iTopAuctionView.setSimpleOneAuction(auctionBean.getData());
                                        }

                                    }else {
                                        iTopAuctionView.onFailed(auctionBean.getMessage());
                                    }
                                }

                            }else{
                                iTopAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTopAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same flow as getTopAuctionList but for one page of the user's footmarks; results go through
     * setTopAuctionList and the same paging callbacks.
     */
    public void getUserFootmarks(final int page){
        iTopAuctionView.showLoadView();
        mDataApi = com.pelsalor.app.data.RetrofitHelper.getInstance().withSign()
                .create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        Observable<ResponseBody> observable = mDataApi.getUserFootmarks(page);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                iTopAuctionView.hideLoadView();
                try {
                    String bodyStr = body.string();
                    LogUtils.e(TAG,"getUserFootmarks -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject auctions = jsonElement.getAsJsonObject();
                        if(auctions.has("data") && !auctions.get("data").isJsonNull()){
                            PreviewAuctionBean auctionBean = GsonUtils.getInstance().get()
                                    .fromJson(auctions,PreviewAuctionBean.class);
                            iTopAuctionView.setTotalPage(auctionBean.getData().getIndex());
                            // Same empty-page rule as getTopAuctionList: index 1 ends the refresh
                            // and sets an empty list, while any other index signals no more data
                            // and returns.
                            if(auctionBean.getData().getItems().size() == 0){
                                if(auctionBean.getData().getIndex() != 1){
                                    iTopAuctionView.finishLoadMoreWithNoMoreData();
                                    return;
                                }else {
                                    iTopAuctionView.finishRefresh();
                                }

                            }
                            iTopAuctionView.setTopAuctionList(auctionBean.getData().getItems());
                        }else{
                            iTopAuctionView.finishLoadMore();
                            iTopAuctionView.finishRefresh();
                        }

                    }else{
                        iTopAuctionView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iTopAuctionView.hideLoadView();
                iTopAuctionView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Asks the server to clear the footmark record; the response arrives already converted to
     * AttentionBean, so no manual JSON parsing happens here.
     */
    public void clearFootMarkRecord(){
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        Single<AttentionBean> observable = mDataApi.clearFootMarkRecord();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AttentionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull AttentionBean attentionBean) {
                        // TextUtils.equals tolerates a null state. On success, page 1 of footmarks
                        // is fetched again, which shows the loading view and replaces the list.
                        // Any other state produces no view callback.
                        if(TextUtils.equals("success",attentionBean.getState())){
                            getUserFootmarks(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTopAuctionView.onFailed(e.getMessage());
                    }
                });
    }

}
