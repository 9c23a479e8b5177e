/*
 * Turns a raw device command string into a DeviceActionBean that carries an action code, an online
 * flag ("1" or "0") and sometimes an extra value. converAction picks the branch from the type of a
 * known DeviceInfraredBean. converToActionFromRemote and infraredControlImmediateFeedback instead
 * pick it from substrings of the command plus a device id. All three decode air-conditioner style
 * commands the same way: they look up the lowercased command in
 * AppCacheSettings.getForwardRevertMap2() and split the "id_code" value to choose an action.
 * getInstance hands out one shared instance, and the class keeps no state between calls apart from
 * its log tag.
 */
package com.selrorel.singleusb.utils;

import android.text.TextUtils;

import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.lib.base.utils.LogUtils;

public class DeviceConverToActionUtil {

    private final String TAG = DeviceConverToActionUtil.class.getSimpleName();

    /**
     * Returns the instance held by the nested holder class. The JVM initialises that class on the
     * first call, so the instance is created lazily and only once, even under concurrent calls.
     */
    public static DeviceConverToActionUtil getInstance() {
        return DeviceConverToActionUtilHolder.INSTANCE;
    }

    /**
     * 将设备命令转换成action,并判断设备是否已经完成状态转变
     *
     * @param deviceInfraredBean 要匹配的设备
     * @param isOnline
     * @param cmd
     */
    public DeviceConverToActionUtil.DeviceActionBean converAction(final DeviceInfraredBean deviceInfraredBean, boolean isOnline, String cmd) {

        // On paths that match nothing, the fields stay unset (action and result null, done false),
        // so the caller gets a non-null but empty bean.
        DeviceConverToActionUtil.DeviceActionBean deviceActionBean = new DeviceConverToActionUtil.DeviceActionBean();
        // The default "-1" means neither open nor close; only the open/close checks further down
        // change it.
        String action = "-1";

        // The bean's own command must occur as a substring of cmd; otherwise the method returns
        // null without looking at the type. A null bean command also leads to null.
        if (deviceInfraredBean.getCmd() != null && cmd.contains(deviceInfraredBean.getCmd())) {
            // True for six type strings, which include TV, fan and custom infrared types as well
            // as air conditioners; all of them go through the cached code lookup.
            boolean isAC = "AIR_CONDITIONER".equals(deviceInfraredBean.getType())
                    || "IF_AIR_CONDITIONER".equals(deviceInfraredBean.getType())
                    || "IF_TV".equals(deviceInfraredBean.getType())
                    || "TV".equals(deviceInfraredBean.getType())
                    || "IF_ELECTRIC_FAN".equals(deviceInfraredBean.getType())
                    || "IF_CUSTOM".equals(deviceInfraredBean.getType());

            if (isAC) {
                // The lookup key is the lowercased cmd, so a mixed-case command only matches a
                // lowercase key.
                String actionValue = AppCacheSettings.getForwardRevertMap2().get(cmd.toLowerCase());
                LogUtils.i(TAG, "actionValue: " + actionValue);

                // The device id is matched as a substring anywhere in the cached value; a missing
                // or empty value leaves the bean unset.
                if (!TextUtils.isEmpty(actionValue) && actionValue.contains(deviceInfraredBean.getDeviceGlobalId())) {
                    // The value is read as "id_code": for example, "abc_T26" gives id "abc" and
                    // code "T26". value[1] requires at least one underscore in the cached value.
                    String[] value = actionValue.split("_");
                    String deviceGlobalId = value[0];
                    String cmdCode = value[1];
                    LogUtils.i(TAG, "deviceGlobalId: " + deviceGlobalId + ",cmdCode: " + cmdCode);
                    // This test runs first, so any code containing "T" becomes action 6, and the
                    // result carries the temperature instead of the online flag: "T26" gives
                    // result "26".
                    if (cmdCode.contains("T")) {//设置温度
                        //取出温度,不包含开头T
                        String temperature = cmdCode.substring(1, cmdCode.length());
                        deviceActionBean.setAction("6");
                        deviceActionBean.setResult(temperature);
                        deviceActionBean.setDone(true);
                    } else if (cmdCode.contains("COLD")) {//制冷
                        deviceActionBean.setAction("7");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);
                    } else if (cmdCode.contains("WARM")) {//制热
                        deviceActionBean.setAction("8");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);
                    } else if (cmdCode.contains("H")) {//一体机切换模式
                        deviceActionBean.setAction("9");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);
                    } else if (cmdCode.contains("N")) {//打开
                        deviceActionBean.setAction("1");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);
                    } else if (cmdCode.contains("F")) {//关闭
                        deviceActionBean.setAction("0");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);
                    } else {//其它一律action = -1
                        deviceActionBean.setAction("-1");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);
                    }

                }
            } else if ("FINGERPRINT_LOCK".equals(deviceInfraredBean.getType())) {
                // Only commands that start with "=41" and contain ",j" produce action 1; other
                // lock commands leave the bean unset.
                if (cmd.startsWith("=41") && cmd.contains(",j")) {
                    deviceActionBean.setAction("1");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);
                }

            } else if ("HOTELLOCK".equals(deviceInfraredBean.getType())) {

                // Any command that passed the substring gate counts as action 1 for this type; its
                // content is not inspected.
                deviceActionBean.setAction("1");
                deviceActionBean.setResult(isOnline ? "1" : "0");
                deviceActionBean.setDone(true);

            } else {
                // True only for the two lamp types and only when cmd contains "s0"; when true it
                // overrides the open/close result computed below.
                boolean isDimmingLamp = ("DIMMING_LAMP_TYPE".equals(deviceInfraredBean.getType())
                        || "ADJUST_LIGHT_COLOR".equals(deviceInfraredBean.getType())) && cmd.contains("s0");

                // isOpen is asked before isClost, both with the lowercased command, so a command
                // matching both gives "1".
                if (deviceInfraredBean.isOpen(cmd.toLowerCase())) {
                    action = "1";
                } else if (deviceInfraredBean.isClost(cmd.toLowerCase())) {
                    action = "0";
                }
                LogUtils.i(TAG, "action=" + action + "cmd:" + deviceInfraredBean.getCmd());

                if (isDimmingLamp) {
                    deviceActionBean.setAction("1");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);

                } else if ("DOORLOCK".equals(deviceInfraredBean.getType()) || "SMOKE_ALARMS".equals(deviceInfraredBean.getType())) {
                    // These two types are reported even when action is still "-1".
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setAction(action);
                    deviceActionBean.setDone(true);

                } else if ("RANGE_HOOD".equals(deviceInfraredBean.getType())) {//一体机反馈
                    LogUtils.d(TAG, "findDeviceToReport: 油烟机：" + cmd);
                    // The fragments are checked in the order s1, s2, m, p and the first one
                    // present wins; a command with none of them leaves the bean unset.
                    if (cmd.contains(",s1")) {//关闭
                        deviceActionBean.setAction("0");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);

                    } else if (cmd.contains(",s2")) {//开机
                        deviceActionBean.setAction("11");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);

                    } else if (cmd.contains(",m")) {//更改模式
                        deviceActionBean.setAction("10");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);

                    } else if (cmd.contains(",p")) {//更改风力
                        // The value is the text between the first "p" and the first "#" anywhere
                        // in the command, so ",p3#" gives "3". This is the only path in
                        // converAction that fills value.
                        String value = cmd.substring(cmd.indexOf("p") + 1, cmd.indexOf("#"));
                        deviceActionBean.setValue(value);
                        deviceActionBean.setAction("9");
                        deviceActionBean.setResult(isOnline ? "1" : "0");
                        deviceActionBean.setDone(true);

                    }
                } else if ("INFRARED".equals(deviceInfraredBean.getType())) {
                    // Infrared devices always report action 2, whatever the open/close check
                    // found.
                    deviceActionBean.setAction("2");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);

                } else if (!"-1".equals(action)) {//确保在已有的命令当中
                    deviceActionBean.setAction(action);
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);

                } else {
                    // Here the bean is returned with nothing set; converToActionFromRemote returns
                    // null in the same case.
                    LogUtils.i(TAG, "findDeviceToReport: 找不到类型!");
                }
            }

            //命令属于该设备,直接返回
            return deviceActionBean;
        }
        // Reached only when the command does not belong to the given device.
        return null;
    }

    /**
     * Uses the same action codes as converAction, but with no device bean it decides from prefixes
     * and substrings of cmd. deviceTypeId is used only for the cached-code lookups.
     */
    public DeviceConverToActionUtil.DeviceActionBean converToActionFromRemote(String cmd, String deviceTypeId, boolean isOnline) {
        DeviceConverToActionUtil.DeviceActionBean deviceActionBean = new DeviceConverToActionUtil.DeviceActionBean();

        String action = "-1";
        // Any cmd containing "=12" takes the cached-code branch, so the other checks below never
        // see it.
        boolean isAC = cmd.contains("=12");
        // Computed up front but read only in the final else branch.
        boolean isDimmingLamp = cmd.contains("=6") && cmd.contains("s0");


        if (isAC) {
            String actionValue = AppCacheSettings.getForwardRevertMap2().get(cmd.toLowerCase());
            LogUtils.i(TAG, "actionValue: " + actionValue);

            // As in converAction, a missing value, or one that does not contain deviceTypeId,
            // returns the bean unset rather than null.
            if (!TextUtils.isEmpty(actionValue) && actionValue.contains(deviceTypeId)) {
                String[] value = actionValue.split("_");
                String deviceGlobalId = value[0];
                String cmdCode = value[1];
                LogUtils.i(TAG, "deviceGlobalId: " + deviceGlobalId + ",cmdCode: " + cmdCode);

                if (cmdCode.contains("T")) {//设置温度
                    //取出温度,不包含开头T
                    String temperature = cmdCode.substring(1, cmdCode.length());
                    deviceActionBean.setAction("6");
                    deviceActionBean.setResult(temperature);
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("COLD")) {//制冷
                    deviceActionBean.setAction("7");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("WARM")) {//制热
                    deviceActionBean.setAction("8");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("H")) {//一体机切换模式
                    deviceActionBean.setAction("9");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("N")) {//打开
                    deviceActionBean.setAction("1");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("F")) {//关闭
                    deviceActionBean.setAction("0");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);
                } else {//其它一律action = -1
                    deviceActionBean.setAction("-1");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);
                }

            }
        } else if (cmd.startsWith("=41") && cmd.contains(",j")) {
            deviceActionBean.setAction("1");
            deviceActionBean.setResult(isOnline ? "1" : "0");
            deviceActionBean.setDone(true);

        } else {
            // These are substring tests on the raw command: "m1#", any "n", "=2" with "p1#", "=5"
            // with "p", or a case-insensitive match with the cached open command for deviceTypeId
            // + "N".
            boolean isOpen = cmd.contains("m1#") || cmd.contains("n")
                    || (cmd.startsWith("=2") && cmd.contains("p1#"))
                    || (cmd.startsWith("=5") && ((cmd.contains("p") || cmd.contains("p1#"))))
                    || (cmd.startsWith("=12") && cmd.equalsIgnoreCase(AppCacheSettings.getForwardMap2().get(deviceTypeId + "N")));
            if (isOpen) {
                action = "1";
            } else {
                // Evaluated only when isOpen is false, so a command containing both "n" and "f"
                // counts as open.
                boolean isColst = cmd.contains("m2#")
                        || cmd.contains("f")
                        || ((cmd.startsWith("=2") && cmd.contains("p0#")))
                        || (cmd.startsWith("=5") && (cmd.contains("q") || cmd.contains("q1#") || cmd.contains("s")))
                        || (cmd.startsWith("=12") && cmd.equalsIgnoreCase(AppCacheSettings.getForwardMap2().get(deviceTypeId + "F")));
                if (isColst) {
                    action = "0";
                }
            }

            // Dimming lamps always report action 1, whatever the open/close result.
            if (isDimmingLamp) {
                deviceActionBean.setAction("1");
                deviceActionBean.setResult(isOnline ? "1" : "0");
                deviceActionBean.setDone(true);

            } else if (cmd.contains("=214") || cmd.contains("=222")) {
                // Reported even when action stays "-1".
                deviceActionBean.setResult(isOnline ? "1" : "0");
                deviceActionBean.setAction(action);
                deviceActionBean.setDone(true);

            } else if (cmd.contains("=0")) {//一体机反馈
                LogUtils.d(TAG, "findDeviceToReport: 油烟机：" + cmd);
                if (cmd.contains(",s1")) {//关闭
                    deviceActionBean.setAction("0");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);

                } else if (cmd.contains(",s2")) {//开机
                    deviceActionBean.setAction("11");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);

                } else if (cmd.contains(",m")) {//更改模式
                    deviceActionBean.setAction("10");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);

                } else if (cmd.contains(",p")) {//更改风力
                    // Parsed as in converAction: the text between the first "p" and the first "#".
                    String value = cmd.substring(cmd.indexOf("p") + 1, cmd.indexOf("#"));
                    deviceActionBean.setValue(value);
                    deviceActionBean.setAction("9");
                    deviceActionBean.setResult(isOnline ? "1" : "0");
                    deviceActionBean.setDone(true);

                }
            } else if ((cmd.contains("=215"))) {
                deviceActionBean.setAction("2");
                deviceActionBean.setResult(isOnline ? "1" : "0");
                deviceActionBean.setDone(true);

            } else if (!"-1".equals(action)) {//确保在已有的命令当中
                deviceActionBean.setAction(action);
                deviceActionBean.setResult(isOnline ? "1" : "0");
                deviceActionBean.setDone(true);

            } else {
                // An unrecognised command yields null here, whereas converAction returns an empty
                // bean.
                deviceActionBean = null;
                LogUtils.i(TAG, "findDeviceToReport: 找不到类型!");
            }
        }

        return deviceActionBean;
    }

    /**
     * Builds feedback for an infrared command that has just been sent, without waiting for the
     * device. Only "=12" commands whose cached value contains deviceTypeId produce a bean; every
     * other command returns null.
     */
    public DeviceActionBean infraredControlImmediateFeedback(String cmd, String deviceTypeId) {
        DeviceActionBean deviceActionBean = new DeviceActionBean();
        // The result stays "1" on every returned path except the temperature branch, which
        // replaces it with the temperature text.
        deviceActionBean.setResult("1");//一定是执行状态的
        boolean isAC = cmd.contains("=12");

        if (isAC) {
            String actionValue = AppCacheSettings.getForwardRevertMap2().get(cmd.toLowerCase());
            LogUtils.i(TAG, "actionValue: " + actionValue);

            if (!TextUtils.isEmpty(actionValue) && actionValue.contains(deviceTypeId)) {
                String[] value = actionValue.split("_");
                String deviceGlobalId = value[0];
                String cmdCode = value[1];
                LogUtils.i(TAG, "deviceGlobalId: " + deviceGlobalId + ",cmdCode: " + cmdCode);

                if (cmdCode.contains("T")) {//设置温度
                    //取出温度,不包含开头T
                    String temperature = cmdCode.substring(1, cmdCode.length());
                    deviceActionBean.setAction("6");
                    deviceActionBean.setResult(temperature);
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("COLD")) {//制冷
                    deviceActionBean.setAction("7");
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("WARM")) {//制热
                    deviceActionBean.setAction("8");
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("H")) {//一体机切换模式
                    deviceActionBean.setAction("9");
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("N")) {//打开
                    deviceActionBean.setAction("1");
                    deviceActionBean.setDone(true);
                } else if (cmdCode.contains("F")) {//关闭
                    deviceActionBean.setAction("0");
                    deviceActionBean.setDone(true);
                } else {//其它一律action = -1
                    deviceActionBean.setAction("-1");
                    deviceActionBean.setDone(true);
                }
                // The return sits inside the match, so a failed lookup falls through to null.
                return deviceActionBean;
            }
        }


        return null;
    }


    /**
     * 用于红外控制设备成功,手动传入一条更改状态的反馈
     */
    public class DeviceActionBean {
        /**
         * Holds "1" or "0" as the online flag, or the temperature digits when action is "6"; it is
         * null until set.
         */
        String result;
        String action;
        /**
         * Defaults to "" and is set only by the range hood wind branch.
         */
        String value = "";
        /**
         * Every branch that sets an action also sets this to true, so false means no branch
         * recognised the command.
         */
        boolean done;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    private static class DeviceConverToActionUtilHolder {
        private static DeviceConverToActionUtil INSTANCE = new DeviceConverToActionUtil();
    }
}
