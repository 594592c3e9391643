/*
 * Shows the user's deposit records as a paged list with pull-to-refresh and load-more, next to a
 * balance amount. Both are fed by MarginRecordPresenter through IMarginRecordView callbacks.
 * initData requests page 1 and then builds the list and adapter. pageState decides what an
 * arriving page does: in refreshing mode it replaces the rows, and in load-more mode it appends
 * them and advances curPage. refresh and loadMore set pageState before each request, and
 * setTotalPage supplies the page count that loadMore compares against.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.pelsalor.app.mine.model.MarginRecordBean;
import com.pelsalor.app.mine.presenter.MarginRecordPresenter;
import com.pelsalor.app.mine.view.IMarginRecordView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAccountDetailDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <b> 保证金记录页 </b>
 */
public class MarginRecordActivity extends BaseActivity implements IMarginRecordView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_cash_flow)
    RecyclerView rvCashFlow;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    protected final String TAG = getClass().getSimpleName();
    private CommonAdapter<MarginRecordBean.DataBean.ItemsBean> mAdapter;
    private List<MarginRecordBean.DataBean.ItemsBean> inforList;
    private MarginRecordPresenter marginRecordPresenter;
    /**
     * The last page that has been applied to the list; it starts at 1 to match the first request
     * in initData.
     */
    private int curPage = 1;//当前页
    /**
     * Set by the presenter through setTotalPage and 0 until then.
     */
    private int totalPage = 0;//总页数
    /**
     * Mode constants for pageState; each response is handled according to the mode set by the
     * latest refresh or loadMore.
     */
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * getDepositsSuccess drops a response that arrives while pageState matches neither mode;
     * initData sets it to refreshing at its end.
     */
    private int pageState;//页面状态

    @Override
    public int getLayout() {
        return R.layout.activity_margin_record;
    }

    @Override
    public void initData() {
        marginRecordPresenter = new MarginRecordPresenter(this);
        marginRecordPresenter.getDeposits(curPage);
        inforList = new ArrayList<>();
        // Each row's label depends on the type code: "23" and "1" each get their own fixed prefix
        // before the object name, and any other type shows the name alone.
        mAdapter = new CommonAdapter<MarginRecordBean.DataBean.ItemsBean>(getContext(), R.layout.item_margin_record, inforList) {
            @Override
            protected void convert(ViewHolder viewHolder, MarginRecordBean.DataBean.ItemsBean item, int position) {
                if ("23".equals(item.getType())) {
                    viewHolder.setText(R.id.tv_type, "艺术银行提货-" + item.getObjectName());
                } else if ("1".equals(item.getType())) {
                    viewHolder.setText(R.id.tv_type, "投资-" + item.getObjectName());
                } else {
                    viewHolder.setText(R.id.tv_type, item.getObjectName());
                }
                viewHolder.setText(R.id.tv_money, "¥" + item.getAmount());
                // Keeps the first 16 characters of the timestamp and swaps the T for a space, so a
                // value shaped yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd HH:mm.
                viewHolder.setText(R.id.tv_time, item.getCreatedTime().substring(0, 16).replace("T", " "));
                // The back-amount label and value are hidden together when backAmount is empty or
                // exactly "0"; otherwise both are shown with a ¥ prefix.
                if (TextUtils.isEmpty(item.getBackAmount()) || "0".equals(item.getBackAmount())) {
                    viewHolder.getView(R.id.tv_back_left).setVisibility(View.GONE);
                    viewHolder.getView(R.id.tv_back_money).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.tv_back_left).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_back_money).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_back_money, "¥" + item.getBackAmount());
                }
                // The fine amount follows the same rule, with tv_fm_left and tv_fm_money shown or
                // hidden as a pair.
                if (TextUtils.isEmpty(item.getFineAmount()) || "0".equals(item.getFineAmount())) {
                    viewHolder.getView(R.id.tv_fm_left).setVisibility(View.GONE);
                    viewHolder.getView(R.id.tv_fm_money).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.tv_fm_left).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_fm_money).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_fm_money, "¥" + item.getFineAmount());
                }
            }
        };
        rvCashFlow.setAdapter(mAdapter);
        // Both gestures go through refresh or loadMore, which set pageState before requesting, so
        // the response lands in the right branch.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        ViewGroup.MarginLayoutParams linearParams = new ConstraintLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title height is the status-bar height plus 45 dp in pixels, which keeps the title
        // row below the transparent status bar.
        linearParams.height = getStatusBarHeight() + DensityUtil.dip2px(this, 45);// 控件的高强制设成45
        rlTitle.setLayoutParams(linearParams);
        rvCashFlow.setLayoutManager(new LinearLayoutManager(MarginRecordActivity.this));
        rvCashFlow.addItemDecoration(new MarginAccountDetailDecoration(this));
    }

    @OnClick({R.id.iv_back, R.id.iv_help})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_help://跳转保证金规则页面
                Bundle bundle = new Bundle();
                bundle.putString("title", "保证金说明");
                // A fixed document id, sent to HelpDetailActivity along with the title.
                bundle.putString("id", "6qb8gh4kr5s2ga90");
                startActivity(HelpDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    /**
     * The refresh branch clears the old rows before adding, so pulling down repeatedly does not
     * duplicate entries.
     */
    @Override
    public void getDepositsSuccess(List<MarginRecordBean.DataBean.ItemsBean> list) {
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            curPage = curPage + 1;
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void getUserDepositBalanceSuccess(String balance) {
        tvAmount.setText("¥" + balance);
    }

    /**
     * 刷新页面数据
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;//当前页
        marginRecordPresenter.getDeposits(1);
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // The next page is requested first; the page counter only advances once it arrives.
        marginRecordPresenter.getDeposits(curPage + 1);
        // Stops further loading as soon as the last page is requested; for example, with curPage 2
        // and totalPage 3, page 3 is requested and then load-more is switched off.
        if (curPage + 1 == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setTotalPage(int pages) {
        totalPage = pages;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }
}
