/*
 * Turns Item plans into MyTask instances and schedules each on a shared executor with the delay
 * until its executeTime. Each task is kept in the static taskMap under a
 * sceneId_deviceId_executeTime key so a later cancelPlan can find it. Plans whose time has passed
 * are ignored both when adding and when cancelling. Cancelling removes the map entry and flags the
 * task; the executor still fires it and MyTask.run returns early. The singleton holds the first
 * Application it is given.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sylavex.mybean.Item;
import com.sylavex.mybean.MyCmdSetVo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 包含场景和设备定时任务的类
 */

public class Plan {

    /**
     * 全局唯一任务管理,key为Intent的action，由sceneid_deviceid_exectime组成
     */
    static final Map<String, MyTask> taskMap = new HashMap<>();
    private static Plan plan;
    private Context context;
    private ScheduledExecutorService executorService;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private String TAG = Plan.class.getSimpleName();


    private Plan(Context context) {
        this.context = context;
    }

    public static Plan getInstance(Application context) {
        if (plan == null) {
            plan = new Plan(context);
        }
        return plan;
    }

    public void addCmdPlans(List<Item> planList) {
        for (Item plan : planList) {
            addPlan(plan);
        }
    }

    void resetCmdPlans(List<Item> oldPlan, List<Item> newPlan) {
        // Old plans are cancelled before new ones are added; the reverse order would let a new
        // plan with the same key be removed and cancelled by its old counterpart.
        for (Item cmd : oldPlan) {
            cancelPlan(cmd);
        }
        for (Item plan : newPlan) {
            addPlan(plan);
        }
    }

    private void addPlan(Item plan) {
        long current = System.currentTimeMillis();
        // executeTime is epoch milliseconds held as a string; a non-numeric value throws
        // NumberFormatException from Long.valueOf.
        if (Long.valueOf(plan.executeTime) < current) {
            return;
        }
        Intent intent = new Intent();
        // A scene id wins over a command, the same precedence MyTask.run applies.
        if (plan.sceneId != 0) {
            intent.putExtra("EXECUTE_RT_SCENE", plan.sceneId);
        } else if (plan.cmdSetVo != null) {
            MyCmdSetVo myCmdSetVo = JsonUtils.fromJson(plan.cmdSetVo, MyCmdSetVo.class);
            intent.putExtra("SEND_CMDBEAN_TO_USB_433", myCmdSetVo);
        }
        intent.putExtra(Item.URL, plan.callBackUrl);
        intent.putExtra(Item.PARAMS, plan.paramsModel);
        intent.putExtra(Item.USERID, plan.userId);
        String id;
        // Scene plans use device id "0", so scene 5 yields the key "5_0_" followed by its
        // executeTime; the intent action and the map key are the same string.
        if (plan.cmdSetVo == null) {
            id = "0";
        } else {
            id = plan.cmdSetVo.getDeviceGlobalId();
        }
        intent.setAction(plan.sceneId + "_" + id + "_" + plan.executeTime);
        Date exeDate = new Date(Long.valueOf(plan.executeTime));
        MyTask myTask = new MyTask(intent, exeDate);

        if (executorService == null) {
            // Created on first use with three core threads named by MyThreadFactory.
            executorService = new ScheduledThreadPoolExecutor(3, new MyThreadFactory());
        }
        // The clock is read again after the past check, so the delay can be slightly negative, and
        // the executor then runs the task at once. A plan 90000 ms away logs 90秒后执行任务.
        long executorTime = (exeDate.getTime() - System.currentTimeMillis());
        LogUtils.d(TAG, "addPlan: " + (executorTime / 1000) + "秒后执行任务");
        executorService.schedule(myTask, executorTime, TimeUnit.MILLISECONDS);
        // A plan with an existing key overwrites the map entry; the earlier scheduled task is
        // cancelled here.
        MyTask previous = taskMap.put(plan.sceneId + "_" + id + "_" + plan.executeTime, myTask);
        if (previous != null) {
            previous.cancelTask();
        }
        LogUtils.d("TimingTask", "添加定时任务: " + "sceneId: " + plan.sceneId + ",id: " + id + ",taskMap.size: " + taskMap.size() + ",time: " + sdf.format(exeDate));
    }


    void cancelPlan(Item plan) {
        long current = System.currentTimeMillis();
        // A past plan returns before touching the map, so its entry stays.
        if (Long.valueOf(plan.executeTime) < current) {
            return;
        }
        String id;
        if (plan.cmdSetVo == null) {
            id = "0";
        } else {
            id = plan.cmdSetVo.getDeviceGlobalId();
        }
        Date exeDate = new Date(Long.valueOf(plan.executeTime));
        // Rebuilds the same key as addPlan; a miss is only logged.
        MyTask task = taskMap.remove(plan.sceneId + "_" + id + "_" + plan.executeTime);
        if (task != null) {
            task.cancelTask();
            LogUtils.i("TimingTask", "定时设置取消:" + "sceneId: " + plan.sceneId + ",id: " + id + ",taskMap.size: " + taskMap.size() + ",time: " + sdf.format(exeDate));
        } else {
            LogUtils.i("TimingTask", "找不到定时器" + "sceneId: " + plan.sceneId + ",id: " + id + ",taskMap.size: " + taskMap.size() + ",time: " + sdf.format(exeDate));
        }
    }

    /**
     * 自定义ThreadFactory，给每个线程取名
     */
    class MyThreadFactory implements ThreadFactory {

        /**
         * The first thread created is named timer_thread_no.1.
         */
        private final AtomicInteger count = new AtomicInteger(0);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            int c = count.incrementAndGet();
            Thread t = new Thread(r);
            t.setName("timer_thread_no." + c);
            LogUtils.i("TimingTask", "Create new thread, thread name: " + t.getName());
            return t;
        }
    }

}
