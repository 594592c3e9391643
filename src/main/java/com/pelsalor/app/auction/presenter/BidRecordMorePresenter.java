/*
 * Loads the full bid list of one auction and hands it to an IBidRecordMoreView. The single request
 * runs on the IO scheduler and is observed on the main thread. The loading view is shown before
 * the request starts and is hidden at the top of both onNext and onError. The raw body is parsed
 * into a JsonObject and mapped to BidRecordMoreBean when it has a data key, and the list is passed
 * on only when it holds at least one bid.
 */
package com.pelsalor.app.auction.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.BidRecordMoreBean;
import com.pelsalor.app.auction.view.IBidRecordMoreView;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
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

public class BidRecordMorePresenter extends BasePresenter<IBidRecordMoreView, LifecycleProvider> {

    private IBidRecordMoreView iBidRecordMoreView;
    private DataApi mDataApi;
    private String TAG = "BidRecordMorePresenter";

    public BidRecordMorePresenter(IBidRecordMoreView view) {
        super(view);
        iBidRecordMoreView = view;
    }

    /**
     * 获取出价列表
     */
    public void getAuctionBidViewModels(String auctionId) {
        iBidRecordMoreView.showLoadView();
        // A new signed DataApi is built on each call and stored in mDataApi, which no other method
        // in this class reads.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getAuctionBidViewModels(auctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iBidRecordMoreView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAuctionBidViewModels -> onNext: bodyStr = " + bodyStr);
                            // A body that is valid JSON but not an object gets the format-error
                            // message, the same as an object that has no data key.
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    BidRecordMoreBean bidRecordMoreBean = GsonUtils.getInstance().get()
                                            .fromJson(jsonObject, BidRecordMoreBean.class);
                                    // An empty bid list leaves the view untouched: it gets no list
                                    // and no failure callback, and only the loading view has
                                    // already been hidden.
                                    if (bidRecordMoreBean.getData().size() > 0) {
                                        iBidRecordMoreView.setBidRecordMoreList(bidRecordMoreBean.getData());
                                    }
                                } else {
                                    iBidRecordMoreView.onFailed("数据格式错误");
                                }
                            } else {
                                iBidRecordMoreView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iBidRecordMoreView.hideLoadView();
                        // Errors hide the loading view before passing on the throwable's message,
                        // which can be null.
                        iBidRecordMoreView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
