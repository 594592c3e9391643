/*
 * Loads a paged list of albums and sends four single-album actions, reporting every result to an
 * IAlbumManagerView. Each method shows the loading view and rebuilds mDataApi from
 * RetrofitHelper.withSopSign(). It then runs the request on the io scheduler and handles the reply
 * on the Android main thread, hiding the loader first. The list call also drives the view's
 * refresh and load-more states: it passes the total page count, then either hands over the items
 * or signals that there is no more data. Each action call reads a JSON object that has a data key
 * as SmsCodeBean. A lowercase "success" state triggers that action's success callback, and any
 * other state goes to onFailed.
 */
package com.pelsalor.app.sop.presenter;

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
import com.pelsalor.app.sop.model.SopAlbumManagerBean;
import com.pelsalor.app.sop.view.IAlbumManagerView;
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

public class AlbumManagerPresenter extends BasePresenter<IAlbumManagerView, LifecycleProvider> {

    /**
     * Reassigned at the start of every request, so each call uses a DataApi newly created from the
     * withSopSign() builder.
     */
    private DataApi mDataApi;
    private IAlbumManagerView iAlbumManagerView;
    private String TAG = "AuctionManagerPresenter";

    public AlbumManagerPresenter(IAlbumManagerView iAlbumManagerView) {
        super(iAlbumManagerView);
        this.iAlbumManagerView = iAlbumManagerView;
    }

    /**
     * jsonData is sent unchanged as the request body; the reply's pageCount, index and items drive
     * the paging callbacks below.
     */
    public void getSopAlbumList(String jsonData) {
        iAlbumManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), jsonData);
        // Only the list call wraps the JSON in a RequestBody with Constants.Mediatypes; the action
        // calls below pass the album id straight to their DataApi methods.
        mDataApi.getSopAlbumListV6(requestBody).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAlbumManagerView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getSopAlbumList -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jObj = el.getAsJsonObject();
                                if (jObj.has("data")) {
                                    // The bean is read from the whole reply object, and getData()
                                    // and getItems() are used without null checks, so the code
                                    // relies on data holding an items list.
                                    SopAlbumManagerBean sopAlbumListBean = GsonUtils.getInstance().get().fromJson(jObj, SopAlbumManagerBean.class);
                                    // The response's page count is passed as the total page count;
                                    // its index is tested as the current page just below.
                                    iAlbumManagerView.setTotalPage(sopAlbumListBean.getData().getPageCount());
                                    // An empty page is handled by its index. For example, index 3
                                    // with no items calls finishLoadMoreWithNoMoreData and returns
                                    // before setSopAlbumList. Index 1 with no items calls
                                    // finishRefresh and then still passes the empty list to
                                    // setSopAlbumList.
                                    if (sopAlbumListBean.getData().getItems().size() == 0) {
                                        if (sopAlbumListBean.getData().getIndex() != 1) {
                                            iAlbumManagerView.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            iAlbumManagerView.finishRefresh();
                                        }
                                    }
                                    // Non-empty pages and an empty first page reach this line, and
                                    // the view receives the items list exactly as parsed.
                                    iAlbumManagerView.setSopAlbumList(sopAlbumListBean.getData().getItems());
                                } else {
                                    // A JSON object without data ends both the load-more and
                                    // refresh states but reports no failure, unlike the non-object
                                    // branch below.
                                    iAlbumManagerView.finishLoadMore();
                                    iAlbumManagerView.finishRefresh();
                                }
                            } else {
                                iAlbumManagerView.finishLoadMore();
                                iAlbumManagerView.finishRefresh();
                                iAlbumManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iAlbumManagerView.finishLoadMore();
                            iAlbumManagerView.finishRefresh();
                            iAlbumManagerView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumManagerView.hideLoadView();
                        // A request error ends both paging states as well as the loader, so
                        // neither paging state stays open after the failure.
                        iAlbumManagerView.finishLoadMore();
                        iAlbumManagerView.finishRefresh();
                        iAlbumManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Calls DataApi.applyCancelConfirmAlbum with albumId, and a successful reply calls
     * applyCancelConfirmAlbumSuccess.
     */
    public void applyCancelConfirmAlbum(String albumId) {
        iAlbumManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // albumId goes straight to the DataApi method as a string; how it is encoded there is
        // left to that method.
        mDataApi.applyCancelConfirmAlbum(albumId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAlbumManagerView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "applyCancelConfirmAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jObj = el.getAsJsonObject();
                                // As in the other action calls, SmsCodeBean is parsed from the
                                // whole object once data is present; a JSON object without data,
                                // or a reply that is not an object, reports the fixed format
                                // message.
                                if (jObj.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jObj, SmsCodeBean.class);
                                    // Only the exact lowercase "success" counts, so a state of
                                    // "SUCCESS" or null goes to onFailed with the server message.
                                    if ("success".equals(smsCodeBean.getState())){
                                        iAlbumManagerView.applyCancelConfirmAlbumSuccess();
                                    }else {
                                        iAlbumManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAlbumManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumManagerView.hideLoadView();
                        // Unlike getSopAlbumList, the action calls change no paging state on
                        // error; the loader is hidden and the error message is passed on even when
                        // that message is null.
                        iAlbumManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uses the same request and reply handling as applyCancelConfirmAlbum; only the DataApi method
     * and the success callback, applyConfirmAlbumSuccess, differ.
     */
    public void applyConfirmAlbum(String albumId) {
        iAlbumManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.applyConfirmAlbum(albumId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAlbumManagerView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "applyConfirmAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jObj = el.getAsJsonObject();
                                if (jObj.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jObj, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())){
                                        iAlbumManagerView.applyConfirmAlbumSuccess();
                                    }else {
                                        iAlbumManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAlbumManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumManagerView.hideLoadView();
                        iAlbumManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Calls DataApi.publishAlbum with albumId using the same flow as the confirmation calls; a
     * lowercase "success" state reaches publishAlbumSuccess.
     */
    public void publishAlbum(String albumId) {
        iAlbumManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.publishAlbum(albumId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAlbumManagerView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "publishAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jObj = el.getAsJsonObject();
                                if (jObj.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jObj, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())){
                                        iAlbumManagerView.publishAlbumSuccess();
                                    }else {
                                        iAlbumManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAlbumManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumManagerView.hideLoadView();
                        iAlbumManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls DataApi.unPublishAlbum with albumId; parsing and error handling match publishAlbum,
     * and success calls unPublishAlbumSuccess.
     */
    public void unPublishAlbum(String albumId) {
        iAlbumManagerView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.unPublishAlbum(albumId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iAlbumManagerView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "unPublishAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jObj = el.getAsJsonObject();
                                if (jObj.has("data")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jObj, SmsCodeBean.class);
                                    if ("success".equals(smsCodeBean.getState())){
                                        iAlbumManagerView.unPublishAlbumSuccess();
                                    }else {
                                        iAlbumManagerView.onFailed(smsCodeBean.getMessage());
                                    }
                                } else {
                                    iAlbumManagerView.onFailed("数据格式错误");
                                }
                            } else {
                                iAlbumManagerView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAlbumManagerView.hideLoadView();
                        iAlbumManagerView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
