/*
 * Shows a withdrawal form with the account holder, bank, masked card number and available balance,
 * checks the entered amount, and asks for a pay password before submitting. initView binds the
 * views, registers for EventBus and calls getSupplier on WithDrawPresenter. setInvestInfoSuccess
 * fills the card fields and then requests the balance, which setMoney keeps for the click-time
 * check. Pressing apply runs the checks in order and asks the presenter about a pay password, and
 * a later "withdraw" EventBus message submits the amount. A bank-picker popup is built by
 * setBankCardSuccess and stays null until that callback runs.
 */
package com.pelsalor.app.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.BankCardBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.InvestInfoBean;
import com.pelsalor.app.mine.presenter.WithDrawPresenter;
import com.pelsalor.app.mine.view.IWithDrawView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.InputFilterMinMax;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.CommonUseDialog;
import com.pelsalor.app.widget.InputPayPwdDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class WithDrawActivity extends BaseActivity implements IWithDrawView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_ll_new_bank_number)
    EditText etLlNewBankNumber;
    @BindView(R.id.ll_bank_number)
    LinearLayout llBankNumber;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_real_name_author)
    TextView tvRealNameAuthor;
    @BindView(R.id.btn_apply_with_draw)
    Button btnApplyWittDraw;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.tv_ll_bank_number)
    TextView tvLlBankNumber;
    @BindView(R.id.tv_ll_new_bank_name)
    TextView tvLlNewBankName;
    @BindView(R.id.view_bank_name)
    View viewBankName;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.ll_new_bank_number)
    LinearLayout llNewBankNumber;
    @BindView(R.id.ll_new_bank_name)
    LinearLayout llNewBankName;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    private WithDrawPresenter withDrawPresenter;
    /**
     * Empty unless the launching intent carries a "bundle" extra with a "type" string; only "jsk"
     * changes anything, namely the title.
     */
    private String mType ="";
    private TranslateAnimation animation;
    private InputPayPwdDialog inputPayPwdDialog;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Balance text from setMoney, kept as the server's string and compared textually at click
     * time, so both "0" and "0.00" count as empty.
     */
    private String canUseMoney;
    /**
     * Declared but never assigned here; the picker list comes straight from the setBankCardSuccess
     * argument.
     */
    private List<BankCardBean.DataBean> bankList;
    /**
     * Code of the bank last tapped in the picker popup; stays null until a row is chosen.
     */
    private String bankId;
    private CommonUseDialog commonUseDialog;


    @Override
    public int getLayout() {
        return R.layout.activity_with_draw;
    }

    /**
     * Static so any Activity can use it; when nothing has focus there is no window token to pass,
     * so it does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        //获取当前Activity下的view
        View view = activity.getCurrentFocus();
        if (view != null) {//不为空
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            /*
             * 获取InputMethodManager，隐藏软键盘
             * public boolean hideSoftInputFromWindow(IBinder windowToken, int flags)*/
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Dismissing first when already visible avoids showing the same PopupWindow twice; lighton
     * resets the dim, and the caller dims again after this returns.
     */
    private void showPopwindow(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Anchored to the bottom of the screen, so the slide-up animation below starts from
        // off-screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventBean) {
        // Checked on its own rather than in the else-if chain below, so an "orderPay" code is
        // handled by this branch only and never triggers a refetch or a submit.
        if ("orderPay".equals(eventBean.getCode())) {
            commonUseDialog.dismiss();
        }
        if ("realName".equals(eventBean.getCode())) {
            // A "realName" message reloads holder and card details, which refills the fields
            // through setInvestInfoSuccess.
            withDrawPresenter.getSupplier("");
        } else if ("withdraw".equals(eventBean.getCode())) {
            // The pay-password dialog is closed before submitting; the event's message text is
            // passed as the second argument together with the current amount text.
            inputPayPwdDialog.dismiss();
            withDrawPresenter.supplierBalanceWithdraw(etMoney.getText().toString(), eventBean.getMessage());
        }
    }

    @Override
    public void hasPayPassword(boolean isPayPassword) {
        // Result of the presenter check started from the apply button; true opens the "withdraw"
        // pay-password dialog, false opens a prompt dialog typed "payPwd" asking the user to set
        // one first.
        if (isPayPassword) {
            inputPayPwdDialog = new InputPayPwdDialog(thisActivity, "withdraw").build();
            inputPayPwdDialog.show();
        }else {
            commonUseDialog = new CommonUseDialog(thisActivity, "请先设置支付密码", "", "payPwd").build();
            commonUseDialog.show();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (getIntent().getBundleExtra("bundle")!=null){
            mType = getIntent().getBundleExtra("bundle").getString("type");
        }
        // Only the "jsk" type gets the settlement-withdrawal title; any other value keeps the
        // layout's title.
        if ("jsk".equals(mType)){
            tvTitle.setText("结算款提现");
        }
        // A fully transparent status-bar colour lets the title bar draw under the status bar.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //设置toolbar高度
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar is 45dp plus the status-bar height, so its content sits below the status
        // bar instead of under it.
        ps.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(ps);
        BankInputWatcher watcher = new BankInputWatcher();
        // Only the amount field has this watcher, so the apply button state is recomputed only
        // when the amount text changes.
        etMoney.addTextChangedListener(watcher);

         //限制输入金额
         etMoney.setFilters(new InputFilter[]{new InputFilterMinMax("1", "50000")});

        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // it already happened.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
        withDrawPresenter = new WithDrawPresenter(this);
        withDrawPresenter.getSupplier("");
    }

    // 输入变化时更新提交按钮是否可用
    class BankInputWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is enabled only when all four fields are non-empty; for example an amount
            // of "200" with the card number still blank leaves it disabled.
            boolean isUserNameFilled = tvUserName.getText().length() > 0;
            boolean isBankNameFilled = tvBankName.getText().length() > 0;
            boolean isBankNumberFilled = tvLlBankNumber.getText().length() > 0;
            boolean isMoneyFilled = etMoney.getText().length() > 0;
            if (isUserNameFilled && isBankNameFilled && isBankNumberFilled && isMoneyFilled) {
                btnApplyWittDraw.setEnabled(true);
            } else {
                btnApplyWittDraw.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 调暗窗口背景
     */
    public void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.3 dims everything behind the popup; lighton and the popup's dismiss listener set it
        // back to 1.0.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_ll_new_bank_name, R.id.btn_apply_with_draw, R.id.tv_real_name_author, R.id.iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_real_name_author:
                startActivity(RealNameAuthorActivity.class, null);
                break;
            case R.id.tv_ll_new_bank_name:
                // The popup exists only after setBankCardSuccess has run; before that a tap on the
                // bank-name row does nothing.
                if (popupWindow == null) {
                    break;
                }
                showPopwindow(llNewBankName);
                hideSoftKeyboard(thisActivity);
                lightoff();
                break;
            case R.id.btn_apply_with_draw:
                // The checks run in order and only the first failing one shows its message; the
                // request goes out only when every check passes.
                if(TextUtils.isEmpty(tvUserName.getText().toString())){
                    ToastUtils.showShort(this, "姓名不能为空");
                } else if(TextUtils.isEmpty(tvBankName.getText().toString())){
                    ToastUtils.showShort(this, "银行不能为空");
                }else if(TextUtils.isEmpty(tvLlBankNumber.getText().toString())){
                    ToastUtils.showShort(this, "银行卡号不能为空");
                }else if(TextUtils.isEmpty(etMoney.getText().toString())){
                    ToastUtils.showShort(this, "请输入提现金额");
                }
                else if (TextUtils.isEmpty(canUseMoney) || "0".equals(canUseMoney) || "0.00".equals(canUseMoney)) {
                    ToastUtils.showShort(this, "当前余额不能进行提现");
                } else if (Integer.parseInt(etMoney.getText().toString())>=50000 || Integer.parseInt(etMoney.getText().toString())<100){
                    ToastUtils.showShort(this, "提现金额不能小于100元且不能超过50000元");
                }else{
                    // Only asks whether a pay password exists; the answer arrives in
                    // hasPayPassword(boolean), which opens the matching dialog.
                    withDrawPresenter.hasPayPassword("");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setInvestInfoSuccess(InvestInfoBean.DataBean data) {
        tvUserName.setText(TextUtils.isEmpty(data.getAccountUser()) ? "" : data.getAccountUser());
        tvBankName.setText(TextUtils.isEmpty(data.getBankName()) ? "" : data.getBankName());
        // Card numbers longer than eight characters keep the first and last four with ten
        // asterisks between, so a 16-digit number shows as 4 digits, 10 stars, 4 digits; eight or
        // fewer are shown whole, and null shows blank.
        if (data.getAccountNO()!=null){
            if (data.getAccountNO().length()>8){
                tvLlBankNumber.setText(data.getAccountNO().substring(0,4)+"**********"+data.getAccountNO().substring(data.getAccountNO().length()-4));
            }else {
                tvLlBankNumber.setText(data.getAccountNO());
            }
        }else {
            tvLlBankNumber.setText("");
        }

        // The balance is requested only after the holder details arrive, so setMoney always
        // follows this callback.
        withDrawPresenter.getSupplierBalance("");
    }

    @Override
    public void setMoney(String canUseMoney) {
        this.canUseMoney = canUseMoney;
        tvCanUse.setText("可用余额：" + this.canUseMoney);
    }

    @Override
    public void setBankCardSuccess(List<BankCardBean.DataBean> data) {
        // A visible picker is left as it is, so a second bank list arriving while the user is
        // choosing does not replace it; otherwise a new popup is built each time.
        if(popupWindow!=null&& popupWindow.isShowing()){
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_bank, null);
        // Full width and a fixed height of 1000 pixels, not density-scaled.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 1000);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background with focusable and outside-touchable set lets a touch outside the popup or
        // the back key dismiss it, which runs the listener above and restores brightness.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Moves from one parent height below to its final place over 400 ms, speeding up as it
        // goes, giving a slide-up entrance.
        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(400);
        RecyclerView rvBank = popupView.findViewById(R.id.rv_bank);
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<BankCardBean.DataBean> bankCardBeanCommonAdapter = new CommonAdapter<BankCardBean.DataBean>(this, R.layout.item_bank_card, data) {
            @Override
            protected void convert(ViewHolder holder, final BankCardBean.DataBean bankCard, int position) {
                holder.setText(R.id.tv_bank_name, bankCard.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first also restores window brightness through the dismiss
                        // listener; then the chosen bank's name is shown and its code kept in
                        // bankId.
                        popupWindow.dismiss();
                        tvLlNewBankName.setText(bankCard.getName());
                        bankId = bankCard.getCode();
                    }
                });
            }
        };

        rvBank.setAdapter(bankCardBeanCommonAdapter);
        View cancel = popupView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void withDrawToBankSuccess() {
        ToastUtils.showShort(this, "已提交申请！");
        finish();
    }
}
