/*
 * Drives a USB HID-to-UART bridge: it finds the device by vendor and product id, opens it
 * (requesting permission when needed), enables and configures the UART through HID control
 * transfers, then moves command frames in both directions. Outgoing commands are framed with a
 * length byte, queued onto a single looper-backed send thread, written by bulk transfer with
 * retries, and, when a reply is expected, recorded in a pending map keyed by their first ten
 * characters. A read thread pulls input reports, reassembles '='…'#' 433 frames or fixed 8-byte
 * 2.4G frames in a shared buffer, and hands them to the analysis helpers. Replies clear pending
 * entries, and entries older than eight seconds are reported as lost. Callers obtain the
 * singleton, then call findDevices or setHidUsbDevice, openDevice and startRecvDatas before
 * sending.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.HexToByteUtils;
import com.sylavex.utils.TimeUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.singleusb.cmdbean.CmdSendStatusBean;
import com.selrorel.singleusb.cmdbean.StackTraceInfo;
import com.selrorel.singleusb.mvp.presenter.UdpServiceManager;
import com.selrorel.singleusb.mvp.presenter.linkage.LinkageUploadHelper;
import com.selrorel.singleusb.usbhostdemo.lock.HotelLockCommandHelper;
import com.selrorel.singleusb.utils.DeviceConverToActionUtil;
import com.selrorel.singleusb.utils.TaskActionRecord;
import com.selrorel.singleusb.utils.TrackReportToService;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.Closeable;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CP2110Manager implements Closeable {
    private static final String TAG = "CP2110Manager";

    /**
     * Created and initialised by the first getInstant call and shared afterwards.
     */
    private static CP2110Manager manager;

    private Application mContext;
    /**
     * Reassembly buffer for a frame that can span several USB reports; readIndex is the next free
     * slot, and at most 39 bytes of a 433 frame are kept before it is discarded.
     */
    private byte[] receivedDate = new byte[40];
    /**
     * Written by analyze, reset by check24CmdFormat's result and by checkUSBIsInFreeTime; all of
     * these run on the read thread.
     */
    private int readIndex;
    private int dataType;
    private UsbManager myUsbManager;
    MyTvBoxUserVo icuser = new MyTvBoxUserVo();
    /**
     * Passed to every claimInterface call so Android may detach a kernel driver holding the
     * interface.
     */
    private boolean forceClaim = true;
    private HidToUartUsbDevice hidUsbDevice = null;
    /**
     * The read loop runs only while connectedFlag is set and this field still points at the
     * running thread, so starting a replacement thread or calling closeDevice ends the old loop.
     */
    private volatile ReadThread readThread = null;
    private volatile boolean connectedFlag;
    /**
     * Started in init; its Handler runs queued sends one after another, so bulk writes never
     * overlap.
     */
    private SendThread sendThread = new SendThread("usb_send_thread");//用于发送的单例线程
    private ExecutorService singleThreadPool;

    //lost指令Map
    private Map<String, CmdTime> lostCmdMap = new ConcurrentHashMap<>();
    private int mHotelCmdCount = -1;
    /**
     * Formats log timestamps in bulkSend, which runs only on the send thread.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA);

    private CommandAnalysisHelper commandAnalysisHelper;
    private Control433Analysis control433Analysis;
    /**
     * Holds the network id most recently sent by setUniqueNetID; mNetID433 is the value compared
     * against to skip a repeated send.
     */
    public String setNetID433;
    String mNetID433;
    private HotelFeedbackHandle mHotelFeedbackHandle;

    public Control433Analysis getControl433Analysis() {
        return control433Analysis;
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static CP2110Manager getInstant(Application context) {
        if (manager == null) {
            manager = new CP2110Manager();
            manager.init(context);
        }
        return manager;
    }

    /**
     * The UsbManager must be fetched and the send thread started before any send;
     * control433Analysis receives this manager, and the feedback handler receives
     * control433Analysis, so they are built in this order.
     */
    private void init(Application context) {
        manager.mContext = context;
        manager.myUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        manager.sendThread.setPriority(Thread.MAX_PRIORITY);
        manager.sendThread.start();
        commandAnalysisHelper = new CommandAnalysisHelper();
        control433Analysis = new Control433Analysis(manager);
        mHotelFeedbackHandle = new HotelFeedbackHandle(context, control433Analysis);
    }

    private CP2110Manager() {
    }

    @Override
    public void close() throws IOException {
        closeDevice();
    }

    /**
     * Requires an opened connection; a new reader starts only when none exists, the old one has
     * died, or the device was marked closed.
     */
    void startRecvDatas() {
        if (hidUsbDevice == null || hidUsbDevice.myDeviceConnection == null) {
            LogUtils.e(TAG, "startRecvDatas: hid usb is null");
            return;
        }
        boolean startReadThread = readThread == null || !readThread.isAlive() || !connectedFlag;
        if (startReadThread) {
            readThread = new ReadThread("usb_read_thread");
            // The flag is raised before start so the new thread's loop condition already holds
            // when it begins.
            connectedFlag = true;//start of ReadThread
            readThread.setPriority(Thread.MAX_PRIORITY);
            readThread.start();
        }
    }

    private class ReadThread extends Thread {

        ReadThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            try {
                // Any exception escaping read ends this reader and tears down the connection.
                read();
            } catch (Exception e) {
                LogUtils.d(TAG, "ReadThread: ");
                LogUtils.e(e);
                closeDevice();
            }
        }
    }

    private void read() throws IOException {
        LogUtils.i(TAG, "read: " + Thread.currentThread().getName());
        // The interface is claimed once before looping; pending commands from an earlier session
        // are cleared because their replies can no longer be matched.
        if (hidUsbDevice.myDeviceConnection.claimInterface(hidUsbDevice.myInterface, forceClaim)) {
            lostCmdMap.clear();
            byte[] buffer = new byte[64];
            while (connectedFlag && readThread == Thread.currentThread()) {
                if (null == hidUsbDevice || null == hidUsbDevice.myDeviceConnection) {
                    LogUtils.d(TAG, "read: hidUsbDevice is null ");
                    closeDevice();
                    return;
                }
                int in;
                try {
                    in = hidUsbDevice.myDeviceConnection.bulkTransfer(hidUsbDevice.epIn, buffer,
                            buffer.length, 5000);
                    if (in > 0) {
                        LogUtils.d(TAG, "read: bulkTransfer back count:" + in + " buffer length:" + buffer.length);
                        LogUtils.d(TAG, "read: size : " + buffer[0]);
                        LogUtils.e(TAG, "数据反馈==" + HexToByteUtils.byteArrayToHexStr(buffer));
                        // Byte 0 of each input report is the payload length; for a report starting
                        // 05 the next five bytes become readBuffer.
                        byte[] readBuffer = subBytes(buffer, 1, buffer[0]);
                        LogUtils.i(TAG, "USB数据read:" + new String(readBuffer));
                        String rs = HexToByteUtils.byteArrayToHexStr(readBuffer);
                        LogUtils.d(TAG, "USB数据read byte to hex: " + rs);
                        LogUtils.d(TAG, "USB数据read: readIndex: " + readIndex);
                        // Receiving data restarts the idle count used by checkUSBIsInFreeTime.
                        mReceiveCount = 0;
                        boolean isDataComplet = analyze(readBuffer, buffer[0]);
                        if (isDataComplet) {
                            LogUtils.i(TAG, "analyze complet!");
                        }
                    }
                    // Runs on every pass, including read timeouts, so partial frames and lost
                    // commands are checked even when nothing arrives.
                    checkUSBIsInFreeTime();
                    checkCmdLost();
                } catch (Exception e) {
                    LogUtils.e(e);
                    String stackTraceInfo = android.util.Log.getStackTraceString(e);
                    TaskActionRecord taskActionRecord = new TaskActionRecord();
                    taskActionRecord.setInfoString(stackTraceInfo);
                    taskActionRecord.recordTaskInfoToFile();
                }
            }
        } else {
            LogUtils.e(TAG, "read claimInterface fail");
            closeDevice();
        }
    }

    private int mReceiveCount;

    /**
     * After five passes without data (about 25 s when every read times out at 5000 ms) a
     * half-received frame is dropped by resetting readIndex, so the next byte starts a new frame.
     */
    private void checkUSBIsInFreeTime() {
        mReceiveCount++;
        if (mReceiveCount >= 5) {
            readIndex = 0;
            mReceiveCount = 0;
        }
    }

    /**
     * An entry counts as lost once it is more than 8000 ms old: a command stored at t=1000 is lost
     * at a check at t=9001, since 1000 < 1001.
     */
    private void checkCmdLost() {
        if (lostCmdMap == null || lostCmdMap.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<String, CmdTime>> iterator = lostCmdMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CmdTime> entry = iterator.next();
            LogUtils.d(TAG, "lost time: " + (entry.getValue().time - (System.currentTimeMillis() - 5000)));
            if (entry.getValue().time < System.currentTimeMillis() - 8000) {
                String findLostCmd = entry.getValue().cmd;
                int index = findLostCmd.indexOf(",");
                if (-1 == index) {
                    return;
                }
                // lostSign is the comma plus the next character, deviceSign the first two
                // characters; for "=512345678,P#" these are ",P" and "=5", which selects the toast
                // branch.
                String lostSign = findLostCmd.substring(index, index + 2);
                String deviceSign = findLostCmd.substring(0, 2);
                String time = findLostCmd.substring(1, 10);
                // Uses String.contains on short sign lists, so "=5" with ",P", ",Q", ",S" or ",K",
                // or "=7"/"=8" with ",F" or ",N", counts as a device that should have answered.
                boolean needToast = ("=5".contains(deviceSign) && ",P,Q,S,K".contains(lostSign)) ||
                        ("=7=8".contains(deviceSign) && ",F,N".contains(lostSign));
                if (needToast) {
                    // The on-screen toast appears only in build flavours whose name lacks
                    // "release"; logging and events happen in every flavour.
                    if (!TVActivityHelper2.FLAVOR.contains("release")) {
                        ToastUtil.show("命令无反馈(" + findLostCmd + ")：请检查信号覆盖或重新注册设备");
                    }
                    LogUtils.i(TAG, "命令无反馈(" + findLostCmd + ")：请检查信号覆盖或重新注册设备");
                    EventBus.getDefault().post(entry.getKey(), "UNRECEIV_COUNT ");
                    EventBus.getDefault().post(entry.getValue().name + "(" + findLostCmd + ")不响应?", "VIEWLOG ");
                } else if (findLostCmd.startsWith("=12") && !(findLostCmd.contains("R0") || findLostCmd.contains("R1") || findLostCmd.contains("R2") || findLostCmd.contains("R3"))) {
                    if (!TVActivityHelper2.FLAVOR.contains("release")) {
                        ToastUtil.show("红外命令设备不响应(" + findLostCmd + ")");
                    }
                    LogUtils.i(TAG, "红外命令设备不响应(" + findLostCmd + ")");
                } else if (findLostCmd.contains("RQ")) {
                    LogUtils.i(TAG, "查信号强度超时上报-1");
                    CopyOnWriteArraySet<DeviceInfraredBean> list = DeviceCacheImpl.getInstance().getDeviceListCache();
                    for (DeviceInfraredBean deviceInfraredBean : list) {
                        if (deviceInfraredBean.isMyCMD(findLostCmd)) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            String times = sdf.format(new Date());
                            SelrorelFactory.getTvBoxSinleton().saveDeviceRunLog(deviceInfraredBean.getDeviceGlobalId(), "SIGNAL_INTENSITY", "-1", times)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(returnValue -> LogUtils.i(TAG, "querySignal: -1 for device:" + deviceInfraredBean.getDeviceName() + ",globalid:" + deviceInfraredBean.getDeviceGlobalId()), throwable -> {
                                        LogUtils.e(TAG, "checkCmdLost: " + throwable.toString());
                                    });
                        }
                    }
                }
                // Every timed-out entry, whichever branch matched, is broadcast as lost, reported
                // as failed through reportDevStatus, and removed; removal through the iterator is
                // allowed on a ConcurrentHashMap.
                EventBus.getDefault().post(findLostCmd, "COMMADN_REPONSE_LOST");
                control433Analysis.reportDevStatus(findLostCmd.getBytes(), false, entry.getValue());
                iterator.remove();
            }
        }
    }

    /**
     * Drops the command, after logging, when no connection is open.
     */
    void send433Datas(CmdSendStatusBean statusBean) {
        if (usbDeviceNull()) return;
        transmitData(statusBean);
    }

    public boolean send433Datas(String str) {
        return send433Datas(str, "");
    }

    /**
     * Returns false only when no connection exists; true means queued, not delivered.
     */
    boolean send433Datas(String str, String intranet) {
        if (usbDeviceNull()) return false;
        CmdSendStatusBean statusBean = new CmdSendStatusBean("send", "", "", intranet, str);
        transmitData(statusBean);
        return true;
    }

    private boolean usbDeviceNull() {
        if (hidUsbDevice == null || hidUsbDevice.myDeviceConnection == null) {
            LogUtils.e(TAG, "send433Datas: hid usb is null");
            EventBus.getDefault().post("usb未连接", "VIEWLOG ");
            return true;
        }
        return false;
    }

    /**
     * Hex commands starting with "FE" are decoded to bytes and prefixed with their byte count, so
     * "FE0102" becomes 03 FE 01 02; other commands are sent as text prefixed with a char equal to
     * their length, so "=123456789,ID#" (14 chars) gets a first byte of 14.
     */
    private void transmitData(CmdSendStatusBean statusBean) {
        byte[] cmdByte;
        String cmdStr = statusBean.getSendCmd();
        if (cmdStr.startsWith("FE")) {
            char dataSize = (char) (cmdStr.length() / 2);
            byte[] contentBuf = HexToByteUtils.hexStringToBytes(cmdStr);
            cmdByte = new byte[contentBuf.length + 1];
            cmdByte[0] = (byte) dataSize;
            System.arraycopy(contentBuf, 0, cmdByte, 1, contentBuf.length);
            LogUtils.i(TAG, "start with FE 456 " + HexToByteUtils.byteArrayToHexStr(cmdByte));
        } else {
            char cmdSize = (char) cmdStr.length();
            String finalCmdStr = String.valueOf(cmdSize) + cmdStr;
            cmdByte = finalCmdStr.getBytes();
            LogUtils.i(TAG, "transmitData: 433");
        }
        // The framed buffer travels inside the bean because sendRunnable and addCmdInMap read it
        // from there.
        statusBean.setFindCmdBuf(cmdByte);
        sendMsg(statusBean);
        StackTraceInfo stackTraceInfo = new StackTraceInfo();
        stackTraceInfo.setAction(cmdStr);
        stackTraceInfo.setBusiId(statusBean.getBusiId());
        stackTraceInfo.setDeviceType(statusBean.getDeviceType());
        USBSever.recordCreateTrace(stackTraceInfo);
    }

    /**
     * The Handler is created inside run, after Looper.prepare, so work posted to it executes on
     * this thread in posting order.
     */
    private class SendThread extends Thread {
        Handler sendHandler;

        SendThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            super.run();
            Looper.prepare();
            sendHandler = new Handler();
            Looper.loop();
        }
    }

    private void sendMsg(CmdSendStatusBean statusBean) {
        sendThread.sendHandler.post(() -> sendRunnable(statusBean));
    }

    /**
     * Health frames get one attempt with a 150 ms timeout; all others get a 1250 ms attempt plus
     * up to three retries, so at most four writes.
     */
    private void sendRunnable(CmdSendStatusBean statusBean) {
        String deviceType = statusBean.getDeviceType();
        String busiId = statusBean.getBusiId();
        byte[] send = statusBean.getFindCmdBuf();
        boolean isSendSuccess = false;
        try {
            LogUtils.i(TAG, "发送命令前-----》: " + new String(send) + "::" + Thread.currentThread().getName());
            if (HEALTHDATA.equals(deviceType)) {
                isSendSuccess = bulkSend(hidUsbDevice, send, 150);
            } else {
                isSendSuccess = bulkSend(hidUsbDevice, send, 1250);
            }
            LogUtils.i(TAG, "发送命令后-----》" + new String(send) + ": " + isSendSuccess);

            if (!HEALTHDATA.equals(deviceType)) {
                if (!isSendSuccess) {
                    int j = 0;
                    while (j < 3) {
                        if (!isSendSuccess) {
                            j++;
                            LogUtils.d(TAG, "发送失败，重新发送 次数：" + j);
                            isSendSuccess = bulkSend(hidUsbDevice, send, 1250);
                        } else {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "dispatchMessage: " + e);
        }

        try {
            // Only successful writes longer than 10 bytes (length byte plus more than nine
            // characters) are treated as commands that await a reply and are tracked.
            boolean isResponseCmd = false;
            if (send != null && isSendSuccess) {
                if (send.length > 10) {
                    isResponseCmd = true;
                }
            }
            if (isResponseCmd) {
                // The length byte is skipped so the string starts at the command text.
                String cmdStr = new String(send, 1, send.length - 1);
                // For "=12" commands with ",A" or ",B" the feedback is executed right away, and
                // shouldReport is cleared so the later reply is not reported a second time.
                if (cmdStr.contains("=12") && (cmdStr.contains(",A") || cmdStr.contains(",B"))) {
                    control433Analysis.immediateExecuteFeedback(cmdStr, busiId, statusBean.getDeviceGlobalId());
                    statusBean.setShouldReport(false);
                }

                addCmdInMap(statusBean);

                if (!TextUtils.isEmpty(busiId)) {
                    String cmd = new String(subBytes(send, 1, send.length - 1));
                    TrackReportToService.report(cmd, busiId, TrackReportToService.TV_BOX_CONTROL);
                }
            } else {
                // Failed writes are broadcast with their raw framed bytes.
                if (send != null && !isSendSuccess) {
                    EventBus.getDefault().post(send, "COMMAND_SEND_FAILED");
                }
            }

            // Non-health commands that were not tracked, whether they failed or were too short,
            // may show a timeout toast and report "-1" to the server.
            if (!HEALTHDATA.equals(deviceType) && !isResponseCmd) {
                boolean isShouldShowToast = shouldShowToast(send);
                if (isShouldShowToast) {
                    TrackReportToService.report("-1", busiId, TrackReportToService.TV_BOX_CONTROL);
                    ToastUtil.show("控制超时，请重试！");
                }
            }
            // Blocks the send thread after each command, so consecutive commands are spaced by at
            // least the configured interval plus 100 ms.
            Thread.sleep(TVActivityHelper2.interval + 100L);
        } catch (Exception e) {
            LogUtils.e(e);
            LogUtils.i(TAG, "dispatchMessage: " + e.toString());
        }
    }

    /**
     * Same sign matching as checkCmdLost but with its own lists; for example "=4" with ",K", or
     * "=5" with a "Q1#" anywhere, selects the toast. Returns false when the command has no comma.
     */
    private boolean shouldShowToast(byte[] find) {
        String strCmd = new String(find, 1, find.length - 1);
        boolean shouldShowToast = false;
        int index = strCmd.indexOf(",");
        if (-1 == index) {
            return false;
        }
        String lostSign = strCmd.substring(index, index + 2);
        String deviceSign = strCmd.substring(0, 2);
        if (("=5".contains(deviceSign) && (",P,K,S,G".contains(lostSign) || strCmd.contains("Q1#")))
                || ("=7=8".contains(deviceSign) && ",F,N".contains(lostSign))
                || ("=4".contains(deviceSign) && ",K".contains(lostSign))) {
            shouldShowToast = true;
        }
        return shouldShowToast;
    }

    /**
     * The key is the ten bytes after the length byte; frames whose second byte is 0xFE (hex-framed
     * commands) and keys containing "999999999" are not tracked, and Intranet commands are logged
     * instead of stored.
     */
    private void addCmdInMap(CmdSendStatusBean statusBean) {
        String busiId = statusBean.getBusiId();
        byte[] send = statusBean.getFindCmdBuf();
        String deviceType = statusBean.getDeviceType();
        String strCmd = new String(subBytes(send, 1, 10));
        boolean isOpenCtrlCmd = send[1] == -2;
        if (isOpenCtrlCmd) {
            LogUtils.i(TAG, "cmd:" + new String(send));
        } else if (!strCmd.contains("999999999")) {
            CmdTime cmdTime = new CmdTime(new String(subBytes(send, 1, send.length - 1)), System.currentTimeMillis(),
                    busiId, deviceType, statusBean.getFrom(), statusBean.getDeviceGlobalId(), statusBean.isShouldReport());
            LogUtils.d(TAG, "msg data , name: " + deviceType);
            if (!TextUtils.isEmpty(deviceType) && deviceType.equals("Intranet")) {
                LogUtils.i(TAG, "dispatchMessage: 内网控制");
            } else {
                LogUtils.i(TAG, "lostCmdMap.put " + strCmd + " cmd:" + cmdTime.cmd);
                lostCmdMap.put(strCmd, cmdTime);
            }
        }

        // Posted for every tracked-candidate command, whether or not it entered the map.
        EventBus.getDefault().post("", "TRIGGLE");
    }

    /**
     * Built at field initialisation with this manager, before init runs.
     */
    private HealthDataAnalysis healthDataAnalysis = new HealthDataAnalysis(this);

    void sendHealthDatas(byte[] healthBytes) {
        if (CP2110Manager.debug) {
            EventBus.getDefault().post("\nsend:" + Arrays.toString(healthBytes), "VIEWLOG ");
        }
        if (hidUsbDevice == null || hidUsbDevice.myDeviceConnection == null) {
            LogUtils.e(TAG, "sendHealthDatas: hid usb is null");
        }
        // Wraps the payload between a leading 9 and a trailing 0xF0 (-16), so {1,2} becomes
        // {9,1,2,-16}.
        byte[] data = new byte[healthBytes.length + 2];
        for (int i = 0; i < data.length; i++) {
            if (i != 0 && i != data.length - 1) {
                data[i] = healthBytes[i - 1];
            } else if (i == 0) {
                data[0] = 9;
            } else if (i == data.length - 1) {
                data[i] = -16;
                break;
            }
        }
        // The "heathData" type selects the short timeout without retries in sendRunnable, and
        // skips the timeout toast.
        CmdSendStatusBean sendStatusBean = new CmdSendStatusBean("health", "", "", "heathData", data);
        sendStatusBean.setFindCmdBuf(data);
        sendMsg(sendStatusBean);
    }

    private static final String HEALTHDATA = "heathData";

    /**
     * While true, showToast and sendHealthDatas mirror traffic to the VIEWLOG event.
     */
    private static boolean debug = true;
    private static final String START_WITH_FE = "FE";

    /**
     * Returns without sending when no family is cached. An id is kept only when it has nine
     * characters and its last three form a number up to 255; otherwise it becomes the first six
     * digits of the absolute family-id hash followed by channel, and a missing channel aborts with
     * a toast.
     */
    void setUniqueNetID(String netID433, String channel) {
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        if (familyModel == null) {
            return;
        }
        if (netID433 == null || netID433.isEmpty() || netID433.length() != 9 || Integer.valueOf(netID433.substring(6, 9)) > 255) {
            int hashCode = familyModel.getId().hashCode();
            // Appending "123456789" guarantees at least nine digits: a hash of -42 gives
            // "42123456789", so front6 is "421234".
            String originStr = Math.abs(hashCode) + "123456789";
            String front6 = originStr.substring(0, 6);
            String behind3 = "000" + Integer.valueOf(originStr.substring(6, 9)) % 256;
            int len = behind3.length();
            behind3 = behind3.substring(len - 3, len);
            if (TextUtils.isEmpty(channel)) {
                ToastUtil.show("协调器配置有误，请重启应用");
                return;
            }
            netID433 = front6 + channel;
        }

        // Nothing is sent when the resulting id equals mNetID433.
        if (!TextUtils.isEmpty(mNetID433) && mNetID433.equals(netID433)) {
            LogUtils.d(TAG, "设置网络ID已经设置为" + netID433);
            return;
        }

        setNetID433 = netID433;

        // The id is delivered as a normal 433 text command, "=" + id + ",ID#".
        String send = "=" + netID433 + ",ID#";
        send433Datas(send);
        LogUtils.d(TAG, "设置网络ID为" + netID433);
    }


    /**
     * @return usb is not null
     */
    boolean findDevices() {
        if (null != hidUsbDevice) {
            return true;
        }
        HashMap<String, UsbDevice> deviceHashMap = myUsbManager.getDeviceList();
        if (deviceHashMap.isEmpty()) {
            LogUtils.e(TAG, "没有USB设备！");
            return false;
        }
        for (UsbDevice usbDevice : deviceHashMap.values()) {
            if (usbDevice.getVendorId() == 4292 && usbDevice.getProductId() == 60032) {
                LogUtils.d("USBDevice", "DeviceName=" + usbDevice.getDeviceName());
                hidUsbDevice = new HidToUartUsbDevice();
                hidUsbDevice.setDevice(usbDevice);
                return true;
            }
        }
        LogUtils.e(TAG, "没找到USB收发器！");
        return false;

    }

    /**
     * Replaces the device inside the current wrapper, or creates one, typically with a device
     * supplied by an attach or permission broadcast.
     */
    void setHidUsbDevice(UsbDevice usbDevice) {
        if (hidUsbDevice == null) {
            hidUsbDevice = new HidToUartUsbDevice();
        }
        hidUsbDevice.setDevice(usbDevice);
    }

    /**
     * @return device opened
     */
    boolean openDevice() {
        if (hidUsbDevice == null) {
            LogUtils.e(TAG, "hid usb device is null");
            return false;
        }

        boolean isSuccess = connectDevice(true);
        if (isSuccess) {
            setUARTEnable(hidUsbDevice);
            showToast("usb connect success ");
        } else {
            LogUtils.e(TAG, "device open error");
            return false;
        }
        return true;
    }

    /**
     * Returns true only when a claim was attempted and failed; a missing connection yields false.
     */
    boolean claimInterfaceFailed() {
        if (hidUsbDevice == null || hidUsbDevice.myDeviceConnection == null) {
            LogUtils.e(TAG, "claimInterfaceFailed: hidUsbDevice is null");
            LogUtils.e(TAG, "hidUsbDevice:" + hidUsbDevice);
            return false;
        }
        boolean claimSucess = hidUsbDevice.myDeviceConnection.claimInterface(hidUsbDevice.myInterface, forceClaim);

        if (!claimSucess) {
            LogUtils.e(TAG, "claimInterfaceFailed: claimInterface fail");
            return true;
        }
        return false;
    }

    /**
     * The flag is cleared first so the read loop exits; the wrapper is discarded too, so
     * findDevices or setHidUsbDevice must run again before the next openDevice.
     */
    void closeDevice() {
        connectedFlag = false;
        mReceiveCount = 0;
        if (hidUsbDevice != null && hidUsbDevice.myDeviceConnection != null) {
            hidUsbDevice.myDeviceConnection.close();
            hidUsbDevice.myDeviceConnection = null;
        }
        hidUsbDevice = null;
    }

    /**
     * Copies count bytes starting at begin, e.g. subBytes({9,8,7,6}, 1, 2) returns {8,7}.
     */
    static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, begin + count - begin);
        return bs;
    }

    /**
     * With permission it opens the device and closes any previous connection before storing the
     * new one; without permission it sends the permission request and returns false at once, since
     * the grant arrives later as a broadcast.
     */
    private boolean connectDevice(boolean check) {
        if (myUsbManager == null) {
            return false;
        }
        if (hidUsbDevice.isConn()) {
            LogUtils.d(TAG, "设备已打开");
        }
        if (myUsbManager.hasPermission(hidUsbDevice.getDevice())) {
            UsbDeviceConnection conn = myUsbManager.openDevice(hidUsbDevice.getDevice());
            if (conn == null) {
                LogUtils.e(TAG, "no permission");
                closeDevice();
                return false;
            } else {
                if (hidUsbDevice.myDeviceConnection != null) {
                    hidUsbDevice.myDeviceConnection.close();
                }
                hidUsbDevice.myDeviceConnection = conn;
                LogUtils.d(TAG, "打开设备成功");
                return true;
            }
        } else {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(
                    "com.midelia.zhidiantv.USB_PERMISSION"), 0);
            myUsbManager.requestPermission(hidUsbDevice.getDevice(), pendingIntent);
            return false;
        }

    }

    /**
     * Sets UART enable.
     */
    private void setUARTEnable(HidToUartUsbDevice hidUsbDevice) {
        if (hidUsbDevice == null || hidUsbDevice.myDeviceConnection == null) {
            LogUtils.e(TAG, "setUARTEnable: hid usb is null");
            return;
        }
        int ret;
        if (hidUsbDevice.myDeviceConnection.claimInterface(hidUsbDevice.myInterface,
                forceClaim)) {
            // Special message to enable the UART.  Ask the vendor
            // specific interface to enable the UART.
            int usbControlSetUart = 0x41;

            ret = hidUsbDevice.myDeviceConnection.controlTransfer(0x21,          //requestType
                    0x09,          //SET_REPORT                      //request
                    0x0341,         //value          //wValue
                    0,             //wIndex
                    new byte[]{
                            (byte) usbControlSetUart,
                            (byte) 0x01}, //buffer
                    2,             //length 指定所有报告的长度
                    0); //timeout
            LogUtils.d(TAG, "send  data--- " + ret);
            if (ret > 0) {
                //读取UART使能状态
                byte[] buffer = new byte[64];
                ret = hidUsbDevice.myDeviceConnection.controlTransfer(0xA1, 0x01, 0x0341, 0,
                        buffer, buffer.length, 0);
                LogUtils.d(TAG, "receive " + ret);
                LogUtils.d(TAG, Arrays.toString(buffer));

                if (ret > 0) {
                    setUsbParams(hidUsbDevice, 9600);

                } else {
                    LogUtils.e(TAG, "get uart enable fail");
                }
            }
        } else {
            LogUtils.e(TAG, "setUARTEnable: claimInterface fail");
            closeDevice();
        }
    }

    //发送固定的串口配置报告，baud参数未使用
    private void setUsbParams(HidToUartUsbDevice hidUsbDevice, int baud) {
        byte[] report = new byte[]{
                0x50,
                0,
                1,
                (byte) 194,
                0,
                0,
                0,
                0x03,
                0,
        };
        LogUtils.d(TAG, "report: " + Arrays.toString(report));
        if (hidUsbDevice.myDeviceConnection.claimInterface(hidUsbDevice.myInterface,
                forceClaim)) {
            int ret = hidUsbDevice.myDeviceConnection.controlTransfer(0x21,          //requestType
                    0x09,   //SET_REPORT                    //request
                    0x0,         //value
                    0,           //index
                    report,          //buffer
                    report.length,             //length 指定所有报告的长度
                    0); //timeout
            if (ret > 0) { //返回大于0表示发送成功
                //接收原路返回的数据。
                byte[] buffer = new byte[64];
                ret = hidUsbDevice.myDeviceConnection.controlTransfer(0xA1, 0x01, 0x0150, 0,
                        buffer, buffer.length, 0);
                LogUtils.d(TAG, "receive " + ret);
                LogUtils.d(TAG, Arrays.toString(buffer));
            }
        } else {
            LogUtils.e(TAG, "claimInterface fail");
            closeDevice();
        }


    }

    /**
     * Claims the interface before every write; returns true only when bulkTransfer reports a
     * positive byte count, which also posts SEND_COUNT. A failed claim closes the device and
     * returns false.
     */
    private boolean bulkSend(HidToUartUsbDevice hidUsbDevice, byte[] msg, int timeOut) {
        int ret;
        String format = sdf.format(new Date());
        LogUtils.i(TAG, "bulkSend前: " + Thread.currentThread().getName() + ",时间: " + format + "," + System.currentTimeMillis());
        if (hidUsbDevice.myDeviceConnection.claimInterface(hidUsbDevice.myInterface,
                forceClaim)) {
            LogUtils.i(TAG, "bulkSend中: " + Thread.currentThread().getName() + ",时间: " + sdf.format(new Date()) + "," + System.currentTimeMillis());

            ret = hidUsbDevice.myDeviceConnection.bulkTransfer(hidUsbDevice.epOut, msg,
                    msg.length, timeOut);

            format = sdf.format(new Date());
            LogUtils.i(TAG, "bulkSend后: " + Thread.currentThread().getName() + ",时间: " + format + "," + System.currentTimeMillis());

            if (ret > 0) {
                LogUtils.d(TAG, "USB数据 发送完成>>>>>>" + new String(msg) + Arrays.toString(msg));
                EventBus.getDefault().post("", "SEND_COUNT ");
                return true;
            }
            LogUtils.e(TAG, "USB数据发送失败>>>>> 反馈码：" + ret);
            LogUtils.e(TAG, "USB数据 失败,ret:" + ret + ">>>" + new String(msg) + Arrays.toString
                    (msg));
        } else {
            LogUtils.e(TAG, "send claimInterface fail：" + hidUsbDevice.myInterface.toString()
                    + "," + forceClaim);
            closeDevice();
        }
        return false;
    }


    int dataType433 = 433, dataType24 = 24, dataTypeFD = -3;

    /**
     * Processes the chunk byte by byte: a frame whose first byte is '=' (0x3d) is a 433 frame
     * ending at '#' (0x23), and any other first byte starts an 8-byte 2.4G frame. The chunks "=12"
     * and "3#" yield the frame "=123#" while the second chunk is processed. The hotel lock parser
     * sees every raw chunk first.
     */
    private boolean analyze(byte[] readBuffer, byte readBufferLength) {
        HotelLockCommandHelper.getInstance().parseResult(readBuffer);

        boolean isDataComplet = false;
        for (byte aReadBuffer : readBuffer) {
            if (readIndex == 0) {
                LogUtils.d(TAG, "analyze: " + aReadBuffer);
                if (aReadBuffer == 0x3d) {
                    dataType = dataType433;
                } else {
                    dataType = dataType24;
                    LogUtils.d(TAG, "analyze: type 2.4G");
                }
            }
            // Stores the byte before the checks, so readIndex already counts it when compared with
            // the buffer size or with 8.
            receivedDate[readIndex++] = aReadBuffer;
            if (dataType == dataType433) {
                if (readIndex < receivedDate.length) {
                    if (aReadBuffer == 0x23) { // 是结尾,打印数据,清标志
                        byte[] buf_toSend = subBytes(receivedDate, 0, readIndex);
                        readIndex = 0;
                        isDataComplet = true;
                        dispatch433Command(buf_toSend);
                    }
                } else {
                    readIndex = 0;
                    showToast("\n 严重错误 =开头 没有#结尾" + Arrays.toString(receivedDate));
                    LogUtils.i(TAG, "严重错误 =开头 没有#结尾" + Arrays.toString(receivedDate));
                    isDataComplet = true;
                }
            }

            if (dataType == dataType24) {
                // check24CmdFormat returns 0 or -1, so the index is reset in both cases and the
                // next byte starts a new frame.
                if (readIndex == 8) { // 获取全了,打印数据,清标志
                    byte[] buf_toSend = subBytes(receivedDate, 0, readIndex);
                    LogUtils.d(TAG, "analyze: 2.4G" + HexToByteUtils.byteArrayToHexStr(buf_toSend) + " and length:" + buf_toSend.length);
                    int maybeReadIndex = check24CmdFormat(buf_toSend);
                    if (maybeReadIndex >= 0) {
                        readIndex = maybeReadIndex;
                        isDataComplet = true;
                        handle24Cmd();
                    } else {
                        readIndex = 0;
                    }
                }
            }
        }
        return isDataComplet;
    }

    private void spliceDataBuffer(byte[] data, byte dataSize) {

    }


    /**
     * The reply is matched against pending commands first (analyzeEventType), then broadcast for
     * registration, analysed, checked for linkage data and reported to the server.
     */
    private void dispatch433Command(byte[] buf_toSend) {
        showToast("\n433命令：" + new String(buf_toSend) + Arrays.toString(buf_toSend));
        LogUtils.i(TAG, "433命令：" + new String(buf_toSend) + Arrays.toString(buf_toSend));
        analyzeEventType(buf_toSend);
        EventBus.getDefault().post(buf_toSend, "REGISTER_DEVICE");
        commandAnalysisHelper.commandAnalysis(buf_toSend, true);
        handleLinkageTable(new String(buf_toSend));
        report433Command(new String(buf_toSend));
    }

    /**
     * Skipped when no box details are cached; the first cached device whose converted action is
     * done supplies action and device id, otherwise both are sent empty.
     */
    private void report433Command(String cmd) {
        BoxDevicesModel boxInfo = AppCacheSettings.getBoxDetail();
        if (null == boxInfo) {
            LogUtils.e(TAG, "report433Command:", new NullPointerException("盒子信息为空"));
            return;
        }
        DeviceConverToActionUtil.DeviceActionBean actionBean = null;
        DeviceInfraredBean deviceInfraredBean = null;
        CopyOnWriteArraySet<DeviceInfraredBean> deviceListCache = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean deviceInfraredtemp : deviceListCache) {
            actionBean = DeviceConverToActionUtil.getInstance().converAction(deviceInfraredtemp, true, cmd);
            if (null != actionBean && actionBean.isDone()) {
                deviceInfraredBean = deviceInfraredtemp;
                break;
            }
        }
        String action = "", deviceId = "";
        if (null != actionBean) {
            action = actionBean.getAction();
        }
        if (null != deviceInfraredBean) {
            deviceId = deviceInfraredBean.getDeviceGlobalId();
        }
        SelrorelFactory.getTvBoxSinleton().deviceBoxRptLog(TimeUtils.formatCurrentTimeByDate(), cmd, action, deviceId, boxInfo.getGlobalId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(returnValue -> LogUtils.d(TAG, "report433Command: " + (returnValue.isSuccess() ? "上报成功" : returnValue.getDesc())),
                        throwable -> LogUtils.e(TAG, "report433Command: ", throwable));
    }

    /**
     * Returns -1 unless the low six bits of byte 2 give a device id from 1 to 11 (0x45 & 0x3f = 5
     * passes); the 0xFF pattern checks only log. Master id bytes 0 and 1 are forced to zero in
     * receivedDate, not in buf_toSend.
     */
    private int check24CmdFormat(byte[] buf_toSend) {
        byte r1 = buf_toSend[0]; //第1位
        byte r2 = buf_toSend[1]; //第2位
        byte r3 = buf_toSend[7]; //第8位
        byte r4 = buf_toSend[6]; //第7位
        boolean isMasterIDRight = r1 == 0 && r2 == 0;
        LogUtils.d(TAG, "check24CmdFormat: master id is right:" + isMasterIDRight);
        if (r1 == (byte) 0xff && r3 == (byte) 0xff) {
            LogUtils.e(TAG, "check24CmdFormat: 错位一位");
        }
        if (r3 == (byte) 0xff && r4 == (byte) 0xff) {
            LogUtils.e(TAG, "check24CmdFormat: 错位两位");
        }
        if (r4 == (byte) 0xff && r1 != (byte) 0xff && r2 != (byte) 0xff) {
            LogUtils.e(TAG, "check24CmdFormat: 连续两个命令错位");
        }

        int maybeReadIndex = 0;
        byte typeValue = buf_toSend[7];
        byte deviceID = (byte) (buf_toSend[2] & 0x3f);

        LogUtils.d(TAG, "check24CmdFormat: 设备id：" + deviceID);
        boolean deviceIdIsRight = (deviceID >= 1) && (deviceID <= 11);

        LogUtils.d(TAG, "check24CmdFormat: data type is right：" + (typeValue > 0));

        if (!deviceIdIsRight) {
            LogUtils.d(TAG, "check24CmdFormat: 没有对应的健康设备");
            return -1;
        }
        if (!isMasterIDRight) {
            receivedDate[0] = 0;
            receivedDate[1] = 0;
            LogUtils.d(TAG, "check24CmdFormat: 修改masterid 为 0, value is 0xff:" + (r1 == (byte) 0xff) + ",value:" + r1);
        }

        if (isMasterIDRight && deviceIdIsRight) {
            LogUtils.d(TAG, "check24CmdFormat: 正确的2.4G命令");
        }
        return maybeReadIndex;
    }

    /**
     * Reads from receivedDate so the master id correction made by check24CmdFormat is included.
     */
    private void handle24Cmd() {
        showToast("\n2.4命令：" + Arrays.toString(subBytes(receivedDate, 0, 8)));
        LogUtils.i(TAG, "2.4命令：" + Arrays.toString(subBytes(receivedDate, 0, 8)));
        healthDataAnalysis.process(icuser, subBytes(receivedDate, 0, 8));
    }

    /**
     * Replies containing ",u" carry the linkage count; all others may be linkage table entries.
     */
    private void handleLinkageTable(String linkageStr) {
        if (linkageStr.contains(",u")) {
            LogUtils.d(TAG, "isLinkageReport: 联动数量返回写入：" + linkageStr);
            EventBus.getDefault().post(linkageStr, "WRITE_LINKAGE_COUNT");
        } else {
            isLinkageReport(linkageStr);
        }
    }

    private void isLinkageReport(String linkageStr) {
        boolean isLinkageReport = LinkageUploadHelper.getInstance().isCheckLinkageTable() && isControlAction(linkageStr);
        if (isLinkageReport) {
            EventBus.getDefault().post(linkageStr, "WRITE_LINKAGE_TABLE");
        }
    }

    /**
     * Looks at the character after the first comma: "=123456789,n#" gives "n", a control action.
     */
    private boolean isControlAction(String linkageStr) {
        int index = linkageStr.indexOf(",");
        String s = linkageStr.substring(index + 1, index + 2);
        LogUtils.d(TAG, "是否是联动的操作命令:" + (",n,f,m,p,q,s,a,b".contains(s)));
        return ",n,f,m,p,q,s,a,b,y".contains(s);
    }

    /**
     * The first ten bytes of the reply form the key matched against lostCmdMap: "=123456789,n#"
     * matches a command sent as "=123456789,N#". Unmatched replies go to the intranet analyser if
     * it knows the key, otherwise they are reported as manual control; dispatchCmd runs in every
     * case.
     */
    private void analyzeEventType(byte[] controldata) {
        String strreceve = new String(subBytes(controldata, 0, Math.min(10, controldata.length)));
        if (lostCmdMap != null && lostCmdMap.get(strreceve) != null) {
            CmdTime cmdTime = lostCmdMap.get(strreceve);
            lostCmdMap.remove(strreceve);
            LogUtils.d(TAG, "lostCmdMap.remove " + strreceve + ",busid:" + cmdTime.busiId);
            if (cmdTime.shouldReport) {
                LogUtils.d(TAG, "lostCmdMap 正在上报");
                control433Analysis.reportDevStatus(controldata, true, cmdTime);
            }
        } else {
            if (UdpServiceManager.getInstance().hasControlData(strreceve)) {
                LogUtils.d(TAG, "内控分析上报: " + strreceve);
                UdpServiceManager.getInstance().commandAnalysis(controldata);
            } else {
                LogUtils.d(TAG, "手动控制上报: " + strreceve);
                control433Analysis.reportDevStatus(controldata, true, null);
            }
        }
        control433Analysis.dispatchCmd(controldata);
    }

    /**
     * Shows no toast; while debug is true it only posts the text to the VIEWLOG event.
     */
    private void showToast(String msg) {
        if (debug) {
            EventBus.getDefault().post(msg, "VIEWLOG ");
        }
    }

}
