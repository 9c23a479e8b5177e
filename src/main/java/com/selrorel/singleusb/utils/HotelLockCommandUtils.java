/*
 * Builds command strings for a hotel door lock. The wake-up command is a plain text frame; the
 * others are binary frames assembled in HotelCmdBean from a device id, an operation code, a byte
 * count and data bytes, then rendered by getFinalCmd(true). Passwords, card numbers and dates
 * arrive as digit strings, and parsePassword packs them two characters per byte. In every builder
 * the byte count equals 10 plus the number of data bytes passed to setData, so the two must change
 * together. All methods are static and keep no state between calls.
 */
package com.selrorel.singleusb.utils;

import com.sylavex.utils.HexToByteUtils;
import com.selrorel.singleusb.cmdbean.HotelCmdBean;
import com.selrorel.singleusb.constant.HotelCommandConstant;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HotelLockCommandUtils {
    private static String TAG = HotelLockCommandUtils.class.getSimpleName();
    /**
     * Gives twelve characters per date, which parsePassword packs into six bytes.
     */
    private static String HOTEL_DATE_FORMAT = "yyMMddHHmmss";
    /**
     * Gives ten characters, which pack into five bytes.
     */
    private static String HOTEL_DATE_NOT_SECONDS_FORMAT = "yyMMddHHmm";

    /**
     * 唤醒设备
     *
     * @param deviceId
     * @return
     */
    public static String wake(String deviceId) {
        // Builds a plain text frame with no HotelCmdBean involved: device id "7" gives "=7,WU#".
        return "=" + deviceId+",WU" + "#";
    }


    public static String openDoor(String deviceId) {
        HotelCmdBean bean = new HotelCmdBean();
        bean.setDeviceId(deviceId);
        // 10 plus the four data bytes set below.
        bean.setDataCount((byte) 14);
        bean.setCmdOp(HotelCommandConstant.Command.REMOTE_OPEN_OR_CLOSE);
        bean.setData((byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x02);
        return bean.getFinalCmd(true);
    }

    /**
     * 远程添加密码用户
     *
     * @param password
     * @param deviceId
     */
    public static String addUserByPassword(String deviceId, String password) {
        HotelCmdBean hotelCmdBean = new HotelCmdBean();
        hotelCmdBean.setDataCount((byte) 15);
        hotelCmdBean.setCmdOp(HotelCommandConstant.Command.REMOTE_ADD_USER);
        hotelCmdBean.setDeviceId(deviceId);
        // Only the first three bytes are sent, so the password needs at least six characters
        // because passwordBuf[2] is read; characters past the sixth are ignored.
        byte[] passwordBuf = parsePassword(password);
        hotelCmdBean.setData((byte) 0x01,
                passwordBuf[0],
                passwordBuf[1],
                passwordBuf[2],
                (byte) 0x01);
        String finalCommand = hotelCmdBean.getFinalCmd(true);
        LogUtils.d(TAG, "addUserByPassword: finalCommand built");
        return finalCommand;

    }

    public static String removePwdUser(String deviceId, String pwd, String type) {
        HotelCmdBean hotelCmdBean = new HotelCmdBean();
        hotelCmdBean.setDataCount((byte) 13);
        hotelCmdBean.setCmdOp(HotelCommandConstant.Command.REMOTE_REMOVE_USER);
        hotelCmdBean.setDeviceId(deviceId);
        // Types other than "pwd" and "card" leave the type byte at 0x00.
        byte userType = 0x00;
        if ("pwd".equals(type)) {
            userType = 0x01;
        } else if ("card".equals(type)) {
            userType = 0x06;
        }

        int length = pwd.length();

        // Pads the value to an even length: "12" becomes "0012" and "123" becomes "0123", while
        // even lengths of four or more stay as they are. Only the first two bytes are sent.
        if (length < 3) {
            pwd = "00" + pwd;
        } else {
            if ((length & 1) != 0) {
                pwd = "0" + pwd;
            }
        }
        byte[] passwordBuf = HexToByteUtils.hexStringToBytes(pwd);
        hotelCmdBean.setData(userType,
                passwordBuf[0],
                passwordBuf[1]);
        return hotelCmdBean.getFinalCmd(true);
    }

    /**
     * 设置声音相关
     *
     * @param deviceId
     * @param voiceSelect
     * @return
     */
    public static String setVoice(String deviceId, String voiceSelect) {
        HotelCmdBean hotelCmdBean = new HotelCmdBean();
        hotelCmdBean.setDataCount((byte) 12);
        // The operation code is given as a literal here rather than through HotelCommandConstant.
        hotelCmdBean.setCmdOp((byte) 0x13);
        hotelCmdBean.setDeviceId(deviceId);

        byte voiceType = 0x00;
        // Any value other than "up" or "mute" sends 0x00.
        if ("up".equals(voiceSelect)) {//音量上调
            voiceType = 0x01;
        } else if ("mute".equals(voiceSelect)) {//静音
            voiceType = 0x04;
        }

        hotelCmdBean.setData((byte) 0x03, voiceType);

        return hotelCmdBean.getFinalCmd(true);
    }

    /**
     * 远程添加卡片用户
     *
     * @param cardSn
     * @param deviceId
     */
    public static String addUserByCard(String deviceId, String cardSn) {
        HotelCmdBean hotelCmdBean = new HotelCmdBean();
        hotelCmdBean.setDataCount((byte) 16);
        hotelCmdBean.setCmdOp(HotelCommandConstant.Command.REMOTE_ADD_USER);
        hotelCmdBean.setDeviceId(deviceId);
        // Four bytes are read, so the card number needs at least eight characters; anything past
        // the eighth is ignored.
        byte[] passwordBuf = parsePassword(cardSn);
        hotelCmdBean.setData((byte) 0x06,
                passwordBuf[0],
                passwordBuf[1],
                passwordBuf[2],
                passwordBuf[3],
                (byte) 0x01);
        String finalCommand = hotelCmdBean.getFinalCmd(true);
        LogUtils.d(TAG, "addUserByPassword: finalCommand built");
        return finalCommand;
    }

    public static String alwayOpen(String deviceId) {
        HotelCmdBean hotelCmdBean = new HotelCmdBean();
        hotelCmdBean.setDataCount((byte) 14);
        hotelCmdBean.setCmdOp(HotelCommandConstant.Command.REMOTE_OPEN_ALWAY);
        hotelCmdBean.setDeviceId(deviceId);
        hotelCmdBean.setData((byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x01);
        return hotelCmdBean.getFinalCmd(true);
    }

    /**
     * 设置当前时间
     */
    public static String setCurrentTime(String deviceId) {
        HotelCmdBean hotelCmdBean = new HotelCmdBean();
        hotelCmdBean.setDataCount((byte) 16);
        hotelCmdBean.setCmdOp(HotelCommandConstant.Command.SET_SYSTEM_TIME);
        hotelCmdBean.setDeviceId(deviceId);
        // SimpleDateFormat without an explicit zone uses the device's default time zone; the
        // twelve digits it produces become the six data bytes.
        SimpleDateFormat hotelTimeDateformat = new SimpleDateFormat(HOTEL_DATE_FORMAT);
        String nowDate = hotelTimeDateformat.format(new Date());
        byte[] timeBuf = parsePassword(nowDate);
        hotelCmdBean.setData(timeBuf[0],
                timeBuf[1],
                timeBuf[2],
                timeBuf[3],
                timeBuf[4],
                timeBuf[5]);
        return hotelCmdBean.getFinalCmd(true);
    }

    /**
     * 查询系统时间
     *
     * @param deviceId
     * @return
     */
    public static String checkSystemTime(String deviceId) {
        HotelCmdBean hotelCmdBean = new HotelCmdBean();
        // No data bytes are sent, so the count is the base of 10.
        hotelCmdBean.setDataCount((byte) 10);
        hotelCmdBean.setCmdOp(HotelCommandConstant.Command.CHECK_SYSTEM_TIME);
        hotelCmdBean.setDeviceId(deviceId);
        return hotelCmdBean.getFinalCmd(true);
    }

    /**
     * 添加带有效期的密码用户
     *
     * @param deviceId
     * @param password
     * @param startTime
     * @param expirationTime
     * @return
     */
    public static String addTimeUser(String deviceId, String password, long startTime, long expirationTime) {
        HotelCmdBean hotelCmdBean = new HotelCmdBean();
        // 25 is 10 plus the 15 data bytes: type, three password bytes, permission, five start
        // bytes and five end bytes.
        hotelCmdBean.setDataCount((byte) 25);
        hotelCmdBean.setCmdOp(HotelCommandConstant.Command.REMOTE_ADD_USER);
        hotelCmdBean.setDeviceId(deviceId);
        byte type = 0x01;
        byte addPermission = 0x03;
        byte[] pwdBuf = parsePassword(password);

        // If the password gives fewer than three bytes (six characters), an empty string is
        // returned instead of a command.
        if (pwdBuf.length < 3) {
            LogUtils.d(TAG, "addTimeUser: password must be six number");
            return "";
        }
        // Minute precision: both times are epoch milliseconds formatted in the default zone into
        // ten digits, which become five bytes each.
        SimpleDateFormat hotelTimeDateNotSecondsformat = new SimpleDateFormat(HOTEL_DATE_NOT_SECONDS_FORMAT);
        String startTimeFormat = hotelTimeDateNotSecondsformat.format(new Date(startTime));
        String endTimeFormat = hotelTimeDateNotSecondsformat.format(new Date(expirationTime));
        byte[] starTimeBuf = parsePassword(startTimeFormat);
        byte[] endTimeBuf = parsePassword(endTimeFormat);
        hotelCmdBean.setData(type,
                pwdBuf[0], pwdBuf[1], pwdBuf[2], addPermission,
                starTimeBuf[0], starTimeBuf[1], starTimeBuf[2], starTimeBuf[3], starTimeBuf[4],
                endTimeBuf[0], endTimeBuf[1], endTimeBuf[2], endTimeBuf[3], endTimeBuf[4]
        );
        return hotelCmdBean.getFinalCmd(true);
    }


    /**
     * Packs a digit string two characters at a time. "123456" gives the slices "12", "34" and
     * "56"; each is passed to hexStringToBytes and the first byte of the result is kept. An odd
     * length drops the last character, so "12345" yields two bytes, and an empty string yields an
     * empty array.
     */
    private static byte[] parsePassword(String password) {
        int lenth = password.length();
        int buflen = lenth / 2;
        int allCnt = 0;
        byte[] buf = new byte[buflen];
        for (int i = 0; i < buflen; i++) {
            String sunString = password.substring(i * 2, i * 2 + 2);
            LogUtils.d(TAG, "parsePassword: subString index:" + i);
            byte[] cntBuf = HexToByteUtils.hexStringToBytes(sunString);
            buf[i] = cntBuf[0];
        }

        LogUtils.d(TAG, "parsePassword: sum = " + allCnt);
        return buf;
    }


}
