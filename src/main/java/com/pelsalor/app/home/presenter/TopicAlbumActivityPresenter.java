/*
 * Loads topic album pages and single album details through DataApi and reports them to an
 * ITopicAlbumView. Both methods create a signed DataApi, run the request on the io scheduler and
 * deliver the Observer callbacks on the Android main thread. getTopicAlbumList parses
 * TopicAlbumBean and chooses between setting the list and signalling no more data.
 * getSimpleOneAlbum parses SimpleOneAlbumBean and checks its state field. The two calls share no
 * state beyond the reassigned mDataApi field.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.TopicAlbumBean;
import com.pelsalor.app.home.view.ITopicAlbumView;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class TopicAlbumActivityPresenter extends BasePresenter<ITopicAlbumView,LifecycleProvider>{
    private String TAG = "TopicAlbumActivityPresenter";
    /**
     * Replaced with a newly created service on every request.
     */
    private DataApi mDataApi;
    private ITopicAlbumView iTopicAlbumView;
    public TopicAlbumActivityPresenter(ITopicAlbumView topicAlbumView){
        super(topicAlbumView);
        this.iTopicAlbumView = topicAlbumView;
    }

    /**
     * Requests one page of the album list for albumId. It never shows the loading view itself but
     * hides it in both onNext and onError, so a caller that showed it relies on this method to
     * clear it.
     */
    public void getTopicAlbumList(String albumId, final int page){
        mDataApi = com.pelsalor.app.data.RetrofitHelper.getInstance().withSign()
                .create(DataApi.class);
        RequestBody body = RequestBody
                .create(MediaType.parse(Constants.Mediatypes),"");
        Observable<ResponseBody> observable = mDataApi.getTopicAlbumList(albumId,page);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Runs before parsing, so the loading view is hidden even when reading the
                        // body fails.
                        iTopicAlbumView.hideLoadView();
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG,"getTopicAlbumList -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement objects = jsonParser.parse(bodyStr);
                            if (objects.isJsonObject()) {
                                JsonObject albumObj = objects.getAsJsonObject();
                                // An explicit JSON null for "data" passes this has() check; Gson
                                // then leaves the bean's data null, and the null checks below
                                // route it to no-more-data.
                                if(albumObj.has("data")){
                                    TopicAlbumBean topicAlbumBean= GsonUtils.getInstance().get()
                                            .fromJson(albumObj,TopicAlbumBean.class);
                                    // Page 1 sets the list and a later page with items is
                                    // appended. An empty later page, or a null bean or data, is
                                    // treated as no more data.
                                    if(topicAlbumBean != null && topicAlbumBean.getData() != null
                                            && (topicAlbumBean.getData().getIndex() ==1
                                            || topicAlbumBean.getData().getItems().size() > 0)){
                                        // finishRefresh is called here for later pages too, not
                                        // only for page 1, before the items are set.
                                        iTopicAlbumView.finishRefresh();
                                        iTopicAlbumView.setTopicAlbumList(topicAlbumBean.getData().getItems());
                                    }else {
                                        iTopicAlbumView.finishLoadMoreWithNoMoreData();
                                    }
                                }else{
                                    // A response without a "data" key stops both indicators,
                                    // whichever kind of request was running.
                                    iTopicAlbumView.finishLoadMore();
                                    iTopicAlbumView.finishRefresh();
                                }
                            }else{
                                // Non-object JSON is reported with a fixed format-error message.
                                iTopicAlbumView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the loading view and both paging indicators are
                        // stopped before the error message, possibly null, is passed on.
                        iTopicAlbumView.hideLoadView();
                        iTopicAlbumView.finishLoadMore();
                        iTopicAlbumView.finishRefresh();
                        iTopicAlbumView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests one album by id. A "success" state passes the data to setSimpleOneAlbum even if it
     * is null; any other state passes the server message to onFailed.
     */
    public void getSimpleOneAlbum(String albumId){
        mDataApi = com.pelsalor.app.data.RetrofitHelper.getInstance().withSign()
                .create(DataApi.class);
        RequestBody body = RequestBody
                .create(MediaType.parse(Constants.Mediatypes),"");
        Observable<ResponseBody> observable = mDataApi.GetSimpleOneAlbum(albumId);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String bodyStr = body.string();
                            LogUtils.e(TAG,"GetSimpleOneAlbum -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement objects = jsonParser.parse(bodyStr);
                            if (objects.isJsonObject()) {
                                JsonObject exhibition = objects.getAsJsonObject();
                                // A missing "data" key is reported with the same fixed
                                // format-error message as non-object JSON.
                                if(exhibition.has("data")){
                                    SimpleOneAlbumBean exhibitionBean = GsonUtils.getInstance().get()
                                            .fromJson(exhibition,SimpleOneAlbumBean.class);
                                    // Literal first, so a null state counts as a failure.
                                    if("success".equals(exhibitionBean.getState())){
                                        iTopicAlbumView.setSimpleOneAlbum(exhibitionBean.getData());
                                    }else {
                                        iTopicAlbumView.onFailed(exhibitionBean.getMessage());
                                    }
                                }else{
                                    iTopicAlbumView.onFailed("数据格式错误");
                                }

                            }else{
                                iTopicAlbumView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iTopicAlbumView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
