/*
 * Offers three ways out: back and close just finish, tv_single forwards the received bundle plus
 * "from" = "create" to SingleAuctionSettingActivity, and tv_create opens AuctionAddActivity with
 * no extras. Both forward routes finish this screen after starting the next. initView also
 * stretches the title bar to include the status bar height.
 */
package com.pelsalor.app.sop;

import android.graphics.Color;
import android.os.Bundle;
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
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;

/**
 * 创建拍卖结果
 */
public class CreateAuctionResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Stays empty when the intent has no "bundle" extra.
     */
    private Bundle mBundle = new Bundle();

    @Override
    public int getLayout() {
        return R.layout.activity_create_auction_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (getIntent().getBundleExtra("bundle") != null) {
            mBundle = getIntent().getBundleExtra("bundle");
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = DensityUtil.dip2px(this, 45.f) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.iv_back, R.id.tv_single, R.id.tv_create, R.id.tv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_single:
                // The key is added to the same bundle taken from the intent, so every key received
                // is passed on along with it.
                mBundle.putString("from", "create");
                startActivity(SingleAuctionSettingActivity.class, mBundle);
                finish();
                break;
            case R.id.tv_create:
                startActivity(AuctionAddActivity.class, null);
                finish();
                break;
        }
    }
}
