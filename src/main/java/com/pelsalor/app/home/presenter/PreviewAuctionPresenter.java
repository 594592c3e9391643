/*
 * Loads a paged list of preview auctions, and single-auction details, for the preview-auction
 * view. The constructor requests page 1 at once, so the view must handle showLoadView while the
 * presenter is being built. getPreviewAuctionList uses the page index and item count in the reply
 * to choose between finishing a refresh, stopping load-more, or passing the items on.
 * getSimpleOneAuction checks the reply's state before passing its data on. Both calls run on the
 * IO scheduler and deliver their callbacks on the main thread.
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
import com.pelsalor.app.home.view.IPreviewAuctionView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PreviewAuctionPresenter extends BasePresenter<IPreviewAuctionView, LifecycleProvider> {
    private String TAG = "PreviewAuctionPresenter";

    private DataApi mDataApi;
    private IPreviewAuctionView iPreviewAuctionView;

    public PreviewAuctionPresenter(IPreviewAuctionView iView) {
        super(iView);
        this.iPreviewAuctionView = iView;
        // Creating the presenter is enough to trigger the first-page request.
        getPreviewAuctionList(1);
    }

    /**
     * Shows the load view before the request. onNext and onError both hide it again.
     */
    public void getPreviewAuctionList(int pageIndex) {
        iPreviewAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getPreviewAuctionList(pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        iPreviewAuctionView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getPreviewAuctionList -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Unlike the other checks in these presenters, a data key holding
                                // JSON null counts as missing. Refresh and load-more are both
                                // finished, and no error is shown.
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                    PreviewAuctionBean previewAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, PreviewAuctionBean.class);
                                    // setTotalPage receives the index value taken from the reply's
                                    // data.
                                    iPreviewAuctionView.setTotalPage(previewAuctionBean.getData().getIndex());
                                    // Empty page: if the reply's index is not 1, say 3, the view
                                    // is told there is no more data and the empty list is never
                                    // passed on. If the index is 1, the refresh is finished and
                                    // the empty list still reaches setPreviewAuctionList below.
                                    if (previewAuctionBean.getData().getItems().size() == 0) {
                                        if (previewAuctionBean.getData().getIndex() != 1) {
                                            iPreviewAuctionView.finishLoadMoreWithNoMoreData();
                                            return;
                                        }
                                        iPreviewAuctionView.finishRefresh();
                                    }
                                    // A non-empty page gets here without this method calling
                                    // finishRefresh or finishLoadMore.
                                    iPreviewAuctionView.setPreviewAuctionList(previewAuctionBean.getData().getItems());
                                } else {
                                    iPreviewAuctionView.finishLoadMore();
                                    iPreviewAuctionView.finishRefresh();
                                }
                            } else {
                                // A non-object reply shows the format-error message, and refresh
                                // and load-more are not finished on this path.
                                iPreviewAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        iPreviewAuctionView.hideLoadView();
                        iPreviewAuctionView.finishLoadMore();
                        iPreviewAuctionView.finishRefresh();
                        iPreviewAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches one auction by id and reports it through setSimpleOneAuction. It neither shows nor
     * hides the load view.
     */
    public void getSimpleOneAuction(String auctionId) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.GetSimpleOneAuction(auctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);

                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // If data is absent, the view gets no callback at all. If data is
                                // present, state must equal "success" exactly; any other state,
                                // null included, shows the server's message.
                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean simpleOneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    if ("success".equals(simpleOneAuctionBean.getState())) {
                                        iPreviewAuctionView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    } else {
                                        iPreviewAuctionView.onFailed(simpleOneAuctionBean.getMessage());
                                    }
                                }
                            } else {
                                iPreviewAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only reports the error; loading and refresh state are not touched.
                        iPreviewAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
