/*
 * Streams a URL into a temporary file on its own thread and renames it to savePath only once it is
 * complete. Each stage is reported to one listener through the main-thread Handler, so listener
 * code may touch views. Set the listener before calling download, because callbacks posted while
 * it is null are dropped. Each call starts a new thread, and parallel calls share one listener.
 */
package com.pelsalor.app.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image of an HTML text to a local file on a background thread; the listener is
 * called on the main thread (connect, progress in percent, complete with the file path, error).
 */
public class DownLoadHtmlImageUtils {
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread whichever thread
     * posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read again when each callback runs, so replacing or clearing the listener changes which
     * pending callbacks are delivered.
     */
    private OnDownloadListener onDownloadListener;

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    public void download(final String url, final String savePath) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            File target = new File(savePath);
            // Bytes go to savePath plus ".tmp" first, so savePath only ever holds a finished file.
            File temp = new File(savePath + ".tmp");
            try {
                post(() -> onDownloadListener.onDownloadConnect(this));
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // This is -1 when the server sends no length. Progress is then never reported,
                // though the download still finishes.
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    long done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done is a long, so done * 100 cannot overflow: 4,096 of 8,192 bytes
                            // gives 50.
                            final int progress = (int) (done * 100 / total);
                            post(() -> onDownloadListener.onDownloadUpdate(this, progress));
                        }
                    }
                }
                // Renamed only when complete, so a half-written file is never taken as cached.
                if (!temp.renameTo(target)) {
                    // Failing to rename counts as an error: it goes to the catch block, which
                    // deletes the temp file and reports onDownloadError.
                    throw new java.io.IOException("cannot write " + savePath);
                }
                post(() -> onDownloadListener.onDownloadComplete(this, savePath));
            } catch (Exception e) {
                // Removes a partial temp file after any failure, so the next attempt starts clean.
                temp.delete();
                post(() -> onDownloadListener.onDownloadError(this, e));
            } finally {
                // Runs on success and failure alike. It is skipped only when the connection was
                // never opened.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /**
     * The listener is checked both when posting and when the callback runs. Clearing it, for
     * example as a screen closes, drops callbacks that are already queued.
     */
    private void post(Runnable callback) {
        if (onDownloadListener != null) {
            mainHandler.post(() -> {
                if (onDownloadListener != null) {
                    callback.run();
                }
            });
        }
    }

    public interface OnDownloadListener {
        void onDownloadConnect(DownLoadHtmlImageUtils downloader);

        void onDownloadUpdate(DownLoadHtmlImageUtils downloader, int progress);

        /**
         * object is the savePath string that was passed to download.
         */
        void onDownloadComplete(DownLoadHtmlImageUtils downloader, Object object);

        void onDownloadError(DownLoadHtmlImageUtils downloader, Exception e);
    }
}
