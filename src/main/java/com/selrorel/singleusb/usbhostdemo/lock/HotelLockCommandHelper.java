/*
 * Builds hex command frames for hotel locks and sends them to one device at a time over a 433
 * link. Each send first posts a "=<cmd>,WU#" string tagged SEND_TO_USB_433 on EventBus. It then
 * waits two seconds on an Rx io thread and writes the frame through CP2110Manager. For a
 * comma-separated list of IDs, sendCmd fills mDeviceInfraredBeanList from the device cache and
 * mIndex walks it. parseResult handles each reply and calls sendHotelLockTime, which sets that
 * lock's clock, advances mIndex and either calls sendCmd for the next device or clears the list.
 */
package com.selrorel.singleusb.usbhostdemo.lock;

import android.text.TextUtils;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.HexToByteUtils;
import com.selrorel.singleusb.usbhostdemo.CP2110Manager;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Kept as one shared instance because the device list and index set when sending are read again
 * when the asynchronous reply reaches parseResult.
 */
public class HotelLockCommandHelper {
    /**
     * Written into every frame right after the command type byte; its eight hex characters (4
     * bytes) count toward the base of 6 in toHexDataPackageLength.
     */
    private static final String DEVICE_ID = "000000C2";

    /**
     * Devices of the current run; mIndex points at the one being handled, getCmdId reads its cmd,
     * and clear resets both.
     */
    private List<DeviceInfraredBean> mDeviceInfraredBeanList = new ArrayList<>();
    /**
     * mUid, mStartTime, mEndTime and mType are set only by a comma-separated call to sendCmd and
     * reused by sendHotelLockTime for each later device of that batch.
     */
    private String mUid;
    private String mStartTime;
    private String mEndTime;
    private String mType;
    /**
     * Read by get433Data when building a modify-aging frame, so it must be stored before sendCmd
     * runs.
     */
    private String mUserSerialNumber;
    private int mIndex;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile HotelLockCommandHelper mInstance;

    private HotelLockCommandHelper() {
    }

    public static HotelLockCommandHelper getInstance() {
        if (mInstance == null) {
            synchronized (HotelLockCommandHelper.class) {
                if (mInstance == null) {
                    mInstance = new HotelLockCommandHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * deviceGlobalId may hold several IDs separated by commas; each matched lock then gets the
     * same UID and validity window in turn.
     */
    public void sendAddUIDCmd(String deviceGlobalId, String uid, String startTime, String endTime) {
        sendCmd(true, HexCmdType.TYPE_SETTINGS_REMOTE_ADD_UID, deviceGlobalId, uid, startTime, endTime);
    }

    /**
     * 参数说明
     * isInitPolling 是否是轮询发送
     * type 命令类型
     * deviceGlobalId 设备关联id
     * uid 用户id
     * startTime 起始时间
     * endTime 结束时间
     */
    private void sendCmd(boolean isInitPolling, String type, String deviceGlobalId, String uid, String startTime, String endTime) {
        // Looks up the device, posts its wake-up string, waits 2000 ms, then sends the frame for
        // the device at mIndex. If no ID matches the cache, null flows on: nothing is posted, but
        // the timer still fires.
        Observable.just(deviceGlobalId)
                .flatMap(new Func1<String, Observable<DeviceInfraredBean>>() {
                    @Override
                    public Observable<DeviceInfraredBean> call(String s) {
                        //多个设备id时  需要做初始化数据操作
                        if (s.contains(",")) {
                            // clear sets mIndex to 0, so the device emitted below is the first one
                            // matched.
                            clear();
                            String[] arrayId = deviceGlobalId.split(",");
                            mUid = uid;
                            mStartTime = startTime;
                            mEndTime = endTime;
                            mType = type;
                            // List order follows the ID string; a cache entry matching an ID is
                            // added each time it matches, and IDs absent from the cache are
                            // skipped.
                            for (String id : arrayId) {
                                for (DeviceInfraredBean deviceInfraredBean : DeviceCacheImpl.getInstance().getDeviceListCache()) {
                                    if (id.equals(deviceInfraredBean.getDeviceGlobalId())) {
                                        LogUtils.e(deviceInfraredBean);
                                        mDeviceInfraredBeanList.add(deviceInfraredBean);
                                    }
                                }
                            }
                            if (mDeviceInfraredBeanList.size() > 0) {
                                LogUtils.e("mDeviceInfraredBeanList.size==" + mDeviceInfraredBeanList.size());
                                return Observable.just(mDeviceInfraredBeanList.get(mIndex));
                            }
                        } else {
                            for (DeviceInfraredBean deviceInfraredBean : DeviceCacheImpl.getInstance().getDeviceListCache()) {
                                if (s.equals(deviceInfraredBean.getDeviceGlobalId())) {
                                    // On an initial call a single ID replaces whatever the list held.
                                    // Chained calls pass false, so the list is not reset while
                                    // it is being walked.
                                    if (isInitPolling) {
                                        clear();
                                        mDeviceInfraredBeanList.add(deviceInfraredBean);
                                    }
                                    return Observable.just(deviceInfraredBean);
                                }
                            }
                        }
                        // Reached when nothing matched, including a batch whose IDs are all absent
                        // from the cache.
                        return Observable.just(null);
                    }
                })
                .flatMap(new Func1<DeviceInfraredBean, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(DeviceInfraredBean deviceInfraredBean) {
                        if (deviceInfraredBean != null) {
                            // Posted before the frame so the two-second timer separates the
                            // wake-up from the command.
                            EventBus.getDefault().post("=" + deviceInfraredBean.getCmd() + ",WU#", "SEND_TO_USB_433");

                        }
                        return Observable.timer(2000, TimeUnit.MILLISECONDS);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // getCmdId is empty when no device is left at mIndex, for example after
                        // clear or when nothing matched; then no frame goes out.
                        if (!TextUtils.isEmpty(getCmdId())) {
                            // The payload comes from this call's arguments, while the frame's
                            // device ID comes from the device at mIndex.
                            CP2110Manager.getInstant(ApplicationUtils.getApplication()).send433Datas(get433Data(type, uid, startTime, endTime));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * Maps a command type to its payload builder; any other type gives an empty string. The
     * modify-aging branch takes the serial number from the field, not from a parameter.
     */
    private String get433Data(String type, String uid, String startTime, String endTime) {
        String data = "";
        switch (type) {
            case HexCmdType.TYPE_SETTINGS_REMOTE_ADD_UID:
                data = addUIDCmd(getCmdId(), uid, startTime, endTime);
                break;
            case HexCmdType.TYPE_SETTINGS_REMOTE_DELETE_ALL_USER:
                data = deleteAllUserCmd(getCmdId());
                break;
            case HexCmdType.TYPE_SETTINGS_REMOTE_MODIFY_USER_AGING:
                data = modifyUserAgingCmd(getCmdId(), mUserSerialNumber, startTime, endTime);
                break;
            default:
                break;
        }
        return data;
    }

    /**
     * Stores the serial number first because get433Data reads it from the field; the uid passed on
     * is whatever the last batch call left in mUid.
     */
    public void sendModifyUserAgingCmd(String deviceGlobalId, String userSerialNumber, String startTime, String endTime) {
        mUserSerialNumber = userSerialNumber;
        sendCmd(true, HexCmdType.TYPE_SETTINGS_REMOTE_MODIFY_USER_AGING, deviceGlobalId, mUid, startTime, endTime);
    }

    /**
     * Sends a delete-all frame to one lock addressed directly by its cmd ID, without touching the
     * device list or mIndex.
     */
    public void sendDeleteAllUser(String cmdId) {
        Observable.just(0)
                .flatMap(new Func1<Integer, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(Integer integer) {
                        EventBus.getDefault().post("=" + cmdId + ",WU#", "SEND_TO_USB_433");
                        return Observable.timer(2, TimeUnit.SECONDS);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        CP2110Manager.getInstant(ApplicationUtils.getApplication()).send433Datas(deleteAllUserCmd(cmdId));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }


    /**
     * Payload is 4 bytes (03, FF, FFFF), the count toHexDataLength adds for this type.
     */
    private String deleteAllUserCmd(String cmdId) {
        StringBuilder sb = new StringBuilder();
        //用户类型
        sb.append("03");
        //房间号1字节 FF 表示全部
        sb.append("FF");
        //楼层号2字节 FFFF 表示全部
        sb.append("FFFF");
        return baseCmd(cmdId, HexCmdType.TYPE_SETTINGS_REMOTE_DELETE_ALL_USER, sb.toString());
    }

    /**
     *  添加用户 指令
     */
    private String addUIDCmd(String cmdId, String uid, String startTime, String endTime) {
        StringBuilder sb = new StringBuilder();
        //用户类型
        sb.append("16");
        //UID
        sb.append(uid);
        //用户类型
        sb.append("03");
        // toHexDataLength counts 21 payload bytes here: 1 + UID + 1 + 11, so the UID must be 16
        // hex characters for the length bytes to match. With both times set the tail is FF plus
        // two 5-byte times; otherwise it is 11 FF bytes.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            sb.append("FF");
            // A "yyyy-MM-dd HH:mm:ss" value loses its separators to become yyyyMMddHHmmss, and
            // substring(2, 12) keeps yyMMddHHmm: 10 hex characters, 5 bytes. Fewer than 12 digits
            // after stripping throws.
            String s = startTime.replaceAll("-|:| ", "").substring(2, 12);
            String s1 = endTime.replaceAll("-|:| ", "").substring(2, 12);
            sb.append(s);
            LogUtils.e("startTime=" + s);
            LogUtils.e("endTime=" + s1);
            sb.append(s1);
        } else {
            sb.append("FFFFFFFFFFFFFFFFFFFFFF");
        }
        return baseCmd(cmdId, HexCmdType.TYPE_SETTINGS_REMOTE_ADD_UID, sb.toString());
    }

    /**
     * Payload is 06, the serial number and two 5-byte times; toHexDataLength counts 13 bytes for
     * it, which fits a 2-byte serial. Unlike addUIDCmd there is no fallback, so both times must be
     * non-null.
     */
    private String modifyUserAgingCmd(String cmdId, String userSerialNumber, String startTime, String endTime) {
        String s = startTime.replaceAll("-|:| ", "").substring(2, 12);
        String s1 = endTime.replaceAll("-|:| ", "").substring(2, 12);
        LogUtils.e("startTime=" + s);
        LogUtils.e("endTime=" + s1);
        //操作码 06 + 用户编号 + 起始时间 + 结束时间
        return baseCmd(cmdId, HexCmdType.TYPE_SETTINGS_REMOTE_MODIFY_USER_AGING, "06" + userSerialNumber + s + s1);
    }


    /**
     * Replies starting FF55090A10 carry a status byte at hex offset 18 and a user serial number
     * after it. Such replies need at least 11 bytes, or the substring calls throw.
     */
    public void parseResult(byte[] payload) {
        LogUtils.e("payload.length==" + payload.length);
        String hextStr = HexToByteUtils.byteArrayToHexStr(payload);
        LogUtils.e("反馈结果==" + hextStr);
        if (hextStr.startsWith("FF55090A10")) {
            String result = hextStr.substring(18);
            String resultCode = result.substring(0, 2);
            LogUtils.e("结果状态码==" + resultCode);
            // Skips the status byte at the front and one byte at the end.
            String resultUserSerialNumber = result.substring(2, result.length() - 2);
            LogUtils.e("用户编号==" + resultUserSerialNumber);
            String resultToast;
            // 00 is success, FC means the user store is full, FD a duplicate user; any other code
            // is shown as a generic failure.
            switch (resultCode) {
                case "00":
                    resultToast = "添加成功";
                    break;
                case "FC":
                    resultToast = "用户已满！！！";
                    break;
                case "FD":
                    resultToast = "用户数据重复！！！";
                    break;
                default:
                    resultToast = "其他失败！！！";
                    break;
            }
            ToastUtil.show(resultToast);
        }

        // Runs for every payload, matched prefix or not, so any reply moves a pending run on to
        // setting the clock.
        if (!TextUtils.isEmpty(getCmdId())) {
            sendHotelLockTime(getCmdId());
        }


    }

    /**
     * Callers treat the empty string as "no device left to send to".
     */
    private String getCmdId() {
        if (mIndex < mDeviceInfraredBeanList.size()) {
            return mDeviceInfraredBeanList.get(mIndex).getCmd();
        }
        LogUtils.e("CmdId为空！！！");
        return "";
    }


    /**
     * mIndex is incremented only after the set-time frame is sent. The next device is started with
     * isInitPolling false so sendCmd leaves the list intact.
     */
    public void sendHotelLockTime(String cmdId) {
        Observable.just(0)
                .flatMap(new Func1<Integer, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(Integer integer) {
                        EventBus.getDefault().post("=" + cmdId + ",WU#", "SEND_TO_USB_433");
                        return Observable.timer(2, TimeUnit.SECONDS);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        CP2110Manager.getInstant(ApplicationUtils.getApplication()).send433Datas(setHotelLockTime(cmdId));
                        mIndex++;
                        //还有下一条数据
                        if (mIndex < mDeviceInfraredBeanList.size()) {
                            // Later devices are sent the batch's command type using the values
                            // stored by the batch call. Passing false keeps the list from growing
                            // again.
                            sendCmd(false, mType, mDeviceInfraredBeanList.get(mIndex).getDeviceGlobalId(),mUid, mStartTime,  mEndTime);
                        } else {
                            // Last device done: index and list are reset so the next run starts
                            // fresh.
                            clear();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * The current time formatted as yyyy-MM-dd HH:mm:ss loses its separators and first two year
     * digits, leaving yyMMddHHmmss: the 12 hex characters, or 6 bytes, that toHexDataLength
     * counts.
     */
    private String setHotelLockTime(String cmdId) {
        StringBuilder sb = new StringBuilder();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date n = new Date();
        sb.append(format.format(n).replaceAll("-|:| ", "").substring(2));

        LogUtils.e("time==" + sb.toString());
        return baseCmd(cmdId, HexCmdType.TYPE_MONITOR_REMOTE_SET_TIME, sb.toString());
    }


    /**
     * Layout is FE, device ID low byte first, total length, FF, 55, data length, 0A, type,
     * DEVICE_ID, payload and checksum. The length bytes come from fixed per-type counts, not from
     * the payload string, so each payload builder must produce exactly the counted bytes.
     */
    private String baseCmd(String cmdId, String cmdType, String hexData) {
        StringBuilder sb = new StringBuilder();
        // 帧头 本地控制帧头：FE 远程回复帧头：FD
        sb.append("FE");
        // 设备ID 低字节先发
        sb.append(toHexId(cmdId));
        // 命令总长度 命令字+数据包长度+数据包+校验  所占字节数
        sb.append(toHexCmdTotalLength(cmdType));
        // 包长度固定
        sb.append("FF");
        // 包序号，固定为 55
        sb.append("55");

        // Marks where the checksummed part begins: it covers the data-length byte through the
        // payload, not the header before it.
        int total = sb.length();
        // 数据包长度  命令字+数据包+校验所占字节数
        sb.append(toHexDataPackageLength(cmdType));
        // 命令字
        sb.append("0A");
        sb.append(cmdType);
        // 设备类型
        sb.append(DEVICE_ID);
        // 发送内容
        sb.append(hexData);
        // 校验和 CHK
        sb.append(toHexCHK(sb.substring(total)));

        LogUtils.e("整个命令==" + sb.toString());
        return sb.toString();
    }

    /**
     * Called at the start of each new run and after the last device's clock is set.
     */
    public void clear() {
        mIndex = 0;
        mDeviceInfraredBeanList.clear();
    }

    /**
     * 校验和取反，取最后一个字节
     */
    private String toHexCHK(String hexData) {
        // Example: bytes summing to 0x1234 give "1234"; ~0x1234 is 0xFFFFEDCB, and the last two
        // characters, "CB", are returned. When makeChecksum gives "00" the result is "FF".
        String makeChecksum = makeChecksum(hexData);
        int value = Integer.parseInt(makeChecksum, 16);

        String hexString = toHexString(~value);
        hexString = hexString.substring(hexString.length() - 2);
        return hexString;
    }

    /**
     * 校验和
     */
    private String makeChecksum(String data) {

        // Null, empty and odd-length input give "00" instead of a partial sum.
        if (data == null || data.equals("")) {
            return "00";
        }
        // Spaces are removed before the even-length check, so space-separated hex pairs are
        // accepted.
        data = data.replaceAll(" ", "");
        int total = 0;
        int len = data.length();
        int num = 0;
        // 两位一组校验  表示16进制数
        if (len % 2 != 0) {
            return "00";
        }
        while (num < len) {
            String s = data.substring(num, num + 2);
            // 转化成十进制
            total += Integer.parseInt(s, 16);
            num = num + 2;
        }
        /**
         * 用256求余最大是FF，即最大能表示255即2的8次方是256,这就是一个字节的容量
         */
        return hexInt(total);
    }

    /**
     * Writes num as base-256 digits of two hex characters each, with at least two digits: 4660
     * gives a = 18 and b = 52, so "1234". Values above 65535 recurse on the high part.
     */
    private String hexInt(int num) {
        int hex = 256;
        int a = num / hex;
        int b = num % hex;
        if (a > 255) {
            return hexInt(a) + format(b);
        } else {
            return format(a) + format(b);
        }
    }

    // 不够位数补‘0’，参数 A为传人的余数，将余数转换成16进制形式返回
    private String format(int A) {
        // Callers here pass 0 to 255, which gives exactly two uppercase characters.
        String hex = Integer.toHexString(A);
        hex = hex.toUpperCase();
        while (hex.length() < 2) {
            hex = '0' + hex;
        }
        return hex;
    }


    /**
     * 数据包长度
     */
    private String toHexDataPackageLength(String cmdType) {
        // 6 is the byte count of 0A, the type byte and the 4-byte DEVICE_ID.
        int baseLength = 6;
        return toHexDataLength(cmdType, baseLength);
    }

    /**
     * 根据不同指令转换16进制长度
     */
    private String toHexDataLength(String cmdType, int baseLength) {
        // Adds the per-type payload byte count to the base. For add-UID the data length is 6 + 21
        // = 27, written "1B", and the total length is 16 + 21 = 37, written "25".
        StringBuilder sbLength = new StringBuilder();

        switch (cmdType) {
            case HexCmdType.TYPE_SETTINGS_REMOTE_ADD_UID:
                sbLength.append(toHexString(baseLength + 21));
                break;
            case HexCmdType.TYPE_SETTINGS_REMOTE_DELETE_ALL_USER:
                sbLength.append(toHexString(baseLength + 4));
                break;
            case HexCmdType.TYPE_SETTINGS_REMOTE_MODIFY_USER_AGING:
                sbLength.append(toHexString(baseLength + 13));
                break;
            case HexCmdType.TYPE_MONITOR_REMOTE_SET_TIME:
                sbLength.append(toHexString(baseLength + 6));

        }
        // Matched types already give at least two characters; for any other type the builder is
        // empty and this leaves "0".
        if (sbLength.length() < 2) {
            sbLength.append("0", 0, 1);
        }
        return sbLength.toString();
    }

    /**
     * Pads to whole bytes: 10 gives "0A" and 256 gives "0100". A negative input gives eight
     * characters.
     */
    private String toHexString(int data) {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(data).toUpperCase());
        if (sb.toString().length() % 2 != 0) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

    /**
     * 命令总长度 命令字+数据包长度+数据包+校验  所占字节数
     */
    private String toHexCmdTotalLength(String cmdType) {
        int baseLength = 16;
        return toHexDataLength(cmdType, baseLength);
    }


    /**
     * 转换设备ID
     */
    private String toHexId(String deviceId) {

        // cmdId is read as a decimal int, so non-digit or out-of-range text throws
        // NumberFormatException. Example: "258" is 0x102, padded to "0102" and emitted low byte
        // first as "0201".
        String hexStr = toHexString(Integer.parseInt(deviceId));
        System.out.println(hexStr);

        StringBuilder sb = new StringBuilder();
        for (int i = hexStr.length(); i > 0; i -= 2) {
            sb.append(hexStr.substring(i - 2, i));
        }
        return sb.toString();
    }


    /**
     * Prints a sample add-UID frame built directly, without the device cache, EventBus or the USB
     * send.
     */
    public static void main(String[] args) {
        HotelLockCommandHelper hotelLockCommandHelper = new HotelLockCommandHelper();
        String s2 = hotelLockCommandHelper.addUIDCmd("410000109","22CC7819D5161827",
                "2019-10-26 14:54:00",
                "2019-10-26 15:05:00");
        System.out.println(s2);
    }

    /**
     * Type bytes written after 0A in each frame; they also choose the payload builder in
     * get433Data and the length count in toHexDataLength.
     */
    public interface HexCmdType {
        @Retention(RetentionPolicy.SOURCE)
        @interface Type {

        }

        /***
         * 添加用户
         */
        String TYPE_SETTINGS_REMOTE_ADD_UID = "10";
        /***
         * 删除全部用户
         */
        String TYPE_SETTINGS_REMOTE_DELETE_ALL_USER = "11";
        /***
         * 设置指定的某编号用户的有效期
         */
        String TYPE_SETTINGS_REMOTE_MODIFY_USER_AGING = "1B";

        /***
         * 设置时间
         */
        String TYPE_MONITOR_REMOTE_SET_TIME = "26";
    }

}
