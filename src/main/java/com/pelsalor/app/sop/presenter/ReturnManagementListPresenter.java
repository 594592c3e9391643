/*
 * Requests pages of a list through queryBuyerNetArtworkBack and hands each page's items to the
 * view. The constructor sends the first request, so a list load starts as soon as the presenter is
 * created. Each call passes id, status, sort key and page number unchanged to DataApi on the io
 * scheduler and parses the reply on the main thread. The items reach
 * queryBuyerNetArtworkBackSuccess only when the reply is a JSON object whose "data" parses to a
 * non-null value. Every other outcome calls onFailed.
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
import com.pelsalor.app.sop.model.ReturnManagementListBean;
import com.pelsalor.app.sop.view.IReturnManagementListView;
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
 * Callbacks use the typed view field, while BasePresenter receives the same view through super.
 */
public class ReturnManagementListPresenter extends BasePresenter<IReturnManagementListView, LifecycleProvider> {

    private IReturnManagementListView iReturnManagementListView;

    private String TAG = "ReturnManagementListPresenter";

    private DataApi mDataApi;

    /**
     * The constructor sends a request at once, so the view passed in must already accept
     * showLoadView and the result callbacks.
     */
    public ReturnManagementListPresenter(IReturnManagementListView iReturnManagementListView) {
        super(iReturnManagementListView);
        this.iReturnManagementListView = iReturnManagementListView;
        // Initial load uses empty id and status filters, sort key "CreatedTime" and page 1.
        queryBuyerNetArtworkBack("", "", "CreatedTime", 1);
    }

    /**
     * Each call is a separate request for one page. Nothing here keeps earlier pages, so a success
     * delivers only the items of the page requested. Replies to overlapping calls can arrive in
     * any order.
     */
    public void queryBuyerNetArtworkBack(String id, String status, String sort, int pageNum) {
        iReturnManagementListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);

        MediaType textType = MediaType.parse(Constants.Mediatypes);
        RequestBody requestBody = RequestBody.create(textType, "");

        // The four arguments go to DataApi as given; an empty id or status is sent as an empty
        // string.
        mDataApi.queryBuyerNetArtworkBack(id, status, sort, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {

                        // Hidden before parsing so every onNext path, including an IOException
                        // while reading, ends the loading state.
                        iReturnManagementListView.hideLoadView();
                        try {
                            // The body is consumed by this single read and reused for logging and
                            // parsing.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "queryBuyerNetArtworkBack -> onNext: bodyStr = " + bodyStr);
                            JsonElement mJsonElement = new JsonParser().parse(bodyStr);
                            if (mJsonElement.isJsonObject()) {
                                JsonObject mJsonObject = mJsonElement.getAsJsonObject();
                                // A missing "data" key, or a reply that is not a JSON object, gets
                                // the same fixed message string as a null "data".
                                if (mJsonObject.has("data")) {

                                    // Gson fills the bean from the whole reply object.
                                    ReturnManagementListBean mReturnManagementListBean = GsonUtils.getInstance().get().fromJson(mJsonObject, ReturnManagementListBean.class);

                                    // getData() is checked first, so a reply whose "data" is JSON
                                    // null reaches onFailed instead of throwing here.
                                    if (mReturnManagementListBean != null && mReturnManagementListBean.getData() != null) {
                                        // Only the items list is passed on. For example, a reply
                                        // whose data holds an items array of three records
                                        // produces one callback carrying those three.
                                        iReturnManagementListView.queryBuyerNetArtworkBackSuccess(mReturnManagementListBean.getData().getItems());
                                    } else {
                                        iReturnManagementListView.onFailed("数据格式错误");
                                    }
                                } else {
                                    iReturnManagementListView.onFailed("数据格式错误");
                                }
                            } else {
                                iReturnManagementListView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iReturnManagementListView.hideLoadView();
                        // Transport errors pass the throwable's message to the view after the
                        // loading state is cleared.
                        iReturnManagementListView.onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
