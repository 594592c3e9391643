/*
 * Shows one order for the seller and lets the seller arrange courier pickup and mark the order
 * shipped. Each resume requests the order detail. setOrderDetailSuccess picks the title and
 * buttons from the status, pay status and ship status, then fills the order fields and the item
 * list. For shipped or finished orders it also requests the route, and setRouteSearchSuccess fills
 * the tracking panel from the reply. EventBus messages "place" and "deliver" trigger a reload or a
 * ship request, and a successful ship posts "shipSuccess". Registration with EventBus happens in
 * initView and is undone in onDestroy.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.MyOrderDetailBean;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.sop.model.MySopOrderDetailBean;
import com.pelsalor.app.sop.presenter.MySopOrderDetailPresenter;
import com.pelsalor.app.sop.view.IMySopOrderDetailView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.CommonUseDialog;
import com.pelsalor.app.widget.StickyScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySopOrderDetailActivity extends BaseActivity implements IMySopOrderDetailView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_wl_status)
    TextView tvWlStatus;
    @BindView(R.id.tv_mail_no)
    TextView tvMailNo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_accept_time)
    TextView tvAcceptTime;
    @BindView(R.id.tv_accept_address)
    TextView tvAcceptAddress;
    @BindView(R.id.ll_routeSearch)
    LinearLayout llRouteSearch;
    @BindView(R.id.rv_auction)
    RecyclerView rvAuction;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_payment_type)
    TextView tvPaymentType;
    @BindView(R.id.tv_cost_total)
    TextView tvCostTotal;
    @BindView(R.id.ll_payment_type)
    LinearLayout llPaymentType;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.ll_payment_time)
    LinearLayout llPaymentTime;
    @BindView(R.id.tv_accept_time1)
    TextView tvAcceptTime1;
    @BindView(R.id.ssv)
    StickyScrollView ssv;
    @BindView(R.id.ll_bot)
    LinearLayout llBot;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_set_order)
    TextView tvSetOrder;
    @BindView(R.id.iv_pay_line)
    ImageView ivPayLine;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private MySopOrderDetailPresenter myOrderDetailPresenter;
    private String orderId;
    private List<MyOrderDetailBean.DataBean.OrderBean.ItemsBean> itemsBeanList;
    private String shopId;
    private String shopName;
    /**
     * Replaced by each detail response. The tv_set_order handler reads its tracking flags, so its
     * behaviour follows the latest load.
     */
    private MySopOrderDetailBean.DataBean mOrderDetailBean;
    private String statusClick;
    private CommonUseDialog commonUseDialog;
    /**
     * The empty defaults remain when the intent carries no bundle.
     */
    private String trackName = "";
    private String trackNO = "";

    /**
     * Runs on the main thread. "place" reloads the detail. "deliver" matches the tag given to the
     * confirm dialog in onViewClick and sends the ship request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if ("place".equals(eventMessageBean.getCode())) {
            myOrderDetailPresenter.getSopOrderDetail(orderId);
        }
        if ("deliver".equals(eventMessageBean.getCode())) {
            myOrderDetailPresenter.orderShip(orderId);
        }
    }

    @Override
    public void cancelExpressOrderSuccess() {
        ToastUtils.showShort(this, "取消下单成功！");
        tvSure.setVisibility(View.GONE);
        myOrderDetailPresenter.getSopOrderDetail(orderId);
    }

    @Override
    public void initData() {
        itemsBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAuction.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the list moves with the enclosing StickyScrollView
        // instead of scrolling on its own.
        rvAuction.setHasFixedSize(true);
        rvAuction.setNestedScrollingEnabled(false);

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The check avoids registering twice if initView runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);

        // Reads the keys id, trackName and trackNO from the bundle; the order id is needed by
        // every presenter call.
        if (getIntent().getBundleExtra("bundle") != null) {
            orderId = getIntent().getBundleExtra("bundle").getString("id");
            trackName = getIntent().getBundleExtra("bundle").getString("trackName");
            trackNO = getIntent().getBundleExtra("bundle").getString("trackNO");
        }
        // Shows "name:number", or "name:" when there is no number. A successful route search later
        // overwrites this text.
        tvMailNo.setText(trackName + ":" + (TextUtils.isEmpty(trackNO)?"":trackNO));
        // onResume uses this presenter, so it must exist before the first resume.
        myOrderDetailPresenter = new MySopOrderDetailPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_sop_order_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so returning from OrderPlaceActivity shows the updated booking
        // state.
        super.onResume();
        myOrderDetailPresenter.getSopOrderDetail(orderId);
    }

    @Override
    public void onRouteSearchFailed(String msg) {
        tvRemark.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.tv_set_order, R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set_order:
                // A booked pickup is cancelled. Otherwise OrderPlaceActivity opens in "place" mode
                // when no booking was ever made, and in "replace" mode when there was an earlier
                // booking.
                if (mOrderDetailBean.isIsMakeTracking()) {//取消预约物流
                    myOrderDetailPresenter.cancelExpressOrder(orderId);
                } else {
                    if (mOrderDetailBean.getMakeTrackingCount() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "place");
                        bundle.putString("id", orderId);
                        startActivity(OrderPlaceActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "replace");
                        bundle.putString("id", orderId);
                        startActivity(OrderPlaceActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_sure:
                // The dialog only asks for confirmation; the ship request itself is sent from
                // MessageEventBus when the "deliver" message arrives.
                commonUseDialog = new CommonUseDialog(this, "确定快递员已经拿走作品了？", "", "deliver").build();
                commonUseDialog.show();
                break;
        }
    }

    @Override
    public void orderShipSuccess() {
        // Notifies other subscribers, then reloads so the title and panels show the shipped state.
        ToastUtils.showShort(this, "发货成功！");
        EventBus.getDefault().post(new EventMessageBean("shipSuccess", ""));
        myOrderDetailPresenter.getSopOrderDetail(orderId);
    }

    @Override
    public void setOrderDetailSuccess(MySopOrderDetailBean.DataBean orderDetailBean) {
        mOrderDetailBean = orderDetailBean;
        // Status "0" splits on payment and then on ship status: "0" waits for shipment, "3" waits
        // for receipt, "4" is received. Status "1" is completed and "-1" is cancelled. Only the
        // "3", "4" and "1" branches request the route.
        if ("0".equals(mOrderDetailBean.getStatus())) {
            if ("0".equals(mOrderDetailBean.getPayStatus())) {
                statusClick = "pay";
                tvTitle.setText("待付款");
            } else if ("0".equals(mOrderDetailBean.getShipStatus())) {//待发货
                tvTitle.setText("待发货");
                // tvSure is offered only while a pickup is booked. Without a booking the button
                // label shows whether this is a first booking or a rebooking.
                if (mOrderDetailBean.isIsMakeTracking()) {
                    tvSure.setVisibility(View.VISIBLE);
                    tvSetOrder.setVisibility(View.VISIBLE);
                    tvSetOrder.setText("取消预约");
                } else {
                    if (mOrderDetailBean.getMakeTrackingCount() == 0) {
                        tvSetOrder.setVisibility(View.VISIBLE);
                        tvSetOrder.setText("预约上门取件");
                    } else {
                        tvSetOrder.setVisibility(View.VISIBLE);
                        tvSetOrder.setText("重新预约");
                    }
                }
            } else if ("3".equals(mOrderDetailBean.getShipStatus())) {//待收货
                llRouteSearch.setVisibility(View.VISIBLE);
                llBot.setVisibility(View.GONE);
                myOrderDetailPresenter.getRouteSearch(orderId);
                tvWlStatus.setText("待收货");
                statusClick = "receive";
                tvTitle.setText("待收货");
            } else if ("4".equals(mOrderDetailBean.getShipStatus())) {//已收货
                llRouteSearch.setVisibility(View.VISIBLE);
                myOrderDetailPresenter.getRouteSearch(orderId);
                tvWlStatus.setText("已收货");
                tvTitle.setText("已收货");
            }
        } else if ("1".equals(mOrderDetailBean.getStatus())) {//已完成
            llRouteSearch.setVisibility(View.VISIBLE);
            tvWlStatus.setText("已完成");
            tvTitle.setText("已完成");
            myOrderDetailPresenter.getRouteSearch(orderId);
        } else if ("-1".equals(mOrderDetailBean.getStatus())) {//已取消
            tvTitle.setText("已取消");
        }


        // The fields from here on are filled whatever the order status is.
        tvCostTotal.setText("¥" + mOrderDetailBean.getSumProductCost());
        tvOrderNumber.setText(mOrderDetailBean.getId());
        if (!TextUtils.isEmpty(mOrderDetailBean.getOwnerId())) {
            shopId = mOrderDetailBean.getOwnerId();
        }
        if (TextUtils.isEmpty(mOrderDetailBean.getCreatedTime())) {
            tvCreateTime.setText("");
        } else {
            // Keeps the first 16 characters, the date plus hours and minutes of a timestamp
            // written with a T separator, and turns the T into a space. The value must be at least
            // 16 characters long.
            tvCreateTime.setText(mOrderDetailBean.getCreatedTime().substring(0, 16).replace("T", " "));
        }
        // Without a pay time, both the payment row and its divider are hidden.
        if (TextUtils.isEmpty(mOrderDetailBean.getPayTime())) {
            llPaymentTime.setVisibility(View.GONE);
            ivPayLine.setVisibility(View.GONE);
        } else {
            llPaymentTime.setVisibility(View.VISIBLE);
            ivPayLine.setVisibility(View.VISIBLE);
            tvPaymentTime.setText(mOrderDetailBean.getPayTime().substring(0, 16).replace("T", " "));
        }


        // A new adapter is built on every load, directly over the response's item list.
        CommonAdapter<MySopOrderDetailBean.DataBean.ItemsBean> adapter = new CommonAdapter<MySopOrderDetailBean.DataBean.ItemsBean>(this, R.layout.item_sop_order_detail, mOrderDetailBean.getItems()) {
            @Override
            protected void convert(ViewHolder holder, final MySopOrderDetailBean.DataBean.ItemsBean item, int position) {
                // The photo path from the response is relative and is joined to the image server
                // prefix. A placeholder shows until the image loads.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getProductPhoto()).apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_auction_place)).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, item.getProductName());
                holder.setText(R.id.tv_number, "编号：" + item.getProductNumber());
                holder.setText(R.id.tv_auction_price, "成交价：¥" + item.getProductPrice());
                holder.setText(R.id.tv_amount_payable, "¥" + item.getProductCost());
                // Tapping a row opens the product's auction detail by its product id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getProductId());
                        startActivity(AuctionDetailActivity.class, bundle);
                    }
                });
            }
        };
        rvAuction.setAdapter(adapter);
    }

    @Override
    public void setRouteSearchSuccess(RouteSearchBean.DataBean mData) {
        // This replaces the courier name from the intent with a fixed label and keeps the colon
        // even when there is no mail number.
        if (!TextUtils.isEmpty(mData.getMailno())) {
            tvMailNo.setText("顺丰快递" + ":" + mData.getMailno());
        } else {
            tvMailNo.setText("顺丰快递" + ":");
        }
        // The first route entry fills the upper remark and time, and the last entry fills the
        // lower pair. For example, three entries use index 0 and index 2, while a single entry
        // fills both pairs. A null or empty route hides the whole panel.
        if (mData.getRoute() != null) {
            if (mData.getRoute().size() > 0) {
                tvRemark.setText(TextUtils.isEmpty(mData.getRoute().get(0).getRemark()) ? "" : mData.getRoute().get(0).getRemark());
                tvAcceptTime.setText(TimeUtils.getRouteMinutes(mData.getRoute().get(0).getAccept_time()));
                tvAcceptAddress.setText(TextUtils.isEmpty(mData.getRoute().get(mData.getRoute().size() - 1).getRemark()) ? "" : mData.getRoute().get(mData.getRoute().size() - 1).getRemark());
                tvAcceptTime1.setText(TimeUtils.getRouteMinutes(mData.getRoute().get(mData.getRoute().size() - 1).getAccept_time()));
            } else {
                llRouteSearch.setVisibility(View.GONE);
            }
        } else {
            llRouteSearch.setVisibility(View.GONE);
        }
    }

}
