/*
 * Shows the current version and, when the update button is pressed, asks the presenter for the
 * latest version info, which is handed back through setUpgradeInfo. If the remote version code is
 * higher, an update dialog offers a download; accepting it checks storage permission and then
 * gives the APK URL to the system DownloadManager. The enqueued id is kept in downloadId, which
 * both the progress observer and the completion receiver use to pick this download out from
 * others. When the download completes and the file's signatures match the installed app, an
 * install intent is started; the observer is unregistered when the activity is destroyed.
 */
package com.pelsalor.app.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.home.UpdateDialog;
import com.pelsalor.app.home.UpdateProgressDialog;
import com.pelsalor.app.home.model.UpdateVersionBean;
import com.pelsalor.app.mine.presenter.UpdatePresenter;
import com.pelsalor.app.mine.view.IUpdateView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;

public class UpdateActivity extends BaseActivity implements IUpdateView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private Bundle bundle;
    private UpdatePresenter updatePresenter;
    private UpdateDialog updateDialog;
    /**
     * Id returned by DownloadManager.enqueue; 0 until a download starts, and read by
     * DownloadProgressObserver on every change.
     */
    private long downloadId = 0;
    private UpdateProgressDialog updateProgressDialog;
    /**
     * At most one observer is registered at a time: startDownload unregisters the previous one
     * before registering a new one, and onDestroy releases the last.
     */
    private DownloadProgressObserver downloadProgressObserver;

    @Override
    protected void onDestroy() {
        // Null when no download was started in this activity, so there is nothing to unregister.
        if (downloadProgressObserver != null) {
            getContentResolver().unregisterContentObserver(downloadProgressObserver);
            downloadProgressObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update;
    }

    @Override
    public void initData() {
        // tvVersion is bound by ButterKnife.bind in initView, so this relies on initView having
        // run first.
        tvVersion.setText("当前版本 " + BaseApplication.getVersionName());
        updatePresenter = new UpdatePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        ConstraintLayout.LayoutParams ll = new ConstraintLayout.LayoutParams(rlTitle.getLayoutParams());
        // The status bar is made transparent, so the title bar is stretched by the status bar
        // height to keep its 45dp content below it.
        ll.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight(); //设置当前控件布局的高度
        rlTitle.setLayoutParams(ll);
    }

    @Override
    public void onFailed(String error_msg) {
        ToastUtils.showShort(this, error_msg);
    }

    @OnClick({R.id.iv_back, R.id.btn_update})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_update:
                updatePresenter.getAppVersion();
                break;
        }
    }

    @Override
    public void setUpgradeInfo(UpdateVersionBean bean) {
        // An update is offered only when the server's versionCode is strictly greater; an equal
        // code counts as up to date.
        if (bean.getData().getVersionCode() > BaseApplication.getVersionCode()) {
            updateDialog = new UpdateDialog();
            updateDialog.setListener(new UpdateDialog.VersionUpdateListener() {
                @Override
                public void downLoadNow() {
                    updateDialog.dismiss();
                    if (!bean.getData().getUrl().startsWith("http") && !bean.getData().getUrl().startsWith("https")) {
                        checkPermissions("https://" + bean.getData().getUrl());
                    } else {
                        checkPermissions(bean.getData().getUrl());
                    }
                }

                @Override
                public void nextTime() {
                    updateDialog.dismiss();
                }
            });
            // The dialog type comes from the lowest supported version. With current 5, latest 7
            // and lowest 6, the installed build is below the floor and type 1 is used. With lowest
            // 4 it is type 2.
            if (bean.getData().getLowestVersionCode() > BaseApplication.getVersionCode()) {
                updateDialog.setUpdateType(1);
            } else {
                updateDialog.setUpdateType(2);
            }
            updateDialog.setUpdateTitle(bean.getData().getTitle());
            updateDialog.setUpdateInfo(bean.getData().getContent());
            updateDialog.show(getSupportFragmentManager(), UpdateDialog.class.getSimpleName());
        } else {
            ToastUtils.showShort(thisActivity, "当前已是最新版本");
        }
    }

    /**
     * Downloads at once if write permission on external storage is held. Otherwise it shows an
     * explanation dialog while PermissionX asks, then either downloads or sends the user to
     * settings.
     */
    private void checkPermissions(String url) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startDownload(url);
        } else {
            PermissionRemindDialog dialog = new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            dialog.show(getSupportFragmentManager(), UpdateActivity.class.getSimpleName());

            // Captured so the PermissionX callbacks can call back into this activity.
            UpdateActivity activity = this;

            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "版本升级功能需要您同意以下权限才能正常使用。", "允许", "拒绝");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // The explanation dialog stays up for the whole request and is closed
                        // whatever the outcome.
                        dialog.dismiss();
                        if (allGranted) {
                            activity.startDownload(url);
                        } else {
                            activity.showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Registers a receiver for DOWNLOAD_COMPLETE that acts only on the broadcast whose id equals
     * the one passed in. It then installs the APK from the same path that startDownload wrote to.
     */
    private void listener(long id) {
        //注册广播监听系统的下载完成事件。
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Defaults to -1 when the broadcast carries no download id.
                long ID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == ID) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mscmpm.apk");
                    // The install is refused unless the downloaded package passes
                    // isSignedLikeThisApp.
                    if (apkFile == null || !isSignedLikeThisApp(apkFile)) {
                        ToastUtils.showShort(context, "安装包校验失败");
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= 24) {
                        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri apkUri = FileProvider.getUriForFile(context, "com.pelsalor.app.provider", apkFile);
                        i.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    }
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
            }
        };
        // No sender permission is required, so the system download service can deliver the
        // broadcast; the receiver is never unregistered in the code shown, so each download
        // registers one more.
        registerReceiver(receiver, intentFilter, null, new Handler());
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, and has a
     * signature array equal to the installed app's, element by element and in order. A parse that
     * yields no info or signatures, or a failed lookup of the installed package, gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Enqueues the APK into the app's external Downloads directory as mscmpm.apk. It then sets up
     * progress tracking and the completion receiver for the new id, and swaps the update dialog
     * for a progress dialog.
     */
    private void startDownload(String url) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)); //设置下载链接
        request.setAllowedOverRoaming(true);//漫游网络是否可以下载
        //在通知栏中显示，下载完成后仍保留通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("下载");
        request.setDescription("下载中...");
        request.setVisibleInDownloadsUi(true);
        // Must match the file the completion receiver opens; renaming it here means renaming it
        // there too.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "mscmpm.apk");
        downloadId = downloadManager.enqueue(request);
        if (downloadProgressObserver != null) {
            getContentResolver().unregisterContentObserver(downloadProgressObserver);
        }
        // With a null handler, onChange runs on the thread delivering the notification rather than
        // being posted to a Handler. Watching my_downloads with descendants catches changes to any
        // of this app's download rows, and onChange filters by downloadId.
        downloadProgressObserver = new DownloadProgressObserver(null);
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadProgressObserver);

        // Called after enqueue so the receiver filters on the new id.
        listener(downloadId);
        updateDialog.dismiss();
        updateProgressDialog = new UpdateProgressDialog();
        // Closing the progress dialog only hides it; the download keeps running in
        // DownloadManager, and the completion receiver still starts the install.
        updateProgressDialog.setListener(() -> {
            updateProgressDialog.dismiss();
        });
        updateProgressDialog.show(getSupportFragmentManager(), UpdateProgressDialog.class.getSimpleName());
    }

    /**
     * 下载进度监听。
     */
    class DownloadProgressObserver extends ContentObserver {

        public DownloadProgressObserver(Handler handler) {
            super(handler);
        }

        @TargetApi(24)
        @Override
        public void onChange(boolean selfChange) {
            // Re-queries the single row for downloadId on each change and turns the byte counts
            // into a whole percentage.
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {

                int index = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int sofarIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int totalBytes = cursor.getInt(index);
                float sofarBytes = cursor.getInt(sofarIndex);

                // For example, 512 of 2048 bytes gives 0.25, floored to 25. Values below 8 are
                // logged but not shown in the dialog, and at exactly 100 the dialog is closed.
                float pcnt = sofarBytes / totalBytes;
                float downloadprogress = (float) Math.floor(pcnt * 100);
                if (downloadprogress >= 8) {
                    updateProgressDialog.setProgress(downloadprogress);
                }
                Log.e("onChange: ", downloadprogress + "");
                if (downloadprogress == 100) {
                    updateProgressDialog.dismiss();
                }
            }
            // Closed even when the cursor has no rows.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The dialog can't be cancelled, so the user must choose: the negative button does nothing,
     * and the positive one opens this app's system details page.
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);

        // 取消，不做处理
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> {

                });

        builder.setPositiveButton("去设置",
                (dialog, which) -> {
                    AppUtils.launchAppDetailsSettings();

                });
        builder.setCancelable(false);
        builder.show();

    }
}
