/*
 * Shows the supplier balance figure and sends taps to four screens: balance detail list,
 * withdrawal records, settle-back records and the withdrawal form. A new presenter is built with
 * this activity as its view on every onResume. The balance arrives later through setBalance.
 * initData does nothing.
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
import com.pelsalor.app.mine.presenter.SupplierBalancePresenter;
import com.pelsalor.app.mine.view.ISupplierBalanceView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

public class SupplierBalanceActivity extends BaseActivity implements ISupplierBalanceView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;


    @BindView(R.id.tv_auction_currency)
    TextView tvAuctionCurrency;
    private SupplierBalancePresenter presenter;



    @Override
    public int getLayout() {
        return R.layout.activity_supplier_balance;
    }

    @Override
    public void initData() {


    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        //设置状态栏透明
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //这里重设标题栏的高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // 45dp for the bar plus the status bar height, so the title area extends behind the
        // transparent status bar.
        layoutParams.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);

    }


    @Override
    public void onFailed(String content) {
        ToastUtils.showShort(SupplierBalanceActivity.this, content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the screens opened below, so each return
        // replaces the presenter with a new one.
        presenter = new SupplierBalancePresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_account, R.id.ll_draw_record, R.id.ll_with_draw, R.id.ll_record})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_account://账户余额明细
                startActivity(SupplierBalanceAccountActivity.class, null);
                break;
            case R.id.ll_draw_record://提现记录
                startActivity(WithDrawRecordActivity.class, null);
                break;
            case R.id.ll_record://当前供应商余额返款记录
                startActivity(SettleBackListActivity.class, null);
                break;
            case R.id.ll_with_draw: //申请提现
                // Only the withdrawal screen gets extras: a bundle whose "type" is "jsk". The
                // other three targets get null.
                Bundle bundle = new Bundle();
                bundle.putString("type", "jsk");
                startActivity(WithDrawActivity.class, bundle);
                break;
        }
    }



    @Override
    public void setBalance(String balance) {
        //供应商的余额
        if (!TextUtils.isEmpty(balance)) {
            tvAuctionCurrency.setText("¥" + balance);
        } else {
            tvAuctionCurrency.setText("¥0");
        }
    }

}
