/*
 * Shows a paged, pull-to-refresh list of orders for the given state, and lets the user move each
 * matching order through booking a courier pickup, cancelling it, rebooking and confirming
 * shipment. Row taps and buttons store the row in mPosition, and sometimes mId and
 * mMakeTrackingCount, then call MyOrderSopWaitShipPresenter or open another screen. The outcome
 * comes back later through presenter callbacks or EventBus events, which act on those stored
 * fields. Paging works by refresh and loadMore setting pageState and curPage before each request;
 * getOrderDataSuccess then replaces or appends to inforList, and onFailed undoes a failed page
 * advance. The fragment subscribes to events in initView and unsubscribes in onDestroyView.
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
import com.pelsalor.app.sop.presenter.MyOrderSopWaitShipPresenter;
import com.pelsalor.app.sop.view.IMyOrderSopListView;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.CommonUseDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderSopWaitShipListFragment extends BaseFragment implements IMyOrderSopListView {

    public static final String ORDER_STATE = "order_state";

    private MyOrderSopWaitShipPresenter myOrderSopPresenter;
    private SmartRefreshLayout mSrlRefresh;
    private RecyclerView mRvInformation;
    private CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX> mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private String type;
    /**
     * curPage is the 1-based page last requested. totalPage stays 0 until the presenter calls
     * setTotalPage.
     */
    private int curPage = 1, totalPage = 0;
    private int pageState; //记住刷新or加载更多状态
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private List<MyOrderSopBean.DataBean.ItemsBeanX> inforList;

    //加载数据
    private void getData() {
        myOrderSopPresenter.getSopOrderListData(type, curPage);
    }

    //加载更多
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // The counter advances before the request. Example: with curPage 1 and totalPage 2, page 2
        // is requested, and because 2 equals totalPage the layout stops offering more pages. If
        // the request fails, onFailed moves curPage back.
        curPage++;
        getData();

        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    public static MyOrderSopWaitShipListFragment newInstance(String orderState) {
        MyOrderSopWaitShipListFragment infoFragment = new MyOrderSopWaitShipListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATE, orderState);
        infoFragment.setArguments(bundle);
        return infoFragment;
    }

    //刷新
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Clears the no-more-data flag, so pulling up to load works again after a reload.
        mSrlRefresh.setNoMoreData(false);
    }

    private List<Object> orderObject = new ArrayList<>();

    /**
     * Holds the most recent confirmation dialog. A new one is built on each tap of tv_sure.
     */
    private CommonUseDialog commonUseDialog;

    /**
     * Row index of the last order whose row or button was tapped. The events and presenter
     * callbacks below all act on this index, so it must be set before the action that leads to
     * them.
     */
    private int mPosition;
    /**
     * Order id that the "deliver" event hands to the presenter for shipping. It is set only by the
     * tv_sure handler.
     */
    private String mId;
    /**
     * Copy of the tapped order's pickup booking count, taken before the action.
     * cancelExpressOrderSuccess increments it.
     */
    private int mMakeTrackingCount;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if ("place".equals(event.getCode())) {
            // A "place" event marks the stored row as having a pickup booked, so its next bind
            // shows tv_sure and tv_set_order instead of the booking buttons.
            inforList.get(mPosition).setIsMakeTracking(true);
            mAdapter.notifyItemChanged(mPosition);
            mAdapter.notifyItemRangeChanged(mPosition, 1, 1);
        }
        if ("deliver".equals(event.getCode())) {
            // "deliver" is the code given to the confirmation dialog built in the tv_sure handler.
            // Shipping uses the id stored there, and success arrives in orderShipSuccess.
            myOrderSopPresenter.orderShip(mId);
        }
        if ("shipSuccess".equals(event.getCode())) {
            // Removing a row shifts later rows up, and the range notification rebinds them so the
            // position each click handler captured in convert is correct again. Example: with 5
            // rows, removing index 1 leaves 4 rows and rebinds indexes 1 to 3, a count of 3.
            inforList.remove(mPosition);
            mAdapter.notifyItemRemoved(mPosition);
            mAdapter.notifyItemRangeChanged(mPosition, inforList.size() - mPosition);
        }
    }

    @Override
    public void cancelExpressOrderSuccess() {
        ToastUtils.showShort(mContext, "取消下单成功！");
        // Clearing the flag while raising the count above 0 makes the next bind show
        // tv_set_order_re instead of tv_set_order_door. Example: a count of 0 stored at tap time
        // becomes 1 here.
        inforList.get(mPosition).setIsMakeTracking(false);
        inforList.get(mPosition).setMakeTrackingCount(++mMakeTrackingCount);
        mAdapter.notifyItemChanged(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, 1, 1);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information_list;
    }

    @Override
    protected void initView() {
        // The check stops a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvInformation = (RecyclerView) findView(R.id.rv_information);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.ac_parent);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRvInformation.setLayoutManager(mLinearLayoutManager);


        if (getArguments() != null && getArguments().containsKey(ORDER_STATE)) {
            type = getArguments().getString(ORDER_STATE);
            Log.e("titleParentId", type);
        }
    }

    @Override
    protected void initData() {
        myOrderSopPresenter = new MyOrderSopWaitShipPresenter(this);
        // This does the same as getData(). The first page request goes out before inforList and
        // the adapter are created.
        myOrderSopPresenter.getSopOrderListData(type, curPage);
        inforList = new ArrayList<>();
        // The adapter is built over inforList itself, so the event handlers and callbacks edit
        // that list by index and then notify the adapter.
        mAdapter = new CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_sop_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX myOrderSopBean, int position) {
                holder.setText(R.id.tv_total_price, "¥" + myOrderSopBean.getSumProductCost());
                holder.setText(R.id.tv_count, "共" + myOrderSopBean.getCount() + "件");
                RecyclerView rvAuction = holder.getView(R.id.rv_auction);
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                rvAuction.setAdapter(new CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, myOrderSopBean.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean orderInfoBean, int position) {
                        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + orderInfoBean.getProductPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name, orderInfoBean.getProductName());
                        holder.setText(R.id.tv_number, "编号：" + orderInfoBean.getProductNumber() + "，" + orderInfoBean.getProductSummary());
                        holder.setText(R.id.tv_summary, orderInfoBean.getProductSummary());
                        holder.setText(R.id.tv_price, "¥" + orderInfoBean.getProductPrice());

                        if (position == myOrderSopBean.getItems().size() - 1) {
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // A product tap passes the product's order id and, unlike the row
                                // tap, does not update mPosition.
                                bundle.putString("id", orderInfoBean.getOrderId());
                                startActivity(MySopOrderDetailActivity.class, bundle);
                            }
                        });
                    }
                });
                TextView tvStatus = holder.getView(R.id.tv_status);
                TextView tvSetOrder = holder.getView(R.id.tv_set_order);
                TextView tvSetOrderRe = holder.getView(R.id.tv_set_order_re);
                TextView tvSetOrderDoor = holder.getView(R.id.tv_set_order_door);
                TextView tvSure = holder.getView(R.id.tv_sure);

                // The buttons are set up only for status "0", payStatus "1" and shipStatus "0".
                // For other combinations, their visibility is left as the layout or a previous
                // bind set it.
                if ("0".equals(myOrderSopBean.getStatus()) && "1".equals(myOrderSopBean.getPayStatus()) && "0".equals(myOrderSopBean.getShipStatus())) {
                    tvStatus.setText("未发货");
                    // Exactly one set of actions is shown. With a pickup booked, confirm and
                    // cancel appear. With none booked and count 0, only the first booking appears.
                    // Otherwise, only rebooking appears.
                    if (myOrderSopBean.isIsMakeTracking()) {
                        tvSure.setVisibility(View.VISIBLE);
                        tvSetOrderRe.setVisibility(View.GONE);
                        tvSetOrderDoor.setVisibility(View.GONE);
                        tvSetOrder.setVisibility(View.VISIBLE);
                    } else {
                        if (myOrderSopBean.getMakeTrackingCount() == 0) {
                            tvSetOrderDoor.setVisibility(View.VISIBLE);
                            tvSure.setVisibility(View.GONE);
                            tvSetOrder.setVisibility(View.GONE);
                            tvSetOrderRe.setVisibility(View.GONE);
                        } else {
                            tvSetOrderRe.setVisibility(View.VISIBLE);
                            tvSure.setVisibility(View.GONE);
                            tvSetOrder.setVisibility(View.GONE);
                            tvSetOrderDoor.setVisibility(View.GONE);
                        }
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recording the row here lets a later "place" or "shipSuccess" event act
                        // on this order.
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", myOrderSopBean.getId());
                        startActivity(MySopOrderDetailActivity.class, bundle);
                    }
                });

                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        mId = myOrderSopBean.getId();
                        // The dialog carries the code "deliver", the same code the event handler
                        // reacts to by shipping mId.
                        commonUseDialog = new CommonUseDialog(mContext, "确定快递员已经拿走作品了？", "", "deliver").build();
                        commonUseDialog.show();
                    }
                });

                tvSetOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMakeTrackingCount = myOrderSopBean.getMakeTrackingCount();
                        mPosition = position;
                        // The result comes back in cancelExpressOrderSuccess, which reads the
                        // mPosition and mMakeTrackingCount set just above.
                        myOrderSopPresenter.cancelExpressOrder(myOrderSopBean.getId());
                    }
                });

                tvSetOrderRe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMakeTrackingCount = myOrderSopBean.getMakeTrackingCount();
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", myOrderSopBean.getId());
                        // This button and tv_set_order_door both open OrderPlaceActivity with the
                        // order id. They differ only in the type extra: "replace" here and "place"
                        // below.
                        bundle.putString("type", "replace");
                        startActivity(OrderPlaceActivity.class, bundle);
                    }
                });

                tvSetOrderDoor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMakeTrackingCount = myOrderSopBean.getMakeTrackingCount();
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "place");
                        bundle.putString("id", myOrderSopBean.getId());
                        startActivity(OrderPlaceActivity.class, bundle);
                    }
                });

            }
        };
        mRvInformation.setAdapter(mAdapter);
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
        // getOrderDataSuccess replaces the list only while pageState equals PageStateIsRefreshing,
        // so this sets responses handled from here on to be treated as a first load.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
        // A failed load-more moves curPage back one page, so the next pull asks for the same page
        // again. Setting pageState to 0 makes getOrderDataSuccess ignore responses until a mode is
        // set again. Example: curPage 3 returns to 2, and the next loadMore asks for page 3 again.
        if (pageState == PageStateIsLoadMoreing) {
            --curPage;
            pageState = 0;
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

    @Override
    public void getOrderDataSuccess(List<MyOrderSopBean.DataBean.ItemsBeanX> orderSopBeanList) {
        if (pageState == PageStateIsRefreshing) { //下拉刷新
            inforList.clear();
            mRvInformation.removeAllViews();
            inforList.addAll(orderSopBeanList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) { //加载更多
            inforList.addAll(orderSopBeanList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
            // Reset to 0 after appending, so getOrderDataSuccess does nothing with further
            // responses until refresh or loadMore sets a mode again.
            pageState = 0;
        }
    }

    @Override
    public void orderShipSuccess() {
        ToastUtils.showShort(mContext, "发货成功！");
        // Removes the shipped order at mPosition and rebinds the rows after it, the same way the
        // "shipSuccess" event does.
        inforList.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, inforList.size() - mPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setTotalPage(int totalPage) {
        // Only loadMore reads this value, to decide when to flag that there is no more data.
        this.totalPage = totalPage;
    }
}
