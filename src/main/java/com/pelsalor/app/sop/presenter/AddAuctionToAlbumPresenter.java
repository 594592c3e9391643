/*
 * Loads the art category tree and the user's own auction items as soon as the presenter is built,
 * and hands parsed results to the view. Both requests post a request-body string through a signed
 * DataApi service, run the call on the io scheduler and deliver callbacks on the Android main
 * thread. Each response is parsed as JSON, must be an object with a "data" key, and is then mapped
 * with Gson. The item-list request also drives the view's loading, refresh and load-more
 * indicators. Both methods reassign the shared mDataApi field before use.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.AddAuctionSelfBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.view.IAddAuctionToAlbumView;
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

public class AddAuctionToAlbumPresenter extends BasePresenter<IAddAuctionToAlbumView, LifecycleProvider> {
    /**
     * Tag prefixed to the raw response bodies logged in both onNext handlers.
     */
    private String TAG = "AuctionManagerPresenter";
    private IAddAuctionToAlbumView iAddAuctionToAlbumView;
    /**
     * Overwritten at the start of each request, so it holds the service created by the most recent
     * call.
     */
    private DataApi mDataApi;

    public AddAuctionToAlbumPresenter(IAddAuctionToAlbumView iAddAuctionToAlbumView) {
        super(iAddAuctionToAlbumView);
        this.iAddAuctionToAlbumView = iAddAuctionToAlbumView;
        String jsonData = "";
        // The two requests are fired back to back and complete independently, so category and list
        // callbacks can reach the view in either order.
        getArtCategoryTree(jsonData);
        queryForSelfAuction(jsonData);
    }


    /**
     * 获取艺术品分类信息
     *
     * @param jsondata
     */
    public void getArtCategoryTree(String jsondata) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsondata);
        // subscribeOn still moves the network call to io even though it follows observeOn, and
        // observeOn puts every callback on the main thread for the view updates.
        mDataApi.getArtCategoryTree(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // string() reads the whole body and may throw IOException; that case only
                    // prints a stack trace, so the view gets no callback.
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    // A JsonParseException from malformed text is not among the exceptions caught
                    // in this handler.
                    JsonElement jsonElement = jsonParser.parse(bodyStr);
                    // An array, a primitive, or an object without "data" all end in the same
                    // format-error message.
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            // The whole response object is mapped, but only its data part is
                            // passed on to the view.
                            ArtCategoryTreeBean artCategoryTreeBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtCategoryTreeBean.class);
                            iAddAuctionToAlbumView.getArtCategoryTreeSuccess(artCategoryTreeBean.getData());
                        } else {
                            iAddAuctionToAlbumView.onFailed("数据格式错误");
                        }
                    } else {
                        iAddAuctionToAlbumView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and HTTP failures report the throwable's message, which can be null.
                iAddAuctionToAlbumView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * 查询自有拍品列表
     *
     * @param jsonData
     */
    public void queryForSelfAuction(String jsonData) {
        // Paired with hideLoadView in onNext or onError.
        iAddAuctionToAlbumView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsonData);
        mDataApi.queryForSelfAuction(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                // Hidden before parsing so the loading view goes away whatever the parse outcome.
                iAddAuctionToAlbumView.hideLoadView();
                try {
                    String bodyStr = body.string();
                    LogUtils.e(TAG, "queryForSelfAuction -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(bodyStr);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            AddAuctionSelfBean addAuctionSelfBean = GsonUtils.getInstance().get().fromJson(jsonObject, AddAuctionSelfBean.class);
                            // The page count from the response is passed to setTotalPage, not
                            // the page index.
                            iAddAuctionToAlbumView.setTotalPage(addAuctionSelfBean.getData().getPageCount());
                            // An empty page is read by its index: index 3 with 0 items means
                            // load-more found nothing, so the view is told there is no more data
                            // and returns without touching the list; index 1 with 0 items finishes
                            // the refresh and falls through, so the view still receives the empty
                            // list.
                            if (addAuctionSelfBean.getData().getItems().size() == 0) {
                                if (addAuctionSelfBean.getData().getIndex() != 1) {
                                    iAddAuctionToAlbumView.finishLoadMoreWithNoMoreData();
                                    return;
                                } else {
                                    iAddAuctionToAlbumView.finishRefresh();
                                }
                            }
                            // For a non-empty page no finishRefresh or finishLoadMore call is made
                            // here.
                            iAddAuctionToAlbumView.setSopArtworkList(addAuctionSelfBean.getData().getItems());

                        } else {
                            // A missing "data" key stops both indicators but, unlike the
                            // non-object branch, shows no error.
                            iAddAuctionToAlbumView.finishLoadMore();
                            iAddAuctionToAlbumView.finishRefresh();
                        }
                    } else {
                        iAddAuctionToAlbumView.finishLoadMore();
                        iAddAuctionToAlbumView.finishRefresh();
                        iAddAuctionToAlbumView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    // On this path refresh and load-more indicators are not finished.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // All three indicators are cleared before the error is reported.
                iAddAuctionToAlbumView.hideLoadView();
                iAddAuctionToAlbumView.finishLoadMore();
                iAddAuctionToAlbumView.finishRefresh();
                iAddAuctionToAlbumView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

}
