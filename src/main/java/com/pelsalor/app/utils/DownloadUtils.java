/*
 * Downloads an APK through the system DownloadManager and launches the package installer on it
 * once the download succeeds. Construction enqueues the request at once and then registers two
 * listeners that share downloadId: a broadcast receiver that checks the final status and installs,
 * and a content observer that turns byte counts into a percentage for the optional progress
 * dialog. pathstr is fixed before enqueueing, so the install step knows which file to open.
 */
package com.pelsalor.app.utils;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelsalor.app.home.UpdateProgressDialog;

import java.io.File;
import java.io.IOException;

public class DownloadUtils {

    /**
     * Fetched lazily in downloadAPK and reused by checkStatus; the progress observer fetches its
     * own instance instead.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue, used by both listeners to filter their queries; it stays 0 if no
     * manager could be obtained.
     */
    private long downloadId;
    private String name;
    /**
     * Absolute path of the destination file, set in downloadAPK and read by installAPK and
     * setPermission.
     */
    private String pathstr;
    private Context mContext;
    private UpdateProgressDialog updateProgressDialog;

    /**
     * The download starts during construction; receiver is already set here because field
     * initializers run before the constructor body.
     */
    public DownloadUtils(Context context, String url, String name) {
        this.mContext = context;
        this.name = name;
        downloadAPK(url, name);
    }

    /**
     * ACTION_DOWNLOAD_COMPLETE is broadcast for any app download, so checkStatus re-queries by
     * downloadId instead of reading the intent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // An empty cursor, such as for an unknown id, leaves nothing to do.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Intermediate states need no action; the progress observer covers them.
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成安装APK
                    installAPK();
                    c.close();
                    break;
                // On failure the receiver is removed so later completion broadcasts are ignored.
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    c.close();
                    mContext.unregisterReceiver(receiver);
                    break;
            }
        }
    }

    //下载apk
    private void downloadAPK(String versionUrl, String name) {

        FileUtils.clearFile(mContext);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(versionUrl));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("示例应用");
        request.setDescription("下载中...");
        request.setVisibleInDownloadsUi(true);

        //设置下载的路径

        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // The destination is the app's own external Downloads directory, with name as the file
        // name; its absolute path is kept for installation.
        request.setDestinationUri(Uri.fromFile(file));
        pathstr = file.getAbsolutePath();

        if (downloadManager == null) {
            downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        // If no manager is available nothing is enqueued, yet the receiver and observer below are
        // still registered.
        if (downloadManager != null) {
            //将下载请求加入下载队列，返回一个下载ID
            downloadId = downloadManager.enqueue(request);
        }
        //注册广播接收者，监听下载状态
        mContext.registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        //注册内容观察者，监听下载进度
        DownloadProgressObserver downloadProgressObserver = new DownloadProgressObserver(null);
        // Observes every change under the downloads tree, descendants included; the observer picks
        // out its own download by id.
        mContext.getContentResolver().
                registerContentObserver(
                        Uri.parse("content://downloads/my_downloads"),
                        true, downloadProgressObserver);
    }

    //安装apk
    private void installAPK() {

        // Makes the file world-readable before handing it to the installer.
        setPermission(pathstr);
        Intent install = new Intent(Intent.ACTION_VIEW);
        // Needed because mContext may not be an Activity, and starting an activity from another
        // context requires a new task.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //兼容 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数3 apk文件路径
            File file = new File(pathstr);
            Uri contentUri;
            // The authority must match a FileProvider declared in the manifest, otherwise
            // getUriForFile throws IllegalArgumentException.
            contentUri = FileProvider.getUriForFile(mContext, "com.pelsalor.app.fileprovider",
                    file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Below Android 7.0 a plain file Uri is passed directly.
            install.setDataAndType(Uri.fromFile(
                    new File(pathstr)),
                    "application/vnd.android.package-archive");
        }
        // 执行意图进行安装
        mContext.startActivity(install);
    }

    /**
     * Tracks byte progress of the download for the progress dialog and unregisters itself once it
     * computes 100 percent.
     */
    class DownloadProgressObserver extends ContentObserver {

        public DownloadProgressObserver(Handler handler) {
            super(handler);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();

            query.setFilterById(downloadId);
            DownloadManager downloadManager = (DownloadManager) mContext
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            // A separate DownloadManager is obtained here rather than the field.
            Cursor cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {

                int sizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int downIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                //下载的文件总大小
                int size = cursor.getInt(sizeIndex);
                //已下载的字节大小
                int down = cursor.getInt(downIndex);
                // Percentage rounded down: 512 of 2048 bytes gives 25, and 2047 of 2048 gives 99,
                // so 100 is reached only when all bytes have arrived.
                float progress = (float) Math.floor(((float) down / (float) size) * 100);
                // Values below 8 percent are not shown, and the dialog is updated only when the
                // field has been set.
                if (progress >= 8 && updateProgressDialog != null) {
                    updateProgressDialog.setProgress(progress);
                }
                Log.e("onChange: ", progress + "");
                //下载一旦成功，即时取消该监听
                if (progress == 100) {
                    // Stops further callbacks; the receiver stays registered so installation still
                    // happens.
                    mContext.getContentResolver().unregisterContentObserver(this);
                    if (updateProgressDialog != null) {
                        updateProgressDialog.dismiss();
                    }
                }
            }
        }
    }

    /**
     * Runs chmod in a separate process; an IOException from starting it is only printed, and
     * installation goes ahead anyway.
     */
    private void setPermission(String absolutePath) {
        String command = "chmod 644 " + absolutePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
