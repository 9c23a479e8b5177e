/*
 * Decodes 8-byte packets from a USB health device, answers them through CP2110Manager and
 * publishes each result on EventBus under a string tag. process masks the device type out of byte
 * 2, switches on the command in byte 7, fills a reply into the same array and passes it to
 * writeToUsb. writeToUsb stamps a marker bit and an even-parity bit before sending. Most readings
 * are a 16-bit big-endian value in bytes 3 and 4, counted in tenths. A handshake starts a
 * no-response timer, READY_GO swaps it for a longer one and readings stop both, while the static
 * oneTesting flag turns away a handshake during a running test.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.CommonUtils;
import com.selrorel.lib.restapi.loginhelper.LoginUserManager;
import com.selrorel.singleusb.utils.HealthDataTimerUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

/**
 * 解析USB健康设备发来的数据并作出响应的类
 */
public class HealthDataAnalysis {
    /**
     * Receives every reply packet from writeToUsb; when it is null, replies are still built but
     * never sent.
     */
    private CP2110Manager manager;
    /**
     * mTimerUtils is the 15-second timer started after a handshake; mReadyGoTimer is the 30- or
     * 60-second timer started on READY_GO; cancelNoResponseTiming stops both together.
     */
    private HealthDataTimerUtils mTimerUtils,mReadyGoTimer;
    //测试中
    public static boolean oneTesting =false;
    /**
     * True while one of the two timers started here is running; handleNoResponse does nothing
     * while it is set, so repeated handshakes do not stack timers.
     */
    private boolean mIsStartTiming;
    /**
     * Lets a repeated weight reading from device type 1 be posted only once; handshake, READY_GO
     * and STOP_TEST clear it.
     */
    private boolean dataSendedOnce;

    public HealthDataAnalysis(CP2110Manager manager) {
        this.manager = manager;
    }

    /**
     * Sends a packet after stamping byte 2: bit 6 (0x40) is always set, then bit 7 (0x80) is set
     * when the ones in bytes 0 to 7 add up to an odd count. For packets from process, whose byte 2
     * top bits were cleared, the sent packet then has an even count of ones. The caller's array is
     * changed in place.
     */
    public void writeToUsb(byte[] userInfo) {
        userInfo[2] |= Integer.valueOf("01000000", 2);
        String s =bytes2Hex(userInfo);
        LogUtils.i("", "writeToUsb" + Arrays.toString(userInfo)+s);
        int sumbitcount =0;
        // Bit 6 is already set, so it is counted. Example: 5 ones in total is odd, bit 7 of byte 2
        // is set and the packet carries 6. The array needs at least 8 bytes or this loop throws.
        for (int i=0;i<8;i++){
            sumbitcount+=getBitNumbers(userInfo[i]);

        }
        //奇偶校验：1的个数为奇数时置第2字节的最高位
        if(sumbitcount%2!=0){
            userInfo[2] |= Integer.valueOf("10000000", 2);
        }

        if (manager != null){
            manager.sendHealthDatas(userInfo);
        }
    }

    /**
     * 处理数据
     *
     * @param curUser 当前用户
     * @param recevedByte 收到的数据
     */
    public void process(MyTvBoxUserVo curUser,byte[] recevedByte) {
        // Clears the two top bits of byte 2, the ones writeToUsb uses for marker and parity; the
        // low six bits left are the device type. This runs outside the try, so a packet shorter
        // than 3 bytes throws out of process.
        recevedByte[2] &= Integer.valueOf("00111111", 2);
        LogUtils.d("usbId","recevedByte "+Arrays.toString(recevedByte));

        // what carries the command and obj the device type (or the whole packet for UUID); the
        // message is posted as TEST_RESPONE at the end unless a case returns early.
        final Message message = new Message();
        byte deviceType =recevedByte[2];
        message.obj = recevedByte[2];
        // The reply has bytes 0 and 1 zeroed; byte 2 keeps the device type and byte 7 keeps the
        // command unless a case overwrites it.
        recevedByte[0] = 0;
        recevedByte[1] = 0;
        //回写数据与收到的数据共用同一个数组
        byte[] UsbToDevice =recevedByte;
        try{
            // Byte 7 is the command; what gets it sign-extended, so command 0xcc arrives as -52.
            message.what = recevedByte[7];
            LogUtils.d("usbId", "data Type " + (int) recevedByte[7]);
            switch (recevedByte[7]) {
                /**
                 UUID
                 */
                case (byte) 0xcc:
                    LogUtils.d("usbId", "UUID");
                    System.out.println("uuid" + Arrays.toString(recevedByte));
                    message.obj = recevedByte;
                    EventBus.getDefault().post("", "UUID");
                    break;
                /**
                 握手
                 没有正在进行的测试时回应握手，否则通知已有测试在进行
                 */
                case 1:
                    // The reply carries a5 5a a5 5a in bytes 3 to 6, then the 15-second
                    // no-response timer starts. If a test is marked as running, nothing is written
                    // and process returns without TEST_RESPONE.
                    LogUtils.d("usbId", "SHANK_HAND");
                    if (!oneTesting) {
                        LogUtils.d("usbId", "SHANK_HAND_onetest:"+oneTesting);
                        dataSendedOnce = false;
                        sendToCrrentUser();
                        UsbToDevice[3] =(byte) 0xa5;
                        UsbToDevice[5] =(byte) 0xa5;
                        UsbToDevice[4] =(byte) 0x5a;
                        UsbToDevice[6] =(byte) 0x5a;
                        writeToUsb(UsbToDevice);
                        // Only device type 0x07 gets this 5-second watchdog: a temperature packet
                        // (command 68) clears erwen_no_back in time; otherwise erwen_no_back is
                        // posted and oneTesting is cleared.
                        if(deviceType ==(byte)0x07){
                            LogUtils.d("usbID","erwen no back");
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        //收到温度数据时会被置为false
                                        erwen_no_back = true;
                                        //5秒后仍为true，则视为温度没有回应，恢复到初始状态
                                        Thread.sleep(5000);
                                        if (erwen_no_back){
                                            EventBus.getDefault().post("","erwen_no_back");
                                            sendToCrrentUser();
                                            oneTesting =false;
                                        }
                                    } catch (InterruptedException e) {
                                        LogUtils.e(e);
                                    }
                                }
                            }).start();
                        }

                        // The tag ends with a space, so subscribers must register that exact
                        // string; ERORR_TIP and STOP_TEST are posted with a trailing space as
                        // well.
                        EventBus.getDefault().post(message.obj, "SHANK_HAND ");
                        handleNoResponse();
                    }else {
                        LogUtils.d("usbId", "SHANK_HAND_onetest:"+oneTesting);
                        message.what = 0x1112;
                        EventBus.getDefault().post("", "ONE_TESTING");
                        return;
                    }
                    break;
                /**
                 错误提示
                 */
                case 2:
                    LogUtils.d("usbId", "ERORR_TIP");
                    sendToCrrentUser();
                    oneTesting =false;
                    EventBus.getDefault().post("", "ERORR_TIP ");
                    break;
                /**
                 测试中
                 */
                case 4:
                    LogUtils.d("usbId", "TESTING");
                    sendToCrrentUser();
                    LogUtils.i( "", "healt usb TESTING");
                    EventBus.getDefault().post("", "TESTING");
                    break;
                /**
                 ready|go准备测量
                 */
                case 5:
                    // Clears the once-only weight flag, and cancelNoResponseTiming replaces the
                    // handshake timer with the longer measurement timer.
                    LogUtils.d("usbId", "READY_GO");
                    dataSendedOnce =false;
                    sendToCrrentUser();
                    EventBus.getDefault().post(message.obj, "READY_GO");
                    cancelNoResponseTiming((byte) 5, deviceType);
                    break;
                /**
                 关机
                 */
                case 6:
                    LogUtils.d("usbId", "SHUT_DOWN");
                    oneTesting =false;
                    sendToCrrentUser();
                    EventBus.getDefault().post("", "SHUT_DOWN");
                    cancelNoResponseTiming((byte) 6, deviceType);
                    break;
                /**
                 低电量
                 */
                case 8:
                    sendToCrrentUser();
                    EventBus.getDefault().post("", "LOW_POWER");
                    break;
                /**
                 停止测量
                 */
                case 9:
                    LogUtils.d("usbId", "STOP_TEST");
                    oneTesting =false;
                    dataSendedOnce =false;
                    sendToCrrentUser();
                    EventBus.getDefault().post("", "STOP_TEST ");
                    break;
                /**
                 请求数据 年月日
                 */
                case 16:
                    LogUtils.d("usbId", "DATA");
                    // Replies with today's date: day in byte 6, month in byte 5 (Time.month counts
                    // from 0, hence +1), and the year split big-endian into byte 3 (high) and byte
                    // 4 (low).
                    Time time1 = new Time();
                    time1.setToNow();
                    UsbToDevice[6] = (byte) time1.monthDay;
                    UsbToDevice[5] = (byte) (time1.month + 1);
                    UsbToDevice[4] = (byte) (time1.year % 256);
                    UsbToDevice[3] = (byte) (time1.year / 256);
                    writeToUsb(UsbToDevice);
                    EventBus.getDefault().post("", "DATA");
                    break;
                /**
                 请求时间 时分
                 */
                case 17:
                    LogUtils.d("usbId", "HOUR_MINUS");
                    Time time2 = new Time();
                    time2.setToNow();
                    // Replies with hour in byte 3 and minute in byte 4; bytes 5 and 6 keep what
                    // the device sent.
                    UsbToDevice[3] = (byte) (time2.hour);
                    UsbToDevice[4] = (byte) (time2.minute);
                    writeToUsb(UsbToDevice);
                    EventBus.getDefault().post("", "HOUR_MINUS");
                    break;
                /**
                 请求用户信息
                 */
                case 19:
                    LogUtils.d("usbId", "USER_INFO");
                    // needInfo is true when there is no user or the profile needs more info; then
                    // nothing is written and TEST_RESPONE is not posted.
                    boolean noUser1 = needInfo(curUser);
                    if (noUser1) {
                        return;
                    }
                    // Each field is cut to one byte, so values above 255 wrap. Byte 5 holds sex in
                    // its top bit: 0x00 for sex 1, 0x80 for sex 2; any other value sends no reply
                    // but still posts TEST_RESPONE.
                    UsbToDevice[3] = (byte) curUser.getBirthday().intValue();
                    UsbToDevice[4] = (byte) curUser.getHeight().intValue();
                    UsbToDevice[6] = (byte) curUser.getStep().intValue();
                    if (curUser.getSex().equals("1"))
                    {
                        UsbToDevice[5] = (byte) (int)Integer.valueOf("00000000", 2);
                        writeToUsb(UsbToDevice);
                    }

                    else if(curUser.getSex().equals("2")){
                        UsbToDevice[5] = (byte) (int)Integer.valueOf("10000000", 2);
                        writeToUsb(UsbToDevice);
                    }
                    break;
                /**
                 脂肪率
                 */
                case 20: {
                    LogUtils.d("usbId", "ZHI_FANG_LU");
                    // Bytes 3 and 4 hold the value in tenths: 0x02 and 0x8D give 653, so arg1 =
                    // 65, arg2 = 3 and 65.3 is posted. The reply writes 0x01 into byte 3.
                    int temp = byte2ToInt(recevedByte);
                    message.arg1 = temp / 10;
                    message.arg2 = temp % 10;
                    UsbToDevice[3] = 0x01;
                    writeToUsb(UsbToDevice);
                    EventBus.getDefault().post(getFloat(message.arg1, message.arg2), "ZHI_FANG_LU");
                }
                break;
                /**
                 水分
                 */
                case 21: {
                    LogUtils.d("usbId", "SHUI_FEN");
                    // Decoded and answered the same way as body fat.
                    int temp = byte2ToInt(recevedByte);
                    message.arg1 = temp / 10;
                    message.arg2 = temp % 10;
                    UsbToDevice[3] = 0x01;
                    writeToUsb(UsbToDevice);
                    EventBus.getDefault().post(getFloat(message.arg1, message.arg2), "SHUI_FEN");
                }
                break;
                /**
                 肌肉
                 */
                case 22: {
                    LogUtils.d("usbId", "JI_ROU");
                    int temp = byte2ToInt(recevedByte);
                    message.arg1 = temp / 10;
                    message.arg2 = temp % 10;
                    UsbToDevice[3] = 0x01;
                    writeToUsb(UsbToDevice);
                    EventBus.getDefault().post(getFloat(message.arg1, message.arg2), "JI_ROU");
                }
                break;

                case 68: {
                    // Temperature is decoded in tenths like body fat but is not written back.
                    // Clearing erwen_no_back keeps the 5-second watchdog from firing; WEN_DU is
                    // skipped when CommonUtils.isFastClick() returns true.
                    int temp = byte2ToInt(recevedByte);
                    message.arg1 = temp / 10;
                    message.arg2 = temp % 10;
                    erwen_no_back =false;
                    secondTiwenSendDateToCrrentUser();
                    if (!CommonUtils.isFastClick())
                        EventBus.getDefault().post(getFloat(message.arg1, message.arg2), "WEN_DU");
                    cancelNoResponseTiming((byte) 68, deviceType);
                }
                break;
                /**
                 内脏脂肪
                 */
                case 27:
                    LogUtils.d("usbId", "NEI_ZHANG_ZHI_FANG_DE_JI");
                    // This value is used whole, with no tenths: bytes 0x00 and 0x0C give 12,
                    // posted as 12.0.
                    message.arg1 = byte2ToInt(recevedByte);
                    UsbToDevice[3] = 0x01;
                    writeToUsb(UsbToDevice);
                    sendDateToCrrentUser();
                    if (!CommonUtils.isFastClick())
                        EventBus.getDefault().post((float) message.arg1, "NEI_ZHANG_ZHI_FANG_DE_JI");
                    cancelNoResponseTiming((byte) 27, deviceType);
                    break;
                /**
                 体重
                 */
                case 28:
                    // UsbToDevice[2] equals deviceType here. Type 2 gets the user's weight times
                    // ten, big-endian in bytes 3 and 4: weight 65 gives 650, so byte 3 = 2 and
                    // byte 4 = 138; process then returns without TEST_RESPONE.
                    if (2 == UsbToDevice[2]) {  /**设备类型0x02：回写当前用户的体重**/
                        boolean noUser = needInfo(curUser);
                        if (noUser) {
                            return;
                        }
                        LogUtils.d("usbId", "User_WEIGHT  0x02_2" + curUser.getWeight());
                        UsbToDevice[4] = (byte) ((curUser.getWeight().intValue() * 10) % 256);
                        UsbToDevice[3] = (byte) ((curUser.getWeight().intValue() * 10) / 256);
                        byte valTemp = recevedByte[5];
                        byte sex = recevedByte[6];
                        writeToUsb(UsbToDevice);
                        return;
                    } else if (1 == UsbToDevice[2]) {
                        LogUtils.d("usbId", "User_WEIGHT  0x01");
                        int temp = byte2ToInt(recevedByte);
                        // The scale repeats its reading; it is posted once until a handshake,
                        // READY_GO or STOP_TEST.
                        if (!dataSendedOnce) {
                            dataSendedOnce = true;
                            message.arg1 = temp / 10;
                            message.arg2 = temp % 10;
                            sendDateToCrrentUser();
                            if (!CommonUtils.isFastClick())
                                EventBus.getDefault().post(getFloat(message.arg1, message.arg2), "User_WEIGHT");
                        }
                        // The timers are stopped on every type-1 reading, including repeats that
                        // are not posted; types other than 1 and 2 only reach TEST_RESPONE.
                        cancelNoResponseTiming((byte) 28, deviceType);
                    }
                    break;
                /**
                 血糖值
                 */
                case 35: {
                    // Blood sugar in tenths. The reply writes 0x01 into byte 3 and replaces the
                    // command in byte 7 with 0x03, as the blood-pressure cases do.
                    int i = byte2ToInt(recevedByte);
                    message.arg1 = i / 10;
                    message.arg2 = i % 10;
                    sendToCrrentUser();
                    sendDateToCrrentUser();
                    UsbToDevice[3] = 0x01;
                    UsbToDevice[7] = 0x03;
                    writeToUsb(UsbToDevice);
                    if (!CommonUtils.isFastClick())
                        EventBus.getDefault().post(getFloat(message.arg1, message.arg2), "XUE_TANG_ZHI");
                    cancelNoResponseTiming((byte) 35, deviceType);
                }
                break;
                /**
                 血压高压
                 */
                case 29:
                    LogUtils.d("usbId", "XUE_YA_GAO_YA");
                    // Systolic and diastolic values are used whole and posted as an Integer; of
                    // the three blood-pressure cases only the pulse case stops the timers.
                    int temp = byte2ToInt(recevedByte);
                    int i1 = recevedByte[5];
                    message.arg1 = temp;
                    UsbToDevice[3] = 0x01;
                    UsbToDevice[7] = 0x3;
                    writeToUsb(UsbToDevice);
                    EventBus.getDefault().post(message.arg1, "XUE_YA_GAO_YA");
                    break;
                /**
                 血压低压
                 */
                case 30:
                    LogUtils.d("usbId", "XUE_YA_DI_YA");
                    int temp1 = byte2ToInt(recevedByte);
                    int i2 = recevedByte[5];
                    message.arg1 = temp1;
                    UsbToDevice[3] = 0x01;
                    UsbToDevice[7] = 0x03;
                    writeToUsb(UsbToDevice);
                    // This tag has a space before and after the name.
                    EventBus.getDefault().post(message.arg1, " XUE_YA_DI_YA ");
                    break;
                /**
                 血压脉搏
                 */
                case 31: {
                    LogUtils.d("usbId", "XUE_YA_MAI_BO");
                    // Pulse is read from byte 3 alone, as a signed byte, not from bytes 3 and 4.
                    int i3 = recevedByte[3];
                    message.arg1 = i3;
                    sendDateToCrrentUser();
                    UsbToDevice[7] = 0x03;
                    UsbToDevice[3] = 0x01;
                    writeToUsb(UsbToDevice);
                    if (!CommonUtils.isFastClick())
                        EventBus.getDefault().post(message.arg1, "XUE_YA_MAI_BO");
                    cancelNoResponseTiming((byte) 31, deviceType);
                }
                break;

                default:
                    break;
            }
        }catch (java.lang.IndexOutOfBoundsException e){
            LogUtils.e(e);
            return;
        }

        // arg1 and arg2 are filled only by the measurement cases; for the others only what and obj
        // carry data.
        EventBus.getDefault().post(message, "TEST_RESPONE");
    }

    /**
     * Starts the 15-second no-response timer unless one of the two timers is already running; only
     * cancelNoResponseTiming clears the flag again.
     */
    private void handleNoResponse() {
        LogUtils.d("handleNoResponse", "handleNoResponse: start timing");
        if (mIsStartTiming) return;
        mIsStartTiming = true;
        mTimerUtils = new HealthDataTimerUtils();
        mTimerUtils.startTiming(15000);
    }

    /**
     * Stops both timers. For READY_GO (what = 5) it starts a new timer of 30 s, or 60 s when info,
     * the device type, is 0x03, and marks timing as running again.
     */
    private void cancelNoResponseTiming(byte what, byte info) {
        if (!CommonUtils.isNull(mTimerUtils)) {
            mTimerUtils.stopTiming();
        }
        if (!CommonUtils.isNull(mReadyGoTimer)) {
            mReadyGoTimer.stopTiming();
        }
        mIsStartTiming = false;
        if (5 == what) {
            int nextTiming = 30000;
            if (info == 0x03) {
                nextTiming = 60000;
            }
            mReadyGoTimer = new HealthDataTimerUtils();
            mReadyGoTimer.startTiming(nextTiming);
            mIsStartTiming = true;
        }
    }

    /**
     * True when the device must not get user data: a null user or an empty global id posts
     * NO_USER_DATA; a profile that LoginUserManager reports as needing info is pushed into the
     * throttled stream below.
     */
    public static boolean needInfo(MyTvBoxUserVo myUser) {
        StringBuilder sb = new StringBuilder();
        boolean nouser = true;
        if (myUser == null||TextUtils.isEmpty(myUser.getCustGlobalId())) {
            sb.append("没有用户");
            EventBus.getDefault().post("", "NO_USER_DATA");
        } else {
            nouser = LoginUserManager.getInstance().needInfo(myUser);
            if (nouser) {
                subscriber1.onNext(myUser);
            }
        }
        return nouser;
    }

    /**
     * Set in the static initializer: subscribing calls the OnSubscribe at once, so this holds the
     * stream's entry point before needInfo can run.
     */
    static Subscriber subscriber1;

    static {
        // throttleLast passes on only the latest user in each 3-second window, so a burst of
        // packets for an incomplete profile yields one NOCOMPLET_USER_DATA event; completion and
        // errors are ignored.
        Observable.create(new Observable.OnSubscribe<MyTvBoxUserVo>() {
            @Override
            public void call(Subscriber<? super MyTvBoxUserVo> subscriber) {
                subscriber1 = subscriber;
            }
        }).throttleLast(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<MyTvBoxUserVo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyTvBoxUserVo o) {
                        EventBus.getDefault().post(o.getCustGlobalId(), "NOCOMPLET_USER_DATA");
                    }
                });

    }

    /**
     * Puts arg2 after the decimal point by dividing until it is below 1: getFloat(65, 3) gives
     * 65.3, and arg2 = 0 skips the loop and gives 65.0. Callers pass temp % 10, so at most one
     * division runs.
     */
    private float getFloat(int arg1, float arg2) {
        while (arg2 >= 1) {
            arg2 /= 10;
        }
        return arg1 + arg2;
    }

    private static void secondTiwenSendDateToCrrentUser() {
        sendToCrrentUser();
    }



    private static void sendDateToCrrentUser() {
    }

    private static void sendToCrrentUser() {
    }



    /**
     * Reads byte 3 (high) and byte 4 (low) as an unsigned 16-bit big-endian value; the masks stop
     * sign extension, so 0xFF 0xFF gives 65535, not -1.
     */
    private static int byte2ToInt(byte[] b) {
        int s0 = b[4] & 0xff;// 最低位
        int s1 = (b[3] << 8) & 0xff00;
        return s0 | s1 ;
    }


    /**
     * Set by the handshake watchdog thread and cleared by the temperature case on the thread that
     * calls process; the watchdog reads it after 5 s.
     */
    boolean erwen_no_back=false;


    /**

     * 判断字节的二进制中 ‘1’ 的个数

     */

    private static int getBitNumbers(byte b) {

        int count = 0;

        if (b < Byte.MIN_VALUE || b > Byte.MAX_VALUE)

            throw new RuntimeException("字节：" + b + " 溢出.");

        // Integer.bitCount on a negative byte would also count 24 sign-extended ones, so the sign
        // bit is counted here and cleared first: 0x81 gives 1 + 1 = 2.
        if (b < 0) {

            count++;

            b &= 0x7F;

        }

        return count + Integer.bitCount(b);

    }

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Two lowercase hex digits per byte, high nibble first; the & 0xF masks remove sign extension,
     * so (byte) 0xA5 becomes a5.
     */
    public static String bytes2Hex(byte[] bys) {
        char[] chs = new char[bys.length * 2];
        for (int i = 0, offset = 0; i < bys.length; i++) {
            chs[offset++] = HEX[(bys[i] >> 4) & 0xF];
            chs[offset++] = HEX[bys[i] & 0xF];
        }
        return new String(chs);
    }
}
