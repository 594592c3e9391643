/*
 * Shows one help article by loading its server page into a JavaScript-enabled web view, with the
 * article title in the title bar. initView reads the id and title from the intent's "bundle" extra
 * and initData uses them, so initView must run first.
 */
package com.pelsalor.app.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.HelpDetailBean;
import com.pelsalor.app.mine.presenter.HelpDetailPresenter;
import com.pelsalor.app.mine.view.IHelpDetailView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

/**
 * 帮助详情
 */
public class HelpDetailActivity extends BaseActivity implements IHelpDetailView {

    @BindView(R.id.wv_help)
    ProgressBarWebView wvInfo;
    private HelpDetailPresenter helpDetailPresenter;
    private String mTitle;
    private String mId;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int getLayout() {
        return R.layout.activity_help_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        // mTitle is null when no "bundle" extra was passed, which leaves the title blank.
        tvTitle.setText(mTitle);
        // Drops these named JavaScript bridges and turns off file access and password saving
        // before JavaScript is switched on.
        wvInfo.getWebView().removeJavascriptInterface("searchBoxJavBridge_");
        wvInfo.getWebView().removeJavascriptInterface("accessibility");
        wvInfo.getWebView().removeJavascriptInterface("accessibilityTraversal");
        wvInfo.getWebView().getSettings().setAllowFileAccess(false);
        wvInfo.getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        wvInfo.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvInfo.getWebView().getSettings().setSavePassword(false);
        wvInfo.getWebView().getSettings().setJavaScriptEnabled(true);
        String fixUrl= RetrofitHelper.releaseUrl + "user/help/info/";
        // Appends the id, a 15sp font size converted to pixels and a fixed text color as query
        // values. With id "12" and a conversion of 45 px, the path ends in
        // "user/help/info/12?fondSize=45&color=595757". A null id becomes the text "null".
        String url=  fixUrl+ mId+"?fondSize="+ DensityUtil.sp2px(thisActivity,15.0f)+"&color="+"595757";
        // Removes every space anywhere in the URL, including any inside the id.
        url=  url.replaceAll(" ","");
        wvInfo.loadUrl(url);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams()); //取标题栏当前的布局参数
        linearParams.height = DensityUtil.dip2px(this, 45.0f) + getStatusBarHeight();// 标题栏高度设为45dp加状态栏高度
        rlTitle.setLayoutParams(linearParams); //使设置好的布局参数应用到标题栏
        // Both values stay null when the extra is missing.
        if(getIntent().getBundleExtra("bundle")!=null){
            mId=getIntent().getBundleExtra("bundle").getString("id");
            mTitle=getIntent().getBundleExtra("bundle").getString("title");
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setHelpDetail(HelpDetailBean.DataBean dataBean) {

    }
}
