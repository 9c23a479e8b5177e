/*
 * Turns leak detector commands into fixed alarm texts shown in the shared dialog.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

import android.text.TextUtils;

import com.midelia.lib.base.utils.LogUtils;

public class LeakingDetectorDeviceCommandDispatch extends AbstractAlarmDeviceCommandDispatch{

    @Override
    public void parseCommand(String command) {
        String content = "";
        // p0 is checked first and only logged, so a command carrying it never opens a dialog;
        // unmatched commands leave content empty and show nothing.
        if (command.contains("p0")) {
            LogUtils.e("恢复正常");
            return;
        } else if (command.contains("p1")) {
            content = "家庭的漏水探测器-漏水报警被触发,请及时前往查看！";
        } else if (command.contains("p2")){
            content = "家庭的漏水探测器-电池电压低报警被触发,请及时前往查看！";
        } else if (command.contains("p3")){
            content = "家庭的漏水探测器-开盖报警被触发,请及时前往查看！";
        }

        if (!TextUtils.isEmpty(content)) {
            showDialog(content);
        }
    }
}
