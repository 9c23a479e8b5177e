/*
 * Models a family device, reads status strings received for it, and builds outgoing command beans.
 * isMyCMD screens each command before isOpen and isClost test it against the device's cmd and
 * loopValue. setLastReceiveCmd uses those two checks, open first, to pick the matching entry from
 * actionCmds and store it as lastReceiveCmd. The static learn methods combine a command with a
 * forward-map lookup in AppCacheSettings to build a MyCmdSetVo, which is either posted on the
 * EventBus for local sending or returned for remote use. Equality and hashing use deviceGlobalId
 * alone, and getCmdByAction caches actionCmds by action on its first call.
 */
package com.sylavex.mybean;

import android.text.TextUtils;

import com.sylavex.model.CmdSetModel;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

public class DeviceInfraredBean extends FamilyDeviceModel implements Serializable {

    /**
     * Control-type values that learnTemperetrue and learnTemperatureRemote compare with
     * controlType, and they only matter when the device type is "TV".
     */
    public static final String CONTROL_TYPE_VOLUME = "volume";
    public static final String CONTROL_TYPE_CHANNEL = "channel";
    private static final String TAG = "DeviceInfraredBean";
    private boolean isRegisterForwarding;
    /**
     * Holds the last command matched by setLastReceiveCmd(String), or whatever bean was set
     * directly, and stays null until one of the two setters runs.
     */
    private MyCmdSetVo lastReceiveCmd;

    public boolean isRegisterForwarding() {
        return isRegisterForwarding;
    }

    public void setRegisterForwarding(boolean registerForwarding) {
        isRegisterForwarding = registerForwarding;
    }

    /**
     * Hashes deviceGlobalId only, in step with equals, so the scene command set in
     * DeviceInfraredSceneBean keeps one bean per device id.
     */
    @Override
    public int hashCode() {
        return deviceGlobalId.hashCode();
    }

    /**
     * Converts each child through JsonUtils.fromJson into a DeviceInfraredBean, returning null
     * when childDevices is null and an empty list when it has no entries.
     */
    public List<DeviceInfraredBean> getChildDevices2() {
        List<DeviceInfraredBean> childDevices1 = null;
        if (childDevices != null) {
            childDevices1 = new ArrayList<>();
            for (FamilyDeviceModel deviceModel : getChildDevices()) {
                DeviceInfraredBean deviceInfraredBean = JsonUtils.fromJson(deviceModel, DeviceInfraredBean.class);
                childDevices1.add(deviceInfraredBean);
            }

        }

        return childDevices1;
    }

    /**
     * Two beans are equal when their deviceGlobalId strings are equal, and every other field,
     * including cmd and actionCmds, is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceInfraredBean)) {
            return false;
        }
        DeviceInfraredBean deviceInfraredBean = (DeviceInfraredBean) o;
        return this.deviceGlobalId.equals(deviceInfraredBean.deviceGlobalId);
    }

    /**
     * @param command
     * @return 是不是这个命令 e.g :  V1  V2 ...
     */
    public boolean isMyCMD(String command) {
        // Matches when the received command contains this device's cmd anywhere, so cmd "V1"
        // matches "=V1s3#". An empty cmd or an empty command never matches, and isOpen and isClost
        // both stop here first.
        if (TextUtils.isEmpty(cmd) || TextUtils.isEmpty(command)) {
            return false;
        }
        if (command.contains(cmd)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts an optional leading + or - followed only by digits, and isInteger uses it before the
     * Integer.valueOf calls in the status-bit branches.
     */
    private Pattern pattern=Pattern.compile("^[-\\+]?[\\d]*$");
    /**
     * @param command
     * @return 是否为开启状态
     */
    public boolean isOpen(String command) {

        // The checks run in order and the first one that holds returns true. A check that fails
        // falls through to the next one, and that includes the status-bit branch when its bit is
        // clear.
        if (!isMyCMD(command)) {
            return false;
        }
        // In the status-bit form, the single digit after the first 's' packs per-loop bits, and
        // loopValue picks bit loopValue-1. For example, "s5" with loopValue "3" gives in=5 (binary
        // 101) and er=3, and (5 & 4) >> 2 = 1, so the device is open.
        if (command.contains("s")) {
            if (TextUtils.isEmpty(loopValue)) {
                LogUtils.e(TAG, "isOpen: loopValue is null");
                return false;
            } else {
                int index = command.indexOf("s");
                // Both the status character and loopValue must match the pattern, or the method
                // returns false at once without trying the later checks.
                if (!isInteger(command.charAt(index + 1) + "") || !isInteger(loopValue)) {
                    return false;
                }
                // 状态位中对应回路的位
                int in = Integer.valueOf(command.charAt(index + 1) + "");
                int er = Integer.valueOf(loopValue);
                if (((in & (1 << (er - 1))) >> (er - 1)) == 1) {
                    LogUtils.e(TAG, "status open");
                    return true;
                }
            }


        }


        // Any command containing "m1#" counts as open, whatever loopValue is.
        if (command.contains("m1#")) {
            LogUtils.e(TAG, "status open");
            return true;
        }

        // These loop-specific forms are built from loopValue parsed as an integer, so "02" and "2"
        // both produce "m21#", "n2#" and "N2#". Once loopValue is non-empty it must parse as an
        // integer.
        if (!TextUtils.isEmpty(loopValue) && (command.contains("m" + Integer.valueOf(loopValue) + "1#") ||

                command.contains("n" + Integer.valueOf(loopValue) + "#") ||
                command.contains("N" + Integer.valueOf(loopValue) + "#"))) {
            LogUtils.e(TAG, "status open");
            return true;
        }
        if (command.startsWith("=2") && command.contains("p1#")) {
            LogUtils.e(TAG, "status open");
            return true;
        }
        // For commands starting with "=5", a 'p' anywhere in the command is enough to count as
        // open.
        if (command.startsWith("=5") && (command.contains("p") || command.contains("p1#"))) {
            LogUtils.e(TAG, "status open");
            return true;
        }
        // A command starting with "=12" that reaches this check is open only when it equals,
        // ignoring case, the string in AppCacheSettings.getForwardMap2() under deviceGlobalId +
        // "N".
        if (command.startsWith("=12")) {
            return command.equalsIgnoreCase(AppCacheSettings.getForwardMap2().get(deviceGlobalId + "N"));
        }

        return false;
    }

    public boolean isClost(String command) {

        // Mirrors isOpen for the closed state: a clear bit, "m2#", "m<loop>0#", "f<loop>#" or
        // "F<loop>#", "p0#" after "=2", any 'q' after "=5", and the forward-map entry under
        // deviceGlobalId + "F". A command can satisfy both methods.
        if (!isMyCMD(command)) {
            return false;
        }

        if (command.contains("s")) {
            if (TextUtils.isEmpty(loopValue)) {
                LogUtils.e(TAG, "isOpen: loopValue is null");
                return false;
            } else {
                int index = command.indexOf("s");
                if (!isInteger(command.charAt(index + 1) + "") || !isInteger(loopValue)) {
                    return false;
                }
                // 状态位中对应回路的位
                int in = Integer.valueOf(command.charAt(index + 1) + "");
                int er = Integer.valueOf(loopValue);
                // For example, "s5" with loopValue "2" gives (5 & 2) >> 1 = 0, so loop 2 is
                // closed.
                if (((in & (1 << (er - 1))) >> (er - 1)) == 0) {
                    LogUtils.e(TAG, "status close");
                    return true;
                }
            }

        }


        if (command.contains("m2#")) {
            LogUtils.e(TAG, "status close");
            return true;
        }

        if (!TextUtils.isEmpty(loopValue) && (command.contains("m" + Integer.valueOf(loopValue) + "0#") ||
                command.contains("f" + Integer.valueOf(loopValue) + "#") ||
                command.contains("F" + Integer.valueOf(loopValue) + "#"))) {
            LogUtils.e(TAG, "status close");
            return true;
        }
        if (command.startsWith("=2") && command.contains("p0#")) {
            LogUtils.e(TAG, "status close");
            return true;
        }

        if (command.startsWith("=5") && (command.contains("q") || command.contains("q1#"))) {
            LogUtils.e(TAG, "status close");
            return true;
        }
        if (command.startsWith("=12")) {
            return command.equalsIgnoreCase(AppCacheSettings.getForwardMap2().get(deviceGlobalId + "F"));
        }

        return false;
    }


    private boolean isInteger(String str) {
        return pattern.matcher(str).matches();
    }

    /**
     * Stores the given bean as it is, without the deviceType stamping that the String overload
     * does.
     */
    public void setLastReceiveCmd(MyCmdSetVo lastReceiveCmd) {
        this.lastReceiveCmd = lastReceiveCmd;
    }

    public void setLastReceiveCmd(String command) {
        // Open takes priority, because isClost runs only when isOpen is false. If neither holds,
        // lastReceiveCmd keeps its previous value.
        boolean open = isOpen(command);
        if (open) {
            List<CmdSetModel> actionCmds = getActionCmds();
            // The loop does not stop at the first match, so when several entries have action "1"
            // the last one in actionCmds is the one stored.
            for (CmdSetModel actionCmd : actionCmds) {
                if ("1".equals(actionCmd.getAction())) {
                    MyCmdSetVo o = JsonUtils.fromJson(actionCmd, MyCmdSetVo.class);
                    // deviceType is set from this device's type on each converted bean.
                    o.deviceType = getType();
                    lastReceiveCmd = o;
                }
            }
        } else {
            boolean clost = isClost(command);
            if (clost) {
                List<CmdSetModel> actionCmds = getActionCmds();
                for (CmdSetModel actionCmd : actionCmds) {
                    if ("0".equals(actionCmd.getAction())) {
                        MyCmdSetVo o = JsonUtils.fromJson(actionCmd, MyCmdSetVo.class);
                        o.deviceType = getType();
                        lastReceiveCmd = o;
                    }
                }
            }
        }
    }

    public MyCmdSetVo getLastReceiveCmd() {
        return lastReceiveCmd;
    }

    /**
     * Returns the first entry whose action is "1", or null when there is none. Unlike
     * setLastReceiveCmd, it returns the entry itself rather than a converted MyCmdSetVo.
     */
    public CmdSetModel getOpenCmd() {
        List<CmdSetModel> actionCmds = getActionCmds();
        for (CmdSetModel actionCmd : actionCmds) {
            if ("1".equals(actionCmd.getAction())) {

                return actionCmd;
            }
        }
        return null;
    }

    /**
     * Runs the same first-match search for action "0" and returns null when no entry has it.
     */
    public CmdSetModel getCloseCmd() {
        List<CmdSetModel> actionCmds = getActionCmds();
        for (CmdSetModel actionCmd : actionCmds) {
            if ("0".equals(actionCmd.getAction())) {
                return actionCmd;
            }
        }

        return null;
    }



    /**
     * Calls learnTemperetrue with value 0, isSend true and an empty controlType, so the send
     * letter swap always applies, no TV value is cached, and the result is always the empty
     * string.
     */
    public static String learn(String command, String deviceGlobalId, String action, String devicetype) {
        learnTemperetrue(command, deviceGlobalId, action, 0, devicetype, true, "");
        return "";
    }

    public static String learnTemperetrue(String command, String deviceGlobalId, String action,
                                          int temperetrue, String devicetype, boolean isSend, String controlType) {
        // The forward-map key is deviceGlobalId + action + "d" + value. For example, id "D7",
        // action "1" and value 26 look up "D71d26", and a hit replaces the default "=<command>,A0"
        // completely.
        Map forwardMap = AppCacheSettings.getForwardMap();

        AppCacheSettings.getForwardRevertMap();

        String ret="=" + command + ",A0";
        if (forwardMap.containsKey(deviceGlobalId + action + "d" + temperetrue)) {
            ret = (String) forwardMap.get(deviceGlobalId + action + "d" + temperetrue);
        }
        // For a TV whose controlType is "channel" in any letter case, every 'A' in the string
        // becomes 'B', which turns ",A0" into ",B0".
        if ("TV".equals(devicetype) && CONTROL_TYPE_CHANNEL.equalsIgnoreCase(controlType)) {
            ret = ret.replace('A', 'B');
        }

        // When not sending, a TV device stores the value as volume or channel in AppCacheSettings.
        // These comparisons are case-sensitive, unlike the channel check above.
        if ("TV".equals(devicetype) && !isSend) {
            if (CONTROL_TYPE_VOLUME.equals(controlType)) {
                AppCacheSettings.setVolumeValue(temperetrue);
            } else if (CONTROL_TYPE_CHANNEL.equals(controlType)) {
                AppCacheSettings.setChannelValue(temperetrue);
            }
        }


        // Sending changes every 'A' to 'I' and then every 'B' to 'J' across the whole string, so
        // the default ",A0" becomes ",I0" and a channel ",B0" becomes ",J0".
        if (isSend) {
            ret = ret.replace('A', 'I').replace('B', 'J');
        }
        // The bean is marked LOCAL, carries the current user's id as its sender, and goes to
        // EventBus subscribers registered for the tag "SEND_CMDBEAN_TO_USB_433".
        MyCmdSetVo myCmdSetVo = new MyCmdSetVo();
        myCmdSetVo.setOpMode(OpMode2.LOCAL);
        myCmdSetVo.deviceType = devicetype;
        myCmdSetVo.setCompleteCmd(ret);
        myCmdSetVo.setSenderId(AppCacheSettings.getIhomeUser().getId());
        myCmdSetVo.setDeviceGlobalId(deviceGlobalId);
        myCmdSetVo.setAction(action);
        EventBus.getDefault().post(myCmdSetVo, "SEND_CMDBEAN_TO_USB_433");
        return "";
    }

    /**
     * Builds the same command string as learnTemperetrue but skips the send swap and the value
     * caching. It marks the bean REMOTE with the customer and business ids and returns it instead
     * of posting it.
     */
    public static MyCmdSetVo learnTemperatureRemote(String command, String deviceGlobalId, String action,
                                                    int temperetrue, String devicetype, String custGlobalId,
                                                    String busiId, String controlType) {
        String ret = "=" + command + ",A0";

        Map forwardMap = AppCacheSettings.getForwardMap();

        if (forwardMap.containsKey(deviceGlobalId + action + "d" + temperetrue)) {
            ret = (String) forwardMap.get(deviceGlobalId + action + "d" + temperetrue);
        }
        if ("TV".equals(devicetype) && CONTROL_TYPE_CHANNEL.equalsIgnoreCase(controlType)) {
            ret = ret.replace('A', 'B');
        }

        MyCmdSetVo myCmdSetVo = new MyCmdSetVo();
        myCmdSetVo.setOpMode(OpMode2.REMOTE);
        myCmdSetVo.deviceType = devicetype;
        myCmdSetVo.setCompleteCmd(ret);
        myCmdSetVo.setCustGlobalId(custGlobalId);
        myCmdSetVo.setBusiId(busiId);

        myCmdSetVo.setDeviceGlobalId(deviceGlobalId);
        myCmdSetVo.setAction(action);
        myCmdSetVo.setCustGlobalId(custGlobalId);
        return myCmdSetVo;
    }

    /**
     * Action-to-command cache filled on the first getCmdByAction call. Entries added to actionCmds
     * after that are not seen, and when two entries share an action the later one wins.
     */
    private Map<String, CmdSetModel> map;

    public CmdSetModel getCmdByAction(String action) {
        if (map == null) {
            map = new HashMap<String, CmdSetModel>();
            for (CmdSetModel cmdSetModel : getActionCmds()) {
                map.put(cmdSetModel.getAction(), cmdSetModel);
            }
        }
        return map.get(action);
    }

    /**
     * Prints the fields by direct access, so map shows null until getCmdByAction has run.
     */
    @Override
    public String toString() {
        return "DeviceInfraredBean{" +
                "isRegisterForwarding=" + isRegisterForwarding +
                ", lastReceiveCmd=" + lastReceiveCmd +
                ", pattern=" + pattern +
                ", map=" + map +
                ", signalIntensity='" + signalIntensity + '\'' +
                ", icon='" + icon + '\'' +
                ", authTime='" + authTime + '\'' +
                ", type='" + type + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", parentGlobalId='" + parentGlobalId + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", produceDate='" + produceDate + '\'' +
                ", subDeviceNum=" + subDeviceNum +
                ", roomLabel='" + roomLabel + '\'' +
                ", actionCmds=" + actionCmds +
                ", householderName='" + householderName + '\'' +
                ", sn='" + sn + '\'' +
                ", activateStatus='" + activateStatus + '\'' +
                ", runStatus='" + runStatus + '\'' +
                ", deviceAttr=" + deviceAttr +
                ", childDevices=" + childDevices +
                ", activateTime='" + activateTime + '\'' +
                ", electricity='" + electricity + '\'' +
                ", signalIntensityLevel=" + signalIntensityLevel +
                ", deviceGlobalId='" + deviceGlobalId + '\'' +
                ", familyId='" + familyId + '\'' +
                ", loopValue='" + loopValue + '\'' +
                ", brandId='" + brandId + '\'' +
                ", householderMobile='" + householderMobile + '\'' +
                ", subType='" + subType + '\'' +
                ", cmd='" + cmd + '\'' +
                ", ctrlPriv='" + ctrlPriv + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
