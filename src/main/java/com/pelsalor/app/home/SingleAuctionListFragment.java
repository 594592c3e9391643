/*
 * Shows a two-column grid of auction items that pages in as the user scrolls to the last row. A
 * presenter fetches pages by number and answers through the view callbacks here. pageState is set
 * by refresh or loadMore before each request, and setSingleAuctionList reads it to decide whether
 * the reply replaces inforList or extends it. isLoadMore gates the scroll listener so only one
 * page request is pending at a time. EventBus messages with a code and a matching login result
 * both restart from page 1, and per-item adapter callbacks fetch one auction so its row can be
 * updated in place.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.adapter.SingleAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.SingleAuctionFragmentPresenter;
import com.pelsalor.app.home.view.ISingleAuctionFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleAuctionListFragment extends BaseFragment implements ISingleAuctionFragmentView {

    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    //上次获取的是第几页的内容，默认是第一页的（没有分页的时候，拿到的内容就是一页的内容）
    private int curPage = 1;
    //是否正在加载更多中
    private boolean isLoadMore = false;
    /**
     * Used as both the request code and the expected result code: onActivityResult reloads only
     * when result 211 comes back for request 211.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    private int mBeginOrFinishPosition;
    private SingleAuctionFragmentPresenter singleAuctionPresenter;
    //拍品数据List
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    private GridLayoutManager mGridLayoutManager;
    private SingleAuctionCountDownAdapter mSingleAuctionCountDownAdapter;
    /**
     * Stays 0 until setTotalPage is called. While it is 0, the last-page check in loadMore never
     * matches, because curPage starts at 1 and only grows.
     */
    private int totalPage = 0;
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing. It is written before each request and
     * read when the reply reaches setSingleAuctionList.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_preview_auction;
    }

    /**
     * Shows the loading hint, advances curPage and requests that page. The last-page check runs
     * right after the request is sent, so with totalPage 3 the scroll that asks for page 3 also
     * marks the layout as having no more data.
     */
    private void loadMore() {
        tvEmpty.setText("\u6b63\u5728\u52a0\u8f7d");
        tvEmpty.setVisibility(View.VISIBLE);
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    public static SingleAuctionListFragment newInstance() {
        return new SingleAuctionListFragment();
    }

    /**
     * Events with an empty code are ignored. Any other code reloads the list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageBean) {
        if (TextUtils.isEmpty(messageBean.getCode())) {

        } else {
            refresh();
        }
    }

    @Override
    public void finishLoadMore() {
        // Clearing the flag lets the next scroll to the last row ask for another page.
        isLoadMore = false;
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // isLoadMore stays set, so no page past the last is asked for until a refresh's reply.
        mSrlRefresh.finishLoadMoreWithNoMoreData();
        tvEmpty.setText("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    public void getData() {
        // Does nothing until initView has created the presenter.
        if (singleAuctionPresenter != null) {
            singleAuctionPresenter.getSingleAuctionList(curPage);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        singleAuctionPresenter = new SingleAuctionFragmentPresenter(this);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        rvPreview.setLayoutManager(mGridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(mContext));
        // Pull-to-refresh is off and the listener set below has empty callbacks, so reloads come
        // only from refresh().
        mSrlRefresh.setEnableRefresh(false);
        inforList = new ArrayList<>();
        mSingleAuctionCountDownAdapter = new SingleAuctionCountDownAdapter();
        mSingleAuctionCountDownAdapter.setData(inforList, mContext);
        rvPreview.setAdapter(mSingleAuctionCountDownAdapter);
        mSingleAuctionCountDownAdapter.notifyDataSetChanged();
        // When the adapter reports an item by position and id, that one auction is fetched by id;
        // setSimpleOneAuction finds rows by id, not by the stored position.
        mSingleAuctionCountDownAdapter.setOnItemBeginOrFinish(new SingleAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                singleAuctionPresenter.getSimpleOneAuction(id);
            }
        });
        //关闭滚动到底部时自动加载更多
        mSrlRefresh.setEnableAutoLoadMore(false);
        //关闭上拉加载更多，加载更多由列表滚动监听触发
        mSrlRefresh.setEnableLoadMore(false);
        rvPreview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Paging is driven by this scroll check, not by the refresh layout. It fires only
                // when the list is non-empty, the last adapter position is visible and no load is
                // already pending. isLoadMore is cleared again by setSingleAuctionList,
                // finishLoadMore and setEmptyAuctionListView, so at most one page request is in
                // flight; finishLoadMoreWithNoMoreData leaves it set, so paging stops at the end.
                if (inforList.size() > 0 && mGridLayoutManager.findLastVisibleItemPosition() == inforList.size() - 1 && !isLoadMore) {
                    //标记正在加载更多，避免重复加载
                    isLoadMore = true;
                    loadMore();
                }
                if (dy < 0) {
                    //向上滑动时隐藏提示
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // initView sends no request itself; the list starts filling when refresh is called, and
        // that first reply replaces the list.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A result code equal to the request code reloads from page 1; any other result is
            // ignored.
            case HOME_TO_LOGIN_REQUEST_CODE:
                //登录回调
                if (resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
                    refresh();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        CountDownUtil countDownUtil = new CountDownUtil(getActivity(), null, "");
        countDownUtil.cancel();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    /**
     * Public and reachable from EventBus and from activity results, so the views are null-checked
     * before use. It resets to page 1 in refreshing mode and re-enables load-more after an earlier
     * no-more-data state.
     */
    public void refresh() {
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.GONE);
        }
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        if (mSrlRefresh != null) {
            mSrlRefresh.setNoMoreData(false);
        }
    }

    @Override
    public void setEmptyAuctionListView() {
        // Only clears the paging flag and shows the empty image; inforList and the grid keep what
        // they already had.
        isLoadMore = false;
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean) {
        // Every row whose id matches gets the new status, end time, price and deal flag, so
        // duplicate ids are all updated; an id not in the list changes nothing.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), dataBean.getId())) {
                inforList.get(i).setAuctionStatus(dataBean.getAuctionStatus());
                inforList.get(i).setFinalTime(dataBean.getFinalTime());
                inforList.get(i).setLastPrice(dataBean.getLastPrice());
                inforList.get(i).setIsDeal(dataBean.isIsDeal());
                //Object 参数用于局部刷新数据
                mSingleAuctionCountDownAdapter.notifyItemChanged(i,"refresh");
            }
        }
    }

    @Override
    public void setSingleAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> auctionlist) {
        // Clearing isLoadMore first means a reply in either mode reopens scroll paging.
        isLoadMore = false;
        tvEmpty.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
        // Refreshing mode replaces the list with this page and load-more mode appends it: 10 rows
        // shown plus a 10-item page in load-more mode gives 20 rows.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();//清除原有数据
            inforList.addAll(auctionlist);
            mSingleAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(auctionlist);
            mSingleAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        // Read only by loadMore to decide when to mark the end of the data.
        this.totalPage = totalPage;
    }

}
