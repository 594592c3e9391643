/*
 * Lists balance change entries page by page, showing each entry's summary, time and amount in a
 * RecyclerView inside a SmartRefreshLayout. Pull-to-refresh resets to page 1 and load-more asks
 * for the next page number, both through the presenter, which receives this activity as its view.
 * Replies arrive through setBalance. pageState is set just before each request and decides whether
 * the reply replaces or extends inforList. setTotalPage stores the page count that loadMore
 * compares against to stop paging.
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
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.SupplierBalanceAccountBean;
import com.pelsalor.app.mine.presenter.SupplierBalanceAccountPresenter;
import com.pelsalor.app.mine.view.ISupplierBalanceAccountView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAccountDetailDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SupplierBalanceAccountActivity extends BaseActivity implements ISupplierBalanceAccountView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private SupplierBalanceAccountPresenter presenter;
    /**
     * 1-based number of the last requested page. refresh resets it to 1 and loadMore raises it by
     * one.
     */
    private int curPage = 1;
    /**
     * Page count passed in through setTotalPage. It stays 0 until then, so loadMore's end check
     * cannot match before that.
     */
    private int totalPage = 0;
    /**
     * Given to mAdapter once, then only cleared or appended in place and never reassigned.
     */
    private List<SupplierBalanceAccountBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<SupplierBalanceAccountBean.DataBean.ItemsBean> mAdapter;
    /**
     * Kind of request in flight, holding one of the two constants below. setBalance reads it to
     * choose between replacing and appending.
     */
    private int pageState;

    private final int PageStateIsRefreshing = 0X0001;
    private final int PageStateIsLoadMoreing = 0X0002;


    @Override
    public int getLayout() {
        return R.layout.activity_supplier_balance_account;
    }


    @Override
    public void initData() {
        // rvAccount and mSrlRefresh are used below, so the views must already be bound by
        // initView.
        presenter = new SupplierBalanceAccountPresenter(this);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<SupplierBalanceAccountBean.DataBean.ItemsBean>(getContext(), R.layout.item_cash_flow, inforList) {
            @Override
            protected void convert(ViewHolder holder, SupplierBalanceAccountBean.DataBean.ItemsBean itemsBean, int position) {
                holder.setText(R.id.tv_type, itemsBean.getSummary());
                // Keeps the first 16 characters of changeTime and turns the 'T' separator into a
                // space, which leaves the date plus hours:minutes. A shorter value makes substring
                // throw.
                holder.setText(R.id.tv_time, itemsBean.getChangeTime().substring(0, 16).replace("T", " "));
                holder.setText(R.id.tv_money, itemsBean.getChangeAmount());
            }
        };
        rvAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAccount.setAdapter(mAdapter);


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
        // Starts in refreshing mode, so the first list that arrives replaces the empty list and
        // ends a refresh.
        pageState = PageStateIsRefreshing;

    }


    private void loadMore() {
        // The mode is set before the request so the reply gets appended.
        pageState = PageStateIsLoadMoreing;
        curPage++;
        presenter.getSupplierBalance(curPage);
        // This is checked after the increment. With totalPage 3, moving from page 2 to 3 sends the
        // request and at once shows the no-more-data footer, so a fourth page is never requested.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        // Clears any no-more-data state left by earlier paging, so load-more works again after a
        // refresh.
        mSrlRefresh.setNoMoreData(false);
        presenter.getSupplierBalance(curPage);
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        //设置状态栏透明
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //这里重设标题栏的高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The bar is 45dp tall plus the status bar height, so it reaches behind the transparent
        // status bar. The params are rebuilt as LinearLayout.LayoutParams, which fits a
        // LinearLayout parent.
        layoutParams.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);

        rvAccount.addItemDecoration(new MarginAccountDetailDecoration(this));

    }


    @Override
    public void onFailed(String content) {
        ToastUtils.showShort(SupplierBalanceAccountActivity.this, content);
    }


    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void setBalance(List<SupplierBalanceAccountBean.DataBean.ItemsBean> list) {
        // A refresh replaces the list and ends the refresh animation. A load-more appends and ends
        // the load-more footer.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }
}
