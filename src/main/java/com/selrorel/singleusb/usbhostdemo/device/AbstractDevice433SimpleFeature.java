/*
 * Base parser for frames that start with '=' and end with '#'. analysisCommand validates the frame
 * and extracts the action text. It handles version replies itself and passes every other action to
 * the subclass's analysisAction.
 */
package com.selrorel.singleusb.usbhostdemo.device;

import android.text.TextUtils;

import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public abstract class AbstractDevice433SimpleFeature implements IDeviceFeature {
    private static final String TAG = AbstractDevice433SimpleFeature.class.getSimpleName();

    /**
     * Yields the second byte as a decimal number string, so a byte '3' gives "51"; an invalid
     * frame gives null.
     */
    protected String getSubClass(byte[] command) {
        if (!checkCommand(command))
            return null;
        return String.valueOf(command[1]);
    }

    protected String getActionCmd(byte[] command) {
        if (!checkCommand(command))
            return null;
        String commandStr = new String(command);
        // The action is the text between the first ',' and the first '#', so "=ab,m2#" gives "m2".
        // With no comma, begin is 0. A '#' before the comma gives null.
        int begin = commandStr.indexOf(",") + 1;
        int end = commandStr.indexOf("#");
        if (end < begin)
            return null;
        return commandStr.substring(begin, end);
    }

    @Override
    public boolean checkCommand(byte[] command) {
        if (command != null && command.length > 0) {
            return command[0] == '=' && command[command.length - 1] == '#';
        } else {
            return false;
        }
    }

    @Override
    public void analysisCommand(byte[] command) {
        String actionCmd = getActionCmd(command);
        if (TextUtils.isEmpty(actionCmd)) {
            return;
        }
        // Any action containing "v" is posted here as raw bytes, so subclasses never receive such
        // actions.
        if (actionCmd.contains("v")) {
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.LEARN_SUCCESS");
            EventBus.getDefault().post(command, "VERSION_COMMAND_UPLOAD");
        } else {
            analysisAction(actionCmd, command);
        }
    }

    protected abstract void analysisAction(String actionCmd, byte[] command);

}
