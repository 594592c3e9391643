/*
 * Shows a seller introduction page in a web view and routes the user into the entry flow from its
 * confirm button. Logged-in users trigger the presenter's user-info request, and setHomeUserInfo
 * picks the next screen from the seller status and then closes this one. Logged-out users are sent
 * to login with isClickNext set, so that returning here logged in opens the protocol screen in
 * onResume.
 */
package com.pelsalor.app.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.HomeUserInfoBean;
import com.pelsalor.app.home.presenter.ApplyForEnterReadyPresenter;
import com.pelsalor.app.home.view.IApplyForEnterReadyView;
import com.pelsalor.app.sop.MySopActivity;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

public class ApplyForEnterReadyActivity extends BaseActivity implements IApplyForEnterReadyView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.wv_ready)
    ProgressBarWebView wvInfo;
    /**
     * Set only when confirm is pressed while logged out, and read and cleared in onResume.
     */
    private boolean isClickNext = false;
    private ApplyForEnterReadyPresenter applyForEnterReadyPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_apply_for_enter_ready;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {

        // Three named JavaScript interfaces are removed, and file access and password saving are
        // turned off, before JavaScript is enabled and the page is loaded.
        wvInfo.getWebView().removeJavascriptInterface("searchBoxJavBridge_");
        wvInfo.getWebView().removeJavascriptInterface("accessibility");
        wvInfo.getWebView().removeJavascriptInterface("accessibilityTraversal");
        wvInfo.getWebView().getSettings().setAllowFileAccess(false);
        wvInfo.getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        wvInfo.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvInfo.getWebView().getSettings().setSavePassword(false);
        wvInfo.getWebView().getSettings().setJavaScriptEnabled(true);
        wvInfo.loadUrl(RetrofitHelper.releaseUrl+"user/sellerapply/Introduce");
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(ApplyForEnterReadyActivity.this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(ApplyForEnterReadyActivity.this,true,false);

        //返回按钮下移状态栏高度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ivBack.getLayoutParams());
        layoutParams.setMargins(0,getStatusBarHeight(),0,0);
        ivBack.setLayoutParams(layoutParams);

        // The presenter is created here, and the confirm click uses it, so initView has to run
        // before any click.
        applyForEnterReadyPresenter = new ApplyForEnterReadyPresenter(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the inner WebView once the activity ends; the null checks cover a view that was
        // never bound.
        if (wvInfo != null&&wvInfo.getWebView()!=null) {
            wvInfo.getWebView().destroy();
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }


    @Override
    public void sellerApplyIntroduceSuccess(String data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After logging in from this screen the user goes straight to the protocol screen without
        // pressing the button again.
        // Cleared on resume so only a return from the login screen opened by the button can
        // continue the flow, not any later resume.
        boolean continueFlow = isClickNext;
        isClickNext = false;
        if ((boolean) SPUtils.get(thisActivity, "isLogin", false)&&continueFlow) {
            startActivity(EnterProtocolActivity.class,null);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_ensure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ensure:

                if ((boolean) SPUtils.get(thisActivity, "isLogin", false)) {
                    // Already logged in, so the flag is cleared to keep a later resume from
                    // opening the protocol screen, and the user info is fetched for
                    // setHomeUserInfo.
                    isClickNext=false;

                    applyForEnterReadyPresenter.getHomeUserInfo("");
                } else {
                    // Marks that login was started from here, so the next onResume can continue
                    // once the login flag is true.
                    isClickNext=true;
                    startActivity(LoginByPasswordActivity.class,null);
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void setHomeUserInfo(HomeUserInfoBean.DataBean.UserBean userBean) {

        // Status "0" with a non-empty apply id opens ApplicationInInfoActivity, and "0" with an
        // empty or null id opens the protocol screen. Status "9" opens MySopActivity, any other
        // status opens nothing, and this screen finishes in every case.
        if("0".equals(userBean.getSellerStatus())){
            if(!TextUtils.isEmpty(userBean.getSellerApplyId())){
                startActivity(ApplicationInInfoActivity.class,null);
            }else{
                startActivity(EnterProtocolActivity.class,null);
            }
        }else if("9".equals(userBean.getSellerStatus())){

            startActivity(MySopActivity.class,null);
        }
        finish();
    }
}
