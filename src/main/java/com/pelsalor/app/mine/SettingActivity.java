/*
 * Settings screen that routes each row tap to another screen. Rows that need an account send
 * logged-out users to the password login screen instead. The login flag is read from SPUtils in
 * initView and read again on every onResume, which also updates the log-out row, creates the
 * presenter if it is missing and queries the WeChat binding. The presenter answers through
 * setWeChatInfo, which stores the bind status that decides whether tapping the WeChat row opens
 * the unbind dialog. EventBus messages trigger the unbind request or a log-out.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.home.model.BindWeChatBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.presenter.SettingPresenter;
import com.pelsalor.app.mine.view.ISettingView;
import com.pelsalor.app.utils.CacheDataManager;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.UnBindWechatDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements ISettingView {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.ll_reset_pwd)
    LinearLayout llResetPwd;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_bind_unbind)
    TextView tvBindUnbind;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    /**
     * Mirrors the stored "isLogin" flag. It can go stale while another screen is on top, which is
     * why onResume reads it again.
     */
    private boolean isLogin;
    /**
     * Created only once isLogin is true, in initData or onResume, and stays null before that.
     */
    private SettingPresenter settingPresenter;

    /**
     * The last status from setWeChatInfo, where "1" means bound. It stays null until the first
     * answer arrives, so tapping the WeChat row before then does nothing.
     */
    private String bindStatus;

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The guard is needed because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isLogin = (boolean) SPUtils.get(this, "isLogin", false);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        //重设Title 的高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        params.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);
    }

    @Override
    public void initData() {
        tvVersion.setText("当前版本：" + BaseApplication.getVersionName());
        if (isLogin) {
            settingPresenter = new SettingPresenter(this);
            settingPresenter.checkAuthWeChat();
        }
    }

    /**
     * Only two codes are acted on, and any other code is ignored. The unbind request is skipped
     * when logged out, because the presenter may not exist yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageEvent) {
        if ("unbindSure".equals(messageEvent.getCode())) {
            // 解绑微信
            if (isLogin) {
                settingPresenter.removeAuthWeChatBind();
            }
        }
        if ("writeOff".equals(messageEvent.getCode())) {
            // 注销账号
            logOut();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again because login or logout may have happened in a screen started from this one.
        isLogin = (boolean) SPUtils.get(this, "isLogin", false);
        // INVISIBLE rather than GONE keeps the row's space in the layout.
        tvLogOut.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        if (isLogin) {
            // 进入页面时未登录，登录后返回时还没有 presenter
            if (settingPresenter == null) {
                settingPresenter = new SettingPresenter(this);
            }
            settingPresenter.checkAuthWeChat();
        }
        // Refreshed on every resume, so the shown size follows any change made while this screen
        // was hidden.
        setCacheText();
    }

    @OnClick({R.id.iv_back, R.id.tv_log_out, R.id.ll_update, R.id.ll_privacy, R.id.ll_information, R.id.ll_reset_pwd, R.id.ll_address, R.id.ll_wechat_bind, R.id.ll_cache, R.id.tv_yhxy, R.id.tv_yszc, R.id.ll_write_off, R.id.ll_inventory_person, R.id.ll_inventory_other})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_log_out:
                logOut();
                break;
            case R.id.ll_update://检查更新
                startActivity(UpdateActivity.class, null);
                break;
            case R.id.ll_privacy://隐私政策
                startActivity(PrivacyActivity.class, null);
                break;
            case R.id.ll_information://个人资料
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                } else {
                    startActivity(UserInfoActivity.class, null);
                }
                break;
            case R.id.ll_reset_pwd://修改密码
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                } else {
                    startActivity(ChangePasswordActivity.class, null);
                }
                break;
            case R.id.ll_address://地址管理
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                } else {
                    startActivity(MyAddressActivity.class, null);
                }
                break;
            case R.id.ll_wechat_bind://微信绑定
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                } else {
                    // Only a bound account ("1") opens the unbind dialog; an unbound or
                    // still-unknown status makes the tap do nothing.
                    if (TextUtils.equals("1", bindStatus)) {
                        UnBindWechatDialog dialog = new UnBindWechatDialog(thisActivity);
                        dialog.build().show();
                    }
                }
                break;
            case R.id.ll_cache://清除缓存
                // The cache is cleared first and then measured again, so the label shows the size
                // that is left.
                CacheDataManager.clearAllCache(this);
                setCacheText();
                break;
            case R.id.tv_yhxy:
                // The "type" extra picks what UserAgreementActivity shows: "yhxy" here, and "yszc"
                // and "gxqd" for the other two rows.
                Bundle bundle = new Bundle();
                bundle.putString("type", "yhxy");
                startActivity(UserAgreementActivity.class, bundle);
                break;
            case R.id.tv_yszc:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "yszc");
                startActivity(UserAgreementActivity.class, bundle1);
                break;
            case R.id.ll_write_off://注销账号
                if (!isLogin) {
                    startActivity(LoginByPasswordActivity.class, null);
                } else {
                    startActivity(WriteOffActivity.class, null);
                }
                break;
            case R.id.ll_inventory_person:
                startActivity(InventoryPersonActivity.class, null);
                break;
            case R.id.ll_inventory_other:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "gxqd");
                startActivity(UserAgreementActivity.class, bundle2);
                break;
            default:
                break;
        }
    }

    /**
     * Any error while measuring is printed and swallowed, which leaves the previous text in place.
     */
    private void setCacheText() {
        try {
            String cache = CacheDataManager.getTotalCacheSize(this);
            tvCache.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by both the log-out row and the "writeOff" event. It wipes every stored preference and
     * then writes back defaults: logged out, not first run, city "全国", the user-changed flag and
     * the current version code. The login screen is started before this one finishes.
     */
    private void logOut() {
        ToastUtils.showShort(this, "退出登录成功");
        SPUtils.clear(this);
        SPUtils.put(this, "isLogin", false);
        SPUtils.put(this, "isFirst", false);
        SPUtils.put(this, "city", "全国");
        SPUtils.put(this, "isChangeUser", true);
        SPUtils.put(this, "app_version", BaseApplication.getVersionCode());
        startActivity(LoginByPasswordActivity.class, null);
        finish();
    }

    @Override
    public void setWeChatInfo(BindWeChatBean.DataBean data) {
        // A null payload leaves the labels and bindStatus unchanged.
        if (data != null) {
            bindStatus = data.getStatus();
            if (TextUtils.equals("1", bindStatus)) {
                tvWechatName.setText("微信绑定" + "(" + data.getNickName() + ")");
                tvBindUnbind.setText("解除绑定");
            } else {
                tvWechatName.setText("微信绑定");
                tvBindUnbind.setText("未绑定");
            }
        }
    }

    @Override
    public void unBindWeChatSuccess() {
        ToastUtils.showShort(this, "解绑成功！");
        // Queries the binding again instead of setting the labels directly, so the row shows the
        // server's new status through setWeChatInfo.
        settingPresenter.checkAuthWeChat();
    }


}
