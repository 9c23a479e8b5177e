/*
 * Sends cached or server-built commands over EventBus. The three getInfCmd-style methods each wrap
 * a command string in a MyCmdSetVo and post it under the tag SEND_CMDBEAN_TO_USB_433. Each wrapper
 * carries the fixed op mode 2 and action "1", the current user's id as sender, and the device id.
 * The cached variants look the command up in AppCacheSettings' forward map by device id plus
 * command code. When none is found they show a toast asking the user to learn the command and post
 * nothing. createDeviceCmd instead asks the remote service to build a command and posts the plain
 * string under SEND_TO_USB_433.
 */
package com.telrinia.smart_control;

import android.content.Context;
import android.text.TextUtils;

import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfCmdUtil {
    private static final String TAG = "InfCmdUtil";

    /**
     * 取出缓存的指令并发送；setting 为 true 时把指令中的 A、B 换成 I、J
     * @param deviceGlobalId
     * @param cmdCode  指令的id
     * @param setting
     */
    public static void getInfCmd(String deviceGlobalId, String cmdCode,boolean setting) {
        // The cache key is the device id and command code joined with no separator; if no command
        // is cached for it, the user is asked to learn the command and nothing is posted.
        String cmd = AppCacheSettings.getForwardMap2().get(deviceGlobalId+cmdCode);
        if (cmd == null) {
            ToastUtil.show("请学习相关指令！");
            return;
        }
        if(setting){
            cmd = cmd.replace('A', 'I').replace('B', 'J');
        }
        LogUtils.i(TAG, "getInfCmd: "+cmd);

        // 构造命令
        MyCmdSetVo cmdSetVo = new MyCmdSetVo();
        cmdSetVo.setOpMode(2);
        cmdSetVo.setCompleteCmd(cmd);
        cmdSetVo.setSenderId(AppCacheSettings.getUser().getId());
        cmdSetVo.setDeviceGlobalId(deviceGlobalId);
        cmdSetVo.setAction("1");
        EventBus.getDefault().post(cmdSetVo,"SEND_CMDBEAN_TO_USB_433");
    }

    public static void getInfCmd(Context context, String deviceGlobalId, String cmdCode) {
        LogUtils.i(TAG, "key: " + deviceGlobalId  + cmdCode);

        Map<String,String> map = AppCacheSettings.getForwardMap2();
        LogUtils.i(TAG, "size: " + map.size());

        // The key is the device id and command code joined directly; for example, "dev7" and "03"
        // give "dev703".
        if (!map.containsKey(deviceGlobalId + cmdCode)) {
            LogUtils.i(TAG, "没有这个key");
            ToastUtil.show("请学习相关指令！");
            return;
        }

        String cmd = map.get(deviceGlobalId + cmdCode);
        LogUtils.i(TAG, "value: " + cmd);

        MyCmdSetVo cmdSetVo = new MyCmdSetVo();
        cmdSetVo.setOpMode(2);
        cmdSetVo.setCompleteCmd(cmd);
        cmdSetVo.setSenderId(AppCacheSettings.getUser().getId());
        cmdSetVo.setDeviceGlobalId(deviceGlobalId);
        cmdSetVo.setAction("1");
        EventBus.getDefault().post(cmdSetVo,"SEND_CMDBEAN_TO_USB_433");
    }

    public static void getInfCmdNoCmdCode(String deviceGlobalId, String cmd) {
        LogUtils.i(TAG, "value: " + cmd);
        // Null and empty commands are both rejected with the learn-command toast.
        if(TextUtils.isEmpty(cmd)){
            ToastUtil.show("请学习相关指令！");
            return;
        }
        MyCmdSetVo cmdSetVo = new MyCmdSetVo();
        cmdSetVo.setOpMode(2);
        cmdSetVo.setCompleteCmd(cmd);
        cmdSetVo.setSenderId(AppCacheSettings.getUser().getId());
        cmdSetVo.setDeviceGlobalId(deviceGlobalId);
        cmdSetVo.setAction("1");
        EventBus.getDefault().post(cmdSetVo,"SEND_CMDBEAN_TO_USB_433");
    }



    public static void createDeviceCmd(String deviceId, String title, String infrCode) {
        // The request runs on an IO thread and its result is handled on the main thread. Only a
        // successful response with a non-empty cmd is posted; other responses and errors are only
        // logged.
        SelrorelFactory.getCommonbSingleton()
                .createDeviceCmd("",deviceId, title, infrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value.isSuccess()) {
                        String cmd = value.getData().getCmd();
                        LogUtils.i(TAG, "createDeviceCmd: " + cmd);
                        if (!TextUtils.isEmpty(cmd))
                            EventBus.getDefault().post(cmd,"SEND_TO_USB_433");
                    } else {
                        LogUtils.i(TAG, "createDeviceCmd: " + value.getDesc());
                    }
                }, e -> LogUtils.i(TAG, "createDeviceCmd: " + e.toString()));
    }

}
