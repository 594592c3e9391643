/*
 * Shows the user's auction currency balance and links to the account details and recharge screens.
 * The balance is fetched through MyAuctionCurrencyPresenter, which reports back through setBalance
 * or onFailed. A fetch is made when the view is set up and again on every onResume, so the balance
 * shown is refreshed when the user returns from recharging.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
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
import com.pelsalor.app.mine.presenter.MyAuctionCurrencyPresenter;
import com.pelsalor.app.mine.view.IMyAuctionCurrencyView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

public class MyAuctionCurrencyActivity extends BaseActivity implements IMyAuctionCurrencyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_auction_currency)
    TextView tvAuctionCurrency;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private MyAuctionCurrencyPresenter myAuctionCurrencyPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_my_auction_currency;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //设置沉浸式状态&导航栏颜色
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //标题栏高度加上状态栏高度
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        ll.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(ll);
        // The presenter is created here, not in initData, so it exists before onResume makes its
        // first getBalance call.
        myAuctionCurrencyPresenter = new MyAuctionCurrencyPresenter(this);
        myAuctionCurrencyPresenter.getBalance("");
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch this runs right after initView, so two balance requests go out. On later
        // returns, for example from RechargeActivity, it is the only refresh.
        myAuctionCurrencyPresenter.getBalance("");
    }

    /**
     * Back closes the screen. The other two targets each open a separate activity with no extras.
     */
    @OnClick({R.id.iv_back, R.id.ll_account_details, R.id.ll_recharge})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_account_details:
                startActivity(AccountDetailsActivity.class, null);
                break;
            case R.id.ll_recharge:
                startActivity(RechargeActivity.class, null);
                break;
        }
    }

    @Override
    public void setBalance(String balance) {
        // TextUtils.isEmpty covers both null and "", and either case shows "¥0". Any other value
        // is shown unformatted after the currency sign, for example "12.50" becomes "¥12.50".
        if (!TextUtils.isEmpty(balance)) {
            tvAuctionCurrency.setText("¥" + balance);
        } else {
            tvAuctionCurrency.setText("¥" + "0");
        }
    }
}
