package com.pelsalor.app.home;

import android.graphics.Color;
import android.os.Bundle;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AlbumDetailListActivity;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.model.MessageDetailBean;
import com.pelsalor.app.home.presenter.MessageDetailPresenter;
import com.pelsalor.app.home.view.IMessageDetailView;
import com.pelsalor.app.mine.ApplicationInInfoActivity;
import com.pelsalor.app.mine.MyOrderDetailActivity;
import com.pelsalor.app.mine.MyReturnDetailActivity;
import com.pelsalor.app.mine.NoBalanceAuctionActivity;
import com.pelsalor.app.mine.SettleBackListActivity;
import com.pelsalor.app.mine.WithDrawRecordActivity;
import com.pelsalor.app.sop.AlbumManagerActivity;
import com.pelsalor.app.sop.MyOrderSopActivity;
import com.pelsalor.app.sop.MySopActivity;
import com.pelsalor.app.sop.MySopReturnActivity;
import com.pelsalor.app.sop.SettledRecordActivity;
import com.pelsalor.app.sop.SingleAuctionManagerActivity;
import com.pelsalor.app.sop.WithDrawManagerActivity;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one category of notice messages, chosen by the "role" and "cat" strings in the launching
 * bundle, as a paged list with pull-to-refresh and load-more.
 */
public class MessageDetailActivity extends BaseActivity implements IMessageDetailView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private String mTitle;
    private String mCat;
    private String mRole;
    private MessageDetailPresenter messageDetailPresenter;
    private List<MessageDetailBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<MessageDetailBean.DataBean.ItemsBean> mAdapter;
    //当前加载页的下标
    private int curPage = 1;
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private int pageState;

    @Override
    public void onFailed(String error) {
        if (pageState == PageStateIsLoadMoreing && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(this, error);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (getIntent().getBundleExtra("bundle") != null) {
            mTitle = getIntent().getBundleExtra("bundle").getString("title");
            mCat = getIntent().getBundleExtra("bundle").getString("cat");
            mRole = getIntent().getBundleExtra("bundle").getString("role");

        }
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        // "#00ffffff" has alpha 00, so this is a fully transparent status bar.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // Makes the title bar 45dp tall plus the status bar height, because the status bar is made
        // transparent above and the bar draws under it.
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();

        rlTitle.setLayoutParams(layoutParams);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        messageDetailPresenter = new MessageDetailPresenter(this);
        // The request starts before inforList and mAdapter are built, so this relies on the
        // presenter answering asynchronously; a synchronous reply would hit a null list in
        // getNoticeMessagesSuccess.
        getData();
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<MessageDetailBean.DataBean.ItemsBean>(this, R.layout.item_invest_message, inforList) {

            @Override
            protected void convert(ViewHolder holder, final MessageDetailBean.DataBean.ItemsBean item, int position) {
                // Assumes createdTime has at least 16 characters laid out as yyyy?MM?dd?HH:mm;
                // e.g. "2020-03-05 14:30:00" shows as 2020年03月05日14:30. A shorter or null value
                // throws here.
                holder.setText(R.id.tv_time,
                        item.getCreatedTime().substring(0, 4) + "年" +
                                item.getCreatedTime().substring(5, 7) + "月" +
                                item.getCreatedTime().substring(8, 10) + "日" +
                                item.getCreatedTime().substring(11, 16));
                holder.setText(R.id.tv_content, item.getContent());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(item.getTargetType(), item.getTargetId());
                    }
                });
            }

        };
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(mAdapter);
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
        // pageState is set after the first request has been sent, so the first page's reply is
        // treated as a refresh only because the answer comes later.
        pageState = PageStateIsRefreshing;
    }

    private void getData() {
        messageDetailPresenter.getNoticeMessages(mRole, mCat, curPage);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        // Compares against totalPage as it was before this page's reply arrives; with totalPage
        // still 0 the no-more-data footer never shows from here.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Clears the no-more-data state that an earlier load-more may have set, so paging works
        // again after going back to page 1.
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * Routes a tapped message by role, then cat, then targetType. Role "0", "1" and anything else
     * each handle their own set of cat values; an unmatched cat does nothing. A null mCat throws
     * in the string switch.
     */
    private void startActivity(String targetType, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        if (TextUtils.equals("0", mRole)) {
            switch (mCat) {
                case "0":
                    if (TextUtils.equals("auction", targetType)) {
                        startActivity(AuctionDetailActivity.class, bundle);
                    } else if (TextUtils.equals("album", targetType)) {
                        startActivity(AlbumDetailListActivity.class, bundle);
                    } else {
                        // The fallback for role "0", cat "0" opens a screen without passing the
                        // id.
                        startActivity(NoBalanceAuctionActivity.class, null);
                    }
                    break;
                case "1":
                    if (TextUtils.equals("order", targetType)) {
                        startActivity(MyOrderDetailActivity.class, bundle);
                    } else {
                        startActivity(MyReturnDetailActivity.class, bundle);
                    }
                    break;
                case "2":
                    if (TextUtils.equals("auction", targetType)) {
                        startActivity(AuctionDetailActivity.class, bundle);
                    } else {
                        startActivity(AlbumDetailListActivity.class, bundle);
                    }
                    break;
                case "3":
                    startActivity(ApplicationInInfoActivity.class, null);
                    break;
            }
        } else if (TextUtils.equals("1", mRole)) {
            switch (mCat) {
                case "0":
                    if (TextUtils.equals("auction", targetType)) {
                        startActivity(AuctionDetailActivity.class, bundle);
                    } else if (TextUtils.equals("shopauctionlist", targetType)) {
                        startActivity(SingleAuctionManagerActivity.class, null);
                    } else {
                        startActivity(AlbumManagerActivity.class, null);
                    }
                    break;
                case "1":
                    if (TextUtils.equals("shoporderlist", targetType)) {
                        startActivity(MyOrderSopActivity.class, null);
                    } else {
                        // Only this branch tags the bundle with from=sop, next to the id.
                        bundle.putString("from","sop");
                        startActivity(MySopReturnActivity.class, bundle);
                    }
                    break;
                case "3":
                    if (TextUtils.equals("shop", targetType)) {
                        startActivity(MySopActivity.class, null);
                    } else if (TextUtils.equals("shopsettlelist", targetType)) {
                        startActivity(SettledRecordActivity.class, null);
                    }else {
                        startActivity(WithDrawManagerActivity.class, null);
                    }
                    break;
            }

        } else {
            switch (mCat) {
                case "0":
                    startActivity(AuctionDetailActivity.class, bundle);
                    break;
                case "3":
                    if(TextUtils.equals("suppliersettlelist",targetType)){
                        startActivity(SettleBackListActivity.class, null);
                    }else{
                        startActivity(WithDrawRecordActivity.class, null);
                    }

                    break;
            }
        }

    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    /**
     * A refresh replaces the list and a load-more appends to it. Any other pageState drops the
     * result.
     */
    @Override
    public void getNoticeMessagesSuccess(List<MessageDetailBean.DataBean.ItemsBean> itemsBeans) {
        // 刷新
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(itemsBeans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            //加载更多
            inforList.addAll(itemsBeans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }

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
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }
}
