/*
 * Shows whether four permissions are granted — storage, location, install and camera — and sends
 * the user to this app's system details settings when any of those rows is tapped. The status
 * texts are refreshed in onResume, so they reflect any change the user made in settings.
 */
package com.pelsalor.app.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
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
import com.pelsalor.app.utils.PermissionsUtils;
import com.pelsalor.app.utils.StatusUtil;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_write_external_storage)
    TextView tvWriteExternalStorage;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_install)
    TextView tvInstall;
    @BindView(R.id.tv_camera)
    TextView tvCamera;

    @Override
    public int getLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // For example, at density 2.0 and with a 50 px status bar, the title bar is about 90 + 50
        // = 140 px tall.
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();// 标题栏高度 = 45dp + 状态栏高度
        rlTitle.setLayoutParams(linearParams);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the state in onResume rather than initView picks up any change made in the
        // settings screen once the user returns.
        if (PermissionsUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tvWriteExternalStorage.setText("已开启");
        } else {
            tvWriteExternalStorage.setText("去设置");
        }

        // Location counts as on when either the fine or the coarse permission is granted.
        if (PermissionsUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionsUtils.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            tvLocation.setText("已开启");
        } else {
            tvLocation.setText("去设置");
        }

        if (PermissionsUtils.checkPermission(this, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            tvInstall.setText("已开启");
        } else {
            tvInstall.setText("去设置");
        }

        if (PermissionsUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            tvCamera.setText("已开启");
        } else {
            tvCamera.setText("去设置");
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_write_external_storage, R.id.ll_location, R.id.ll_install, R.id.ll_camera})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_write_external_storage:
            // All four rows fall through to the same settings intent; the permission is chosen
            // there, not here.
            case R.id.ll_location:
            case R.id.ll_install:
            case R.id.ll_camera:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI points the details screen at this app and not at another one.
                Uri uri = Uri.parse("package:" + thisActivity.getPackageName());
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }
}
