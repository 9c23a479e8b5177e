/*
 * Turns smoke detector commands into fixed alarm texts for the shared dialog; p1 wins over p2 and
 * p3.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

import android.text.TextUtils;

public class SmokeDetectorDeviceCommandDispatch extends AbstractAlarmDeviceCommandDispatch{

    @Override
    public void parseCommand(String command) {
        String content = "";
        if (command.contains("p1")) {
            content = "家庭的烟雾探测器-烟雾报警被触发,请及时前往查看！";
        } else if (command.contains("p2")){
            content = "家庭的烟雾探测器-电池电压低报警被触发,请及时前往查看！";
        } else if (command.contains("p3")){
            content = "家庭的烟雾探测器-开盖报警被触发,请及时前往查看！";
        }

        // There is no p0 case, so such a command, like any unmatched one, leaves content empty and
        // shows nothing.
        if (!TextUtils.isEmpty(content)) {
            showDialog(content);
        }
    }
}
