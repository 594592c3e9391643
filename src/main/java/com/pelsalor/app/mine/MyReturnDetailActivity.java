/*
 * Shows one return request. It reads the request id and courier details from the launching bundle,
 * asks MyReturnDetailPresenter for the request on every resume, and fills the screen when the
 * presenter calls back setReturnDetail. That callback picks which blocks and progress marks to
 * show from the audit, shipping and refund status codes. For shipping statuses "3" and "4" it also
 * asks the presenter for the route, whose result arrives in setRouteSearchSuccess or
 * onRouteSearchFailed. Values copied from the request (order id, request id, shipper name, phone
 * and address) are kept in fields that the click handler later forwards to the door-pickup screen.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.pelsalor.app.mine.model.MyReturnDetailBean;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.mine.presenter.MyReturnDetailPresenter;
import com.pelsalor.app.mine.view.IMyReturnDetailView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 退货请求的详情
 */
public class MyReturnDetailActivity extends BaseActivity implements IMyReturnDetailView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_return_number)
    TextView tvReturnNumber;
    @BindView(R.id.tv_return_reason)
    TextView tvReturnReason;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ptsh)
    TextView tvPtsh;
    @BindView(R.id.iv_ptsh)
    ImageView ivPtsh;
    @BindView(R.id.tv_mjfh)
    TextView tvMjfh;
    @BindView(R.id.iv_mjfh)
    ImageView ivMjfh;
    @BindView(R.id.tv_mjsh)
    TextView tvMjsh;
    @BindView(R.id.iv_mjsh)
    ImageView ivMjsh;
    @BindView(R.id.tv_pttk)
    TextView tvPttk;
    @BindView(R.id.iv_pttk)
    ImageView ivPttk;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.rv_auction)
    RecyclerView rvAuction;
    @BindView(R.id.tv_consignee_mobile)
    TextView tvConsigneeMobile;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.time)
    TextView Time;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.cl_routeSearch)
    ConstraintLayout clRouteSearch;
    @BindView(R.id.tv_mail_no)
    TextView tvMailNo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_accept_time)
    TextView tvAcceptTime;
    @BindView(R.id.tv_accept_address)
    TextView tvAcceptAddress;
    @BindView(R.id.tv_accept_time1)
    TextView tvAcceptTime1;
    @BindView(R.id.cl_get_auction)
    ConstraintLayout clGetAuction;
    @BindView(R.id.tv_get_auction)
    TextView tvGetAuction;
    @BindView(R.id.tv_failed)
    TextView tvFailed;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.cl_reason)
    ConstraintLayout clReason;
    @BindView(R.id.tv_return_remark)
    TextView tvReturnRemark;

    /**
     * 打印的tag
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Created in initView and used by onResume and setReturnDetail, so initView has to run before
     * the first onResume.
     */
    private MyReturnDetailPresenter myReturnDetailPresenter;
    /**
     * Return request id read from the launching bundle; it stays null when the bundle is absent
     * and is sent to getBackDetail on every resume.
     */
    private String id;
    private String trackName = "";  //物流名字
    private String trackNO = "";  //快递单号
    /**
     * Filled by setReturnDetail and passed to getRouteSearch as the lookup key.
     */
    private String orderId;  //订单id
    /**
     * Filled by setReturnDetail; the tv_get_auction click sends it as "id" to the door-pickup
     * screen.
     */
    private String backId;   //退货id

    //上门取件地址
    private String userName = ""; //寄件人姓名
    /**
     * Like the other shipper fields, this starts as an empty string and then holds whatever
     * setReturnDetail copied, which may be null; the tv_get_auction click forwards the values
     * unchanged.
     */
    private String userMobile = ""; //寄件人电话
    private String userProvince = ""; //省
    private String userCity = ""; //市
    private String userArea = "";  //区
    private String userAddr = "";  //详细地址
    /**
     * Stays empty unless the request carries a ship date; it is shown only for shipping statuses
     * "3" and "4".
     */
    private String userDate = "";  //取件时间

    @Override
    public int getLayout() {
        return R.layout.activity_my_return_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Binding must come first, since every view field stays null until this call.
        ButterKnife.bind(this);
        // An alpha byte of 00 makes the status bar colour transparent, and the title bar height
        // set below adds the status bar height to make room for it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());// 取标题栏当前的布局参数
        linearParams.height = DensityUtil.dip2px(this, 45.0f) + getStatusBarHeight();// 标题栏高度设为45dp加状态栏高度
        rlTitle.setLayoutParams(linearParams);

        // The default LinearLayoutManager gives a vertical list for the returned items; the
        // adapter itself is attached later in setReturnDetail.
        rvAuction.setLayoutManager(new LinearLayoutManager(this));

        // Without a bundle, id stays null and trackName and trackNO keep their empty defaults.
        if (getIntent().getBundleExtra("bundle") != null) {
            id = getIntent().getBundleExtra("bundle").getString("id");
            trackName = getIntent().getBundleExtra("bundle").getString("trackName");
            trackNO = getIntent().getBundleExtra("bundle").getString("trackNO");
        }
        // Temporary courier line built from the bundle: with trackName "X" and an empty trackNO it
        // reads "X:". A successful route lookup overwrites it.
        tvMailNo.setText(trackName + ":" + (TextUtils.isEmpty(trackNO) ? "" : trackNO));
        myReturnDetailPresenter = new MyReturnDetailPresenter(this);
    }

    @Override
    public void onFailed(String msg) {
        // Presenter failures are only toasted, and the views keep whatever they already showed.
        ToastUtils.showShort(this, msg);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume refreshes the request after another screen returns here, and
        // each reply runs setReturnDetail again.
        myReturnDetailPresenter.getBackDetail(id);
    }

    @Override
    public void setReturnDetail(MyReturnDetailBean.DataBean dataBean) {

        // These values are stored in fields so the click handler and the route lookup can use them
        // after this method returns.
        orderId = dataBean.getBack().getOrderId();   //订单id
        backId = dataBean.getBack().getId();

        userName = dataBean.getBack().getShiperName();//寄件人姓名  提取件的时候使用
        userMobile = dataBean.getBack().getShiperMobile();//寄件人电话  提取件的时候使用
        userProvince = dataBean.getBack().getShiperProvince();//省
        userCity = dataBean.getBack().getShiperCity();//市
        userArea = dataBean.getBack().getShiperArea();//区
        userAddr = dataBean.getBack().getShiperAddr();//详细地址
        // A ship date keeps its first 16 characters with each 'T' turned into a space, so it must
        // be at least 16 characters long or substring throws.
        if (!TextUtils.isEmpty(dataBean.getBack().getShipDate())) {
            userDate = dataBean.getBack().getShipDate().substring(0, 16).replace("T", " ");  //取件时间
        }

        //退货请求状态 保留0 通过1 拒绝-1
        clReason.setVisibility(View.GONE);
        // clReason is hidden before branching so a repeated call cannot leave the rejection block
        // shown; only the "-1" branch turns it on again. Status "0" also hides the pickup block.
        if ("0".equals(dataBean.getBack().getAuditStatus())) {
            clGetAuction.setVisibility(View.GONE);

        } else if ("1".equals(dataBean.getBack().getAuditStatus())) {
            // Approved: the pickup block is shown here, but the shipping status below decides
            // whether it stays; an audit reason, when present, appears as a remark.
            clGetAuction.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(dataBean.getBack().getAuditReason())) {
                tvReturnRemark.setVisibility(View.VISIBLE);
                tvReturnRemark.setText(dataBean.getBack().getAuditReason());
            }
            // Switches the first progress mark to its passed image; clearing the text leaves only
            // the drawable visible.
            tvPtsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
            tvPtsh.setText("");
            ivPtsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));

            //物流状态：0时可预约上门取件，3、4时显示物流信息
            if ("0".equals(dataBean.getBack().getShipStatus())) {
                // Shipping status "0" keeps the pickup block so a pickup can still be booked, and
                // hides the failure text.
                clGetAuction.setVisibility(View.VISIBLE);
                tvFailed.setVisibility(View.GONE);
            } else {
                clGetAuction.setVisibility(View.GONE);
                tvFailed.setVisibility(View.GONE);
                // Statuses "3" and "4" share the route block, the pickup time and the second mark,
                // and "4" also sets the third mark; any other non-zero status only hides the
                // pickup block.
                if ("3".equals(dataBean.getBack().getShipStatus())) {
                    clRouteSearch.setVisibility(View.VISIBLE);
                    tvTime.setText("取件时间：" + userDate);
                    tvTime.setVisibility(View.VISIBLE);
                    Time.setVisibility(View.VISIBLE);
                    // The presenter reports back through setRouteSearchSuccess or
                    // onRouteSearchFailed; the failure path and an empty route both hide
                    // clRouteSearch again.
                    myReturnDetailPresenter.getRouteSearch(orderId);

                    tvMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                    tvMjfh.setText("");
                    ivMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));
                }

                if ("4".equals(dataBean.getBack().getShipStatus())) {
                    clRouteSearch.setVisibility(View.VISIBLE);
                    tvTime.setText("取件时间：" + userDate);
                    tvTime.setVisibility(View.VISIBLE);
                    Time.setVisibility(View.VISIBLE);
                    myReturnDetailPresenter.getRouteSearch(orderId);

                    tvMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                    tvMjfh.setText("");
                    ivMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));

                    tvMjsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                    tvMjsh.setText("");
                    ivMjsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));

                    // Only refund status "3" changes the view, marking the fourth step and the
                    // completed label; "0" and any other value leave them unchanged.
                    if (!"0".equals(dataBean.getBack().getRefundStatus())) {

                        if ("3".equals(dataBean.getBack().getRefundStatus())) {
                            myReturnDetailPresenter.getRouteSearch(orderId);
                            tvPttk.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                            tvPttk.setText("");
                            ivPttk.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));

                            tvComplete.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                            tvComplete.setText("");
                        }

                    }

                }
            }


        } else if ("-1".equals(dataBean.getBack().getAuditStatus())) {
            // Rejected: the first mark shows the denial image, and the reason block appears with
            // the audit reason. The pickup block is shown with its failure text but without the
            // pickup button.
            tvPtsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_deny_reason));
            tvPtsh.setText("");

            clReason.setVisibility(View.VISIBLE);
            clGetAuction.setVisibility(View.VISIBLE);
            tvFailed.setVisibility(View.VISIBLE);
            tvGetAuction.setVisibility(View.GONE);
            tvReason.setText("原因：" + dataBean.getBack().getAuditReason());
        }


        // These lines run for every audit status, including values that match none of the branches
        // above.
        tvShopName.setText(dataBean.getBack().getOwnerName());
        tvTotalPrice.setText("¥" + dataBean.getBack().getTotalCost());
        tvReturnNumber.setText("退款单号：" + dataBean.getBack().getId());
        // Concatenating a null field yields the text "null", which replace then strips: a null
        // name with phone "P" gives " P".
        tvConsigneeMobile.setText((userName + " " + userMobile).replace("null", ""));
        tvAddressDetail.setText((userProvince + userCity + userArea + userAddr).replace("null", ""));
        tvReturnReason.setText("退货原因：" + dataBean.getBack().getSummary());
        // Uses the same 16-character cut as the ship date and expects a created time at least that
        // long.
        tvApplyTime.setText("申请时间：" + dataBean.getBack().getCreatedTime().substring(0, 16).replace("T", " "));
        // A new adapter is attached on every reply, replacing the list built for the previous
        // resume.
        rvAuction.setAdapter(new CommonAdapter<MyReturnDetailBean.DataBean.BackBean.ItemsBean>(this, R.layout.item_order_detail, dataBean.getBack().getItems()) {
            @Override
            protected void convert(ViewHolder holder, final MyReturnDetailBean.DataBean.BackBean.ItemsBean bean, int position) {

                // The product photo path is appended to RetrofitHelper.releaseImageServer to form
                // the image URL.
                Glide.with(mContext)
                        .load(RetrofitHelper.releaseImageServer + bean.getProductPhoto())
                        .into((ImageView) holder.getView(R.id.iv_auction));

                // The shared item layout's selection box and return button are hidden because this
                // list only displays items.
                CheckBox cb_sel = holder.getView(R.id.cb_sel);
                cb_sel.setVisibility(View.GONE);
                holder.getView(R.id.tv_return_request).setVisibility(View.GONE);
                holder.setText(R.id.tv_auction_name, bean.getProductName());
                holder.setText(R.id.tv_number, "编号：" + bean.getProductNumber() + "，" + bean.getProductSummary());
                holder.setText(R.id.tv_auction_price, "成交价：¥" + bean.getProductPrice());
                holder.setText(R.id.tv_service_price, "服务费：¥" + bean.getCommissionCost());
                holder.setText(R.id.tv_amount_payable, "¥" + bean.getProductCost());

                //隐藏最后一条线
                if (position == dataBean.getBack().getItems().size() - 1) {
                    // INVISIBLE rather than GONE keeps the row's space; with three items, only
                    // position 2 loses its divider line.
                    holder.getView(R.id.iv_bot_line).setVisibility(View.INVISIBLE);
                }

                // Tapping a row opens AuctionDetailActivity with that row's product id under "id".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getProductId());
                        startActivity(AuctionDetailActivity.class, bundle);
                    }
                });
            }
        });
    }

    /**
     * Both ids arrive here through the binding's debouncing listeners, and the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_get_auction})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Forwards the request id and shipper details, but not the pickup time, and then
            // closes this screen so going back from the pickup screen skips it.
            case R.id.tv_get_auction:
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", backId);
                bundle2.putString("name", userName);
                bundle2.putString("mobile", userMobile);
                bundle2.putString("province", userProvince);
                bundle2.putString("city", userCity);
                bundle2.putString("area", userArea);
                bundle2.putString("address", userAddr);
                startActivity(TakeAuctionByDoorActivity.class, bundle2);
                finish();
                break;

        }
    }

    @Override
    public void setRouteSearchSuccess(RouteSearchBean.DataBean bean) {

        // Replaces the courier line built from the bundle with a fixed courier label followed by
        // the looked-up number, or by nothing when that number is empty.
        if (!TextUtils.isEmpty(bean.getMailno())) {
            tvMailNo.setText("顺丰快递:" + bean.getMailno());
        } else {
            tvMailNo.setText("顺丰快递:");
        }

        // The first route entry supplies the top remark and time, and the last supplies the bottom
        // pair; each accept_time is cut to at most 16 characters. An empty or null route hides the
        // tracking block.
        if (bean.getRoute() != null && !bean.getRoute().isEmpty()) {
            tvRemark.setText(bean.getRoute().get(0).getRemark());
            tvAcceptTime.setText(TimeUtils.getRouteMinutes(bean.getRoute().get(0).getAccept_time()));

            tvAcceptAddress.setText(bean.getRoute().get(bean.getRoute().size() - 1).getRemark());
            tvAcceptTime1.setText(TimeUtils.getRouteMinutes(bean.getRoute().get(bean.getRoute().size() - 1).getAccept_time()));
        } else {
            clRouteSearch.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRouteSearchFailed(String msg) {
        // Hides the whole tracking block instead of leaving the courier and route text from
        // earlier.
        clRouteSearch.setVisibility(View.GONE);
    }


    @Override
    public void backReceiveSuccess() {

    }
}
