/*
 * Logs in by phone number plus SMS code, or by WeChat, and links to password login, registration
 * and the agreement pages. initView binds views, pre-fills the phone from the "telephone" bundle
 * entry and builds the agreement sentence with clickable spans. The SMS path runs getLoginSmsCode
 * and sendSmsCodeSuccess for the countdown, then loginBySmsCode and onSuccess. The WeChat path
 * runs getPlatformInfo and umAuthListener.onComplete, then loginByWXUnionid and
 * loginByWXOnSuccess; it depends on onActivityResult forwarding to the Umeng SDK. Both paths write
 * the same preference keys "Authorization" and "isLogin", then report the stored "deviceToken".
 */
package com.pelsalor.app.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
import com.pelsalor.app.mine.model.LoginOrRegisterBean;
import com.pelsalor.app.mine.model.WXLoginDto;
import com.pelsalor.app.mine.presenter.LoginBySmsCodePresenter;
import com.pelsalor.app.mine.view.ILoginBySmsCodeView;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.SharedPreferencesHelper;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeTextLogin;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.YhxyClickableSpan;
import com.pelsalor.app.widget.YszcClickableSpan;

import java.util.HashMap;
import java.util.Map;

public class LoginByCodeActivity extends BaseActivity implements ILoginBySmsCodeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    /**
     * 判断手机格式是否正确
     */
    public static boolean isPhoneNumber(String phoneStr) {
        // Counts characters after removing spaces, so "138 0013 8000" passes with 11 characters;
        // nothing checks that they are digits.
        return !TextUtils.isEmpty(phoneStr) && phoneStr.replace(" ", "").length() == 11;
    }

    private LoginBySmsCodePresenter loginBySmsCodePresenter;

    // 微信登录
    private UMShareAPI mShareAPI;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_login_by_code;
    }

    @Override
    public void initData() {
        loginBySmsCodePresenter = new LoginBySmsCodePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        mShareAPI = UMShareAPI.get(this);

        // 透明栏
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, true);
        // 解决状态栏和标题重叠问题
        LinearLayout.LayoutParams layoutLy
                = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // Sets the title bar's top margin to the status bar height, because the status bar is made
        // transparent just above.
        layoutLy.setMargins(0, BaseActivity.getStatusBarHeight(), 0, 0);   // 这里的参数就是设置为状态栏的高度
        rlTitle.setLayoutParams(layoutLy);

        // Must run after ButterKnife.bind, because it writes into etPhone.
        initBundle();

        // 使字体有不同颜色和点击事件
        SpannableString YhxyText = new SpannableString("《用户协议》");
        SpannableString YszcText = new SpannableString("《隐私政策》");
        YhxyClickableSpan YhxySpan = new YhxyClickableSpan("《用户协议》", LoginByCodeActivity.this);
        YszcClickableSpan YszcSpan = new YszcClickableSpan("《隐私政策》", LoginByCodeActivity.this);
        // The range 0 to 6 covers the whole text: 《, four characters and 》 make six, so the full
        // label is clickable.
        YhxyText.setSpan(YhxySpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        YszcText.setSpan(YszcSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvAgree.setText("我已阅读并同意");
        tvAgree.append(YhxyText);
        tvAgree.append("和");
        tvAgree.append(YszcText);
        // Without LinkMovementMethod the ClickableSpans render but never receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }
    private String telephone;
    // 接收传入的手机号
    private void initBundle(){
        if (getIntent().getBundleExtra("bundle") != null){
            telephone = getIntent().getBundleExtra("bundle").getString("telephone");
            etPhone.setText(telephone);
        }
    }

    @Override
    public void loginByWXOnSuccess(LoginByWXNewBean.DataBean dataBean, String token) {
        // A false islogin means the WeChat account has no bound phone yet, so the user goes to the
        // bind screen instead of being logged in.
        if (dataBean.isIslogin()){
            // 获取自己后台的token，登陆成功后保存到SP
            ToastUtils.showShort(this,"登录成功");
            if (!TextUtils.isEmpty(token)){
                SPUtils.put(this, "Authorization", token);
            }
            SPUtils.put(this,"isLogin",true);
            loginBySmsCodePresenter.updateDeviceToken((String) SPUtils.get(this,"deviceToken",""));
        }else{
            // 未绑定手机号，跳转到绑定手机号
            Bundle bundle = new Bundle();
            // These four keys are the ones LoginBindWxActivity reads from its "bundle" extra;
            // renaming any of them on one side loses that field.
            bundle.putString("openId", dataBean.getDto().getOpenid());
            bundle.putString("nickName", dataBean.getDto().getNickname());
            bundle.putString("unionId", dataBean.getDto().getUnionid());
            bundle.putString("headImage", dataBean.getDto().getHeadimgurl());
            startActivity(LoginBindWxActivity.class, bundle);
        }
        // Reached in both branches, so this screen leaves the stack whether login finished or
        // binding is still needed.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK needs the activity result to finish the WeChat authorization and then call
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFailed(String err) {
        ToastUtils.showShort(this, err);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (count > 0) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every fragment entry at once.
                // That back press is consumed, and only a later press, with an empty stack,
                // finishes the activity.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess(LoginOrRegisterBean.DataBean dataBean) {
        // 按标记初始化友盟
        if(new SharedPreferencesHelper(this,"umeng").getSharedPreference("uminit","").equals("1")){
            new UmInitConfig().UMinit(this);
        }

        // With an empty token nothing is stored and no toast appears, but the activity still
        // finishes below.
        if (!TextUtils.isEmpty(dataBean.getToken())) {
            SPUtils.put(this, "Authorization", dataBean.getToken());
            ToastUtils.showShort(this,"登录成功");
            SPUtils.put(this,"isLogin",true);
            loginBySmsCodePresenter.updateDeviceToken((String) SPUtils.get(this,"deviceToken",""));
        }

        // 手机号未注册，跳转注册页面
        if (!dataBean.isIsRegistered()) {
            Bundle bundle = new Bundle();
            bundle.putString("userName",dataBean.getUserName());
            startActivity(RegisterActivity.class, bundle);
        }
        finish();
    }

    @OnClick({R.id.iv_back,R.id.iv_login_wechat, R.id.tv_login,
            R.id.tv_yhxy, R.id.tv_yszc, R.id.iv_login_pwd, R.id.btn_get_code})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_login_wechat:
                // WeChat login is refused until the agreement checkbox is ticked.
                if (cbAgree.isChecked()) {
                    // 点击微信图标，登录微信
                    Map<String, Object> map = new HashMap<String, Object>();
                    // The "Login" analytics event is tagged "wechat" here and "smsCode" for the
                    // SMS path, separating the two methods.
                    map.put("keyword", "wechat");
                    MobclickAgent.onEventObject(this, "Login", map);

                    mShareAPI.getPlatformInfo(LoginByCodeActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                } else {
                    ToastUtils.showShort(this, "请先阅读并同意《用户协议》和《隐私政策》！");
                }
                break;
            case R.id.iv_login_pwd:
                // 点击图标，跳转密码登录页面
                if (TextUtils.isEmpty(etPhone.getText().toString())){
                    startActivity(LoginByPasswordActivity.class,null);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("telephone",etPhone.getText().toString());
                    startActivity(LoginByPasswordActivity.class,bundle);
                }
                finish();
                // Called right after finish, so it sets the animation used when leaving this
                // screen.
                overridePendingTransition(R.anim.ani_right_get_into, R.anim.ani_left_sign_out);
                break;
            case R.id.btn_get_code:
                // Same three-step check as LoginBindWxActivity: empty, then the 11-character rule,
                // then the request.
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    if (isPhoneNumber(etPhone.getText().toString())) {
                        loginBySmsCodePresenter.getLoginSmsCode(etPhone.getText().toString());
                    } else {
                        Toast.makeText(thisActivity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(thisActivity, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login:
                // 点击登录
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    if (!TextUtils.isEmpty(etCode.getText().toString())) {
                        // Checks run in order (phone, code, agreement), and only the first failing
                        // one shows a toast.
                        if (cbAgree.isChecked()) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("keyword", "smsCode");
                            MobclickAgent.onEventObject(this, "Login", map);

                            loginBySmsCodePresenter.loginBySmsCode(etPhone.getText().toString(),
                                    etCode.getText().toString());

                        } else {
                            ToastUtils.showShort(this, "请先阅读并同意《用户协议》和《隐私政策》！");
                        }
                    } else {
                        ToastUtils.showShort(this, "验证码不能为空！");
                    }
                } else {
                    ToastUtils.showShort(this, "手机号不能为空！");
                }
                break;
            case R.id.tv_yhxy:
                // 跳转至用户协议
                Bundle bundle = new Bundle();
                bundle.putString("type", "yhxy");
                startActivity(UserAgreementActivity.class, bundle);
                break;
            case R.id.tv_yszc:
                // 跳转至隐私政策
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "yszc");
                startActivity(UserAgreementActivity.class, bundle1);
                break;
            default:
                break;
        }
    }

    /*微信登录回调函数*/
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            WXLoginDto wxLoginDto = new WXLoginDto();
            // Copies the SDK's result keys into the DTO; any key missing from the map leaves that
            // field null.
            wxLoginDto.setNickname(map.get("name"));
            wxLoginDto.setUnionid(map.get("unionid"));
            wxLoginDto.setAccess_token(map.get("access_token"));
            wxLoginDto.setExpires_in(map.get("expires_in"));
            wxLoginDto.setRefresh_token(map.get("refreshToken"));
            wxLoginDto.setOpenid(map.get("openid"));
            wxLoginDto.setHeadimgurl(map.get("iconurl"));

            // The presenter receives the string produced by WXLoginDto.toString, not the DTO
            // itself.
            loginBySmsCodePresenter.loginByWXUnionid(wxLoginDto.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // The toast uses the application context held in BaseApplication.mContext rather than
            // this activity.
            Toast.makeText(BaseApplication.mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(BaseApplication.mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    private TimeTextLogin mTimeText;

    @Override
    public void sendSmsCodeSuccess() {
        ToastUtils.showShort(this, "验证码发送成功，请注意查收！");
        // 60000 ms in 1000 ms ticks gives a 60-step countdown on btnGetCode. Each successful send
        // creates a new timer and overwrites mTimeText.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
    }
}
