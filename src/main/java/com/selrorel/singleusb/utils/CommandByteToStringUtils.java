/*
 * Decodes raw command bytes into text and pulls the device ID and action part out of command
 * strings. holdByteArrayToString accepts either a frame starting with '=' or one led by a length
 * byte, and deviceIDFrom433Byte builds on it.
 */
package com.selrorel.singleusb.utils;

import android.text.TextUtils;

public class CommandByteToStringUtils {
    private static CommandByteToStringUtils byteToStringUtils;
    public CommandByteToStringUtils(){}

    /**
     * The nested Holder class defers creating the shared instance until the first call.
     */
    public static CommandByteToStringUtils getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static CommandByteToStringUtils INSTANCE = new CommandByteToStringUtils();
    }

    final char CMD_HEAD = '=';
    final char CMD_END = '#';
    public String holdByteArrayToString(byte[] data) {
        String command = "";

        if (data == null || data.length == 0) {
            return command;
        }

        // Both frame forms must end in '#', so a frame without it returns empty before the first
        // byte is inspected.
        if (data[data.length - 1] != CMD_END) {
            return command;
        }

        if (data[0] != CMD_HEAD) {
            // first byte holds the length of the command that follows
            if (data[0] < 0 || data[0] > data.length - 1) {
                return command;
            }
            // Example: bytes [5,'=','a','b','c','#'] copy indices 1 to 5 into "=abc#". Bytes
            // decode with the platform default charset.
            byte[] commandBytes = new byte[data[0]];
            System.arraycopy(data, 1, commandBytes, 0, data[0]);
            command = new String(commandBytes);
        } else {
            command = new String(data);
        }
        return command;
    }

    public String deviceIDFrom433Byte(byte[] data) {
        String deviceID = "";
        String completeCmd = holdByteArrayToString(data);
        if (!TextUtils.isEmpty(completeCmd) && completeCmd.length() >= 10) {
            // Takes the nine characters after the head. The decoded text is not checked to start
            // with '=' here, unlike in deviceIDFrom433String.
            deviceID = completeCmd.substring(1, 10);
        }
        return deviceID;
    }

    public String deviceIDFrom433String(String command) {
        String deviceID = "";
        if (is433Command(command) && command.length() >= 10) {
            deviceID = command.substring(1, 10);
        }
        return deviceID;
    }

    public String actionCmdFrom433String(String command) {
        String actionCMd = "";
        if (is433Command(command)) {
            int first = command.indexOf(",");
            int second = command.indexOf("#");
            // Takes the text after the first comma through the first '#', so "=ABCDEFGHI,p1#"
            // gives "p1#".
            actionCMd = command.substring(first + 1, second + 1);
        }
        return actionCMd;
    }

    private boolean is433Command(String command) {
        return (command.startsWith("=")) && (command.endsWith("#"));
    }
}
