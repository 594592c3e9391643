/*
 * Loads the user's balance from a signed endpoint and hands it to the view. getBalance shows the
 * loading view and wraps the caller's content string in a request body. The call runs on the IO
 * scheduler, and the reply is handled on the Android main thread, where the loading view is hidden
 * before the body is parsed. A reply reaches setBalance only when it is a JSON object with a
 * "state" key whose value is "success"; every other shape of reply ends in onFailed.
 */
package com.pelsalor.app.mine.presenter;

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
import com.pelsalor.app.mine.view.IMyAuctionCurrencyView;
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
 * Describe:我的拍卖币
 */

public class MyAuctionCurrencyPresenter extends BasePresenter<IMyAuctionCurrencyView, LifecycleProvider> {
    /**
     * Log tag, the simple class name, used when the raw reply is logged in onNext.
     */
    private String TAG = MyAuctionCurrencyPresenter.class.getSimpleName();
    /**
     * The same view handed to the base class, kept in its concrete type so the callbacks can call
     * setBalance and the loading methods directly.
     */
    private IMyAuctionCurrencyView iMyAuctionCurrencyView;
    private DataApi mDataApi;

    public MyAuctionCurrencyPresenter(IMyAuctionCurrencyView iView) {
        super(iView);
        iMyAuctionCurrencyView = iView;
    }


    /**
     * content is sent unchanged as the request body under the media type from
     * Constants.Mediatypes, so the caller must build it in that format.
     */
    public void getBalance(String content) {
        iMyAuctionCurrencyView.showLoadView();
        // A new signed API proxy is built on every call and overwrites the field, so the field
        // only holds the proxy of the latest request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        // observeOn puts all four callbacks on the main thread and subscribeOn starts the request
        // on an IO thread; swapping the order of these two calls would not change that.
        mDataApi.getBalance(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        iMyAuctionCurrencyView.hideLoadView();
                        try {
                            // string() reads the whole reply in one go and can be called only
                            // once. If the read fails, the parse is skipped and the trace is
                            // printed, with the loading view already hidden and no onFailed call.
                            String bodyStr = body.string();
                            LogUtils.e(TAG, "getBalance -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    SmsCodeBean pb = gson.fromJson(jsonObject, SmsCodeBean.class);
                                    // Only the exact lower-case "success" counts. For example,
                                    // "Success" or "ok" goes to onFailed with the server's message
                                    // field.
                                    if ("success".equals(pb.getState())) {
                                        iMyAuctionCurrencyView.setBalance(pb.getData());
                                    } else {
                                        iMyAuctionCurrencyView.onFailed(pb.getMessage());
                                    }
                                } else {
                                    iMyAuctionCurrencyView.onFailed("数据格式错误");
                                }
                            } else {
                                iMyAuctionCurrencyView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Text that is not valid JSON throws during the parse and ends here,
                            // with the same format error as a reply that is not an object.
                            iMyAuctionCurrencyView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request itself arrive here instead of onNext. The
                        // loading view is hidden first, so it does not stay up after an error.
                        iMyAuctionCurrencyView.hideLoadView();
                        iMyAuctionCurrencyView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
