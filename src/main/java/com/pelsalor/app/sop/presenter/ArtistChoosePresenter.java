/*
 * Loads pages of artists for a chooser screen, filtered by name and onlyOwn, and feeds the view's
 * list, refresh and load-more controls. The constructor requests the first page, and later pages
 * or searches call getSopArtistList again with a new index. Each reply is parsed with JsonParser
 * and mapped into ArtistBean with the shared Gson instance. For an empty page, the reply's index
 * decides whether the view gets a no-artist message or a no-more-data state.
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
import com.pelsalor.app.sop.model.ArtistBean;
import com.pelsalor.app.sop.view.IArtistChooseView;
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

public class ArtistChoosePresenter extends BasePresenter<IArtistChooseView, LifecycleProvider> {
    private String TAG = "ArtistManagerPresenter";
    private DataApi mDataApi;
    private IArtistChooseView iArtistChooseView;

    /**
     * Construction loads page 1 with no name and no onlyOwn filter.
     */
    public ArtistChoosePresenter(IArtistChooseView artistChooseView) {
        super(artistChooseView);
        iArtistChooseView = artistChooseView;
        getSopArtistList("", 1, "");
    }

    /**
     * 搜索艺术家
     *
     * @param name
     */
    public void getSopArtistList(String name, int index, String onlyOwn) {
        iArtistChooseView.showLoadView();
        mDataApi = RetrofitHelper.getInstance().withSopSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.artistQuery(name, index, onlyOwn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        iArtistChooseView.hideLoadView();
                        try {
                            String bodyStr = value.string();
                            LogUtils.e(TAG, "artistQuery -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);
                            if (el.isJsonObject()) {
                                JsonObject jsonObject = el.getAsJsonObject();
                                if (jsonObject.has("data")) {
                                    ArtistBean artistBean = GsonUtils.getInstance().get().fromJson(jsonObject, ArtistBean.class);
                                    // The value handed to setTotalPage is the index field of the
                                    // reply's data, as returned by the server.
                                    iArtistChooseView.setTotalPage(artistBean.getData().getIndex());
                                    // An empty page is judged by the index in the reply, not the
                                    // one requested. Index 1 with no items means the search found
                                    // nothing; index 3 with no items means paging ran past the
                                    // end.
                                    if (artistBean.getData().getItems().size() == 0) {
                                        // On the first page the message is shown and flow falls
                                        // through, so setSopArtistList still receives the empty
                                        // list and the view can clear earlier results.
                                        if (artistBean.getData().getIndex() == 1) {
                                            iArtistChooseView.finishRefresh();
                                            iArtistChooseView.onFailed("暂时没有您搜索的艺术家，您可以在艺术家管理进行添加");
                                        } else {
                                            iArtistChooseView.finishRefresh();
                                            iArtistChooseView.finishLoadMoreWithNoMoreData();
                                            // Returning here keeps the items already loaded,
                                            // because the empty list never reaches the view.
                                            return;
                                        }
                                    }
                                    iArtistChooseView.setSopArtistList(artistBean.getData().getItems());
                                } else {
                                    // A reply without a data key closes both the load-more and
                                    // refresh states but shows no message.
                                    iArtistChooseView.finishLoadMore();
                                    iArtistChooseView.finishRefresh();
                                }
                            } else {
                                iArtistChooseView.onFailed("数据格式错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // All three indicators are reset, so neither pull-to-refresh nor load-more
                        // stays spinning after a failure.
                        iArtistChooseView.hideLoadView();
                        iArtistChooseView.finishLoadMore();
                        iArtistChooseView.finishRefresh();
                        iArtistChooseView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
