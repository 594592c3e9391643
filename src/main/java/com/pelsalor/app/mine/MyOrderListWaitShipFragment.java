/*
 * Shows this order state's orders as a paged RecyclerView of order cards, each with a nested list
 * of products, and opens an order's detail screen on tap. getData sends curPage and the
 * order-state argument to the presenter. Results return through the IMyOrderListView callbacks,
 * where pageState picks between replacing and appending to inforList. Pull gestures drive refresh
 * and loadMore, and an EventBus "back" message also triggers a refresh. Unlike the receipt list,
 * this list offers no receipt action and removes no rows itself.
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
import com.pelsalor.app.mine.presenter.MyOrderListWaitShipPresenter;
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
 * 待发货
 */
public class MyOrderListWaitShipFragment extends BaseFragment implements IMyOrderListView {

    /**
     * Bundle key under which newInstance stores the order-state string later sent to the
     * presenter.
     */
    public static final String ORDER_STATE = "order_state";
    private String type;
    /**
     * Shared by reference with mAdapter, so each change must be followed by an adapter notify
     * call.
     */
    private List<MyOrderBean.DataBean.ItemsBeanX> inforList;
    /**
     * Set to PageStateIsRefreshing or PageStateIsLoadMoreing before each request, and read when
     * the page arrives.
     */
    private int pageState;
    /**
     * curPage counts from 1, and totalPage is 0 until setTotalPage is first called.
     */
    private int curPage = 1;
    private int totalPage = 0;
    private int mPosition;

    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private ImageView ivEmpty;

    private MyOrderListWaitShipPresenter myOrderListPresenter;

    public MyOrderListWaitShipFragment() {
        // Required empty public constructor
    }

    //创建一个MyOrderListWaitShipFragment的实例，用来实例化Fragment
    public static MyOrderListWaitShipFragment newInstance(String order_state) {
        MyOrderListWaitShipFragment fragment = new MyOrderListWaitShipFragment();

        // Arguments survive fragment re-creation by the framework, and initView reads the state
        // back from them.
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
        // Registering only when not yet registered avoids the exception EventBus throws on a
        // second registration of the same object.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvInformation = findView(R.id.rv_information);
        mSrlRefresh = findView(R.id.srl_refresh);
        ivEmpty = findView(R.id.iv_empty);

        inforList = new ArrayList<>();
        // Without this argument, type stays null and null is sent to getOrders.
        if (getArguments() != null && getArguments().containsKey(ORDER_STATE)) {
            type = getArguments().getString(ORDER_STATE);
            Log.e("titleParentId", type);
        }

        myOrderListPresenter = new MyOrderListWaitShipPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends event delivery together with the views the subscriber refreshes.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so refresh can touch the views. Only the "back" code is handled
     * here, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if ("back".equals(event.getCode())) {
            refresh();
        }
    }


    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    private void getData() {
        // The request always uses the current curPage, so refresh and loadMore adjust it first.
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
                // A new product adapter is bound to order.getItems() for every card bind, so each
                // reused card lists the right order's products.
                CommonAdapter<MyOrderBean.DataBean.ItemsBeanX.ItemsBean> itemsBeanCommonAdapter = new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, order.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX.ItemsBean bean, int position) {
                        // The image URL is the image server base, then the product photo path,
                        // then a 400×400 size query. A placeholder is shown until the image loads.
                        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + bean.getProductPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name, bean.getProductName());
                        holder.setText(R.id.tv_number, "编号：" + bean.getProductNumber()+"，"+bean.getProductSummary());
                        holder.setText(R.id.tv_summary, bean.getProductSummary());
                        holder.setText(R.id.tv_price, "¥" + bean.getProductPrice());
                        // Only the order's last product row loses its bottom divider.
                        if(position==(order.getItems().size()-1)){
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                        // Tapping a product opens the detail screen by the product's own order id,
                        // not the outer order's id.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                bundle.putString("id",bean.getOrderId());
                                startActivity(MyOrderDetailActivity.class,bundle);
                            }
                        });
                    }
                };
                rvAuction.setAdapter(itemsBeanCommonAdapter);
                TextView tvStatus = holder.getView(R.id.tv_status);
                // The status text is first tinted with the primary color. Only status "0", pay
                // status "1" and ship status "0" give the label and its own color.
                if ("0".equals(order.getStatus())) {
                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if ("1".equals(order.getPayStatus())) {
                        if ("0".equals(order.getShipStatus())) {
                            tvStatus.setText("待发货");
                            tvStatus.setTextColor(getResources().getColor(R.color.color_E4810D));
                        }
                    }
                }

                // A card tap passes only the order id to the detail screen, with no tracking data.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("id",order.getId());
                        startActivity(MyOrderDetailActivity.class,bundle);
                    }
                });
            }
        };
        mRvInformation.setAdapter(mAdapter);

        // Connects the pull-down and pull-up gestures to refresh and loadMore.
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
        // curPage is increased before the request. If it now equals totalPage, no further
        // load-more is offered. For example, with totalPage 2, the first pull-up requests page 2
        // and ends loading.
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
        // Resets to page 1 and re-enables load-more, which a request that reached the last page
        // had turned off.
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

    }

    @Override
    public void setTotalPage(int totalPage) {
        // Stored for loadMore's end-of-list check.
        this.totalPage = totalPage;
    }

    @Override
    public void getOrderDataSuccess(List<MyOrderBean.DataBean.ItemsBeanX> items) {
        // A refresh clears and replaces the list. A load-more adds the new page to the end. Either
        // way, the matching refresh-layout animation is then stopped.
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
