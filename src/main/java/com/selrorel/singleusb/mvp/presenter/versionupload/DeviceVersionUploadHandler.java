/*
 * Holds the state of one version query to a 433 device at a time and reacts to its outcome.
 * sendQueryCommand writes the query out with send433Datas and marks it SENDING. The failure, delay
 * and loss callbacks only change sendStatus, while responseCommand uploads the reply when the
 * network is up and ends the query. reSend repeats the same query up to three times, and a caller
 * polls isLifeCycleEnd to know when to stop; the volatile fields let that poller see values set by
 * the callbacks.
 */
package com.selrorel.singleusb.mvp.presenter.versionupload;

import android.app.Application;
import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.singleusb.mvp.bean.VersionUploadBean;
import com.selrorel.singleusb.mvp.presenter.RegisterDevicePresenter;
import com.selrorel.singleusb.usbhostdemo.CP2110Manager;
import com.selrorel.singleusb.utils.CommandByteToStringUtils;
import com.midelia.lib.base.utils.LogUtils;

public class DeviceVersionUploadHandler implements DeviceVersionUploadInterface {

    /**
     * A device ID equal to this is the communication module itself: it is queried with SV instead
     * of SD, and isCurrentCmd accepts any reply as a match.
     */
    public static String USB_BROADCAST_ID = "999999999";
    private static final String TAG = DeviceVersionUploadHandler.class.getSimpleName();


    public static final int SEND_SUCCESS = 0;
    public static final int SEND_DELAY = 1;
    public static final int SENDING = 2;
    public static final int SEND_FAILED = -2;
    public static final int USB_UNLINK = -3;
    /**
     * SEND_LOSE shares -3 with USB_UNLINK, so a status of -3 alone does not tell them apart.
     */
    public static final int SEND_LOSE = -3;

    private Application application;

    private volatile int sendStatus = -1;//0是，成功，1延迟，2发送中，-2发送失败，-3发送失败，usb拔插中;

    private volatile boolean isStartToSend;
    private volatile int reSendCount;

    private volatile VersionUploadBean uploadBean;

    /**
     * true means the query has ended: sendQueryCommand clears it and closeLifeCycle sets it.
     */
    private volatile boolean lifeCycle = false;

    private final int RESENT_LIMIT = 3;

    /**
     * Lock shared by responseCommand and reSend, so a reply and a resend don't interleave on
     * uploadBean and reSendCount.
     */
    private final String LOAK = "loak";

    public static DeviceVersionUploadHandler getInstance() {
        return DeviceVersionUploadHelperHolder.INSTANCE;
    }

    private static class DeviceVersionUploadHelperHolder {
        private static DeviceVersionUploadHandler INSTANCE = new DeviceVersionUploadHandler();
    }

    public DeviceVersionUploadHandler() {
    }

    public void setApplication(Application app) {
        this.application = app;
    }


    @Override
    public boolean sendQueryCommand(VersionUploadBean uploadBean) {
        // reSendCount is left alone, so calls made by reSend keep counting toward RESENT_LIMIT;
        // closeLifeCycle resets it.
        isStartToSend = true;
        lifeCycle = false;
        boolean isSended = false;
        this.uploadBean = uploadBean;
        if (TVActivityHelper2.USB_433_AVALIBLE) {
            String command;
            //通讯模块广播ID使用SV指令查询
            if(USB_BROADCAST_ID.equals(uploadBean.getDeviceID())){
                command = "=" + USB_BROADCAST_ID + ",SV#";
            }else{
                command = "=" + uploadBean.getDeviceID() + ",SD#";
            }

            // On a failed write sendStatus is not changed; the false result is what leads the
            // caller to reSend.
            boolean isSend = CP2110Manager.getInstant(application).send433Datas(command);
            if (isSend) {
                LogUtils.d(TAG, "sendQueryCommand: 发送命令成功" + uploadBean.getDeviceID());
                sendStatus = SENDING;
                isSended = true;
            } else {
                LogUtils.d(TAG, "sendQueryCommand: 发送命令失败" + uploadBean.getDeviceID());
            }
        } else {
            LogUtils.d(TAG, "sendQueryCommand: usb 离线");
        }
        return isSended;
    }

    @Override
    public void sendQueryCommandFaild() {
        sendStatus = SEND_FAILED;
        LogUtils.e(TAG, "sendQueryCommandFaild: device id:" + uploadBean.getDeviceID());
    }

    @Override
    public void sendQueryCommandDelay() {
        LogUtils.e(TAG, "sendQueryCommandDelay，发送超时" + uploadBean.getDeviceID());
        sendStatus = SEND_DELAY;
    }

    @Override
    public void responseLoseAndResend() {
        LogUtils.e(TAG, "responseLoseAndResend，命令反馈丢失。" + uploadBean.getDeviceID());
        sendStatus = SEND_LOSE;
    }

    @Override
    public void responseCommand(byte[] data) {
        synchronized (LOAK) {
            LogUtils.d(TAG, "responseCommand，接收成功" + new String(data));

            // The presenter is created with null and used here only for the upload call.
            RegisterDevicePresenter registerDevicePresenter = new RegisterDevicePresenter(null);
            // Without a network the reply is dropped and recorded as SEND_FAILED, but the query
            // still ends.
            if (NetworkUtil.isNetworkConnected()) {
                sendStatus = SEND_SUCCESS;
                registerDevicePresenter.uploadDeviceVersionCode(data, uploadBean);
            } else {
                sendQueryCommandFaild();
            }
            closeLifeCycle();
            // Cleared after each reply, so isCurrentCmd and the logging callbacks need a new
            // sendQueryCommand first.
            uploadBean = null;
        }
    }


    public boolean reSend() {
        synchronized (LOAK) {
            boolean isResend = false;
            // With RESENT_LIMIT 3, counts 0, 1 and 2 allow three resends; the fourth call closes
            // the query and returns false.
            if (reSendCount < RESENT_LIMIT) {
                // An ended query is not revived: the call returns false without counting.
                if (!isLifeCycleEnd()) {
                    isResend = sendQueryCommand(uploadBean);
                    reSendCount++;
                }
            } else {
                closeLifeCycle();
            }
            return isResend;
        }
    }


    public void closeLifeCycle() {
        lifeCycle = true;
        isStartToSend = false;
        reSendCount = 0;
    }

    /**
     * Precondition: uploadBean is set. For the broadcast ID any reply is accepted without parsing.
     */
    public boolean isCurrentCmd(byte[] data) {

//        判断是否为通讯模块的广播指令
        if(USB_BROADCAST_ID.equals(uploadBean.getDeviceID())){
            return true;
        }


        String deviceID = CommandByteToStringUtils.getInstance().deviceIDFrom433Byte(data);
        if (TextUtils.isEmpty(deviceID)) {
            return false;
        }
        // A reply that yields an empty ID is rejected.
        return deviceID.equals(uploadBean.getDeviceID());
    }

    public boolean isCurrentCmd(String data) {

        //        判断是否为通讯模块的广播指令
        if(USB_BROADCAST_ID.equals(uploadBean.getDeviceID())){
            return true;
        }

        String deviceID = CommandByteToStringUtils.getInstance().deviceIDFrom433String(data);
        if (TextUtils.isEmpty(deviceID)) {
            return false;
        }
        return deviceID.equals(uploadBean.getDeviceID());
    }

    public synchronized boolean isStartToSend() {
        // True only while a send has started and its write succeeded.
        return isStartToSend && sendStatus == SENDING;
    }

    public void setStartToSend(boolean startToSend) {
        isStartToSend = startToSend;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public boolean isLifeCycleEnd() {
        return lifeCycle;
    }

    public void setLifeCycle(boolean lifeCycle) {
        this.lifeCycle = lifeCycle;
    }


}
