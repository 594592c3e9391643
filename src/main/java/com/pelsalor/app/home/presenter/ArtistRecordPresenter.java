/*
 * Loads one page of an author's records through a DataApi from the withSign() Retrofit setup and
 * passes them to IArtistRecordView. It follows the paging rules of the auction list: the reply's
 * index and item count decide between no-more-data, an empty placeholder, or delivering the items.
 * The request runs on an IO thread, and the reply is handled on the main thread, where the body is
 * read once, parsed and mapped to ArtistRecordBean. Malformed JSON is also caught here and
 * reported as a format error.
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
import com.pelsalor.app.home.model.ArtistRecordBean;
import com.pelsalor.app.home.view.IArtistRecordView;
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

public class ArtistRecordPresenter extends BasePresenter<IArtistRecordView, LifecycleProvider> {

    private String TAG = "ArtistRecordPresenter";
    private IArtistRecordView iArtistRecordView;

    private DataApi mDataApi;

    public ArtistRecordPresenter(IArtistRecordView view) {
        super(view);
        iArtistRecordView = view;
    }

    //交易记录页面
    public void getArtistRecord(String authorId, int currentPage) {
        // Shows the loader and builds a new DataApi on each page request. Only authorId and
        // currentPage are sent.
        iArtistRecordView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        Observable<ResponseBody> observable = mDataApi.getArtistRecord(authorId, currentPage);

        observable.observeOn(AndroidSchedulers.mainThread())    //指定下方的操作在主线程中运行
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseJsonString) {
                        // Any reply hides the loader before its content is checked.
                        iArtistRecordView.hideLoadView();
                        try {
                            String bodyStr = responseJsonString.string();
                            LogUtils.e(TAG, "getArtistRecord -> onNext: bodyStr = " + bodyStr);
                            JsonElement jsonElement = new JsonParser().parse(bodyStr);
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ArtistRecordBean recordBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtistRecordBean.class);
                                    if ("success".equals(recordBean.getState())) {
                                        //判断总页数情况

                                        iArtistRecordView.setTotalPage(recordBean.getData().getIndex());
                                        // An empty item list is handled according to the index the
                                        // server reports, not the page that was requested.
                                        if (recordBean.getData().getItems().size() == 0) {
                                            if (recordBean.getData().getIndex() != 1) {
                                                // Empty items at an index other than 1 (for example
                                                // index 4) close load-more with no-more-data. The
                                                // return skips setArtistRecordList.
                                                iArtistRecordView.finishLoadMoreWithNoMoreData();
                                                return;
                                            }
                                            iArtistRecordView.finishRefresh();
                                            // Reached only for an empty first page (index 1). The
                                            // placeholder is shown, and the empty list still
                                            // reaches setArtistRecordList below.
                                            iArtistRecordView.setEmptyImageView();
                                        }
                                        iArtistRecordView.setArtistRecordList(recordBean.getData().getItems());
                                    } else {
                                        // A non-success state shows the server's message and
                                        // leaves refresh and load-more as they are.
                                        iArtistRecordView.onFailed(recordBean.getMessage());
                                    }
                                } else {
                                    // An object reply without data closes both refresh and
                                    // load-more without any failure message.
                                    iArtistRecordView.finishLoadMore();
                                    iArtistRecordView.finishRefresh();
                                }
                            } else {
                                iArtistRecordView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            // JsonParseException covers both unparseable text from JsonParser and
                            // Gson failures mapping onto ArtistRecordBean, since
                            // JsonSyntaxException extends it. Both show the format-error text.
                            e.printStackTrace();
                            iArtistRecordView.onFailed("数据格式错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iArtistRecordView.hideLoadView();
                        // Transport errors and non-2xx responses hide the loader and pass the
                        // throwable's message, possibly null, to onFailed.
                        iArtistRecordView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
