/*
 * Shows an order confirmation screen with a delivery address, auctions grouped by owner with
 * per-item price, commission and payable amounts, and the item count and total cost, and submits
 * the order. The presenter, created in initData, pushes data back through the view callbacks.
 * setAuctions appends groups to the list behind the outer adapter, and setProductCountAndCost
 * fills the totals. getAddressSuccess or getAddressEmpty switches between the address summary and
 * an add-address prompt. Tapping the address opens MyAddressActivity in "choose" mode, and the id
 * it returns is sent to the presenter to load that address. Submitting needs addressId, which only
 * getAddressSuccess assigns, and a created order opens the payment screen with its id and closes
 * this one.
 */
package com.pelsalor.app.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.adapter.CreateOrderAddressAdapter;
import com.pelsalor.app.mine.model.AddressDefaultBean;
import com.pelsalor.app.mine.model.CreateOrderBean;
import com.pelsalor.app.mine.presenter.CreateOrderPresenter;
import com.pelsalor.app.mine.view.ICreateOrderView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.StickyScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderActivity extends BaseActivity implements ICreateOrderView, StickyScrollView.OnScrollChangedListener {

    @BindView(R.id.ssv)
    StickyScrollView ssv;

    /**
     * onActivityResult accepts the chooser's reply only when both the request code and the result
     * code equal this value, so the address list must finish with 857 as its result code.
     */
    private static final int ADDRESS_CHOOSE_REQUEST_CODE = 857;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.rv_auction)
    RecyclerView rvAuction;
    @BindView(R.id.tv_order_commit)
    TextView tvOrderCommit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private CreateOrderAddressAdapter createOrderAddressAdapter;
    private String mProductCost;
    private boolean isDefault;

    @Override
    public int getLayout() {
        return R.layout.activity_create_order;
    }

    //订单创建成功回调
    @Override
    public void doCreateOrderSuccess(String orderId) {
        // The bundle carries type "createOrder" and the new order id to the payment screen, and
        // finishing here means Back from payment does not return to the submitted form.
        Bundle bundle = new Bundle();
        bundle.putString("type", "createOrder");
        bundle.putString("orderId", orderId);
        startActivity(OrderPayActivity.class, bundle);
        finish();
    }

    //地址为空回调
    @Override
    public void getAddressEmpty() {
        // Shows the add-address prompt and hides the summary and arrow; addressId keeps whatever
        // value it already had.
        tvAddAddress.setVisibility(View.VISIBLE);
        tvName.setVisibility(View.GONE);
        tvAddress.setVisibility(View.GONE);
        ivArrow.setVisibility(View.GONE);
    }

    //获取地址成功回调
    @Override
    public void getAddressSuccess(AddressDefaultBean.DataBean data) {
        // addressId is the only check the submit button makes, so the order can be placed only
        // after this callback has supplied an id.
        addressId = data.getId();
        isDefault = data.isIsDefault();

        tvName.setText(data.getConsignee() + " " + data.getMobile());
        tvAddress.setText(data.getDetailAddress());
        tvName.setVisibility(View.VISIBLE);
        tvAddress.setVisibility(View.VISIBLE);
        tvAddAddress.setVisibility(View.GONE);
        ivArrow.setVisibility(View.VISIBLE);
    }

    private CreateOrderPresenter createOrderPresenter;
    private List<CreateOrderBean.DataBean.AuctionsBean> inforList;
    private CommonAdapter<CreateOrderBean.DataBean.AuctionsBean> mAdapter;

    private String newAddressId = "";
    private String addressId;

    @Override
    public void initData() {
        createOrderPresenter = new CreateOrderPresenter(this);
        inforList = new ArrayList<>();
        // The outer adapter binds one row per owner group; each bind builds a fresh layout manager
        // and inner adapter over that group's item list, replacing whatever a recycled row held.
        mAdapter = new CommonAdapter<CreateOrderBean.DataBean.AuctionsBean>(getContext(), R.layout.item_create_order_auction_new, inforList) {
            @Override
            protected void convert(ViewHolder holder, CreateOrderBean.DataBean.AuctionsBean bean, int position) {
                holder.setText(R.id.tv_shop_name, bean.getOwnerName());
                RecyclerView rv = holder.getView(R.id.rv_auction);
                rv.setLayoutManager(new LinearLayoutManager(thisActivity));
                rv.setAdapter(new CommonAdapter<CreateOrderBean.DataBean.AuctionsBean.NoBalanceAuctionModelBean>(thisActivity, R.layout.item_create_order_auction_new_item, bean.getNoBalanceAuctionModel()) {

                    @Override
                    protected void convert(ViewHolder holder, CreateOrderBean.DataBean.AuctionsBean.NoBalanceAuctionModelBean item, int position) {
                        ImageView iv = holder.getView(R.id.iv_auction);
                        // Photo paths are relative and get the image server base prepended.
                        Glide.with(thisActivity).load(RetrofitHelper.releaseImageServer + item.getPhoto()).into(iv);

                        holder.setText(R.id.tv_name, item.getArtist() + " " + item.getName());
                        holder.setText(R.id.tv_number, "编号：" + item.getNumber() + "," + item.getSummary());
                        holder.setText(R.id.tv_price, "成交价：¥" + item.getPrice());
                        holder.setText(R.id.tv_commission, "服务费：¥" + item.getCommission());
                        holder.setText(R.id.tv_total, "¥" + item.getPayable());

                        // The last row in a group hides its bottom divider; for a group of three
                        // items that is position 2.
                        if (position == bean.getNoBalanceAuctionModel().size() - 1) {
                            //最后一项
                            holder.getView(R.id.iv_bot_line).setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        };
        // Attached while the list is still empty, and setAuctions fills it later; rvAuction is a
        // bound view, so this relies on ButterKnife.bind in initView having run first.
        rvAuction.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //状态栏透明
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();// 标题栏高度为45dp加状态栏高度
        rlTitle.setLayoutParams(linearParams);

        // The refresh layout serves only as a container here, so both pull-to-refresh and
        // load-more are off.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setEnableRefresh(false);

        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAuction.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is disabled on both lists so they move with the enclosing
        // StickyScrollView instead of scrolling on their own.
        rvAddress.setHasFixedSize(true);
        rvAddress.setNestedScrollingEnabled(false);
        rvAuction.setHasFixedSize(true);
        rvAuction.setNestedScrollingEnabled(false);

        tvNotice.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDRESS_CHOOSE_REQUEST_CODE && resultCode == ADDRESS_CHOOSE_REQUEST_CODE) {
            // The old summary text is cleared before the new address loads, while addressId keeps
            // the old id until getAddressSuccess replaces it.
            tvName.setText("");
            tvAddress.setText("");
            // data is read without a null check, so this branch needs the chooser to return an
            // intent carrying "addressId".
            Log.e("onActivityResult: ", data.getStringExtra("addressId"));
            createOrderPresenter.getSimpleAddress(data.getStringExtra("addressId"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @OnClick({R.id.ll_notice, R.id.tv_add_address, R.id.tv_order_commit, R.id.iv_back, R.id.cl_address})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_address:
            case R.id.cl_address:
                // Both the add prompt and the address row open the address list in "choose" mode,
                // with the request code that onActivityResult checks.
                Bundle bundle = new Bundle();
                bundle.putString("type", "choose");
                startActivityForResult(MyAddressActivity.class, ADDRESS_CHOOSE_REQUEST_CODE, bundle);
                break;
            case R.id.ll_notice:
                // The banner plays the push-up-out animation and is set GONE 500 ms later, so the
                // animation has time to play before the view leaves the layout.
                Animation animation = AnimationUtils.loadAnimation(CreateOrderActivity.this, R.anim.push_up_out);
                llNotice.startAnimation(animation);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llNotice.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_commit:
                // The analytics event is sent on every tap, before the address check.
                MobclickAgent.onEvent(BaseApplication.getApplicationInstants(), "SubmitOrder");
                if (!TextUtils.isEmpty(addressId)) {
                    // The order request combines the constant SHIP_ID with the chosen address id.
                    createOrderPresenter.doCreateOrder(Constants.SHIP_ID, addressId);
                } else {
                    ToastUtils.showShort(CreateOrderActivity.this, "请添加收货地址！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    @Override
    public void setAddress(List<CreateOrderBean.DataBean.AddrsBean> data) {

    }

    @Override
    public void setAuctions(List<CreateOrderBean.DataBean.AuctionsBean> data) {
        // Groups are appended, not replaced, so a second call adds its groups after the existing
        // ones.
        inforList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProductCountAndCost(String count, String productCost) {
        // Kept in a field as well as shown, with a ¥ prefix on the total.
        mProductCost = productCost;
        tvCount.setText(count);
        tvPriceAll.setText("¥" + mProductCost);
    }
}
