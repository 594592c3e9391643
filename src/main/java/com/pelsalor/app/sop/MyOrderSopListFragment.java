/*
 * Shows a paged, pull-to-refresh list of orders for one order state, which newInstance passes as
 * an argument. Each row can be shipped, or have a pickup placed, cancelled or re-placed. initView
 * registers with EventBus and reads the state, and initData uses the views it found, so initView
 * must run first. MyOrderSopPresenter returns results through getOrderDataSuccess, onFailed,
 * setTotalPage and the success callbacks, and pageState decides whether a page replaces or extends
 * inforList. Row buttons record the tapped row in mPosition, mId and mMakeTrackingCount, and later
 * callbacks and EventBus messages update that row.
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
import com.pelsalor.app.sop.presenter.MyOrderSopPresenter;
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

public class MyOrderSopListFragment extends BaseFragment implements IMyOrderSopListView {
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRvInformation;
    private CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX> mAdapter;
    /**
     * Holds 0 when idle, PageStateIsRefreshing (1) or PageStateIsLoadMoreing (2). A data callback
     * that arrives while the value is 0 is ignored.
     */
    private int pageState;
    /**
     * One-based page number sent with every list request.
     */
    private int curPage = 1;
    /**
     * The presenter sets this through setTotalPage, and loadMore compares it with curPage to
     * detect the last page.
     */
    private int totalPage = 0;
    private SmartRefreshLayout mSrlRefresh;
    private List<Object> orderObject = new ArrayList<>();
    private final int PageStateIsRefreshing;
    private final int PageStateIsLoadMoreing; //记录pageState
    private String type; //订单状态


    /**
     * This list backs mAdapter, so it is changed in place with clear and addAll and never
     * replaced.
     */
    private  List<MyOrderSopBean.DataBean.ItemsBeanX>inforList;
    private MyOrderSopPresenter myOrderSopPresenter;
    private CommonUseDialog commonUseDialog;
    /**
     * mId, mPosition and mMakeTrackingCount describe the last row whose action button was tapped.
     * The asynchronous callbacks read them to know which row to update.
     */
    private String mId;
    private int mPosition;
    private int mMakeTrackingCount;
    public static final String ORDER_STATE = "order_state";

    public MyOrderSopListFragment() {
        PageStateIsRefreshing = 1;
        PageStateIsLoadMoreing = 2;
    }

    /**
     * 获取数据的方法
     */
    private void getData() {
        myOrderSopPresenter.getSopOrderListData(type,curPage);
    }

    /**
     * 向上滑动加载的方法
     */
    private void loadMore() {
        // curPage is incremented before the request is sent. If the request fails, onFailed steps
        // it back so the next load-more asks for the same page.
        pageState = PageStateIsLoadMoreing;
        // With totalPage 3, the first load-more requests page 2. The second requests page 3, which
        // matches totalPage, so the footer switches to its no-more-data state right away.
        ++curPage;//当前页++
        getData();
        if (curPage==totalPage){
            mSrlRefresh.finishLoadMoreWithNoMoreData();//已到最后一页，提示没有更多数据
        }
    }

    /**
     * The order state travels as a fragment argument under ORDER_STATE, and initView reads it back
     * into type.
     */
    public static MyOrderSopListFragment newInstance(String orderState) {
        MyOrderSopListFragment fragment = new MyOrderSopListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_STATE, orderState);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 下拉刷新调用的方法
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;//设置刷新状态位
        // A refresh always restarts from page 1 and discards the pages loaded before.
        curPage = 1;//请求第一页数据
        getData();//获取数据
        // This clears any earlier no-more-data state, so load-more works again after a refresh.
        mSrlRefresh.setNoMoreData(false);//是否禁止上拉，此处上拉从新获取数据不能禁止
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageEventBus) {
        // On "place" the remembered row is marked as having a pickup order. convert then shows the
        // confirm and cancel buttons for it.
        if ("place".equals(messageEventBus.getCode())) {
            inforList.get(mPosition).setIsMakeTracking(true);
            mAdapter.notifyItemChanged(mPosition);
            mAdapter.notifyItemRangeChanged(mPosition, 1, 1);
        }
        if ("deliver".equals(messageEventBus.getCode())) {
            // "deliver" is the tag given to the confirmation dialog in mSure's handler. Shipping
            // uses the order id stored when that button was tapped.
            myOrderSopPresenter.orderShip(mId);
        }
    }

    @Override
    public void cancelExpressOrderSuccess() {
        //取消下单成功
        ToastUtils.showShort(mContext,"取消下单成功！");
        inforList.get(mPosition).setIsMakeTracking(false);
        // Increments the count captured at tap time. A count of 0 becomes 1, so convert now shows
        // the re-place button instead of the first-time place button.
        inforList.get(mPosition).setMakeTrackingCount(++mMakeTrackingCount);
        mAdapter.notifyItemChanged(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, 1, 1);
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
    public void getOrderDataSuccess(List<MyOrderSopBean.DataBean.ItemsBeanX> list) {
        // On a refresh, the result replaces the list and pageState stays 1. A load-more result is
        // appended, and pageState drops to 0 so a later stray callback changes nothing.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            mRvInformation.removeAllViews();
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
            pageState = 0;
        }
    }

    @Override
    protected void initData() {
        myOrderSopPresenter = new MyOrderSopPresenter(this);
        // The first page is requested here, before the adapter exists. Because pageState is set to
        // refreshing at the end of this method, the response is handled as a refresh.
        myOrderSopPresenter.getSopOrderListData(type,curPage);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX>(mContext, R.layout.item_my_sop_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, MyOrderSopBean.DataBean.ItemsBeanX item, int i) {

                holder.setText(R.id.tv_total_price, "¥" + item.getSumProductCost());
                holder.setText(R.id.tv_count, "共" + item.getCount() + "件");
                RecyclerView mRvAuction = holder.getView(R.id.rv_auction);
                // Each bind gives the nested product list a new layout manager and adapter over
                // item.getItems().
                mRvAuction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean> iAdapter = new CommonAdapter<MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean>(mContext, R.layout.item_iv_auvtion, item.getItems()) {
                    @Override
                    protected void convert(ViewHolder itemHolder, MyOrderSopBean.DataBean.ItemsBeanX.ItemsBean itemsBean, int j) {
                        // Builds the image URL from the image server, the photo path and a 400 by
                        // 400 size query.
                        Glide.with(mContext)
                                .load(RetrofitHelper.releaseImageServer + itemsBean.getProductPhoto() + "?w=" + 400 + "&h=" + 400)
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                                .into((ImageView) itemHolder.getView(R.id.iv_auction));
                        itemHolder.setText(R.id.tv_auction_name, itemsBean.getProductName());
                        itemHolder.setText(R.id.tv_number, "编号：" + itemsBean.getProductNumber() + "，" + itemsBean.getProductSummary());
                        itemHolder.setText(R.id.tv_summary, itemsBean.getProductSummary());
                        itemHolder.setText(R.id.tv_price, "¥" + itemsBean.getProductPrice());
                        // Only the last product in an order hides its bottom divider line.
                        if (j == item.getItems().size() - 1) {
                            itemHolder.getView(R.id.iv_bot_line).setVisibility(View.GONE);
                        }
                        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // Tapping a single product opens the detail screen with that
                                // product's order id. Tapping the whole row does the same with the
                                // order's own id.
                                bundle.putString("id", itemsBean.getOrderId());
                                bundle.putString("trackName",item.getTrackingName());
                                bundle.putString("trackNO",item.getTrackingNO());
                                startActivity(MySopOrderDetailActivity.class, bundle);
                            }
                        });
                    }
                };
                mRvAuction.setAdapter(iAdapter);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("trackName",item.getTrackingName());
                        bundle.putString("trackNO",item.getTrackingNO());
                        startActivity(MySopOrderDetailActivity.class, bundle);
                    }
                });
                TextView status = holder.getView(R.id.tv_status);
                TextView mSetOrder = holder.getView(R.id.tv_set_order);
                TextView mSetOrderRe = holder.getView(R.id.tv_set_order_re);
                TextView mSetOrderDoor = holder.getView(R.id.tv_set_order_door);
                TextView mSure = holder.getView(R.id.tv_sure);
                //订单状态
                if ("0".equals(item.getStatus())) {
                    status.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if ("0".equals(item.getPayStatus())) {
                        status.setText("未支付");
                        mSure.setVisibility(View.GONE);
                        mSetOrder.setVisibility(View.GONE);
                        mSetOrderRe.setVisibility(View.GONE);
                        mSetOrderDoor.setVisibility(View.GONE);
                    } else  {
                        // In an unshipped paid order, at most one set of buttons shows. An
                        // existing pickup order shows confirm plus cancel, no earlier attempt
                        // shows place, and earlier cancelled attempts show re-place.
                        if ("0".equals(item.getShipStatus())) {
                            status.setText("未发货");
                            if (item.isIsMakeTracking()) {
                                mSure.setVisibility(View.VISIBLE);
                                mSetOrderRe.setVisibility(View.GONE);
                                mSetOrderDoor.setVisibility(View.GONE);
                                mSetOrder.setVisibility(View.VISIBLE);
                            } else if (item.getMakeTrackingCount() == 0) {
                                mSetOrderDoor.setVisibility(View.VISIBLE);
                                mSure.setVisibility(View.GONE);
                                mSetOrder.setVisibility(View.GONE);
                                mSetOrderRe.setVisibility(View.GONE);
                            } else {
                                mSetOrderRe.setVisibility(View.VISIBLE);
                                mSure.setVisibility(View.GONE);
                                mSetOrder.setVisibility(View.GONE);
                                mSetOrderDoor.setVisibility(View.GONE);
                            }
                        } else if ("3".equals(item.getShipStatus())) {
                            status.setText("已发货");
                            mSure.setVisibility(View.GONE);
                            mSetOrder.setVisibility(View.GONE);
                            mSetOrderRe.setVisibility(View.GONE);
                            mSetOrderDoor.setVisibility(View.GONE);
                        } else if ("4".equals(item.getShipStatus())) {
                            status.setText("已收货");
                            mSure.setVisibility(View.GONE);
                            mSetOrder.setVisibility(View.GONE);
                            mSetOrderRe.setVisibility(View.GONE);
                            mSetOrderDoor.setVisibility(View.GONE);
                        }
                    }
                } else if ("1".equals(item.getStatus())) {
                    status.setText("交易已完成");
                    status.setTextColor(getResources().getColor(R.color.color_47937F));
                    mSure.setVisibility(View.GONE);
                    mSetOrder.setVisibility(View.GONE);
                    mSetOrderRe.setVisibility(View.GONE);
                    mSetOrderDoor.setVisibility(View.GONE);
                } else {
                    status.setText("交易已取消");
                    status.setTextColor(getResources().getColor(R.color.color_717071));
                    mSure.setVisibility(View.GONE);
                    mSetOrder.setVisibility(View.GONE);
                    mSetOrderRe.setVisibility(View.GONE);
                    mSetOrderDoor.setVisibility(View.GONE);
                }


                mSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position and id are stored before the dialog opens, because the answer
                        // comes back later as the "deliver" EventBus message, which reads mId.
                        mPosition = i;
                        mId = item.getId();
                        commonUseDialog = new CommonUseDialog(mContext, "确定快递员已经拿走作品了？", "", "deliver").build();
                        commonUseDialog.show();
                    }
                });

                mSetOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       mMakeTrackingCount =item.getMakeTrackingCount();
                        mPosition = i;
                        // mPosition and mMakeTrackingCount let cancelExpressOrderSuccess update
                        // this row once the cancel request succeeds.
                        myOrderSopPresenter.cancelExpressOrder(item.getId());
                    }
                });

                mSetOrderRe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMakeTrackingCount =item.getMakeTrackingCount();
                        // The re-place and place buttons both open OrderPlaceActivity, and only
                        // the "type" extra differs. The stored position is what a later "place"
                        // event marks.
                        mPosition = i;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("type", "replace");
                        startActivity(OrderPlaceActivity.class, bundle);
                    }
                });

                mSetOrderDoor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMakeTrackingCount =item.getMakeTrackingCount();
                        mPosition = i;
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "place");
                        bundle.putString("id", item.getId());
                        startActivity(OrderPlaceActivity.class, bundle);
                    }
                });
            }



        };
        mRvInformation.setAdapter(mAdapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();//底部的加载
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();//下拉刷新
            }
        });
        // Makes the response to the request sent at the start of initData replace the list.
        pageState = PageStateIsRefreshing;//设置刷新状态位

    }

    @Override
    protected void initView() {
        // This guard prevents a second registration if the view is created again. onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvInformation = (RecyclerView) findView(R.id.rv_information);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.ac_parent);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRvInformation.setLayoutManager(mLinearLayoutManager);
        // Without the argument, type stays null and is still sent with the request.
        if (getArguments() != null && getArguments().containsKey(ORDER_STATE)) {
            type = getArguments().getString(ORDER_STATE);
            Log.e("titleParentId", type );
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(mContext,msg);
        // Only a failed load-more rolls curPage back. A failed refresh keeps curPage at 1 and
        // pageState at refreshing.
        if (pageState == PageStateIsLoadMoreing) {
            --curPage;
            pageState = 0;
        }
    }

    @Override
    public void orderShipSuccess() {
        //发货成功
        ToastUtils.showShort(mContext,"发货成功！");
        // Setting shipStatus to "3" makes convert show the shipped status with every action button
        // hidden.
        inforList.get(mPosition).setShipStatus("3");
        mAdapter.notifyItemChanged(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, 1, 1);
    }

    @Override
    public void setTotalPage(int totalPage) {
     this.totalPage=totalPage;
    }
}
