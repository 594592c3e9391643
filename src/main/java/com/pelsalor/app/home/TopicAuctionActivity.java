/*
 * Shows auctions for the topic id passed in the launching intent's "bundle" extra as a two-column
 * grid, paged through TopicAuctionPresenter by SmartRefreshLayout's pull-to-refresh and load-more
 * gestures. initView binds views, logs an analytics event, registers for EventBus and creates the
 * presenter, and initData then requests page 1 and wires the adapter and gestures. Responses come
 * back through setTotalPage, through setTopicAuctionList, which replaces or appends according to
 * pageState, and through setSimpleOneAuction, which patches one item after its countdown begins or
 * ends. refresh() restarts from page 1 on an EventBus message or a matching login result.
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
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.adapter.TopicAuctionCountDownAdapter;
import com.pelsalor.app.home.model.TopicAuctionBean;
import com.pelsalor.app.home.presenter.TopicAuctionPresenter;
import com.pelsalor.app.home.view.ITopicAuctionView;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专场专题
 */
public class TopicAuctionActivity extends BaseActivity implements ITopicAuctionView {

    /**
     * onActivityResult refreshes only when both the request code and the result code equal this
     * value.
     */
    private static final int HOME_TO_LOGIN_REQUEST_CODE = 211;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private String mId;
    private String mTitle;
    private TopicAuctionPresenter topicAuctionPresenter;
    private TopicAuctionCountDownAdapter mTopicAuctionCountDownAdapter;

    private int curPage = 1;                        //当前页码 初始化为第1页
    private int totalPage = 0;                    //总页码 初始化为0
    private int pageState;                          //页面状态 1 刷新中 2 加载中
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private List<TopicAuctionBean.DataBean.ItemsBean> inforList;
    private int mBeginOrFinishPosition;

    private void getData() {
        topicAuctionPresenter.getTopicAuctionList(mId, curPage);

    }

    /**
     * Called by the load-more gesture. Example: with totalPage 2 and curPage 1, curPage becomes 2,
     * page 2 is requested and the no-more-data footer is set before the response arrives.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage += 1;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * setNoMoreData(false) reopens loading after the footer was put in its no-more-data state.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * Runs on the main thread because refresh() touches the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if (!TextUtils.isEmpty(event.getCode())) {
            // Reloads from page 1 as a refresh, so the list is replaced.
            refresh();
        }
    }

    @Override
    public void initData() {

        inforList = new ArrayList<>();

        // Uses the presenter created in initView and the mId read there; pageState becomes
        // refreshing only at the end of this method, so the response replaces the list if it
        // arrives after that.
        topicAuctionPresenter.getTopicAuctionList(mId, curPage);

        mTopicAuctionCountDownAdapter = new TopicAuctionCountDownAdapter();
        mTopicAuctionCountDownAdapter.setData(inforList, this);
        rvPreview.setAdapter(mTopicAuctionCountDownAdapter);
        mTopicAuctionCountDownAdapter.notifyDataSetChanged();

        // A countdown that begins or ends in the adapter triggers a fetch of that auction by id;
        // setSimpleOneAuction applies the result.
        mTopicAuctionCountDownAdapter.setOnItemBeginOrFinish(new TopicAuctionCountDownAdapter.OnItemBeginOrFinish() {
            @Override
            public void onItemBeginOrFinish(int position, String id) {
                mBeginOrFinishPosition = position;
                topicAuctionPresenter.getSimpleOneAuction(id);
            }
        });

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        pageState = PageStateIsRefreshing;

    }

    @Override
    public void initView() {

        ButterKnife.bind(this);
        MobclickAgent.onEvent(this, "TopAuctionActivity");
        // EventBus rejects registering the same subscriber twice, so the check avoids that
        // failure.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topicAuctionPresenter = new TopicAuctionPresenter(this);

        // Without the bundle, mId stays null and is passed as null to the presenter, and the title
        // is left unset.
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            mTitle = getIntent().getBundleExtra("bundle").getString("title");
            tvTitle.setText(mTitle);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvPreview.setLayoutManager(manager);
        rvPreview.addItemDecoration(new MarginDecoration(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HOME_TO_LOGIN_REQUEST_CODE && resultCode == HOME_TO_LOGIN_REQUEST_CODE) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so events stop reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        CountDownUtil mCountDownUtil = new CountDownUtil(this, null, "");
        mCountDownUtil.cancel();
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_preview_auction;
    }

    @Override
    public void setTotalPage(int totalPage) {
        // loadMore compares curPage with this value to detect the last page.
        this.totalPage = totalPage;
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
    public void setSimpleOneAuction(SimpleOneAuctionBean.DataBean bean) {
        // Updates status, finish time, last price and deal flag on every item whose id matches,
        // then rebinds that cell with the "refresh" payload.
        for (int i = 0; i < inforList.size(); i++) {
            if (TextUtils.equals(inforList.get(i).getId(), bean.getId())) {
                inforList.get(i).setAuctionStatus(bean.getAuctionStatus());
                inforList.get(i).setFinalTime(bean.getFinalTime());
                inforList.get(i).setLastPrice(bean.getLastPrice());
                inforList.get(i).setIsDeal(bean.isIsDeal());
                mTopicAuctionCountDownAdapter.notifyItemChanged(i, "refresh");
            }
        }
    }

    @Override
    public void setTopicAuctionList(List<TopicAuctionBean.DataBean.ItemsBean> itemsBeanList) {
        // Page 1 results replace the list and later pages are appended; for example 6 items plus a
        // next page of 6 gives 12, while refresh() clears them first. Any other pageState drops
        // the response.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(itemsBeanList);
            mTopicAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(itemsBeanList);
            mTopicAuctionCountDownAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

}
