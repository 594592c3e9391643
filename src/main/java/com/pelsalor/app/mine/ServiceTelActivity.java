/*
 * Shows a service-contact screen whose title bar is stretched to cover the status bar. Taps on
 * three number rows each open the system dialer with their own fixed tel: URI, and the back icon
 * closes the screen.
 */
package com.pelsalor.app.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;

public class ServiceTelActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    public int getLayout() {
        return R.layout.activity_service_tel;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Alpha 00 makes the status bar fully transparent, so the title bar's own background shows
        // behind it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        //重设Title 的高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title keeps its 45 dp row and gains room for the status bar above it; e.g. if dip2px
        // gives 135 px and the status bar is 72 px, the height becomes 207 px.
        params.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_back, R.id.tv_kfdh, R.id.tv_zjdh, R.id.tv_shdh})
    public void onViewClick(View view) {
        Intent dialIntent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_kfdh:
                // 跳转到拨号界面，同时传递电话号码
                dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-0001"));
                startActivity(dialIntent);
                break;
            case R.id.tv_zjdh:
                // 跳转到拨号界面，同时传递电话号码
                dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-0003"));
                startActivity(dialIntent);
                break;
            case R.id.tv_shdh:
                // 跳转到拨号界面，同时传递电话号码
                dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-0002"));
                startActivity(dialIntent);
                break;
            default:
                break;
        }
    }

}
