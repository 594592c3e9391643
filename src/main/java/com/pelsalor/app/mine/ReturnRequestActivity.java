/*
 * Shows the order items chosen for return as a read-only list, with their count and summed
 * subtotal, and submits a return request with a reason. The items arrive as a serialized list
 * under the intent extra listObj. initView derives orderId, productIds, auctionCount and
 * totalPrice from that list once. The submit click then sends orderId, productIds and the reason
 * to ReturnRequestPresenter.createBack. The presenter answers through onFailed or
 * onReturnRequestSuccess, the latter showing a dialog for one second before closing.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.pelsalor.app.mine.model.MyOrderDetailBean;
import com.pelsalor.app.mine.presenter.ReturnRequestPresenter;
import com.pelsalor.app.mine.view.IReturnRequestView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.ReturnSuccessDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReturnRequestActivity extends BaseActivity implements IReturnRequestView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_auction)
    RecyclerView rvAuction;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.et_return_reason)
    EditText etReturnReason;
    @BindView(R.id.tv_return_request)
    TextView tvReturnRequest;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_product_number)
    TextView tvProductNumber;

    /**
     * Taken from the first item only, so all passed items are treated as one order.
     */
    private String orderId;
    /**
     * Filled in item order in initView and sent as an array on submit; stays empty when no items
     * were passed.
     */
    private List<String> productIds = new ArrayList<>();
    private int auctionCount = 0;
    private double totalPrice = 0;
    private List<MyOrderDetailBean.DataBean.OrderBean.ItemsBean> itemsBeanList;
    private ReturnRequestPresenter returnRequestPresenter;
    @Override
    public int getLayout() {
        return R.layout.activity_return_request;
    }

    @Override
    public void initData() {
        returnRequestPresenter = new ReturnRequestPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams minePersonalLayoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        minePersonalLayoutParams.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(minePersonalLayoutParams);
        rvAuction.setHasFixedSize(true);
        rvAuction.setNestedScrollingEnabled(false);
        rvAuction.setLayoutManager(new LinearLayoutManager(this));
        itemsBeanList = (List<MyOrderDetailBean.DataBean.OrderBean.ItemsBean>) getIntent().getSerializableExtra("listObj");
        // With a null or empty list, count and price keep their layout text, orderId stays null
        // and productIds stays empty.
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            orderId = itemsBeanList.get(0).getOrderId();
            // One pass counts the items, sums their subtotals and collects product ids. For
            // subtotals 100.0 and 50.5 the screen shows 2 and 150.5. The price is a double joined
            // to an empty string, so 100.0 plus 50.0 shows 150.0.
            for (int i = 0; i < itemsBeanList.size(); i++) {
                auctionCount++;
                totalPrice += itemsBeanList.get(i).getSubTotalCost();
                productIds.add(itemsBeanList.get(i).getProductId());
            }
            tvCount.setText(auctionCount + "");
            tvPrice.setText(totalPrice + "");
        }
        rvAuction.setAdapter(new CommonAdapter<MyOrderDetailBean.DataBean.OrderBean.ItemsBean>(this, R.layout.item_return_order_detail, itemsBeanList) {
            @Override
            protected void convert(ViewHolder holder, final MyOrderDetailBean.DataBean.OrderBean.ItemsBean item, int position) {
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getProductPhoto()).
                        into((ImageView) holder.getView(R.id.iv_auction));

                CheckBox cbSel = holder.getView(R.id.cb_sel);
                // The selection box and per-row return button of the shared item layout are
                // hidden, since every listed product is submitted together.
                cbSel.setVisibility(View.GONE);
                holder.getView(R.id.tv_return_request).setVisibility(View.GONE);

                holder.setText(R.id.tv_auction_name, item.getProductName());
                holder.setText(R.id.tv_number, "编号：" + item.getProductNumber() + "，" + item.getProductSummary());
                holder.setText(R.id.tv_auction_price, "成交价：¥" + item.getProductPrice());
                holder.setText(R.id.tv_service_price, "服务费：¥" + item.getCommissionCost());
                holder.setText(R.id.tv_amount_payable, "¥" + item.getSubTotalCost());
                // The last row hides its bottom divider.
                if (position == itemsBeanList.size() - 1) {
                    holder.getView(R.id.iv_bot_line).setVisibility(View.INVISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Opens the detail screen with only the product id.
                        bundle.putString("id", item.getProductId());
                        startActivity(AuctionDetailActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onFailed(String e) {
        ToastUtils.showShort(this,e);
    }

    @Override
    public void onReturnRequestSuccess() {
        // The dialog is dismissed and the activity finished 1000 ms later, through a Handler bound
        // to the calling thread's looper.
        ReturnSuccessDialog returnSuccessDialog = new ReturnSuccessDialog(this).build();
        returnSuccessDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                returnSuccessDialog.dismiss();
                finish();
            }
        }, 1000);
    }

    @OnClick({R.id.iv_back, R.id.tv_return_request})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_return_request:
                // An empty reason only shows a toast; otherwise orderId, the product ids as a
                // String array and the reason text go to createBack.
                if (TextUtils.isEmpty(etReturnReason.getText().toString())) {
                    ToastUtils.showShort(this, "请填写退货原因！");
                } else {
                    returnRequestPresenter.createBack(orderId, productIds.toArray(new String[productIds.size()]),etReturnReason.getText().toString());
                }
                break;
        }
    }
}
