/*
 * Loads, deletes and confirms artist records for a paged list screen and reports to the
 * IArtistManagerView given to the constructor, which also issues the first page request. Each
 * public method follows the same pattern: show the loading view, build a fresh signed DataApi into
 * mDataApi, run the call on an IO thread and handle the result on the main thread. A response must
 * be a JSON object with a data member before Gson maps it. The list call then drives the view's
 * refresh and load-more states from the page index and item count, while delete and confirm check
 * for a state of "success".
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.ArtistBean;
import com.pelsalor.app.sop.view.IArtistManagerView;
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

public class ArtistManagerPresenter extends BasePresenter<IArtistManagerView, LifecycleProvider> {
    private String TAG = "ArtistManagerPresenter";
    private IArtistManagerView iArtistManagerView;
    /**
     * Each request replaces this, so it refers only to the client from the latest call.
     */
    private DataApi mDataApi;

    public ArtistManagerPresenter(IArtistManagerView view) {
        super(view);
        this.iArtistManagerView = view;
        // The constructor starts loading straight away with an empty keyword, page 1 and an empty
        // onlyOwn, so the view must be ready to take callbacks before the presenter is fully
        // returned to the caller.
        getSopArtistList("", 1, "");
    }

    /**
     * pindex is the page requested, counting from 1 as the constructor's first call shows. An
     * empty keyword or onlyOwn is passed through unchanged.
     */
    public void getSopArtistList(String keyword, int pindex, String onlyOwn) {
        // hideLoadView runs only once a response or error arrives, and both onNext and onError
        // call it first, so every outcome dismisses what is shown here.
        iArtistManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // keyword, pindex and onlyOwn are passed to DataApi.artistQuery as its three arguments in
        // that order.
        mDataApi.artistQuery(keyword, pindex, onlyOwn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hiding first means the loading view is gone even when a later branch
                        // returns early or an exception is caught.
                        iArtistManagerView.hideLoadView();
                        try {
                            String str = value.string();
                            LogUtils.e(TAG, "artistQuery -> onNext: bodyStr = " + str);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(str);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    ArtistBean info = gson.fromJson(jsonObject, ArtistBean.class);
                                    // If data is null, or data has no items, both refresh and
                                    // load-more are ended and the method returns without touching
                                    // the list, so the view keeps whatever rows it showed before.
                                    if (info.getData() == null || info.getData().getItems() == null) {
                                        iArtistManagerView.finishLoadMore();
                                        iArtistManagerView.finishRefresh();
                                        return;
                                    }
                                    // The response's index is what setTotalPage receives, and the
                                    // same value is tested below to tell a first page from a later
                                    // one. For a non-empty page, only setTotalPage and
                                    // setSopArtistList are called, and neither finishRefresh nor
                                    // finishLoadMore is invoked on that path.
                                    iArtistManagerView.setTotalPage(info.getData().getIndex());
                                    // For an empty items list, index 3 means paging ran past the
                                    // end, so refresh ends, load-more is marked as having no more
                                    // data and the rows already shown stay. Index 1 means the
                                    // search found nothing, so a fixed message is shown and the
                                    // code falls through to pass the empty list on, clearing the
                                    // screen.
                                    if (info.getData().getItems().size() == 0) {
                                        if (info.getData().getIndex() != 1) {
                                            iArtistManagerView.finishRefresh();
                                            iArtistManagerView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iArtistManagerView.finishRefresh();
                                            iArtistManagerView.onFailed("暂时没有您搜索的艺术家，您可以点击下方新增艺术家按钮进行添加");
                                        }
                                    }
                                    // A null data or items value has already returned above.
                                    iArtistManagerView.setSopArtistList(info.getData().getItems());
                                } else {
                                    // An object without a data member only ends refresh and
                                    // load-more and shows no message. The non-object case below
                                    // does the reverse: it reports a format error but leaves both
                                    // states as they are.
                                    iArtistManagerView.finishLoadMore();
                                    iArtistManagerView.finishRefresh();
                                }
                            } else {
                                iArtistManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iArtistManagerView.finishLoadMore();
                            iArtistManagerView.finishRefresh();
                            iArtistManagerView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request error only the loading view is hidden and the message
                        // shown; refresh and load-more are not finished here.
                        iArtistManagerView.hideLoadView();
                        iArtistManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * artistId is passed to DataApi.artistDelete as its only argument; this method does not call
     * getSopArtistList itself after a successful delete.
     */
    public void deleteSopArtist(String artistId) {
        iArtistManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.artistDelete(artistId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iArtistManagerView.hideLoadView();
                        try {
                            String str = value.string();
                            LogUtils.e(TAG, "artistDelete -> onNext: bodyStr = " + str);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(str);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    SmsCodeBean info = gson.fromJson(jsonObject, SmsCodeBean.class);
                                    // Comparing from the literal sends a missing state to the
                                    // failure branch, which shows the server's message.
                                    if ("success".equals(info.getState())) {
                                        iArtistManagerView.setSopArtistDeleteSuccess();
                                    } else {
                                        iArtistManagerView.onFailed(info.getMessage());
                                    }
                                } else {
                                    iArtistManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtistManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistManagerView.hideLoadView();
                        iArtistManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * id is passed to DataApi.artistApplyConfirm as its only argument, and success ends in
     * artistApplyConfirmSuccess.
     */
    public void artistApplyConfirm(String id) {
        iArtistManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.artistApplyConfirm(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iArtistManagerView.hideLoadView();
                        try {
                            String str = value.string();
                            LogUtils.e(TAG, "artistApplyConfirm -> onNext: bodyStr = " + str);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(str);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    SmsCodeBean info = gson.fromJson(jsonObject, SmsCodeBean.class);
                                    if ("success".equals(info.getState())) {
                                        iArtistManagerView.artistApplyConfirmSuccess();
                                    } else {
                                        iArtistManagerView.onFailed(info.getMessage());
                                    }
                                } else {
                                    // A missing data member here ends refresh and load-more
                                    // without any message, whereas deleteSopArtist reports the
                                    // same case through onFailed.
                                    iArtistManagerView.finishLoadMore();
                                    iArtistManagerView.finishRefresh();
                                }
                            } else {
                                iArtistManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistManagerView.hideLoadView();
                        iArtistManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
