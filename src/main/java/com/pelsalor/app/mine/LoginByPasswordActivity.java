/*
 * Handles phone-and-password sign-in and WeChat sign-in through the Umeng share SDK. Network calls
 * go to LoginByPasswordPresenter, and results come back through the ILoginByPasswordView
 * callbacks. A password login passes three local checks (phone not empty, password not empty,
 * agreement box ticked), logs an analytics event and sends the MD5Util digest of the password.
 * WeChat login needs only the agreement box; it fetches the platform profile and forwards it as a
 * WXLoginDto string. Both success paths store the returned token under "Authorization", set
 * "isLogin" to true, send the saved device token and finish with result code 211. The code-login,
 * register and forgot-password entries pass the typed phone number to LoginByCodeActivity and
 * close this screen.
 */
package com.pelsalor.app.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.base.UmInitConfig;
import com.pelsalor.app.mine.model.LoginByWXNewBean;
import com.pelsalor.app.mine.model.WXLoginDto;
import com.pelsalor.app.mine.presenter.LoginByPasswordPresenter;
import com.pelsalor.app.mine.view.ILoginByPasswordView;
import com.pelsalor.app.utils.MD5Util;
import com.pelsalor.app.utils.MyPasswordTransformationMethod;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.SharedPreferencesHelper;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.ForgetPwdDialog;
import com.pelsalor.app.widget.YhxyClickableSpan;
import com.pelsalor.app.widget.YszcClickableSpan;

import java.util.HashMap;
import java.util.Map;

public class LoginByPasswordActivity extends BaseActivity implements ILoginByPasswordView {

    /**
     * Returned to the caller only after a successful login by either route; every other exit
     * finishes without calling setResult, so the platform default result applies.
     */
    private static final int HOME_TO_LOGIN_RESULT_CODE = 211;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Created in initData; every login request and the device-token update go through it.
     */
    private LoginByPasswordPresenter loginByPasswordPresenter;
    /**
     * Umeng handle that starts WeChat authorisation; its result only reaches umAuthListener
     * because onActivityResult forwards to UMShareAPI.
     */
    private UMShareAPI mShareAPI;
    /**
     * Optional phone number from the caller's "bundle" extra; it is only used to pre-fill the
     * phone field and stays null without that extra.
     */
    private String telephone;

    @Override
    public int getLayout() {
        return R.layout.activity_login_by_pwd;
    }

    @Override
    public void initData() {
        loginByPasswordPresenter = new LoginByPasswordPresenter(this);
    }

    @Override
    public void initView() {
        // FLAG_SECURE keeps the window contents, including the password field, out of screenshots
        // and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(this);
        // The status bar is made fully transparent so the layout draws behind it, which is why the
        // title row is given a top margin equal to the status-bar height.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, true);
        //重新定义状态样式的上边距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        rlTitle.setLayoutParams(layoutParams);
        if (getIntent().getBundleExtra("bundle") != null) {
            telephone = getIntent().getBundleExtra("bundle").getString("telephone");
            etPhone.setText(telephone);
        }
        SpannableString yhxy = new SpannableString("《用户协议》");
        SpannableString yszc = new SpannableString("《隐私政策》");
        YhxyClickableSpan yhxyClickableSpan = new YhxyClickableSpan("《用户协议》", this);
        YszcClickableSpan yszcClickableSpan = new YszcClickableSpan("《隐私政策》", this);
        // The span runs from index 0 to 6, which is exactly the six characters of the bracketed
        // title, so the whole title responds to taps.
        yhxy.setSpan(yhxyClickableSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        yszc.setSpan(yszcClickableSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setText("我已阅读并同意");
        tvAgree.append(yhxy);
        tvAgree.append("和");
        tvAgree.append(yszc);
        // ClickableSpans only receive taps when LinkMovementMethod is set; without it the appended
        // titles would show but do nothing.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        etPassword.setTransformationMethod(new MyPasswordTransformationMethod());
    }

    /**
     * Called by the presenter after a password login succeeds, with the authorization token as
     * result. Umeng is initialised here only when the "umeng" preferences hold "uminit" equal to
     * "1". An empty token leaves any stored Authorization value as it was, but isLogin is set to
     * true either way.
     */
    @Override
    public void onSuccess(String result) {
        ToastUtils.showShort(this, "登录成功");
        //友盟初始化
        SharedPreferencesHelper sp = new SharedPreferencesHelper(LoginByPasswordActivity.this, "umeng");
        String uminit = sp.getSharedPreference("uminit", "");
        if (uminit.equals("1")) {
            new UmInitConfig().UMinit(this);
        }
        if (!TextUtils.isEmpty(result)) {
            SPUtils.put(this, "Authorization", result);
        }
        SPUtils.put(this, "isLogin", true);
        // Sends the device token saved under "deviceToken", or an empty string if none was saved,
        // after the new token has been stored.
        loginByPasswordPresenter.updateDeviceToken((String) SPUtils.get(this, "deviceToken", ""));
        // The result code must be set before finish for the calling screen to receive 211.
        setResult(HOME_TO_LOGIN_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * One ButterKnife handler serves nine views. The two agreement links open
     * UserAgreementActivity with type "yhxy" or "yszc", and both login routes validate before
     * doing any work.
     */
    @OnClick({R.id.iv_back, R.id.tv_help, R.id.iv_login_code, R.id.tv_login, R.id.iv_login_wechat, R.id.tv_register,
            R.id.tv_forget_pwd, R.id.tv_yhxy, R.id.tv_yszc})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yhxy:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "yhxy");
                startActivity(UserAgreementActivity.class, bundle1);
                break;
            case R.id.tv_yszc:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "yszc");
                startActivity(UserAgreementActivity.class, bundle2);
                break;
            case R.id.iv_login_wechat:
                // The WeChat route checks only the agreement box; the phone and password fields
                // play no part in it.
                if (!cbAgree.isChecked()) {
                    ToastUtils.showShort(this, "请先阅读并同意《用户协议》和《隐私政策》！");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("keyword","wechat");
                // The "Login" event with keyword "wechat" is logged before authorisation starts,
                // so cancelled and failed attempts are counted too.
                MobclickAgent.onEventObject(this, "Login", map);
                // The outcome arrives later in umAuthListener's callbacks.
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.iv_login_code:
            // Code login and register share one branch: a non-empty phone number is carried over
            // under "telephone", and otherwise no bundle is passed.
            case R.id.tv_register:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    startActivity(LoginByCodeActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("telephone", etPhone.getText().toString());
                    startActivity(LoginByCodeActivity.class, bundle);
                }
                // This screen closes after starting the next one. overridePendingTransition is
                // called right after finish so the given animations replace the default
                // transition.
                finish();
                overridePendingTransition(R.anim.ani_left_get_into, R.anim.ani_right_sign_out);
                break;
            case R.id.tv_forget_pwd:
                ForgetPwdDialog dialog = new ForgetPwdDialog(this).build();
                dialog.show();
                // The forgot-password dialog stays up for 1000 ms. Then it is dismissed and the
                // same switch to LoginByCodeActivity runs as in the register branch. The Handler
                // is created on the click thread, so run reads the views on that same thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //关闭对话框
                        dialog.dismiss();
                        if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            startActivity(LoginByCodeActivity.class, null);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("telephone", etPhone.getText().toString());
                            startActivity(LoginByCodeActivity.class, bundle);
                        }
                        finish();
                        overridePendingTransition(R.anim.ani_left_get_into, R.anim.ani_right_sign_out);
                    }
                }, 1000);
                break;
            case R.id.tv_help:
                startActivity(HelpCenterActivity.class, null);
                break;
            case R.id.tv_login:
                // The checks run in order: phone, then password, then agreement. The first one
                // that fails shows its toast and returns, so only one message appears per tap.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showShort(this, "手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    ToastUtils.showShort(this, "密码不能为空！");
                    return;
                }
                if (!cbAgree.isChecked()) {
                    ToastUtils.showShort(this, "请先阅读并同意《用户协议》和《隐私政策》！");
                    return;
                }
                // This event is logged only after all three checks pass.
                Map<String, Object> map2 = new HashMap<>();
                map2.put("keyword","password");
                MobclickAgent.onEventObject(this, "Login", map2);
                // The phone is sent as typed, and the password is sent as the MD5Util digest of
                // the entered text.
                loginByPasswordPresenter.loginByPassword(etPhone.getText().toString(),
                        MD5Util.encryption(etPassword.getText().toString()));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 第三方登录回调
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        // Nothing happens when authorisation begins.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Copies profile values from the SDK map into a WXLoginDto; a key missing from the map
        // leaves that field null. The refresh token is read from "refreshToken", while most other
        // keys are lower-case. The DTO is sent in its toString form, so the request body depends
        // on WXLoginDto's string format.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            WXLoginDto wxLoginDto = new WXLoginDto();
            wxLoginDto.setNickname(map.get("name"));
            wxLoginDto.setUnionid(map.get("unionid"));
            wxLoginDto.setAccess_token(map.get("access_token"));
            wxLoginDto.setExpires_in(map.get("expires_in"));
            wxLoginDto.setRefresh_token(map.get("refreshToken"));
            wxLoginDto.setOpenid(map.get("openid"));
            wxLoginDto.setHeadimgurl(map.get("iconurl"));
            loginByPasswordPresenter.loginByWXUnionid(wxLoginDto.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Both toasts use the application context; on error the SDK's exception message is
            // shown and the activity stays open for another try.
            Toast.makeText(BaseApplication.mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(BaseApplication.mContext, "已取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * When isIslogin is false, dataBean.getDto() must be non-null, because four profile fields are
     * read from it for the binding screen.
     */
    @Override
    public void loginByWXOnSuccess(LoginByWXNewBean.DataBean dataBean, String token) {
        // If the server reports an existing account, the token is stored. Otherwise the WeChat
        // profile is passed to the binding screen. The activity finishes in both cases, and the
        // result code is set only for an existing account.
        if (dataBean.isIslogin()) {
            ToastUtils.showShort(this, "登录成功");
            if (!TextUtils.isEmpty(token)) {
                SPUtils.put(this, "Authorization", token);
            }
            SPUtils.put(this, "isLogin", true);
            loginByPasswordPresenter.updateDeviceToken((String) SPUtils.get(this, "deviceToken", ""));
            setResult(HOME_TO_LOGIN_RESULT_CODE);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("openId", dataBean.getDto().getOpenid());
            bundle.putString("nickName", dataBean.getDto().getNickname());
            bundle.putString("unionId", dataBean.getDto().getUnionid());
            bundle.putString("headImage", dataBean.getDto().getHeadimgurl());
            startActivity(LoginBindWxActivity.class, bundle);
        }
        finish();
    }

    /**
     * Without this forwarding call, WeChat authorisation results would never reach umAuthListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The back key is always consumed. If any fragments are on the back stack, passing a null name
     * with POP_BACK_STACK_INCLUSIVE pops all of them at once; otherwise the activity finishes.
     * Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (count > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
