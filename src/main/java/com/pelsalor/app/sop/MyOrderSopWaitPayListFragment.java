/*
 * Shows a paged, pull-to-refresh list of SOP orders for the order state passed in the arguments,
 * fetched through MyOrderSopWaitPayPresenter. initView binds the views, copies the state into type
 * and registers with EventBus. initData then creates the presenter, requests page 1, builds the
 * two-level adapter over inforList and wires the refresh and load-more gestures. The presenter
 * answers through the IMyOrderSopListView callbacks, with pageState choosing between replacing and
 * appending, and a failed load-more steps curPage back.
 */
package com.pelsalor.app.sop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.MyOrderSopBean;
import com.pelsalor.app.sop.presenter.MyOrderSopWaitPayPresenter;
import com.pelsalor.app.sop.view.IMyOrderSopListView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the list, the views and the paging counters shared by the gestures and the presenter
 * callbacks.
 */
public class MyOrderSopWaitPayListFragment extends BaseFragment implements IMyOrderSopListView {
    public static final String ORDER_STATE = "order_state";
    private MyOrderSopWaitPayPresenter myOrderSopPresenter;
    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private List<MyOrderSopBean.DataBean.ItemsBeanX> inforList;
    private CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX> mAdapter;
    /**
     * Has no initial value, so it stays null when the arguments carry no ORDER_STATE.
     */
    private String type;
    /**
     * curPage is the 1-based page last requested; totalPage is 0 until setTotalPage is called.
     */
    private int curPage = 1, totalPage = 0;
    /**
     * Values for pageState; onFailed also uses 0 to mean that no request is pending.
     */
    private final int PageStateIsRefreshing = 1, PageStateIsLoadMoreing = 2;
    private int pageState;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Requests page curPage of the current type; replies come back through the callbacks below.
     */
    private void getData() {
        myOrderSopPresenter.getSopOrderListData(type, curPage);
    }
    /**
     * Moves to the next page and requests it. If that page equals totalPage, the footer is marked
     * finished immediately; for example, with totalPage 2 the first swipe asks for page 2 and ends
     * load-more.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }
    /**
     * Puts the order state into the arguments, where initView reads it back.
     */
    public static MyOrderSopWaitPayListFragment newInstance(String order_state) {
        MyOrderSopWaitPayListFragment fragment = new MyOrderSopWaitPayListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATE, order_state);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {

    }
    /**
     * Resets to page 1 and clears the footer's no-more-data flag before the reply arrives.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }
    /**
     * A refresh clears the list and the RecyclerView's children before adding the page; a
     * load-more appends. Both redraw through notifyDataSetChanged on the list object the adapter
     * was built with. With pageState 0, the page is ignored.
     */
    @Override
    public void getOrderDataSuccess(List<MyOrderSopBean.DataBean.ItemsBeanX> inforList) {
        if (pageState == PageStateIsRefreshing) {
            this.inforList.clear();
            mRvInformation.removeAllViews();
            this.inforList.addAll(inforList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            this.inforList.addAll(inforList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void orderShipSuccess() {

    }

    @Override
    public void cancelExpressOrderSuccess() {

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
    /**
     * Unlike initView, this method creates the presenter and then requests page 1 with the type
     * read from the arguments. It creates the list and the adapter after that request, and sets
     * pageState to refreshing last.
     */
    @Override
    protected void initData() {
        myOrderSopPresenter = new MyOrderSopWaitPayPresenter(this);
        myOrderSopPresenter.getSopOrderListData(type, curPage);
        inforList = new ArrayList<>();

        // One row per order, showing totals, the nested products and an optional status label.
        mAdapter = new CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_sop_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX order, int position) {
                holder.setText(R.id.tv_total_price,"¥"+order.getSumProductCost());
                holder.setText(R.id.tv_count,"共"+order.getCount()+"件");
                RecyclerView rvAuction = holder.getView(R.id.rv_auction);
                // Each binding gives the nested RecyclerView a new layout manager and a new
                // adapter for this order's items.
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
                rvAuction.setAdapter(new CommonAdapter< MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, order.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean bean, int p) {
                        // Loads the product photo from the image server with fixed 400x400 size
                        // parameters, showing a placeholder until it arrives.
                        Glide.with(mContext)
                                .load(RetrofitHelper.releaseImageServer + bean.getProductPhoto()+"?w=400&h=400")
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                                .into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name,bean.getProductName());
                        // The number line repeats the product summary after the number, and the
                        // next line shows the summary again on its own.
                        holder.setText(R.id.tv_number,"编号："+bean.getProductNumber()+"，"+bean.getProductSummary());
                        holder.setText(R.id.tv_summary,bean.getProductSummary());
                        holder.setText(R.id.tv_price,"¥"+bean.getProductPrice());
                        // Only the last product of the order, at position size minus 1, has its
                        // divider hidden.
                        if (p == order.getItems().size() - 1) {
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                        // A product tap passes only the product's order id to the detail screen,
                        // without tracking fields.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bean.getOrderId());
                                startActivity(MySopOrderDetailActivity.class,bundle);
                            }
                        });
                    }
                });
                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                // The label text is set only when both status and pay status are "0"; otherwise
                // setText is not called for it in this method.
                if ("0".equals(order.getStatus()) && "0".equals(order.getPayStatus())) {
                    tv_status.setText("未支付");
                }
                // An order tap opens the detail screen with the order's own id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", order.getId());
                        startActivity(MySopOrderDetailActivity.class, bundle);
                    }
                });
            }
        };
        mRvInformation.setAdapter(mAdapter);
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

    //初始化View控件
    @Override
    protected void initView() {
        // Guards against registering the same subscriber twice, which EventBus rejects by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvInformation = findView(R.id.rv_information);
        mSrlRefresh = findView(R.id.ac_parent);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRvInformation.setLayoutManager(mLinearLayoutManager);
        // When there is no ORDER_STATE argument, type stays null and is passed to the presenter as
        // it is.
        if (getArguments() != null) {
            if (getArguments().containsKey(ORDER_STATE)) {
                type = getArguments().getString(ORDER_STATE);
                Log.e("titleParentId", type);
            }
        }
    }

    /**
     * Gives loadMore the page count it uses to detect the last page.
     */
    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
    /**
     * Unregisters to match the registration in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Shows the error as a toast. After a failed load-more it steps curPage back so the next swipe
     * asks for the same page; for example, a failed page 3 leaves curPage at 2. Setting pageState
     * to 0 makes getOrderDataSuccess ignore pages until refresh or loadMore sets it again.
     */
    @Override
    public void onFailed(String err) {
        ToastUtils.showShort(mContext,err);
        if (pageState == PageStateIsLoadMoreing) {
            --curPage;
            pageState = 0;
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information_list;
    }
}
