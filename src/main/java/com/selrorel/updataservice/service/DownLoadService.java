/*
 * Checks a release service for a newer build of a package, then either opens an update screen or
 * downloads the APK in the background and reports progress. onStartCommand reads a package name
 * and a QUIET (plugin) flag from the intent, fetches the release record on an IO thread, maps it
 * to an AndroidApp and, on the main thread, compares its version code with the installed one. For
 * a normal update the record is kept in appbean and an update activity is started; a bound client
 * then registers a MyAction listener through MyServerBinder and calls startUpdata. Plugin
 * downloads go straight to internal storage and raise pluginCount, and a restart event is posted
 * once every plugin transfer has ended. downLoad streams to a .tmp file on a worker thread and
 * reports back to a Handler through the sign and extremes of Message.what.
 */
package com.selrorel.updataservice.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.commonb.AppReleaseVo;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.updataservice.activity.TVUpdate;
import com.selrorel.updataservice.activity.UpdataActivity;
import com.selrorel.updataservice.api.AndroidApp;
import com.selrorel.updataservice.api.MyUpdataAction;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@SuppressWarnings("all")
public class DownLoadService extends Service {

    /**
     * Static, so it is shared by every transfer and service instance; downLoad resets it to false
     * on each call, and while it is true every running transfer loop stops after its current read.
     */
    private static boolean cancel = false;
    /**
     * Set only by the non-plugin branch of the version check; startUpdata and getProfile read it,
     * so they rely on a check having found an update first.
     */
    AndroidApp appbean;
    /**
     * Prefix for release paths that do not start with "http"; the system property "apk.url"
     * replaces the default.
     */
    private static final String ALI_IMG_URL = System.getProperty("apk.url", "http://apk-bucket.example/");
    /**
     * Receives the outcome of the version check; only show acts, while igron and fail do nothing.
     */
    private MyUpdataAction updataAction = new MyUpdataAction() {

        @Override
        public void show(AndroidApp androidApp) {
            // Package names containing "tv" get TVUpdate, all others UpdataActivity; the NEW_TASK
            // flag is needed because the activity is started from a Service context.
            if(DownLoadService.this.getPackageName().contains("tv")){
                Intent intent = new Intent(DownLoadService.this, TVUpdate.class);
                // Integer.equals is true only when the value is an Integer equal to 1, so any
                // other type or value sends FORCE_UPDATA as false.
                boolean must = new Integer(1).equals(androidApp.getMustupString());
                intent.putExtra("FORCE_UPDATA", must);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else {
                Intent intent = new Intent(DownLoadService.this, UpdataActivity.class);
                intent.putExtra("FORCE_UPDATA", Integer.valueOf(1).equals(androidApp.getMustupString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void igron() {

        }

        @Override
        public void fail() {

        }
    };
    private MyAction appDownLoadAction;
    private String appPackageName;
    private boolean isPlugin;

    /**
     * Driven by the Handler in downLoad: fileSize with the negated content length, then progress
     * with rising percentages, then at most one of finish or canceled.
     */
    public interface MyAction {
        void finish(File file);

        void canceled();

        void progress(int what);

        void fileSize(int what);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }


    public DownLoadService() {
        super();
    }



    /**
     * Extras: extra_key_data names the package whose release is queried, QUIET selects plugin
     * mode; a null intent returns 0 without starting a check.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("onStartCommand intent=="+intent);
        if(intent == null) return 0;
        // The asynchronous callbacks below read these fields when they run, not the values from
        // this call, so a later start before the reply arrives changes how that reply is handled.
        appPackageName = intent.getStringExtra("extra_key_data");
        isPlugin = intent.getBooleanExtra("QUIET", false);
        // The request and the mapping run on Schedulers.io(); the subscriber runs on the main
        // thread so it can start activities, show toasts and create the download Handler.
        SelrorelFactory.getCommonbSingleton()
                .getAppRelease(appPackageName)
                .flatMap(new Func1<DataValue<AppReleaseVo>, Observable<AndroidApp>>() {
                    @Override
                    public Observable<AndroidApp> call(DataValue<AppReleaseVo> appReleaseVoDataValue) {
                        LogUtils.e("run:" + Thread.currentThread().getName());
                        LogUtils.e("afterGetAppVo appPackageName:" + appPackageName);
                        AppReleaseVo data = appReleaseVoDataValue.getData();
                        // In plugin mode an empty release removes the plugin: its APK is deleted
                        // (package a.b.c maps to a_b_c.apk), its version cache entry dropped,
                        // MOUDLE_INITED posted, and an error emitted so the error handler ends in
                        // igron.
                        if (isPlugin && data == null) {
                            // 删掉动态插件
                            String filePath = CommonUtils.getInternalFilesPath()
                                    .getAbsolutePath();
                            boolean isSuccess = deleteApkFile(filePath + "/"
                                    + appPackageName.replace(".", "_") + ".apk");
                            // 移除缓存
                            Map<String, String> map = AppCacheSettings
                                    .getAppVersionCache();
                            map.remove(appPackageName);
                            AppCacheSettings.setAppVersionCache(map);
                            LogUtils.e("deleteFile isSuccess");
                            // 模块初化化完毕
                            EventBus.getDefault().post("", "MOUDLE_INITED");
                            ToastUtil.show("部分功能暂时关闭");
                            return Observable.error(new Throwable("部分功能暂时关闭"));
                        }


                        // Copies the release record field by field; versionCode must be set here
                        // because the subscriber compares it.
                        AndroidApp appInfo = new AndroidApp();
                        appInfo.setAppname(data.getApkName());
                        appInfo.setPackagepath(data.getPackageName());
                        appInfo.setFilesize(data.getApkSize());
                        appInfo.setDownloadcount((long) data.getDownloadNum().intValue());
                        appInfo.setMustupString(data.getForceUpdate());
                        appInfo.setProfile(data.getIntroduct());
                        appInfo.setId(data.getId());
                        appInfo.setVersion(data.getVersion());
                        appInfo.setFilepath(data.getApkPath());
                        appInfo.setFilename(data.getPackageName());
                        appInfo.setVersionCode(data.getVersionCode());

                        // These two values are only logged; the decision is made in the
                        // subscriber.
                        int versionCode = getVersionCode();
                        int appinfoVersion = data.getVersionCode();


                        LogUtils.e("onNext: vsersionCode："+versionCode+" appinfoVersion："+appInfo.getVersion());

                        return Observable.just(appInfo);
                    }

                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(e -> {
            // An equal or lower remote code means no update: installed 12 with remote 12 gives
            // igron, remote 13 goes on to a download or the update screen; if the lookup fails
            // getVersionCode gives -1, so any remote code of 0 or more counts as newer.
            if (e.getVersionCode() <= getVersionCode()) {
                updataAction.igron();
            } else if (isPlugin) {
                ToastUtil.showLong("正在下载插件，下载完成后会自动重启，请稍等！");
                // Relative paths get the ALI_IMG_URL prefix, while null and absolute "http" paths
                // pass through unchanged; plugin downloads do not touch appbean.
                downLoad(this, (e.getFilepath() == null || e.getFilepath().startsWith("http")) ? e.getFilepath() : ALI_IMG_URL + e.getFilepath(), e, true);
            } else {
                // Stored before the screen opens because that screen later calls startUpdata and
                // getProfile, which read appbean.
                appbean = e;
                updataAction.show(e);
            }

        }, ex -> {
            // Every error, including the one emitted for a removed plugin, is logged, toasted only
            // in develop builds, and then reported as igron.
            LogUtils.e(ex);
            if (CommonUtils.isDevelop()){
                ToastUtil.show("调用失败"+ex.getMessage());
            }
            updataAction.igron();
        });
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Makes the same decision as the chain in onStartCommand but synchronously on the caller's
     * thread; it leaves versionCode unset on appInfo and passes the plugin path to downLoad
     * without the ALI_IMG_URL prefix.
     */
    private void afterGetAppVo(DataValue<AppReleaseVo> dataValue) {
        LogUtils.e("afterGetAppVo appPackageName:" + appPackageName);
        AppReleaseVo data = dataValue.getData();
        if (isPlugin && data == null) {
            // 删掉动态插件
            String filePath = CommonUtils.getInternalFilesPath()
                    .getAbsolutePath();
            boolean isSuccess = deleteApkFile(filePath + "/"
                    + appPackageName.replace(".", "_") + ".apk");
            // 移除缓存
            Map<String, String> map = AppCacheSettings
                    .getAppVersionCache();
            map.remove(appPackageName);
            AppCacheSettings.setAppVersionCache(map);
            LogUtils.e("deleteFile isSuccess");
            // 模块初化化完毕
            EventBus.getDefault().post("", "MOUDLE_INITED");
            ToastUtil.show("部分功能暂时关闭");
            return;
        }


        AndroidApp appInfo = new AndroidApp();
        appInfo.setAppname(data.getApkName());
        appInfo.setPackagepath(data.getPackageName());
        appInfo.setFilesize(data.getApkSize());
        appInfo.setDownloadcount((long) data.getDownloadNum().intValue());
        appInfo.setMustupString(data.getForceUpdate());
        appInfo.setProfile(data.getIntroduct());
        appInfo.setId(data.getId());
        appInfo.setVersion(data.getVersion());
        appInfo.setFilepath(data.getApkPath());
        appInfo.setFilename(data.getPackageName());

        int versionCode = getVersionCode();
        int appinfoVersion = data.getVersionCode();


        LogUtils.e("onNext: vsersionCode："+versionCode+" appinfoVersion："+appInfo.getVersion());
        // Compares the release record's code directly with the installed code.
        if (appinfoVersion <= versionCode) {

            updataAction.igron();
        } else if (isPlugin) {
            ToastUtil.showLong("正在下载插件，下载完成后会自动重启，请稍等！");
            downLoad(this, appInfo.getFilepath(), appInfo, true);
        } else {
            appbean = appInfo;
            updataAction.show(appInfo);
        }
    }

    /**
     * Local binder returned from onBind; its methods act directly on this service's fields.
     */
    public class MyServerBinder extends Binder {

        /**
         * Keeps a single listener for non-plugin downloads; downLoad captures it when a transfer
         * starts, so it must be registered before startUpdata, and a later call does not change a
         * transfer already running.
         */
        public void addUpdataApiListner(MyAction myupdataAction) {
            DownLoadService.this.appDownLoadAction = myupdataAction;
        }


        /**
         * A null path gives a toast and no download; otherwise the same URL rule as plugin
         * downloads applies.
         */
        public void startUpdata() {
            String filepath = appbean.getFilepath();

            if (filepath == null) {
                LogUtils.e("startUpdata: 获取下载地址失败");
                ToastUtil.show("获取下载地址失败");
                return;
            }
            if (filepath.startsWith("http")) {
                downLoad(DownLoadService.this, filepath, appbean, false);
            } else {
                downLoad(DownLoadService.this, ALI_IMG_URL + filepath, appbean, false);
            }

        }

        /**
         * The running loop stops, the partial .tmp file is not renamed, and the listener gets
         * canceled.
         */
        public void cancelDown() {
            cancel = true;
        }


        /**
         * Null until a version check has found an update.
         */
        public AndroidApp getProfile() {
            return appbean;
        }
    }

    private MyServerBinder binder = new MyServerBinder();

    // 更新文件的下载目录
    public File getAppUpdateFilesPath() {
        // Update downloads go to a temp folder at the external storage root; if storage is not
        // mounted the folder is not created, the FileOutputStream in downLoad then throws, and the
        // listener receives canceled.
        File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/temp");
        if (!file.exists()) {

            try {
                if (Environment.getExternalStorageState().endsWith("mounted")) {
                    file.mkdir();
                } else {
                    ToastUtil.showLong("sd卡不可用" + Environment.getExternalStorageState());
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return file;
    }

    // 删除更新文件
    public boolean deleteApkFile(String pathToFile) {
        // Returns false when the file is missing or cannot be deleted.
        File file = new File(pathToFile);
        return file.delete();
    }  

    // 获取版本号
    private String getVersion(String packageName) {
        String versionName = "";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        Map<String, String> map = AppCacheSettings.getAppVersionCache();
        map.put(getPackageName() + "." + TVActivityHelper2.FLAVOR, versionName);
        return map.get(packageName);
    }

    // 获取版本号
    private int getVersionCode() {
        int versionCode = -1;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return versionCode;
    }

    /**
     * Number of plugin transfers in progress; raised in downLoad and lowered by the plugin
     * listener's finish and canceled on the Handler's thread.
     */
    int pluginCount = 0;

    /**
     * Only the transfer that brings the count to 0 triggers a restart: with two plugins the first
     * end leaves 1 and does nothing, the second leaves 0; the event is posted from a separate
     * thread after 5 seconds so the toast can show first.
     */
    private void restartWhenPluginsDone() {
        if (pluginCount == 0) {
            ToastUtil.showLong("更新完毕，准备重启应用！");
            // 重启应用
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        Thread.sleep(5000);
                        EventBus.getDefault().post("", "RESTART_APPLICATION");
                    } catch (InterruptedException e) {
                        LogUtils.e(e);
                    }
                }
            }).start();
        }
    }


    /**
     * Per-URL busy flag that stops a second download of the same URL while one runs; entries are
     * set back to false by the Handler but never removed.
     */
    Map<String, Boolean> downloadingMap = new HashMap<>();

    public void downLoad(final Context context, final String path,
                         final AndroidApp androidApp, final boolean isplugin) {
        // The first call for a URL stores false, so the following get never unboxes a missing
        // value.
        if(!downloadingMap.containsKey(path)){
            downloadingMap.put(path, false);
        }
        if(downloadingMap.get(path)){
            return;
        }
        downloadingMap.put(path, true);



        File ff = getAppUpdateFilesPath();
        // Plugins are saved in the internal files folder under the same underscore name that
        // onStartCommand deletes when a plugin is removed.
        if (isplugin) {
            ff = new File(CommonUtils.getInternalFilesPath()
                    .getAbsolutePath());
        }
        LogUtils.e("downfile" + ff.getAbsolutePath()
                + androidApp.getPackagepath());
        final File file = new File(ff, androidApp.getPackagepath().replace(".",
                "_") + ".apk");
        MyAction downLoadAction = null;
        if (isplugin) {
            pluginCount++;
            // Paired with the "---" posts in finish and canceled; the tag includes a trailing
            // space, so subscribers must use the identical string.
            EventBus.getDefault().post("+++", "VIEWLOG ");
            // On finish the plugin's new version is written to the version cache before the
            // restart check; progress and size are ignored.
            downLoadAction = new MyAction() {

                @Override
                public void finish(File file) {
                    downloadingMap.put(path, false);
                    pluginCount--;
                    EventBus.getDefault().post("---", "VIEWLOG ");
                    Map<String, String> map = AppCacheSettings
                            .getAppVersionCache();
                    map.put(androidApp.getPackagepath(),
                            androidApp.getVersion());
                    AppCacheSettings.setAppVersionCache(map);
                    restartWhenPluginsDone();
                }

                @Override
                public void canceled() {
                    pluginCount--;
                    EventBus.getDefault().post("---", "VIEWLOG ");
                    restartWhenPluginsDone();
                }

                @Override
                public void progress(int what) {

                }

                @Override
                public void fileSize(int what) {

                }
            };
        } else {
            // Non-plugin transfers report to the listener registered through the binder.
            downLoadAction = appDownLoadAction;
        }

        final MyAction action = downLoadAction;
        // Created without a Looper argument, so it binds to the Looper of the thread calling
        // downLoad, and all listener callbacks run on that thread.
        final Handler handler = new Handler() {

            public void handleMessage(Message msg) {
                LogUtils.e(Thread.currentThread().toString());
                // Message.what encodes the event: Integer.MAX_VALUE means done, Integer.MIN_VALUE
                // canceled or failed, a positive value a percentage, a negative value the negated
                // size; an unknown length of -1 arrives as 1 and is handled as 1% progress, and a
                // length of 0 matches no branch.
                if (!Thread.currentThread().isInterrupted()) {
                    // 文件下载完成
                    if (msg.what == Integer.MAX_VALUE) {
                        LogUtils.e("%%%%下载完成%" + msg.what);
                        // If the target file is missing, neither finish nor canceled is called.
                        if (file.exists()) {
                            downloadingMap.put(path, false);
                            action.finish(file);
                        } else {
                            LogUtils.e("没有文件");
                        }
                    } else if (msg.what == Integer.MIN_VALUE) {
                        LogUtils.e("%%%%取消下载%%%%%%%" + msg.what);
                        downloadingMap.put(path, false);
                        action.canceled();
                    } else if (msg.what > 0) {
                        action.progress(msg.what);

                    } else if (msg.what < 0) {
                        LogUtils.e("文件大小" + msg.what);
                        action.fileSize(msg.what);
                    }
                }
                // 用消息将下载信息传给进度条，对进度条进行更新
            }

        };


        // Reset before the worker starts, so only a cancel issued during this transfer stops it.
        cancel = false;

        new Thread(new Runnable() {

            public void run() {

                InputStream is = null;
                FileOutputStream fos = null;
                int max = 0;
                BufferedInputStream bis = null;
                double count = 0;
                try {
                    int size = 0;
                    URL url = new URL(path);
                    URLConnection conn = url.openConnection();
                    LogUtils.e("url" + url.toString());

                    int readTimeout = conn.getReadTimeout();
                    if (readTimeout == 5) {
                        LogUtils.e("---------->下载不了");
                        return;
                    }

                    is = conn.getInputStream();
                    // Data goes to a .tmp file that is renamed only after a complete read, so the
                    // .apk appears only when whole; a canceled or failed transfer leaves just the
                    // .tmp file.
                    File tmp = new File(file.getPath() + ".tmp");
                    fos = new FileOutputStream(tmp);

                    bis = new BufferedInputStream(is);
                    Message msgs = new Message();
                    LogUtils.e(file.getPath());

                    byte[] buff = new byte[1024];
                    // 文件总大小以负数发送
                    max = conn.getContentLength();
                    msgs.what = -max;
                    handler.sendMessage(msgs);
                    LogUtils.e("size" + size + "              " + max);
                    int len = 0;
                    int preSend = 0;

                    // The loop ends at end of stream or once cancel is seen after a read; that
                    // last buffer is not written.
                    while ((len = bis.read(buff)) != -1 && !cancel) {
                        fos.write(buff, 0, len);
                        count += len;
                        // With max 2,048,000 and count 1,024,000 this gives 50; a message goes out
                        // only when the whole percentage rises, and with max -1 the result is
                        // negative so no progress is sent.
                        int precent = (int) (count / max * 100);
                        // 根据下载的百分比
                        if (precent > preSend) {
                            LogUtils.e("post precent: " + precent);
                            Message msg = new Message();
                            msg.what = precent;
                            handler.sendMessage(msg);
                            preSend = precent;
                        }
                    }

                    fos.close();
                    bis.close();
                    is.close();

                    // A cancel or a failed rename both report MIN_VALUE, which the Handler turns
                    // into canceled.
                    if (cancel || !tmp.renameTo(file)) {
                        Message msg = new Message();
                        msg.what = Integer.MIN_VALUE;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = Integer.MAX_VALUE;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    // Any exception, including connection and file errors, is also reported as
                    // MIN_VALUE, so listeners see failures as cancellations.
                    LogUtils.e(e);
                    Message msg = new Message();
                    msg.what = Integer.MIN_VALUE;
                    handler.sendMessage(msg);
                } finally {
                    try {
                        if (fos != null) fos.close();
                        if (bis != null) bis.close();
                        if (is != null) is.close();
                    } catch (IOException e) {
                        LogUtils.e(e);
                    }
                }
            }
        }).start();
    }

    /**
     * Copies the file into the internal files folder under the package's underscore name,
     * overwriting any existing file; copyFileCount is lowered only after a full copy, so it stays
     * raised after an error, and a missing source leaves it raised with nothing copied.
     */
    private void copyNewPluginToDynamic(AndroidApp androidApp, File file) {
        copyFileCount++;
        File newFile = file;
        File dynamicFile = new File(CommonUtils.getInternalFilesPath()
                .getAbsolutePath());
        File dynamicApkFile = new File(dynamicFile, androidApp.getPackagepath()
                .replace(".", "_") + ".apk");
        FileInputStream fis = null;
        FileOutputStream fos = null;
        if (newFile.exists()) {
            LogUtils.e("fileName:" + newFile.getName());
            try {
                fis = new FileInputStream(newFile);
                fos = new FileOutputStream(dynamicApkFile);
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = fis.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                copyFileCount--;
            } catch (FileNotFoundException e) {
                LogUtils.e("文件找不到");
                LogUtils.e(e);
            } catch (IOException e) {
                LogUtils.e("复制文件错误");
                LogUtils.e(e);
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    LogUtils.e("关闭文件错误");
                    LogUtils.e(e);
                }
            }
        }

    }

    private int copyFileCount = 0;

    /**
     * getDir returns this app's private folder of that name and creates it if absent; mkdirs runs
     * only when it still does not exist.
     */
    private File newPluginPath() {
        File file = getDir("NewDynamicLoadHost", Context.MODE_PRIVATE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

}
