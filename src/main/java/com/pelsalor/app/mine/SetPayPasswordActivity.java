/*
 * Lets the user set a six-digit payment password that is confirmed by an SMS code. Taps go through
 * onViewClick to the presenter, which calls back into this view through onFailed,
 * sendSetPasswordSmsCodeSuccess and setPayPasswordSuccess. One text watcher, shared by the three
 * inputs, keeps the save button enabled only while all of them hold text. The save handler then
 * checks the length and the match before anything is sent. On success an "orderPay" event is
 * posted and the screen closes.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.presenter.SetPayPasswordPresenter;
import com.pelsalor.app.mine.view.IPayPasswordView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeTextLogin;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SetPayPasswordActivity extends BaseActivity implements IPayPasswordView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_pay_password)
    EditText etPayPassword;
    @BindView(R.id.et_pay_password_again)
    EditText etPayPasswordAgain;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Created in initView with this activity as its view, so the click handler depends on initView
     * having run first.
     */
    private SetPayPasswordPresenter setPayPasswordPresenter;

    /**
     * The countdown on the get-code button; a new one is made for every successful send.
     */
    private TimeTextLogin mTimeText;

    @Override
    public int getLayout() {
        return R.layout.activity_pay_password;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        setPayPasswordPresenter = new SetPayPasswordPresenter(this);

        //重设Title 的高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        params.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);

        // One instance can serve all three fields because its check reads every field, not only
        // the one that changed.
        SubmitButtonTextWatcher textWatcher = new SubmitButtonTextWatcher();
        etCode.addTextChangedListener(textWatcher);
        etPayPassword.addTextChangedListener(textWatcher);
        etPayPasswordAgain.addTextChangedListener(textWatcher);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.btn_get_code, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_code:
                setPayPasswordPresenter.sendSetPasswordSmsCode("");
                break;
            case R.id.btn_save:
                // Checks run in order and stop at the first failure, so only one toast shows; e.g.
                // a filled code with password "12345" gives the length message, and the confirm
                // field is never read.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort(this, "验证码不能为空！");
                } else if (TextUtils.isEmpty(etPayPassword.getText().toString())) {
                    ToastUtils.showShort(this, "密码不能为空！");
                } else if (etPayPassword.getText().toString().length() != 6) {
                    ToastUtils.showShort(this, "密码长度必须为6位！");
                } else if (TextUtils.isEmpty(etPayPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(this, "请确认密码！");
                } else if (!etPayPassword.getText().toString().equals(etPayPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(this, "两次密码输入不一致！");
                } else {
                    // Only the code and the first password are sent; the confirmation is used only
                    // for the local equality check.
                    setPayPasswordPresenter.setPayPassword(etCode.getText().toString(), etPayPassword.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendSetPasswordSmsCodeSuccess() {
        // Started only after the presenter reports a successful send, so a failed request leaves
        // the button as it was.
        mTimeText = new TimeTextLogin(60 * 1000, 1000, btnGetCode);
        mTimeText.start();
        ToastUtils.showShort(this, "验证码发送成功，请注意查收！");
    }

    @Override
    public void setPayPasswordSuccess() {
        ToastUtils.showShort(this, "支付密码设置成功！");
        // Subscribers that check for the "orderPay" code are told the password was set before this
        // screen closes.
        EventBus.getDefault().post(new EventMessageBean("orderPay", ""));
        finish();
    }

    class SubmitButtonTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Recomputed from all three fields on every change, so clearing any one disables save
            // again; e.g. code "1234", password "123456" and an empty confirm field keep save
            // disabled.
            boolean isCodeFilled = etCode.getText().length() > 0;
            boolean isPasswordFilled = etPayPassword.getText().length() > 0;
            boolean isPasswordAgainFilled = etPayPasswordAgain.getText().length() > 0;


            if (isCodeFilled && isPasswordFilled && isPasswordAgainFilled) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
