/*
 * Shows a paged list of orders for one order state, with pull-to-refresh and load-more driven by a
 * SmartRefreshLayout. initView reads the state argument, registers for EventBus events and creates
 * the presenter with this fragment as its IMyOrderListView; initData then requests the first page
 * and builds the adapter. The view callbacks apply each result, and pageState decides whether it
 * replaces or extends inforList. A "back" event reloads from page one, and onDestroyView drops the
 * EventBus registration made in initView.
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
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.MyOrderBean;
import com.pelsalor.app.mine.presenter.MyOrderListReceivePresenter;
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
 *     desc   : 已收货
 *
 * </pre>
 */
public class MyOrderListReceivedFragment extends BaseFragment implements IMyOrderListView {
    /**
     * Receives this fragment as its view; every page request goes to it through getData.
     */
    private MyOrderListReceivePresenter myOrderListPresenter;
    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private ImageView ivEmpty;
    /**
     * Outer adapter over inforList; each order row nests its own adapter for that order's item
     * list.
     */
    private CommonAdapter<MyOrderBean.DataBean.ItemsBeanX> mAdapter;
    /**
     * Backing list shared with mAdapter, so it is changed in place and never replaced after
     * initView creates it.
     */
    private List<MyOrderBean.DataBean.ItemsBeanX> inforList;
    private int mPosition;//item位置

    /**
     * Page sent by getData; refresh resets it to 1, loadMore advances it and onFailed can step it
     * back.
     */
    private int curPage = 1;//当前页面
    /**
     * Last page number from setTotalPage; stays 0 until that callback runs.
     */
    private int totalPage = 0;//总页数
    /**
     * Read in getOrderDataSuccess to choose between replacing and appending; it is 0 until
     * initData ends, and a result arriving while it holds neither value is dropped.
     */
    private int pageState;//页面刷新类型标识
    private final int PageStateIsRefreshing = 1;//下拉刷新
    private final int PageStateIsLoadMoreing = 2;//加载更多

    public static final String ORDER_STATE = "order_state";
    /**
     * Kept when no ORDER_STATE argument is passed; sent as the first argument of every getOrders
     * call.
     */
    private String type = Constants.MY_ORDER_STATE_ALL;   //订单状态

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData() {
        getData();
        //------------------RecyclerView显示出来------------------------
        mRvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds one order per row from inforList; position is the row index captured by the click
        // listeners below.
        mAdapter = new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX order, final int position) {
                holder.setText(R.id.tv_shop_name,order.getOwnerName());
                holder.setText(R.id.tv_total_price,"¥"+ order.getTotalCost());
                holder.setText(R.id.tv_count,order.getCount()+"");
                //拍品列表
                RecyclerView rvAuction = holder.getView(R.id.rv_auction);
                rvAuction.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
                // A new inner adapter is set on every bind, over the bound order's own item list,
                // so the nested rows match the order now in this holder.
                rvAuction.setAdapter(new CommonAdapter<MyOrderBean.DataBean.ItemsBeanX.ItemsBean>(mContext,R.layout.item_iv_auvtion,order.getItems()) {
                    @Override
                    protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ItemsBeanX.ItemsBean bean, int position) {
                        // The image URL joins the image server prefix, the photo path and a fixed
                        // 400 by 400 size query.
                        Glide.with(mContext).
                                load(RetrofitHelper.releaseImageServer + bean.getProductPhoto() + "?w=400&h=400")
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                                .into((ImageView) holder.getView(R.id.iv_auction));
                        holder.setText(R.id.tv_auction_name,bean.getProductName());
                        holder.setText(R.id.tv_number,"编号："+bean.getProductNumber()+"，"+bean.getProductSummary());
                        holder.setText(R.id.tv_summary,bean.getProductSummary());
                        holder.setText(R.id.tv_price,"¥"+bean.getProductPrice());
                        // Hides the divider under the order's last item; with three items,
                        // position 2 hides it.
                        if (position==order.getItems().size()-1){
                            holder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // The item row passes the item's order id, while the outer row and
                                // the return button pass order.getId(); all three also pass the
                                // order's tracking name and number.
                                bundle.putString("id", bean.getOrderId());
                                bundle.putString("trackName", order.getTrackingName());
                                bundle.putString("trackNO", order.getTrackingNO());
                                startActivity(MyOrderDetailActivity.class,bundle);
                            }
                        });
                    }
                });

                TextView tvStatus = holder.getView(R.id.tv_status);
                TextView tvApplyReturn = holder.getView(R.id.tv_apply_return);
                // Status text and colour come from three string codes. Example: status "0", pay
                // status "1" and ship status "4" show 已收货 and reveal the return button; status "0"
                // with other codes only sets the colour and leaves the text as it was; status "1"
                // shows 交易已完成; any other value, null included, shows 交易已取消.
                if ("0".equals(order.getStatus())){
                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if ("1".equals(order.getPayStatus())){
                        if ("4".equals(order.getShipStatus())){
                            tvStatus.setText("已收货");
                            tvApplyReturn.setVisibility(View.VISIBLE);
                        }
                    }
                }else if ("1".equals(order.getStatus())){
                    tvStatus.setText("交易已完成");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_4CB64E));
                }else {
                    tvStatus.setText("交易已取消");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
                }

                // The return button opens the same detail screen as a row tap, with the same
                // extras.
                tvApplyReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", order.getId());
                        bundle.putString("trackName", order.getTrackingName());
                        bundle.putString("trackNO", order.getTrackingNO());
                        startActivity(MyOrderDetailActivity.class,bundle);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", order.getId());
                        bundle.putString("trackName", order.getTrackingName());
                        bundle.putString("trackNO", order.getTrackingNO());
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
        // results; setNoMoreData(false) re-enables load-more after an earlier no-more-data footer.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // The page number is advanced before the request goes out. A failed request rolls it back
        // in onFailed.
        curPage = curPage+1;
        getData();
        // Compared after the increment: with totalPage 3, going from page 2 to 3 requests page 3
        // and shows the no-more-data footer at once, so the layout stops offering further loads.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取订单列表
     */
    private void getData() {
        // The state filter and the page number are the only request inputs; results come back
        // through the IMyOrderListView callbacks.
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

        myOrderListPresenter = new MyOrderListReceivePresenter(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setEmptyImageView() {
        ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void getOrderDataSuccess(List<MyOrderBean.DataBean.ItemsBeanX> items) {
        // Refresh clears inforList and the RecyclerView's child views before adding the new page;
        // load-more appends. Each branch then ends the matching refresh or load animation.
        if (pageState == PageStateIsRefreshing) { //下拉刷新
            inforList.clear();
            mRvInformation.removeAllViews();
            inforList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {//加载更多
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
    public void setOrderReceive() {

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
    public static MyOrderListReceivedFragment newInstance(String type) {
        MyOrderListReceivedFragment fragment = new MyOrderListReceivedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATE, type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext, msg);
        // Example: load-more moves curPage from 2 to 3 and the request fails, so curPage returns
        // to 2 and the next load-more asks for page 3 again. Page 1 is never stepped back, and a
        // failed refresh leaves curPage unchanged.
        if (pageState == PageStateIsLoadMoreing && curPage > 1) {
            curPage = curPage-1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if ("back".equals(eventMessageBean.getCode())){
            // Reloads the list from the first page, replacing its contents.
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration in initView, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }
}
