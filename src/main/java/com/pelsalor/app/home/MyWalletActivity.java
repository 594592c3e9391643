/*
 * Shows the user's wallet: three balances, one of which is shown only to suppliers, plus rows that
 * open the detail screens, the pay-password screen and the invoice screen. initView binds the
 * views and stretches the title bar so it sits under a transparent status bar. On each resume a
 * MyWallerPresenter is built around this activity, which it receives as the IMyWalletView whose
 * getAllBalanceSuccess and onFailed callbacks fill in or report on the balances.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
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
import com.pelsalor.app.mine.MarginRecordActivity;
import com.pelsalor.app.mine.MyAuctionCurrencyActivity;
import com.pelsalor.app.mine.SetPayPasswordActivity;
import com.pelsalor.app.mine.SupplierBalanceActivity;
import com.pelsalor.app.mine.model.AllBalanceBean;
import com.pelsalor.app.mine.presenter.MyWallerPresenter;
import com.pelsalor.app.mine.view.IMyWalletView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

public class MyWalletActivity extends BaseActivity implements IMyWalletView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_bzj_price)
    TextView tvBzjPrice;
    @BindView(R.id.tv_jsk_price)
    TextView tvJskPrice;
    @BindView(R.id.ll_pmb)
    LinearLayout llPmb;
    @BindView(R.id.view_jsk)
    ImageView viewJsk;
    @BindView(R.id.ll_jsk)
    LinearLayout llJsk;
    @BindView(R.id.ll_bzj)
    LinearLayout llBzj;
    @BindView(R.id.tv_pmb_price)
    TextView tvPmbPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout llPayPwd;

    private MyWallerPresenter myWallerPresenter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //设置沉浸式状态栏
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //适配沉浸式状态栏，设置高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The bar keeps 45dp, converted to pixels, for its own content and adds the status bar
        // height on top, so that content starts just below the overlapping status bar.
        linearParams.height = BaseActivity.getStatusBarHeight() + DensityUtil.dip2px(this, 45);
        rlTitle.setLayoutParams(linearParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any screen opened in onViewClick, so
        // each time a new presenter is bound to this activity as its view.
        myWallerPresenter = new MyWallerPresenter(this);
    }

    /**
     * ll_invoice_manager has no bound field and is wired only for clicks here; every other case
     * opens one screen, and the back arrow just finishes.
     */
    @OnClick({R.id.iv_back, R.id.ll_pay_pwd,R.id.ll_pmb, R.id.ll_jsk, R.id.ll_bzj, R.id.ll_invoice_manager})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_invoice_manager:
                startActivity(InvoiceManagerActivity.class, null);
                break;
            case R.id.ll_pmb:
                startActivity(MyAuctionCurrencyActivity.class, null);
                break;
            case R.id.ll_jsk:
                startActivity(SupplierBalanceActivity.class, null);
                break;
            case R.id.ll_bzj:
                startActivity(MarginRecordActivity.class, null);
                break;
            case R.id.ll_pay_pwd:
                startActivity(SetPayPasswordActivity.class, null);
                break;
        }
    }

    /**
     * No loading is started here; the presenter is made in onResume instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void getAllBalanceSuccess(AllBalanceBean.DataBean allBalanceBean) {
        // The supplier row and its image use GONE rather than INVISIBLE, so for non-suppliers they
        // leave no gap in the layout.
        if (allBalanceBean.isIsSupplier()) {
            llJsk.setVisibility(View.VISIBLE);
            viewJsk.setVisibility(View.VISIBLE);
            // The value is appended after "¥" exactly as the getter returns it, with no number
            // formatting.
            tvJskPrice.setText("¥" + allBalanceBean.getSupplierBalance());
        } else {
            llJsk.setVisibility(View.GONE);
            viewJsk.setVisibility(View.GONE);
        }
        // These two balances are set for every user, supplier or not.
        tvPmbPrice.setText("¥" + allBalanceBean.getBalance());
        tvBzjPrice.setText("¥" + allBalanceBean.getDepositBalance());
    }

    @Override
    public void onFailed(String errorMsg) {
        // On failure only a short toast appears, and the balances keep whatever text they had
        // before.
        ToastUtils.showShort(this, errorMsg);
    }
}
