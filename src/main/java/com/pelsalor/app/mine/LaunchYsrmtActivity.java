/*
 * Shows a web page whose JavaScript can ask, through the "openYSRMT" bridge handler, to open a
 * separate app. If that app is installed, it is launched with the data from the page; otherwise
 * its installer is downloaded. The download needs the external storage write permission. With it,
 * the download starts at once. Without it, an explanation dialog is shown while the permission is
 * requested, and a denial leads to a dialog that sends the user to this app's system settings.
 */
package com.pelsalor.app.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;

import butterknife.ButterKnife;

import com.permissionx.guolindev.PermissionX;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.AuctionDetailActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.databinding.ActivityLaunchYsrmtBinding;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.utils.DownloadUtils;
import com.pelsalor.app.utils.LaunchUtils;
import com.pelsalor.app.utils.ToastUtils;

import java.util.ArrayList;

/**
 * YSRMT启动或下载界面
 */
public class LaunchYsrmtActivity extends BaseActivity{
    /**
     * Inflated in initView; every view this class touches is reached through it.
     */
    private ActivityLaunchYsrmtBinding mBinding;

    /**
     * Names of the bridge handlers registered with the web view; only "openYSRMT" is added.
     */
    private final ArrayList<String> mHandlers = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_launch_ysrmt;
    }

    @Override
    public void initView() {
        mBinding = ActivityLaunchYsrmtBinding.inflate(getLayoutInflater());
        // Sets the binding's root as the content, so the views accessed through mBinding are the
        // ones on screen.
        setContentView(mBinding.getRoot());
        ButterKnife.bind(this);
        mBinding.ivBack.setOnClickListener(view -> finish());
        initWebView();
    }

    @Override
    public void initData() {
    }

    /**
     * 初始化webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Drops these named JavaScript bridges and turns off file access and password saving
        // before JavaScript is enabled and the page loads.
        mBinding.progressWebView.getWebView().removeJavascriptInterface("searchBoxJavBridge_");
        mBinding.progressWebView.getWebView().removeJavascriptInterface("accessibility");
        mBinding.progressWebView.getWebView().removeJavascriptInterface("accessibilityTraversal");
        mBinding.progressWebView.getWebView().getSettings().setAllowFileAccess(false);
        mBinding.progressWebView.getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        mBinding.progressWebView.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        mBinding.progressWebView.getWebView().getSettings().setSavePassword(false);
        mBinding.progressWebView.getWebView().getSettings().setJavaScriptEnabled(true);
        mBinding.progressWebView.loadUrl("https://admin.videoplatform.example/h5/webView/auctionHome/");
        mHandlers.add("openYSRMT");
        // The page passes a handler name and a data string. Only "openYSRMT" is acted on, and its
        // data is forwarded unchanged.
        mBinding.progressWebView.registerHandlers(mHandlers, (handlerName, data, callBackFunction) -> {
            if ("openYSRMT".equals(handlerName)) {
                launchOrInstallYSRMT(data);
            }
        });
    }


    /**
     * 判断是否安装该app
     *
     * @return true or false
     */
    private boolean isAppInstalled() {
        // Checks for the other app by its package name.
        return AppUtils.isAppInstalled("com.mscm.artvideo");
    }

    /**
     * 若app存在则启动，否则去下载app
     */
    public void launchOrInstallYSRMT(String data) {
        if (isAppInstalled()) {
            // The page's data string is handed to LaunchUtils as is.
            LaunchUtils.launchYsrmt(this, data);
        } else {
            checkStoragePermissions();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view, when one exists, is destroyed after the base teardown has run.
        if (mBinding.progressWebView.getWebView() != null) {
            mBinding.progressWebView.getWebView().destroy();
        }
    }

    private void checkStoragePermissions() {
        // When the permission is already granted, no dialogs are shown. The DownloadUtils instance
        // is not kept; constructing it is the only call made on it.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //直接开始下载
            new DownloadUtils(this, "https://www.artauction.example/app/android/ysrmt.apk", "ysrmt.apk");
            ToastUtils.showShort(this, "正在下载");
        } else {
            // This dialog explains the permission and stays up while PermissionX asks. The result
            // callback dismisses it whether or not access was given.
            PermissionRemindDialog permissionRemindDialog = new PermissionRemindDialog(getString(R.string.permission_external_storage),
                    getString(R.string.permission_external_storage_explain));
            permissionRemindDialog.show(getSupportFragmentManager(), AuctionDetailActivity.class.getSimpleName());
            // If the user denies the request, PermissionX can show the reason dialog with the
            // denied permissions and let the user allow it again. The final outcome arrives in the
            // request callback.
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) ->
                            scope.showRequestReasonDialog(
                                    deniedList,
                                    "下载安装包功能需要您同意以下权限才能正常使用。",
                                    "允许",
                                    "拒绝"
                            )).request((allGranted, grantedList, deniedList) -> {
                        permissionRemindDialog.dismiss();
                        if (allGranted) {
                            //直接开始下载
                            new DownloadUtils(this, "https://www.artauction.example/app/android/ysrmt.apk", "ysrmt.apk");
                            ToastUtils.showShort(this, "正在下载");
                        } else {
                            // Any permission still denied ends here instead of in a download.
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * 显示提示开启权限的对话框
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
        // 构造对话框
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        // 取消, 不做处理
        builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {

        });

        builder.setPositiveButton("设置", (dialogInterface, which) -> {
            AppUtils.launchAppDetailsSettings();
        });

        // The dialog is not cancelable, so back or an outside tap won't close it. Only the "设置"
        // button, which opens this app's details in system settings, or the cancel button, which
        // does nothing else, closes it.
        builder.setCancelable(false);
        builder.show();
    }
}
