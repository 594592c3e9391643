/*
 * Shows a shop's instant-auction lots in a two-column grid, with pull-to-refresh and paging
 * triggered by scrolling. initView reads "ownerId" and creates the presenter; initData depends on
 * both, requests page 1 and builds the list, and onResume then requests page 1 again. The
 * presenter answers through setTotalPage, setAuctionData and the finish and empty callbacks.
 * pageState, set before each request, tells setAuctionData whether to replace the list or append
 * to it. When the adapter reports that a lot's countdown began or ended, that single auction is
 * fetched again and merged into the matching row by id.
 */
package com.pelsalor.app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.ShopRealTimeCountDownAdapter;
import com.pelsalor.app.home.model.ShopRealTimeBean;
import com.pelsalor.app.home.presenter.ShopRealTimeFragmentPresenter;
import com.pelsalor.app.home.view.IShopRealTimeFragmentView;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺即时拍列表fragment
 */
public class ShopRealTimeFragment extends BaseFragment implements IShopRealTimeFragmentView {

    /**
     * The two pageState values. setAuctionData reads them to choose between replace and append.
     */
    private static final int PageStateIsRefreshing = 1;                //刷新中
    private static final int PageStateIsLoadMoreing = 2;                //加载更多中
    private RecyclerView mRvRealTime;                                //即时拍列表Rv
    private SmartRefreshLayout mSrlRefresh;                            //srl根布局
    private GridLayoutManager mGridLayoutManager;
    /**
     * 1-based page index. loadMore increments it and refresh resets it to 1.
     */
    private int curPage = 1;
    /**
     * Guard that lets the scroll listener start only one page request at a time. setAuctionData
     * and the finish callbacks clear it.
     */
    private boolean isLoadMore = false;
    private int pageState;                                            //刷新上拉加载状态
    private ShopRealTimeCountDownAdapter mAdapter;
    private ShopRealTimeFragmentPresenter shopRealTimeFragmentPresenter;
    private String ownerId;
    /**
     * Page count reported by the presenter. It is 0 until setTotalPage runs.
     */
    private int totalPage = 0;
    private int mBeginOrFinishPosition;
    private ImageView ivEmpty;
    private TextView tvEmpty;
    /**
     * The same list object is handed to the adapter in setData, so changing it and then calling
     * notify updates the grid.
     */
    private List<ShopRealTimeBean.DataBean.ItemsBean> inforList;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information_list1;
    }

    /**
     * The first request is sent before the adapter is installed. Its reply fills inforList, which
     * the adapter already holds.
     */
    @Override
    protected void initData() {
        inforList = new ArrayList<>();
        shopRealTimeFragmentPresenter.getShopRealTimeLists(ownerId, curPage);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mRvRealTime.setLayoutManager(mGridLayoutManager);
        mRvRealTime.addItemDecoration(new MarginAlbumAuctionDecoration(mContext));
        mAdapter = new ShopRealTimeCountDownAdapter();
        mAdapter.setData(inforList, mContext);
        mRvRealTime.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemBeginOrFinish(new ShopRealTimeCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                shopRealTimeFragmentPresenter.getSimpleOneAuction(id);
            }
        });
        mRvRealTime.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Fires when the last item becomes visible. For example, with 10 items, seeing
                // position 9 starts one loadMore until isLoadMore is cleared again.
                if (inforList.size() > 0) {
                    int lastItemPosition = mGridLayoutManager.findLastVisibleItemPosition();
                    if (lastItemPosition == inforList.size() - 1) {
                        // 滚动到底部
                        if (!isLoadMore) {
                            isLoadMore = true;
                            loadMore();
                        }

                    }
                }

                // Scrolling up hides the footer text that loadMore or the no-more-data state
                // showed.
                if (dy < 0) {//向上滚动
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            // Has no effect, because the layout's own load-more is switched off in initView and
            // paging is driven by the scroll listener.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // The initial page-1 request counts as a refresh, so its reply replaces the list.
        pageState = PageStateIsRefreshing;
    }

    @Override
    protected void initView() {
        mRvRealTime = (RecyclerView) findView(R.id.rv_information);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.ac_parent);
        // The built-in load-more is turned off, and the scroll listener in initData takes its
        // place.
        mSrlRefresh.setEnableLoadMore(false);
        ivEmpty=(ImageView)findView(R.id.iv_empty);
        tvEmpty=(TextView)findView(R.id.tv_empty);
        if (getArguments() != null) {
            if (getArguments().containsKey("ownerId")) {
                ownerId = getArguments().getString("ownerId");
            }
        }
        shopRealTimeFragmentPresenter = new ShopRealTimeFragmentPresenter(this);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        // tvEmpty also serves as the loading footer under the grid.
        tvEmpty.setText("正在加载");
        tvEmpty.setVisibility(View.VISIBLE);
        pageState = PageStateIsLoadMoreing;
        curPage++;
        shopRealTimeFragmentPresenter.getShopRealTimeLists(ownerId, curPage);
        // The check comes after the request. For example, with totalPage 3, the second
        // scroll-triggered load asks for page 3 and marks the end of the list.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        tvEmpty.setVisibility(View.GONE);
        pageState = PageStateIsRefreshing;
        curPage = 1;
        shopRealTimeFragmentPresenter.getShopRealTimeLists(ownerId, curPage);
        // Clears the no-more-data mark so a refreshed list can page again.
        mSrlRefresh.setNoMoreData(false);
    }

    @Override
    public void finishLoadMore() {
        isLoadMore = false;
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        isLoadMore = false;
        mSrlRefresh.finishLoadMoreWithNoMoreData();
        tvEmpty.setText("没有更多数据了");
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        new CountDownUtil(getActivity(), null, "").cancel();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 on each resume, replacing what was shown.
        refresh();
    }

    /**
     * Clears the footer and the load guard first. With totalPage at 1 the whole shop fits on one
     * page, so the reply replaces the list even when pageState is PageStateIsLoadMoreing.
     */
    @Override
    public void setAuctionData(List<ShopRealTimeBean.DataBean.ItemsBean> listBeanList) {
        isLoadMore = false;
        tvEmpty.setVisibility(View.GONE);
        // A refresh replaces the list and a load-more appends to it. A reply arriving in any other
        // state is dropped but still clears isLoadMore. An answer for page 1 (totalPage holds its
        // index) replaces the list too.
        if (pageState == PageStateIsRefreshing || totalPage == 1) {
            inforList.clear();
            inforList.addAll(listBeanList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(listBeanList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    /**
     * Only shows the empty image; nothing here hides it again.
     */
    @Override
    public void setEmptyView() {
        ivEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Copies status, end time, last price and deal flag into every row whose id matches. The
     * "refresh" payload lets the adapter rebind just that item.
     */
    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean auctionBean) {
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), auctionBean.getId())) {
                inforList.get(i).setAuctionStatus(auctionBean.getAuctionStatus());
                inforList.get(i).setFinalTime(auctionBean.getFinalTime());
                inforList.get(i).setLastPrice(auctionBean.getLastPrice());
                inforList.get(i).setIsDeal(auctionBean.isIsDeal());
                mAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    /**
     * Used by loadMore's last-page check and by setAuctionData's replace condition.
     */
    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
