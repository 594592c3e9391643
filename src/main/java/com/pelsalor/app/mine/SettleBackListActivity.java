/*
 * Shows a paged list of settlement statements, where each row holds a nested list of its products
 * plus the row's totals. Pages come from the presenter through getData, and pageState decides how
 * each result is applied: a refresh replaces the list and a load-more appends to it. curPage and
 * totalPage decide when pull-up loading is switched off, and a pull-down refresh turns it back on.
 * The presenter supplies totalPage through setTotalPage.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.SettleBackListBean;
import com.pelsalor.app.mine.presenter.SettleBackListPresenter;
import com.pelsalor.app.mine.view.ISettleBackListView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SettleBackListActivity extends BaseActivity implements ISettleBackListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * A 1-based page number sent with each request.
     */
    private int curPage = 1;
    /**
     * Stays 0 until the presenter reports a page count; loadMore compares against it after
     * incrementing curPage.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;//刷新数据
    private final int PageStateIsLoadMoreing = 2;//加载更多数据
    /**
     * Set just before each request, then read by setSettleBackListSuccess to choose between
     * replacing and appending.
     */
    private int pageState;//分页加载状态

    private List<SettleBackListBean.DataBean.ItemsBeanX> inforList;
    private CommonAdapter<SettleBackListBean.DataBean.ItemsBeanX> mAdapter;
    private SettleBackListPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_settle_back_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //重设Title 的高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        params.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);

        rvAccount.setLayoutManager(new LinearLayoutManager(this));
        rvAccount.addItemDecoration(new MarginAlbumDecoration(this));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        presenter = new SettleBackListPresenter(this);
        // The adapter holds inforList itself, so later code changes that same list and calls
        // notifyDataSetChanged instead of swapping in a new list.
        mAdapter = new CommonAdapter<SettleBackListBean.DataBean.ItemsBeanX>(this, R.layout.item_settle_back, inforList) {
            @Override
            protected void convert(ViewHolder holder, SettleBackListBean.DataBean.ItemsBeanX itemsBeanX, int position) {
                holder.setText(R.id.tv_number, "结算单号：" + itemsBeanX.getId());
                holder.setText(R.id.tv_money, "¥" + itemsBeanX.getTotalCost());
                RecyclerView recyclerView = holder.getView(R.id.rv_auction);
                // A new layout manager and nested adapter are built each time a row is bound, so
                // the inner list always shows this row's items.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                CommonAdapter<SettleBackListBean.DataBean.ItemsBeanX.ItemsBean> adapter = new CommonAdapter<SettleBackListBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_settle_back_auvtion, itemsBeanX.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder1, SettleBackListBean.DataBean.ItemsBeanX.ItemsBean itemsBean, int position1) {
                        // The URL is the release image server plus the photo path with w=400 and
                        // h=400 query parameters; a placeholder shows until the image loads.
                        Glide.with(mContext).load(RetrofitHelper.releaseImageServer +
                                itemsBean.getProductPhoto() + "?w=" + 400 + "&h=" + 400).apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into((ImageView) holder1.getView(R.id.iv_auction));
                        holder1.setText(R.id.tv_name, itemsBean.getProductName());
                        holder1.setText(R.id.tv_number, "编号：" + itemsBean.getProductNumber());
                        holder1.setText(R.id.tv_price, "价格：" + itemsBean.getProductPrice());
                        // Hides the divider under the statement's last product; e.g. with 3 items,
                        // the row at position1 2 has no line.
                        if (position1 == itemsBeanX.getItems().size() - 1) {
                            holder1.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                    }
                };
                recyclerView.setAdapter(adapter);

                holder.setText(R.id.tv_total_price, "总价(" + itemsBeanX.getTotalProductCost() + ")");
                holder.setText(R.id.tv_commission_price, "佣金(" + itemsBeanX.getTotalCommissionCost() + ")");
                holder.setText(R.id.tv_tax_price, "个税(" + itemsBeanX.getTotalTaxCost() + ")");

                if (!TextUtils.isEmpty(itemsBeanX.getSettleTime())) {
                    // Keeps the first 16 characters and swaps the T for a space, so a value shaped
                    // like YYYY-MM-DDTHH:MM:SS shows as YYYY-MM-DD HH:MM.
                    holder.setText(R.id.tv_time, "结算时间：" + itemsBeanX.getSettleTime().substring(0, 16).replace("T", " "));
                } else {
                    holder.setText(R.id.tv_time, "结算时间：");
                }
            }
        };
        rvAccount.setAdapter(mAdapter);

        // Both gestures lead to getData and differ only in the page and pageState they set first.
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
        // Starts in refresh mode, so the first result replaces the list; page 1 is fetched here.
        pageState = PageStateIsRefreshing;
        this.getData();
    }


    private void getData() {
        presenter.getSupplierSettle(curPage);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // Incremented before the request so that the next page is the one fetched.
        curPage++;
        this.getData();
        // Checked right after asking for the last page; e.g. with totalPage 3, curPage goes from 2
        // to 3, page 3 is requested, and further pull-ups are turned off.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();//设置之后，将不会再触发加载事件
        }
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        // Goes back to page 1, and the no-more-data state from loadMore is cleared so pull-up
        // works again.
        curPage = 1;
        this.getData();
        mSrlRefresh.setNoMoreData(false);//恢复上拉状态
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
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
    public void setSettleBackListSuccess(List<SettleBackListBean.DataBean.ItemsBeanX> settleBackListBeans) {

        // Refresh results replace the whole list and load-more results are appended; any other
        // pageState leaves the list as it is.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(settleBackListBeans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(settleBackListBeans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int pageCount) {
        this.totalPage = pageCount;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }
}
