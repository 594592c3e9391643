/*
 * Shows a two-column grid of real-time auctions loaded page by page. The presenter fetches the
 * first page when it is built, pull-to-refresh restarts at page one, and load-more asks for the
 * next page. pageState, set before each request, tells setRealTimeAuctionList whether to replace
 * or append to the shared inforList. When a card's countdown begins or ends, a single-auction
 * fetch runs, and its result is written into the matching rows. Any bus event with a non-empty
 * code reloads the list from page one.
 */
package com.pelsalor.app.auction;

import android.text.TextUtils;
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
import com.pelsalor.app.auction.presenter.RealTimeAuctionPresenter;
import com.pelsalor.app.auction.view.IRealTimeAuctionView;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时拍卖: the paged real-time auction list in a two-column grid, with a countdown per card.
 */
public class RealTimeAuctionActivity extends BaseActivity implements IRealTimeAuctionView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private RealTimeAuctionPresenter realTimeAuctionPresenter;
    private List<RealTimeAuctionBean.DataBean.ItemsBean> inforList;
    private RealTimeCountDownAdapter mRealTimeCountDownAdapter;
    /**
     * The last requested page; totalPage stays 0 until the presenter calls setTotalPage.
     */
    private int curPage = 1;
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Read only when a page arrives, so it must be set before each request.
     */
    private int pageState;

    @Override
    public int getLayout() {
        return R.layout.activity_preview_auction;
    }

    @Override
    public void initView() {
        // BaseActivity.onCreate registers before initView runs, and EventBus rejects a second
        // registration, so this registers only when that has not happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("实时拍卖");
        ivBack.setOnClickListener(view -> finish());
        rvPreview.setLayoutManager(new GridLayoutManager(this, 2));
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(this));
        inforList = new ArrayList<>();
        mRealTimeCountDownAdapter = new RealTimeCountDownAdapter();
        // The adapter shares inforList, so the list is changed in place and never reassigned.
        mRealTimeCountDownAdapter.setData(inforList, this);
        rvPreview.setAdapter(mRealTimeCountDownAdapter);
        // A card whose countdown starts or ends is fetched again and updated by id.
        mRealTimeCountDownAdapter.setOnItemBeginOrFinish((position, auctionId) ->
                realTimeAuctionPresenter.getSimpleOneAuction(auctionId));
        // Set before the presenter exists, because its first page arrives through
        // setRealTimeAuctionList and must replace the list.
        pageState = PageStateIsRefreshing;
        // The presenter requests the first page itself.
        realTimeAuctionPresenter = new RealTimeAuctionPresenter(this);
    }

    @Override
    public void initData() {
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageEvent) {
        // A bid elsewhere reloads the list from the first page.
        if (!TextUtils.isEmpty(messageEvent.getCode())) {
            // A null or empty code is ignored, since TextUtils.isEmpty covers both.
            refresh();
        }
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        realTimeAuctionPresenter.realTimeAuction(curPage);
        // Clears the no-more-data state left by a last page, so load-more works again.
        mSrlRefresh.setNoMoreData(false);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        realTimeAuctionPresenter.realTimeAuction(curPage);
        // Checked right after the request: with totalPage 3, the second load-more moves curPage
        // from 2 to 3 and marks the footer as having no more data.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setRealTimeAuctionList(List<RealTimeAuctionBean.DataBean.ItemsBean> auctionList) {
        // A refresh swaps the whole list and closes the header, while a load-more appends, so two
        // pages of 10 items give 20 rows.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(auctionList);
            mRealTimeCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(auctionList);
            mRealTimeCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int index) {
        // Stored only; loadMore compares curPage against it.
        this.totalPage = index;
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction) {
        // There is no break, so every row with the id is updated.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), simpleOneAuction.getId())) {
                inforList.get(i).setAuctionStatus(simpleOneAuction.getAuctionStatus());
                inforList.get(i).setFinalTime(simpleOneAuction.getFinalTime());
                inforList.get(i).setLastPrice(simpleOneAuction.getLastPrice());
                inforList.get(i).setIsDeal(simpleOneAuction.isIsDeal());
                // Notifies only that position, with refresh as the payload.
                mRealTimeCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the per-card countdowns so none keeps running after the screen is gone.
        mRealTimeCountDownAdapter.cancelAllTimers();
    }
}
