/*
 * Runs the speech SDK's "wp" wake-word manager as a singleton. init() creates and registers the
 * manager once, start() and stop() send the wake-up commands with a fixed keyword resource, and
 * onEvent() forwards data, error, exit and audio events to IWakeUpListener. An optional daemon
 * polls every 500 ms on one background thread and starts or stops listening depending on which
 * package is on top, reading the Context through the weak reference that init() stored. release()
 * stops the daemon and the manager and clears that reference, after which init() may run again. It
 * also stores a wake-up activity class name and an extra string for callers to read back.
 */
package com.midelia.speech.recognizer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.domain.WakeUpResult;
import com.midelia.speech.recognizer.interfaces.IWakeUp;
import com.midelia.speech.recognizer.interfaces.IWakeUpListener;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The instance is the manager's EventListener; readResolve() keeps deserialisation returning the
 * singleton.
 */
public class BaiduWakeUp implements IWakeUp<WakeUpResult>, EventListener, Serializable{
    private final String TAG = "BaiduWakeup";

    /**
     * Blocks a second init() until release() resets it.
     */
    private boolean isInited;
    private EventManager wp;
    private WeakReference<Context> weakReference;
    /**
     * Created anew by each startDaemon() and set to null by stopDaemon().
     */
    private ScheduledExecutorService executorService;
    private IWakeUpListener<WakeUpResult> iWakeupListener;

    private String className;
    private String extraData;

    private BaiduWakeUp() {

    }

    private volatile static BaiduWakeUp instance = null;

    public static BaiduWakeUp getInstance() {
        if (instance == null) {
            synchronized (BaiduWakeUp.class) {
                if (instance == null) {
                    instance = new BaiduWakeUp();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context, IWakeUpListener<WakeUpResult> iWakeUpListener) {
        // A repeated init() is ignored completely: the new Context and listener are not stored.
        if(isInited) {
            LogUtils.e(TAG, "还未调用release()，请勿新建一个新类");
            return;
        }
        weakReference = new WeakReference<>(context);
        iWakeupListener = iWakeUpListener;
        isInited = true;
        wp = EventManagerFactory.create(context, "wp");
        wp.registerListener(this);
        // Observers of SpeechSubject are told about the init only after the manager exists and is
        // registered.
        SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("WAKEUP_INIT", ""));
    }

    @Override
    public void start() {
        // Built fresh on each call, so only the keyword resource key is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("kws-file", "assets:///WakeUp.bin"); // 设置唤醒资源
        String json = new JSONObject(params).toString();
        LogUtils.e(TAG, "wakeup params(反馈请带上此行日志):" + json);
        LogUtils.e(TAG, "wp:" + wp);
        if(wp != null) {
            wp.send("wp.start", json, null, 0, 0);
        }
    }

    @Override
    public void stop() {
        LogUtils.e(TAG, "唤醒结束");
        LogUtils.e(TAG, "wp:" + wp);
        if (wp != null) {
            wp.send("wp.stop", null, null, 0, 0);
        }
    }

    @Override
    public void release() {
        // The daemon is stopped before the null check, so it also ends when wp is already gone;
        // otherwise it would keep calling start() and stop().
        stopDaemon();
        if(wp == null) {
            return;
        }
        // stop() runs while wp is still set, before the listener is detached.
        stop();
        wp.unregisterListener(this);
        wp = null;
        if(weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
        isInited = false;
    }

    @Override
    public void startDaemon(final String daemonPackageName) {
        // Any earlier poller is shut down first, so only one runs at a time.
        stopDaemon();
        executorService = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r);
            }
        });

        // 仅在桌面或指定应用处于前台时保持唤醒监听
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                final String packageName;
                // A null or empty package name becomes "". When the foreground lookup also fails
                // and returns "", the two match and start() is called.
                if(TextUtils.isEmpty(daemonPackageName)) {
                    packageName = "";
                } else {
                    packageName = daemonPackageName;
                }

                LogUtils.e(TAG, "run ");
                // The field is copied once per tick, so release() setting it to null during a run
                // cannot cause a null dereference; without a Context the tick does nothing.
                final WeakReference<Context> ref = weakReference;
                final Context context = ref == null ? null : ref.get();
                if(context == null) {
                    return;
                }
                // The command is re-sent on every tick while the condition holds, not only when it
                // changes: start() every 500 ms while the launcher or the given package is on top,
                // stop() otherwise.
                if(isLauncherForeground(context) || getCurrentPackageName().equals(packageName)) {
                    LogUtils.e(TAG, "run start");
                    start();
                } else {
                    LogUtils.e(TAG, "run stop");
                    stop();
                }
            }
        }, 0, 500, TimeUnit.MILLISECONDS);
    }

    @Override
    public void stopDaemon() {
        if(executorService != null) {
            // shutdownNow() interrupts a running tick; the field is only cleared when the executor
            // was not already shut down.
            if(!executorService.isShutdown()) {
                executorService.shutdownNow();
                executorService = null;
            }
        }
    }

    @Override
    public void setWakeUpActivity(String className, String extraData) {
        this.className = className;
        this.extraData = extraData;
    }

    @Override
    public String getWakeUpActivityName() {
        return className;
    }

    @Override
    public String getWakeUpActivityExtraData() {
        return extraData;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        LogUtils.e(TAG, "wakeup name:" + name + "; params:" + params);

        // A data event that holds an error goes to onError() with an empty message; otherwise the
        // recognised word goes to onSuccess().
        if ("wp.data".equals(name)) {
            WakeUpResult result = WakeUpResult.parseJson(name, params);
            int errorCode = result.getErrorCode();
            if (result.hasError()) {
                if (iWakeupListener != null) {
                    iWakeupListener.onError(errorCode, "", result);
                }
            } else {
                String word = result.getWord();
                    if (iWakeupListener != null) {
                        iWakeupListener.onSuccess(word, result);
                    }

            }

        } else if ("wp.error".equals(name)) {
            WakeUpResult result = WakeUpResult.parseJson(name, params);
            int errorCode = result.getErrorCode();
            // Error events that parse without an error code are ignored.
            if(result.hasError()) {
                if(iWakeupListener != null) {
                    iWakeupListener.onError(errorCode, "", result);
                }
            }
        } else if ("wp.exit".equals(name)) {
            if(iWakeupListener != null) {
                iWakeupListener.onStop();
            }
        } else if("wp.audio".equals(name)){
            if(iWakeupListener != null) {
                iWakeupListener.onASrAudio(data, offset, length);
            }
        }

    }

    private ActivityManager getActivityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Both the process name and the package name of each home-screen activity are collected, so a
     * match on either one counts.
     */
    private List<String> getLaunchers(Context context) {
        List<String> names = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo: resolveInfos) {
            if (resolveInfo.activityInfo != null) {
                names.add(resolveInfo.activityInfo.processName);
                names.add(resolveInfo.activityInfo.packageName);
            }
        }
        return names;
    }

    /**
     * True when the top task's package is in that list; a failed lookup returns "", which does not
     * match any collected name.
     */
    private boolean isLauncherForeground(Context context) {
        boolean isForeground = false;
        List<String> launcherList = getLaunchers(context);
        if(launcherList.contains(getCurrentPackageName())) {
            isForeground = true;

            return isForeground;
        }

        return isForeground;
    }

    private String getCurrentPackageName() {
        String packageName = "";
        try {
            // Only the top task is fetched. Any exception, including one from a null
            // weakReference, is logged and leaves the result "".
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList = getActivityManager(weakReference.get()).getRunningTasks(1);
            if(runningTaskInfoList != null && runningTaskInfoList.size() > 0) {
                packageName = runningTaskInfoList.get(0).topActivity.getPackageName();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "e==" + e);
        }
        return packageName;
    }

    /**
     * Returns the singleton so that deserialising never creates a second wake-up instance.
     */
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }

}
