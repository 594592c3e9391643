/*
 * Shows the seller's shop settings and starts payments for the deposit and the yearly service fee.
 * On each resume the presenter loads the seller record. setSellerInfo turns that record into shop
 * name, type, owner, status with end date, fee text and deposit text, and it hides the pay button
 * once the deposit is fully paid. The pay and renewal taps ask the presenter to create an order.
 * The success callbacks then open OrderPayActivity with the order id and a type of "deposit" or
 * "serviceFee".
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.presenter.MySopSettingPresenter;
import com.pelsalor.app.sop.view.IMySopSettingView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

public class MySopSettingActivity extends BaseActivity implements IMySopSettingView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_shop_user)
    TextView tvShopUser;
    @BindView(R.id.tv_shop_status)
    TextView tvShopStatus;
    @BindView(R.id.tv_certification_fee)
    TextView tvCertificationFee;
    @BindView(R.id.tv_cash_deposit)
    TextView tvCashDeposit;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private MySopSettingPresenter mySopSettingPresenter;
    private String mId;
    private String mTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_my_sop_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The title comes from the "title" key of the bundle. Without a bundle, the layout's own
        // title text stays.
        if(getIntent().getBundleExtra("bundle")!=null){
            String name = getIntent().getBundleExtra("bundle").getString("title");
            tvTitle.setText(name);
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        LinearLayout.LayoutParams rlTitleLayoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar gets 45dp plus the status bar height, matching the transparent status bar
        // set above.
        rlTitleLayoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(rlTitleLayoutParams);

        mySopSettingPresenter = new MySopSettingPresenter(this);
    }

    @Override
    public void onFailed(String errorMessage) {
        ToastUtils.showShort(MySopSettingActivity.this, errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads seller info with an empty argument on every resume, so returning from the payment
        // screen shows the updated deposit and status.
        mySopSettingPresenter.getOne("");
    }

    /**
     * tv_renewal is handled here but has no bound field. It is only looked up to attach the click.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.tv_renewal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // 保证金充值
                mySopSettingPresenter.createDepositOrder("");
                break;
            case R.id.tv_renewal:
                // 续费
                mySopSettingPresenter.createServiceFeeOrder("");
                break;
        }
    }

    @Override
    public void setSellerInfo(SellerInformationBean.DataBean data) {
        mId = data.getId();
        mTitle = data.getShopName();

        tvShopName.setText(data.getShopName());

        // Only "0" shows the individual label. Any other value, or null, shows the company label.
        if ("0".equals(data.getSellerType())) {
            tvShopType.setText("个人");
        } else {
            tvShopType.setText("企业");
        }

        tvShopUser.setText(data.getName());


        if (data.isEnabled()) {
            // Both branches keep the first 10 characters of the service end time, which is the
            // date part. The value therefore needs at least 10 characters.
            tvShopStatus.setText("正常（到期日期：" + data.getServiceEndTime().substring(0, 10) + "）");
        } else {
            tvShopStatus.setText("到期（到期日期：" + data.getServiceEndTime().substring(0, 10) + "）");
        }

        tvCertificationFee.setText("（" + data.getServiceFee() + "元/年）");
        tvCashDeposit.setText("（已缴" + data.getDeposit() + "元/应缴" + data.getShouldPayDeposit() + "元）");

        // The pay button hides once the paid deposit reaches the amount due. For example, 500 paid
        // of 1000 keeps it visible, while 1000 paid of 1000 hides it.
        if (data.getDeposit() >= data.getShouldPayDeposit()) {
            tvPay.setVisibility(View.GONE);
        } else {
            tvPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void createServiceFeeOrderSuccess(String orderId) {
        // Both success callbacks pass the same two keys. Only the "type" value differs between
        // them.
        Bundle bundle = new Bundle();
        bundle.putString("type","serviceFee");
        bundle.putString("orderId",orderId);
        startActivity(OrderPayActivity.class, bundle);
    }

    @Override
    public void createDepositOrderSuccess(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "deposit");
        bundle.putString("orderId", orderId);
        startActivity(OrderPayActivity.class, bundle);
    }
}
