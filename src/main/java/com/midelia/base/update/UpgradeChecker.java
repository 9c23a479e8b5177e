/*
 * Checks a remote endpoint for a newer build and, when one exists, shows an update dialog.
 * checkForDialog sets the notice type and starts a background thread that fetches JSON with
 * sendPost. parseJson then compares the server's versionCode with the installed one and records
 * the result in upToDate. showDialog posts the dialog to the UI thread, either always or at most
 * once per day-of-year as isShowUpgradeMsg decides. The single shared instance keeps upToDate and
 * lastCheckDate between checks.
 */
package com.midelia.base.update;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.midelia.lib.base.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 升级检查类
 */

public class UpgradeChecker {
    private static final String TAG = "UpgradeChecker";

    private static final String OPEN_ID = "openId";

    //升级消息提示类型
    private static final int NOTICE_DIALOG = 1;//对话框提示类型
    private static final int NOTICE_NOTIFICATION = 2;//提示面板类型


    /**
     * Created lazily on the first getInstance call and returned on every later one, so
     * lastCheckDate and upToDate carry over from one check to the next.
     */
    private static UpgradeChecker upgradeChecker;
    /**
     * Written by the worker thread in parseJson and read through isUpToDate from other threads,
     * hence volatile. It stays false until a check finds an equal or older server version or hits
     * a JSON error.
     */
    private volatile boolean upToDate = false;
    /**
     * parseJson shows a dialog only when this equals NOTICE_DIALOG; checkForDialog is the only
     * setter shown.
     */
    private int mTypeOfNotice;//升级类型
    /**
     * Only the two accessors below touch this flag; nothing else in this class reads it.
     */
    private boolean downLoading = false;

    public static UpgradeChecker getInstance() {
        if (upgradeChecker == null)
            upgradeChecker = new UpgradeChecker();
        return upgradeChecker;
    }

    public boolean isUpToDate() {
        return upToDate;
    }


    /**
     * -1 can never match Calendar.DAY_OF_YEAR (1 to 366), so the first isShowUpgradeMsg call
     * always returns true.
     */
    private int lastCheckDate = -1;

    public boolean isDownLoading() {
        return downLoading;
    }

    public void setDownLoading(boolean downLoading) {
        this.downLoading = downLoading;
    }

    public void checkForDialog(FragmentActivity activity, String url, boolean alwayShow) {
        mTypeOfNotice = NOTICE_DIALOG;
        checkForUpdates(activity, url, alwayShow);
    }

    /**
     * Runs the network call off the calling thread. If sendPost returns null, the check ends with
     * a log line and upToDate keeps its previous value.
     */
    private void checkForUpdates(final FragmentActivity activity, final String url, final boolean alwayShow) {
        new Thread() {
            public void run() {
                Log.d(TAG, "start thread and check version");
                String json = sendPost(url);
                if (json != null) {
                    Log.d(TAG, json);
                    parseJson(activity, json, alwayShow);
                } else {
                    Log.e(TAG, "can't get app update json");
                }
            }
        }.start();
    }

    /**
     * Issues a GET and returns the whole body with line breaks removed. It returns null if any
     * step throws, including an HTTP error status, for which getInputStream throws.
     */
    private String sendPost(String uri) {
        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedReader reader = null;
        String content = null;
        try {
            URL url = new URL(uri);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            // Redirects are not followed, so a 3xx reply is read as it is rather than chased to
            // its Location.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
            conn.setRequestProperty("Content-Type", "application/json");
            // Sends an openId header with the fixed value default on every request.
            conn.addRequestProperty(OPEN_ID, "default");

            conn.connect();
            is = conn.getInputStream();
            String contentEncoding = conn.getContentEncoding();
            // Only a gzip encoding is unwrapped; any other value, or none, is read as plain bytes.
            if (contentEncoding != null && !"".equals(contentEncoding)
                    && contentEncoding.equals("gzip")) {
                is = new GZIPInputStream(is);
            }
            // InputStreamReader here decodes with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            content = builder.toString();
        } catch (Exception e) {
            Log.e(TAG, "http post error", e);
        } finally {
            // Each resource is closed in its own try, so a failure closing one still lets the
            // others close and the connection disconnect.
            if (reader != null) {
                try {
                    reader.close();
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
            if (conn != null) {
                conn.disconnect();
            }
        }
        return content;
    }

    /**
     * Expects a top-level object whose data field, read as a string, is itself JSON holding
     * introduct, apkPath, versionCode and forceUpdate. Any missing field throws JSONException.
     */
    private void parseJson(FragmentActivity activity, String json, boolean alwayShow) {
        Log.d(TAG, "parse json ");
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject new_obj = new JSONObject(jsonObject.getString("data"));
            String introduction = new_obj.getString("introduct");
            String downloadPath = new_obj.getString("apkPath");
            int netVersion = new_obj.getInt("versionCode");
            int isCompulsory = new_obj.getInt("forceUpdate");
            if (introduction == null) {
                introduction = "";
            }

            // A server value of 12 against an installed 10 takes the update branch, while 10
            // against 10 sets upToDate to true.
            int nowVersionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;

            if (netVersion > nowVersionCode) {
                upToDate = false;
                if (mTypeOfNotice == NOTICE_DIALOG) {
                    // With alwayShow true the || short-circuits, so isShowUpgradeMsg is not called
                    // and lastCheckDate is not moved to today.
                    if (alwayShow || isShowUpgradeMsg())
                        showDialog(activity, introduction, downloadPath, isCompulsory);
                }
            } else {
                upToDate = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (JSONException e) {
            // A malformed or incomplete reply is treated as up to date, so callers see no pending
            // update. A NameNotFoundException above is swallowed and leaves upToDate unchanged.
            Log.e(TAG, "parse json error", e);
            upToDate = true;
        }
    }


    /**
     * Returns true only when the day-of-year differs from the previous call's, and records today
     * either way. Two calls on day 45 return true, then false. A call on day 45 of the next year
     * also returns false if no call came in between.
     */
    private boolean isShowUpgradeMsg() {
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != lastCheckDate) {
            lastCheckDate = dayOfYear;
            return true;
        } else {
            lastCheckDate = dayOfYear;
            return false;
        }
    }


    /**
     * Called from the worker thread, so the fragment transaction is posted to the UI thread. A
     * forceUpdate of 1 makes the dialog non-cancelable; any other value leaves it cancelable.
     */
    private void showDialog(FragmentActivity activity, final String content, final String apkUrl, final int forceUpdate) {
        Log.d(TAG, "show update msg dialog");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UpdateDialog dialog = new UpdateDialog();
                Bundle bundle = new Bundle();
                bundle.putString("introduct", content);
                bundle.putString("apkPath", apkUrl);
                dialog.setArguments(bundle);
                /**
                 * 0/1 0:非强制 1：强制
                 */
                dialog.setCancelable(forceUpdate!=1 ? true : false);//升级取消
                // Skips adding the dialog when the activity is already closing.
                // commitAllowingStateLoss below lets the add go through, instead of throwing, even
                // after the activity has saved its state.
                if (activity.isFinishing()) {
                    return;
                }
                activity.getSupportFragmentManager().beginTransaction().add(dialog, null).commitAllowingStateLoss();
            }
        });
    }

}
