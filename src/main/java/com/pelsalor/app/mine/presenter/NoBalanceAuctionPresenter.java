/*
 * Loads the list of unpaid auction items and creates an order from a chosen subset, reporting each
 * result to INoBalanceAuctionView. Each request shows the loading view, calls a signed DataApi
 * service on the IO scheduler, and parses the raw JSON on the main thread. A fetched list arrives
 * with every group and every item inside it marked selected. The view's selection is what the
 * caller is expected to turn into the id list for selectCreateOrder. The constructor starts the
 * first fetch with an empty parameter string.
 */
package com.pelsalor.app.mine.presenter;

import android.annotation.SuppressLint;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.NoBalanceAuctionBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.mine.view.INoBalanceAuctionView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Desc    无款拍品
 */
public class NoBalanceAuctionPresenter extends BasePresenter<INoBalanceAuctionView, LifecycleProvider> {

    /**
     * Tag for the LogUtils.e calls that log each full response body.
     */
    private String TAG = "NoBalanceAuctionPresenter";

    /**
     * Replaced at the start of each request method with a newly created signed service.
     */
    private DataApi mDataApi;
    private INoBalanceAuctionView iNoBalanceAuctionView;

    public NoBalanceAuctionPresenter(INoBalanceAuctionView iNoBalanceAuctionView) {
        super(iNoBalanceAuctionView);
        this.iNoBalanceAuctionView = iNoBalanceAuctionView;
        // Fetching here means the view receives showLoadView and result callbacks before
        // construction finishes.
        getNoBalanceAuction("");
    }

    //获取无款拍品列表
    public void getNoBalanceAuction(String params) {
        iNoBalanceAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // params is sent as the raw body with the Constants.Mediatypes content type. The "" passed
        // from the constructor yields an empty body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), params);
        mDataApi.getNoBalances(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(ResponseBody body) {
                        iNoBalanceAuctionView.hideLoadView();
                        try {
                            // On an IOException while reading, only the stack trace is printed.
                            // Loading is already hidden and no failure is reported.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getNoBalances -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Only the presence of "state" is checked; its value is ignored
                                // for this list.
                                if (jsonObject.has("state")) {
                                    NoBalanceAuctionBean noBalanceAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, NoBalanceAuctionBean.class);

                                    // A null or empty list shows the empty view, but the method
                                    // still continues. setNoBalanceAuctionSuccess then receives
                                    // that same null or empty list.
                                    if (noBalanceAuctionBean.getData() == null || noBalanceAuctionBean.getData().size() == 0) {
                                        iNoBalanceAuctionView.setEmptyView();
                                    }

                                    // Marks everything selected by default. For example, two
                                    // groups holding 3 and 1 models set 2 group flags and 4 model
                                    // flags to true.
                                    if (noBalanceAuctionBean.getData() != null) {
                                        for (int i = 0; i < noBalanceAuctionBean.getData().size(); i++) {
                                            noBalanceAuctionBean.getData().get(i).setSelected(true);
                                            for (int j = 0; j < noBalanceAuctionBean.getData().get(i).getNoBalanceAuctionModel().size(); j++) {
                                                noBalanceAuctionBean.getData().get(i).getNoBalanceAuctionModel().get(j).setSelected(true);
                                            }
                                        }
                                    }

                                    // The view receives the list object whose flags were just set,
                                    // so its selection state starts fully checked.
                                    iNoBalanceAuctionView.setNoBalanceAuctionSuccess(noBalanceAuctionBean.getData());
                                } else {
                                    iNoBalanceAuctionView.onFailed("数据格式错误");
                                }
                            } else {
                                iNoBalanceAuctionView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iNoBalanceAuctionView.hideLoadView();
                        iNoBalanceAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //无款待付款
    public void selectCreateOrder(List<String> list) {
        // list is handed directly to the selectCreateOrder endpoint; no JSON body is built in this
        // method.
        iNoBalanceAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        mDataApi.selectCreateOrder(list)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(ResponseBody body) {
                        iNoBalanceAuctionView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "selectCreateOrder -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Only an exact "success" state calls
                                    // selectCreateOrderSuccess. Any other state reports the fixed
                                    // format-error message rather than the server's message.
                                    if ("success".equals(smsCodeBean.getState())) {
                                        iNoBalanceAuctionView.selectCreateOrderSuccess();
                                    } else {
                                        iNoBalanceAuctionView.onFailed("数据格式错误");
                                    }
                                } else {
                                    iNoBalanceAuctionView.onFailed("数据格式错误");
                                }
                            } else {
                                iNoBalanceAuctionView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides loading and forwards the throwable's message. There is no refresh
                        // or load-more state to reset for these requests.
                        iNoBalanceAuctionView.hideLoadView();
                        iNoBalanceAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
