/*
 * Loads the orders that can be invoiced and hands them to the choose-order view, starting the
 * first request as soon as the presenter is built. getInvoiceOrders shows the view's loading state
 * and posts the given string through a signed DataApi. The call runs on the RxJava io scheduler,
 * and its result is delivered on the Android main thread. The reply must parse as a JSON object
 * with a "data" key; it is mapped to CreateInvoiceChooseOrderBean and routed to a success, empty
 * or failure callback on the view.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.CreateInvoiceChooseOrderBean;
import com.pelsalor.app.mine.view.ICreateInvoiceChooseOrderView;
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
 * 开发票(选择订单)
 */
public class CreateInvoiceChooseOrderPresenter extends BasePresenter<ICreateInvoiceChooseOrderView, LifecycleProvider> {
    private String TAG = "CreateInvoiceChooseOrderPresenter";
    private ICreateInvoiceChooseOrderView iCreateInvoiceChooseOrderView;
    /**
     * Overwritten on every call to getInvoiceOrders; a request already started keeps running on
     * the chain it built.
     */
    private DataApi mDataApi;

    public CreateInvoiceChooseOrderPresenter(ICreateInvoiceChooseOrderView iCreateInvoiceChooseOrderView) {
        super(iCreateInvoiceChooseOrderView);
        this.iCreateInvoiceChooseOrderView = iCreateInvoiceChooseOrderView;
        // showLoadView runs synchronously inside this constructor, so the view must already be
        // able to show its loading state when it creates the presenter.
        getInvoiceOrders("");
    }

    /**
     * 获取可开发票的订单
     */
    public void getInvoiceOrders(String content) {
        // Loading starts here and is cleared in onNext or onError, whichever arrives.
        iCreateInvoiceChooseOrderView.showLoadView();

        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // content is posted verbatim with the Constants.Mediatypes content type, so the
        // constructor's empty string sends an empty body.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        // subscribeOn makes the network call run on an io thread wherever it sits in the chain,
        // while observeOn moves onNext and onError to the main thread so the view can be touched
        // directly.
        mDataApi.getInvoiceOrders(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing so that every branch below, including each
                        // failure, leaves the loading view cleared.
                        iCreateInvoiceChooseOrderView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getInvoiceOrders -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject asJsonObject = element.getAsJsonObject();
                                // A JSON object without a "data" key is reported as a format error
                                // without its state or message being read.
                                if (asJsonObject.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    CreateInvoiceChooseOrderBean bean = gson.fromJson(asJsonObject, CreateInvoiceChooseOrderBean.class);
                                    // Only the exact lowercase state "success" counts; any other
                                    // state, or a null one, forwards the server's message to
                                    // onFailed.
                                    if (TextUtils.equals("success", bean.getState())) {
                                        // A null data list and an empty one are handled the same
                                        // way: both empty-view setters are called and
                                        // getInvoiceOrdersSuccess is skipped.
                                        if(bean.getData() == null || bean.getData().size() == 0){
                                            iCreateInvoiceChooseOrderView.setEmptyView();
                                            iCreateInvoiceChooseOrderView.setEmptyViewBot();
                                        } else {
                                            iCreateInvoiceChooseOrderView.getInvoiceOrdersSuccess(bean.getData());
                                        }
                                    } else {
                                        iCreateInvoiceChooseOrderView.onFailed(bean.getMessage());
                                    }
                                } else {
                                    iCreateInvoiceChooseOrderView.onFailed("数据格式错误");
                                }
                            } else {
                                iCreateInvoiceChooseOrderView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is passed on as is and can be null, as
                        // Throwable.getMessage allows.
                        iCreateInvoiceChooseOrderView.hideLoadView();
                        iCreateInvoiceChooseOrderView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
