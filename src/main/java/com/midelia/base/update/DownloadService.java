/*
 * Downloads an update APK on the IntentService worker thread. The file is written to the cache
 * directory, named after the last path segment of the URL, and percentage progress is shown in
 * notification 0. When the stream ends, onDownloadCompleted installs the file only if progress
 * reached 100 and its signatures match the installed app; otherwise the notification shows a
 * failure text. UpgradeChecker's downloading flag stays true for the whole handling of each
 * intent. mNotifyManager and mBuilder are created per intent and shared by the helper methods.
 */
package com.midelia.base.update;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.midelia.base.R;
import com.midelia.lib.base.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";
    private static final int BUFFER_SIZE = 10 * 1024; // 8k ~ 32K
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    public DownloadService() {
        super(TAG);
        Log.d(TAG, "DownloadService create");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "start download");
        // Every Exception below is caught, so the matching reset to false at the end runs after
        // both success and failure.
        UpgradeChecker.getInstance().setDownLoading(true);
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle(getString(R.string.app_label))
            .setSmallIcon(R.drawable.icon_launch_small);

        String url = intent.getStringExtra(Constants.APK_DOWNLOAD_URL);
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            // Identity encoding keeps Content-Length equal to the bytes actually read, which the
            // percentage calculation relies on.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            Log.e(TAG, "upgrade apk downloading...");
            // This is -1 when the server sends no length; in that case progress stays at 0
            // throughout the loop.
            long contentLength = conn.getContentLength();
            long readed = 0;
            is = conn.getInputStream();
            File targetDir = StorageUtils.getCacheDirectory(this);
            // Everything after the last slash becomes the file name, query string included; for
            // example ".../v2.apk" gives v2.apk, and any earlier file with that name is
            // overwritten.
            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            File target = new File(targetDir, fileName);
            fos = new FileOutputStream(target);
            int readed_progress = 0, cur_progess = 0;
            byte[] buf = new byte[BUFFER_SIZE];
            int read = 0;
            while (read != -1) {
                read = is.read(buf);
                if (read == -1) {
                    break;
                }
                readed += read;
                fos.write(buf, 0, read);
                // Multiplying in long before dividing avoids truncating to 0. For example,
                // 5,120,000 of 10,240,000 bytes gives 512,000,000,000 / 10,240,000 = 50.
                cur_progess = contentLength > 0 ? (int) (readed * 100 / contentLength) : 0;
                //设置阀值，否则由于更新频繁导致异常
                if (cur_progess != readed_progress) {
                    // Posting only on a change of percentage limits a download to at most 101
                    // progress notifications.
                    updateProgress(cur_progess);
                }
                readed_progress = cur_progess;
            }
            // Without a known length, reaching the end of the stream counts as the whole file.
            if (contentLength <= 0) {
                readed_progress = 100;
            }
            // Progress below 100 here means the stream ended before Content-Length was reached,
            // and onDownloadCompleted treats that as a failure.
            onDownloadCompleted(this, target, readed_progress);
        } catch (Exception e) {
            Log.e(TAG, "download apk file error", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
        UpgradeChecker.getInstance().setDownLoading(false);
    }

    /**
     * Reuses the shared builder and id 0, so each call replaces the previous progress notification
     * instead of adding a new one.
     */
    private void updateProgress(int progress) {
        mBuilder.setContentText(getString(R.string.download_progress, progress))
            .setProgress(100, progress, false);

        Intent resultIntent = new Intent();
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent,
            PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        mNotifyManager.notify(0, mBuilder.build());
    }

    /**
     * Success needs progress of exactly 100 and matching signatures. Either failure replaces the
     * bar with the failure text under the same id 0.
     */
    private void onDownloadCompleted(Context context, File file, int progress) {
        Log.d(TAG, "download task finish");
        if (progress != 100 || !isSignedAsInstalledApp(context, file)) {
            mBuilder.setContentText("下载失败，请重试").setProgress(0, 0, false) ;
            // 移除进度条
            Intent resultIntent = new Intent();
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
            mBuilder.setContentIntent(resultPendingIntent);
            mNotifyManager.notify(0, mBuilder.build());
        } else {
            try {
                StorageUtils.installApk(context, file.toString());
                // The notification is removed only when installApk returns without throwing.
                mNotifyManager.cancel(0);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    /**
     * Compares the two signer lists as sets, so order and duplicates do not matter. A file that
     * cannot be parsed, an archive without signatures, or an installed app without signatures
     * gives false.
     */
    private boolean isSignedAsInstalledApp(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
                PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // Raised when this app's own package cannot be looked up; the file is then treated as
            // unsigned.
            LogUtils.e(e);
            return false;
        }
    }
}
