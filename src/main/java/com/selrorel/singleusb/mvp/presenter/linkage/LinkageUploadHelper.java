/*
 * Drives a per-device linkage-table query over the 433 link as a step machine: a version query
 * (SD), then a count query (UN), then a table query (UY), each posted on the EventBus under
 * "SEND_TO_USB_433". sendStatus holds the outstanding step and responseStatus the last finished
 * one. commandReponse advances the steps from incoming reports, and timeOutOrFalied resends the
 * first two. wrapperUploadLinkageList must run first, since most methods read currentLinkageInfo
 * without a null check. closeLifecycle ends the query by setting sendStatus to -1, which stops the
 * polling loop in LinkageUploadRunnable.
 */
package com.selrorel.singleusb.mvp.presenter.linkage;

import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.selrorel.singleusb.utils.CommandByteToStringUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class LinkageUploadHelper {
    private final String TAG = LinkageUploadHelper.class.getSimpleName();
    /**
     * CHECK_* values go into sendStatus while that query is outstanding.
     */
    public static final int CHECK_VERSION = 1;
    public static final int CHECK_LINKAGE_COUNT = 2;
    public static final int CHECK_LINKAGE = 3;
    public static final int LINKAGE_DONE = 4;
    /**
     * *_DONE values go into responseStatus. VERSION_DONE and LINKAGE_COUNT_DONE share the values 1
     * and 2 with CHECK_VERSION and CHECK_LINKAGE_COUNT, and resendMark compares sendStatus against
     * them, so its branches match while those queries are outstanding.
     */
    public static final int VERSION_DONE = 1;
    public static final int LINKAGE_COUNT_DONE = 2;
    /**
     * Device types returned by checkIsSwitchOrSwitch.
     */
    public static final int SOCKET = 101;
    public static final int SWITCH = 102;

    /**
     * -1 means no query is running; any positive value is the outstanding step, as isInLifecycle
     * tests.
     */
    private int sendStatus = -1;    //发送状态
    /**
     * Last completed step; saveLinkageCache writes only when it is LINKAGE_DONE.
     */
    private int responseStatus = 0;

    /**
     * versionResend and linkageCountResend are reset by wrapperUploadLinkageList and capped at
     * MAX_RESEND_COUNT in resendMark.
     */
    private int versionResend;
    private int linkageCountResend;
    private int linkageResend;
    private final int MAX_RESEND_COUNT = 3;

    private LinkageInfoBean currentLinkageInfo;

    private Map<String, ArrayList<String>> jointMap = new HashMap<>();

    private LinkageTableCmdModel linkageTableCmdModel;
    private LinkageTableCmdRecord linkageTableCmdRecord;

    public LinkageUploadHelper() {
    }

    /**
     * Created lazily through the holder class on first call; all callers share this one instance
     * and its step state.
     */
    public static LinkageUploadHelper getInstance() {
        return LinkageUploadHelperHolder.INSTANCE;
    }

    private static class LinkageUploadHelperHolder {
        private static LinkageUploadHelper INSTANCE = new LinkageUploadHelper();
    }


    /**
     * 创建联动表对象，并为其设置设备id
     */
    public void wrapperUploadLinkageList(String deviceId) {
        // Starts a new query for this device. It clears the step state, the resend counters and
        // the table model.
        currentLinkageInfo = new LinkageInfoBean();
        currentLinkageInfo.setDeviceId(deviceId);

        responseStatus = 0;
        sendStatus = -1;
        versionResend = 0;
        linkageCountResend = 0;
        linkageTableCmdModel = null;


        LogUtils.d(TAG, "查询设备" + deviceId + "联动表");
    }

    /**
     * @return 返回设备类型，即是switch还是socket
     */
    public int checkIsSwitchOrSwitch() {
        // Classifies by the first character of the id: "7..." is a switch, "8..." a socket, and
        // anything else gives -1.
        String deviceid = currentLinkageInfo.getDeviceId();
        if (deviceid.startsWith("7")) {
            return SWITCH;
        } else if (deviceid.startsWith("8")) {
            return SOCKET;
        }
        return -1;
    }



    /**
     * 查询版本号
     */
    public void sendToCheckVersion() {
        // If there is no device or USB_433_AVALIBLE is false, the query ends at once instead of
        // posting.
        if (isHaveDevice() && TVActivityHelper2.USB_433_AVALIBLE) {
            sendStatus = CHECK_VERSION;
            String versionCmd = "=" + currentLinkageInfo.getDeviceId() + ",SD#";
            EventBus.getDefault().post(versionCmd, "SEND_TO_USB_433");
        } else {
            closeLifecycle();
        }
    }

    /**
     * 查询联动数量
     */
    public void sendToCheckLinkageCount() {
        if (isHaveDevice() && TVActivityHelper2.USB_433_AVALIBLE) {
            sendStatus = CHECK_LINKAGE_COUNT;
            String linkageCountCmd = "=" + currentLinkageInfo.getDeviceId() + ",UN#";
            EventBus.getDefault().post(linkageCountCmd, "SEND_TO_USB_433");
        } else {
            closeLifecycle();
        }
    }

    /**
     * 查询联动表
     */
    private void sendToCheckLinkageTable() {
        if (isHaveDevice() && TVActivityHelper2.USB_433_AVALIBLE) {//查询所有联动表

            // The sum counts resends of the first two steps; above 2 it is only logged, and the
            // table query still goes out.
            if (versionResend + linkageCountResend > 2) {//重发次数超过两次，说明信号不太好
                LogUtils.d(TAG, "重发次数查过2次，信号不太好 versionresend:" + versionResend + " linkageresend:" + linkageCountResend);
            }
            sendStatus = CHECK_LINKAGE;
            String linkageTableCmd = "=" + currentLinkageInfo.getDeviceId() + ",UY#";
            // A fresh model is made for each send, so a repeated table query drops any rows
            // gathered by the previous attempt.
            this.linkageTableCmdModel = new LinkageTableCmdModel(currentLinkageInfo);
            EventBus.getDefault().post(linkageTableCmd, "SEND_TO_USB_433");
        } else {
            closeLifecycle();
        }
    }

    /**
     * 返回是否有设备
     */
    private boolean isHaveDevice() {
        return currentLinkageInfo != null;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    /**
     * 发送失敗处理
     */
    public void timeOutOrFalied(String command) {
        LogUtils.d(TAG, "发送失败:" + command);
        String deviceId = CommandByteToStringUtils.getInstance().deviceIDFrom433String(command);
        // Precondition: currentLinkageInfo is set. Failures for other devices are only logged.
        if (deviceId.equals(currentLinkageInfo.getDeviceId())) {
            // Only version (SD) and count (UN) queries are resent here; table-query timeouts are
            // handled in LinkageUploadRunnable through resendLinkageTable.
            if (command.contains("SD") || command.contains("UN")) {
                checkCanResend();
            }
        } else {
            LogUtils.d(TAG, "不是查询联动表设备:" + command);
        }
    }

    private void checkCanResend() {
        // No query is running, so a late failure report is ignored.
        if (sendStatus < 0) {
            return;
        }

        String resendThing = resendMark();

        LogUtils.d(TAG, "重新发送：" + resendThing);
        if (!TextUtils.isEmpty(resendThing)) {
            startToResend(resendThing);
        }
    }

    private String resendMark() {
        // An empty result means nothing to resend: either the cap was hit and the query closed, or
        // the step is not one of the first two.
        String resendThing = "";
        if (sendStatus == VERSION_DONE) {
            // With MAX_RESEND_COUNT 3 the counter goes 0, 1, 2, 3 over three resends, and the
            // fourth failure closes the query.
            if (versionResend >= MAX_RESEND_COUNT) {//如果超过重发次数就直接跳过
                closeLifecycle();
                return resendThing;
            }
            versionResend++;
            resendThing = "=" + currentLinkageInfo.getDeviceId() + ",SD#";
        } else if (sendStatus == LINKAGE_COUNT_DONE) {
            if (linkageCountResend >= MAX_RESEND_COUNT) {//如果超过次数就不发送
                closeLifecycle();
                return resendThing;
            }
            linkageCountResend++;
            resendThing = "=" + currentLinkageInfo.getDeviceId() + ",UN#";
        }
        return resendThing;
    }

    /**
     * 重新发送
     */
    private void startToResend(String thing) {
        if (!TVActivityHelper2.USB_433_AVALIBLE) {
            closeLifecycle();
            return;
        }
        LogUtils.d(TAG,"resend :"+thing);
        EventBus.getDefault().post(thing, "SEND_TO_USB_433");
    }

    /**
     * 如果是联动表，继续查询
     */
    public boolean resendLinkageTable() {
        // Expects linkageTableCmdModel to be set, which sendToCheckLinkageTable does together with
        // CHECK_LINKAGE. While the table is incomplete, the query is posted again and false tells
        // the caller to keep waiting.
        if (!linkageTableCmdModel.isWriteComplete()) {
            sendToCheckLinkageTable();
            return false;
        }
        LogUtils.d(TAG, "写完了");
        // setLinkageTable may already have closed the query when the table completed.
        if (isInLifecycle()) {
            closeLifecycle();
        }
        return true;
    }


    /**
     * 上报的指令
     */
    public void commandReponse(String commandData) {
        LogUtils.d(TAG, "上报的命令：" + commandData);
        String commandDeviceId = CommandByteToStringUtils.getInstance().deviceIDFrom433String(commandData);
        String commandCmd = CommandByteToStringUtils.getInstance().actionCmdFrom433String(commandData);
        // Each branch acts only for the step that is outstanding. A version or count report for
        // another device is ignored without closing, while the table branch takes any report
        // without checking the id. A report that fits no branch ends the query.
        if (commandData.contains(",v") && sendStatus == CHECK_VERSION) {
            if (commandDeviceId.equals(currentLinkageInfo.getDeviceId())) {
                setVersionCode(commandCmd);
            }
        } else if (commandData.contains(",u") && sendStatus == CHECK_LINKAGE_COUNT) {
            if (commandDeviceId.equals(currentLinkageInfo.getDeviceId())) {
                setLinkageCode(commandCmd);
            }
        } else if (sendStatus == CHECK_LINKAGE) {
            setLinkageTable(commandData);
        } else {
            closeLifecycle();
        }
    }

    private void setLinkageTable(String commandCmd) {
        // An empty report ends the query.
        if (TextUtils.isEmpty(commandCmd)) {
            closeLifecycle();
            return;
        }

        if (linkageTableCmdModel != null) {
            // Reports are added in arrival order until the model says it is complete; then
            // LINKAGE_DONE is recorded and the query closed, leaving saveLinkageCache to store the
            // rows.
            linkageTableCmdModel.addCmd(commandCmd);
            if (linkageTableCmdModel.isWriteComplete()) {
                LogUtils.d(TAG, "联动表写入完成");
                responseStatus = LINKAGE_DONE;
                closeLifecycle();
            }
        }
    }

    public void saveLinkageCache() {
        // Skips unless the table finished and recordToStart has created a record.
        if (responseStatus == LINKAGE_DONE && linkageTableCmdRecord != null) {
            linkageTableCmdRecord.recordList(linkageTableCmdModel.getLinkageTableList());
        }
    }

    private void setLinkageCode(String commandCmd) {
        if (TextUtils.isEmpty(commandCmd)) {
            closeLifecycle();
            return;
        }

        // Takes the text between the first "u" and the first "#": "u3#" gives "3".
        String countString = commandCmd.substring(commandCmd.indexOf("u") + 1, commandCmd.indexOf("#"));
        if (TextUtils.isEmpty(countString)) {
            // An empty count returns without closing, so the query stays open.
            return;
        }

        Integer count = Integer.valueOf(countString);
        // A count of 0 means there is no table to read, so the query ends.
        if (count == null || count == 0) {
            closeLifecycle();
            return;
        }

        currentLinkageInfo.setTableCount(count);
        responseStatus = LINKAGE_COUNT_DONE;
        LogUtils.d(TAG, "联动数量写入：" + "count" + countString);

        // Moves straight on to the table query.
        sendToCheckLinkageTable();
    }

    private void setVersionCode(String commandCmd) {
        if (TextUtils.isEmpty(commandCmd)) {
            // Unlike setLinkageCode, an empty report returns here without closing the query.
            return;
        }
        // Same slice as for the count: "v51#" gives "51".
        String versionCode = commandCmd.substring(
                commandCmd.indexOf("v") + 1,
                commandCmd.indexOf("#")
        );

        // Only the exact version "51" moves on to the count query; any other value ends the query.
        if (!TextUtils.isEmpty(versionCode) && "51".equals(versionCode)) {
            currentLinkageInfo.setVersion(versionCode);
            responseStatus = VERSION_DONE;
            sendToCheckLinkageCount();

            LogUtils.d(TAG, "写如版本号" + currentLinkageInfo.getDeviceId() + " v" + versionCode);
        } else {
            LogUtils.e(TAG, "shebei 的状态" + versionCode);

            closeLifecycle();
        }
    }


    public boolean isInLifecycle() {
        return this.sendStatus > 0;
    }

    public boolean isCheckLinkageTable() {
        return sendStatus == CHECK_LINKAGE;
    }

    /**
     * 关闭生命周期
     */
    public void closeLifecycle() {
        // responseStatus is left alone, so saveLinkageCache still sees LINKAGE_DONE after closing.
        sendStatus = -1;
        if (!(jointMap == null || jointMap.isEmpty())) {
            jointMap.clear();
        }
    }


    public void recordToStart(int tableCount) {
        // A record is not replaced while a query runs; saveLinkageCache uses whichever record
        // exists when the query ends.
        if (isInLifecycle()) {
            LogUtils.d(TAG, "正在查询中");
            return;
        }

        linkageTableCmdRecord = new LinkageTableCmdRecord();
        linkageTableCmdRecord.setCount(tableCount);
    }
}
