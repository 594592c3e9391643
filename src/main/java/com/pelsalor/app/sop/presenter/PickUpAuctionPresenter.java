/*
 * Fetches an artwork's detail and submits a reservation for it on behalf of a pick-up auction
 * view. Both methods show the loading view, create a signed DataApi, send the request on the io
 * scheduler and parse the raw reply body as JSON on the main thread. The detail call accepts any
 * JSON object with a "data" key. The reservation call also needs the state "success". Any other
 * reply goes to onFailed with either the fixed message string or the server's message, and
 * transport errors go there with the throwable's message.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.PickUpAuctionBean;
import com.pelsalor.app.sop.view.IPickUpAuctionView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The view reaches BasePresenter through super and is also kept in a typed field that all
 * callbacks here call directly.
 */
public class PickUpAuctionPresenter extends BasePresenter<IPickUpAuctionView, LifecycleProvider> {

    private IPickUpAuctionView iPickUpAuctionView;

    private String TAG = "PickUpAuctionPresenter";

    /**
     * Overwritten by each request, and no call reads an older value, so the two methods can
     * overlap.
     */
    private DataApi mDataApi;

    public PickUpAuctionPresenter(IPickUpAuctionView iPickUpAuctionView) {
        super(iPickUpAuctionView);
        this.iPickUpAuctionView = iPickUpAuctionView;
    }

    /**
     * Passes wProductId unchanged to DataApi. It gives getAuctionDetailSuccess the bean's data
     * without inspecting any state field, so any object that has "data" counts as success.
     */
    public void buyerNetArtworkDetail(String wProductId) {
        iPickUpAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);

        // The request runs on the io scheduler and every callback runs on the main thread, where
        // the view methods are called.
        mDataApi.buyerNetArtworkDetail(wProductId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Called first so the loading view is dismissed on every onNext path,
                        // including when reading the body throws IOException.
                        iPickUpAuctionView.hideLoadView();
                        try {
                            // The body can be read only once, so the string is kept for both the
                            // log line and the parser.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "buyerNetArtworkDetail -> onNext: bodyStr = " + bodyStr);
                            JsonElement mJsonElement = new JsonParser().parse(bodyStr);
                            if (mJsonElement.isJsonObject()) {
                                JsonObject mJsonObject = mJsonElement.getAsJsonObject();
                                // Only the key is required. A present but null "data" still
                                // reaches the Gson mapping below.
                                if (mJsonObject.has("data")) {

                                    // Gson receives the full reply object and fills
                                    // PickUpAuctionBean from it. getData() then gives the view
                                    // what came under "data".
                                    PickUpAuctionBean mPickUpAuctionBean = GsonUtils.getInstance().get().fromJson(mJsonObject, PickUpAuctionBean.class);

                                    iPickUpAuctionView.getAuctionDetailSuccess(mPickUpAuctionBean.getData());
                                } else {
                                    iPickUpAuctionView.onFailed("数据格式错误");
                                }
                            } else {
                                iPickUpAuctionView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iPickUpAuctionView.hideLoadView();
                        iPickUpAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits a reservation for wProductId with month and count, all passed
     * through unchanged as strings. On a "success" state, the reply's data is passed to the view.
     */
    public void buyerNetArtworkReserve(String wProductId, String month, String count) {
        iPickUpAuctionView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);

        mDataApi.buyerNetArtworkReserve(wProductId, month, count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iPickUpAuctionView.hideLoadView();
                        try {
                            // Read once into bodyStr, which is then both logged and parsed.
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "buyerNetArtworkReserve -> onNext: bodyStr = " + bodyStr);
                            JsonElement mJsonElement = new JsonParser().parse(bodyStr);
                            if (mJsonElement.isJsonObject()) {
                                JsonObject mJsonObject = mJsonElement.getAsJsonObject();
                                // A reply that is not an object, or that lacks "data", ends in the
                                // fixed message string, the same as in the detail call.
                                if (mJsonObject.has("data")) {
                                    SmsCodeBean mSmsCodeBean = GsonUtils.getInstance().get().fromJson(mJsonObject, SmsCodeBean.class);

                                    // Example: {"state":"success","data":"ok"} calls
                                    // buyerNetArtworkReserveSuccess with the value of data.
                                    // {"state":"error","message":"sold out","data":null} calls
                                    // onFailed("sold out"). A missing state is null and falls into
                                    // onFailed without throwing.
                                    if ("success".equals(mSmsCodeBean.getState())) {
                                        iPickUpAuctionView.buyerNetArtworkReserveSuccess(mSmsCodeBean.getData());
                                    } else {
                                        iPickUpAuctionView.onFailed(mSmsCodeBean.getMessage());
                                    }
                                } else {
                                    iPickUpAuctionView.onFailed("数据格式错误");
                                }
                            } else {
                                iPickUpAuctionView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iPickUpAuctionView.hideLoadView();
                        // Errors raised before any reply arrives also hide the loading view, so
                        // the view is never left in the loading state by this request.
                        iPickUpAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
