/*
 * Backs ISingleAuctionView with two signed DataApi requests: a shop's single-auction page list and
 * one auction's details. Each call builds a new DataApi, runs on the io scheduler and calls back
 * on the Android main thread. The page request shows the load view before the call and hides it in
 * both onNext and onError. The detail request leaves the load view alone. Replies are checked with
 * JsonParser to be objects, then mapped by Gson into PreviewAuctionBean or SimpleOneAuctionBean.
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
import com.pelsalor.app.home.view.ISingleAuctionView;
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

public class ShopSingleAuctionPresenter extends BasePresenter<ISingleAuctionView, LifecycleProvider> {

    /**
     * Same view as the one given to BasePresenter. The observers below reach the view only through
     * this field.
     */
    private ISingleAuctionView iSingleAuctionView;
    private DataApi mDataApi;
    private String TAG = "TopAuctionPresenter";
    public ShopSingleAuctionPresenter(ISingleAuctionView iSingleAuctionView) {
        super(iSingleAuctionView);
        this.iSingleAuctionView=iSingleAuctionView;
    }
    /**
     * Requests one page of the shop's single auctions, with index sent as the page number. The
     * empty-list branch below reads the index returned in the reply rather than this argument.
     */
    public void getShopSingleAuctionV8(String shopId,int index){
        // Shown before the request starts. It is hidden first thing in onNext and in onError, so
        // every reply or error clears it.
        iSingleAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(mediaType,"");
        // The call runs on the io scheduler, and each callback runs on the main thread, where the
        // view methods are invoked.
        mDataApi.getShopSingleAuctionV8(shopId,index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iSingleAuctionView.hideLoadView();
                        try {
                            // An IOException while reading the body only prints a stack trace, so
                            // the view gets no failure and no finish call.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getShopSingleAuctionV8 -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            // Valid JSON that is not an object, for example an array, is reported
                            // as a format error.
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // The key test also passes for a JSON null value, so the bean
                                // check that follows is what stops that case before any getter is
                                // used.
                                if(jsonObject.has("data")){
                                    // A null "data" value or null items is reported as a format
                                    // error.
                                    PreviewAuctionBean previewAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject,PreviewAuctionBean.class);
                                    if (previewAuctionBean.getData() == null || previewAuctionBean.getData().getItems() == null) {
                                        iSingleAuctionView.onFailed("数据格式错误");
                                        return;
                                    }
                                    // The total page the view receives is the index field from the
                                    // reply.
                                    iSingleAuctionView.setTotalPage(previewAuctionBean.getData().getIndex());
                                    // Worked case: an empty list with reply index 2 ends load-more
                                    // with no more data and returns. With index 1, the refresh
                                    // ends and the empty image is shown, then control falls
                                    // through, so setSingleAuctionList still gets the empty list.
                                    if(previewAuctionBean.getData().getItems().size()==0){
                                        if(previewAuctionBean.getData().getIndex()!=1){
                                            iSingleAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }else{
                                            iSingleAuctionView.finishRefresh();
                                            iSingleAuctionView.setEmptyImageView();
                                        }
                                    }
                                    iSingleAuctionView.setSingleAuctionList(previewAuctionBean.getData().getItems());
                                }
                                else {//空数据
                                    // With no data key, both loading states end without any
                                    // failure message.
                                    iSingleAuctionView.finishLoadMore();
                                    iSingleAuctionView.finishRefresh();
                                }
                            }else {
                                iSingleAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide the load view and report the message, but do not end refresh
                        // or load-more.
                        iSingleAuctionView.hideLoadView();
                        iSingleAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * 获取拍卖详情
     * @param auctionId
     */
    public void getSimpleOneAuction(String auctionId){
        // The detail request does not show or hide the load view. Its outcome reaches the view
        // only as setSimpleOneAuction or onFailed.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(mediaType,"");
        mDataApi.GetSimpleOneAuction(auctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // A reply without data produces no view call. Otherwise state must
                                // equal "success" exactly, and any other state, including null,
                                // sends the reply's message to onFailed.
                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean simpleOneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    if ("success".equals(simpleOneAuctionBean.getState())) {
                                        iSingleAuctionView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    } else
                                        iSingleAuctionView.onFailed(simpleOneAuctionBean.getMessage());
                                }
                            } else {
                                iSingleAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error message is passed on, with no change to loading state.
                        iSingleAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
