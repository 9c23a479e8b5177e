/*
 * Turns gas detector commands into alarm dialog messages taken from string resources, opening the
 * shared dialog only when a known state code is present.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

import android.text.TextUtils;

import com.selrorel.singleusb.R;
import com.midelia.lib.base.utils.ApplicationUtils;

public class GasDetectorDeviceCommandDispatch extends AbstractAlarmDeviceCommandDispatch{

    @Override
    public void parseCommand(String command) {
        // Only the first matching code among p1, p2 and p3 is used. With none, content stays empty
        // and no dialog opens.
        String content = "";
        if (command.contains("p1")) {
            content = ApplicationUtils.getApplication().getString(R.string.help_gas_detector_content1);
        } else if (command.contains("p2")){
            content = ApplicationUtils.getApplication().getString(R.string.help_gas_detector_content2);
        } else if (command.contains("p3")){
            content = ApplicationUtils.getApplication().getString(R.string.help_gas_detector_content3);
        }

        if (!TextUtils.isEmpty(content)) {
            showDialog(content);
        }
    }
}
