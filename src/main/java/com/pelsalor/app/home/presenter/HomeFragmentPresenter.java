/*
 * Requests an area id, a single auction or a single album from the signed DataApi service and
 * passes each parsed result to an IHomeView. Each request method first rebuilds the DataApi proxy
 * from RetrofitHelper's signed client. It then runs the call on the io scheduler and receives the
 * callbacks on the Android main thread. Every reply body is read as text, logged, parsed as JSON
 * and mapped with Gson onto a bean whose state field chooses between the view's setter and
 * onFailed. The constructor builds the proxy and then calls getHomeData with an empty area id.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.view.IHomeView;
import com.pelsalor.app.mine.model.SmsCodeBean;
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
 * Presenter bound to an IHomeView. The LifecycleProvider type parameter is only passed to
 * BasePresenter; the requests below do not use it.
 */
public class HomeFragmentPresenter extends BasePresenter<IHomeView,LifecycleProvider> {

    /**
     * Each request method reassigns this field before use, so a call always goes through a freshly
     * created signed proxy.
     */
    private DataApi mDataApi;
    /**
     * The view given to the constructor, kept here as well as in BasePresenter; every callback
     * below reaches the view through this field.
     */
    private IHomeView iHomeView;
    private String TAG = "HomeFragmentPresenter";

    /**
     * The proxy is built before getHomeData runs, so it exists by the time any request starts.
     */
    public HomeFragmentPresenter(IHomeView iHomeView) {
        super(iHomeView);
        this.iHomeView = iHomeView;
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        getHomeData("");
    }

    /**
     * Looks up an area id for an area name. The reply is mapped onto SmsCodeBean, and on a success
     * state its data value goes to setAreaId. This is the only request in this class that hides
     * the loading view, on both the reply path and the error path.
     */
    public void getAreaId(String areaName) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes),"");
        mDataApi.getAreaId(areaName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iHomeView.hideLoadView();
                        try {
                            // string() reads the whole body in one go, and the same text is used
                            // for the log line and the parse.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"getAreaId -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            // A body that parses to an array or a primitive goes to onFailed. An
                            // object without a data key reaches neither the setter nor onFailed.
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")){
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
                                    // Putting the literal first means a null state does not throw;
                                    // any state other than success, including null, reports the
                                    // bean's message.
                                    if ("success".equals(smsCodeBean.getState())){
                                        iHomeView.setAreaId(smsCodeBean.getData());
                                    }else {
                                        iHomeView.onFailed(smsCodeBean.getMessage());
                                    }
                                }
                            }else {
                                iHomeView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            // A read failure is only printed, so the view gets neither data nor
                            // onFailed on this path.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP errors arrive here. The loading view is hidden first
                        // so it does not stay on screen behind the message.
                        iHomeView.hideLoadView();
                        iHomeView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one auction by id and decodes it with SimpleOneAuctionBean. A success state goes to
     * setSimpleOneAuction and anything else goes to onFailed. Neither path touches the loading
     * view.
     */
    public void getSimpleOneAuction(String auctionId) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes),"");
        mDataApi.GetSimpleOneAuction(auctionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"GetSimpleOneAuction -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")){
                                    SimpleOneAuctionBean simpleOneAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAuctionBean.class);
                                    if ("success".equals(simpleOneAuctionBean.getState())){
                                        iHomeView.setSimpleOneAuction(simpleOneAuctionBean.getData());
                                    }else {
                                        iHomeView.onFailed(simpleOneAuctionBean.getMessage());
                                    }
                                }
                            }else {
                                iHomeView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error message is reported; the loading view is left as it is.
                        iHomeView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one album by id, decodes it with SimpleOneAlbumBean and delivers it through
     * setSimpleOneAlbum. The checks are the same as in the auction lookup, so an object without a
     * data key produces no callback.
     */
    public void getSimpleOneAlbum(String albumId) {
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody.create(MediaType.parse(Constants.Mediatypes),"");
        mDataApi.GetSimpleOneAlbum(albumId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"GetSimpleOneAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")){
                                    SimpleOneAlbumBean simpleOneAlbumBean = GsonUtils.getInstance().get().fromJson(jsonObject, SimpleOneAlbumBean.class);
                                    if ("success".equals(simpleOneAlbumBean.getState())){
                                        iHomeView.setSimpleOneAlbum(simpleOneAlbumBean.getData());
                                    }else {
                                        iHomeView.onFailed(simpleOneAlbumBean.getMessage());
                                    }
                                }
                            }else {
                                iHomeView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is forwarded; no loading-view change happens here.
                        iHomeView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getHomeData(String areaId) {
    }

    public void refreshHomeData(String areaId) {
    }
}
