/*
 * Shows the user's withdrawal records in a list with pull-to-refresh and load-more paging through
 * WithDrawRecordPresenter. curPage, totalPage and pageState are shared between the gesture
 * handlers and the presenter callbacks: refresh and loadMore set pageState before requesting a
 * page, and setWithDrawRecordSuccess uses it to decide whether to replace or append. onFailed
 * rolls back the page counter after a failed load-more, and setTotalPage supplies the count used
 * to stop paging.
 */
package com.pelsalor.app.mine;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.WithDrawRecordBean;
import com.pelsalor.app.mine.presenter.WithDrawRecordPresenter;
import com.pelsalor.app.mine.view.IWithDrawRecordView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivity extends BaseActivity implements IWithDrawRecordView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private List<WithDrawRecordBean.DataBean.ItemsBean> inforList;
    private WithDrawRecordPresenter withDrawRecordPresenter;
    private CommonAdapter<WithDrawRecordBean.DataBean.ItemsBean> mAdapter;
    /**
     * 1-based page number of the last page requested; advanced before a load-more request and
     * rolled back if it fails.
     */
    private int curPage = 1;
    /**
     * 0 until setTotalPage runs, so loadMore cannot match it and never marks the end before a
     * total is known.
     */
    private int totalPage = 0;

    /**
     * Tells the shared success and failure callbacks which gesture started the current request.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    private void getData() {
        withDrawRecordPresenter.getWithdrawList(curPage);
    }
    /**
     * The page is bumped before requesting, and the end is marked as soon as the requested page
     * equals the total: with totalPage 3 and curPage 2, a pull asks for page 3 and the footer is
     * set to no-more at once.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();

        if (curPage == totalPage) {
            //结束上拉加载更多并且没有更多数据
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Clears a no-more state left by earlier paging so load-more works again after a refresh.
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
        return R.layout.activity_with_draw_record;
    }

    @Override
    public void initData() {
        // The adapter keeps this same list, so later loads change it in place and call
        // notifyDataSetChanged rather than swapping lists.
        inforList = new ArrayList<>();
        withDrawRecordPresenter = new WithDrawRecordPresenter(this);
        mAdapter = new CommonAdapter<WithDrawRecordBean.DataBean.ItemsBean>(this, R.layout.item_with_draw_record, inforList) {
            @Override
            protected void convert(ViewHolder holder, final WithDrawRecordBean.DataBean.ItemsBean item, int position) {
                // Shows only the last four characters of the card number, so the number must be at
                // least four characters long.
                holder.setText(R.id.tv_bank, "转入账户-" + item.getBankName() +  "(" + item.getCardNO().substring(item.getCardNO().length()-4) + ")");
                holder.setText(R.id.tv_amount, "¥" + item.getWithdrawCost());
                // Keeps the first 16 characters of the timestamp, date through minutes, and turns
                // the T separator into a space.
                holder.setText(R.id.tv_time, item.getCreatedTime().substring(0, 16).replace("T", " "));
                TextView status = holder.getView(R.id.tv_status);
                // Status -1 is cancelled in grey, 0 is pending in the primary colour, and any
                // other value is shown as processed in green.
                if (item.getStatus() == -1) {
                    status.setText("已取消");
                    status.setTextColor(getResources().getColor(R.color.color_999999));
                } else if (item.getStatus() == 0) {
                    status.setText("待处理");
                    status.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    status.setText("已处理");
                    status.setTextColor(getResources().getColor(R.color.color_43BF3A));
                }
            }
        };
        rvRecord.setAdapter(mAdapter);

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) { //加载更多
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) { //刷新
                refresh();
            }
        });
        // Starts in the refreshing state so a response arriving before any pull gesture replaces
        // the list rather than appending.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //设置toolbar高度
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        ps.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(ps);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        // Undoes the increment from loadMore so the next pull asks for the same page: a failed
        // request for page 3 sets curPage back to 2.
        if (pageState == PageStateIsLoadMoreing && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setTotalPage(int total) {
        totalPage = total;
    }

    @Override
    public void setWithDrawRecordSuccess(List<WithDrawRecordBean.DataBean.ItemsBean> data) {
        // A refresh replaces the list and a load-more appends; a response with neither state set
        // is ignored.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(data);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(data);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }

    }
}
