/*
 * Lets the user request a withdrawal of settlement funds to a bank card. The card holder, bank,
 * number, id and available balance arrive in the launching Intent's "bundle" extra. Tapping apply
 * validates the shown fields and the entered amount, then asks the presenter whether a payment
 * password exists; hasPayPassword then opens either a password dialog or a prompt dialog. Those
 * dialogs answer through EventBus events handled in MessageEventBus, which submits the amount and
 * the event's message to the presenter. withDrawSopSuccess sets result code 208 and closes the
 * screen.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.text.InputFilter;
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
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.presenter.WithDrawSopPresenter;
import com.pelsalor.app.sop.view.IWithDrawSopView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.InputFilterMinMax;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.CommonUseDialog;
import com.pelsalor.app.widget.InputPayPwdDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawSopActivity extends BaseActivity implements IWithDrawSopView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_ll_bank_number)
    TextView tvLlBankNumber;
    @BindView(R.id.view_bank_name)
    View viewBankName;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_apply_with_draw)
    TextView tvApplyWithDraw;
    /**
     * Result code passed to setResult after a successful request, for the launching screen to
     * check.
     */
    private static final int WITH_DRAW_TO_BANK_RESULT_CODE = 208;
    private WithDrawSopPresenter withDrawSopPresenter;
    /**
     * Filled from the Intent bundle; these stay empty strings when no bundle is supplied.
     */
    private String userName = "";
    private String bankName = "";
    private String bankNO = "";
    private String bankId = "";
    /**
     * Available balance from the bundle. The apply handler refuses to continue while it is 0 or
     * less.
     */
    private double settlementBalance = 0;
    /**
     * Created only in hasPayPassword; the event handler dismisses whichever dialog matches the
     * event code.
     */
    private InputPayPwdDialog inputPayPwdDialog;
    private CommonUseDialog commonUseDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_with_draw_sop;
    }

    @Override
    public void initData() {
        withDrawSopPresenter = new WithDrawSopPresenter(this);
    }

    /**
     * Runs on the main thread for each posted EventMessageBean. "orderPay" closes the prompt
     * dialog. "payPwd" and "withdraw" both close the password dialog and submit the current amount
     * text together with the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if ("orderPay".equals(eventMessageBean.getCode())) {
            commonUseDialog.dismiss();
        }
        if ("payPwd".equals(eventMessageBean.getCode())) {
            inputPayPwdDialog.dismiss();
            withDrawSopPresenter.withdrawToBank(etMoney.getText().toString(), eventMessageBean.getMessage());
        } else if ("withdraw".equals(eventMessageBean.getCode())) {
            inputPayPwdDialog.dismiss();
            withDrawSopPresenter.withdrawToBank(etMoney.getText().toString(), eventMessageBean.getMessage());
        }
    }

    @Override
    public void hasPayPassword(boolean isHasPayPassword) {
        if (isHasPayPassword) {
            inputPayPwdDialog = new InputPayPwdDialog(thisActivity, "withdraw").build();
            inputPayPwdDialog.show();
        } else {
            commonUseDialog = new CommonUseDialog(thisActivity, "请先设置支付密码", "", "payPwd").build();
            commonUseDialog.show();
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Guarded so that a repeated initView does not register twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = BaseActivity.getStatusBarHeight() + DensityUtil.dip2px(this, 45);
        rlTitle.setLayoutParams(linearParams);
        etMoney.setFilters(new InputFilter[]{new InputFilterMinMax("1", "50000")});
        if (getIntent().getBundleExtra("bundle") != null) {
            userName = getIntent().getBundleExtra("bundle").getString("userName");
            bankName = getIntent().getBundleExtra("bundle").getString("bankName");
            bankNO = getIntent().getBundleExtra("bundle").getString("bankNO");
            bankId = getIntent().getBundleExtra("bundle").getString("bankId");
            settlementBalance = getIntent().getBundleExtra("bundle").getDouble("settlementBalance");
            tvUserName.setText(userName);
            tvBankName.setText(bankName);
            // Masks the middle of the card number with eight asterisks. For example, a 16-digit
            // number shows its first 4 digits, 8 stars and its last 4. Numbers of 8 characters or
            // fewer leave the view's text unchanged.
            if (!TextUtils.isEmpty(bankNO) && bankNO.length() > 8) {
                tvLlBankNumber.setText(bankNO.substring(0, 4) + "********" + bankNO.substring(bankNO.length() - 4, bankNO.length()));
            }
            tvCanUse.setText("可用结算款：" + settlementBalance + "(提现金额必须大于100元！)");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_apply_with_draw})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply_with_draw:
                // The checks run in order, and the first one that fails shows a toast and stops
                // the request.
                if (TextUtils.isEmpty(tvUserName.getText().toString())) {
                    ToastUtils.showShort(this, "姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvBankName.getText().toString())) {
                    ToastUtils.showShort(this, "请先设置银行卡");
                    return;
                }
                if (TextUtils.isEmpty(tvLlBankNumber.getText().toString())) {
                    ToastUtils.showShort(this, "请先设置银行卡");
                    return;
                }
                if (settlementBalance <= 0) {
                    ToastUtils.showShort(this, "当前可用奖励金不能进行提现");
                    return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtils.showShort(this, "请输入提现金额");
                    return;
                }
                // Accepted amounts are whole numbers from 100 to 49999: 100 passes, while 99 and
                // 50000 are rejected. Integer.parseInt throws on text that is not a whole number.
                if (Integer.parseInt(etMoney.getText().toString()) >= 50000 || Integer.parseInt(etMoney.getText().toString()) < 100) {
                    ToastUtils.showShort(this, "提现金额不能小于100元且不能超过50000元");
                    return;
                }
                // No withdrawal is sent here; the presenter's answer arrives in hasPayPassword,
                // which opens the next dialog.
                withDrawSopPresenter.hasPayPassword("");
                break;
        }
    }

    @Override
    public void withDrawSopSuccess() {
        ToastUtils.showShort(this, "申请成功！");
        // Sets the result before finish so the launching screen receives code 208.
        setResult(WITH_DRAW_TO_BANK_RESULT_CODE);
        finish();
    }
}
