/*
 * Drives the shop info screen of an IShopInfoView: it loads the shop's details, reads the shop's
 * attention status, and adds or removes attention for the shop. The constructor calls getShopInfo
 * at once. That call creates the DataApi held in mDataApi and fires two independent requests, one
 * for the shop details and one for the attention status. attentionAdd and attentionRemove reuse
 * that same mDataApi, so they rely on getShopInfo having run first. Every response is read on the
 * main thread, parsed through parseBody and checked for a JSON object with the expected key before
 * Gson maps it to a bean.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AttentionBean;
import com.pelsalor.app.home.model.AttentionStateBean;
import com.pelsalor.app.home.model.ShopInfoBean;
import com.pelsalor.app.home.view.IShopInfoView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Keeps its own reference to the view alongside the one given to BasePresenter, and every observer
 * below reports through this field.
 */
public class ShopInfoActivityPresenter extends BasePresenter<IShopInfoView, LifecycleProvider> {
    private String TAG = "ShopInfoActivityPresenter";
    /**
     * Assigned only in getShopInfo. The attention methods read it without creating one, so they
     * depend on the constructor's call to getShopInfo having set it, and would throw a
     * NullPointerException otherwise.
     */
    private DataApi mDataApi;
    private IShopInfoView iShopInfoView;

    public ShopInfoActivityPresenter(IShopInfoView iShopInfoView, String shopId) {
        super(iShopInfoView);
        this.iShopInfoView = iShopInfoView;
        // Loading starts during construction, so the view receives showLoadView and its later
        // callbacks for a presenter whose constructor is still running or has only just returned.
        getShopInfo(shopId);
    }

    public void attentionAdd(String id) {
        // Uses the mDataApi created by getShopInfo. The type argument is the same constant that
        // the status query and attentionRemove pass.
        mDataApi.getAttentionAdd(id, Constants.COLLECTION_TYPE_DESCRIPTION)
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
                            LogUtils.e(TAG, "getAttentionAdd -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = parseBody(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // Attention responses are checked for "state" rather than "data",
                                // because only the state and the message are used.
                                if (jsonObject.has("state")) {
                                    AttentionBean mAttentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    // On success the view gets only a signal, and no value from
                                    // the response is passed on.
                                    if (mAttentionBean.getState().equals("success")) {
                                        iShopInfoView.setAttentionSuccess();
                                    } else {
                                        iShopInfoView.onFailed(mAttentionBean.getMessage());
                                    }
                                } else {
                                    iShopInfoView.onFailed("数据格式错误");
                                }
                            } else {
                                iShopInfoView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iShopInfoView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void attentionRemove(String id) {
        // Mirrors attentionAdd step for step, and only the endpoint and the success callback
        // differ.
        mDataApi.getAttentionRemove(id, Constants.COLLECTION_TYPE_DESCRIPTION)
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
                            LogUtils.e(TAG, "getAttentionRemove -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = parseBody(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("state")) {
                                    AttentionBean mAttentionBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionBean.class);
                                    if (mAttentionBean.getState().equals("success")) {
                                        iShopInfoView.setAttentionRemoveSuccess();
                                    } else {
                                        iShopInfoView.onFailed(mAttentionBean.getMessage());
                                    }
                                } else {
                                    iShopInfoView.onFailed("数据格式错误");
                                }
                            } else {
                                iShopInfoView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iShopInfoView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取店铺信息
     */
    public void getShopInfo(String id) {
        // Shown here and hidden only by the shop-details observer, in either its onNext or its
        // onError. The attention-status request never touches it.
        iShopInfoView.showLoadView();
        // The only place mDataApi is assigned, so every later attention call goes through this
        // instance.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getShopInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iShopInfoView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getShopInfo -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = parseBody(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ShopInfoBean mShopInfoBean = GsonUtils.getInstance().get().fromJson(jsonObject, ShopInfoBean.class);
                                    // Unlike the other handlers, this one hands the whole bean to
                                    // the view, not just its data.
                                    iShopInfoView.setShopInfo(mShopInfoBean);
                                } else {
                                    iShopInfoView.onFailed("数据格式错误");
                                }
                            } else {
                                iShopInfoView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iShopInfoView.hideLoadView();
                        iShopInfoView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Subscribed right after the details request, without waiting for it. The two responses
        // can arrive in either order, so setAttentionState may reach the view before setShopInfo
        // does.
        mDataApi.getAttentionStatus(id, Constants.COLLECTION_TYPE_DESCRIPTION)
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
                            LogUtils.e(TAG, "getAttentionState -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = parseBody(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    AttentionStateBean mAttentionStateBean = GsonUtils.getInstance().get().fromJson(jsonObject, AttentionStateBean.class);
                                    // Only the isConcerned flag is passed on. If "data" is present
                                    // but JSON null, it is reported as a format error.
                                    if (mAttentionStateBean.getData() != null) {
                                        iShopInfoView.setAttentionState(mAttentionStateBean.getData().isIsConcerned());
                                    } else {
                                        iShopInfoView.onFailed("数据格式错误");
                                    }
                                } else {
                                    iShopInfoView.onFailed("数据格式错误");
                                }
                            } else {
                                iShopInfoView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An attention-status failure only reports its message, with no loading
                        // view to hide.
                        iShopInfoView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Turns malformed JSON into JsonNull instead of throwing. JsonNull is not a JSON object, so
     * every caller falls into its format-error branch. A body that fails to parse and one that
     * parses to an array or a primitive both end in the same onFailed call.
     */
    private static JsonElement parseBody(String bodyStr) {
        try {
            return new JsonParser().parse(bodyStr);
        } catch (JsonParseException e) {
            return JsonNull.INSTANCE;
        }
    }
}
