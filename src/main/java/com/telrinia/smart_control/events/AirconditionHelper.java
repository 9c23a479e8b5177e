/*
 * Builds hex command strings for air conditioners that are reached through a parent gateway
 * device, and posts them on the EventBus under the tag SEND_TO_USB_433. powerfulControl looks up
 * the parent's cmd in the device cache. geTemCmd then puts together a header derived from that cmd
 * by getStartByCmd, a body chosen by command type, and a checksum over the body. Nothing is posted
 * unless a parent cmd was found.
 */
package com.telrinia.smart_control.events;

import android.text.TextUtils;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.mybean.DeviceInfraredBean;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;

public class AirconditionHelper {
    private static final String TAG = "AirconditionHelper";
    /**
     * Command type codes passed as temType; each one selects a single body in geTemCmd, and any
     * other value gives an empty body.
     */
    public static final String TEMP_CONTROL = "0";
    public static final String TEMP_MODE_COLD = "1";//制冷
    public static final String TEMP_MODE_HOT = "2";//制热
    public static final String WIND_SPEED_AUTOMATIC = "6";//自动
    public static final String WIND_SPEED_HIGH = "3";//高
    public static final String WIND_SPEED_IN = "4";//中
    public static final String WIND_SPEED_LOW = "5";//低
    public static final String CONTROL_OPEN = "7";//打开空调
    public static final String CONTROL_CLOSE = "8";//关闭空调

    /**
     * 将十进制的cmd转换为十六进制，并按字节逆序拼接
     */

    private static String getStartByCmd(String cmd) {
        // Example: "4660" is 0x1234, which splits into 12 and 34 and comes back as "3412"; "10"
        // gives "a", which is padded to "0a". Hex letters stay lowercase, and a non-decimal cmd
        // makes parseInt throw NumberFormatException.
        StringBuilder start = new StringBuilder();
        Integer value = Integer.parseInt(cmd);
        String hex = Integer.toHexString(value);
        // A hex string of odd length is padded with a leading zero so the loop below splits it
        // into whole bytes.
        if (hex.length() % 2 != 0) hex = "0" + hex;//不足8位需要高位补0
        List<String> result = new ArrayList<>();
        while (hex.length() >= 2) {
            String tmp = hex.substring(0, 2);
            result.add(tmp);
            hex = hex.substring(2);
        }
        Collections.reverse(result);//逆序拼接
        for (String part : result) {
            start.append(part);
        }
        return start.toString();
    }

    public static void powerfulControl(DeviceInfraredBean item, String temType) {
        // The default of 20 is read only by the TEMP_CONTROL body.
        powerfulControl(item, temType, 20);
    }

    public static void powerfulControl(DeviceInfraredBean item, String temType, int temperatureValue) {
        String cmd = "";
        String parentGlobalId = item.getParentGlobalId();
        // An empty parentGlobalId skips the search, and an empty cmd after it means no parent
        // matched; in both cases nothing is posted.
        if (!TextUtils.isEmpty(parentGlobalId)) {
            CopyOnWriteArraySet<DeviceInfraredBean> listCache = DeviceCacheImpl.getInstance().getAllDeviceListCache();
            Iterator<DeviceInfraredBean> iterator = listCache.iterator();
            // The loop does not stop at a match, so if several cached devices share the parent id,
            // the last one iterated supplies cmd.
            while (iterator.hasNext()) {
                DeviceInfraredBean next = iterator.next();
                if (parentGlobalId.equals(next.getDeviceGlobalId())) {
                    cmd = next.getCmd();
                }
            }
            if (!TextUtils.isEmpty(cmd)) {
                cmd = geTemCmd(temType, cmd, item.getCmd(), temperatureValue);
                EventBus.getDefault().post(cmd, "SEND_TO_USB_433");
            }
        }
    }

    /**
     * @param temType    命令类型
     * @param cmd        网关设备cmd
     * @param templeCmd  红外设备cmd
     * @param tempValue  温度值
     */
    private static String geTemCmd(String temType, String cmd, String templeCmd, int tempValue) {
        String temCmd = "";
        // The header is FE, then the reordered parent cmd, then 0E; none of it enters the
        // checksum.
        String start = "FE" + getStartByCmd(cmd) + "0E";
        String content = "";
        switch (temType) {
            case TEMP_MODE_COLD://制冷
               content = "A4" + templeCmd + "000000";
                break;
            case TEMP_MODE_HOT://制热
                content = "A4" + templeCmd + "200000";
                break;
            case TEMP_CONTROL://设置温度
                // The temperature is appended as lowercase hex with no padding, so 20 becomes
                // "14".
                content = "A6" + templeCmd + "0000" + Integer.toHexString(tempValue);
                break;
            case WIND_SPEED_AUTOMATIC://自动
                content = "A3" + templeCmd + "000000";
                break;
            case WIND_SPEED_HIGH://高速
                content = "A3" + templeCmd + "010000";
                break;
            case WIND_SPEED_IN://中速
                content = "A3" + templeCmd + "020000";
                break;
            case WIND_SPEED_LOW://低速
                content = "A3" + templeCmd + "030000";
                break;
            case CONTROL_OPEN://打开空调
                content = "A2" + templeCmd + "100000";
                break;
            case CONTROL_CLOSE://关闭空调
                content = "A2" + templeCmd + "000000";
                break;
            default:
                break;
        }
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < content.length() && i * 2 + 2 <= content.length(); i++) {
            contents.add(content.substring(i * 2, i * 2 + 2));
        }
        int sum = 0;
        for (String s : contents) {
            int num = Integer.parseInt(s, 16);//字符串转换为16进制的整数
            LogUtils.i(TAG, "geTemCmd: num: " + num);
            sum += num;
        }
        // Keeps the low byte of the body's byte sum and XORs it with 0xa5. Example: a sum of 421
        // (0x1A5) gives 0xA5 ^ 0xA5 = 0, written as "00". An unknown temType leaves the body
        // empty, so the sum is 0 and the checksum is A5.
        int checkSum = (sum & 0xff) ^0xa5;
        String checkSumStr = Integer.toHexString(checkSum);
        if (checkSumStr.length() == 1) checkSumStr = "0" + checkSumStr;
        // The layout is header, body, a fixed 00, then the checksum. Only the checksum is
        // uppercased, so lowercase hex from the header or the temperature stays as it is.
        temCmd = start + content +"00"+checkSumStr.toUpperCase();
        LogUtils.i(TAG, "geTemCmd:sum:  " + sum + ",checkSum: "+checkSum+",temCmd: " + temCmd);
        return temCmd;
    }


}
