/*
 * Shows a paged list of completed deals with pull-to-refresh and load-more, fetching each page
 * through AcceptancePresenter and taking results back through the IAcceptanceView callbacks. The
 * refresh and load-more gestures set pageState and curPage before each request.
 * setAcceptanceSuccess then reads pageState to decide whether the returned items replace or extend
 * inforList, the list that backs the adapter. initData uses views that initView binds, so initView
 * must run first.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.AcceptanceBean;
import com.pelsalor.app.mine.presenter.AcceptancePresenter;
import com.pelsalor.app.mine.view.IAcceptanceView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAcceptanceDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交界面
 */
public class AcceptanceActivity extends BaseActivity implements IAcceptanceView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ac_parent)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_auction_accept)
    RecyclerView rvAuctionAccept;
    protected final String TAG = getClass().getSimpleName();
    private AcceptancePresenter acceptancePresenter;
    private CommonAdapter<AcceptanceBean.DataBean.ItemsBean> mAdapter;
    private List<AcceptanceBean.DataBean.ItemsBean> inforList;
    /**
     * Says which kind of request the next response answers, PageStateIsRefreshing or
     * PageStateIsLoadMoreing; setAcceptanceSuccess ignores a response while this holds any other
     * value.
     */
    private int pageState;
    /**
     * 1-based number of the last page requested; refresh resets it to 1 and loadMore advances it
     * before asking.
     */
    private int curPage = 1;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Page count reported through setTotalPage; while it stays 0, curPage never equals it, so
     * loadMore never closes the footer early.
     */
    private int totalPage = 0;

    /**
     * Always asks for curPage, so callers must set curPage and pageState before calling.
     */
    private void getData() {
        acceptancePresenter.getAcceptanceList(curPage);
    }

    /**
     * Advances the page and requests it. When the new page is the last one, the footer switches to
     * no-more-data at once, before the response arrives. For example, with totalPage 3 and curPage
     * 2, a pull asks for page 3 and then blocks further load-more.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Re-enables load-more after a last page had closed it with finishLoadMoreWithNoMoreData.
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
        return R.layout.activity_acceptance;
    }

    @Override
    public void initData() {
        acceptancePresenter=new AcceptancePresenter(this);
        inforList = new ArrayList<>();
        // The adapter is built around inforList itself, so the rows follow that list after
        // notifyDataSetChanged; the list must be cleared and refilled rather than swapped for a
        // new one.
        mAdapter = new CommonAdapter<AcceptanceBean.DataBean.ItemsBean>(getContext(), R.layout.item_acceptance, inforList) {
            @Override

            protected void convert(ViewHolder holder, AcceptanceBean.DataBean.ItemsBean bean, int position) {
                // The image URL is the image server prefix from RetrofitHelper followed by the
                // item's photo path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + bean.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_number, "编号" + bean.getNumber() + "，" + bean.getSummary());
                TextView tvState = holder.getView(R.id.tv_auction_state);
                // Balance status "1" shows settled in green and "-1" shows cancelled in grey. Any
                // other value, null included, shows unsettled in the primary color; calling equals
                // on the literal keeps a null status from throwing.
                if ("1".equals(bean.getBalanceStatus())){
                    tvState.setText("已结算");
                    tvState.setTextColor(getResources().getColor(R.color.color_4CB64E));
                }else if ("-1".equals(bean.getBalanceStatus())){
                    tvState.setText("已取消");
                    tvState.setTextColor(getResources().getColor(R.color.color_999999));
                }else {
                    tvState.setText("未结算");
                    tvState.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                holder.setText(R.id.tv_auction_name,bean.getArtist()+" "+bean.getName());
                // Keeps the first 16 characters of the deal time and turns the T separator into a
                // space, so a value shaped like yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd HH:mm. A
                // string shorter than 16 characters throws StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_time,"成交时间:"+bean.getFinalTime().substring(0,16).replace("T"," "));
                holder.setText(R.id.tv_price,"¥"+bean.getPrice());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the auction detail page, passing the item's id and name under the
                        // keys id and title.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        bundle.putString("title", bean.getName());
                        startActivity(AuctionDetailActivity.class, bundle);
                    }
                });

            }
        };
        rvAuctionAccept.setAdapter(mAdapter);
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
        // Marks the first request as a refresh so its response replaces the empty list.
        pageState = PageStateIsRefreshing;
        getData();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Sets the title bar to 45dp plus the status bar height, so it reaches under the
        // transparent status bar and still keeps 45dp for its own content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rvAuctionAccept.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAuctionAccept.addItemDecoration(new MarginAcceptanceDecoration(this));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this,msg);
    }

    @Override
    public void setAcceptanceSuccess(List<AcceptanceBean.DataBean.ItemsBean> mDataBean) {
        // A refresh clears and refills the list and closes the header; a load-more appends the
        // page and closes the footer.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            rvAuctionAccept.removeAllViews();
            inforList.addAll(mDataBean);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(mDataBean);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        // Only stored here; loadMore compares it with curPage.
        this.totalPage=totalPage;
    }
}
