/*
 * Shows a paged list of articles for one artist, with pull-to-refresh and load-more handled by a
 * SmartRefreshLayout. initView binds the views and reads the artist id from the arguments.
 * initData then sends the first request, builds the adapter over inforList and wires the refresh
 * listener. refresh and loadMore set pageState and curPage before calling requestList, whose
 * handler parses the raw body itself and, by pageState, replaces or appends rows and finishes the
 * matching spinner. pageState, curPage and totalPage are shared between the triggers and the
 * handler, so each response is read under whichever state was set last.
 */
package com.pelsalor.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.InformationContentBean;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginInformationDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ArtistInfoFragment extends BaseFragment {
    /**
     * Bundle key for the artist id read in initView; ArtistRecordFragment reads the same
     * "artistId" string.
     */
    public static final String INFORMATION_TITLE_PARENT_ID = "artistId";
    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private List<InformationContentBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<InformationContentBean.DataBean.ItemsBean> mAdapter;
    private ImageView ivEmpty;

    /**
     * The response handler compares these against pageState to choose between replacing the list
     * and appending to it.
     */
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Holds 0 until the end of initData, then one of the two constants above.
     */
    private int pageState;
    /**
     * Taken from data.index of each successful response and 0 before the first one. Until then,
     * the equality check in loadMore cannot match, because curPage is at least 2 there.
     */
    private int totalPage = 0;
    /**
     * One-based number of the page last requested.
     */
    private int curPage = 1;
    DataApi mDataApi;
    private String artistId;

    /**
     * The page counter moves forward before the request is sent, and a failed load-more moves
     * curPage back in the response handler. The no-more-data check compares against totalPage
     * from the last response. With totalPage 3, the load that fetches page 3 disables further
     * loading at once, before page 3 has arrived.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        requestList(artistId, curPage);
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * No arguments are set here, so artistId stays null unless the caller attaches a Bundle under
     * INFORMATION_TITLE_PARENT_ID.
     */
    public static ArtistInfoFragment newInstance() {
        return new ArtistInfoFragment();
    }

    /**
     * Goes back to page 1 and clears the no-more-data state that loadMore or an empty load-more
     * response may have set, so loading more works again after the refresh.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList(artistId, curPage);
        mSrlRefresh.setNoMoreData(false);
    }

    private void requestList(String artistId, int page) {
        // A new signed service is created on every request and stored in mDataApi.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // subscribeOn runs the call on the io scheduler, and observeOn delivers onNext and onError
        // on the main thread, so the handlers may touch views.
        mDataApi.getArtistArticle(artistId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loading view is hidden for every response, whatever it contains.
                        hideLoadView();

                        try {
                            // The body can be read only once. An IOException here is printed and
                            // nothing else, so the active spinner is not finished.
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getArtistArticle -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement el = parser.parse(bodyStr);

                            // A body that parses to something other than a JSON object reaches no
                            // branch, so the list and spinners are left as they are.
                            if (el.isJsonObject()) {
                                JsonObject jsonObj = el.getAsJsonObject();
                                if (jsonObj.has("data")) {
                                    Gson gson = GsonUtils.getInstance().get();
                                    InformationContentBean bean = gson.fromJson(jsonObj, InformationContentBean.class);

                                    if ("success".equals(bean.getState())) {

                                        ivEmpty.setVisibility(View.GONE);

                                        // data.index is used as the total page count for later
                                        // loadMore checks.
                                        totalPage = bean.getData().getIndex();
                                        // During a load-more, empty items with totalPage other than 1
                                        // is treated as the end of paging and returns without touching
                                        // the list. Otherwise the empty image is shown, and the code
                                        // falls through so a refresh clears any old rows.
                                        if (bean.getData().getItems().size() == 0) {
                                            //没有数据了
                                            if (totalPage != 1 && pageState == PageStateIsLoadMoreing) {
                                                mSrlRefresh.finishLoadMoreWithNoMoreData();
                                                return;
                                            } else {
                                                ivEmpty.setVisibility(View.VISIBLE);
                                                mSrlRefresh.finishRefresh();
                                            }
                                        }

                                        if (pageState == PageStateIsRefreshing) {
                                            inforList.clear();
                                            inforList.addAll(bean.getData().getItems());
                                            mAdapter.notifyDataSetChanged();
                                            mSrlRefresh.finishRefresh();
                                        } else if (pageState == PageStateIsLoadMoreing) {

                                            inforList.addAll(bean.getData().getItems());
                                            mAdapter.notifyDataSetChanged();
                                            mSrlRefresh.finishLoadMore();
                                        }
                                    } else {
                                        // A non-success state shows the message and finishes the
                                        // spinner matching the current page state.
                                        ToastUtils.showShort(getContext(), bean.getMessage());
                                        if (pageState == PageStateIsRefreshing) {
                                            mSrlRefresh.finishRefresh();
                                        } else if (pageState == PageStateIsLoadMoreing) {
                                            // Stepping back makes the next load-more ask for the
                                            // same page again. For example, curPage 3 fails and
                                            // becomes 2, so the following loadMore requests page 3
                                            // again.
                                            curPage--;
                                            mSrlRefresh.finishLoadMore();
                                        }
                                    }
                                } else {
                                    // An object with no "data" key only finishes the spinner.
                                    // During a load-more, curPage is not rolled back here.
                                    if (pageState == PageStateIsRefreshing) {
                                        mSrlRefresh.finishRefresh();
                                    } else if (pageState == PageStateIsLoadMoreing) {
                                        mSrlRefresh.finishLoadMore();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadView();
                        // Only the spinner matching the current page state is finished. curPage is
                        // rolled back after a failed load-more.
                        if (pageState == PageStateIsRefreshing) {
                            mSrlRefresh.finishRefresh();
                        } else if (pageState == PageStateIsLoadMoreing) {
                            curPage--;
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        // The first request goes out before inforList and mAdapter exist. Its response is
        // delivered on the main thread after initData returns, and by then pageState has been set
        // to refreshing, so the first page is treated as a refresh.
        requestList(artistId, curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<InformationContentBean.DataBean.ItemsBean>(getContext(), R.layout.item_information, inforList) {
            @Override
            protected void convert(ViewHolder holder, InformationContentBean.DataBean.ItemsBean bean, int position) {
                // Every bound row is logged as JSON.
                Log.e("convert: ", new Gson().toJson(bean));
                holder.setText(R.id.tv_name, bean.getTitle());

                // When sourceSite is null or empty, the label shows the prefix with an empty
                // source.
                String source = "";

                if (TextUtils.isEmpty(bean.getSourceSite())) {

                } else {
                    source = bean.getSourceSite();
                }

                holder.setText(R.id.tv_author, "来源：" + source);
                // The first 10 characters of createdTime are used as the date. A value shorter
                // than 10 characters makes substring throw.
                holder.setText(R.id.tv_time, bean.getCreatedTime().substring(0, 10));

                // The image URL joins releaseImageServer, the photo path and a fixed w=300&h=180
                // query. The placeholder is shown until the image loads.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + bean.getPhoto() + "?w=300&h=180").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into((ImageView) holder.getView(R.id.iv_img));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The numeric id is turned into a string and passed under "id" to
                        // InformationDetailActivity.
                        String id = bean.getId() + "";
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        startActivity(InformationDetailActivity.class, bundle);
                    }
                });
            }
        };

        mRvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvInformation.setAdapter(mAdapter);

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Set last, after the first request has already been sent; see the note on requestList
        // above.
        pageState = PageStateIsRefreshing;
    }

    @Override
    protected void initView() {
        // The id is set only when the key is present. Otherwise artistId stays null and null is
        // passed to getArtistArticle.
        if (getArguments() != null){
            if (getArguments().containsKey(INFORMATION_TITLE_PARENT_ID)){
                artistId = getArguments().getString(INFORMATION_TITLE_PARENT_ID);
                Log.e("titleParentId",artistId + "");
            }
        }
        mRvInformation = (RecyclerView) findView(R.id.rv_information);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.ac_parent);
        ivEmpty = (ImageView) findView(R.id.iv_empty);
        mRvInformation.addItemDecoration(new MarginInformationDecoration(mContext));
    }

    @Override
    protected int setLayoutResourceId() {
        // The layout must provide rv_information, ac_parent and iv_empty, which initView looks up.
        return R.layout.fragment_information_list;
    }

}
