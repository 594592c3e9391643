/*
 * Lets the user set a new password after SMS verification, acting as the view for
 * ChangePasswordPresenter. initData creates the presenter and requests user info, which comes back
 * through setUserTelephone and fills mTelephone for both the code request and the reset. Clicks
 * are passed to the presenter, and its results return through sendSmsCodeSuccess, onSuccess,
 * refreshTokenSuccess and onFailed. InputFilledWatcher enables the save button only while all
 * three fields hold text. The save click then checks the new password before sending it.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.pelsalor.app.mine.presenter.ChangePasswordPresenter;
import com.pelsalor.app.mine.view.IChangePasswordView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.MD5Util;
import com.pelsalor.app.utils.MyPasswordTransformationMethod;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeTextLogin;
import com.pelsalor.app.utils.ToastUtils;

import java.util.regex.Pattern;

public class ChangePasswordActivity extends BaseActivity implements IChangePasswordView{

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password_again)
    EditText etNewPasswordAgain;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_save)
    Button btnSave;

    private TimeTextLogin mTimeText;

    /**
     * Null until the presenter calls setUserTelephone.
     */
    private String mTelephone;
    private ChangePasswordPresenter changePasswordPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_change_password;
    }

    /**
     * 由字母大小写、数字、特殊字符中至少两种组成，长度不少于8位，不含汉字
     */
    public boolean checkPassword(String pass){
        String regex="(?!^[0-9]+$)(?!^[a-z]+$)(?!^[A-Z]+$)(?!^[^A-z0-9]+$)^[^\\s\\u4e00-\\u9fa5]{8,}";
        return Pattern.matches(regex, pass);
    }

    @Override
    public void initData() {

        changePasswordPresenter = new ChangePasswordPresenter(this);

        changePasswordPresenter.getHomeUserInfo("");
    }

    @Override
    public void initView() {
        // FLAG_SECURE blocks screenshots and screen recording of this window while passwords are
        // typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏、录屏
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this,Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true,false);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        titleParams.height = (DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight());
        rlTitle.setLayoutParams(titleParams);

        InputFilledWatcher inputFilledWatcher = new InputFilledWatcher();

        etCode.addTextChangedListener(inputFilledWatcher);
        etNewPassword.addTextChangedListener(inputFilledWatcher);
        etNewPassword.setTransformationMethod(new MyPasswordTransformationMethod());
        etNewPasswordAgain.addTextChangedListener(inputFilledWatcher);
        etNewPasswordAgain.setTransformationMethod(new MyPasswordTransformationMethod());
    }

    @OnClick({R.id.iv_back, R.id.btn_get_code,R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_code:
                // Sends whatever mTelephone holds at click time, which is null if the user info
                // has not yet arrived.
                changePasswordPresenter.getRegisterCode(mTelephone);
                break;
            case R.id.btn_save:
                // The checks run in order, and the first failure shows a toast and stops. For
                // example, "abcdefgh" typed in both fields fails the strength check before the two
                // entries are compared.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort(this, "验证码不能为空！");
                } else if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
                    ToastUtils.showShort(this, "密码不能为空！");
                } else if (!checkPassword(etNewPassword.getText().toString())) {
                    ToastUtils.showShort(this, "密码长度必须8位以上，并且由大、小写字母、数字、特殊字符其中两种或两种以上组成。");
                } else if (TextUtils.isEmpty(etNewPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(this, "请确认密码！");
                } else if (!etNewPassword.getText().toString().equals(etNewPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(this, "两次密码输入不一致！");
                } else {
                    // The new password goes through MD5Util.encryption before reaching the
                    // presenter, while the code is sent as typed.
                    changePasswordPresenter.resetPassword(mTelephone, etCode.getText().toString(),MD5Util.encryption(etNewPassword.getText().toString()));
                }
                break;
        }
    }

    @Override
    public void setUserTelephone(String userTelephone) {
        mTelephone = userTelephone;
    }

    @Override
    public void sendSmsCodeSuccess() {
        // The countdown on the get-code button starts only after the presenter reports that the
        // SMS was sent, using 60000 and 1000 as its arguments.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
        ToastUtils.showShort(this, "验证码发送成功，请注意查收！");
    }

    @Override
    public void refreshTokenSuccess(String authorization) {
        // Stores the new token under "Authorization", the same key onSuccess reads.
        SPUtils.put(this,"Authorization",authorization);
        finish();
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort(this, "修改成功");
        // Passes the currently stored token to the presenter, then finishes at once.
        // refreshTokenSuccess may arrive later and store the new token.
        changePasswordPresenter.refreshToken((String) SPUtils.get(this,"Authorization",""));
        finish();
    }

    @Override
    public void onFailed(String resultMsg) {
        ToastUtils.showShort(this, resultMsg);
    }

    /**
     * 监听输入框中是否都输入数据，
     * 以决定保存按钮的 Enabled 属性值
     */
    class InputFilledWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // One watcher is shared by all three fields, so every change re-reads all three rather
            // than only the field that changed.
            boolean isCodeFilled = etCode.getText().length() > 0;
            boolean isNewPasswordFilled = etNewPassword.getText().length() > 0;
            boolean isNewPasswordAgainFilled = etNewPasswordAgain.getText().length() > 0;
            if (isCodeFilled && isNewPasswordFilled && isNewPasswordAgainFilled) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
