/*
 * Creates and updates an invoice title by posting a JSON string supplied by the caller, and tells
 * the view how each attempt ended. Both methods show a loading view and send the string as the
 * request body, with the Constants.Mediatypes media type, through a signed DataApi on an io
 * thread. The reply is handled on the main thread, where the loading view is hidden first. A reply
 * counts as success only when it is a JSON object with a "data" key whose state equals "success".
 * A different state passes the server's message to onFailed, and a wrong shape passes a fixed
 * format-error message.
 */
package com.pelsalor.app.home.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.RegisterBean;
import com.pelsalor.app.mine.view.IInvoiceCreateTitleView;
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

public class InvoiceCreateTitlePresenter extends BasePresenter<IInvoiceCreateTitleView, LifecycleProvider> {

    private String TAG = InvoiceManagerPresenter.class.getSimpleName();
    private IInvoiceCreateTitleView iInvoiceCreateTitleView;
    private DataApi mDataApi;

    public InvoiceCreateTitlePresenter(IInvoiceCreateTitleView view) {
        super(view);

        iInvoiceCreateTitleView = view;
    }

    /**
     * json is sent as-is; the presenter neither builds nor checks it, so its content is the
     * caller's responsibility.
     */
    public void createInvoiceTitle(String json) {

        // Shown before the request is built; both onNext and onError hide it again.
        iInvoiceCreateTitleView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);

        mDataApi.createInvoiceTitle(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        iInvoiceCreateTitleView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "createInvoiceTitle -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                if(asJsonObject.has("data")){
                                    // Both create and update replies are mapped with RegisterBean.
                                    RegisterBean bean = GsonUtils.getInstance().get().fromJson(asJsonObject, RegisterBean.class);
                                    if(TextUtils.equals("success", bean.getState())) {
                                        // On success the reply's data field is handed to the view,
                                        // whereas update reports success with no value.
                                        iInvoiceCreateTitleView.createInvoiceTitleSuccess(bean.getData());
                                    }else {
                                        iInvoiceCreateTitleView.onFailed(bean.getMessage());
                                    }
                                }else {
                                    iInvoiceCreateTitleView.onFailed("数据格式错误");
                                }
                            } else {
                                iInvoiceCreateTitleView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // Read failures are only printed; loading has already been hidden by
                            // this point.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Hide first, then report, so a network failure never leaves the loading
                        // view up.
                        iInvoiceCreateTitleView.hideLoadView();
                        iInvoiceCreateTitleView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as createInvoiceTitle, sent to the update endpoint.
     */
    public void updateInvoiceTitle(String json) {

        iInvoiceCreateTitleView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);

        mDataApi.updateInvoiceTitle(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        iInvoiceCreateTitleView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "updateInvoiceTitle -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                                if(asJsonObject.has("data")){
                                    RegisterBean bean = GsonUtils.getInstance().get().fromJson(asJsonObject, RegisterBean.class);
                                    if(TextUtils.equals("success", bean.getState())) {
                                        // Update success carries no data to the view.
                                        iInvoiceCreateTitleView.updateInvoiceTitleSuccess();
                                    }else {
                                        iInvoiceCreateTitleView.onFailed(bean.getMessage());
                                    }
                                }else {
                                    iInvoiceCreateTitleView.onFailed("数据格式错误");
                                }
                            } else {
                                iInvoiceCreateTitleView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        iInvoiceCreateTitleView.hideLoadView();
                        iInvoiceCreateTitleView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
