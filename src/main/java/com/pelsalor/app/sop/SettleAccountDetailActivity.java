/*
 * Shows the detail of one order, either as a return or as a settlement, from an id and a type
 * passed in a "bundle" intent extra. initView binds the views, reads the extras and shows the rows
 * for the chosen mode; initData then creates the presenter and asks for one of two detail queries.
 * The presenter answers through the view callbacks: one pair of setters fills the header and the
 * item list for a return, the other pair does so for a settlement. onFailed shows a failure
 * message as a toast.
 */
package com.pelsalor.app.sop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.ReturnManagementDetailBean;
import com.pelsalor.app.sop.model.SettleAccountDetailBean;
import com.pelsalor.app.sop.presenter.SettleAccountDetailPresenter;
import com.pelsalor.app.sop.view.ISettleAccountDetailView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SettleAccountDetailActivity extends BaseActivity implements ISettleAccountDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_ship_status)
    TextView tvShipStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rv_auction)
    RecyclerView mRvAuction;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_pay_status)
    LinearLayout llPayStatus;
    @BindView(R.id.ll_ship_status)
    LinearLayout llShipStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_back_reason)
    TextView tvBackReason;
    @BindView(R.id.ll_back_reason)
    LinearLayout llBackReason;
    @BindView(R.id.tv_audit_status)
    TextView tvAuditStatus;
    @BindView(R.id.ll_audit_status)
    LinearLayout llAuditStatus;
    @BindView(R.id.tv_cargo_status)
    TextView tvCargoStatus;
    @BindView(R.id.ll_cargo_status)
    LinearLayout llCargoStatus;
    private SettleAccountDetailPresenter presenter;
    /**
     * Order id sent to the presenter; stays null when the intent carries no "bundle" extra.
     */
    private String mId;
    /**
     * Either "back" for a return or anything else, null included, for a settlement; initView and
     * initData both branch on it.
     */
    private String mType;

    @Override
    public int getLayout() {
        return R.layout.activity_settle_account_detail;
    }

    @Override
    public void initView() {
        // Must run before any bound field is touched, since it fills all the @BindView fields.
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without the extra, mId and mType stay null and the screen falls into the settlement
        // branch below.
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            mType = getIntent().getBundleExtra("bundle").getString("type");
        }
        // Calling equals on the literal avoids a NullPointerException when mType is null.
        if ("back".equals(mType)) {
            tvTitle.setText("退货详情");
            // Return mode hides the payment, shipping, tracking-number and time rows and shows the
            // reason, audit and cargo rows; the else branch does the reverse.
            llPayStatus.setVisibility(View.GONE);
            llShipStatus.setVisibility(View.GONE);
            llNumber.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            llBackReason.setVisibility(View.VISIBLE);
            llAuditStatus.setVisibility(View.VISIBLE);
            llCargoStatus.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("结算详情");
            llPayStatus.setVisibility(View.VISIBLE);
            llShipStatus.setVisibility(View.VISIBLE);
            llNumber.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            llBackReason.setVisibility(View.GONE);
            llAuditStatus.setVisibility(View.GONE);
            llCargoStatus.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvAuction.setLayoutManager(manager);
        mRvAuction.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not take scroll gestures itself and
        // moves with its surrounding layout.
        mRvAuction.setNestedScrollingEnabled(false);

    }

    @Override
    public void initData() {
        // The presenter receives this activity as its view, so its results come back through the
        // set* callbacks below.
        presenter = new SettleAccountDetailPresenter(this);
        // Uses the same type test as initView, so the query always matches the rows that were made
        // visible.
        if ("back".equals(mType)) {
            presenter.queryBuyerNetArtworkBackDetail(mId);
        } else {
            presenter.queryMyNetArtworkBuyOrdersDetail(mId);
        }
    }

    @Override
    public void onFailed(String msg) {
        // Shows the presenter's error text as a short toast; nothing on screen is reset.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setMyNetArtworkBuyBackDetail(ReturnManagementDetailBean.DataBean data) {
        tvOrderNumber.setText(data.getId());
        // Status 0 shows "not completed", 1 shows "completed", and any other value, such as 2,
        // shows "cancelled".
        if (data.getStatus() == 0) {
            tvOrderStatus.setText("未完成");
        } else if (data.getStatus() == 1) {
            tvOrderStatus.setText("已完成");
        } else {
            tvOrderStatus.setText("已取消");
        }
        tvType.setText("艺术银行提货结算退货");
        // Appending "" turns the number into text, so the CharSequence overload of setText is used
        // instead of the int overload, which expects a resource id.
        tvPrice.setText(data.getTotalCost() + "");
        tvCount.setText(data.getItemCount() + "");

        //退货原因
        tvBackReason.setText(data.getReason());

        // Audit status 0 shows the return request as awaiting review, 1 as approved, and any other
        // value as rejected.
        if (data.getAuditStatus() == 0) {
            tvAuditStatus.setText("您的退货申请等待审核");
        } else if (data.getAuditStatus() == 1) {
            tvAuditStatus.setText("您的退货申请已通过审核");
        } else {
            tvAuditStatus.setText("您的退货申请未通过审核");
        }

        // Ship status 0 means the user still has to send the goods and 3 means the seller has yet
        // to receive them; any other value, 1 or 2 included, shows the goods as received by the
        // seller.
        if (data.getShipStatus() == 0) {
            tvCargoStatus.setText("用户待发货");
        } else if (data.getShipStatus() == 3) {
            tvCargoStatus.setText("卖家待收货");
        } else {
            tvCargoStatus.setText("卖家已收货");
        }
    }

    @Override
    public void setMyNetArtworkBuyBackDetailItem(List<ReturnManagementDetailBean.DataBean.ItemsBean> items) {
        // Each callback clears the current rows and sets a new adapter, so a later result replaces
        // the list rather than adding to it.
        mRvAuction.removeAllViews();
        mRvAuction.setAdapter(new CommonAdapter<ReturnManagementDetailBean.DataBean.ItemsBean>
                (getContext(), R.layout.item_settle_account_deatil_item, items) {
            @Override
            protected void convert(ViewHolder holder, ReturnManagementDetailBean.DataBean.ItemsBean itemsBean, int i) {
                // The image address is the image server base joined directly to the item's photo
                // path, so the path must already have the form the server expects.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + itemsBean.getProductPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, itemsBean.getProductName());
                holder.setText(R.id.tv_size, itemsBean.getProductSummary());
                holder.setText(R.id.tv_amount, "数量:" + itemsBean.getProductCount());
                holder.setText(R.id.tv_price, "总金额:¥" + itemsBean.getProductCost());
                // Return rows always hide the bottom section, because return counts are shown only
                // for settlement items.
                holder.getView(R.id.view_bottom).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setMyNetArtworkBuyOrdersDetail(SettleAccountDetailBean.DataBean data) {
        tvOrderNumber.setText(data.getId());
        if (data.getStatus() == 0) {
            tvOrderStatus.setText("未完成");
        } else if (data.getStatus() == 1) {
            tvOrderStatus.setText("已完成");
        } else {
            tvOrderStatus.setText("已取消");
        }
        tvType.setText("艺术银行提货结算");
        tvPrice.setText(data.getSumProductCost() + "");
        tvCount.setText(data.getItemCount() + "");
        // Only payStatus 1 counts as paid; every other value shows unpaid.
        if (data.getPayStatus() == 1) {
            tvPayStatus.setText("已付款");
        } else {
            tvPayStatus.setText("未付款");
        }
        // Status 0 hides the tracking-number and time rows, which initView had shown for
        // settlement mode; later results do not show them again.
        if (data.getShipStatus() == 0) {
            tvShipStatus.setText("未发货");
            llNumber.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
        } else if (data.getShipStatus() == 4) {
            tvShipStatus.setText("已收货");
            tvNumber.setText(data.getTrackingNO());
            // Only the first ten characters of the ship date are kept, so the date must be
            // non-null and at least ten characters long, or substring throws.
            tvTime.setText(data.getShipDate().substring(0, 10));
        } else {
            tvShipStatus.setText("已发货");
            tvNumber.setText(data.getTrackingNO());
            tvTime.setText(data.getShipDate().substring(0, 10));
        }
    }

    @Override
    public void setMyNetArtworkBuyOrdersDetailItem(List<SettleAccountDetailBean.DataBean.ItemsBean> items) {
        mRvAuction.removeAllViews();
        // The settlement list uses the same row layout as the return list and adds a per-item
        // returned count.
        mRvAuction.setAdapter(new CommonAdapter<SettleAccountDetailBean.DataBean.ItemsBean>
                (getContext(), R.layout.item_settle_account_deatil_item, items) {
            @Override
            protected void convert(ViewHolder holder, SettleAccountDetailBean.DataBean.ItemsBean itemsBean, int i) {
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + itemsBean.getProductPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, itemsBean.getProductName());
                holder.setText(R.id.tv_size, itemsBean.getProductSummary());
                holder.setText(R.id.tv_amount, "数量:" + itemsBean.getProductCount());
                holder.setText(R.id.tv_price, "总金额:¥" + itemsBean.getProductCost());

                // The bottom section is hidden only when nothing was returned; since rows are
                // recycled, it is made visible again when a row is reused for an item with returns.
                if (itemsBean.getBackCount() > 0) {
                    holder.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
                    // A backCount of 2 gives the text "退货2件", meaning two items were returned.
                    holder.setText(R.id.tv_return_count, "退货" + itemsBean.getBackCount() + "件");
                } else {
                    holder.getView(R.id.view_bottom).setVisibility(View.GONE);
                }
            }
        });
    }
}
