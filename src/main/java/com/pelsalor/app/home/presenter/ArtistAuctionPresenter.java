/*
 * Loads pages of an author's auction items, and single auction details by item id, through a
 * DataApi from the withSign() Retrofit setup, and feeds the results to IArtistAuctionView.
 * getArtistAuction drives a paged list: it shows a loader, fetches one page, and uses the reply's
 * index and item count to choose between no-more-data, an empty placeholder, or delivering the
 * items. getSimpleOneAuction passes one item's data to the view when the state is "success". Both
 * run the request on an IO thread, handle the reply on the main thread, and rebuild mDataApi on
 * every call.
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
import com.pelsalor.app.home.view.IArtistAuctionView;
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

public class ArtistAuctionPresenter extends BasePresenter<IArtistAuctionView, LifecycleProvider> {

    private String TAG = "ArtistAuctionPresenter";
    private IArtistAuctionView iArtistAuctionView;

    private DataApi mDataApi;

    public ArtistAuctionPresenter(IArtistAuctionView view) {
        super(view);
        iArtistAuctionView = view;
    }

    public void getArtistAuction(String authorId, int currentPage) {
        iArtistAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // The author id and page number are the only inputs of this request.
        Observable<ResponseBody> observable = mDataApi.getArtistAuction(authorId, currentPage);

        // subscribeOn moves the request onto an IO thread. The callbacks below run on the main
        // thread, so they may touch the view.
        observable.observeOn(AndroidSchedulers.mainThread())    //指定下方的操作在主线程中运行
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseJsonString) {
                        // The loader is hidden as soon as any reply arrives, before its content is
                        // checked.
                        iArtistAuctionView.hideLoadView();
                        try {
                            String bodyStr = responseJsonString.string();
                            LogUtils.e(TAG, "getArtistAuction -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // Gson maps the whole top-level object, so state, message and
                                    // data all come from this one bean.
                                    PreviewAuctionBean auctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, PreviewAuctionBean.class);
                                    if ("success".equals(auctionBean.getState())) {
                                        //判断总页数
                                        iArtistAuctionView.setTotalPage(auctionBean.getData().getIndex());

                                        //内容为空
                                        if (auctionBean.getData().getItems().size() == 0) {
                                            //如果下拉是最后一页
                                            if (auctionBean.getData().getIndex() != 1) {
                                                // An empty item list with any index other than 1
                                                // (for example index 3) means paging ran past the
                                                // end. Load-more is closed with no-more-data, and
                                                // the return skips setSingleAuctionList.
                                                iArtistAuctionView.finishLoadMoreWithNoMoreData();
                                                return;
                                            }
                                            //如果非下拉的第一页
                                            iArtistAuctionView.finishRefresh();
                                            // Reached only for an empty first page (index 1).
                                            // After finishRefresh the empty placeholder is shown,
                                            // and control still falls through to
                                            // setSingleAuctionList with the empty list.
                                            iArtistAuctionView.setEmptyImageView();
                                        }
                                        // A non-empty page goes to the view here without any
                                        // finishRefresh or finishLoadMore call from this method.
                                        iArtistAuctionView.setSingleAuctionList(auctionBean.getData().getItems());
                                    } else {
                                        // A non-success state shows the server's message. Neither
                                        // refresh nor load-more is finished in this branch.
                                        iArtistAuctionView.onFailed(auctionBean.getMessage());
                                    }
                                } else {
                                    // An object reply without data is treated as no content rather
                                    // than an error. Both refresh and load-more are closed, and no
                                    // failure message is shown.
                                    iArtistAuctionView.finishLoadMore();
                                    iArtistAuctionView.finishRefresh();
                                }
                            } else {
                                iArtistAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistAuctionView.hideLoadView();
                        // Transport errors and non-2xx responses hide the loader and pass the
                        // throwable's message, possibly null, to onFailed.
                        iArtistAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //根据拍品ID获取竞拍信息
    public void getSimpleOneAuction(String id) {

        // This lookup shows no loader and hides none. It only reports data or failures.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        Observable<ResponseBody> observable = mDataApi.GetSimpleOneAuction(id);

        observable.observeOn(AndroidSchedulers.mainThread())    //指定下方的操作在主线程中运行
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseJsonString) {
                        try {
                            String bodyStr = responseJsonString.string();
                            LogUtils.e(TAG, "GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SimpleOneAuctionBean simpleOneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    if ("success".equals(simpleOneAuctionBean.getState())) {
                                        // On success the whole data object is handed to
                                        // setSimpleOneAuction.
                                        iArtistAuctionView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    } else {
                                        // A non-success state forwards the server's own message.
                                        iArtistAuctionView.onFailed(simpleOneAuctionBean.getMessage());
                                    }
                                }
                            } else {
                                iArtistAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed, so the view gets no callback for
                            // this request.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
