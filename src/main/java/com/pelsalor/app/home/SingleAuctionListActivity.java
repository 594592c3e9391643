/*
 * Lists single-item auctions in a two-column grid and pages them from SingleAuctionPresenter.
 * initView sets the title, the back button and the presenter; initData builds the backing list,
 * the adapter and the refresh-layout listeners. Pages come back through setSingleAuctionList,
 * where pageState chooses between replacing and appending. If a load-more fails, finishLoadMore
 * rolls the page back. Items whose countdown begins or ends are fetched again by id and updated in
 * place.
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
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.adapter.SingleAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.SingleAuctionPresenter;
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

/**
 * Full-screen list of single-item auctions. Paging runs through the refresh layout's load-more.
 * Pull-to-refresh is disabled, so the list only resets through refresh(), which is called from
 * the listener, onResume and the event handler.
 */
public class SingleAuctionListActivity extends BaseActivity implements ISingleAuctionView {
    private SingleAuctionCountDownAdapter mSingleAuctionCountDownAdapter;
    private int mBeginOrFinishPosition;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set to refreshing in initData and switched by loadMore and refresh; both
     * setSingleAuctionList and finishLoadMore read it.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;//跳转登录页面
    /**
     * The page last requested; loadMore raises it before the request and finishLoadMore lowers it
     * again on failure.
     */
    private int curPage = 1;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    /**
     * Set by the presenter; while it is 0 the end check in loadMore never matches.
     */
    private int totalPage = 0;
    private SingleAuctionPresenter singleAuctionPresenter;
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;

    public SingleAuctionListActivity() {
    }
    private void getData() {
        // Requests curPage only; pageState decides, when the result arrives, whether it replaces
        // or extends the list.
        singleAuctionPresenter.getSingleAuctionList(curPage);
    }

    /**
     * Called from the layout's load-more. Example: with totalPage 4 and curPage 3, page 4 is
     * requested and the footer is marked as finished at once.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // curPage is incremented before the request; finishLoadMore steps it back if the request
        // fails.
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Also clears any no-more-data mark, so load-more works again after a reload.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if (!TextUtils.isEmpty(event.getCode())) {
            // Reloads the list from page 1.
            refresh();
        }
    }

    @Override
    public void finishLoadMore() {
        // The presenter calls this only when a page did not arrive, so the next load-more asks
        // for the same page again, also when that page was the last.
        if (pageState == PageStateIsLoadMoreing && curPage > 1) {
            // The curPage > 1 check keeps the page from dropping below 1. Example: if page 3
            // fails, curPage returns to 2 and the end mark that loadMore set for page 3 is
            // cleared.
            curPage--;
            mSrlRefresh.setNoMoreData(false);
        }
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
    public int getLayout() {
        return R.layout.activity_preview_auction;
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        mSingleAuctionCountDownAdapter = new SingleAuctionCountDownAdapter();
        mSingleAuctionCountDownAdapter.setData(inforList, SingleAuctionListActivity.this);
        rvPreview.setAdapter(mSingleAuctionCountDownAdapter);
        mSingleAuctionCountDownAdapter.notifyDataSetChanged();
        // Fetches one auction again by id when its countdown begins or ends; the reply goes to
        // setSimpleOneAuction.
        mSingleAuctionCountDownAdapter.setOnItemBeginOrFinish(new SingleAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                singleAuctionPresenter.getSimpleOneAuction(id);
            }
        });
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
        // The starting state before any paging; refresh sets it again on each resume.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("单品拍卖");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getData uses this presenter, so initView has to run before any refresh or loadMore.
        singleAuctionPresenter = new SingleAuctionPresenter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SingleAuctionListActivity.this, 2);
        rvPreview.setLayoutManager(gridLayoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(SingleAuctionListActivity.this));
        mSrlRefresh.setEnableRefresh(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            // Requests curPage again under the current pageState instead of resetting to page 1.
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Builds a CountDownUtil for this activity and calls cancel on it as the screen closes.
        CountDownUtil cdu = new CountDownUtil(SingleAuctionListActivity.this, null,"");
        cdu.cancel();
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(SingleAuctionListActivity.this, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, and is the only initial load. It reloads
        // the list from page 1.
        refresh();
    }
    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean) {
        // Copies status, end time, last price and deal flag into every item with a matching id,
        // then rebinds only that row with the "refresh" payload; with no match the list stays as
        // it is.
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
        // Replaces the list on a refresh and appends on a load-more; with any other pageState the
        // page is dropped and the layout is not finished.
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
    public void setEmptyImageView() {

    }

}
