/*
 * Fetches the album list for the auction view and hands the result to that view. getAlbumList
 * builds a signed DataApi, posts the given string as the request body, and subscribes with an
 * Observer. The request runs on the io scheduler, and the callbacks run on the Android main
 * thread. onNext parses the text and either passes an AlbumBean to setAlbumList or reports a
 * format error. onError reports the exception message. Both of them hide the loading view first.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AlbumBean;
import com.pelsalor.app.home.view.IAuctionView;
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

public class AuctionFragmentPresenter extends BasePresenter<IAuctionView, LifecycleProvider> {

    /**
     * Log tag passed to LogUtils when the response text is logged.
     */
    private String TAG = "InformationFragmentPresenter";
    /**
     * Reassigned on every getAlbumList call and read only inside that call.
     */
    private DataApi mDataApi;
    private IAuctionView iAuctionView;

    public AuctionFragmentPresenter(IAuctionView baseView) {
        super(baseView);
        this.iAuctionView = baseView;

    }

    public void getAlbumList(String bodys) {

        // A new signed DataApi is created on each request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The caller's string is sent unchanged as the body, tagged with the media type from
        // Constants; nothing here checks that it is valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), bodys);

        // subscribeOn applies wherever it sits in the chain, so the request still runs on io,
        // while observeOn makes onNext and onError run on the main thread where the view is
        // touched.
        mDataApi.getAlbumList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    // The Disposable is not kept, so nothing in this class cancels a request that
                    // is still running.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Runs before parsing, so the loading view closes even when the parse
                        // below fails.
                        iAuctionView.hideLoadView();
                        try {
                            // string() reads the whole body at once, and an OkHttp body can be
                            // read only once, so the text is read and parsed here.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getAlbumList -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement jelement = parser.parse(bodyStr);
                            // A top-level array or primitive, such as [], counts as a format
                            // error; only an object goes on to the data check.
                            if (jelement.isJsonObject()) {
                                JsonObject jobj = jelement.getAsJsonObject();
                                if (jobj.has("data")) {
                                    // The whole object, not only its data member, is given to
                                    // Gson, so AlbumBean maps the top-level keys. For example,
                                    // {"state":"1","data":{}} is mapped, while {"state":"1"} goes
                                    // to the else branch.
                                    AlbumBean albumBean = GsonUtils.getInstance().get().fromJson(jobj, AlbumBean.class);
                                    iAuctionView.setAlbumList(albumBean);
                                } else {
                                    iAuctionView.onFailed("数据格式错误");
                                }
                            } else {
                                iAuctionView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            // A read failure is only printed, so by then the loading view is
                            // hidden and the view receives no onFailed call.
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // Malformed JSON text ends in the same format-error message as the two
                            // structural checks above.
                            iAuctionView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP failures land here; the view gets the exception's
                        // message text.
                        iAuctionView.hideLoadView();
                        iAuctionView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
