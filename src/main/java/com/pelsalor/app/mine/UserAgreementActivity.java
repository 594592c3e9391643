/*
 * Shows one of several agreement pages in a WebView, chosen by the type string in the intent's
 * "bundle" extra. initView sets the title and loads releaseUrl plus an Agreement/Detail path for
 * that type; a missing or unknown type leaves the title unset and loads nothing. JavaScript
 * bridges and file access are switched off before loading, and the WebView is destroyed in
 * onDestroy.
 */
package com.pelsalor.app.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_protocol)
    ProgressBarWebView wvProtocol;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Null when no bundle extra arrives, in which case TextUtils.equals matches no branch below.
     */
    private String mType;


    @Override
    public int getLayout() {
        return R.layout.activity_user_agreement;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        ll.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight(); //设置当前控件布局的高度
        rlTitle.setLayoutParams(ll);
        // getBundleExtra is read twice; this first call only guards against a missing bundle.
        if (getIntent().getBundleExtra("bundle") != null) {
            mType = getIntent().getBundleExtra("bundle").getString("type");
        }
        // Removes three named JavaScript interfaces and turns off file access, cross access from
        // file URLs and saved passwords, while keeping JavaScript itself on for the loaded page.
        wvProtocol.getWebView().removeJavascriptInterface("searchBoxJavBridge_");
        wvProtocol.getWebView().removeJavascriptInterface("accessibility");
        wvProtocol.getWebView().removeJavascriptInterface("accessibilityTraversal");
        wvProtocol.getWebView().getSettings().setAllowFileAccess( false);
        wvProtocol.getWebView().getSettings().setAllowFileAccessFromFileURLs( false);
        wvProtocol.getWebView().getSettings().setAllowUniversalAccessFromFileURLs( false);
        wvProtocol.getWebView().getSettings().setSavePassword( false);
        wvProtocol.getWebView().getSettings().setJavaScriptEnabled(true);
        wvProtocol.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding, so the page stays
                // blank.
                handler.cancel();
            }
        });
        // Two types share the 入驻须知 title but load different detail paths, A009 and A008.
        if (TextUtils.equals("yhxy", mType)){
            tvTitle.setText("用户协议");
            wvProtocol.loadUrl(RetrofitHelper.releaseUrl+"Agreement/Detail/A006");
        }else if (TextUtils.equals("yszc",mType)){
            tvTitle.setText("隐私政策");
            wvProtocol.loadUrl(RetrofitHelper.releaseUrl+"Agreement/Detail/A007");
        }else if (TextUtils.equals("rzxzj", mType)){
            tvTitle.setText("入驻须知");
            wvProtocol.loadUrl(RetrofitHelper.releaseUrl+"Agreement/Detail/A009");
        }
        else if (TextUtils.equals("rzxzy", mType)){
            tvTitle.setText("入驻须知");
            wvProtocol.loadUrl(RetrofitHelper.releaseUrl+"Agreement/Detail/A008");
        }else if (TextUtils.equals("gxqd", mType)){
            tvTitle.setText("第三方共享个人信息清单");
            wvProtocol.loadUrl(RetrofitHelper.releaseUrl+"Agreement/Detail/A012");
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed after super.onDestroy; the null checks cover teardown before
        // the views were bound.
        super.onDestroy();
        if (wvProtocol != null) {
            if (wvProtocol.getWebView() != null) {
                wvProtocol.getWebView().destroy();
            }
        }

    }
}
