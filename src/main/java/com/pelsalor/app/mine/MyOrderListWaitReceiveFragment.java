/*
 * Shows one order state's orders as a paged RecyclerView, where each order card holds a nested
 * list of its products, and lets the user confirm receipt of an order. Requests go out through the
 * presenter's getOrders, and pages come back through the IMyOrderListView callbacks. pageState
 * decides whether getOrderDataSuccess replaces inforList or appends to it. mPosition is shared
 * between the click handlers, which store the tapped order's index, and setOrderReceive and the
 * EventBus subscriber, which later remove the row at that index. initData depends on initView
 * having already built inforList, read the order-state argument and created the presenter.
 */
package com.pelsalor.app.mine;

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
import com.pelsalor.app.mine.model.MyOrderBean;
import com.pelsalor.app.mine.presenter.MyOrderListWaitReceivePresenter;
import com.pelsalor.app.mine.view.IMyOrderListView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待收货
 */
public class MyOrderListWaitReceiveFragment extends BaseFragment implements IMyOrderListView {

    /**
     * Bundle key for the order-state string, which getData passes to the presenter as the type of
     * orders to fetch.
     */
    public static final String ORDER_STATE = "order_state";
    private String type;
    /**
     * Backing list handed to mAdapter by reference, so every change to it must be followed by a
     * notify call on the adapter.
     */
    private List<MyOrderBean.DataBean.ItemsBeanX> inforList;
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing and tells getOrderDataSuccess whether
     * to replace the list or append to it.
     */
    private int pageState;
    /**
     * Pages are counted from 1, and totalPage stays 0 until the presenter reports it through
     * setTotalPage.
     */
    private int curPage = 1;
    private int totalPage = 0;
    /**
     * Index in inforList of the order last tapped, read later when a row has to be removed.
     */
    private int mPosition;

    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private ImageView ivEmpty;

    private MyOrderListWaitReceivePresenter myOrderListPresenter;

    public MyOrderListWaitReceiveFragment() {
        // Required empty public constructor
    }

    //创建一个MyOrderListWaitReceiveFragment的实例，用来实例化Fragment
    public static MyOrderListWaitReceiveFragment newInstance(String order_state) {
        MyOrderListWaitReceiveFragment fragment = new MyOrderListWaitReceiveFragment();

        // Fragment arguments are restored by the framework when the fragment is re-created, which
        // a constructor parameter would not be.
        Bundle args = new Bundle();
        args.putString(ORDER_STATE, order_state);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        // The isRegistered guard matters because EventBus throws when the same subscriber is
        // registered twice, and initView can run again for a new view of the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvInformation = findView(R.id.rv_information);
        mSrlRefresh = findView(R.id.srl_refresh);
        ivEmpty = findView(R.id.iv_empty);

        inforList = new ArrayList<>();
        // When the argument is absent, type stays null and getOrders receives null.
        if (getArguments() != null && getArguments().containsKey(ORDER_STATE)) {
            type = getArguments().getString(ORDER_STATE);
            Log.e("titleParentId", type);
        }

        myOrderListPresenter = new MyOrderListWaitReceivePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so events stop arriving once the views they
        // update are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler changes the adapter. "back" and "orderPay"
     * reload from page 1. Any other code removes the order at mPosition. For example, with 5
     * orders and mPosition 2, index 2 is removed and the 2 rows that follow are rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if ("back".equals(event.getCode())) {
            refresh();
        } else if ("orderPay".equals(event.getCode())) {
            refresh();
        } else {
            inforList.remove(mPosition);
            mAdapter.notifyItemRemoved(mPosition);
            mAdapter.notifyItemRangeChanged(mPosition, inforList.size()-mPosition);
        }
    }

    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    private void getData() {
        // Always asks for the page held in curPage, so callers set curPage and pageState before
        // calling this.
        myOrderListPresenter.getOrders(type, curPage);
    }

    @Override
    protected void initData() {
        getData();
        mRvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX order, final int position) {
                holder.setText(R.id.tv_shop_name, order.getOwnerName());
                holder.setText(R.id.tv_total_price, "¥" + order.getTotalCost());
                holder.setText(R.id.tv_count, order.getCount() + "");
                RecyclerView rvAuction = holder.getView(R.id.rv_auction);
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // Copies the outer index because the inner convert's own position parameter, which
                // is the product's index, shadows it. Product clicks must record the order's row.
                final int orderPosition = position;
                // A nested adapter is built over order.getItems() on every bind, so each recycled
                // card shows the products of the order it is currently bound to.
                CommonAdapter<MyOrderBean.DataBean.ItemsBeanX.ItemsBean> itemsBeanCommonAdapter = new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, order.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX.ItemsBean bean, int position) {
                        // The image URL joins the image server base, the product photo path and a
                        // 400×400 size query, and a placeholder shows until the image loads.
                        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + bean.getProductPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name, bean.getProductName());
                        holder.setText(R.id.tv_number, "编号：" + bean.getProductNumber() + "，" + bean.getProductSummary());
                        holder.setText(R.id.tv_summary, bean.getProductSummary());
                        holder.setText(R.id.tv_price, "¥" + bean.getProductPrice());
                        // Hides the divider under the order's last product only.
                        if (position == (order.getItems().size() - 1)) {
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores the order index before opening the detail screen, so a
                                // later event can remove this order's row.
                                mPosition = orderPosition;
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bean.getOrderId());
                                bundle.putString("trackName", order.getTrackingName());
                                bundle.putString("trackNO", order.getTrackingNO());
                                startActivity(MyOrderDetailActivity.class, bundle);
                            }
                        });
                    }
                };
                rvAuction.setAdapter(itemsBeanCommonAdapter);
                TextView tvStatus = holder.getView(R.id.tv_status);
                TextView tvToCan = holder.getView(R.id.tv_to_can);
                TextView tvApplyReturn = holder.getView(R.id.tv_apply_return);
                // Reset on every bind because card views are recycled. It is shown again only for
                // status "0", pay status "1" and ship status "3".
                tvToCan.setVisibility(View.GONE);
                if ("0".equals(order.getStatus())) {
                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if ("1".equals(order.getPayStatus())) {
                        if ("3".equals(order.getShipStatus())) {
                            tvStatus.setText("待收货");
                            tvToCan.setVisibility(View.VISIBLE);
                            tvApplyReturn.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Opens the detail screen with the order id and tracking data, and records the row
                // as well.
                tvApplyReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", order.getId());
                        bundle.putString("trackName", order.getTrackingName());
                        bundle.putString("trackNO", order.getTrackingNO());
                        startActivity(MyOrderDetailActivity.class, bundle);
                    }
                });

                tvToCan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks the same three codes again before asking the presenter to confirm
                        // receipt. On success the presenter calls setOrderReceive, which removes
                        // the row at mPosition.
                        if ("0".equals(order.getStatus())) {
                            if ("1".equals(order.getPayStatus())) {
                                if ("3".equals(order.getShipStatus())) {
                                    mPosition = position;
                                    myOrderListPresenter.getOrderReceive(order.getId());
                                }
                            }
                        }
                    }
                });

                // Tapping the whole card opens the detail screen the same way the apply-return
                // button does.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", order.getId());
                        bundle.putString("trackName", order.getTrackingName());
                        bundle.putString("trackNO", order.getTrackingNO());
                        startActivity(MyOrderDetailActivity.class, bundle);
                    }
                });
            }
        };
        mRvInformation.setAdapter(mAdapter);

        // Pull-down calls refresh and pull-up calls loadMore, and both end in getData.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        pageState = PageStateIsRefreshing;
    }

    private CommonAdapter<MyOrderBean.DataBean.ItemsBeanX> mAdapter;//订单列表适配器

    /**
     * @Event:上拉加载事件
     */
    private void loadMore() {
        // The page counter goes up before the request is made. The footer is marked as having no
        // more data once the requested page equals totalPage. For example, with totalPage 3,
        // pulling from page 2 requests page 3 and ends further loading.
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * @Event:刷新事件
     */
    private void refresh() {
        // Going back to page 1 and clearing the no-more-data flag lets load-more work again after
        // an earlier load reached the end of the list.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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

    @Override
    public void setEmptyImageView() {
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    @Override
    public void setOrderReceive() {
        // Removes the confirmed order. The range change over the rows after it makes them bind
        // again, so the positions captured by their click listeners shift down. For example, with
        // 5 orders and mPosition 1, the range is (1, 3).
        inforList.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, inforList.size()-mPosition);
    }

    @Override
    public void setTotalPage(int totalPage) {
        // loadMore compares curPage with this value to decide when to stop loading.
        this.totalPage = totalPage;
    }

    @Override
    public void getOrderDataSuccess(List<MyOrderBean.DataBean.ItemsBeanX> items) {
        // A refresh clears the old rows and fills the list with the returned page. A load-more
        // appends the page to the end. Either way, the matching refresh-layout animation is then
        // finished.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            mRvInformation.removeAllViews();
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }
}
