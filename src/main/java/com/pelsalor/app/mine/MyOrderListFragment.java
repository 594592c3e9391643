/*
 * Shows a paged list of the user's orders for one order-state string taken from the fragment
 * arguments, with pull-to-refresh, load-more, and buttons to pay, confirm receipt or open an
 * order's detail. initView reads the state, registers for EventBus and creates the presenter, and
 * initData sends the first request and builds a nested adapter in which each order row holds its
 * own product list. The presenter answers through the IMyOrderListView callbacks. pageState, set
 * before a request, tells getOrderDataSuccess whether to replace or append items, while curPage
 * and totalPage steer paging. Any EventMessageBean posted on EventBus reloads the list until
 * onDestroyView unregisters.
 */
package com.pelsalor.app.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.pelsalor.app.mine.presenter.MyOrderListPresenter;
import com.pelsalor.app.mine.view.IMyOrderListView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderListFragment extends BaseFragment implements IMyOrderListView {
    /**
     * Argument key for the order-state filter; newInstance writes it and initView reads it.
     */
    public static final String ORDER_STATE = "order_state";
    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Backing list handed to mAdapter; refreshes clear it and load-mores append to it, so it has
     * to stay the same instance for the adapter to see changes.
     */
    private List<MyOrderBean.DataBean.ItemsBeanX> inforList;
    private int pageState; //刷新状态，1为下拉刷新，2为上拉加载更多
    private String type;
    /**
     * Adapter position of the order whose row or button was tapped last.
     */
    private int mPosition;

    private CommonAdapter<MyOrderBean.DataBean.ItemsBeanX> mAdapter;
    /**
     * Highest page already shown, counted from 1.
     */
    private int curPage = 1;//当前页号
    /**
     * Page count reported by the presenter through setTotalPage; 0 until that runs.
     */
    private int totalPage = 0;//总页数
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    private MyOrderListPresenter myOrderListPresenter;
    Unbinder unbinder;
    private ImageView ivEmptyAuction;

    private void getData() {
        // Asks the presenter for page curPage of the current type; callers set pageState
        // beforehand so the answer is routed to replace or append.
        myOrderListPresenter.getOrders(type,curPage);
    }

    /**
     * The next page is requested and curPage is only raised once its items arrive, so a failed
     * load-more asks for the same page again.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        myOrderListPresenter.getOrders(type, curPage + 1);
        // Example: with totalPage 3 and curPage 2, page 3 is requested and the footer is marked as
        // having no more data right away, without waiting for the response.
        if (curPage + 1 == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Carries the order-state string in the arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static MyOrderListFragment newInstance(String type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_STATE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFailed(String message) {
        // Presenter errors are shown as a short toast with the given message.
        ToastUtils.showShort(mContext, message);
    }

    private void refresh() {
        // curPage goes back to 1 so later load-mores count on from the first page again.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Clears a no-more-data state left by an earlier load-more so pulling up works after the
        // reload.
        mSrlRefresh.setNoMoreData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void MessageEventBus(EventMessageBean eventText) {
        // Reloads the list from the first page, replacing the loaded items.
        refresh();
    }
    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvInformation = findView(R.id.rv_information);
        mSrlRefresh = findView(R.id.srl_refresh);
        ivEmptyAuction = findView(R.id.iv_empty);
        inforList = new ArrayList<>();
        // Without the argument, type stays null and is passed to the presenter as it is.
        if (getArguments() != null && getArguments().containsKey(ORDER_STATE)) {
            type = getArguments().getString(ORDER_STATE);
            Log.e("titleParentId", type);
        }
        myOrderListPresenter = new MyOrderListPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife is bound against the root view from BaseFragment; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        getData();
        mRvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row is one order; convert fills its header, status and buttons and builds an inner
        // list of the order's products.
        mAdapter = new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_order, inforList) {

            @Override
            protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX item, final int position) {
                holder.setText(R.id.tv_shop_name, item.getOwnerName());
                holder.setText(R.id.tv_total_price, "¥" + item.getTotalCost());
                holder.setText(R.id.tv_count, item.getCount() + "");
                RecyclerView rvAuction = holder.getView(R.id.rv_auction);
                // A new layout manager and adapter are set on every bind, so a recycled row shows
                // the products of the order now bound to it.
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                rvAuction.setAdapter(new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion,
                        item.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX.ItemsBean bean, int position) {
                        // Product images are loaded from the release image server with w and h
                        // query values of 400 each; the placeholder is shown until the image
                        // arrives.
                        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + bean.getProductPhoto() + "?w=" + 400 + "&h=" + 400).apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)) //立即执行的占位图片
                                .into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name, bean.getProductName());
                        holder.setText(R.id.tv_number, "编号：" + bean.getProductNumber() + "，" + bean.getProductSummary());
                        holder.setText(R.id.tv_summary, bean.getProductSummary());
                        holder.setText(R.id.tv_price, "¥" + bean.getProductPrice());
                        // The divider under the last product of an order is hidden.
                        if (position == item.getItems().size() - 1) {
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // Tapping a product opens the detail screen with the product's
                                // order id plus the enclosing order's tracking name and number.
                                bundle.putString("id", bean.getOrderId());
                                bundle.putString("trackName", item.getTrackingName());
                                bundle.putString("trackNO", item.getTrackingNO());
                                startActivity(MyOrderDetailActivity.class, bundle);
                            }
                        });
                    }
                });
                TextView tvStatus = holder.getView(R.id.tv_status);
                TextView toCanReceive = holder.getView(R.id.tv_to_can);
                TextView applyReturn = holder.getView(R.id.tv_apply_return);
                // The pay/receive button is hidden first and only shown for states that need it.
                // The return button is hidden the same way.
                toCanReceive.setVisibility(View.GONE);
                applyReturn.setVisibility(View.GONE);
                // Order state picks label, color and buttons: status 0 (in progress) branches on
                // payStatus and then shipStatus, status 1 is completed, and any other status,
                // including null, is shown as cancelled.
                if ("0".equals(item.getStatus())) {//交易进行中
                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if ("0".equals(item.getPayStatus())) {//0---未支付
                        tvStatus.setText("待付款");
                        toCanReceive.setVisibility(View.VISIBLE);
                        toCanReceive.setText("去付款");
                    } else {//1---已支付
                        // For paid orders, shipStatus 0 means awaiting shipment, 3 adds
                        // confirm-receipt and return buttons, and 4 shows only the return button;
                        // any other shipStatus sets no label text here.
                        if ("0".equals(item.getShipStatus())) {//0---未发货
                            tvStatus.setText("待发货");
                            tvStatus.setTextColor(getResources().getColor(R.color.color_E4810D));
                        } else if ("3".equals(item.getShipStatus())) {//3---已发货，待确认收货
                            tvStatus.setText("待收货");
                            toCanReceive.setVisibility(View.VISIBLE);
                            applyReturn.setVisibility(View.VISIBLE);
                            toCanReceive.setText("确认收货");
                        } else if ("4".equals(item.getShipStatus())) {//4---已收货
                            tvStatus.setText("已收货");
                            applyReturn.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("1".equals(item.getStatus())) {//交易已完成
                    tvStatus.setText("交易已完成");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_4CB64E));
                } else {//交易已取消
                    tvStatus.setText("交易已取消");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                }
                toCanReceive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action is chosen again from the item's state at click time: unpaid
                        // orders open payment, shipped ones confirm receipt, and other states do
                        // nothing.
                        if ("0".equals(item.getStatus()) && "0".equals(item.getPayStatus())) {
                            mPosition = position;
                            Bundle bundle = new Bundle();
                            // The type value tells OrderPayActivity to pay an existing order given
                            // by orderId.
                            bundle.putString("type", "createOrder");
                            bundle.putString("orderId", item.getId());
                            startActivity(OrderPayActivity.class, bundle);
                        } else if ("0".equals(item.getStatus()) && "1".equals(item.getPayStatus()) && "3".equals(item.getShipStatus())) {
                            mPosition = position;
                            // On success the presenter calls setOrderReceive, which reloads the
                            // list from the first page.
                            myOrderListPresenter.getOrderReceive(item.getId());
                        }
                    }
                });
                applyReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A return request opens the same order detail screen as a row tap, with
                        // the order id and tracking data.
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("trackName", item.getTrackingName());
                        bundle.putString("trackNO", item.getTrackingNO());
                        startActivity(MyOrderDetailActivity.class, bundle);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the order row opens its detail with the order id and tracking
                        // name and number.
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("trackName", item.getTrackingName());
                        bundle.putString("trackNO", item.getTrackingNO());
                        startActivity(MyOrderDetailActivity.class, bundle);
                    }
                });
            }
        };
        mRvInformation.setAdapter(mAdapter);
        // Pull-down runs refresh and pull-up runs loadMore, and each one sets pageState before it
        // sends its request.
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
        // getData above ran while pageState was still 0, which getOrderDataSuccess ignores;
        // setting the refresh state here lets that first answer replace the empty list.
        pageState = PageStateIsRefreshing;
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
    public void setTotalPage(int totalPage) {
        // Stored for the last-page check in loadMore.
        this.totalPage = totalPage;
    }

    @Override
    public void getOrderDataSuccess(List<MyOrderBean.DataBean.ItemsBeanX> items) {
        // On refresh, the list is emptied, old child views are removed and the new items are
        // shown. On load-more, the page counter advances and the items are appended. If pageState
        // is still 0 the items are dropped.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            mRvInformation.removeAllViews();
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            curPage++;
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // The presenter calls this to show the footer as having no more pages.
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void setOrderReceive() {
        // Going through refresh sets pageState to refreshing, so the reloaded first page replaces
        // the list instead of being appended.
        refresh();
    }

    @Override
    public void setEmptyImageView() {
        // Makes the empty-list image visible at the presenter's request.
        ivEmptyAuction.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering matches the registration in initView, so events no longer reach this
        // fragment after its view is gone.
        EventBus.getDefault().unregister(this);
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
