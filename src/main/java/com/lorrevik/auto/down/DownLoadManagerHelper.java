/*
 * Drives Android's DownloadManager for a single URL. start enqueues a request into the app's
 * external Downloads directory, using the last path segment of the URL as the file name. The
 * returned id is kept in memory and in shared preferences keyed by the URL, so getID, stop and
 * getState can find it from a later instance. When start asks for visible progress, a
 * ContentObserver on the downloads provider calls queryDownloadStatus on each change. That method
 * reports status and byte counts to the one listener and stops observing once the download
 * succeeds or fails; a failed download is removed first.
 */
package com.lorrevik.auto.down;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载工具类，文件默认下载在/Android/data/包名/files/Download目录下
 *
 */
public class DownLoadManagerHelper {

    private static final String UPDATE_MANAGER_FILE_NAME = "updateManager";

    private Context context;
    private DownloadManager manager;
    private String apkUrl;
    private String fileName;
    /**
     * Registered with notifyForDescendants true, so changes to individual download rows under this
     * URI also fire the observer.
     */
    private static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * -1 means no id is known yet; getID then falls back to preferences.
     */
    private long lastDownloadId = -1;
    private OnDownLoadListener onDownLoadListener;
    private List<OnDownLoadListener> onDownLoadListeners = new ArrayList<>();
    private DownloadChangeObserver downloadChangeObserver;

    /**
     * @param apkUrl   下载url
     */
    public DownLoadManagerHelper(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
        // e.g. "a/b/app.apk" gives "app.apk"; a URL with no slash is used whole.
        fileName = getFileName(apkUrl);
        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        lastDownloadId = -1;
    }

    /**
     * 开始下载
     *
     */
    public void start(boolean isToast) {

        DownloadManager.Request request = null;
        // The Request constructor rejects URIs whose scheme is not http or https; such input is
        // only logged and start returns without enqueuing.
        try {
            request = new DownloadManager.Request(Uri.parse(apkUrl));
        } catch (Exception e) {
            LogUtils.i("DownLoadManagerUtil", "e: " + e.toString());
        }
        if(request==null){
            return ;
        }

        //设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // isToast also decides whether progress is observed and whether errors are shown to the
        // user.
        request.setNotificationVisibility(isToast ? DownloadManager.Request.VISIBILITY_VISIBLE : DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setTitle(fileName);

        request.setAllowedOverRoaming(false);

        //在系统下载界面中显示
        request.setVisibleInDownloadsUi(true);

        // setDestinationInExternalFilesDir throws when external storage is unavailable, and
        // enqueue can fail too; either case falls through to the message built below.
        try {
            //应用外部存储目录下的Download文件夹
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            //将下载请求放入队列
            long id = manager.enqueue(request);
            //保存ID
            saveID(id);
            //监听下载进度
            if (isToast) {
                // Drops any observer left from an earlier start on this instance, so the old one
                // is not left registered next to the new one.
                close();
                // With no Handler, onChange and therefore the listener callbacks are not posted to
                // the main thread.
                downloadChangeObserver = new DownloadChangeObserver(null);

                context.getContentResolver().registerContentObserver(CONTENT_URI, true, downloadChangeObserver);
            }
        } catch (Exception e) {
            File filesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            String msg = null;
            if (filesDir != null) {
                msg = "保存到：" + filesDir.getAbsolutePath() + " 出错，请检查路径！";
            } else {
                msg = "保存出错！";
            }
            if (isToast) {
                ToastUtil.showLong(msg);
            }
            LogUtils.i("DownLoadManagerUtil", msg);
        }
    }

    /**
     * 保存下载文件ID
     *
     * @param id 文件ID
     */
    public void saveID(long id) {
        // The id is saved as a string under "ID_" plus the URL, e.g. 42 becomes "42".
        this.lastDownloadId = id;
        //保存ID
        new SharedPreferensTool(context, UPDATE_MANAGER_FILE_NAME).put("ID_" + apkUrl, id + "");
    }

    /**
     * 拿到文件ID
     */
    public long getID() {
        if (lastDownloadId < 0) {
            //拿到ID
            try {
                // A missing or unparsable value leaves -1, so the next call reads preferences
                // again.
                lastDownloadId = Integer.parseInt(new SharedPreferensTool(context, UPDATE_MANAGER_FILE_NAME).get("ID_" + apkUrl, "-1"));
            } catch (Exception e) {
                lastDownloadId = -1;
            }
        }
        return lastDownloadId;
    }


    /**
     * Replaces rather than appends: only the single onDownLoadListener receives callbacks.
     */
    public void addDownLoadListener(OnDownLoadListener onDownLoadListener) {
        this.onDownLoadListener = onDownLoadListener;
    }

    public void removeDownLoadListener(OnDownLoadListener onDownLoadListener) {
        onDownLoadListeners.remove(onDownLoadListener);
        if (this.onDownLoadListener == onDownLoadListener)
            this.onDownLoadListener = null;
    }

    public void close() {
        if (downloadChangeObserver != null)
            context.getContentResolver().unregisterContentObserver(downloadChangeObserver);
    }

    /**
     * 停止下载
     */
    public void stop() {
        long id = getID();
        // Without a known id nothing is cancelled; DownloadManager.remove cancels the download and
        // deletes its file.
        if (id == -1) {
            return;
        }
        manager.remove(id);
    }

    /**
     * 根据url拿到文件名
     */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 拿File
     */
    public File getFile() {
        // getExternalFilesDir returns null when storage is unavailable, and a null parent makes
        // this a bare relative file name.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
    }

    /**
     * 查询下载状态
     */
    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        // An id of -1 matches no row, so moveToFirst fails and nothing is reported.
        query.setFilterById(getID());
        Cursor c = null;
        try {
            c = manager.query(query);
            if (c != null && c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                int titleColumn = c.getColumnIndex(DownloadManager.COLUMN_TITLE);
                int totalSizeBytesColumn = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int bytesSoFarColumn = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int localNameColumn = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                int mineTypeColumn = c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE);

                String title = c.getString(titleColumn);
                String localName = c.getString(localNameColumn);
                String mineType = c.getString(mineTypeColumn);
                int totalSizeBytes = c.getInt(totalSizeBytesColumn);
                int bytesSoFar = c.getInt(bytesSoFarColumn);
                // Called on every provider change, so the listener also sees pending, running and
                // paused states along with partial byte counts; the total is -1 while unknown.
                if (onDownLoadListener != null)
                    onDownLoadListener.onDownLoad(status, lastDownloadId, title, mineType, localName, bytesSoFar, totalSizeBytes);

                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    //下载完成
                    if (onDownLoadListener != null)
                        onDownLoadListener.onDownloadCompleted(status, lastDownloadId, mineType, localName);

                    // Unregisters so later provider changes no longer trigger queries for a
                    // finished download.
                    close();
                } else if (status == DownloadManager.STATUS_FAILED) {
                    //下载失败，移除任务
                    manager.remove(lastDownloadId);
                    close();
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * 拿到下载状态
     */
    public int getState() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(getID());
        Cursor c = manager.query(query);
        try {
            if (c != null && c.moveToFirst()) {
                return c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Also returned when no row exists, including when no id was ever saved, so callers cannot
        // tell a missing download from a failed one.
        return DownloadManager.STATUS_FAILED;
    }

    /**
     * Each provider change re-queries the saved id rather than reading the changed row.
     */
    class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            queryDownloadStatus();
        }
    }

    public interface OnDownLoadListener {

        void onDownLoad(int status, long id, String title, String mineType, String localName, int bytesSoFar, int totalSizeBytes);

        void onDownloadCompleted(int status, long id, String mineType, String localName);

    }
}
