/*
 * Shows one return-and-refund request and lets the buyer confirm receipt of the returned goods.
 * The intent bundle supplies the request id and a tracking name and number, and each resume asks
 * the presenter for the request detail. The presenter answers through the view callbacks.
 * setReturnDetail turns the audit, shipping and refund status codes into lit progress steps, fills
 * the price, number, reason, apply time and item list, and may start a courier route lookup. That
 * lookup ends in setRouteSearchSuccess or onRouteSearchFailed. Tapping confirm receipt sends the
 * id to backReceive, and backReceiveSuccess closes the screen.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.RouteSearchBean;
import com.pelsalor.app.sop.model.MySopReturnDetailBean;
import com.pelsalor.app.sop.presenter.MySopReturnDetailPresenter;
import com.pelsalor.app.sop.view.IMySopReturnDetailView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MySopReturnDetailActivity extends BaseActivity implements IMySopReturnDetailView {

    protected final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_return_number)
    TextView tvReturnNumber;
    @BindView(R.id.et_return_reason)
    EditText etReturnReason;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Return request id from the intent bundle. It stays null when no bundle came, and it is sent
     * to both getSopBackDetail and backReceive.
     */
    private String id;
    private MySopReturnDetailPresenter mySopReturnDetailPresenter;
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
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.ll_routeSearch)
    LinearLayout llRouteSearch;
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
    @BindView(R.id.tv_accept_time1)
    TextView tvAcceptTime1;
    @BindView(R.id.tv_confirm_receipt)
    TextView tvConfirmReceipt;
    /**
     * Order id of the loaded request. setReturnDetail sets it, and each getRouteSearch call in
     * that method uses it.
     */
    private String orderId;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    /**
     * Tracking name and number from the bundle. They start empty so the mail line has text before
     * any route result arrives.
     */
    private String trackName = "";
    private String trackNO = "";

    @Override
    public void backReceiveSuccess() {
        // Called after the presenter confirms receipt. The screen closes right after the toast, so
        // no reload of the detail follows.
        ToastUtils.showShort(MySopReturnDetailActivity.this,"确认收货成功！");
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_sop_return_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The status bar gets a color with alpha 00, which is fully transparent. The title bar
        // height below is raised by the status bar height so that 45dp of title stays below it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        // The current params are copied into LinearLayout params, so the width carries over and
        // only the height is replaced.
        LinearLayout.LayoutParams rlTitleLayoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        rlTitleLayoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(rlTitleLayoutParams);

        rvAuction.setLayoutManager(new LinearLayoutManager(this));
        // All three keys are read from the same "bundle" extra. Without that extra, id stays null
        // and the tracking fields keep their empty defaults.
        if (getIntent().getBundleExtra("bundle") != null) {
            id = getIntent().getBundleExtra("bundle").getString("id");
            trackName = getIntent().getBundleExtra("bundle").getString("trackName");
            trackNO = getIntent().getBundleExtra("bundle").getString("trackNO");
        }
        // Shows "name:number" until setRouteSearchSuccess replaces it. TextUtils.isEmpty maps a
        // null or empty number to "", so the line then ends at the colon.
        tvMailNo.setText(trackName+":"+(TextUtils.isEmpty(trackNO)?"":trackNO));
        // onResume calls this presenter with no null check, so it has to exist before the first
        // resume.
        mySopReturnDetailPresenter = new MySopReturnDetailPresenter(this);
    }

    @Override
    public void onFailed(String errorMessage) {
        ToastUtils.showShort(MySopReturnDetailActivity.this, errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from an item's detail screen refreshes the
        // statuses.
        mySopReturnDetailPresenter.getSopBackDetail(id);
    }

    @Override
    public void onRouteSearchFailed(String message) {
        // A failed route lookup only hides the remark line. The step icons and status text set by
        // setReturnDetail stay as they are.
        tvRemark.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm_receipt})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm_receipt:
                // 确认收货
                mySopReturnDetailPresenter.backReceive(id);
                break;
        }
    }

    @Override
    public void setReturnDetail(MySopReturnDetailBean.DataBean data) {
        orderId = data.getOrderId();

        // The button is hidden first on each load so that a button shown for an earlier status
        // does not stay after the status moves on. Only ship status "0" or "3" under audit status
        // "1" shows it again.
        tvConfirmReceipt.setVisibility(View.GONE);
        // 平台审核
        if (!"0".equals(data.getAuditStatus())) {
            if ("1".equals(data.getAuditStatus())) {
                // 已通过
                tvPtsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                tvPtsh.setText("");
                ivPtsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));

                // Ship "0" only shows confirm. "3" shows confirm and the route panel and lights
                // the shipped-back step. "4" lights both the shipped and received steps, then
                // reads the refund status. Example: audit "1", ship "4", refund "3" lights every
                // step through complete and ends with the completed label.
                if ("0".equals(data.getShipStatus())) {
                    //未寄回
                    tvConfirmReceipt.setVisibility(View.VISIBLE);
                } else if ("3".equals(data.getShipStatus())) {
                    // 邮寄返回
                    // 待收货
                    tvConfirmReceipt.setVisibility(View.VISIBLE);
                    llRouteSearch.setVisibility(View.VISIBLE);
                    tvWlStatus.setText("待收货");
                    mySopReturnDetailPresenter.getRouteSearch(orderId);

                    tvMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                    tvMjfh.setText("");
                    ivMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));
                } else if ("4".equals(data.getShipStatus())) {
                    // 已收货
                    llRouteSearch.setVisibility(View.VISIBLE);
                    tvWlStatus.setText("已收货");
                    mySopReturnDetailPresenter.getRouteSearch(orderId);

                    tvMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                    tvMjfh.setText("");
                    ivMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));
                    tvMjsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                    tvMjsh.setText("");
                    ivMjsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));

                    // Refund "0" replaces the received label set just above with the
                    // pending-refund label. Refund "3" sets the completed label and marks the last
                    // two steps. Any other refund value keeps the received label.
                    if ("0".equals(data.getRefundStatus())) {
                        // 待退款
                        llRouteSearch.setVisibility(View.VISIBLE);
                        tvWlStatus.setText("待退款");
                        mySopReturnDetailPresenter.getRouteSearch(orderId);

                        tvMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                        tvMjfh.setText("");
                        ivMjfh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));
                        tvMjsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                        tvMjsh.setText("");
                        ivMjsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));
                    } else if ("3".equals(data.getRefundStatus())) {
                        // 已退款
                        tvWlStatus.setText("已完成");
                        mySopReturnDetailPresenter.getRouteSearch(orderId);

                        // Only the refunded case gives the refund and complete steps the pass
                        // icon. The complete step has no arrow image to change.
                        tvPttk.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                        tvPttk.setText("");
                        ivPttk.setBackground(getResources().getDrawable(R.mipmap.ic_return_to_pass));
                        tvComplete.setBackground(getResources().getDrawable(R.mipmap.ic_return_pass));
                        tvComplete.setText("");
                    }
                }
            } else if ("-1".equals(data.getAuditStatus())) {
                // 审核不通过
                tvPtsh.setBackground(getResources().getDrawable(R.mipmap.ic_return_deny_reason));
                tvPtsh.setText("");
                llReason.setVisibility(View.VISIBLE);
                // The audit reason is shown after a fixed prefix in the reason row, which is made
                // visible only for audit "-1".
                tvReason.setText("原因：" + data.getAuditReason());
            }

        }


        // The price is shown as a yen sign followed by whatever string form getTotalProductCost
        // returns.
        tvTotalPrice.setText("¥" + data.getTotalProductCost());
        tvReturnNumber.setText("退款单号：" + data.getId());
        etReturnReason.setText(data.getReason());
        // Keeps the first 16 characters of the created time and swaps "T" for a space, so
        // "yyyy-MM-ddTHH:mm:ss" shows as "yyyy-MM-dd HH:mm". A string shorter than 16 characters
        // throws StringIndexOutOfBoundsException.
        tvApplyTime.setText("申请时间：" + data.getCreatedTime().substring(0, 16).replace("T", " "));
        // A new adapter is set on each load, so the list always shows the latest items. Rows reuse
        // the order item layout.
        rvAuction.setAdapter(new CommonAdapter<MySopReturnDetailBean.DataBean.ItemsBean>(this, R.layout.item_sop_order_detail, data.getItems()) {
            @Override
            protected void convert(ViewHolder holder, MySopReturnDetailBean.DataBean.ItemsBean item, int position) {
                // The image URL is the release image server prefix joined directly to the product
                // photo path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getProductPhoto())
                        .into((ImageView) holder.getView(R.id.iv_auction));
                ((CheckBox) holder.getView(R.id.cb_sel)).setVisibility(View.GONE);
                holder.getView(R.id.tv_return_request).setVisibility(View.GONE);
                holder.getView(R.id.tv_service_price).setVisibility(View.GONE);
                holder.setText(R.id.tv_auction_name, item.getProductName());
                holder.setText(R.id.tv_number, "编号：" + item.getProductNumber());
                // Both the deal price and the amount payable show the same product price.
                holder.setText(R.id.tv_auction_price, "成交价：¥" + item.getProductPrice());
                holder.setText(R.id.tv_amount_payable, "¥" + item.getProductPrice());
                // Tapping a row opens the auction detail screen with the product id under the key
                // "id".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",item.getProductId());
                        startActivity(AuctionDetailActivity.class,bundle);
                    }
                });
            }
        });

    }

    @Override
    public void setRouteSearchSuccess(RouteSearchBean.DataBean data) {
        // TextUtils.isEmpty also covers a null mail number, and in that case only the courier
        // prefix is shown.
        if (!TextUtils.isEmpty(data.getMailno())) {
            tvMailNo.setText("顺丰快递:" + data.getMailno());
        } else {
            tvMailNo.setText("顺丰快递:");
        }

        // Nothing is filled when the route list is empty. The first entry fills the remark and time
        // row, the last entry fills the second row, and each accept_time is cut to 16 characters
        // at most.
        if (data.getRoute().isEmpty()) {
            return;
        }
        tvRemark.setText(data.getRoute().get(0).getRemark());
        tvAcceptTime.setText(TimeUtils.getRouteMinutes(data.getRoute().get(0).getAccept_time()));
        // The last route entry fills the second row. With a single entry, both rows show that same
        // entry.
        tvAcceptAddress.setText(data.getRoute().get(data.getRoute().size() - 1).getRemark());
        tvAcceptTime1.setText(TimeUtils.getRouteMinutes(data.getRoute().get(data.getRoute().size() - 1).getAccept_time()));
    }
}
