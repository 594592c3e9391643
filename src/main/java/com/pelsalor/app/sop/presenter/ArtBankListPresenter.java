/*
 * Backs an artwork list screen by loading artworks, the category tree, category data for a given
 * id, and the seller's id. Construction starts three requests at once: page 1 of artworks with
 * every filter empty, the category tree with empty content, and the seller lookup. Their replies
 * can arrive in any order. Each method builds a fresh DataApi, runs the call on the io scheduler,
 * handles the reply on the main thread, parses the text with JsonParser and maps it with the
 * shared Gson instance once a data key is present. Only queryBuyerNetArtwork shows the loading
 * view, while the category tree's callbacks also hide it.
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
import com.pelsalor.app.sop.model.ArtBankListBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.view.IArtBankListView;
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

public class ArtBankListPresenter extends BasePresenter<IArtBankListView, LifecycleProvider> {
    private String TAG = "ArtBankListPresenter";
    /**
     * Overwritten by each request; the constructor's three calls assign it in turn, each just
     * before subscribing.
     */
    private DataApi mDataApi;
    private IArtBankListView iArtBankListView;

    public ArtBankListPresenter(IArtBankListView view) {
        super(view);
        iArtBankListView = view;
        // Issued from the constructor, so the view receives loading and result callbacks without
        // any further call from the screen.
        queryBuyerNetArtwork("", "", "", "", "", 1);
        getArtCategoryTree("");
        getOne("");
    }

    /**
     * 获取作品分类树
     *
     * @param content
     */
    public void getArtCategoryTree(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // content is sent unchanged as the request body with the Constants.Mediatypes type; the
        // constructor passes an empty string.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getArtCategoryTree(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // This method never shows the loading view but hides it here and in
                        // onError. With the constructor's parallel requests, whichever of this
                        // call and the artwork query returns first closes the indicator.
                        iArtBankListView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getArtCategoryTree -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ArtCategoryTreeBean artCategoryTreeBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtCategoryTreeBean.class);
                                    // Only getData() of the tree bean is forwarded to the view.
                                    iArtBankListView.getArtCategoryTreeSuccess(artCategoryTreeBean.getData());
                                } else {
                                    iArtBankListView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtBankListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        iArtBankListView.hideLoadView();
                        iArtBankListView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Looks up category data for one categoryId; onNext never touches the loading view, though
     * onError hides it.
     */
    public void getArtCategory(String categoryId) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.getArtCategory(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getArtCategory -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ArtCategoryBean artCategoryBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtCategoryBean.class);
                                    // categoryId is captured from the method argument and sent
                                    // back with the result, so the view can tell which request a
                                    // reply belongs to when several are in flight.
                                    iArtBankListView.getArtCategorySuccess(categoryId, artCategoryBean.getData());
                                } else {
                                    iArtBankListView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtBankListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        iArtBankListView.hideLoadView();
                        iArtBankListView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询买家销售作品列表
     *
     * @param name
     * @param artist
     * @param catId
     * @param number
     * @param userName
     * @param pageNum
     */
    public void queryBuyerNetArtwork(String name, String artist, String catId, String number, String userName, int pageNum) {
        iArtBankListView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // Filters and page number go in as call arguments, with an empty string always in the
        // sixth position.
        mDataApi.queryBuyerNetArtwork(name, artist, catId, number, userName, "", pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iArtBankListView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "queryBuyerNetArtwork -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ArtBankListBean artBankListBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtBankListBean.class);
                                    // Only getData().getItems() reaches the view; the page number
                                    // is not echoed back, so the view keeps track of which page it
                                    // asked for.
                                    iArtBankListView.queryBuyerNetArtworkSuccess(artBankListBean.getData().getItems());
                                } else {
                                    iArtBankListView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtBankListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtBankListView.hideLoadView();
                        iArtBankListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取卖家基础信息
     *
     * @param content
     */
    public void getOne(String content) {
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // Like getArtCategoryTree, the seller lookup sends content unchanged as the body; the
        // constructor passes an empty string.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        mDataApi.getOne(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "getOne -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    SellerInformationBean sellerInformationBean = GsonUtils.getInstance().get().fromJson(jsonObject, SellerInformationBean.class);
                                    // Of the seller information, only the id is passed on, through
                                    // setSellerId.
                                    iArtBankListView.setSellerId(sellerInformationBean.getData().getId());
                                } else {
                                    iArtBankListView.onFailed("数据格式错误");
                                }
                            } else {
                                iArtBankListView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here report the message but leave the loading view as it is.
                        iArtBankListView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
