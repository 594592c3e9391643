/*
 * Shows a paged, pull-to-refresh list of SOP orders for the order state passed in the arguments,
 * with each order row holding a nested list of its products. initView binds the views, copies the
 * state into type, registers with EventBus and builds the presenter. initData relies on those
 * fields: it requests page 1, builds the two-level adapter over inforList and wires the refresh
 * and load-more gestures. The presenter answers through the IMyOrderSopListView callbacks, and
 * pageState decides whether a returned page replaces the list or is appended to it.
 * Pull-to-refresh, load-more and the two EventBus codes all go through getData with the current
 * type and curPage.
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
import com.pelsalor.app.sop.presenter.MyOrderSopReceivedPresenter;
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
 * Holds the view, list and paging state that the gestures, the EventBus handler and the presenter
 * callbacks all share.
 */
public class MyOrderSopReceivedListFragment extends BaseFragment implements IMyOrderSopListView {
    /**
     * Argument key under which newInstance stores the order state that initView copies into type.
     */
    public static final String ORDER_STATE = "order_state";
    private MyOrderSopReceivedPresenter myOrderSopPresenter;
    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private List<MyOrderSopBean.DataBean.ItemsBeanX> inforList;
    private CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX> mAdapter;
    /**
     * Order state sent with every request; it keeps this empty default when no ORDER_STATE
     * argument is present.
     */
    private String type = "";
    /**
     * curPage is the 1-based page most recently requested; totalPage stays 0 until the presenter
     * calls setTotalPage.
     */
    private int curPage = 1, totalPage = 0;
    private final int PageStateIsRefreshing = 1, PageStateIsLoadMoreing = 2;
    /**
     * Starts at 0, which matches neither branch of getOrderDataSuccess, until initData or a
     * gesture sets it.
     */
    private int pageState;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Asks for page curPage of the current type; the result comes back through
     * getOrderDataSuccess, setTotalPage or onFailed.
     */
    private void getData() {
        myOrderSopPresenter.getSopOrderListData(type, curPage);
    }
    /**
     * Advances to the next page and requests it, then compares the page just requested with
     * totalPage without waiting for the reply. For example, with totalPage 3 the first swipe asks
     * for page 2, and the second asks for page 3 and marks the footer as having no more data right
     * away.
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
     * Stores the order state in the fragment arguments, which Android keeps when it re-creates the
     * fragment; initView reads the value back.
     */
    public static MyOrderSopReceivedListFragment newInstance(String order_state) {
        MyOrderSopReceivedListFragment fragment = new MyOrderSopReceivedListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATE, order_state);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Restarts paging at page 1 and clears the footer's no-more-data flag, so load-more works
     * again after an earlier end of list.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }
    /**
     * Runs on the main thread because the reload ends up touching views. Both event codes reload
     * the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        String code = event.getCode();
        if ("balancePay".equals(code)) {
           refresh();
        }
        if ("place".equals(code)) {
            refresh();
        }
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
     * Handles one page of orders from the presenter. A refresh empties the backing list and the
     * RecyclerView's child views before adding the page, while a load-more appends it. The adapter
     * was built on this same list object, so changing it and calling notifyDataSetChanged is what
     * redraws the rows. Any other pageState ignores the page.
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

    /**
     * Ends by setting pageState to refreshing, so the first page replaces the initially empty
     * list.
     */
    @Override
    protected void initData() {
        getData();
        inforList = new ArrayList<>();
        // Outer adapter: one row per order, showing totals, a nested product list and a status
        // label.
        mAdapter = new CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_sop_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX order, int position) {
                // Price and count are concatenated exactly as the getters return them, with a
                // fixed currency sign and fixed count wording around them.
                holder.setText(R.id.tv_total_price,"¥"+order.getSumProductCost());
                holder.setText(R.id.tv_count,"共"+order.getCount()+"件");
                RecyclerView rvAuction = holder.getView(R.id.rv_auction);
                // A new layout manager and a new adapter are set each time a row is bound, so a
                // recycled row shows the products of its current order.
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
                rvAuction.setAdapter(new CommonAdapter< MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, order.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean bean, int p) {
                        // The image URL is the image server base, then the photo path, then fixed
                        // 400x400 size query parameters; a placeholder is shown until the image
                        // loads.
                        Glide.with(mContext)
                                .load(RetrofitHelper.releaseImageServer + bean.getProductPhoto()+"?w=400&h=400")
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                                .into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name,bean.getProductName());
                        holder.setText(R.id.tv_number,"编号："+bean.getProductNumber()+"，"+bean.getProductSummary());
                        holder.setText(R.id.tv_summary,bean.getProductSummary());
                        holder.setText(R.id.tv_price,"¥"+bean.getProductPrice());
                        // Hides the divider under the order's last product. For example, with
                        // three items only position 2 matches.
                        if (p == order.getItems().size() - 1) {
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                        // Tapping a product opens the detail screen with that product's order id
                        // and the parent order's tracking name and number.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bean.getOrderId());
                                bundle.putString("trackName", order.getTrackingName());
                                bundle.putString("trackNO", order.getTrackingNO());
                                startActivity(MySopOrderDetailActivity.class,bundle);
                            }
                        });
                    }
                });
                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                // Status "0" recolours the label but gives it text only when pay status is "1" and
                // ship status is "4". Otherwise the label text is cleared.
                if ("0".equals(order.getStatus())) {
                    tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if ("1".equals(order.getPayStatus())&&"4".equals(order.getShipStatus())) {
                        tv_status.setText("已收货");
                    } else {
                        tv_status.setText("");
                    }
                } else if ("1".equals(order.getStatus())){//完成
                    tv_status.setText("交易已完成");
                    tv_status.setTextColor(getResources().getColor(R.color.color_47937F));
                } else {
                    tv_status.setText("交易已取消");
                    tv_status.setTextColor(getResources().getColor(R.color.color_717071));
                }

                // Tapping the order row opens the same detail screen, keyed by the order's own id
                // rather than a product's order id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", order.getId());
                        bundle.putString("trackName", order.getTrackingName());
                        bundle.putString("trackNO", order.getTrackingNO());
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
        // EventBus rejects a second registration of the same subscriber, so this check stops a
        // repeated initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvInformation = findView(R.id.rv_information);
        mSrlRefresh = findView(R.id.ac_parent);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRvInformation.setLayoutManager(mLinearLayoutManager);
        // When there are no arguments or no ORDER_STATE key, type keeps its empty default.
        if (getArguments() != null) {
            if (getArguments().containsKey(ORDER_STATE)) {
                type = getArguments().getString(ORDER_STATE);
                Log.e("titleParentId", type);
            }
        }
        myOrderSopPresenter = new MyOrderSopReceivedPresenter(this);
    }

    /**
     * Stores the value that loadMore compares against curPage to detect the last page.
     */
    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Unregisters to match the registration in initView, so events stop arriving once the views
     * are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only shows the error as a short toast; curPage and pageState are left unchanged.
     */
    @Override
    public void onFailed(String err) {
        ToastUtils.showShort(mContext,err);
    }
    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information_list;
    }
}
