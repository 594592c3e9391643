/*
 * Shows preview auctions in a two-column paged grid with pull-to-refresh and load-more. initData
 * attaches the adapter to an empty inforList and marks pageState as refreshing. refresh and
 * loadMore set pageState before asking the presenter for a page, and setPreviewAuctionList reads
 * it to decide whether to replace or append, advancing curPage only once an appended page has
 * arrived. An item the adapter reports as beginning or finishing triggers a fetch of that one
 * auction, which setSimpleOneAuction merges in. An "albumBegin" event and a successful return from
 * login both reload from page 1.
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
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.adapter.TopAuctionCountDownAdapter;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.presenter.PreviewAuctionPresenter;
import com.pelsalor.app.home.view.IPreviewAuctionView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumAuctionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreviewAuctionActivity extends BaseActivity implements IPreviewAuctionView {

    /**
     * Compared in onActivityResult both as the request code and as the result code that counts as
     * success.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 0xd3;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;

    private PreviewAuctionPresenter previewAuctionPresenter;
    private TopAuctionCountDownAdapter mTopAuctionCountDownAdapter;
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private int curPage = 1;
    /**
     * Set by the presenter through setTotalPage; while it is 0, curPage + 1 (at least 2) can never
     * equal it, so loadMore never closes the list early.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;// 下拉刷新
    private final int PageStateIsLoadMoreing = 2;// 上拉加载更多
    /**
     * Read by setPreviewAuctionList to choose between replacing and appending; after a load-more
     * it stays in that state until the next refresh sets it back.
     */
    private int pageState;
    //开始拍卖或者结束拍卖的位置
    private int mBeginOrFinishPosition;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        MobclickAgent.onEvent(this,"PreviewAuctionActivity");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("预展");
        previewAuctionPresenter = new PreviewAuctionPresenter(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Two columns, so each row of the grid holds two auctions.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvPreview.setLayoutManager(layoutManager);
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(this));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_preview_auction;
    }

    private void getData() {
        previewAuctionPresenter.getPreviewAuctionList(curPage);
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        mTopAuctionCountDownAdapter = new TopAuctionCountDownAdapter();
        mTopAuctionCountDownAdapter.setData(inforList, this, "");
        rvPreview.setAdapter(mTopAuctionCountDownAdapter);
        mTopAuctionCountDownAdapter.notifyDataSetChanged();
        // The adapter reports the position and id of an item that begins or finishes; the id alone
        // is used to fetch that auction's fresh state.
        mTopAuctionCountDownAdapter.setOnItemBeginOrFinish(new TopAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String auctionId) {
                mBeginOrFinishPosition = position;
                previewAuctionPresenter.getSimpleOneAuction(auctionId);
            }
        });
        //刷新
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
        // Only the state is set here; no request is started in this method.
        pageState = PageStateIsRefreshing;
    }

    private void loadMore() {
        //上拉加载更多
        pageState = PageStateIsLoadMoreing;
        // Requests the next page; curPage starts at 1 and moves on only once that page has arrived.
        previewAuctionPresenter.getPreviewAuctionList(curPage + 1);
        // This compares the page just requested with totalPage, so the footer is marked exhausted
        // as soon as the last page is asked for, before it arrives. With totalPage 3 and curPage
        // 2, page 3 is requested and 3 == 3 ends load-more; if that request fails, curPage stays
        // 2.
        if (curPage + 1 == totalPage) {
            //到达最后一页
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        //下拉刷新
        pageState = PageStateIsRefreshing;
        // Reset before getData so that page 1 is the one requested; curPage only grows again
        // through load-more deliveries.
        curPage = 1;
        getData();
        // Clears any no-more-data mark left by loadMore or finishLoadMoreWithNoMoreData, so
        // load-more works again after a reload.
        mSrlRefresh.setNoMoreData(false);
    }

    @Override
    public void onFailed(String errorMsg) {
        ToastUtils.showShort(PreviewAuctionActivity.this, errorMsg);

    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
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
    public void setPreviewAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> list) {

        // A refresh replaces the whole list, even with an empty page. A load-more appends and
        // advances curPage to the page just added, for example from 1 to 2 once page 2 arrives.
        if (pageState == PageStateIsRefreshing) {
            //顶部刷新
            inforList.clear();
            inforList.addAll(list);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            curPage++;
            inforList.addAll(list);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so refresh can touch views; events
     * with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        // When an album begins, the list is reloaded from the first page as a refresh.
        if ("albumBegin".equals(eventMessageBean.getCode())) {
            //有专场开始刷新
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // As in the other list screens, a fresh CountDownUtil is built here only so that cancel
        // can be called on destroy.
        CountDownUtil countDownUtil = new CountDownUtil(this, null, "");
        countDownUtil.cancel();
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuctionBean) {
        // Scans the whole list and updates every item whose id matches, not only the stored
        // position. The "refresh" payload reaches the adapter's payload-aware bind for that
        // position instead of a full rebind.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), simpleOneAuctionBean.getId())) {
                inforList.get(i).setAuctionStatus(simpleOneAuctionBean.getAuctionStatus());
                inforList.get(i).setFinalTime(simpleOneAuctionBean.getFinalTime());
                inforList.get(i).setLastPrice(simpleOneAuctionBean.getLastPrice());
                inforList.get(i).setIsDeal(simpleOneAuctionBean.isIsDeal());
                mTopAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login screen reports success by returning the same code as resultCode; only then is
        // the list reloaded from the first page.
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE) {
            if (resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
                refresh();
            }
            // Any other request code is left with nothing done beyond the superclass call.
            return;
        }
    }
}
