/*
 * Binds a WeChat account to a phone number. The WeChat identity (openId, nickname, unionId, head
 * image) arrives in the "bundle" intent extra and is read in initView; initData creates the
 * presenter that both click paths use. Tapping get-code checks the phone and asks the presenter
 * for an SMS code, and sendSmsCodeSuccess then starts a countdown on that button. Tapping sure
 * sends phone, code and the stored WeChat fields to bindWX; bindWXSuccess saves the returned token
 * and the login flag, reports the device token and closes the screen.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.presenter.LoginBindWxPresenter;
import com.pelsalor.app.mine.view.ILoginBindWxView;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeTextLogin;
import com.pelsalor.app.utils.ToastUtils;

/**
 * 微信登录，绑定手机号
 */
public class LoginBindWxActivity extends BaseActivity implements ILoginBindWxView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * 判断手机格式是否正确
     */
    public static boolean isPhoneNumber(String phoneStr) {
        // Only the length is checked, after spaces are removed: "138 0013 8000" becomes 11
        // characters and passes. Any 11 characters pass, digits or not.
        return !TextUtils.isEmpty(phoneStr) && phoneStr.replace(" ", "").length() == 11;
    }

    private LoginBindWxPresenter loginBindWxPresenter;

    /**
     * These "" defaults only stay if no "bundle" extra arrived. If the bundle exists but lacks a
     * key, getString returns null and replaces the default.
     */
    private String mOpenId = "";    // 微信返回的openid
    private String mNickName = "";  // 微信返回的昵称

    private String mUnionId = "";   // 微信返回的unionid
    private String mHeadImage = ""; // 微信返回的头像

    @Override
    public void bindWXSuccess(String token) {
        ToastUtils.showShort(this,"绑定成功！");
        // An empty token leaves any earlier Authorization value in place, yet isLogin is still set
        // to true below.
        if (!TextUtils.isEmpty(token)){
            SPUtils.put(this, "Authorization", token);
        }
        SPUtils.put(this,"isLogin",true);

        // The stored device token is read with "" as the default, so the cast always receives a
        // String when the key is absent.
        loginBindWxPresenter.updateDeviceToken((String) SPUtils.get(this,"deviceToken",""));

        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login_bind_wx;
    }

    @Override
    public void initData() {
        loginBindWxPresenter = new LoginBindWxPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        if (getIntent().getBundleExtra("bundle") != null) {
            mOpenId = getIntent().getBundleExtra("bundle").getString("openId");
            mNickName = getIntent().getBundleExtra("bundle").getString("nickName");
            mUnionId = getIntent().getBundleExtra("bundle").getString("unionId");
            mHeadImage = getIntent().getBundleExtra("bundle").getString("headImage");
        }

        // 透明栏
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        // 解决状态栏和标题重叠问题
        RelativeLayout.LayoutParams layoutLy
                = new RelativeLayout.LayoutParams(ivBack.getLayoutParams());
        // The top margin equals the status bar height, which moves the back arrow below the
        // transparent status bar set just above.
        layoutLy.setMargins(0, BaseActivity.getStatusBarHeight(), 0, 0);   // 这里的参数就是设置为状态栏的高度
        ivBack.setLayoutParams(layoutLy);
    }

    @Override
    public void onFailed(String err) {
        ToastUtils.showShort(this, err);
    }

    @OnClick({R.id.iv_back, R.id.btn_get_code, R.id.tv_sure})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_get_code:
                // Emptiness is tested first so an empty field and a wrong-length number get
                // different toasts.
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    if (isPhoneNumber(etPhone.getText().toString())) {
                        loginBindWxPresenter.getLoginSmsCode(etPhone.getText().toString());
                    } else {
                        Toast.makeText(thisActivity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(thisActivity, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tv_sure:
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    if (!TextUtils.isEmpty(etCode.getText().toString())) {
                        // Only non-emptiness is checked here; the 11-character rule is applied
                        // only when requesting a code.
                        loginBindWxPresenter.bindWX(etPhone.getText().toString(),
                                etCode.getText().toString(),
                                mNickName,
                                mOpenId,
                                mUnionId,
                                mHeadImage);
                    } else {
                        ToastUtils.showShort(this, "验证码不能为空！");
                    }
                } else {
                    ToastUtils.showShort(this, "手机号不能为空！");
                }
                break;
            default:
                break;
        }
    }

    private TimeTextLogin mTimeText;

    @Override
    public void sendSmsCodeSuccess() {
        ToastUtils.showShort(this, "验证码发送成功，请注意查收！");
        // Runs for 60000 ms with a tick every 1000 ms, so the countdown on btnGetCode lasts 60
        // ticks.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
    }
}
