/*
 * Shows the same paged auction grid as a fragment, but here pages are driven by a scroll listener
 * rather than by the refresh layout, whose refresh and load-more gestures are both turned off.
 * Reaching the last item triggers loadMore, guarded by isLoadMore so scrolling starts at most one
 * load-more until the guard is cleared. setWillMissAuctionList, setEmptyAuctionListView and
 * finishLoadMore clear that guard. tvEmpty serves as a footer message for loading and end of list,
 * and ivEmpty marks an empty list. refresh is public so callers can reload page 1, and EventBus
 * messages with a code do the same.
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
import com.pelsalor.app.home.adapter.TopAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.WillMissAuctionFragmentPresenter;
import com.pelsalor.app.home.view.IWillMissAuctionFragmentView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WillMissAuctionFragment extends BaseFragment implements IWillMissAuctionFragmentView {

    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private WillMissAuctionFragmentPresenter willMissAuctionPresenter;
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    private TopAuctionCountDownAdapter mTopAuctionCountDownAdapter;
    private int mBeginOrFinishPosition;
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    private int curPage = 1;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private int pageState;//0默认状态，1正在下拉刷新，2正在加载更多,
    private GridLayoutManager mGridLayoutManager;
    /**
     * Set when scrolling starts a load-more and cleared by a reply, an empty result or
     * finishLoadMore; while it is set, further scrolling to the end asks for nothing.
     */
    private boolean isLoadMore = false;  //是否正在加载更多
    private int totalPage = 0;

    public static WillMissAuctionFragment newInstance() {
        return new WillMissAuctionFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageEvent) {
        // Delivered on the main thread, so refresh may touch views; messages whose code is null or
        // empty are ignored.
        if (!TextUtils.isEmpty(messageEvent.getCode()))
            refresh();
    }

    @Override
    public void finishLoadMore() {
        // Clears the guard so the next scroll to the end can request another page.
        isLoadMore = false;
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // isLoadMore stays set, so no page past the last is asked for until a refresh's reply.
        mSrlRefresh.finishLoadMoreWithNoMoreData();
        tvEmpty.setText("没有更多数据了");
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    public void getData() {
        // The presenter is created in initView, so a call made before initView sends no request.
        if (willMissAuctionPresenter != null)
            willMissAuctionPresenter.willMissAuction(curPage);
    }

    @Override
    public void initData() {
        rvPreview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 items, a last visible position of 9 starts a load-more.
                // onScrolled runs on every scroll step, so the isLoadMore guard keeps repeated
                // steps at the bottom from each requesting a page.
                int lastVisibleItemPosition = mGridLayoutManager.findLastVisibleItemPosition();
                if (inforList.size() > 0 && lastVisibleItemPosition == inforList.size() - 1)
                    if (!isLoadMore) {
                        isLoadMore = true;
                        loadMore();
                    }
                // Scrolling up hides the loading or end-of-list message.
                if (dy < 0)
                    tvEmpty.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        willMissAuctionPresenter = new WillMissAuctionFragmentPresenter(this);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        rvPreview.setLayoutManager(mGridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(mContext));
        // Both gestures are turned off; paging here comes from the scroll listener set in initData
        // and from refresh.
        mSrlRefresh.setEnableRefresh(false);
        mSrlRefresh.setEnableLoadMore(false);
        inforList = new ArrayList<>();
        mTopAuctionCountDownAdapter = new TopAuctionCountDownAdapter();
        // The adapter holds this same list, so the in-place edits in setWillMissAuctionList and
        // setSimpleOneAuction reach the grid after each notify call.
        mTopAuctionCountDownAdapter.setData(inforList, mContext, "");
        rvPreview.setAdapter(mTopAuctionCountDownAdapter);
        mTopAuctionCountDownAdapter.notifyDataSetChanged();
        mTopAuctionCountDownAdapter.setOnItemBeginOrFinish(new TopAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String auctionId) {
                mBeginOrFinishPosition = position;
                willMissAuctionPresenter.getSimpleOneAuction(auctionId);
            }
        });
        mSrlRefresh.setEnableAutoLoadMore(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        pageState = PageStateIsRefreshing;
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_preview_auction;
    }


    public void refresh() {

        // The null checks let refresh run before the views are bound.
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

    /**
     * Shows the loading text, then advances curPage before the request. With totalPage 3, the call
     * that moves to page 3 also marks the layout as having no more data. It calls the layout
     * directly, so the end-of-list text set in finishLoadMoreWithNoMoreData is not shown by this
     * path.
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

    @Override
    public void setWillMissAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> data) {
        // Any reply clears the load-more guard and both empty markers before the list is replaced
        // or extended according to pageState.
        isLoadMore = false;
        tvEmpty.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(data);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(data);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setEmptyAuctionListView() {
        isLoadMore = false;
        // Clearing the guard lets a later scroll to the end try again; the list itself is left as
        // it is.
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    /**
     * 获取拍卖信息刷新状态、价格等
     *
     * @param data
     */
    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean data) {
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), data.getId())) {
                inforList.get(i).setAuctionStatus(data.getAuctionStatus());
                inforList.get(i).setFinalTime(data.getFinalTime());
                inforList.get(i).setLastPrice(data.getLastPrice());
                inforList.get(i).setIsDeal(data.isIsDeal());
                mTopAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }

    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with both codes equal to 211 reloads from page 1.
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE)
            refresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the guarded register in initView, so a recreated view registers again.
        EventBus.getDefault().unregister(this);
        new CountDownUtil(mContext, null, "").cancel();
    }
}
