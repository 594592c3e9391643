/*
 * Lets a newly registered user set a real name, login password and gender, with a greeting that
 * shows the user name passed in the starting intent. On save, onViewClick checks the fields in
 * order and stops at the first problem with a toast. It then hands the name, the password run
 * through MD5Util.encryption and the gender to RegisterPresenter. The presenter reports back
 * through onFailed or updateBaseUserInfoSuccess. The back key, the back arrow and the later button
 * just close the screen.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.MainActivity;
import com.pelsalor.app.mine.presenter.RegisterPresenter;
import com.pelsalor.app.mine.view.IRegisterView;
import com.pelsalor.app.utils.MD5Util;
import com.pelsalor.app.utils.MyPasswordTransformationMethod;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity implements IRegisterView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;

    private RegisterPresenter registerPresenter;

    /**
     * Set again from the radio buttons on every save before it is sent.
     */
    private String gender = "男";
    private String mUserName;

    //验证手机号码是否正确
    public static boolean isPhoneNumber(String mobiles) {
        // Null or empty input gives false. Otherwise the whole string must be 11 digits: a listed
        // three-digit prefix followed by eight digits. So 13812345678 matches and 12012345678 does
        // not.
        if (TextUtils.isEmpty(mobiles)) return false;
        else
            return mobiles.matches("^((13[0-9])|(14[5,7,9])|(15[0-9])|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8,9]))\\d{8}$");
    }

    /**
     * Accepts 8 or more characters with no whitespace and no CJK ideographs in U+4E00 to U+9FA5.
     * It rejects values made only of digits, only of lowercase letters, only of uppercase letters,
     * or only of characters outside A-z and digits. The whole value must match, so abcdefgh fails
     * and abcd1234 passes.
     */
    public boolean checkPassword(String value) {
        String regex = "(?!^[0-9]+$)(?!^[a-z]+$)(?!^[A-Z]+$)(?!^[^A-z0-9]+$)^[^\\s\\u4e00-\\u9fa5]{8,}";
        if (Pattern.matches(regex, value)) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        // The presenter gets this activity as its view for the callbacks below.
        registerPresenter = new RegisterPresenter(this);

    }

    @Override
    public void initView() {
        //防止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams minePersonalLayoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        minePersonalLayoutParams.setMargins(0, BaseActivity.getStatusBarHeight(), 0, 0);
        rlTitle.setLayoutParams(minePersonalLayoutParams);
        // The user name comes from the bundle stored under the extra key bundle; without it the
        // text view keeps its layout content.
        if (getIntent().getBundleExtra("bundle") != null) {
            mUserName = getIntent().getBundleExtra("bundle").getString("userName");
            SpannableStringBuilder builder = new SpannableStringBuilder("恭喜您注册成功，您的竞拍号为" + mUserName + "，为了更好的 为您服务，建议完善您的用户信息及登录密码。");
            // The fixed prefix is 14 characters long, so the span from 14 to 19 colours the first
            // five characters of the user name; a longer name is only partly coloured.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 14, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvUserName.setText(builder);
        }
        etPassword.setTransformationMethod(new MyPasswordTransformationMethod());
        etPasswordAgain.setTransformationMethod(new MyPasswordTransformationMethod());
    }

    @Override
    public void onFailed(String e) {
        ToastUtils.showShort(this, e);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for every key consumes all key presses; only back does anything, logging
        // a cancel event and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键埋点
            MobclickAgent.onEvent(this, "RegisterCancel");
            finish();
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_later})
    public void onViewClick(View view) {
        // The back arrow and the later button both close the screen without saving.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_later:
                finish();
                break;
            case R.id.tv_save:
                // Checks run in this order: name, password present, password strength,
                // confirmation present, match. The first failure shows its toast and stops the
                // save.
                if (TextUtils.isEmpty(etRealName.getText().toString())) {
                    ToastUtils.showShort(this, "请输入名字！");
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    ToastUtils.showShort(this, "请输入密码！");
                    return;
                }
                if (!checkPassword(etPassword.getText().toString())) {
                    ToastUtils.showShort(this, "密码长度必须8位以上，并且由大、小写字母、数字、特殊字符其中两种或两种以上组成。");
                    return;
                }
                if (TextUtils.isEmpty(etPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(this, "请再次输入密码！");
                    return;
                }
                if (!etPassword.getText().toString().equals(etPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(this, "两次密码输入不一致！");
                    return;
                }
                if (rbMan.isChecked()) {
                    gender = "男";
                } else {
                    gender = "女";
                }
                // Only the encrypted password is sent; the confirmation field serves just for the
                // match check.
                registerPresenter.newUpdateBaseUserInfo(etRealName.getText().toString(), MD5Util.encryption((etPassword.getText().toString())), gender);
                break;
        }
    }

    @Override
    public void updateBaseUserInfoSuccess() {
        // Goes to MainActivity and finishes, so back does not return to this screen.
        ToastUtils.showShort(this, "保存成功");
        startActivity(MainActivity.class, null);
        finish();
    }
}
