/*
 * Loads one settlement detail record by id for a detail screen, through two near-identical
 * requests that differ only in the endpoint called and the bean the reply is mapped to. Each
 * request shows the loading view, builds a signed API client, runs the call on an RxJava IO thread
 * and handles the reply on the Android main thread. The reply body is read as text, logged and
 * parsed with Gson. When it holds a usable data object, that object is handed to the view first
 * and its item list second. Network errors and malformed replies end in the view's onFailed
 * callback, and the two methods share only the view and the API field.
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
import com.pelsalor.app.sop.model.ReturnManagementDetailBean;
import com.pelsalor.app.sop.model.SettleAccountDetailBean;
import com.pelsalor.app.sop.view.ISettleAccountDetailView;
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

public class SettleAccountDetailPresenter extends BasePresenter<ISettleAccountDetailView, LifecycleProvider> {

    private String TAG = "SettleAccountDetailPresenter";
    /**
     * Same view that is passed to the base class; every callback below goes through this field.
     */
    private ISettleAccountDetailView iSettleAccountDetailView;
    /**
     * Replaced on each request, so it only holds the client of the latest call.
     */
    private DataApi mDataApi;

    public SettleAccountDetailPresenter(ISettleAccountDetailView iSettleAccountDetailView) {
        super(iSettleAccountDetailView);
        this.iSettleAccountDetailView = iSettleAccountDetailView;
    }

    /**
     * ids is passed straight to the endpoint; the reply is mapped to ReturnManagementDetailBean
     * and delivered through the buy-back detail callbacks.
     */
    public void queryBuyerNetArtworkBackDetail(String ids) {
        iSettleAccountDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        String json = "";
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        // subscribeOn moves the request onto the IO scheduler, while observeOn delivers onNext and
        // onError on the main thread, where the view may be touched. No Disposable is kept, so
        // this presenter never cancels the call.
        mDataApi.queryBuyerNetArtworkBackDetail(ids).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // The loading view is hidden before parsing, so it is also gone when the reply
                // turns out malformed or unreadable.
                iSettleAccountDetailView.hideLoadView();
                try {
                    // string() reads the whole body into memory, and OkHttp allows this only once
                    // per body.
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "queryBuyerNetArtworkBackDetail -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement parse = jsonParser.parse(bodyStr);
                    if (parse.isJsonObject()) {
                        JsonObject asJsonObject = parse.getAsJsonObject();
                        // The data key must be present with a non-null value; otherwise the
                        // payload is reported as malformed.
                        if (asJsonObject.has("data") && !asJsonObject.get("data").isJsonNull()) {
                            ReturnManagementDetailBean returnManagementDetailBean = GsonUtils.getInstance().get().fromJson(asJsonObject, ReturnManagementDetailBean.class);
                            iSettleAccountDetailView.setMyNetArtworkBuyBackDetail(returnManagementDetailBean.getData());
                            // Called after the header callback, so the view receives the data
                            // object before its items.
                            iSettleAccountDetailView.setMyNetArtworkBuyBackDetailItem(returnManagementDetailBean.getData().getItems());
                        } else {
                            iSettleAccountDetailView.onFailed("数据格式错误");
                        }
                    } else {
                        iSettleAccountDetailView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and HTTP errors arrive here, and the throwable's message, which may be
                // null, is shown as it is.
                iSettleAccountDetailView.hideLoadView();
                iSettleAccountDetailView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as the buy-back query, but the reply is mapped to SettleAccountDetailBean and
     * delivered through the buy-orders detail callbacks.
     */
    public void queryMyNetArtworkBuyOrdersDetail(String ids) {
        iSettleAccountDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        String json = "";
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        mDataApi.queryMyNetArtworkBuyOrdersDetail(ids).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iSettleAccountDetailView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "queryMyNetArtworkBuyOrdersDetail -> onNext: bodyStr = " + bodyStr);
                    JsonParser jsonParser = new JsonParser();
                    JsonElement parse = jsonParser.parse(bodyStr);
                    if (parse.isJsonObject()) {
                        JsonObject asJsonObject = parse.getAsJsonObject();
                        // A missing or JSON-null data key counts as a format error, so getData()
                        // is only read when a value is there.
                        if (asJsonObject.has("data") && !asJsonObject.get("data").isJsonNull()) {
                            SettleAccountDetailBean settleAccountDetailBean = GsonUtils.getInstance().get().fromJson(asJsonObject, SettleAccountDetailBean.class);
                            iSettleAccountDetailView.setMyNetArtworkBuyOrdersDetail(settleAccountDetailBean.getData());
                            iSettleAccountDetailView.setMyNetArtworkBuyOrdersDetailItem(settleAccountDetailBean.getData().getItems());
                        } else {
                            iSettleAccountDetailView.onFailed("数据格式错误");
                        }
                    } else {
                        iSettleAccountDetailView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iSettleAccountDetailView.hideLoadView();
                iSettleAccountDetailView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
