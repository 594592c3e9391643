/*
 * Shows the detail of one order and the actions its state allows. initView reads the order id and
 * tracking label from the "bundle" extra and creates the presenter, and each onResume asks the
 * presenter for the order. setOrderDetailSuccess picks the title, the action button and the return
 * controls from status, payStatus and shipStatus, then binds the items into the RecyclerView. For
 * shipped, received and finished orders it also requests the route, which setRouteSearchSuccess
 * fills in or onRouteSearchFailed hides. Item selections live on the item beans and are gathered
 * into itemsBeanList when a return is started; confirming receipt reloads the order and posts an
 * EventBus message.
 */
package com.pelsalor.app.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.MyOrderDetailBean;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.mine.presenter.MyOrderDetailPresenter;
import com.pelsalor.app.mine.view.IMyOrderDetailView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.StickyScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderDetailActivity extends BaseActivity implements IMyOrderDetailView {


    @BindView(R.id.rv_auction)
    RecyclerView rvAuction;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ll_payment_time)
    LinearLayout llPaymentTime;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.ll_payment_type)
    LinearLayout llPaymentType;
    @BindView(R.id.tv_payment_type)
    TextView tvPaymentType;
    @BindView(R.id.tv_cost_total)
    TextView tvCostTotal;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ssv)
    StickyScrollView ssv;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_consignee_mobile)
    TextView tvConsigneeMobile;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_mail_no)
    TextView tvMailNo;
    @BindView(R.id.tv_accept_time)
    TextView tvAcceptTime;
    @BindView(R.id.tv_accept_time1)
    TextView tvAcceptTime1;
    @BindView(R.id.tv_accept_address)
    TextView tvAcceptAddress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.cl_routeSearch)
    ConstraintLayout clRouteSearch;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.ll_finish_time)
    LinearLayout llFinishTime;
    /**
     * Last order delivered by the presenter; it is set only in setOrderDetailSuccess, and the
     * return button and the item adapter read from it.
     */
    private MyOrderDetailBean.DataBean.OrderBean mOrderDetailBean;
    private MyOrderDetailPresenter myOrderDetailPresenter;
    private String orderId;
    /**
     * Set to "pay" for unpaid orders and "receive" for orders awaiting receipt; any value other
     * than "pay" sends the state-button click to getOrderReceive.
     */
    private String statusClick;
    /**
     * Reused buffer that holds the items for the next return request; it is cleared before each
     * use and passed whole as a Serializable extra.
     */
    private List<MyOrderDetailBean.DataBean.OrderBean.ItemsBean> itemsBeanList;
    /**
     * These start as empty strings, so the label built in initView reads ":" rather than
     * "null:null" when there is no bundle extra.
     */
    private String trackName = "";
    private String trackNO = "";

    @Override
    public void initData() {
        itemsBeanList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAuction.setLayoutManager(linearLayoutManager);
        rvAuction.setHasFixedSize(true);
        // The item list does not start nested scrolling of its own, so scroll gestures are left to
        // the enclosing layout.
        rvAuction.setNestedScrollingEnabled(false);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams rlTitleParam = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        rlTitleParam.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(rlTitleParam);
        if (getIntent().getBundleExtra("bundle") != null) {
            orderId = getIntent().getBundleExtra("bundle").getString("id");
            trackName = getIntent().getBundleExtra("bundle").getString("trackName");
            trackNO = getIntent().getBundleExtra("bundle").getString("trackNO");
        }
        // Initial tracking label "name:number"; setRouteSearchSuccess replaces it once route data
        // arrives.
        tvMailNo.setText(trackName + ":" + (TextUtils.isEmpty(trackNO) ? "" : trackNO));
        tvReturn.setVisibility(View.GONE);
        myOrderDetailPresenter = new MyOrderDetailPresenter(this);

    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order reloads on every resume, so coming back from payment or a return request shows
        // the updated state.
        myOrderDetailPresenter.getOrdersDetail(orderId);
        tvReturn.setVisibility(View.GONE);

    }

    @Override
    public void onRouteSearchFailed(String msg) {
        clRouteSearch.setVisibility(View.GONE);
        ToastUtils.showShort(this, msg);
    }

    private String shopId;
    /**
     * Recomputed on each load; the item adapter reads it to decide whether the selection
     * checkboxes appear.
     */
    private boolean canReturn = false;

    @OnClick({R.id.iv_back, R.id.tv_order_state,R.id.tv_return})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_order_state:
                // "pay" opens payment for this order id; otherwise the click confirms receipt, and
                // the presenter reports back through setOrderReceive.
                if ("pay".equals(statusClick)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    startActivity(OrderPayActivity.class, bundle);
                } else {
                    myOrderDetailPresenter.getOrderReceive(orderId);
                }
                break;
            case R.id.tv_return:

                // Collects the ticked items; with none ticked a toast is shown and nothing is
                // launched, and otherwise the return screen opens and this screen closes.
                itemsBeanList.clear();
                for (int i = 0; i < mOrderDetailBean.getItems().size(); i++) {
                    if (mOrderDetailBean.getItems().get(i).isSelect()) {
                        itemsBeanList.add(mOrderDetailBean.getItems().get(i));
                    }
                }
                if (itemsBeanList.size() == 0) {
                    ToastUtils.showShort(this, "请至少选中一件拍品！");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(thisActivity, ReturnRequestActivity.class);
                // The cast relies on ArrayList being Serializable; the item beans must be
                // serializable too for the extra to be written.
                intent.putExtra("listObj", (Serializable) itemsBeanList);
                startActivity(intent);
                finish();

                break;
            default:
        }
    }

    @Override
    public void setOrderDetailSuccess(MyOrderDetailBean.DataBean.OrderBean bean) {
        // Each load brings new beans, so every selection starts cleared and the return button
        // stays hidden until an item is ticked.
        for (int j = 0; j < bean.getItems().size(); j++) {
            bean.getItems().get(j).setSelect(false);
        }
        mOrderDetailBean = bean;
        // All state-dependent views and flags are reset before the branches, so a reload into
        // another state keeps no visibility from the last one.
        tvOrderState.setVisibility(View.GONE);
        llFinishTime.setVisibility(View.GONE);
        tvReturn.setVisibility(View.GONE);
        canReturn = false;
        // Unpaid orders (status "0", payStatus "0") get a pay button. Paid orders split by
        // shipStatus: "0" waits for shipping with returns off, "3" waits for receipt with a
        // confirm button and a route query, and "4" is received with a route query. Any other
        // shipStatus leaves the return button visible and the title unchanged.
        if ("0".equals(mOrderDetailBean.getStatus())) {
            if ("0".equals(mOrderDetailBean.getPayStatus())) {
                statusClick = "pay";
                tvOrderState.setVisibility(View.VISIBLE);
                tvOrderState.setText("去付款");
                tvTitle.setText("待付款");
            } else {
                tvReturn.setVisibility(View.VISIBLE);
                // Returns are allowed while some products are not yet returned; e.g. 1 returned of
                // 3 gives true, and 3 of 3 leaves it false.
                if (mOrderDetailBean.getBackProductCount() < mOrderDetailBean.getProductCount()) {
                    canReturn = true;
                }
                if ("0".equals(mOrderDetailBean.getShipStatus())) {
                    tvTitle.setText("待发货");
                    canReturn = false;
                    tvReturn.setVisibility(View.GONE);
                } else if ("3".equals(mOrderDetailBean.getShipStatus())) {
                    clRouteSearch.setVisibility(View.VISIBLE);
                    myOrderDetailPresenter.getRouteSearch(orderId);
                    tvOrderState.setVisibility(View.VISIBLE);
                    tvOrderState.setText("确认收货");
                    statusClick = "receive";
                    tvTitle.setText("待收货");
                } else if ("4".equals(mOrderDetailBean.getShipStatus())) {
                    clRouteSearch.setVisibility(View.VISIBLE);
                    myOrderDetailPresenter.getRouteSearch(orderId);
                    tvTitle.setText("已收货");
                }
            }

        } else if ("1".equals(mOrderDetailBean.getStatus())) {
            clRouteSearch.setVisibility(View.VISIBLE);
            llFinishTime.setVisibility(View.VISIBLE);
            tvTitle.setText("已完成");
            // The first 16 characters of an ISO-style timestamp keep the date, hour and minute,
            // and the "T" separator becomes a space; the string must be at least 16 characters
            // long.
            tvFinishTime.setText(mOrderDetailBean.getFinishTime().substring(0, 16).replace("T", " "));
            myOrderDetailPresenter.getRouteSearch(orderId);
        } else if ("-1".equals(mOrderDetailBean.getStatus())) {
            tvTitle.setText("已取消");
        }



        // The consignee is followed by "-" only when present, so a mobile number alone prints
        // without a leading dash.
        tvConsigneeMobile.setText((TextUtils.isEmpty(mOrderDetailBean.getConsignee()) ? "" : mOrderDetailBean.getConsignee() + "-") + (TextUtils.isEmpty(mOrderDetailBean.getMobile()) ? "" : mOrderDetailBean.getMobile()));
        // Each non-empty address part except the last gets a trailing "-", and empty parts are
        // dropped; e.g. only province and address present gives "province-address".
        tvAddressDetail.setText((TextUtils.isEmpty(mOrderDetailBean.getProvince()) ? "" : mOrderDetailBean.getProvince() + "-") + (TextUtils.isEmpty(mOrderDetailBean.getCity()) ? "" : mOrderDetailBean.getCity() + "-") + (TextUtils.isEmpty(mOrderDetailBean.getArea()) ? "" : mOrderDetailBean.getArea() + "-") + (TextUtils.isEmpty(mOrderDetailBean.getAddress()) ? "" : mOrderDetailBean.getAddress()));
        tvCostTotal.setText("¥" + mOrderDetailBean.getTotalCost());
        tvOrderNumber.setText(mOrderDetailBean.getId());
        // An empty owner id leaves shopId at its previous value.
        if (!TextUtils.isEmpty(mOrderDetailBean.getOwnerId())) {
            shopId = mOrderDetailBean.getOwnerId();
        }
        if (TextUtils.isEmpty(mOrderDetailBean.getCreatedTime())) {
            tvCreateTime.setText("");
        } else {
            tvCreateTime.setText(mOrderDetailBean.getCreatedTime().substring(0, 16).replace("T", " "));
        }
        // The payment time and type rows appear only once a pay time exists; the type text arrives
        // separately through setOrderPayType.
        if (TextUtils.isEmpty(mOrderDetailBean.getPayTime())) {
            llPaymentTime.setVisibility(View.GONE);
            llPaymentType.setVisibility(View.GONE);
        } else {
            llPaymentTime.setVisibility(View.VISIBLE);
            llPaymentType.setVisibility(View.VISIBLE);
            tvPaymentTime.setText(mOrderDetailBean.getPayTime().substring(0, 16).replace("T", " "));
        }

        tvShopName.setText(mOrderDetailBean.getOwnerName());


        // A new adapter is built on each load over the bean's own item list, so the selection
        // flags toggled below live on those item beans.
        CommonAdapter mCommonAdapter = new CommonAdapter<MyOrderDetailBean.DataBean.OrderBean.ItemsBean>(this, R.layout.item_order_detail, mOrderDetailBean.getItems()) {
            @Override
            protected void convert(ViewHolder holder, final MyOrderDetailBean.DataBean.OrderBean.ItemsBean item, int position) {
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getProductPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                // When a selected item is rebound, the bulk return button shows again.
                if (item.isSelect()) {
                    tvReturn.setVisibility(View.VISIBLE);
                }
                CheckBox cbSel = holder.getView(R.id.cb_sel);
                // The old listener is removed first, so the setChecked calls on a recycled row
                // cannot fire the previous item's listener and flip its flag.
                cbSel.setOnCheckedChangeListener(null);
                TextView tvReturnRequest = holder.getView(R.id.tv_return_request);
                TextView tvAlreadyRequest = holder.getView(R.id.tv_already_request);

                if (canReturn) {
                    if (item.isSelect()) {
                        cbSel.setChecked(true);

                    } else {
                        cbSel.setChecked(false);
                    }

                    // Items that already have a return count show the "already requested" label in
                    // place of a checkbox.
                    if (item.getBackCount() > 0) {
                        tvAlreadyRequest.setVisibility(View.VISIBLE);
                        cbSel.setVisibility(View.GONE);
                    } else {

                        tvAlreadyRequest.setVisibility(View.GONE);
                        cbSel.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When returns are not allowed, each bind hides both the checkbox and the bulk
                    // return button.
                    cbSel.setVisibility(View.GONE);
                    tvReturn.setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_auction_name, item.getProductName());
                holder.setText(R.id.tv_number, "编号：" + item.getProductNumber() + "，" + item.getProductSummary());
                holder.setText(R.id.tv_auction_price, "成交价：¥" + item.getProductPrice());
                holder.setText(R.id.tv_service_price, "服务费：¥" + item.getCommissionCost());
                holder.setText(R.id.tv_amount_payable, "¥" + item.getProductCost());
                // per-item return request only for received orders without a pending return and with items left to return
                if ("0".equals(mOrderDetailBean.getStatus()) && "4".equals(mOrderDetailBean.getShipStatus())&&TextUtils.isEmpty(mOrderDetailBean.getBackId())&&mOrderDetailBean.getBackCount()<mOrderDetailBean.getProductCount()) {
                    tvReturnRequest.setVisibility(View.VISIBLE);
                } else {
                    tvReturnRequest.setVisibility(View.GONE);
                }


                // The last row hides its divider; INVISIBLE keeps the row's height unchanged.
                if (position == mOrderDetailBean.getItems().size() - 1) {
                    holder.getView(R.id.iv_bot_line).setVisibility(View.INVISIBLE);
                }
                // This link starts a return for this one item only and, unlike the bulk button,
                // leaves this screen open.
                tvReturnRequest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemsBeanList.clear();
                        itemsBeanList.add(item);
                        Intent intent = new Intent();
                        intent.setClass(thisActivity, ReturnRequestActivity.class);
                        intent.putExtra("listObj", (Serializable) itemsBeanList);
                        startActivity(intent);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getProductId());
                        startActivity(AuctionDetailActivity.class, bundle);
                    }
                });
                // The listener toggles the item's own flag rather than using isChecked.
                // Deselecting hides the return button, and the rebind that follows shows it again
                // if another item is still selected.
                cbSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (item.isSelect()) {
                            item.setSelect(false);
                            tvReturn.setVisibility(View.GONE);
                        } else {
                            item.setSelect(true);
                        }
                        // notifyDataSetChanged cannot run while RecyclerView computes layout;
                        // in that case it is posted to run afterwards.
                        if (rvAuction.isComputingLayout()) {
                            // A Handler created with no arguments posts to the current thread's
                            // looper, which here is the UI thread, so the refresh runs after the
                            // layout pass.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        rvAuction.setAdapter(mCommonAdapter);
    }

    @Override
    public void setOrderPayType(String type) {
        // A null or empty type clears the label instead of leaving an earlier value.
        if (!TextUtils.isEmpty(type)) {
            tvPaymentType.setText(type);
        } else {
            tvPaymentType.setText("");
        }

    }

    @Override
    public void setOrderReceive() {
        // The order is reloaded to show its new state, and the posted event tells other EventBus
        // subscribers that receipt succeeded.
        myOrderDetailPresenter.getOrdersDetail(orderId);
        EventBus.getDefault().post(new EventMessageBean("receiveSuccess", "确认收货成功"));
    }

    @Override
    public void setRouteSearchSuccess(RouteSearchBean.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getMailno())) {
            // The label gets a fixed carrier prefix and replaces the trackName/trackNO text set in
            // initView; a missing mail number leaves the prefix alone.
            tvMailNo.setText("顺丰快递:" + bean.getMailno());
        } else {
            tvMailNo.setText("顺丰快递:");
        }
        if (bean.getRoute() != null) {
            // The first route entry fills the remark and accept time, and the last fills the
            // address and the second time, so a single entry fills both pairs; a null or empty
            // route hides the panel.
            if (bean.getRoute().size()>0){
                tvRemark.setText(bean.getRoute().get(0).getRemark());
                tvAcceptTime.setText(TimeUtils.getRouteMinutes(bean.getRoute().get(0).getAccept_time()));
                tvAcceptAddress.setText(bean.getRoute().get(bean.getRoute().size() - 1).getRemark());
                tvAcceptTime1.setText(TimeUtils.getRouteMinutes(bean.getRoute().get(bean.getRoute().size() - 1).getAccept_time()));
            }else {
                clRouteSearch.setVisibility(View.GONE);
            }

        }else {
            clRouteSearch.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_my_order_detail;
    }


}
