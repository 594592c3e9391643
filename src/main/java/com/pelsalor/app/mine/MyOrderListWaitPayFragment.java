/*
 * Lists unpaid orders for one order state, paged with pull-to-refresh and load-more, and drops an
 * order from the list once a payment event arrives. initView reads the state argument, registers
 * for EventBus events and creates the presenter with this fragment as its IMyOrderListView;
 * initData then requests page one and builds the adapter. Tapping a row or its pay button records
 * the order's id, and a later payment event removes the row holding that id through notifyItem,
 * while setOrderReceive removes by the recorded position instead. A "back" event reloads from page
 * one.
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
import com.pelsalor.app.mine.presenter.MyOrderListWaitPayPresenter;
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
 * <pre>
 *     desc   : 待付款
 *
 * </pre>
 */
public class MyOrderListWaitPayFragment extends BaseFragment implements IMyOrderListView {
    /**
     * Gets this fragment as its view; every page request reaches it through getData.
     */
    private MyOrderListWaitPayPresenter myOrderListPresenter;
    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private ImageView ivEmpty;
    /**
     * Outer adapter over inforList; each row nests an adapter for that order's items.
     */
    private CommonAdapter<MyOrderBean.DataBean.ItemsBeanX> mAdapter;
    private List<MyOrderBean.DataBean.ItemsBeanX> inforList;
    /**
     * Position of the last order tapped. setOrderReceive removes the row at this index.
     */
    private int mPosition;//item位置
    /**
     * Id of the order last opened from its row or pay button; notifyItem searches for it, and
     * while it is null nothing is removed.
     */
    private String mPayOrderId;

    /**
     * Page sent by getData; refresh resets it to 1 and loadMore increments it before the request.
     */
    private int curPage = 1;//当前页面
    protected boolean isCreated = false;
    private int totalPage = 0;//总页数
    /**
     * Read in getOrderDataSuccess to choose between replacing and appending; a result arriving
     * while it holds neither value is dropped.
     */
    private int pageState;//页面刷新类型标识
    private final int PageStateIsRefreshing = 1;//下拉刷新
    private final int PageStateIsLoadMoreing = 2;//加载更多

    public static final String ORDER_STATE = "order_state";
    /**
     * Stays null when no ORDER_STATE argument is given, and is passed as is to getOrders.
     */
    private String type;   //订单状态

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData() {
        getData();
        //------------------RecyclerView显示出来------------------------
        mRvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX order, final int position) {
                holder.setText(R.id.tv_shop_name,order.getOwnerName());
                holder.setText(R.id.tv_total_price,"¥"+ order.getTotalCost());
                holder.setText(R.id.tv_count,order.getCount()+"");
                //拍品列表
                RecyclerView rvAuction = holder.getView(R.id.rv_auction);
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
                // A new inner adapter is set on every bind, over the bound order's own item list.
                rvAuction.setAdapter(new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX.ItemsBean>(mContext,R.layout.item_iv_auvtion,order.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX.ItemsBean bean, int position) {
                        Glide.with(mContext).
                                load(RetrofitHelper.releaseImageServer + bean.getProductPhoto() + "?w=400&h=400")
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                                .into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name,bean.getProductName());
                        holder.setText(R.id.tv_number,"编号："+bean.getProductNumber()+"，"+bean.getProductSummary());
                        holder.setText(R.id.tv_summary,bean.getProductSummary());
                        holder.setText(R.id.tv_price,"¥"+bean.getProductPrice());
                        // Hides the divider under the order's last item; with two items, position
                        // 1 hides it.
                        if (position==order.getItems().size()-1){
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // The item row opens the detail screen with the item's order id
                                // only and does not record mPayOrderId, unlike the outer row.
                                bundle.putString("id", bean.getOrderId());
                                startActivity(MyOrderDetailActivity.class,bundle);
                            }
                        });
                    }
                });
                TextView tvStatus = holder.getView(R.id.tv_status);
                TextView tvToCan = holder.getView(R.id.tv_to_can);
                // Hidden first so a recycled holder does not keep a pay button from an earlier
                // order; it is shown only when status and pay status are both "0".
                tvToCan.setVisibility(View.GONE);
                // Only that one code pair sets the status text; for other codes the text and
                // colour are left as they were.
                if ("0".equals(order.getStatus())){
                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if ("0".equals(order.getPayStatus())){
                        tvStatus.setText("待付款");
                        tvToCan.setVisibility(View.VISIBLE);
                        tvToCan.setText("去付款");
                    }
                }
                tvToCan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the binding's check, so the pay screen opens only for an order
                        // whose status and pay status are both "0".
                        if ("0".equals(order.getStatus())&&"0".equals(order.getPayStatus())) {
                            mPosition = position;
                            // Recorded before the pay screen opens, so a later pay event can find
                            // and remove this order.
                            mPayOrderId = order.getId();
                            Bundle bundle = new Bundle();
                            // The pay screen gets the type "createOrder" and the order's id under
                            // "orderId".
                            bundle.putString("type", "createOrder");
                            bundle.putString("orderId", order.getId());

                            startActivity(OrderPayActivity.class, bundle);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        // The detail screen can pay this order too, so its pay event removes it.
                        mPayOrderId = order.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", order.getId());
                        startActivity(MyOrderDetailActivity.class,bundle);
                    }
                });
            }
        };
        mRvInformation.setAdapter(mAdapter);

        //------------------设置下拉刷新控件的监听器------------------------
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

        // Marks the first result as a refresh so it replaces the list.
        pageState = PageStateIsRefreshing;
    }


    /**
     * 下拉刷新
     */
    private void refresh() {
        // Page 1 with the refresh state makes getOrderDataSuccess clear the list before adding
        // results.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Re-enables load-more after an earlier no-more-data footer.
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage = curPage+1;
        getData();
        // Compared after the increment: with totalPage 4, going from page 3 to 4 requests page 4
        // and shows the no-more-data footer at once.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取订单列表
     */
    private void getData() {
        myOrderListPresenter.getOrders(type, curPage);
    }

    @Override
    protected void initView() {
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated initView
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mRvInformation = (RecyclerView) findView(R.id.rv_information);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.srl_refresh);
        ivEmpty = (ImageView) findView(R.id.iv_empty);

        // Created before initData builds the adapter, which binds to this same instance.
        inforList = new ArrayList<>();

        //------------------接收参数------------------------
        if (getArguments()!=null && getArguments().containsKey(ORDER_STATE)){
            type = getArguments().getString(ORDER_STATE);
            Log.e("titleParentId",type);
        }

        myOrderListPresenter = new MyOrderListWaitPayPresenter(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Override
    public void setEmptyImageView() {
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void getOrderDataSuccess(List<MyOrderBean.DataBean.ItemsBeanX> items) {
        if (pageState == PageStateIsRefreshing) { //下拉刷新
            inforList.clear();
            // Clears the RecyclerView's child views as well as the list before the new page is
            // added.
            mRvInformation.removeAllViews();
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {//加载更多
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
        // Checked after either branch, so a non-empty list from an append also hides the image; an
        // empty list leaves its visibility unchanged.
        if (!inforList.isEmpty()) {
            ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void setOrderReceive() {
        // Example: with 5 rows and mPosition 2, row 2 is removed, 4 remain, and rows 2 and 3 are
        // rebound (count 4 − 2) so their listeners capture the new positions. mPosition must still
        // be a valid index into inforList.
        inforList.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, inforList.size() - mPosition);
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

    /**
     * Stores the state under ORDER_STATE, which initView reads to set type.
     */
    public static MyOrderListWaitPayFragment newInstance(String type) {
        MyOrderListWaitPayFragment fragment = new MyOrderListWaitPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATE, type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onFailed(String msg) {
        // Only shows the message; curPage and pageState keep the values they had when the request
        // was sent.
        ToastUtils.showShort(mContext, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if ("back".equals(eventMessageBean.getCode())){
            // Reloads the list from page 1 as a refresh.
            refresh();
        }else if ("balancePay".equals(eventMessageBean.getCode())){
            notifyItem();
        }else if ("jskPay".equals(eventMessageBean.getCode())){
            notifyItem();
        }else if ("wtJskPay".equals(eventMessageBean.getCode())){
            notifyItem();
        }else if ("ali".equals(eventMessageBean.getCode())){
            notifyItem();
        }else if ("wx".equals(eventMessageBean.getCode())){
            notifyItem();
        }
    }

    /**
     * 刷新状态
     */
    private void notifyItem(){
        // Removes the order tapped before paying, found by its id. Nothing is removed if it is no
        // longer in the list. The range count is the full size rather than the rows after it.
        int index = -1;
        // Linear search by id where the first match wins; if mPayOrderId matches row 3 of 6, that
        // row is removed and 5 remain.
        for (int i = 0; i < inforList.size(); i++) {
            if (mPayOrderId != null && mPayOrderId.equals(inforList.get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        inforList.remove(index);
        mAdapter.notifyItemRemoved(index);
        mAdapter.notifyItemRangeChanged(index, inforList.size());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration in initView, so payment and "back" events stop reaching this
        // fragment once its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
