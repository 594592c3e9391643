/*
 * Downloads an APK through the system DownloadManager into the app's external downloads folder,
 * then opens the package installer when the matching completion broadcast arrives. startUpload
 * enqueues the request and stores its id in downloadId. It then registers a ContentObserver on the
 * downloads provider and finally calls listener with that id. The observer re-queries downloadId
 * on every change to drive the progress dialog. The receiver compares the broadcast's id against
 * the one it captured. The destination in startUpload and the file the receiver opens share the
 * same folder and name and must change together.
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

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.pelsalor.app.home.UpdateProgressDialog;

import java.io.File;

/**
 * 下载apk
 */
public class DownLoadApkUtils {
    private DownloadManager mDownloadManager;
    private UpdateProgressDialog updateProgressDialog;
    private Context mContext;
    /**
     * Written by startUpload and read by the observer on each change, so a later download replaces
     * the one whose progress is shown.
     */
    private long downloadId;
    private FragmentManager mFragmentManager;

    public DownLoadApkUtils(Context mContext, FragmentManager mFragmentManager) {
        this.mContext = mContext;
        this.mFragmentManager = mFragmentManager;
    }

    private void listener(long id) {
        //注册广播监听下载完成
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Yields -1 if the extra is absent. Comparing with the captured id makes the
                // receiver act only for this download.
                long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == completeDownLoadId) {
                    //下载完成后安装
                    Intent intentInstall = new Intent(Intent.ACTION_VIEW);
                    File apkFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "artvideo.apk");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //7.0 以上
                        intentInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri apkUri = FileProvider.getUriForFile(context, "com.pelsalor.app.fileprovider", apkFile);
                        intentInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intentInstall.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    }
                    // Needed because mContext may not be an Activity, and starting an activity
                    // from a non-Activity context requires a new task.
                    intentInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intentInstall);
                }
            }
        };
        mContext.registerReceiver(receiver, filter);
    }

    /**
     * 开始下载apk
     *
     * @param url apk下载地址
     */
    public void startUpload(String url) {

        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(true);
        // Keeps the system notification visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置通知栏标题
        request.setTitle("\u827a\u672f\u878d\u5a92\u4f53");
        request.setDescription("\u4e0b\u8f7d\u4e2d...");
        //设置可以显示在下载界面
        request.setVisibleInDownloadsUi(true);
        //设置下载路径
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, "artvideo.apk");
        //将下载请求放入队列
        downloadId = mDownloadManager.enqueue(request);

        //注册内容观察者，实时显示进度
        DownloadProgressObserver downloadProgressObserver = new DownloadProgressObserver(null);
        // notifyForDescendants is true, so changes to any download row under this URI trigger
        // onChange, not only the parent URI.
        mContext.getContentResolver().registerContentObserver(
                Uri.parse("content://downloads/my_downloads"), true, downloadProgressObserver);
        // Called after enqueue because the receiver needs the id enqueue returns.
        listener(downloadId);
    }

    /**
     * 下载进度
     */
    class DownloadProgressObserver extends ContentObserver {

        public DownloadProgressObserver(Handler handler) {
            super(handler);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onChange(boolean selfChange) {
            //查看下载进度
            DownloadManager.Query query = new DownloadManager.Query();
            // Filtering by id leaves at most one row, which moveToFirst selects.
            query.setFilterById(downloadId);
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int currentColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int totalSize = cursor.getInt(totalColumn);
                int currentSize = cursor.getInt(currentColumn);
                // For 3,000,000 of 10,000,000 bytes this is 30.0. Floor turns 29.97 into 29, so
                // the dialog shows whole percents.
                float percent = (float) currentSize / totalSize * 100f;
                float percentFloat = (float) java.lang.Math.floor(percent);
                // Progress below 8% is not sent to the dialog.
                if (percentFloat >= 8 && updateProgressDialog != null) {
                    updateProgressDialog.setProgress(percentFloat);
                }
                Log.e("onChange: ", percentFloat + "");
                // Reaches exactly 100 only when the downloaded byte count equals the total, which
                // then closes the dialog.
                if (percentFloat == 100) {
                    if (updateProgressDialog != null) {
                        updateProgressDialog.dismiss();
                    }
                }
            }
        }
    }

}
