/*
 * Drives an auction search screen by sending signed HTTP requests through DataApi and turning each
 * JSON reply into calls on the IAuctionSearchView passed to the constructor. Every request method
 * follows the same path: it obtains a DataApi from RetrofitHelper with the SOP signing option and
 * runs the call on the RxJava io scheduler. It then receives the ResponseBody on the Android main
 * thread, reads it to a string, and checks that it is a JSON object with a "data" key before
 * mapping it with Gson to a bean. Construction at once loads the category tree and the first
 * unfiltered page of results. Publish and unpublish report their outcome through a "state" field
 * compared with "success", while the search drives the view's paging callbacks.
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
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.AuctionSearchBean;
import com.pelsalor.app.sop.view.IAuctionSearchView;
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

public class AuctionSearchPresenter  extends BasePresenter<IAuctionSearchView, LifecycleProvider> {


    /**
     * Tag used for every LogUtils.e call in this presenter, each of which logs a raw response
     * body.
     */
    private String TAG = "SellerInformationPresenter";

    /**
     * Replaced with a newly obtained DataApi at the start of every request method, so the value
     * held here is only the one used by the latest call.
     */
    private DataApi mDataApi;

    /**
     * Same view as handed to super, kept here so the anonymous observers can call it directly; all
     * result, error and loading callbacks go to it.
     */
    private IAuctionSearchView iAuctionSearchView;

    /**
     * Construction starts two requests at once: the category tree with an empty body, and
     * page 1 of the search with every filter empty. The view must be ready to receive callbacks
     * and show the loading view before this constructor returns.
     */
    public AuctionSearchPresenter(IAuctionSearchView iAuctionSearchView) {
        super(iAuctionSearchView);
        // Assigned before the two requests below are started, because their observers read this
        // field.
        this.iAuctionSearchView = iAuctionSearchView;
        //艺术品类目树的数据
        this.getArtCategoryTree("");
        //查询专场拍品集合
        this.searchSopAuction("","","","","","","","",1);
    }

    /**
     * 艺术品类目树的数据
     */
    public void getArtCategoryTree(String content) {

        // Each call obtains the API again with withSopSign, so this request goes through the
        // client configured by that option.
        mDataApi = RetrofitHelper.getInstance()
                .withSopSign()
                .create(DataApi.class);

        // The content is sent as the whole raw request body, typed with Constants.Mediatypes,
        // not as a form field or a JSON property.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        // subscribeOn moves the network call to the io scheduler and observeOn delivers onNext and
        // onError on the main thread, where the view methods are called; unlike the other
        // requests, this one shows no loading view.
        mDataApi.getArtCategoryTree(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {

                        try {
                            // string() reads the whole body into memory and closes it; an
                            // IOException here is only printed, so the view gets no callback at
                            // all in that case.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            // Two checks come before mapping: the reply must be a JSON object and
                            // must carry a "data" key, otherwise the view gets the generic
                            // format-error message.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ArtCategoryTreeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtCategoryTreeBean.class);
                                    iAuctionSearchView.getArtCategoryTreeSuccess(bean.getData());
                                } else {
                                    iAuctionSearchView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP failures arrive here, and the exception message,
                        // which can be null, is passed on as it is.
                        iAuctionSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 发起拍卖
     */
    public void getAuctionPublish(String id) {
        // The loading view is shown before the request and hidden first thing in onNext or
        // onError, so it is hidden even when parsing fails afterwards.
        iAuctionSearchView.showLoadView();

        mDataApi = RetrofitHelper.getInstance()
                .withSopSign()
                .create(DataApi.class);

        mDataApi.getAuctionPublish(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iAuctionSearchView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getAuctionPublish -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // The "data" key must exist even though the outcome is read from
                                // state and message, not from data.
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    String state = bean.getState();
                                    // The comparison is case-sensitive and tolerates null: a
                                    // missing state or "SUCCESS" both take the failure branch with
                                    // the server's message.
                                    if ("success".equals(state)) {
                                        iAuctionSearchView.getAuctionPublish();
                                    }else{
                                        iAuctionSearchView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionSearchView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does nothing, so both terminal paths hide the loading view
                        // themselves.
                        iAuctionSearchView.hideLoadView();
                        iAuctionSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设为不发起拍卖
     */
    public void getAuctionUnPublish(String id) {
        iAuctionSearchView.showLoadView();

        mDataApi = RetrofitHelper.getInstance()
                .withSopSign()
                .create(DataApi.class);

        // Same flow as getAuctionPublish, differing only in the endpoint and in calling
        // getAuctionUnPublish on success.
        mDataApi.getAuctionUnPublish(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iAuctionSearchView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getAuctionUnPublish -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SmsCodeBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    String state = bean.getState();
                                    if ("success".equals(state)) {
                                        iAuctionSearchView.getAuctionUnPublish();
                                    }else{
                                        iAuctionSearchView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iAuctionSearchView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionSearchView.hideLoadView();
                        iAuctionSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取专场拍品集合
     */
    public void searchSopAuction(String auctionName, String confirmStatus, String isPublished, String auctionStatus, String parentCatId, String catId, String payStatus, String sort, int index) {
        iAuctionSearchView.showLoadView();

        mDataApi = RetrofitHelper.getInstance()
                .withSopSign()
                .create(DataApi.class);

        // Of the 17 arguments, positions 1 to 4, 9, 10, 12 and 15 are always empty strings; the
        // parameters fill positions 5 to 8, 11, 13, 14 and 16 in their declared order, and index
        // goes last.
        mDataApi.searchSopAuction("", "", "", "", auctionName, confirmStatus, isPublished, auctionStatus, "", "", payStatus, "", parentCatId, catId, "", sort, index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iAuctionSearchView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "searchSopAuction -> onNext: bodyStr = " + bodyStr);

                            JsonParser parser = new JsonParser();
                            JsonElement jsonElement = parser.parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AuctionSearchBean bean = GsonUtils.getInstance().get().fromJson(jsonObject, AuctionSearchBean.class);
                                    // The response's own index is passed to setTotalPage, and the
                                    // checks below also use that index rather than the index
                                    // argument.
                                    iAuctionSearchView.setTotalPage(bean.getData().getIndex());
                                    // An empty page on any index other than 1, for example index 3
                                    // with no items, tells the view there is no more data and
                                    // skips getAuctionSuccess; an empty page 1 finishes the
                                    // refresh and still passes the empty list on.
                                    if (bean.getData().getItems().size() == 0) {
                                        if (bean.getData().getIndex() != 1){
                                           iAuctionSearchView.finishLoadMoreWithNoMoreData();
                                           return;
                                        }
                                        iAuctionSearchView.finishRefresh();
                                    }
                                    // For a non-empty page this presenter calls neither
                                    // finishRefresh nor finishLoadMore, so nothing here ends those
                                    // states.
                                    iAuctionSearchView.getAuctionSuccess(bean.getData().getItems());
                                } else {
                                    // A JSON object without "data" is not reported as a failure on
                                    // this path; it only ends both the load-more and refresh
                                    // states.
                                    iAuctionSearchView.finishLoadMore();
                                    iAuctionSearchView.finishRefresh();
                                }
                            } else {
                                // Unlike the missing-data case, this path leaves the refresh and
                                // load-more states running.
                                iAuctionSearchView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error every pending state is ended before the message is shown: the
                        // loading view, load-more and refresh.
                        iAuctionSearchView.hideLoadView();
                        iAuctionSearchView.finishLoadMore();
                        iAuctionSearchView.finishRefresh();
                        iAuctionSearchView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
