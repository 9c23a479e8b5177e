/*
 * Checks that a command string has an accepted shape, records who last sent an operation to each
 * device, and forwards accepted commands to the USB server. A command is accepted when it is
 * wrapped in "=" … "#" or starts with "FE". Anything else is only logged. Before sending, an
 * OpInfo with the op mode, receipt time and customer id goes into the static two-level map, keyed
 * first by device global id and then by sender id, so every instance shares it. Mode 1, or any
 * command carrying a device global id, is sent through writeToUsbRemote. All others are written as
 * a raw string through writeToUsb.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.text.TextUtils;

import com.sylavex.mybean.Command;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyCmdSetVo;
import com.selrorel.singleusb.cmdbean.CmdSendStatusBean;
import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 通过usb433命令统一执行
 */
public class USB433Command implements Command {

    private static final String TAG = "USB433Command";

    /**
     * Performs every actual USB write; when it is null, execute returns before doing anything.
     */
    private USBSever mUsbSever;

    public USB433Command(USBSever usbSever) {
        this.mUsbSever = usbSever;
    }


    //deviceGlobalId -> (senderId -> OpInfo)
    static Map<String, Map<String, OpInfo>> cmdSenderMap = new HashMap<>();


    public static Map<String, DeviceInfraredBean> globalid_devices = new HashMap<>();


    @Override
    public void execute(MyCmdSetVo deviceInfraredCmdBean) {

        // Guard: a missing server, a missing bean, or a null or empty complete command stops
        // processing before any parsing or map update.
        if (mUsbSever == null || deviceInfraredCmdBean == null || TextUtils.isEmpty(deviceInfraredCmdBean.getCompleteCmd())) {
            LogUtils.e(TAG, "execute: deviceInfraredCmdBean is null or usbSever is null or completeCmd is null");
            return;
        }

        // Example: "=A1#" and "FE0102" are accepted, while "=A1" (no trailing "#") and "A1#" are
        // rejected.
        boolean isCmd = (
                deviceInfraredCmdBean.getCompleteCmd().startsWith("=") &&
                        deviceInfraredCmdBean.getCompleteCmd().endsWith("#")
        ) || deviceInfraredCmdBean.getCompleteCmd().startsWith("FE");
        LogUtils.i(TAG, "控制命令:" + deviceInfraredCmdBean.getCompleteCmd());
        if (isCmd) {
            EventBus.getDefault().post("\tstep1  receiveCMDBean:" + deviceInfraredCmdBean.getCompleteCmd() + System.currentTimeMillis(), "VIEWLOG ");
            // The timestamp is the time of receipt, taken before the USB write is attempted.
            OpInfo opInfo = new OpInfo(deviceInfraredCmdBean.getOpMode(), System.currentTimeMillis(), deviceInfraredCmdBean.getCustGlobalId());

            // The inner map is created the first time a device id is seen. A later command from
            // the same sender for the same device overwrites the earlier OpInfo, so each device
            // keeps one entry per sender.
            if (cmdSenderMap.get(deviceInfraredCmdBean.getDeviceGlobalId()) != null) {
                LogUtils.i(TAG, "execute: not null: DeviceGlobalId: " + deviceInfraredCmdBean.getDeviceGlobalId() + opInfo.toString());
                cmdSenderMap.get(deviceInfraredCmdBean.getDeviceGlobalId()).put(deviceInfraredCmdBean.getSenderId(), opInfo);
            } else {
                LogUtils.i(TAG, "execute: null: DeviceGlobalId: " + deviceInfraredCmdBean.getDeviceGlobalId() + opInfo.toString());
                cmdSenderMap.put(deviceInfraredCmdBean.getDeviceGlobalId(), new HashMap<>());
                cmdSenderMap.get(deviceInfraredCmdBean.getDeviceGlobalId()).put(deviceInfraredCmdBean.getSenderId(), opInfo);
            }

            // opMode 1 is remote
            if (1 == opInfo.opMode) {
                LogUtils.i(TAG, "execute: OpMode.Remote");
                // Remote mode sends the bean's business id along; the non-remote branch below
                // builds the same "remote" status bean but with an empty business id.
                CmdSendStatusBean statusBean = new CmdSendStatusBean(
                        "remote",
                        deviceInfraredCmdBean.getBusiId(),
                        deviceInfraredCmdBean.getDeviceGlobalId(),
                        deviceInfraredCmdBean.deviceType,
                        deviceInfraredCmdBean.getCompleteCmd()
                );
                mUsbSever.writeToUsbRemote(statusBean);
            } else {
                // Without a device global id there is no device to address, so the complete
                // command string is written to USB as it stands.
                if (!TextUtils.isEmpty(deviceInfraredCmdBean.getDeviceGlobalId())) {
                    CmdSendStatusBean statusBean = new CmdSendStatusBean(
                            "remote",
                            "",
                            deviceInfraredCmdBean.getDeviceGlobalId(),
                            deviceInfraredCmdBean.deviceType,
                            deviceInfraredCmdBean.getCompleteCmd()
                    );
                    mUsbSever.writeToUsbRemote(statusBean);
                } else {
                    LogUtils.i(TAG, "execute: OpMode not remote");
                    mUsbSever.writeToUsb(deviceInfraredCmdBean.getCompleteCmd());
                }

            }
        } else {
            LogUtils.d(TAG, "execute: 不是控制命令，不处理");
        }

    }

}
