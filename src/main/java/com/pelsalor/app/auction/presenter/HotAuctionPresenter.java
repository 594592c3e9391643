/*
 * Requests the hot auction theme list on behalf of a view. getHotAuctionTitleList shows the
 * loading view and posts the given string as the request body through a signed Retrofit DataApi.
 * The call runs on the io scheduler and its results are delivered on the Android main thread. The
 * reply is parsed as JSON and reaches the view as a HotAuctionTitleBean only when it is an object
 * with a "data" key; other outcomes end in onFailed.
 */
package com.pelsalor.app.auction.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.HotAuctionTitleBean;
import com.pelsalor.app.auction.view.IHotAuctionView;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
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

public class HotAuctionPresenter extends BasePresenter<IHotAuctionView, LifecycleProvider> {

    /**
     * Keeps the constructor's view so the Rx callbacks below can call it directly.
     */
    private IHotAuctionView iHotAuctionView;
    private String TAG = "HotAuctionPresenter";
    private DataApi mDataApi;

    public HotAuctionPresenter(IHotAuctionView view) {
        super(view);
        iHotAuctionView = view;
    }

    /**
     * 获取热门拍卖主题
     */
    public void getHotAuctionTitleList(String bodys){

        iHotAuctionView.showLoadView();

        // A new DataApi is built on every call and replaces the one stored in mDataApi.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);

        // bodys is sent unchanged as the body, with the media type taken from
        // Constants.Mediatypes, so the caller must pass the already serialized request.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), bodys);

        // subscribeOn puts the network call on the io scheduler, and observeOn makes every
        // callback below run on the main thread, where touching the view is allowed.
        mDataApi.getHotAuctionTitleList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        // The loading view is hidden before parsing starts, so it is dismissed
                        // whether parsing succeeds or fails.
                        iHotAuctionView.hideLoadView();

                        try {
                            // OkHttp's string() reads the body and closes it, so the body can be
                            // read only once; bodyStr is reused for both the log and the parse.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getHotAuctionTitleList -> onNext: bodyStr = " + bodyStr);

                            //解析Json，处理异常
                            JsonParser parser = new JsonParser();
                            JsonElement parse = parser.parse(bodyStr);
                            if (parse.isJsonObject()){
                                JsonObject bodyObj = parse.getAsJsonObject();
                                if (bodyObj.has("data")){
                                    // The whole object is mapped, not just its data member, so
                                    // HotAuctionTitleBean mirrors the full reply. Example:
                                    // {"data":[...]} passes, {"code":1} goes to the inner else,
                                    // and a top-level JSON array goes to the outer else.
                                    HotAuctionTitleBean hotAuctionTitleBean = GsonUtils.getInstance().get()
                                            .fromJson(bodyObj,HotAuctionTitleBean.class);
                                    iHotAuctionView.setHotAuctionTitleList(hotAuctionTitleBean);
                                }else {
                                    iHotAuctionView.onFailed("数据格式错误");
                                }
                            }else {
                                iHotAuctionView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            iHotAuctionView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP errors arrive here instead of onNext, so the loading
                        // view must be hidden here as well.
                        iHotAuctionView.hideLoadView();
                        iHotAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
