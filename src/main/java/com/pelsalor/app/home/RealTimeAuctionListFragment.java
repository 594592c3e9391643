/*
 * Shows real-time auctions in a two-column grid and pages them through RealTimeFragmentPresenter,
 * which answers through the IRealTimeAuctionFragmentView callbacks below. Pull-to-refresh and the
 * layout's own load-more are turned off. Scrolling to the last item fetches the next page, and
 * EventBus messages or a matching login result reload page 1. curPage, pageState, totalPage and
 * isLoadMore are shared between the request side and the callbacks: pageState decides whether an
 * answer replaces or extends inforList, and isLoadMore stops repeated page requests. When the
 * adapter reports an item, only that one auction is fetched and its row is patched by id.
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
import com.pelsalor.app.auction.adapter.RealTimeCountDownAdapter;
import com.pelsalor.app.auction.model.RealTimeAuctionBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.home.presenter.RealTimeFragmentPresenter;
import com.pelsalor.app.home.view.IRealTimeAuctionFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealTimeAuctionListFragment extends BaseFragment implements IRealTimeAuctionFragmentView {
    /**
     * Shown by setEmptyAuctionListView and hidden again whenever a list answer arrives.
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Created in initView; getData sends nothing while it is still null.
     */
    private RealTimeFragmentPresenter realTimeFragmentPresenter;
    private RealTimeCountDownAdapter mRealTimeCountDownAdapter;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    /**
     * onActivityResult compares both the request code and the result code against this value, so
     * the list reloads only when both are 211.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Created once in initView and handed to the adapter; afterwards it is only cleared, added to
     * or patched in place.
     */
    private List<RealTimeAuctionBean.DataBean.ItemsBean> inforList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    // refresh_load_more
    private int curPage = 1;
    /**
     * initView and refresh() set 1 and loadMore() sets 2; setRealTimeAuctionList reads it to
     * replace or append.
     */
    private int pageState; //0： 默认；1：下拉刷新；2：加载更多
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Set by the scroll listener before loadMore(), and cleared by setRealTimeAuctionList,
     * setEmptyAuctionListView, finishLoadMore and finishLoadMoreWithNoMoreData.
     */
    private boolean isLoadMore = false;
    /**
     * Stays 0 until the presenter calls setTotalPage, so until then loadMore() never reaches it.
     */
    private int totalPage = 0;
    private int mBeginOrFinishPosition;

    public RealTimeAuctionListFragment() {
        // Required empty construction
    }

    public static RealTimeAuctionListFragment newInstance() {
        return new RealTimeAuctionListFragment();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_preview_auction;
    }

    /**
     * Runs on the main thread because refresh() touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean msg) {
        // Any event with a non-empty code reloads the list from the first page. An event with an
        // empty or null code is ignored.
        if (!TextUtils.isEmpty(msg.getCode())) {
            refresh();
        }
    }

    @Override
    protected void initView() {
        //订阅方法
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard is needed because EventBus throws when the same subscriber registers
            // twice.
            EventBus.getDefault().register(this);
        }
        realTimeFragmentPresenter = new RealTimeFragmentPresenter(this);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        rvPreview.setLayoutManager(mGridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(mContext));
        // With both gestures off, pages are requested only by the scroll listener in initData and
        // by refresh().
        mSrlRefresh.setEnableRefresh(false);
        mSrlRefresh.setEnableLoadMore(false);

        inforList = new ArrayList<>();
        mRealTimeCountDownAdapter = new RealTimeCountDownAdapter();
        mRealTimeCountDownAdapter.setData(inforList, mContext);
        rvPreview.setAdapter(mRealTimeCountDownAdapter);
        mRealTimeCountDownAdapter.notifyDataSetChanged();

        mRealTimeCountDownAdapter.setOnItemBeginOrFinish(new RealTimeCountDownAdapter.OnItemBeginOrFinish() {

            @Override
            public void onItemBeginOrFinish(int pos, String auctionId) {
                // Stored from the callback but not read anywhere in this class.
                mBeginOrFinishPosition = pos;
                // The answer arrives in setSimpleOneAuction, which finds the row by auction id
                // rather than by this position.
                realTimeFragmentPresenter.getSimpleOneAuction(auctionId);
            }
        });
        mSrlRefresh.setEnableAutoLoadMore(false);

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
        // The first result replaces the list instead of appending to it.
        pageState = PageStateIsRefreshing;
    }

    /**
     * Example: with curPage 2 and totalPage 3, page 3 is requested, and because 3 equals totalPage
     * the no-more-data footer is set at once, before page 3 arrives.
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
     * Can be called from an EventBus message or onActivityResult, so the views and the layout are
     * null-checked in case they are not bound yet.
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

    public void getData() {
        if (realTimeFragmentPresenter != null) {
            realTimeFragmentPresenter.realTimeAuction(curPage);
        }
    }

    @Override
    protected void initData() {
        rvPreview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 items, reaching position 9 loads the next page. An empty list
                // never triggers this, and isLoadMore blocks further calls until a callback clears
                // it.
                if (inforList.size() > 0 && mGridLayoutManager.findLastVisibleItemPosition() == inforList.size() - 1 && !isLoadMore) {
                    isLoadMore = true;
                    loadMore();
                }
                // 向上滚动时隐藏底部提示
                if (dy < 0) {
                    tvEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setRealTimeAuctionList(List<RealTimeAuctionBean.DataBean.ItemsBean> itemBeans) {
        isLoadMore = false;
        tvEmpty.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
        // The list is replaced or appended according to pageState. Any other pageState value
        // leaves the list as it is. An answer for page 1 (totalPage holds its index) replaces it.
        if (pageState == PageStateIsRefreshing || totalPage == 1) {
            inforList.clear();
            inforList.addAll(itemBeans);
            mRealTimeCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(itemBeans);
            mRealTimeCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean) {
        // Every row whose id matches is updated, not only the first. The "refresh" payload lets
        // the adapter rebind just that item.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), dataBean.getId())) {
                inforList.get(i).setAuctionStatus(dataBean.getAuctionStatus());
                inforList.get(i).setFinalTime(dataBean.getFinalTime());
                inforList.get(i).setLastPrice(dataBean.getLastPrice());
                inforList.get(i).setIsDeal(dataBean.isIsDeal());
                mRealTimeCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void setEmptyAuctionListView() {
        isLoadMore = false;
        ivEmpty.setVisibility(View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            refresh();
        }
    }

    @Override
    public void onFailed(String error) {
        // Only the refresh indicator is closed here; isLoadMore keeps its value.
        mSrlRefresh.finishRefresh();
        ToastUtils.showShort(mContext, error);
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
        isLoadMore = false;
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        isLoadMore = false;
        mSrlRefresh.finishLoadMoreWithNoMoreData();
        tvEmpty.setText("没有更多数据了");
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        CountDownUtil countDownUtil = new CountDownUtil(getActivity(), null, "");
        countDownUtil.cancel();
    }
}
