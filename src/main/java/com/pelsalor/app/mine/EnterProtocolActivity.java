/*
 * Shows an agreement page in a progress-bar WebView and, when the user taps agree, logs an
 * analytics event and opens the enter-application screen as an applicant. initData removes three
 * JavaScript interfaces, turns off file access and password saving, enables JavaScript, and then
 * loads the agreement path on the release base URL; onDestroy releases the WebView.
 */
package com.pelsalor.app.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.umeng.analytics.MobclickAgent;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;

public class EnterProtocolActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.wv_protocol)
    ProgressBarWebView wvProtocol;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    @Override
    public int getLayout() {
        return R.layout.activity_enter_protocal;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        // These named interfaces can be present on a WebView without the app adding them; removing
        // them keeps page script from calling into them.
        wvProtocol.getWebView().removeJavascriptInterface("searchBoxJavBridge_");
        wvProtocol.getWebView().removeJavascriptInterface("accessibility");
        wvProtocol.getWebView().removeJavascriptInterface("accessibilityTraversal");
        wvProtocol.getWebView().getSettings().setAllowFileAccess(false);// 禁用访问文件
        wvProtocol.getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        wvProtocol.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvProtocol.getWebView().getSettings().setSavePassword(false);
        WebSettings webSettings = wvProtocol.getWebView().getSettings();
        // JavaScript is switched on only after the file-access and password settings are off; the
        // SuppressLint annotation silences the matching lint warning.
        webSettings.setJavaScriptEnabled(true);
        // The agreement page is the release base URL followed by "Agreement/Detail/A002".
        wvProtocol.loadUrl(RetrofitHelper.releaseUrl+"Agreement/Detail/A002");
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //状态栏透明
        StatusUtil.setUseStatusBarColor(EnterProtocolActivity.this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(EnterProtocolActivity.this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = DensityUtil.dip2px(EnterProtocolActivity.this, 45) + getStatusBarHeight();// 标题栏高度为45dp加状态栏高度
        rlTitle.setLayoutParams(linearParams);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy before the views were bound; destroy frees the WebView's
        // resources.
        if (wvProtocol!= null && wvProtocol.getWebView() != null) {
            wvProtocol.getWebView().destroy();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_agree})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agree:
                MobclickAgent.onEvent(BaseApplication.getApplicationInstants(),"ApplyForEnter");
                Bundle bundle = new Bundle();
                // The next screen gets type "apply" and sellerType "0", and this screen finishes
                // so Back skips the agreement.
                bundle.putString("type", "apply");
                bundle.putString("sellerType", "0");
                startActivity(ApplyForEnterNewActivity.class, bundle);
                finish();
                break;
            default:break;
        }
    }
}
