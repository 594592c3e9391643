/*
 * Shows a paged, pull-to-refresh list of real-time auction items for one category id read from the
 * fragment arguments. initView reads the id and finds the views, and initData fires the first page
 * request and then builds the adapter and the refresh/load-more listener. refresh and loadMore set
 * pageState and curPage and call requestList. Its main-thread callback parses the JSON body and,
 * by pageState, replaces or extends inforList and finishes the matching indicator. Each row shows
 * price, size, attention and bid counts, and tapping it opens AuctionDetailActivity.
 */
package com.pelsalor.app.auction;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.RealTimeAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.DataApi;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.utils.GsonUtils;
import com.pelsalor.app.utils.LogUtils;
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

/**
 * 实时拍卖分类列表
 */
public class RealTimeAuctionListFragment extends BaseFragment {


    /**
     * Argument key for the category id that is sent as catId on each page request.
     */
    public static final String INFORMATION_TITLE_PARENT_ID = "real_time_title_parent_id";
    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private String titleParentId;

    /**
     * The two modes pageState switches between; they choose replacing versus appending and which
     * indicator to finish.
     */
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Written just before each request and read in its callback, so an earlier response is handled
     * in the mode of the latest call.
     */
    private int pageState;
    private CommonAdapter<RealTimeAuctionBean.DataBean.ItemsBean> mAdapter;
    /**
     * Owned by mAdapter; every change is made in place and followed by notifyDataSetChanged.
     */
    private List<RealTimeAuctionBean.DataBean.ItemsBean> inforList;

    DataApi mDataApi;

    /**
     * totalPage comes from getIndex in the latest response with data; curPage starts at 1 and is
     * reset by refresh.
     */
    private int totalPage = 0;
    private int curPage = 1;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information_list;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            if (getArguments().containsKey(INFORMATION_TITLE_PARENT_ID)) {
                // With no such key, titleParentId remains null and null is passed as catId.
                titleParentId = getArguments().getString(INFORMATION_TITLE_PARENT_ID);
                Log.e("titleParentId", "" + titleParentId);
            }
        }
        mRvInformation = findView(R.id.rv_information);
        mSrlRefresh = findView(R.id.srl_refresh);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // Results come back on the main thread, so this callback cannot run before initData has
        // created inforList and mAdapter and set pageState.
        requestList(titleParentId, curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<RealTimeAuctionBean.DataBean.ItemsBean>(getContext(), R.layout.item_real_time_auction, inforList) {
            @Override
            protected void convert(ViewHolder holder, final RealTimeAuctionBean.DataBean.ItemsBean itemsBean, int position) {
                Log.e("convert: ", new Gson().toJson(itemsBean));
                holder.setText(R.id.tv_name, itemsBean.getFullName());
                TextView tvCurrentPrice = holder.getView(R.id.tv_current_price);
                // The current_price text is filled with the starting price for every item; there
                // is no branch on auction status.
                tvCurrentPrice.setText(Html.fromHtml(mContext.getResources().getString(R.string.current_price, "" + itemsBean.getInitPrice())));
                holder.setText(R.id.tv_size, "尺寸:" + itemsBean.getSize());

                TextView tvAttention = holder.getView(R.id.tv_attention);
                tvAttention.setText(Html.fromHtml(mContext.getResources().getString(R.string.attention_count, "" + itemsBean.getBrowseCount())));

                TextView tvBid = holder.getView(R.id.tv_bid);
                // The bid_count text gets the item's bid count as a string, e.g. 12 becomes "12".
                tvBid.setText(Html.fromHtml(mContext.getResources().getString(R.string.bid_count, "" + itemsBean.getBidCount())));


                // Image URL is the image server prefix followed directly by the photo path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + itemsBean.getPhoto()).into((ImageView) holder.getView(R.id.iv_img));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail screen gets the item id under the key "id".
                        bundle.putString("id", itemsBean.getId());
                        startActivity(AuctionDetailActivity.class,bundle);
                    }
                });
            }
        };
        mRvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvInformation.setAdapter(mAdapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }

        });
        pageState = PageStateIsRefreshing;
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Refresh mode with page 1 means the reply replaces the whole list.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList(titleParentId, curPage);
        // Undoes a no-more-data state so load-more works again after a refresh.
        mSrlRefresh.setNoMoreData(false);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        requestList(titleParentId, curPage);
        // Example: totalPage 2 and curPage 1 becomes page 2, which is requested and at once marked
        // as the last page.
        if (curPage == totalPage) mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    private void requestList(String catId, int page) {
        // Matched by hideLoadView in both onNext and onError.
        showLoadView();
        // A fresh DataApi is created from the signed Retrofit instance for each request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The network call runs on an io thread and its results are handled on the main thread,
        // which keeps list and view changes on the UI thread.
        mDataApi.getRealTimeAuctionList(catId, page).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        hideLoadView();
                        try {
                            String bodyStr = responseBody.string();
                            LogUtils.e(TAG, "getRealTimeAuctionList -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // A reply without data only finishes the indicator for the current
                                // mode.
                                if (object.has("data")) {
                                    RealTimeAuctionBean realTimeAuctionBean = GsonUtils.getInstance().get().fromJson(object, RealTimeAuctionBean.class);
                                    // Refreshed from each reply with data, empty pages included,
                                    // before the empty check reads it.
                                    totalPage = realTimeAuctionBean.getData().getIndex();

                                    // An empty load-more page with totalPage not equal to 1 ends
                                    // loading and returns without changing the list. A refresh
                                    // always falls through and empties the list.
                                    if (realTimeAuctionBean.getData().getItems().size() == 0) {
                                        if (totalPage != 1 && pageState == PageStateIsLoadMoreing) {
                                            mSrlRefresh.finishLoadMoreWithNoMoreData();
                                            return;
                                        } else {
                                            // An empty load-more page with totalPage 1 also
                                            // reaches this: it calls finishRefresh here, then
                                            // appends nothing below and calls finishLoadMore.
                                            mSrlRefresh.finishRefresh();
                                        }
                                    }
                                    // Refresh replaces the shown items with this page, while
                                    // load-more adds them after the existing ones.
                                    if (pageState == PageStateIsRefreshing) {
                                        inforList.clear();
                                        inforList.addAll(realTimeAuctionBean.getData().getItems());
                                        mAdapter.notifyDataSetChanged();
                                        mSrlRefresh.finishRefresh();
                                    } else if (pageState == PageStateIsLoadMoreing) {
                                        inforList.addAll(realTimeAuctionBean.getData().getItems());
                                        mAdapter.notifyDataSetChanged();
                                        mSrlRefresh.finishLoadMore();
                                    }
                                } else {
                                    if (pageState == PageStateIsRefreshing) {
                                        mSrlRefresh.finishRefresh();
                                    } else if (pageState == PageStateIsLoadMoreing) {
                                        mSrlRefresh.finishLoadMore();
                                    }
                                }
                            }
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the current list and only stops the indicator
                        // that matches pageState.
                        hideLoadView();
                        if (pageState == PageStateIsRefreshing) {
                            mSrlRefresh.finishRefresh();
                        } else if (pageState == PageStateIsLoadMoreing) {
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
