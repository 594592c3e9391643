/*
 * Fetches artwork take records and art category data for the take-record list screen, and hands
 * the parsed results to the view given to the constructor. Each public method builds a fresh
 * DataApi through RetrofitHelper's sop-signed client. It runs the call on the io scheduler and
 * handles the reply on the Android main thread. Every reply is read as a string, logged and parsed
 * as JSON. It is mapped to a bean only when it is an object with a data key; otherwise the view
 * gets onFailed. Constructing the presenter starts the first list request and the category tree
 * request at once.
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
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.TakeRecordListBean;
import com.pelsalor.app.sop.view.ITakeRecordListView;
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

/**
 * The view is kept in its own field as well as handed to super, and every callback below calls
 * that field directly.
 */
public class TakeRecordListPresenter extends BasePresenter<ITakeRecordListView, LifecycleProvider> {

    private ITakeRecordListView iTakeRecordListView;
    /**
     * Log tag shared by the response logging of all four requests.
     */
    private String TAG = "ArtBankListPresenter";
    /**
     * Reassigned by each request method, since every call creates a new DataApi. No request relies
     * on an earlier one having built it.
     */
    private DataApi mDataApi;


    /**
     * The view must be ready for showLoadView and later callbacks as soon as it is passed in,
     * because the constructor fires two requests right away.
     */
    public TakeRecordListPresenter(ITakeRecordListView iTakeRecordListView) {
        super(iTakeRecordListView);
        this.iTakeRecordListView = iTakeRecordListView;

        // Unfiltered request: empty name, artist, category, number and created-time filters, with
        // index 1.
        queryBuyerNetArtworkReserve("", "", "", "", "", 1);
        // Empty content becomes an empty request body for the category tree.
        getArtCategoryTree("");
    }

    /**
     * Requests categories for content and passes content back along with the result, so the view
     * can tell which query a reply answers.
     */
    public void getArtCategory(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // observeOn makes the Observer run on the main thread and subscribeOn makes the request on
        // io. With both placed before subscribe, their order does not change this threading.
        mDataApi.getArtCategory(content).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // OkHttp's string() consumes the body, so it can be read only once.
                            // That is why the text is kept in bodyStr for both logging and
                            // parsing.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getArtCategory -> onNext: bodyStr = " + bodyStr);
                            // A reply that parses to an array or a primitive falls through to the
                            // outer else and is reported as a format error.
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jo = el.getAsJsonObject();
                                // Only the presence of the data key is checked here, not its
                                // content, before the mapped data reaches the view.
                                if (jo.has("data")) {
                                    ArtCategoryBean mArtCategoryBean = GsonUtils.getInstance()
                                            .get().fromJson(jo, ArtCategoryBean.class);
                                    iTakeRecordListView.getArtCategorySuccess(content, mArtCategoryBean.getData());
                                } else {
                                    iTakeRecordListView.onFailed("数据格式错误");
                                }
                            } else {
                                iTakeRecordListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Transport failures arrive here. The loading view is hidden, and the
                    // throwable's message, which can be null, is passed to onFailed.
                    @Override
                    public void onError(Throwable e) {
                        iTakeRecordListView.hideLoadView();
                        iTakeRecordListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts content as a request body typed with Constants.Mediatypes and delivers the category
     * tree data to the view.
     */
    public void getArtCategoryTree(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getArtCategoryTree(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Loading is hidden before parsing, so it clears on every reply that
                        // reaches onNext, including format errors and read failures.
                        iTakeRecordListView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jo = el.getAsJsonObject();
                                if (jo.has("data")) {
                                    ArtCategoryTreeBean mArtCategoryTreeBean = GsonUtils.getInstance()
                                            .get().fromJson(jo, ArtCategoryTreeBean.class);
                                    iTakeRecordListView.getArtCategoryTreeSuccess(mArtCategoryTreeBean.getData());
                                } else {
                                    iTakeRecordListView.onFailed("数据格式错误");
                                }
                            } else {
                                iTakeRecordListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTakeRecordListView.hideLoadView();
                        iTakeRecordListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches an order number: the reply is mapped to SmsCodeBean and its data is passed to
     * getOrderNumberSuccess.
     */
    public void getOrderId(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getOrderId(content).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getOrderId -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jo = el.getAsJsonObject();
                                if (jo.has("data")) {
                                    SmsCodeBean mSmsCodeBean = GsonUtils.getInstance()
                                            .get().fromJson(jo, SmsCodeBean.class);
                                    // Putting the constant first keeps a missing state from
                                    // throwing. Any state other than success, including null,
                                    // shows the server's message instead.
                                    if ("success".equals(mSmsCodeBean.getState())) {
                                        iTakeRecordListView.getOrderNumberSuccess(mSmsCodeBean.getData());
                                    } else {
                                        iTakeRecordListView.onFailed(mSmsCodeBean.getMessage());
                                    }

                                } else {
                                    iTakeRecordListView.onFailed("数据格式错误");
                                }
                            } else {
                                iTakeRecordListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTakeRecordListView.hideLoadView();
                        iTakeRecordListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads take records filtered by the given fields, and index is passed through to the request
     * unchanged. The constructor calls this with all filters empty and index 1.
     */
    public void queryBuyerNetArtworkReserve(String name, String artist, String catId, String number, String createdTime, int index) {
        // Shown here and hidden in both onNext and onError, so every reply or failure clears it.
        iTakeRecordListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // An empty string fills the argument between createdTime and index.
        mDataApi.queryBuyerNetArtworkReserve(name, artist,
                catId, number, createdTime, "",index).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iTakeRecordListView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "queryBuyerNetArtworkReserve -> onNext: bodyStr = " + bodyStr);
                            JsonElement el = new JsonParser().parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jo = el.getAsJsonObject();
                                if (jo.has("data")) {
                                    TakeRecordListBean mTakeRecordListBean = GsonUtils.getInstance()
                                            .get().fromJson(jo, TakeRecordListBean.class);
                                    // Data or items that are null are reported as a format error.
                                    if (mTakeRecordListBean.getData() != null
                                            && mTakeRecordListBean.getData().getItems() != null) {
                                        // Only the items list reaches the view; the other fields
                                        // of data are dropped.
                                        iTakeRecordListView.queryBuyerNetArtworkReserveSuccess(mTakeRecordListBean.getData().getItems());
                                    } else {
                                        iTakeRecordListView.onFailed("数据格式错误");
                                    }
                                } else {
                                    iTakeRecordListView.onFailed("数据格式错误");
                                }
                            } else {
                                iTakeRecordListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTakeRecordListView.hideLoadView();
                        iTakeRecordListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
