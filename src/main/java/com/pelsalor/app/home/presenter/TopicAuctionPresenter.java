/*
 * Loads an exhibition's topic auction pages and single auction details through DataApi and reports
 * them to an ITopicAuctionView. Each method builds a signed DataApi, runs the request on the io
 * scheduler and handles the response on the Android main thread. The list path parses
 * TopicAuctionBean and applies the page-index rules for empty pages before handing items to the
 * view. The single-auction path parses SimpleOneAuctionBean and checks its state. Only
 * getTopicAuctionList shows and hides the loading view.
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
import com.pelsalor.app.home.model.TopicAuctionBean;
import com.pelsalor.app.home.view.ITopicAuctionView;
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

public class TopicAuctionPresenter extends BasePresenter<ITopicAuctionView,LifecycleProvider>{
    /**
     * Log lines from this class carry the same tag text as those from TopAuctionPresenter.
     */
    private String TAG = "TopAuctionPresenter";
    /**
     * Reassigned on each request, so it holds the service from the latest call.
     */
    private DataApi mDataApi;
    private ITopicAuctionView iTopicAuctionView;

    public TopicAuctionPresenter(ITopicAuctionView view){
        super(view);
        this.iTopicAuctionView = view;
    }

    /**
     * Shows the loading view and requests the given page of exhibitionId's auction list; onNext
     * and onError both hide it again.
     */
    public void getTopicAuctionList(String exhibitionId, final int page){
        iTopicAuctionView.showLoadView();
        mDataApi = com.pelsalor.app.data.RetrofitHelper.getInstance().withSign()
                .create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        Observable<ResponseBody> observable = mDataApi.getTopicAuctionList(exhibitionId,page);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iTopicAuctionView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG,"getTopicAuctionList -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement objects = jsonParser.parse(bodyStr);
                            if (objects.isJsonObject()) {
                                JsonObject auctionObj = objects.getAsJsonObject();
                                // Only the key's presence is checked; a JSON null "data" becomes a
                                // null field in the bean and reaches the onFailed branch below.
                                if(auctionObj.has("data")){
                                    TopicAuctionBean auctionBean= GsonUtils.getInstance().get()
                                            .fromJson(auctionObj,TopicAuctionBean.class);
                                    if(auctionBean.getData() != null){
                                        // The view receives the page index carried in the
                                        // response.
                                        iTopicAuctionView.setTotalPage(auctionBean.getData().getIndex());
                                        // With index 2 and no items the view gets no-more-data and
                                        // its list is left as is. With index 1 and no items the
                                        // refresh is finished and the empty list is still set,
                                        // clearing the display.
                                        if(auctionBean.getData().getItems().size() == 0){
                                            if(auctionBean.getData().getIndex() != 1){
                                                iTopicAuctionView.finishLoadMoreWithNoMoreData();
                                                return;
                                            }else {
                                                iTopicAuctionView.finishRefresh();
                                            }

                                        }
                                        // Non-empty pages reach this line without any finish call
                                        // from this method.
                                        iTopicAuctionView.setTopicAuctionList(auctionBean.getData().getItems());
                                    }else{
                                        // Null data is reported as a failure with a fixed message
                                        // rather than treated as an empty page.
                                        iTopicAuctionView.onFailed("没有数据");
                                    }

                                }else{
                                    // Without a "data" key both the load-more and refresh
                                    // indicators are stopped.
                                    iTopicAuctionView.finishLoadMore();
                                    iTopicAuctionView.finishRefresh();
                                }
                            }else{
                                iTopicAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTopicAuctionView.hideLoadView();
                        // The message passed on may be null.
                        iTopicAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests one auction by id with no loading view. On "success" the data goes to
     * setSimpleOneAuction without a null check; otherwise the server message goes to onFailed.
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
                                // If "data" is absent the view gets no callback at all.
                                if(auctionObj.has("data")){
                                    SimpleOneAuctionBean auctionBean = GsonUtils.getInstance().get()
                                            .fromJson(auctionObj,SimpleOneAuctionBean.class);
                                    if("success".equals(auctionBean.getState())){
                                        iTopicAuctionView.setSimpleOneAuction(auctionBean.getData());
                                    }else {
                                        iTopicAuctionView.onFailed(auctionBean.getMessage());
                                    }
                                }

                            }else{
                                iTopicAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTopicAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
