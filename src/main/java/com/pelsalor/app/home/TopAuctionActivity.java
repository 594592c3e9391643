/*
 * Shows a two-column grid of auction items with countdowns, loaded page by page through
 * TopAuctionPresenter. The presenter answers through setTotalPage, setTopAuctionList,
 * setSimpleOneAuction and the finish and failure callbacks. A fixed title string in the "bundle"
 * extra makes getData request the user's footmark list and shows clearTv; any other title requests
 * the general top auction list. refresh and loadMore set pageState and curPage before requesting,
 * and setTopAuctionList reads pageState to either replace or append inforList. When the adapter
 * reports that an item's countdown has begun or finished, only that item is fetched again and
 * patched in place.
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
import com.pelsalor.app.home.presenter.TopAuctionPresenter;
import com.pelsalor.app.home.view.ITopAuctionView;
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
 * 顶拍预展页面
 */
public class TopAuctionActivity extends BaseActivity implements ITopAuctionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.clearTv)
    TextView clearTv;
    private TopAuctionPresenter topAuctionPresenter;
    /**
     * One-based page number of the last request; refresh resets it to 1 and loadMore increments it
     * before fetching.
     */
    private int curPage = 1;
    private String mTitle;
    private List<PreviewAuctionBean.DataBean.ItemsBean> inforList;
    private TopAuctionCountDownAdapter mTopAuctionCountDownAdapter;
    /**
     * Set to "1" in initView for the footmark title; initData hands the adapter whatever value the
     * field holds when it runs.
     */
    private String mType = "0";
    /**
     * Stays 0 until the presenter calls setTotalPage; while 0, loadMore never marks the list as
     * exhausted.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Records which gesture started the pending request, so setTopAuctionList knows whether to
     * replace or append.
     */
    private int pageState;
    //记录倒计时开始或结束的条目位置
    private int mBeginOrFinishPosition;
    /**
     * Compared with both requestCode and resultCode in onActivityResult; the data reloads only
     * when both equal 211.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;

    @Override
    public int getLayout() {
        return R.layout.activity_preview_auction;
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        mTopAuctionCountDownAdapter = new TopAuctionCountDownAdapter();
        mTopAuctionCountDownAdapter.cancelAllTimers();
        mTopAuctionCountDownAdapter.setData(inforList, this, mType);
        rvPreview.setAdapter(mTopAuctionCountDownAdapter);
        mTopAuctionCountDownAdapter.notifyDataSetChanged();
        // The reply arrives in setSimpleOneAuction, which matches items by id rather than by the
        // position saved here.
        mTopAuctionCountDownAdapter.setOnItemBeginOrFinish(((position, id) -> {
            mBeginOrFinishPosition = position;
            topAuctionPresenter.getSimpleOneAuction(id);
        }));
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多 上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            //刷新 下拉刷新 滑动顶部
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Starts in refresh mode, so the first list response replaces the empty list rather than
        // appending to it.
        pageState = PageStateIsRefreshing;
    }

    /**
     * Any event carrying a non-empty code reloads curPage; the response is applied according to
     * the current pageState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if (!TextUtils.isEmpty(eventMessageBean.getCode())) {
            getData();
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        MobclickAgent.onEvent(this, "TopAuctionActivity");
        // EventBus throws if the same subscriber registers twice, so this guard keeps initView
        // from failing when it runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topAuctionPresenter = new TopAuctionPresenter(this);
        //如果前一页传过来的bundle不为空就使用其中的title，否则标题为拍品精选
        if (null != getIntent().getBundleExtra("bundle")) {
            //获得前个页面传过来的title，如果title是我的足迹mType设置为1
            mTitle = getIntent().getBundleExtra("bundle").getString("title");
            tvTitle.setText(mTitle);
            // The same fixed-string comparison in getData chooses the footmark endpoint, so the
            // two must agree.
            if (TextUtils.equals("\u6211\u7684\u8db3\u8ff9", mTitle)) {
                mType = "1";
                //clearTv主要用来触发清空动作
                clearTv.setVisibility(View.VISIBLE);
            } else {
                clearTv.setVisibility(View.INVISIBLE);
            }
        } else {
            tvTitle.setText("\u62cd\u54c1\u7cbe\u9009");
            clearTv.setVisibility(View.INVISIBLE);
        }
        ivBack.setOnClickListener(view -> {
            finish();
        });
        clearTv.setOnClickListener(view -> {

            topAuctionPresenter.clearFootMarkRecord();

        });
        //2列显示数据
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvPreview.setLayoutManager(gridLayoutManager);
        //设置条目间距
        rvPreview.addItemDecoration(new MarginAlbumAuctionDecoration(this));
    }

    /**
     * The endpoint is chosen from mTitle, not mType; both depend on the same title check in
     * initView.
     */
    private void getData() {
        if (TextUtils.equals("\u6211\u7684\u8db3\u8ff9", mTitle)) {
            topAuctionPresenter.getUserFootmarks(curPage);
        } else {
            topAuctionPresenter.getTopAuctionList(curPage);
        }
    }

    /**
     * Example: with totalPage 3 and curPage 2, this requests page 3 and immediately sets the
     * footer to no more data, before the response arrives.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();//让他不再回弹
        }

    }

    /**
     * Clearing the no-more-data flag lets load-more work again after an earlier loadMore reached
     * totalPage.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);//恢复可加载更多
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean info) {
        //刷新具体某个拍品
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), info.getId())) {
                inforList.get(i).setAuctionStatus(info.getAuctionStatus());
                inforList.get(i).setFinalTime(info.getFinalTime());
                inforList.get(i).setLastPrice(info.getLastPrice());
                //同步是否成交
                inforList.get(i).setIsDeal(info.isIsDeal());
                mTopAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    /**
     * 获取顶拍预展
     */
    @Override
    public void setTopAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> itemsBeans) {
        // Example: refresh then three items gives three entries; loadMore then two more items
        // gives five. Each branch also ends the matching refresh or load-more animation.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(itemsBeans);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(itemsBeans);
            mTopAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            getData();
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
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every resume. Together with onPause cancelling timers,
        // this restarts countdowns with fresh data.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Calls cancel on a newly built CountDownUtil, then stops every countdown the adapter
        // still holds.
        CountDownUtil itemCountDownUtil = new CountDownUtil(this, null, "");
        itemCountDownUtil.cancel();
        mTopAuctionCountDownAdapter.cancelAllTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timers stop whenever the screen leaves the foreground; onResume rebuilds the list
        // through refresh.
        mTopAuctionCountDownAdapter.cancelAllTimers();

    }
}
