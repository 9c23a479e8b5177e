/*
 * Runs one scheduled action when its delay expires. A scene id in the intent is posted on EventBus
 * as an Item; otherwise a serialized device command is stamped with the sender and posted for the
 * 433 USB path. If the intent also carries a ParamsModel and a URL, its fields are then POSTed as
 * a callback. Every run that is not cancelled ends by appending a text record of the action to a
 * file. Plan builds the intent, schedules the task and cancels it through cancelTask(), which only
 * sets a flag that run() checks on entry.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sylavex.model.ParamsModel;
import com.sylavex.mybean.Item;
import com.sylavex.mybean.MyCmdSetVo;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.singleusb.utils.TaskActionRecord;
import com.midelia.lib.base.utils.LogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

class MyTask extends TimerTask {

    private static final String TAG = "TimingTask";
    /**
     * Written by cancelTask() on the caller's thread and read on the executor thread, hence
     * volatile.
     */
    private volatile boolean isCancel = false;
    private final Intent intent;
    private final Date executeTime;
    private SimpleDateFormat mCurrentFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.CHINA);


    MyTask(Intent intent, Date executeTime) {
        this.intent = intent;
        this.executeTime = executeTime;
    }

    public Intent getIntent() {
        return intent;
    }

    Date getExecuteTime() {
        return executeTime;
    }

    @Override
    public void run() {
        // 0 is the default when the extra is absent, so 0 means a device task and any other value
        // a scene task.
        Long sceneId = intent.getLongExtra("EXECUTE_RT_SCENE", 0);
        // A cancelled task still fires but returns here, skipping dispatch, the callback and the
        // file record.
        if (isCancel) {
            LogUtils.d(TAG, "场景任务已取消:" + intent.getAction() + "," + new Date(System.currentTimeMillis()).toString() +
                    (sceneId == 0 ? "设备任务" : sceneId));
            return;
        }
        String sendUserId = intent.getStringExtra(Item.USERID);
        if (sceneId != 0) {
            //如果是执行场景定时命令
            LogUtils.i(TAG, "场景定时执行:" + "sceneId:" + sceneId + "," + intent.getAction() + "," + new Date(System.currentTimeMillis()).toString());
            // The 4 matches the opMode given to device commands below, which OpInfo lists as a
            // scene operation.
            Item item = new Item(sceneId, "", 4, sendUserId);
            EventBus.getDefault().post(item, "EXECUTE_RT_SCENE");
        } else if (intent.getSerializableExtra("SEND_CMDBEAN_TO_USB_433") != null) {
            //如果是执行设备单独定时命令
            MyCmdSetVo cmd = (MyCmdSetVo) intent.getSerializableExtra("SEND_CMDBEAN_TO_USB_433");
            LogUtils.i(TAG, "设备定时执行:" + "cmd:" + cmd.getCompleteCmd() + "," + intent.getAction() + "," + new Date(System.currentTimeMillis()).toString());
            // Sender id and customer global id both receive the same user id from the intent.
            cmd.setSenderId(sendUserId);
            cmd.setCustGlobalId(sendUserId);
            cmd.setOpMode(4);//场景反馈
            EventBus.getDefault().post(cmd, "SEND_CMDBEAN_TO_USB_433");
        }
        // The callback below runs whichever branch was taken, including when neither matched.
        String url = intent.getStringExtra(Item.URL);
        ParamsModel paramsModel = (ParamsModel) intent.getSerializableExtra(Item.PARAMS);
        if (paramsModel != null) {
            HashMap<String, String> params = new HashMap<>();
            LogUtils.i(TAG, "sceneId: " + paramsModel
                    .getSceneId() + ",actionId: " + paramsModel.getActionId() + ",actionStatus: " + paramsModel.getActionStatus() + ",sceneStatus: " + paramsModel.getSceneStatus());
            params.put("sceneId", String.valueOf(paramsModel.getSceneId()));
            params.put("actionId", String.valueOf(paramsModel.getActionId()));
            params.put("actionStatus", String.valueOf(paramsModel.getActionStatus()));
            params.put("sceneStatus", paramsModel.getSceneStatus());

            // Parameters are built even without a URL; a null or empty URL only skips the POST.
            if (!TextUtils.isEmpty(url)) {
                //网络请求
                SelrorelRetrofit.getInstance().doPost(url, params);
            }
        }
        recordScheduleTask(intent);
    }

    /**
     * 记录计划任务
     */
    private void recordScheduleTask(Intent intent) {
        // Both catch blocks only log, so a failed write never escapes run().
        TaskActionRecord taskActionRecord = new TaskActionRecord();
        try {
            taskActionRecord.setInfoString(getTaskInfo(intent));
            taskActionRecord.recordTaskInfoToFile();
        } catch (IOException e) {
            LogUtils.e(e);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @NonNull
    private String getTaskInfo(Intent intent) {
        // For scene 12 sent by user u1 this yields 时间：<time>,控制者Id：u1,场景id12; with neither extra
        // only the time and user part remain, ending in a comma.
        StringBuffer sb = new StringBuffer();
        Long sceneId = intent.getLongExtra("EXECUTE_RT_SCENE", 0);
        String sendUserId = intent.getStringExtra(Item.USERID);
        MyCmdSetVo cmd = (MyCmdSetVo) intent.getSerializableExtra("SEND_CMDBEAN_TO_USB_433");
        String currentTime =  mCurrentFormat.format(new Date(System.currentTimeMillis()));
        sb.append("时间：" + currentTime + ",控制者Id：" + sendUserId + ",");
        // As in run(), a scene task is recognised by a non-zero id.
        if (sceneId != 0) {
            sb.append("场景id" + sceneId);
        } else if (cmd != null) {
            sb.append("设备命令：" + cmd.getCompleteCmd() + ",设备globalId：" + cmd.getDeviceGlobalId());
        }
        return sb.toString();
    }


    /**
     * 取消定时任务
     */
    public void cancelTask() {
        // Only affects runs that have not yet passed the check at the start of run(); a task
        // already dispatching finishes normally.
        isCancel = true;
    }
}
