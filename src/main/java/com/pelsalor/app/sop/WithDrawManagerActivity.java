/*
 * Shows a paged list of withdrawal records inside a pull-to-refresh layout. Each request asks the
 * presenter for one page number, and the presenter answers through getWithDrawManaerSuccess and
 * setTotalPage. pageState is set before each request and decides whether the answer replaces the
 * list on a refresh or is appended on a load-more. curPage and totalPage are shared between the
 * load-more path and those callbacks. inforList backs the adapter, so it is changed in place and
 * followed by notifyDataSetChanged.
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
import com.pelsalor.app.sop.model.WithDrawManagerBean;
import com.pelsalor.app.sop.presenter.WithDrawManagerPresenter;
import com.pelsalor.app.sop.view.IWithDrawManagerView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WithDrawManagerActivity extends BaseActivity implements IWithDrawManagerView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_cash_flow)
    RecyclerView rvCashFlow;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private WithDrawManagerPresenter withDrawManagerPresenter;
    private CommonAdapter<WithDrawManagerBean.DataBean.ItemsBean> mAdapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place and never swapped
     * for a new list, so the adapter keeps seeing the same object.
     */
    private List<WithDrawManagerBean.DataBean.ItemsBean> inforList;
    /**
     * 1-based index of the most recently requested page. Refresh resets it to 1 and each load-more
     * advances it by one.
     */
    private int curPage = 1;
    /**
     * Page count reported through setTotalPage. It stays 0 until the presenter reports a count.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private int pageState;

    /**
     * Advances to the next page before requesting it, and marks the footer as having no more data
     * once that page is the last. Example: with totalPage 3 and curPage 2, curPage becomes 3, page
     * 3 is requested and the footer stops offering further loads.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        withDrawManagerPresenter.queryForWithdraw(curPage);
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Restarts from page 1 and clears the no-more-data flag, so load-more works again after the
     * list was exhausted.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        withDrawManagerPresenter.queryForWithdraw(curPage);
        mSrlRefresh.setNoMoreData(false);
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
    public int getLayout() {
        return R.layout.activity_cash_flow;
    }

    @Override
    public void initData() {
        withDrawManagerPresenter = new WithDrawManagerPresenter(this);
        withDrawManagerPresenter.queryForWithdraw(curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<WithDrawManagerBean.DataBean.ItemsBean>(getContext(), R.layout.item_with_draw_manager, inforList) {
            @Override
            protected void convert(ViewHolder holder, WithDrawManagerBean.DataBean.ItemsBean bean, int position) {
                holder.setText(R.id.tv_money, "¥" + bean.getWithdrawCost());
                // Keeps the first 16 characters of the timestamp, which are the date plus hours
                // and minutes, and turns the 'T' separator into a space. A string shorter than 16
                // characters makes substring throw.
                holder.setText(R.id.tv_time, bean.getCreatedTime().substring(0, 16).replace("T", " "));
                // Only the last four characters of the card number follow the bank name.
                holder.setText(R.id.tv_bank, "转入账户：" + bean.getBankName() + "(" + bean.getCardNO().substring(bean.getCardNO().length() - 4) + ")");
//                0待处理，-1已经取消，1已经处理
                if (bean.getStatus() == -1) {
                    holder.setText(R.id.tv_status, "已取消");
                } else if (bean.getStatus() == 0) {
                    holder.setText(R.id.tv_status, "待处理");
                } else {
                    holder.setText(R.id.tv_status, "已处理");
                }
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
        // Treats the first request made above as a refresh, so its result replaces the empty list.
        // pageState is otherwise 0, which matches neither branch in getWithDrawManaerSuccess.
        pageState = PageStateIsRefreshing;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("提现管理");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Makes the title bar as tall as the status bar plus 45 dp. The status bar is transparent,
        // so the title content sits below it.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = BaseActivity.getStatusBarHeight() + DensityUtil.dip2px(this, 45);
        rlTitle.setLayoutParams(linearParams);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getWithDrawManaerSuccess(List<WithDrawManagerBean.DataBean.ItemsBean> items) {
        // Refresh results replace the list and load-more results are appended. Each branch ends
        // the matching loading indicator.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int page) {
        totalPage = page;
    }
}
