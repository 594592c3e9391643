/*
 * Loads the home screen and also handles area-id and single-album lookups, passing the results to
 * an IHomeView1. getHomeData and refreshHomeData post the area id as the raw request body and
 * record the current time under "timestamp" in SPUtils on each reply. They then split the
 * HomeV8Bean into six parallel banner lists, the mourn level, the articles and three item lists
 * for the view. Only getHomeData shows the loading view before the request, and the two pass false
 * and true respectively as the last setYouthBanner argument. getAreaId and getSimpleOneAlbum
 * rebuild the signed proxy on each call, while the home loaders use whichever proxy the field
 * holds at that moment.
 */
package com.pelsalor.app.home.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.base.BasePresenter;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.HomeV8Bean;
import com.pelsalor.app.home.view.IHomeView1;
import com.pelsalor.app.mine.model.SmsCodeBean;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Presenter bound to an IHomeView1. Unlike a constructor that starts a request, this one only
 * prepares the proxy, so the screen must call getHomeData itself.
 */
public class HomeFragmentPresenter1 extends BasePresenter<IHomeView1,LifecycleProvider> {

    /**
     * Set in the constructor and replaced by getAreaId and getSimpleOneAlbum. getHomeData and
     * refreshHomeData use the current value without rebuilding it.
     */
    private DataApi mDataApi;
    /**
     * The same view object handed to BasePresenter; all callbacks go through this field.
     */
    private IHomeView1 iHomeView;
    private String TAG = "HomeFragmentPresenter1";

    public HomeFragmentPresenter1(IHomeView1 iHomeView) {
        super(iHomeView);
        this.iHomeView = iHomeView;
        mDataApi = RetrofitHelper.getInstance().withSign(). create(DataApi.class);
    }

    /**
     * Looks up an area id for a name. A success state in the SmsCodeBean reply passes its data to
     * setAreaId, and any other state reports the bean's message.
     */
    public void getAreaId(String areaName) {
        mDataApi = RetrofitHelper.getInstance().withSign(). create(DataApi.class);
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
                        // The loading view is hidden before parsing, so even a reply that triggers
                        // no callback below still clears it.
                        iHomeView.hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"getAreaId -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // An object reply without a data key falls through with no
                                // callback.
                                if (jsonObject.has("data")){
                                    SmsCodeBean smsCodeBean = GsonUtils.getInstance().get().fromJson(jsonObject, SmsCodeBean.class);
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
                            // A body read failure is only printed; the loading view has already
                            // been hidden above.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error path: the loading view is hidden and the throwable's message is
                        // shown.
                        iHomeView.hideLoadView();
                        iHomeView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the loading view and posts areaId as the whole request body. Every onNext and onError
     * path below hides the loading view again before doing anything else.
     */
    public void getHomeData(String areaId) {
        iHomeView.showLoadView();
        // With OkHttp's String overload, the text is encoded in the charset named by the media
        // type, or UTF-8 when none is named. An area id "12" becomes the two-byte body "12".
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), areaId);
        mDataApi.getHomeData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iHomeView.hideLoadView();
                        // The time is saved before the body is even read, so it marks the time of
                        // any reply that arrives, including one that later fails the format
                        // checks. The value is epoch milliseconds from System.currentTimeMillis.
                        SPUtils.put(BaseApplication.getContext(),"timestamp",System.currentTimeMillis());
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"getHomeData -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // A missing data key and a JSON null data value both end in
                                // onFailed with the fixed error string. getHomeDataSuccess is
                                // signalled before any mapping takes place.
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()){
                                    iHomeView.getHomeDataSuccess();
                                    HomeV8Bean homeV8Bean = GsonUtils.getInstance().get().fromJson(jsonObject, HomeV8Bean.class);
                                    // The six banner lists are parallel: index i in each refers to
                                    // banner i, so they always have the same length. Two banners
                                    // give six lists of two entries each.
                                    List<String> cats = new ArrayList<>();
                                    List<String> photos = new ArrayList<>();
                                    List<String> titles = new ArrayList<>();
                                    List<String> bgColors = new ArrayList<>();
                                    List<String> types = new ArrayList<>();
                                    List<String> targetIds = new ArrayList<>();
                                    // getBanners() is null-checked like the ad and album lists,
                                    // so a data object with no banners field gives empty banner
                                    // lists.
                                    if (homeV8Bean.getData().getBanners() != null && homeV8Bean.getData().getBanners().size() > 0){
                                        for (int i = 0; i < homeV8Bean.getData().getBanners().size(); i++) {
                                            cats.add(homeV8Bean.getData().getBanners().get(i).getCat());
                                            // The photo path is prefixed with
                                            // RetrofitHelper.releaseImageServer. A photo value
                                            // "a/1.png" becomes releaseImageServer followed by
                                            // "a/1.png".
                                            photos.add(RetrofitHelper.releaseImageServer + homeV8Bean.getData().getBanners().get(i).getPhoto());
                                            titles.add(homeV8Bean.getData().getBanners().get(i).getTitle());
                                            bgColors.add(homeV8Bean.getData().getBanners().get(i).getBGColor());
                                            types.add(homeV8Bean.getData().getBanners().get(i).getType());
                                            targetIds.add(homeV8Bean.getData().getBanners().get(i).getTargetId());
                                        }
                                    }
                                    // false marks this as the first load; refreshHomeData sends
                                    // the same columns with true.
                                    iHomeView.setYouthBanner(cats,photos,titles,bgColors,types,targetIds,false);

                                    // The mourn level and the articles are passed exactly as Gson
                                    // mapped them, without the null guards used for the lists.
                                    iHomeView.setMournLevel(homeV8Bean.getData().getMournLevel());
                                    iHomeView.setInformation(homeV8Bean.getData().getArticles());

                                    // Each item list is a new list filled only when the bean's
                                    // list is non-null. setDataList therefore always gets three
                                    // non-null lists, and a missing field arrives as an empty
                                    // list.
                                    List<HomeV8Bean.DataBean.Advertising1Bean> advertising1Beans = new ArrayList<>();
                                    if (homeV8Bean.getData().getAdvertising1() != null){
                                        advertising1Beans.addAll(homeV8Bean.getData().getAdvertising1());
                                    }
                                    List<HomeV8Bean.DataBean.AlbumsBean> albumBeans = new ArrayList<>();
                                    if (homeV8Bean.getData().getAlbums() != null){
                                        albumBeans.addAll(homeV8Bean.getData().getAlbums());
                                    }
                                    List<HomeV8Bean.DataBean.Advertising2Bean> advertising2Beans = new ArrayList<>();
                                    if (homeV8Bean.getData().getAdvertising2() != null){
                                        advertising2Beans.addAll(homeV8Bean.getData().getAdvertising2());
                                    }
                                    // The three lists go to the view in one call, in the order
                                    // advertising1, albums, advertising2.
                                    iHomeView.setDataList(advertising1Beans,albumBeans,advertising2Beans);

                                }else {
                                    // A data key that is present but JSON null reports the same
                                    // fixed message as a non-object body.
                                    iHomeView.onFailed("数据格式错误");
                                }
                            }else {
                                iHomeView.onFailed("数据格式错误");
                            }

                        } catch (IOException e) {
                            // A read failure is only printed; the loading view was already hidden
                            // and no onFailed is sent.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view is hidden first, then the throwable's message goes to
                        // onFailed.
                        iHomeView.hideLoadView();
                        iHomeView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one album by id and maps it onto SimpleOneAlbumBean. Unlike getAreaId, an object
     * reply without data also ends in onFailed here. The loading view is not touched on any path.
     */
    public void getSimpleOneAlbum(String albumId) {
        mDataApi = RetrofitHelper.getInstance().withSign(). create(DataApi.class);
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
                                    // Only the literal success shows the album; any other state,
                                    // including null, reports the bean's message.
                                    if ("success".equals(simpleOneAlbumBean.getState())){
                                        iHomeView.setSimpleOneAlbum(simpleOneAlbumBean.getData());
                                    }else {
                                        iHomeView.onFailed(simpleOneAlbumBean.getMessage());
                                    }
                                }else {
                                    iHomeView.onFailed("数据格式错误");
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
                        // Only the message is reported, matching the success path, which never
                        // touches the loading view.
                        iHomeView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does the same parsing as getHomeData but never calls showLoadView, although each reply still
     * calls hideLoadView. It also passes true to setYouthBanner so the view can tell a refresh
     * from a first load.
     */
    public void refreshHomeData(String areaId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), areaId);
        mDataApi.getHomeData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        iHomeView.hideLoadView();
                        // The timestamp is refreshed on every reply, exactly as on the first load.
                        SPUtils.put(BaseApplication.getContext(),"timestamp",System.currentTimeMillis());
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG,"getHomeData2 -> onNext: bodyStr = " + bodyStr);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = jsonParser.parse(bodyStr);
                            if (jsonElement.isJsonObject()){
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // A missing or JSON-null data value ends in onFailed, and the
                                // view's banner and lists are left as they were.
                                if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()){
                                    iHomeView.getHomeDataSuccess();
                                    HomeV8Bean homeV8Bean = GsonUtils.getInstance().get().fromJson(jsonObject, HomeV8Bean.class);
                                    List<String> cats = new ArrayList<>();
                                    List<String> photos = new ArrayList<>();
                                    List<String> titles = new ArrayList<>();
                                    List<String> bgColors = new ArrayList<>();
                                    List<String> types = new ArrayList<>();
                                    List<String> targetIds = new ArrayList<>();
                                    // Banners are read with a null guard, so a response with no
                                    // banners field gives empty banner lists.
                                    if (homeV8Bean.getData().getBanners() != null && homeV8Bean.getData().getBanners().size() > 0){
                                        for (int i = 0; i < homeV8Bean.getData().getBanners().size(); i++) {
                                            cats.add(homeV8Bean.getData().getBanners().get(i).getCat());
                                            // Photo paths get the same releaseImageServer prefix
                                            // as on the first load.
                                            photos.add(RetrofitHelper.releaseImageServer + homeV8Bean.getData().getBanners().get(i).getPhoto());
                                            titles.add(homeV8Bean.getData().getBanners().get(i).getTitle());
                                            bgColors.add(homeV8Bean.getData().getBanners().get(i).getBGColor());
                                            types.add(homeV8Bean.getData().getBanners().get(i).getType());
                                            targetIds.add(homeV8Bean.getData().getBanners().get(i).getTargetId());
                                        }
                                    }
                                    // true flags this banner update as a refresh.
                                    iHomeView.setYouthBanner(cats,photos,titles,bgColors,types,targetIds,true);

                                    iHomeView.setMournLevel(homeV8Bean.getData().getMournLevel());
                                    iHomeView.setInformation(homeV8Bean.getData().getArticles());
                                    List<HomeV8Bean.DataBean.Advertising1Bean> advertising1Beans = new ArrayList<>();
                                    if (homeV8Bean.getData().getAdvertising1() != null){
                                        advertising1Beans.addAll(homeV8Bean.getData().getAdvertising1());
                                    }
                                    List<HomeV8Bean.DataBean.AlbumsBean> albumBeans = new ArrayList<>();
                                    if (homeV8Bean.getData().getAlbums() != null){
                                        albumBeans.addAll(homeV8Bean.getData().getAlbums());
                                    }
                                    List<HomeV8Bean.DataBean.Advertising2Bean> advertising2Beans = new ArrayList<>();
                                    if (homeV8Bean.getData().getAdvertising2() != null){
                                        advertising2Beans.addAll(homeV8Bean.getData().getAdvertising2());
                                    }
                                    // The lists follow the same null-to-empty rule as on the first
                                    // load before being handed to the view.
                                    iHomeView.setDataList(advertising1Beans,albumBeans,advertising2Beans);
                                }else {
                                    iHomeView.onFailed("数据格式错误");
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
                        // Hiding the loading view here is harmless when it was never shown, since
                        // this path never shows it.
                        iHomeView.hideLoadView();
                        iHomeView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
