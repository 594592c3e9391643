/*
 * Shows the seller's return requests one page at a time, backed by inforList and mAdapter.
 * Pull-to-refresh and load-more both ask the presenter for a page through getSopBackList, and
 * pageState tells getBackListSuccess whether to replace the list or append to it. Each row turns
 * status, auditStatus, shipStatus and refundStatus into one label and lists the return's products
 * in a nested list. Tapping a row or a product opens the detail screen. Confirm receipt remembers
 * the row in mPosition before calling backReceive, so that backReceiveSuccess can mark that row
 * received.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.MyReturnBean;
import com.pelsalor.app.mine.view.IMyReturnView;
import com.pelsalor.app.sop.presenter.MySopReturnPresenter;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAcceptanceDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller's list of return requests, paged with pull-to-refresh and load-more. Uses the buyer's
 * return list layout with the seller row; a returned parcel can be confirmed as received here.
 */
public class MySopReturnActivity extends BaseActivity implements IMyReturnView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_auction_return)
    RecyclerView rvAuctionReturn;
    @BindView(R.id.ac_parent)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Backing list shared with mAdapter; it changes only in getBackListSuccess and
     * backReceiveSuccess, and each change is followed by an adapter notify.
     */
    private List<MyReturnBean.DataBean.ItemsBeanX> inforList;
    private CommonAdapter<MyReturnBean.DataBean.ItemsBeanX> mAdapter;
    private MySopReturnPresenter mySopReturnPresenter;
    /**
     * Set before each request to PageStateIsRefreshing or PageStateIsLoadMoreing;
     * getBackListSuccess drops any result that arrives while it holds another value.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Filled by the presenter through setTotalPage; while it is 0 the no-more-data check in
     * onLoadMore can never match.
     */
    private int totalPage = 0;
    /**
     * Last requested page, counted from 1: reset to 1 on refresh and raised by one before each
     * load-more request.
     */
    private int curPage = 1;
    /**
     * Row whose receipt was confirmed last; backReceiveSuccess updates it.
     */
    private int mPosition;

    @Override
    public int getLayout() {
        return R.layout.activity_my_return;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
        // The status bar is made transparent above and the title bar sits under it, so its height
        // is the status bar height plus 45dp.
        layoutParams.height = BaseActivity.getStatusBarHeight() + DensityUtil.dip2px(this, 45);
        rlTitle.setLayoutParams(layoutParams);
        rvAuctionReturn.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAuctionReturn.addItemDecoration(new MarginAcceptanceDecoration(this));
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<MyReturnBean.DataBean.ItemsBeanX>(getContext(), R.layout.item_my_sop_return, inforList) {
            @Override
            protected void convert(ViewHolder viewHolder, MyReturnBean.DataBean.ItemsBeanX item, int position) {
                TextView tvStatus = viewHolder.getView(R.id.tv_status);
                TextView tvConfirmReceipt = viewHolder.getView(R.id.tv_confirm_receipt);
                // Row holders are reused, so the button is hidden on every bind; only the
                // shipStatus "3" branch shows it again.
                tvConfirmReceipt.setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_shop_name, item.getShiperName());
                viewHolder.setText(R.id.tv_auction_name, "订单号：" + item.getOrderTradeNO());
                viewHolder.setText(R.id.tv_auction_number, "退货单号：" + item.getTradeNO());
                // Same status order as the buyer's list; a parcel sent back (shipStatus "3") waits
                // for the seller to confirm receipt.
                if (TextUtils.equals("-1", item.getStatus())) {
                    tvStatus.setText("已取消");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                } else if (TextUtils.equals("1", item.getStatus())) {
                    tvStatus.setText("已完成");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_4CB64E));
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // Reached when status is neither "-1" nor "1". AuditStatus 0 means pending
                    // review, 1 means approved, and any other value means rejected. Under approval
                    // the shipStatus checks come first, so refundStatus only matters when
                    // shipStatus is not "0", "3" or "4". For example, shipStatus "2" with
                    // refundStatus "3" shows the refunded label.
                    if (item.getAuditStatus() == 0) {
                        tvStatus.setText("审核中");
                    } else if (item.getAuditStatus() == 1) {
                        if ("0".equals(item.getShipStatus())) {
                            tvStatus.setText("待退货");
                        } else if ("3".equals(item.getShipStatus())) {
                            tvStatus.setText("已退货");
                            tvConfirmReceipt.setVisibility(View.VISIBLE);
                        } else if ("4".equals(item.getShipStatus())) {
                            tvStatus.setText("已收货");
                        } else if ("3".equals(item.getRefundStatus())) {
                            tvStatus.setText("已退款");
                        } else {
                            tvStatus.setText("待退款");
                        }
                    } else {
                        tvStatus.setText("审核未通过");
                    }
                }
                RecyclerView rvAuction = viewHolder.getView(R.id.rv_auction);
                // A new layout manager and adapter are built on every bind, so the nested list
                // always shows the products of the item just bound.
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                rvAuction.setAdapter(new CommonAdapter<MyReturnBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, item.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, MyReturnBean.DataBean.ItemsBeanX.ItemsBean itemBean, int i) {
                        // Image URL is the image server base plus the photo path plus a 400x400
                        // size query; the placeholder shows until the load finishes.
                        Glide.with(mContext)
                                .load(RetrofitHelper.releaseImageServer + itemBean.getProductPhoto() + "?w=400&h=400")
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                                .into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name, itemBean.getProductName());
                        holder.setText(R.id.tv_number, "编号：" + itemBean.getProductNumber());
                        holder.setText(R.id.tv_summary, itemBean.getProductSummary());
                        holder.setText(R.id.tv_price, "¥" + itemBean.getProductPrice());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A product tap passes the product's backId as the id, while the
                                // tracking name and number still come from the enclosing return.
                                toDetail(itemBean.getBackId(), item);
                            }
                        });
                    }
                });
                viewHolder.setText(R.id.tv_total_price, "¥" + item.getTotalCost());
                // Count of product entries in the return; a null items list would throw
                // NullPointerException here.
                viewHolder.setText(R.id.tv_count, item.getItems().size() + "");
                tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is captured when the row is bound and stored for
                        // backReceiveSuccess; item.getId() is the return's own id.
                        mPosition = position;
                        mySopReturnPresenter.backReceive(item.getId());
                    }
                });
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row itself opens the detail screen with the return's id
                        // rather than a product's backId.
                        toDetail(item.getId(), item);
                    }
                });
            }
        };
        rvAuctionReturn.setAdapter(mAdapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageState = PageStateIsLoadMoreing;
                curPage++;
                // Example: with totalPage 3, the first load-more asks for page 2 and the second
                // for page 3. On that second request the footer is marked as having no more data
                // as soon as the call is made, not when the response arrives.
                mySopReturnPresenter.getSopBackList(curPage);
                if (curPage == totalPage) {
                    mSrlRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageState = PageStateIsRefreshing;
                curPage = 1;
                mySopReturnPresenter.getSopBackList(curPage);
                // Clears a no-more-data mark left by an earlier load-more, so paging works again
                // after a refresh.
                mSrlRefresh.setNoMoreData(false);
            }
        });
        // The first page is handled as a refresh, so its results replace the still-empty list.
        pageState = PageStateIsRefreshing;
        // The presenter loads page 1 as soon as it is built, so the list must be ready first.
        mySopReturnPresenter = new MySopReturnPresenter(this);
    }

    /**
     * Packs the given id and the return's tracking name and number under the keys "id",
     * "trackName" and "trackNO".
     */
    private void toDetail(String id, MyReturnBean.DataBean.ItemsBeanX item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("trackName", item.getTrackingName());
        bundle.putString("trackNO", item.getTrackingNO());
        startActivity(MySopReturnDetailActivity.class, bundle);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getBackListSuccess(List<MyReturnBean.DataBean.ItemsBeanX> items) {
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
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void backReceiveSuccess() {
        inforList.get(mPosition).setShipStatus("4");
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onFailed(String msg) {
        // Shows the presenter's message as a short toast.
        ToastUtils.showShort(this, msg);
    }
}
