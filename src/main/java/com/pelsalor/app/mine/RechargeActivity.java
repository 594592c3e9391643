/*
 * Takes a recharge amount and asks RechargePresenter to create an order for it. The presenter
 * reports back through setOrderId on success or through onFailed with a message. On success the
 * returned order id is handed to OrderPayActivity and this screen closes.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.presenter.RechargePresenter;
import com.pelsalor.app.mine.view.IRechargeView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

/**
 * Recharges the auction currency: creates a recharge order for the typed amount, then opens the
 * payment screen for it with type "recharge".
 */
public class RechargeActivity extends BaseActivity implements IRechargeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;

    /**
     * Created in initData; a recharge click relies on it existing by then.
     */
    private RechargePresenter rechargePresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        ll.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(ll);
    }

    @Override
    public void initData() {
        rechargePresenter = new RechargePresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_recharge})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_recharge:
                // Only an empty amount is refused here; any other trimmed text, such as "50", goes
                // to the presenter as it stands.
                String amount = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showShort(this, "请输入充值金额");
                    // Returning here skips the request, exactly as the break would after it.
                    return;
                }
                rechargePresenter.getRecharge(amount);
                break;
        }
    }

    @Override
    public void setOrderId(String orderId) {
        // The two keys travel together in one bundle, handed to the base class's startActivity
        // overload that takes a class and a bundle.
        Bundle bundle = new Bundle();
        bundle.putString("type", "recharge");
        bundle.putString("orderId", orderId);
        startActivity(OrderPayActivity.class, bundle);
        // Because this screen finishes, backing out of the payment screen does not return to the
        // amount form.
        finish();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }
}
