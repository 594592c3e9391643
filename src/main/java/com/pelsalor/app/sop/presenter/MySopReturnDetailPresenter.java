/*
 * Loads the details of one return request, confirms receipt of a returned item and looks up a
 * shipment route, pushing each result to the IMySopReturnDetailView given to the constructor. Each
 * public method shows the loading view, builds a fresh DataApi from RetrofitHelper, runs the
 * request on the io scheduler and handles the raw ResponseBody on the Android main thread. Replies
 * are parsed by hand with JsonParser and checked for an object with a "state" key before being
 * mapped to a bean with the shared Gson instance. The methods share only the view and the mDataApi
 * field, which each call overwrites, so they can be called in any order.
 */
package com.pelsalor.app.sop.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.sop.model.MySopReturnDetailBean;
import com.pelsalor.app.sop.view.IMySopReturnDetailView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MySopReturnDetailPresenter extends BasePresenter<IMySopReturnDetailView, LifecycleProvider> {

    /**
     * The same object is handed to the superclass and kept here so that the anonymous observers
     * can call the view directly.
     */
    private IMySopReturnDetailView iMySopReturnDetailView;
    /**
     * Reassigned on every request, so it holds whichever client was built last; each method uses
     * it only within its own call.
     */
    private DataApi mDataApi;
    private String TAG = MySopReturnDetailPresenter.class.getSimpleName();


    public MySopReturnDetailPresenter(IMySopReturnDetailView iMySopReturnDetailView) {
        super(iMySopReturnDetailView);
        this.iMySopReturnDetailView = iMySopReturnDetailView;
    }


    /**
     * 获得sop退货详情
     */
    public void getSopBackDetail(String id) {
        iMySopReturnDetailView.showLoadView();
        // withSopSign() is used for both return calls, while getRouteSearch builds its client with
        // withSign() instead.
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        // subscribeOn(io) moves the network call off the main thread and observeOn(mainThread)
        // delivers onNext and onError where the view may be touched; the order of the two
        // operators in the chain does not change this.
        mDataApi.getSopBackDetail(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // The loading view is hidden before parsing. If reading the body fails, the
                // spinner is already gone and no further message is shown.
                iMySopReturnDetailView.hideLoadView();
                try {
                    // string() reads the whole body and can be consumed only once; a broken stream
                    // throws IOException, which reaches the catch below where only a stack trace
                    // is printed.
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "getBackDetail -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    // parse throws JsonParseException, or its subclass JsonSyntaxException, on
                    // text that is not JSON; the catch at the bottom turns that into the fixed
                    // error message.
                    JsonElement element = parser.parse(bodyStr);
                    // Valid JSON that is an array or a primitive, e.g. [1,2], takes the else
                    // branch and gets the fixed error message.
                    if (element.isJsonObject()) {
                        JsonObject obj = element.getAsJsonObject();
                        // The presence of "state" is taken as a well-formed reply. Only the exact
                        // string "success" passes the detail to the view.
                        if (obj.has("state")) {
                            // Mapping from the JsonObject that was already parsed avoids reading
                            // the body string a second time.
                            MySopReturnDetailBean bean = GsonUtils.getInstance().get().fromJson(obj, MySopReturnDetailBean.class);
                            // Putting the literal first means a null state, e.g. from
                            // {"state":null}, falls through to onFailed instead of throwing, and
                            // the message passed on may then be null as well.
                            if ("success".equals(bean.getState())) {
                                iMySopReturnDetailView.setReturnDetail(bean.getData());
                            } else {
                                iMySopReturnDetailView.onFailed(bean.getMessage());
                            }
                        } else {
                            iMySopReturnDetailView.onFailed("数据格式错误");
                        }
                    } else {
                        iMySopReturnDetailView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    iMySopReturnDetailView.onFailed("数据格式错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request itself arrive here rather than in onNext; getMessage()
                // can be null, and that value is passed to the view as is.
                iMySopReturnDetailView.hideLoadView();
                iMySopReturnDetailView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * 退货收货
     */
    public void backReceive(String id) {
        iMySopReturnDetailView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        mDataApi.backReceive(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // Follows the same steps as getSopBackDetail, but maps the reply to SmsCodeBean,
                // and the success callback carries no data.
                iMySopReturnDetailView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "backReceive -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject obj = element.getAsJsonObject();
                        if (obj.has("state")) {
                            SmsCodeBean confirmReceive = GsonUtils.getInstance().get().fromJson(obj, SmsCodeBean.class);
                            // Only the exact string "success" confirms receipt; any other state,
                            // including null, shows the server's message instead.
                            if ("success".equals(confirmReceive.getState())) {
                                //退货收货成功
                                iMySopReturnDetailView.backReceiveSuccess();
                            } else {
                                iMySopReturnDetailView.onFailed(confirmReceive.getMessage());
                            }
                        } else {
                            iMySopReturnDetailView.onFailed("数据格式错误");
                        }
                    } else {
                        iMySopReturnDetailView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iMySopReturnDetailView.hideLoadView();
                iMySopReturnDetailView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 查询物流
     * @param id
     */
    public void getRouteSearch(String id) {
        iMySopReturnDetailView.showLoadView();
        // Built with withSign() rather than the withSopSign() used by the two return calls above.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getRouteSearch(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                iMySopReturnDetailView.hideLoadView();
                try {
                    String bodyStr = value.string();
                    LogUtils.e(TAG, "getRouteSearch -> onNext: bodyStr = " + bodyStr);
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(bodyStr);
                    if (element.isJsonObject()) {
                        JsonObject obj = element.getAsJsonObject();
                        if (obj.has("state")) {
                            RouteSearchBean routeSearchBean = GsonUtils.getInstance().get().fromJson(obj, RouteSearchBean.class);
                            // The test is the reverse of the other calls: only the exact state
                            // "failed" counts as an error, so "success", null or any other value,
                            // e.g. "pending", reaches setRouteSearchSuccess.
                            if ("failed".equals(routeSearchBean.getState())) {
                                // A route failure goes to its own callback, while format and
                                // request errors still go to onFailed.
                                iMySopReturnDetailView.onRouteSearchFailed(routeSearchBean.getMessage());
                                return;
                            }
                            iMySopReturnDetailView.setRouteSearchSuccess(routeSearchBean.getData());
                        } else {
                            iMySopReturnDetailView.onFailed("数据格式错误");
                        }
                    } else {
                        iMySopReturnDetailView.onFailed("数据格式错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                iMySopReturnDetailView.hideLoadView();
                iMySopReturnDetailView.onFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
