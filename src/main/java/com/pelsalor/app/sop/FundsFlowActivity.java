/*
 * Shows the account's funds flow as a paged list with pull-to-refresh and load-more. initData
 * creates FundsFlowPresenter, asks for page 1, and builds the adapter over inforList. The
 * presenter answers through getFundsFlowSuccess, setTotalPage and the finish callbacks. pageState
 * decides whether a page replaces the list or is appended to it, and curPage and totalPage decide
 * when the footer stops offering more.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.sop.model.FundsFlowBean;
import com.pelsalor.app.sop.presenter.FundsFlowPresenter;
import com.pelsalor.app.sop.view.IFundsFlowView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FundsFlowActivity extends BaseActivity implements IFundsFlowView {
    private FundsFlowPresenter fundsFlowPresenter;
    /**
     * Shared with mAdapter: the list is changed in place and the adapter is then notified, so it
     * must not be replaced by a new list.
     */
    private List<FundsFlowBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<FundsFlowBean.DataBean.ItemsBean> mAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_cash_flow)
    RecyclerView rvCashFlow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Set to refreshing at the end of initData so the first page replaces the list; a result that
     * arrives while it is still 0 matches neither branch of getFundsFlowSuccess and is dropped.
     */
    private int pageState;
    private int curPage = 1;
    /**
     * Stays 0 until the presenter calls setTotalPage.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    @Override
    public int getLayout() {
        return R.layout.activity_cash_flow;
    }

    @Override
    public void initData() {
        fundsFlowPresenter = new FundsFlowPresenter(this);
        fundsFlowPresenter.getLogs(curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<FundsFlowBean.DataBean.ItemsBean>(getContext(), R.layout.item_funds_flow, inforList) {
            @Override
            protected void convert(ViewHolder holder, FundsFlowBean.DataBean.ItemsBean itemsBean, int position) {
                holder.setText(R.id.tv_name, itemsBean.getUserAccountLog().getSummary());
                // Keeps the first 16 characters and swaps "T" for a space, turning a
                // "yyyy-MM-ddTHH:mm:ss" value into "yyyy-MM-dd HH:mm"; a shorter string throws
                // here.
                holder.setText(R.id.tv_time, itemsBean.getUserAccountLog().getChangeTime().substring(0, 16).replace("T", " "));
                holder.setText(R.id.tv_money, "" + itemsBean.getUserAccountLog().getChangeAmount());
            }
        };
        rvCashFlow.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCashFlow.setAdapter(mAdapter);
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
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45.f) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        tvTitle.setText("资金流水");
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }


    /**
     * The page is advanced before the request. The footer is marked as having no more data once
     * the requested page equals totalPage, without waiting for the response: with totalPage 3, the
     * second load-more asks for page 3 and stops the footer. With totalPage below 2, curPage never
     * equals it here.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage += 1;
        fundsFlowPresenter.getLogs(curPage);
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Resetting to page 1 and clearing the no-more-data flag lets load-more work again after an
     * earlier end of list.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        fundsFlowPresenter.getLogs(curPage);
        mSrlRefresh.setNoMoreData(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getFundsFlowSuccess(List<FundsFlowBean.DataBean.ItemsBean> itemsBeans) {
        // A refresh replaces the list and a load-more appends to it; each branch ends only its own
        // indicator.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(itemsBeans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(itemsBeans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * These pass-throughs let the presenter end the load-more or refresh indicator itself, apart
     * from a successful page.
     */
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
}
