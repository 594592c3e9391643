/*
 * Loads one auction or artwork detail record per call and hands it to the view. Each request
 * method builds a signed DataApi proxy and runs the call on the io scheduler. The raw ResponseBody
 * is delivered on the Android main thread, read as text, logged and parsed as JSON. Only a JSON
 * object with a "data" key is mapped by Gson onto a bean, whose payload and photos go to the view;
 * any other reply brings onFailed with the fixed format-error message. Every subscription's
 * Disposable goes into one shared CompositeDisposable, and dispose() clears it, so the owning
 * screen calls dispose() when it closes.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.AlbumAuctionDetailBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.PickUpAuctionBean;
import com.pelsalor.app.sop.model.SopAuctionDetail;
import com.pelsalor.app.sop.model.SopAuctionOtherDetail;
import com.pelsalor.app.sop.view.IAuctionManagerDetailView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Presenter that fetches the different auction and artwork detail records for one view. Each
 * public method but dispose() fires one request through a freshly created DataApi and reports back
 * through IAuctionManagerDetailView.
 */
public class AuctionManagerDetailPresenter extends BasePresenter<IAuctionManagerDetailView, LifecycleProvider> {

    /**
     * Log tag; each onNext writes the full response body under it through LogUtils.e.
     */
    private String TAG = "AuctionManagerDetailPresenter";
    /**
     * The same view the constructor passes to BasePresenter, kept here so that every callback
     * below can reach it directly.
     */
    private IAuctionManagerDetailView iAuctionManagerDetailView;
    /**
     * Shared field that every request method overwrites with a fresh proxy. A request already
     * running keeps the Observable it was built from, so replacing this field does not touch it.
     */
    private DataApi mDataApi;
    /**
     * Holds the Disposable of every request this presenter has started, across all methods.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public AuctionManagerDetailPresenter(IAuctionManagerDetailView iView) {
        super(iView);
        iAuctionManagerDetailView = iView;
    }

    /**
     * Cancels the requests still running, so that none of them reports to a view that is gone.
     */
    public void dispose() {
        // clear() disposes the held Disposables but leaves the container usable, so requests
        // started after dispose() are still tracked and a later call can cancel them.
        mCompositeDisposable.clear();
    }

    /**
     * Fetches one record as SopAuctionDetail and passes its payload to getOneSuccess, then its
     * photos to setBanner.
     */
    public void getSopArtworkGetOne(String id){
        iAuctionManagerDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // subscribeOn moves the network call to the io pool wherever it sits in the chain, while
        // observeOn delivers every callback below on the main thread, where the view may be
        // touched.
        mDataApi.getSopArtworkGetOne(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is kept, so dispose() cancels this request when the view goes
                    // away.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body into memory and can be called only
                            // once per body, so the text is kept in bodyStr for both logging and
                            // parsing.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getSopArtworkGetOne -> onNext: bodyStr = " + bodyStr);
                            // A body that is valid JSON but not an object, such as an array or a
                            // bare string, takes the outer else branch and reports the format
                            // error.
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // The whole envelope, not only its data member, is mapped onto
                                    // the bean; getData() then yields the payload.
                                    SopAuctionDetail sopAuctionDetail = GsonUtils.getInstance().get().fromJson(jsonObject, SopAuctionDetail.class);
                                    //成功
                                    iAuctionManagerDetailView.getOneSuccess(sopAuctionDetail.getData());
                                    // The record is handed over before its photos, so the view has
                                    // the detail when the banner is filled.
                                    iAuctionManagerDetailView.setBanner(sopAuctionDetail.getData().getPhotos());
                                }else{
                                    iAuctionManagerDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            // An IOException while reading the body is only printed; the view gets
                            // neither onFailed nor hideLoadView for it.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport or HTTP error the loading view is hidden first, then
                        // onFailed gets the throwable's message, which may be null.
                        iAuctionManagerDetailView.hideLoadView();
                        iAuctionManagerDetailView.onFailed(e.getMessage());
                    }

                    // The result arrives through onNext, so completion needs no handling.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches an album auction whose payload has an auction part and an optional order part,
     * mapped through AlbumAuctionDetailBean.
     */
    public void getAuctionGetOne(String id) {
        iAuctionManagerDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getAuctionGetOne(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAuctionGetOne -> onNext: bodyStr = " + bodyStr);
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                // Unlike the other methods, this one also rejects a data key whose
                                // value is JSON null: a reply of {"data":null} goes to onFailed
                                // instead of being mapped.
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                    AlbumAuctionDetailBean albumAuctionDetailBean = GsonUtils.getInstance().get().fromJson(jsonObject, AlbumAuctionDetailBean.class);
                                    //成功
                                    iAuctionManagerDetailView.getAlbumAuctionDetailSuccess(albumAuctionDetailBean.getData().getAuction());
                                    // The order part is forwarded only when present, so
                                    // setOrderInfo never receives null; the auction part and its
                                    // photos are used without such a check.
                                    if (albumAuctionDetailBean.getData().getOrder() != null){
                                        //订单信息
                                        iAuctionManagerDetailView.setOrderInfo(albumAuctionDetailBean.getData().getOrder());
                                    }
                                    iAuctionManagerDetailView.setAlbumAuctionBanner(albumAuctionDetailBean.getData().getAuction().getPhotos());
                                }else{
                                    iAuctionManagerDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in every request here, an error hides the loading view before
                        // reporting the message.
                        iAuctionManagerDetailView.hideLoadView();
                        iAuctionManagerDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads a PickUpAuctionBean and reports through getAuctionDetailSuccess and
     * setAuctionDetailBanner, the same callbacks getSupplierNetArtworkDetail uses, so the view
     * cannot tell which endpoint answered.
     */
    public void buyerNetArtworkDetail(String id) {
        iAuctionManagerDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.buyerNetArtworkDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden as soon as a reply arrives, before parsing,
                        // so it also closes when the reply turns out not to be a usable object.
                        iAuctionManagerDetailView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "buyerNetArtworkDetail -> onNext: bodyStr = " + bodyStr);
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    PickUpAuctionBean pickUpAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, PickUpAuctionBean.class);
                                    //成功
                                    iAuctionManagerDetailView.getAuctionDetailSuccess(pickUpAuctionBean.getData());
                                    // Photos are read from the same payload object that was just
                                    // passed to the view.
                                    iAuctionManagerDetailView.setAuctionDetailBanner(pickUpAuctionBean.getData().getPhotos());
                                }else{
                                    iAuctionManagerDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionManagerDetailView.hideLoadView();
                        iAuctionManagerDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same parsing and view calls as buyerNetArtworkDetail; only the DataApi endpoint it calls
     * differs.
     */
    public void getSupplierNetArtworkDetail(String id) {
        iAuctionManagerDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getSupplierNetArtworkDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before parsing, as in buyerNetArtworkDetail, so both a good and a
                        // malformed reply close the loading view.
                        iAuctionManagerDetailView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getSupplierNetArtworkDetail -> onNext: bodyStr = " + bodyStr);
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    PickUpAuctionBean pickUpAuctionBean = GsonUtils.getInstance().get().fromJson(jsonObject, PickUpAuctionBean.class);
                                    //成功
                                    iAuctionManagerDetailView.getAuctionDetailSuccess(pickUpAuctionBean.getData());
                                    iAuctionManagerDetailView.setAuctionDetailBanner(pickUpAuctionBean.getData().getPhotos());
                                }else{
                                    iAuctionManagerDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionManagerDetailView.hideLoadView();
                        iAuctionManagerDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps the reply onto SopAuctionOtherDetail and reports it through
     * buyerNetArtworkReserveDetailSuccess, then its photos through setOtherBanner.
     */
    public void buyerNetArtworkReserveDetail(String id) {
        iAuctionManagerDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.buyerNetArtworkReserveDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // This onNext does not call hideLoadView; only onError below does.
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "buyerNetArtworkReserveDetail -> onNext: bodyStr = " + bodyStr);
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // As elsewhere, only the presence of the "data" key is checked
                                    // before mapping, not its value.
                                    SopAuctionOtherDetail sopAuctionOtherDetail = GsonUtils.getInstance().get().fromJson(jsonObject, SopAuctionOtherDetail.class);
                                    //成功
                                    iAuctionManagerDetailView.buyerNetArtworkReserveDetailSuccess(sopAuctionOtherDetail.getData());
                                    iAuctionManagerDetailView.setOtherBanner(sopAuctionOtherDetail.getData().getPhotos());
                                }else{
                                    iAuctionManagerDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionManagerDetailView.hideLoadView();
                        iAuctionManagerDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up an art category by id and forwards only the mapped payload; no banner is set for
     * this reply.
     */
    public void getArtCategory(String categoryId){
        // No showLoadView call comes before this request, yet hideLoadView still runs both on a
        // reply and on an error.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getArtCategory(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hiding here also closes a loading view that another request from this
                        // presenter may still have open.
                        iAuctionManagerDetailView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArtCategory -> onNext: bodyStr = " + bodyStr);
                            JsonElement parse = new JsonParser().parse(bodyStr);
                            if (parse.isJsonObject()) {
                                JsonObject jsonObject = parse.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    // Only getData() is passed to getArtCategorySuccess; the rest
                                    // of the envelope is dropped.
                                    ArtCategoryBean categoryBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtCategoryBean.class);
                                    //成功
                                    iAuctionManagerDetailView.getArtCategorySuccess(categoryBean.getData());
                                }else{
                                    iAuctionManagerDetailView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionManagerDetailView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iAuctionManagerDetailView.hideLoadView();
                        // Like the other requests, an error hides the loading view and passes the
                        // throwable's message on to onFailed.
                        iAuctionManagerDetailView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
