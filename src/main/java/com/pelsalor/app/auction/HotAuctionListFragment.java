/*
 * Shows a paged, pull-to-refresh list of hot auction items for one category id read from the
 * fragment arguments. initView reads that id and finds the list and refresh views. initData
 * requests the first page and wires the adapter and the refresh/load-more listener. refresh and
 * loadMore set pageState and curPage before calling requestList, whose main-thread callback parses
 * the JSON body and uses pageState to replace or extend inforList and to finish the matching
 * indicator. Tapping a row opens AuctionDetailActivity with that item's id.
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
import com.pelsalor.app.auction.model.HotAuctionClassifyBean;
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
 * 热门拍卖分类列表
 */
public class HotAuctionListFragment extends BaseFragment {


    /**
     * Argument key under which callers pass the category id; the value read from it is sent as
     * catId with every page request.
     */
    public static final String INFORMATION_TITLE_PARENT_ID = "hotAuction_title_parent_id";
    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private String titleParentId;

    /**
     * The two values pageState takes: they decide whether a response replaces the list or is
     * appended to it, and which indicator is finished.
     */
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Set before each request and read when its response or error arrives, so it always reflects
     * the most recent call; initData starts it as PageStateIsRefreshing.
     */
    private int pageState;
    private CommonAdapter<HotAuctionClassifyBean.DataBean.ItemsBean> mAdapter;
    /**
     * Backing list handed to mAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same list object.
     */
    private List<HotAuctionClassifyBean.DataBean.ItemsBean> inforList;

    DataApi mDataApi;

    /**
     * Holds getIndex from the latest response that had data, and loadMore compares it with
     * curPage.
     */
    private int totalPage = 0;
    /**
     * Page numbers start at 1; refresh resets to 1 and loadMore increments before requesting.
     */
    private int curPage = 1;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information_list;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            if (getArguments().containsKey(INFORMATION_TITLE_PARENT_ID)) {
                // If the key is absent, titleParentId stays null and that null is what requestList
                // receives.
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
        // The response is observed on the main thread, so its callback runs only after initData
        // returns, by which point inforList, mAdapter and pageState are already set.
        requestList(titleParentId, curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<HotAuctionClassifyBean.DataBean.ItemsBean>(getContext(), R.layout.item_hot_auction, inforList) {
            @Override
            protected void convert(ViewHolder holder, final HotAuctionClassifyBean.DataBean.ItemsBean itemsBean, int position) {
                Log.e("convert: ", new Gson().toJson(itemsBean));
                holder.setText(R.id.tv_name, itemsBean.getFullName());
                TextView tvCurPrice = holder.getView(R.id.tv_current_price);
                // Status "0" shows the last price through current_price; any other status shows
                // the starting price through init_price, e.g. status "1" with initPrice 800
                // formats init_price with "800".
                if ("0".equals(itemsBean.getAuctionStatus())) {
                    tvCurPrice.setText(Html.fromHtml(mContext.getResources().getString(R.string.current_price, "" + itemsBean.getLastPrice())));
                } else {
                    tvCurPrice.setText(Html.fromHtml(mContext.getResources().getString(R.string.init_price, "" + itemsBean.getInitPrice())));
                }
                holder.setText(R.id.tv_size, "尺寸:" + itemsBean.getSize());

                TextView tvAttention = holder.getView(R.id.tv_attention);
                tvAttention.setText(Html.fromHtml(mContext.getResources().getString(R.string.attention_count, "" + itemsBean.getBrowseCount())));

                // The image URL is the image server prefix joined directly to the item's photo
                // path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + itemsBean.getPhoto()).into((ImageView) holder.getView(R.id.iv_img));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // AuctionDetailActivity receives the item id under the key "id".
                        bundle.putString("id", itemsBean.getId());
                        startActivity(AuctionDetailActivity.class, bundle);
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
        // Page 1 is requested in refresh mode, so the response replaces the whole list.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList(titleParentId, curPage);
        // Clears a no-more-data state left by loadMore or by an empty page, so pulling up can load
        // pages again.
        mSrlRefresh.setNoMoreData(false);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        requestList(titleParentId, curPage);
        // Example: with totalPage 3 and curPage 2, this call moves to page 3, requests it and
        // marks no more data at once, so no page 4 is asked for.
        if (curPage == totalPage) mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    private void requestList(String catId, int page) {
        // Paired with hideLoadView in onNext and onError.
        showLoadView();
        // A new DataApi is built from the signed Retrofit instance on every request.
        mDataApi = RetrofitHelper.getInstance().withSign().create(DataApi.class);
        // The request runs on an io thread and results arrive on the main thread, so the list and
        // views are only touched from the UI thread.
        mDataApi.getHotAuctionClassifyList(catId, page).observeOn(AndroidSchedulers.mainThread())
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
                            LogUtils.e(TAG, "getHotAuctionClassifyList -> onNext: bodyStr = " + bodyStr);
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(bodyStr);
                            if (element.isJsonObject()) {
                                JsonObject object = element.getAsJsonObject();
                                // Without a data member the list stays as it is and only the
                                // current mode's indicator is finished.
                                if (object.has("data")) {
                                    HotAuctionClassifyBean hotAuctionClassifyBean = GsonUtils.getInstance().get().fromJson(object, HotAuctionClassifyBean.class);
                                    // Updated on every response that has data, including empty
                                    // pages, before the empty-page check uses it.
                                    totalPage = hotAuctionClassifyBean.getData().getIndex();

                                    // An empty page with totalPage other than 1 ends loading with
                                    // no more data; a load-more then returns, leaving the list
                                    // untouched, while a refresh falls through and clears it. With
                                    // totalPage 1, the refresh indicator stops and execution falls
                                    // through, so a refresh still clears the list.
                                    if (hotAuctionClassifyBean.getData().getItems().size() == 0) {
                                        if (totalPage != 1) {
                                            mSrlRefresh.finishLoadMoreWithNoMoreData();
                                            if (pageState == PageStateIsLoadMoreing) return;
                                        } else {
                                            mSrlRefresh.finishRefresh();
                                        }
                                    }
                                    // A refresh swaps in the new page; a load-more appends it
                                    // after the items already shown.
                                    if (pageState == PageStateIsRefreshing) {
                                        inforList.clear();
                                        inforList.addAll(hotAuctionClassifyBean.getData().getItems());
                                        mAdapter.notifyDataSetChanged();
                                        mSrlRefresh.finishRefresh();
                                    } else if (pageState == PageStateIsLoadMoreing) {
                                        inforList.addAll(hotAuctionClassifyBean.getData().getItems());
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
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the list is kept and only the indicator matching the
                        // current mode is stopped.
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
