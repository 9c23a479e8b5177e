/*
 * Keeps a fixed set of services running and triggers the nightly reboot prompt. On any broadcast
 * other than the time tick, it makes sure the checker service is running. On each time tick, it
 * rebuilds the table of watched services, marks the ones found running and starts the rest by
 * class name. It then asks RebootUtil whether the reboot window is open, and if so shows
 * RebootWindowPopu with a new RebootTimingHelper. Boot completion and each service restart are
 * written to a task record file on a background thread.
 */
package com.midelia.zhidiantv;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrorel.singleusb.utils.TaskActionRecord;
import com.midelia.base.keepline.ServiceCheckerService;
import com.midelia.base.utils.LogUtils;
import com.midelia.zhidiantv.presenter.RebootTimingHelper;
import com.midelia.zhidiantv.presenter.RebootUtil;
import com.midelia.zhidiantv.widget.RebootWindowPopu;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ServiceCheckerReceiver extends BroadcastReceiver {
    private static final String TAG = "ServiceCheckerReceiver";

    /**
     * This formatter is shared by the background record writers, so every use of it is
     * synchronized on it.
     */
    private SimpleDateFormat mCurrentFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.CHINA);

    //保存需要检查的服务的信息（0表示没找到，1表示在运行）
    Map<String, Integer> foundService = null;

    /**
     * Builds the watch table once per instance; onReceive rebuilds it on each tick so that flags
     * from an earlier check never carry over.
     */
    public ServiceCheckerReceiver() {
        initServiceInfo();
    }

    /**
     * Every watched class name starts at 0, meaning not yet seen running; checkAndRebootService
     * changes entries to 1.
     */
    private void initServiceInfo() {
        if (foundService == null) {
            foundService = new HashMap<>();
        }
        foundService.clear();
        //需要保护的服务
        foundService.put("com.zennevo.floatwindow.floatwindownew.MyService", 0);

        foundService.put("com.zennevo.floatwindow.midelia.health.usbservice.PopWindowService", 0);

        foundService.put("com.example.mqttformq.MqttSevice", 0);

        foundService.put("com.selrorel.singleusb.usbhostdemo.USBSever", 0);

        foundService.put("com.zennevo.talkpopwindow.PopWindowServer", 0);

        foundService.put("com.velderel.commen.MyService", 0);

        LogUtils.d(TAG, "size:" + foundService.size());
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.d(TAG, "action=" + action);

        // Non-tick broadcasts only check the checker service itself; the watched services are
        // checked on ticks only.
        if (!action.equals(Intent.ACTION_TIME_TICK)) {
            //先检查自己的检测服务是否在运行，没有就启动
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> serviceInfos_background = am.getRunningServices(Integer.MAX_VALUE);
            Boolean selfCheck = false;
            for (ActivityManager.RunningServiceInfo info : serviceInfos_background) {
                // The test passes when the running service's class name equals, or is a substring
                // of, the literal name.
                if ("com.zalsanix.launcher.ServiceCheckerService".contains(info.service.getClassName())) {
                    selfCheck = true;
                    break;
                }
            }
            if (selfCheck == false) {
                context.startService(new Intent(context, ServiceCheckerService.class));
            }
        } else {
            //检查需要保护的服务是否在运行
            initServiceInfo();
            checkAndRebootService(context);
            checkCanReboot(context);
        }
        // 如果是开机才保存记录
        if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            recordBootComplete("\u6536\u5230\u5f00\u673a\u5e7f\u64ad");
        }
    }


    /**
     * The TaskActionRecord is created on the calling thread, but the time prefix and the file
     * write happen on an io scheduler thread. Exceptions thrown inside are printed and never reach
     * the error handler.
     */
    private void recordBootComplete(String msg) {
        Observable.just(new TaskActionRecord())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<TaskActionRecord>() {
                    @Override
                    public void call(TaskActionRecord taskActionRecord) {
                        try {
                            String time;
                            synchronized (mCurrentFormat) {
                                time = mCurrentFormat.format(new Date(System.currentTimeMillis()));
                            }
                            taskActionRecord.setInfoString(time + msg);
                            taskActionRecord.recordTaskInfoToFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * RebootUtil returns one shared instance, so its reboot flags persist across ticks; the popup
     * appears only when the current minute falls in the reboot window.
     */
    private void checkCanReboot(Context context) {
        RebootUtil rebootUtil = RebootUtil.newInstance();
        boolean isFreeTime = rebootUtil.checkIsFreeTime();
        if (isFreeTime) {
            RebootTimingHelper rebootTimingHelper = new RebootTimingHelper();
            RebootWindowPopu rebootWindowPopu = new RebootWindowPopu(context);
            rebootWindowPopu.setRebootTimingHelper(rebootTimingHelper);
            rebootWindowPopu.showView();
        }
    }

    /**
     * Example: if only com.example.mqttformq.MqttSevice is running, its entry becomes 1, and the
     * other five are started through Class.forName and recorded. A name that cannot be resolved in
     * this app is logged and keeps its 0.
     */
    private void checkAndRebootService(Context context) {
        //获取正在运行的服务列表
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceInfos_background = am.getRunningServices(Integer.MAX_VALUE);
        //遍历服务列表，找到期望找到的服务
        for (ActivityManager.RunningServiceInfo service : serviceInfos_background) {
            if (foundService.containsKey(service.service.getClassName())) {
                foundService.put(service.service.getClassName(), 1);
            }
        }
        //检查哪些服务没有运行，重新开启服务
        for (Map.Entry<String, Integer> entry : foundService.entrySet()) {
            LogUtils.d(TAG, "分析服务状态（0表示没找到！）：" + entry.getKey() + "/" + String.valueOf(entry.getValue()));  // key distinct , value exist or not
            if (entry.getValue() == 0) {//没找到的服务，重新启动
                LogUtils.e(TAG, "注意：重启服务" + entry.getKey());
                try {
                    context.startService(new Intent(context, Class.forName(entry.getKey())));
                    // This only changes the value of an existing key, so the entry set being
                    // iterated keeps its size.
                    foundService.put(entry.getKey(), 1);

                    recordBootComplete("服务重启：" + entry.getKey());
                } catch (ClassNotFoundException e) {
                    LogUtils.e(TAG, "注意：重启服务失败了：" + entry.getKey());
                    e.printStackTrace();
                }
            }
        }

    }

}
