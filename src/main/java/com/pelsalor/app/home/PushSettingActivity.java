/*
 * Shows three switches for WeChat, app push and SMS messages. Each tap calls the matching
 * presenter toggle, and the presenter answers through changeWechatSuccess, changeAppSuccess or
 * changeSmsSuccess with the state to show. getAcceptMessageSuccess sets all three switches at
 * once, onFailed shows a toast, and the title bar is stretched under a transparent status bar.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.presenter.PushSettingPresenter;
import com.pelsalor.app.home.view.IPushSettingView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

public class PushSettingActivity extends BaseActivity implements IPushSettingView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sv_wechat)
    Switch svWechat;
    @BindView(R.id.sv_app)
    Switch svApp;
    @BindView(R.id.sv_sms)
    Switch svSms;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private PushSettingPresenter pushSettingPresenter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //设置沉浸式状态栏
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //适配沉浸式状态栏，设置高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar keeps 45dp, converted to pixels, for its content and adds the status bar
        // height above it.
        linearParams.height = BaseActivity.getStatusBarHeight() + DensityUtil.dip2px(this, 45);
        rlTitle.setLayoutParams(linearParams);
        // The lambdas read pushSettingPresenter when tapped, not when attached, so initData only
        // has to create it before the first tap. A Switch flips its own checked state on click,
        // before the presenter runs.
        svWechat.setOnClickListener(v ->
                pushSettingPresenter.switchAcceptWechatMessage());
        svApp.setOnClickListener(v ->
                pushSettingPresenter.switchAcceptUmengMessage());
        svSms.setOnClickListener(v ->
                pushSettingPresenter.switchAcceptShortMessage());
    }

    @Override
    public void initData() {
        pushSettingPresenter = new PushSettingPresenter(this);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_push_setting;
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getAcceptMessageSuccess(boolean acceptWechat, boolean acceptUmeng, boolean acceptShortMessage) {
        // Each switch is set straight from its flag; every if/else pair here amounts to
        // setChecked(flag).
        if (acceptWechat) {
            svWechat.setChecked(true);
        } else {
            svWechat.setChecked(false);
        }
        if (acceptUmeng) {
            svApp.setChecked(true);
        } else {
            svApp.setChecked(false);
        }
        if (acceptShortMessage) {
            svSms.setChecked(true);
        } else {
            svSms.setChecked(false);
        }
    }

    @Override
    public void changeWechatSuccess(boolean isChecked) {
        // The state passed in replaces the flip made by the tap, so the switch ends up showing
        // whatever the presenter reports.
        svWechat.setChecked(isChecked);
    }

    @Override
    public void changeAppSuccess(boolean isChecked) {
        svApp.setChecked(isChecked);
    }

    @Override
    public void changeSmsSuccess(boolean isChecked) {
        svSms.setChecked(isChecked);
    }

    @Override
    public void onFailed(String errorMsg) {
        // A failed toggle only shows a toast, so the switch keeps the position the tap gave it.
        ToastUtils.showShort(this, errorMsg);
    }
}
