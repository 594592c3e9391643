/*
 * Shows auction items in a two-column grid, loading them page by page through
 * TopAuctionFragmentPresenter and patching single items when their countdowns begin or finish.
 * Paging comes from the RecyclerView scroll listener, since SmartRefreshLayout's own gestures are
 * turned off in initView. The presenter answers through the view callbacks: setTotalPage stores
 * the page count, setTopAuctionList replaces or appends according to pageState, and
 * setSimpleOneAuction updates one entry in place. curPage, pageState and isLoadMore are shared
 * between the request methods and these callbacks. refresh() restarts from page 1 on an EventBus
 * message or a matching login result.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.TopAuctionFragmentCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.TopAuctionFragmentPresenter;
import com.pelsalor.app.home.view.ITopAuctionFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 离开拍馆展示拍卖页面
 */
public class TopAuctionFragment extends BaseFragment implements ITopAuctionFragmentView {

    /**
     * onActivityResult refreshes only when both the request code and the result code equal this
     * value, so the started screen must return it as its result code.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private TopAuctionFragmentPresenter topAuctionPresenter;
    private TopAuctionFragmentCountDownAdapter mTopAuctionCountDownAdapter;
    private GridLayoutManager mGridLayoutManager;

    private int curPage = 1;                        //当前页码 初始化为第1页
    /**
     * Blocks repeated loadMore calls while the scroll listener keeps reporting the last item;
     * every presenter callback that ends a load sets it back to false.
     */
    private boolean isLoadMore = false;             //是否正在加载更多
    /**
     * Set by setTotalPage; while it stays 0, loadMore's end check never matches, because curPage
     * is already 2 or more at that point.
     */
    private int totalPage = 0;                    //总页码 初始化为0
    private int pageState;                          //页面状态 1 刷新中 2 加载中
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;

    public void getData() {
        if (topAuctionPresenter != null) {
            topAuctionPresenter.getTopAuctionList(curPage);
        }
    }

    /**
     * Example: with totalPage 3 and curPage 2, curPage becomes 3, page 3 is requested, and the
     * footer is marked as having no more data right away, before that page's response arrives.
     */
    private void loadMore() {
        tvEmpty.setText("正在加载");
        tvEmpty.setVisibility(View.VISIBLE);
        pageState = PageStateIsLoadMoreing;
        curPage += 1;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();

        }
    }

    public static TopAuctionFragment newInstance() {
        return new TopAuctionFragment();
    }

    /**
     * Any event with a non-empty code reloads the list from the first page; an empty or null code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if (!TextUtils.isEmpty(event.getCode())) {
            refresh();
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_preview_auction;
    }

    @Override
    public void initData() {

        inforList = new ArrayList<>();

        mTopAuctionCountDownAdapter = new TopAuctionFragmentCountDownAdapter();
        mTopAuctionCountDownAdapter.setData(inforList, mContext);
        rvPreview.setAdapter(mTopAuctionCountDownAdapter);
        mTopAuctionCountDownAdapter.notifyDataSetChanged();

        // When the adapter reports that an item's countdown began or finished, that auction is
        // fetched again by id; the answer comes back through setSimpleOneAuction.
        mTopAuctionCountDownAdapter.setOnItemBeginOrFinish(new TopAuctionFragmentCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                topAuctionPresenter.getSimpleOneAuction(id);
            }
        });

        rvPreview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The size check keeps an empty list from matching: findLastVisibleItemPosition
                // returns -1 with no items, and size - 1 would also be -1.
                if (inforList.size() > 0
                        && mGridLayoutManager.findLastVisibleItemPosition() == inforList.size() - 1) {
                    if (!isLoadMore) {
                       isLoadMore = true;
                       loadMore();
                   }
                }

                if (dy < 0) {
                    tvEmpty.setVisibility(View.GONE);
                }

            }
        });

        // Both callbacks are empty; with refresh and load-more disabled in initView, paging comes
        // from the scroll listener and refresh() instead.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // Starts in replace mode so the first response fills the empty list instead of appending.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a second
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topAuctionPresenter = new TopAuctionFragmentPresenter(this);

        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        rvPreview.setLayoutManager(mGridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(mContext));

        mSrlRefresh.setEnableRefresh(false);
        mSrlRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        CountDownUtil mCountDownUtil = new CountDownUtil(mContext, null, "");
        mCountDownUtil.cancel();
    }

    @Override
    public void finishLoadMore() {
        isLoadMore = false;
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // Clears the load guard and leaves the end-of-list text visible until the user scrolls up
        // or a new page arrives.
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
    public void onFailed(String message) {
        ToastUtils.showShort(mContext, message);
    }

    @Override
    public void setTopAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> itemsBeanList) {
        // Page 1 results replace the list and later pages are appended: with 10 items shown and
        // pageState 2, 10 more give 20, while after refresh() the list is cleared to the new 10.
        // Any other pageState drops the response.
        isLoadMore = false;
        tvEmpty.setVisibility(View.GONE);
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(itemsBeanList);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(itemsBeanList);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }

    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean bean) {
        // Every entry with a matching id is updated, and notifyItemChanged passes the "refresh"
        // payload so the adapter can rebind that one cell rather than the whole grid.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), bean.getId())) {
                inforList.get(i).setAuctionStatus(bean.getAuctionStatus());
                inforList.get(i).setFinalTime(bean.getFinalTime());
                inforList.get(i).setLastPrice(bean.getLastPrice());
                inforList.get(i).setIsDeal(bean.isIsDeal());
                mTopAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setEmptyAuctionListView() {
        isLoadMore = false;
        ivEmpty.setVisibility(View.VISIBLE);
    }



    /**
     * View fields are null-checked so this can run from an event or activity result while the
     * views are not bound. setNoMoreData(false) reopens loading after an earlier end-of-list
     * state.
     */
    public void refresh() {
        if (null != tvEmpty) {
            tvEmpty.setVisibility(View.GONE);
        }
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        if (null != mSrlRefresh) {
            mSrlRefresh.setNoMoreData(false);
        }

    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
