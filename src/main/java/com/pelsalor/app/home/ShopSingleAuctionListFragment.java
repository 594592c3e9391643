/*
 * Shows one owner's single-item auctions in a two-column grid and pages them from
 * ShopSingleAuctionPresenter. initView reads the owner id from the arguments and finds the views;
 * initData creates the presenter, the adapter and the backing list, requests page 1 and wires up
 * the listeners. Each page arrives through setSingleAuctionList, where pageState decides whether
 * it replaces or extends inforList. The scroll listener triggers load-more, not the refresh
 * layout's footer. When the adapter reports that an item's countdown began or finished, that one
 * auction is fetched again and merged back by id through setSimpleOneAuction.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.SingleAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.ShopSingleAuctionPresenter;
import com.pelsalor.app.home.view.ISingleAuctionView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopSingleAuctionListFragment extends BaseFragment implements ISingleAuctionView {
    private SingleAuctionCountDownAdapter mSingleAuctionCountDownAdapter;
    private RecyclerView rvPreview;
    private int mBeginOrFinishPosition;
    private ImageView ivEmpty;
    private TextView tvEmpty;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing and is read when a page arrives; it
     * stays 0 until the end of initData, and a page that arrives while it is 0 is dropped.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private GridLayoutManager mGridLayoutManager;
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;//跳转登录页面
    /**
     * The page last requested, starting at 1; loadMore raises it before each request and refresh
     * resets it.
     */
    private int curPage = 1;
    /**
     * Keeps the scroll listener from starting another loadMore while one is pending; it is cleared
     * when a page arrives or a finish callback runs.
     */
    private boolean isLoadMore = false;
    /**
     * Set by the presenter through setTotalPage; while it is 0 the end check in loadMore never
     * matches.
     */
    private int totalPage = 0;
    private ShopSingleAuctionPresenter singleAuctionPresenter;
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;

    public static ShopSingleAuctionListFragment newInstance() {
        return new ShopSingleAuctionListFragment();
    }

    /**
     * Read from the "ownerId" argument in initView; if that key is absent it stays null and is
     * passed to the presenter as is.
     */
    private String ownerId;

    private void getData() {
        singleAuctionPresenter.getShopSingleAuctionV8(ownerId,curPage);
    }

    /**
     * Shows a loading label, then requests the next page. Example: with totalPage 3 and curPage 2,
     * curPage becomes 3, page 3 is requested, and the layout is marked as having no more data at
     * once, before the response arrives.
     */
    private void loadMore() {
        tvEmpty.setText("正在加载");
        tvEmpty.setVisibility(View.VISIBLE);
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Resets to page 1 in the refreshing state so the response replaces the list;
     * setNoMoreData(false) clears an end mark left by an earlier loadMore.
     */
    private void refresh() {
        tvEmpty.setVisibility(View.GONE);
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if (!TextUtils.isEmpty(event.getCode())) {
            // Reloads from page 1 as a refresh, so the list is replaced rather than appended to.
            refresh();
        }
    }

    @Override
    public void finishLoadMore() {
        // Clears the guard so the next scroll to the end can load again.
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
    protected void initData() {
        // getData and the adapter callback both use this presenter, and the method uses views
        // found in initView, so initView must already have run.
        singleAuctionPresenter = new ShopSingleAuctionPresenter(this);
        // Requests page 1 for the owner; setSingleAuctionList merges the reply according to
        // pageState, which is set to refreshing at the end of this method.
        singleAuctionPresenter.getShopSingleAuctionV8(ownerId,curPage);
        inforList = new ArrayList<>();
        mSingleAuctionCountDownAdapter = new SingleAuctionCountDownAdapter();
        mSingleAuctionCountDownAdapter.setData(inforList, mContext);
        rvPreview.setAdapter(mSingleAuctionCountDownAdapter);
        mSingleAuctionCountDownAdapter.notifyDataSetChanged();
        // When an item's countdown begins or ends, only that auction is fetched again by id, and
        // the result arrives in setSimpleOneAuction.
        mSingleAuctionCountDownAdapter.setOnItemBeginOrFinish(new SingleAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                singleAuctionPresenter.getSimpleOneAuction(id);
            }
        });
        rvPreview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 滑动监听
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //进行上拉加载更多
                if (inforList.size() > 0 && mGridLayoutManager.findLastVisibleItemPosition() == inforList.size() - 1 && !isLoadMore) {
                    // Runs when the last loaded item is visible and no load is pending. Example:
                    // with 10 items, a last visible position of 9 starts loadMore; an empty list
                    // never does.
                    isLoadMore = true;
                    loadMore();
                }
                // Scrolling up hides the loading or no-more-data label.
                if (dy < 0) {
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Left empty because the layout's load-more is disabled in initView; the scroll
            // listener does the paging.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Marks the first page as a refresh so its reply replaces the empty list.
        pageState = PageStateIsRefreshing;
    }

    @Override
    protected void initView() {
        // The check keeps a repeated initView from registering twice; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            if (getArguments().containsKey("ownerId")) {
                ownerId = getArguments().getString("ownerId");
                Log.e("titleParentId",ownerId);
            }
        }
        rvPreview = findView(R.id.rv_auction);
        mSrlRefresh = findView(R.id.ac_parent);
        // Disables the layout's own load-more footer, so paging depends on the scroll listener in
        // initData.
        mSrlRefresh.setEnableLoadMore(false);
        ivEmpty = findView(R.id.iv_empty);
        tvEmpty = findView(R.id.tv_empty);
        // The scroll listener reads this manager's last visible position to detect the end of the
        // list.
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        rvPreview.setLayoutManager(mGridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(mContext));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the login screen returns 211 as both the request code and the result
        // code.
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Builds a CountDownUtil for the host activity and calls cancel on it as the view goes
        // away.
        CountDownUtil cdu = new CountDownUtil(getActivity(), null,"");
        cdu.cancel();
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(mContext, message);
    }

    @Override
    public void setEmptyImageView() {
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean) {
        // Updates every item whose id matches the fetched auction by copying its status, end time,
        // last price and deal flag. It then rebinds just that row with the "refresh" payload; if
        // nothing matches, the list is left unchanged.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), dataBean.getId())) {
                inforList.get(i).setAuctionStatus(dataBean.getAuctionStatus());
                inforList.get(i).setFinalTime(dataBean.getFinalTime());
                inforList.get(i).setLastPrice(dataBean.getLastPrice());
                inforList.get(i).setIsDeal(dataBean.isIsDeal());
                mSingleAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setSingleAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> preview_auction_bean) {
        // Clears the scroll guard and the label first, so the next scroll to the end can load
        // again.
        isLoadMore = false;
        tvEmpty.setVisibility(View.GONE);
        // A refresh replaces the list and a load-more appends to it; any other state drops the
        // page and leaves the layout unfinished.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(preview_auction_bean);
            mSingleAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(preview_auction_bean);
            mSingleAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_auction_list1;
    }

}
