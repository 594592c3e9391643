/*
 * Loads the help center as two independent requests on one signed DataApi, both keyed by the same
 * arg: one feeds setHelpCenterTitle and the other feeds setHelpCenterList. getHelpCenter shows the
 * loading view once and starts both calls; only the list reply, or an error from either call,
 * hides it. Each reply must be a JSON object with a "data" key. JSON parse errors reach the view
 * as the fixed format-error text, while read errors are only printed.
 */
package com.pelsalor.app.mine.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.HelpCategory;
import com.pelsalor.app.mine.model.HelpCenterBean;
import com.pelsalor.app.mine.view.IHelpCenterView;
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

public class HelpCenterPresenter extends BasePresenter<IHelpCenterView, LifecycleProvider> {
    private String TAG = "HelpCenterPresenter";
    private DataApi mDataApi;
    private IHelpCenterView iHelpCenterView;

    public HelpCenterPresenter(IHelpCenterView baseView) {
        super(baseView);
        iHelpCenterView = baseView;
    }

    /**
     * Both requests are sent without waiting for each other, so the title and list callbacks can
     * arrive in either order.
     */
    public void getHelpCenter(String arg) {
        iHelpCenterView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), arg);
        mDataApi.getHelpTitle(arg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        // There is no hideLoadView in this handler: loading ends with the list
                        // reply or with an error from either call.
                        try {
                            String bodyStr = respondEntity.string();
                            LogUtils.e(TAG, "getHelpTitle -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                if (json.has("data")) {
                                    HelpCategory body = GsonUtils.getInstance().get().fromJson(json, HelpCategory.class);
                                    // No state check is made; the data, even when null, goes
                                    // straight to the view.
                                    iHelpCenterView.setHelpCenterTitle(body.getData());
                                } else {
                                    iHelpCenterView.onFailed("数据格式错误");
                                }
                            } else {
                                iHelpCenterView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iHelpCenterView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iHelpCenterView.hideLoadView();
                        iHelpCenterView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Reuses the DataApi built above; the two calls share no reply state.
        mDataApi.getHelpList(arg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respondEntity) {
                        // This hide also covers the title request, which never hides loading on
                        // success.
                        iHelpCenterView.hideLoadView();
                        try {
                            String bodyStr = respondEntity.string();
                            LogUtils.e(TAG, "getHelpList -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement bodyEntity = parser.parse(bodyStr);
                            if (bodyEntity.isJsonObject()) {
                                JsonObject json = bodyEntity.getAsJsonObject();
                                if (json.has("data")) {
                                    HelpCenterBean body = GsonUtils.getInstance().get().fromJson(json, HelpCenterBean.class);
                                    iHelpCenterView.setHelpCenterList(body.getData());
                                } else {
                                    iHelpCenterView.onFailed("数据格式错误");
                                }
                            } else {
                                iHelpCenterView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            iHelpCenterView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iHelpCenterView.hideLoadView();
                        iHelpCenterView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
