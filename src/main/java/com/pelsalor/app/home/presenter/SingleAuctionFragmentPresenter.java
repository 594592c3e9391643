/*
 * Drives ISingleAuctionFragmentView with a single-auction list, requested by page index alone, and
 * with one auction's details, both fetched over the signed DataApi. Building the presenter
 * immediately requests page 1 of the list, so the view must be ready for callbacks once the
 * constructor runs. Each request builds a fresh DataApi, runs on the io scheduler and calls back
 * on the Android main thread. JSON replies are checked to be objects and then mapped by Gson into
 * PreviewAuctionBean or SimpleOneAuctionBean before the view is told.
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
import com.pelsalor.app.home.view.ISingleAuctionFragmentView;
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

public class SingleAuctionFragmentPresenter extends BasePresenter<ISingleAuctionFragmentView, LifecycleProvider> {
    /**
     * Same view as the one given to BasePresenter. The observers read this field whenever a reply
     * or error arrives.
     */
    private ISingleAuctionFragmentView iSingleAuctionView;
    private DataApi mDataApi;
    private String TAG = "SingleAuctionFragmentPresenter";

    public SingleAuctionFragmentPresenter(ISingleAuctionFragmentView iSingleAuctionView) {
        super(iSingleAuctionView);
        // Assigned before the first request, so the observers, which read this field, find it set.
        this.iSingleAuctionView = iSingleAuctionView;
        // The first page loads as soon as the presenter exists. Any later page needs another call
        // with a higher index.
        getSingleAuctionList(1);
    }

    /**
     * 获取拍卖详情
     * @param auctionId
     */
    public void getSimpleOneAuction(String auctionId){
        // The detail request leaves the load view and refresh state untouched.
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
                                // No data key means no view call at all. Otherwise only an exact
                                // "success" state delivers the data, and any other state, null
                                // included, sends the reply's message to onFailed.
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
                        // Only the error message is passed on.
                        iSingleAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * 获取单场拍卖列表
     */
    public void getSingleAuctionList(int index){
        // No load view is shown before this request, yet onNext and onError both hide it.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(mediaType,"");
        // The network call runs on the io scheduler, and the callbacks below run on the main
        // thread.
        mDataApi.singleAuction(index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before parsing, so every reply clears it, whatever branch
                        // follows.
                        iSingleAuctionView.hideLoadView();
                        try {
                            // An IOException while reading the body only prints a stack trace, and
                            // the view gets no further call.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getSingleAuctionList -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // The key test also passes when data is JSON null, so the bean
                                // check below must catch that case.
                                if (jsonObject.has("data")) {
                                    PreviewAuctionBean previewAuctionBean =GsonUtils.getInstance().get().fromJson(jsonObject,PreviewAuctionBean.class);
                                    // A null data or a null item list ends both loading states
                                    // silently, with no failure reported, unlike a reply that is
                                    // not an object.
                                    if (previewAuctionBean.getData() == null || previewAuctionBean.getData().getItems() == null) {
                                        iSingleAuctionView.finishLoadMore();
                                        iSingleAuctionView.finishRefresh();
                                        return;
                                    }
                                    // The total page the view receives is the index field from the
                                    // reply.
                                    iSingleAuctionView.setTotalPage(previewAuctionBean.getData().getIndex());

                                    // Worked case: an empty list with reply index 4 ends load-more
                                    // with no more data and returns. With index 1, the refresh
                                    // ends and the empty list view is shown, then
                                    // setSingleAuctionList still receives the empty list.
                                    if(previewAuctionBean.getData().getItems().size()==0){
                                        if(previewAuctionBean.getData().getIndex()!=1){
                                            iSingleAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }else{
                                            iSingleAuctionView.finishRefresh();
                                            iSingleAuctionView.setEmptyAuctionListView();
                                        }
                                    }
                                    iSingleAuctionView.setSingleAuctionList(previewAuctionBean.getData().getItems());
                                }else {//空数据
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
                        // Errors hide the load view and report the message, but leave refresh and
                        // load-more as they were.
                        iSingleAuctionView.hideLoadView();
                        iSingleAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
