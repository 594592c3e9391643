/*
 * Shows a pull-to-refresh, paged list of orders for the order state passed in through newInstance,
 * and fetches each page through MyOrderSopWaitReceivePresenter, which reports back through the
 * IMyOrderSopListView callbacks. refresh and loadMore set pageState and curPage before asking the
 * presenter for a page. getOrderDataSuccess then reads pageState to either replace inforList or
 * append to it. Each order row nests a second RecyclerView for its products, and tapping an order
 * or a product opens MySopOrderDetailActivity with the tracking name and number. An EventBus
 * subscription, registered in initView and removed in onDestroyView, reloads from page 1 when a
 * "balancePay" or "place" event arrives.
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
import com.pelsalor.app.sop.presenter.MyOrderSopWaitReceivePresenter;
import com.pelsalor.app.sop.view.IMyOrderSopListView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderSopWaitReceiveListFragment extends BaseFragment implements IMyOrderSopListView {

    public static final String ORDER_STATE = "order_state";

    private MyOrderSopWaitReceivePresenter myOrderSopPresenter;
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
        // The order state from the arguments and the current page are the only inputs. The result
        // arrives later through getOrderDataSuccess or onFailed.
        myOrderSopPresenter.getSopOrderListData(type, curPage);
    }

    //加载更多
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // The counter advances before the request, so the presenter receives the next page.
        // Example: with totalPage 3 and curPage 2, this call asks for page 3, and the check below
        // marks the list as having no more data straight away.
        curPage++;
        getData();

        // While totalPage is still 0 this equality never holds, because curPage is at least 2 by
        // this point.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    public static MyOrderSopWaitReceiveListFragment newInstance(String orderState) {
        MyOrderSopWaitReceiveListFragment infoFragment = new MyOrderSopWaitReceiveListFragment();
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
        // Clears the no-more-data flag that loadMore or the presenter may have set, so pulling up
        // to load works again after a reload.
        mSrlRefresh.setNoMoreData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        // Runs on the main thread, as the annotation requests, because refresh touches the refresh
        // layout.
        if ("balancePay".equals(event.getCode())) {
            refresh();
        }

        // A placed order changes the list, so it reloads from page 1 and replaces the list.
        if ("place".equals(event.getCode())) {
            refresh();
        }
        if ("deliver".equals(event.getCode())) {

        }
    }

    @Override
    public void cancelExpressOrderSuccess() {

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


        // type stays null when no ORDER_STATE argument was given, and the presenter then receives
        // null.
        if (getArguments() != null && getArguments().containsKey(ORDER_STATE)) {
            type = getArguments().getString(ORDER_STATE);
            Log.e("titleParentId", type);
        }
    }

    @Override
    protected void initData() {
        myOrderSopPresenter = new MyOrderSopWaitReceivePresenter(this);
        getData();
        inforList = new ArrayList<>();
        // The adapter is built over inforList itself, so getOrderDataSuccess changes that list in
        // place and only has to notify the adapter.
        mAdapter = new CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_sop_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX myOrderSopBean, int position) {
                holder.setText(R.id.tv_total_price, "¥" + myOrderSopBean.getSumProductCost());
                holder.setText(R.id.tv_count, "共" + myOrderSopBean.getCount() + "件");
                RecyclerView rvAuction = holder.getView(R.id.rv_auction);
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // Each bind creates a fresh layout manager and product adapter over this order's
                // getItems() list.
                rvAuction.setAdapter(new CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, myOrderSopBean.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean itemsBean, int position) {
                        // Product images load from RetrofitHelper.releaseImageServer plus the
                        // photo path with a 400 by 400 size query, and show ic_auction_place until
                        // loaded.
                        Glide.with(mContext).load(RetrofitHelper.releaseImageServer + itemsBean.getProductPhoto() + "?w=400&h=400").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name, itemsBean.getProductName());
                        holder.setText(R.id.tv_number, "编号：" + itemsBean.getProductNumber() + "，" + itemsBean.getProductSummary());
                        holder.setText(R.id.tv_summary, itemsBean.getProductSummary());
                        holder.setText(R.id.tv_price, "¥" + itemsBean.getProductPrice());

                        // Hides the divider under the final product of the order. Example: with
                        // three products, only position 2 hides it.
                        if (position == myOrderSopBean.getItems().size() - 1) {
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // A product tap passes the product's order id, while the whole-row
                                // tap below passes the order's own id.
                                bundle.putString("id", itemsBean.getOrderId());
                                bundle.putString("trackName", myOrderSopBean.getTrackingName());
                                bundle.putString("trackNO", myOrderSopBean.getTrackingNO());
                                startActivity(MySopOrderDetailActivity.class, bundle);
                            }
                        });
                    }
                });
                TextView tvStatus = holder.getView(R.id.tv_status);
                // The label is set only for status "0", payStatus "1" and shipStatus "3". Any
                // other combination leaves the text as it already was.
                if ("0".equals(myOrderSopBean.getStatus()) && "1".equals(myOrderSopBean.getPayStatus()) && "3".equals(myOrderSopBean.getShipStatus())) {
                    tvStatus.setText("待收货");
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", myOrderSopBean.getId());
                        bundle.putString("trackName", myOrderSopBean.getTrackingName());
                        bundle.putString("trackNO", myOrderSopBean.getTrackingNO());
                        startActivity(MySopOrderDetailActivity.class, bundle);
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
        // pageState is not cleared after a success here, so later responses keep the same mode
        // until refresh or loadMore changes it.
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
        }
    }

    @Override
    public void orderShipSuccess() {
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
