/*
 * Lists settled records one page at a time, backed by inforList and mAdapter. refresh() runs once
 * at start and again on each pull, asking for page 1 with settleStatus SETTLED. Load-more asks for
 * the next page, and getSettledRecordSuccess uses pageState to decide whether to replace the list
 * or append to it. After a failed load-more, onFailed steps curPage back so the next load-more
 * asks for the same page again.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.pelsalor.app.sop.model.SettledRecordBean;
import com.pelsalor.app.sop.presenter.SettledRecordPresenter;
import com.pelsalor.app.sop.view.ISettledRecordView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller's settled records (已结算记录), paged with pull-to-refresh and load-more.
 */
public class SettledRecordActivity extends BaseActivity implements ISettledRecordView {

    /**
     * settleStatus sent to the settlement query: only settled records are listed here.
     */
    private static final String SETTLED = "1";
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private SettledRecordPresenter settledRecordPresenter;
    private List<SettledRecordBean.DataBean.ItemsBeanX> inforList;
    private CommonAdapter<SettledRecordBean.DataBean.ItemsBeanX> mAdapter;
    /**
     * Last requested page, counted from 1; refresh() resets it and onLoadMore raises it before
     * sending the request.
     */
    private int curPage = 1;
    /**
     * Set through setTotalPage; while it is 0 the no-more-data check in onLoadMore never matches.
     */
    private int totalPage = 0;
    /**
     * Read by getSettledRecordSuccess to choose between replacing and appending, and by onFailed
     * to decide whether to step back a page.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    @Override
    public int getLayout() {
        return R.layout.activity_settled_record;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Built first, because refresh() at the end of initData calls it.
        settledRecordPresenter = new SettledRecordPresenter(this);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<SettledRecordBean.DataBean.ItemsBeanX>(this, R.layout.item_settled_record, inforList) {
            @Override
            protected void convert(ViewHolder holder, SettledRecordBean.DataBean.ItemsBeanX item, int position) {
                holder.setText(R.id.tv_type, item.getSummary());
                holder.setText(R.id.tv_number, "订单号：" + item.getOrderId());
                holder.setText(R.id.tv_money, "¥" + item.getSettleCost());
                holder.setText(R.id.tv_time, item.getSettleTime());
                holder.setText(R.id.tv_remark, item.getRemark());
                // No detail screen is reached from this list.
                holder.getView(R.id.tv_detail).setVisibility(View.GONE);
                // Hides the divider under the last row only. With 3 items, position 2 is hidden.
                // After a load-more, notifyDataSetChanged rebinds every row, so the old last row
                // shows its line again.
                holder.getView(R.id.view_bot_line).setVisibility(position == inforList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        };
        rvContent.setAdapter(mAdapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;
                curPage++;
                settledRecordPresenter.queryForSettlement(SETTLED, curPage);
                // Example: with totalPage 4, the third load-more asks for page 4 and marks no more
                // data at once, before the response arrives.
                if (curPage == totalPage) {
                    mSrlRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refresh();
    }

    /**
     * Shared by the first load and by pull-to-refresh. It resets paging to page 1 and clears any
     * no-more-data mark so load-more works again.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        settledRecordPresenter.queryForSettlement(SETTLED, curPage);
        mSrlRefresh.setNoMoreData(false);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getSettledRecordSuccess(List<SettledRecordBean.DataBean.ItemsBeanX> itemsBeans) {
        // A refresh clears the list before adding the page; a load-more appends it. Results
        // arriving with any other pageState are dropped.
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

    @Override
    public void onFailed(String errMsg) {
        // Example: a load-more raises curPage from 2 to 3 and the request fails. curPage goes back
        // to 2, so the next load-more asks for page 3 again. The curPage > 1 guard keeps the page
        // at 1 or above.
        if (pageState == PageStateIsLoadMoreing && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(this, errMsg);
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
}
