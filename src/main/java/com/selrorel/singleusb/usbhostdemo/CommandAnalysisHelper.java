/*
 * Parses text frames received from a USB-attached lock controller and turns each recognised event
 * into a toast, a log entry, a server report and, for alarms, a system dialog. commandAnalysis
 * first checks the frame's length and framing bytes. It then lets canUploadDeviceVersion post a
 * version request over the "SEND_TO_USB_433" bus tag when the lock's version is not yet known, and
 * finally dispatches on the byte at index 11. Per-device upload state lives in SharedPreferences,
 * keyed by the device id that getDevice resolves from the cached device list. The constructor
 * registers with EventBus so startScene receives "COME_BACK_HOME_MODE" events, and destory must be
 * called to unregister.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.SceneModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.Item;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.StringUtils;
import com.sylavex.utils.TypeParseUtil;
import com.sylavex.widget.CommonDialog;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 单片机指令分析助手
 */
public class CommandAnalysisHelper {
    /**
     * Preferences file read and written only by getUploadDeviceVersionFlag and
     * setUplaodDeviceVersionFlag.
     */
    private final String SHARED_PREFERENCES_NAME = "fingerprint_lock";
    /**
     * Key prefix; the device global id is appended, so a frame whose device cannot be resolved
     * uses the bare prefix, shared by every unresolved device.
     */
    private final String KEY_CAN_UPLOAD = "key_can_upload_";
    /**
     * Flag values: 2 is stored once a version frame passes validation, 1 after the server answers
     * the upload, 0 after it fails; 1 and 2 both stop further version requests.
     */
    private final String VALUE_TRUE = "1";
    private final String VALUE_FALSE = "0";
    private final String VALUE_OTHER = "2";

    /**
     * Registration makes startScene reachable; the bus keeps this instance until destory
     * unregisters it.
     */
    CommandAnalysisHelper() {
        EventBus.getDefault().register(this);
    }

    /**
     * When isUploadDeviceType is false, only the version check runs and no event is dispatched.
     * Frames shorter than 11 bytes are posted to the "VIEWLOG " tag (note the trailing space) and
     * dropped.
     */
    void commandAnalysis(byte[] received, boolean isUploadDeviceType) {
        // Decoded with the platform default charset; the later substring offsets assume one char
        // per byte.
        String frame = new String(received);
        LogUtils.d("CommandAnalysis", frame);
        String busiType;
        // Defaults to success; only the failed remote-open branch reports "0".
        String opStatus = "1";
        if (received.length < 11) {
            EventBus.getDefault().post("严重error！！" + new String(received), "VIEWLOG ");
            LogUtils.e("严重error！！" + new String(received));
            return;
        }

        // The first and last bytes and the two bytes at indexes 1 and 2 must match fixed values;
        // updateDeviceAttibute reads those same two positions as the text "41". Other frames are
        // ignored silently.
        if (received[0] == 61 && received[received.length - 1] == 35 && received[1] == 52 && received[2] == 49) {//正确的指令

            // Runs for every well-formed frame; only its side effect, the version request, matters
            // here.
            canUploadDeviceVersion(frame);

            // Length above 11 guarantees index 11 exists before the dispatch reads it.
            if (isUploadDeviceType && received.length > 11) {
                // Same character updateDeviceAttibute locates with indexOf(118) and requires at
                // index 11.
                if (received[11] == 118) {//表示有上报设备版本的指令
                    LogUtils.d("CommandAnalysis", frame + "注册成功");
                    updateDeviceAttibute(frame);
                } else if (received[11] == 107) {//表示远程开门
                    busiType = "0";
                    // Byte 12 must be one of two fixed values; any other value produces no toast
                    // and no report.
                    if (received[12] == 49) {
                        opStatus = "1";
                        ToastUtil.show("远程开门，操作成功");
                        LogUtils.d("CommandAnalysis", "远程开门，操作成功");
                        fingerprintBusiMarkRptLog(frame, busiType, opStatus);
                    } else if (received[12] == 48) {
                        opStatus = "0";
                        ToastUtil.show("远程开门，操作失败，请重试");
                        LogUtils.d("CommandAnalysis", "远程开门，操作失败，请重试");
                        fingerprintBusiMarkRptLog(frame, busiType, opStatus);
                    }
                } else if (received[11] == 97) {//指纹开锁上报

                    // The text from just after the first 'a' up to the terminator is the number.
                    // For example, a frame ending in "a12" plus terminator yields 12, which lies
                    // inside 0..99, so it is reported with busiType "1".
                    String value = StringUtils.substring(frame
                            , frame.indexOf("a") + 1, (frame.length() - 1));
                    int number = TypeParseUtil.parseInt(value);
                    // Out-of-range numbers drop the frame without toast or report.
                    if (number < 0 || number > 99) {
                        return;
                    }
                    ToastUtil.show("指纹开锁上报");
                    LogUtils.d("CommandAnalysis", "指纹开锁上报");
                    busiType = "1";
                    fingerprintBusiMarkRptLog(frame, busiType, opStatus);
                } else if (received[11] == 98) {//密码开锁上报
                    String value = StringUtils.substring(frame
                            , frame.indexOf("b") + 1, (frame.length() - 1));
                    int number = TypeParseUtil.parseInt(value);
                    // Password and combination reports accept 0..39, while fingerprint and sensor
                    // reports accept 0..99.
                    if (number < 0 || number > 39) {
                        return;
                    }
                    ToastUtil.show("密码开锁上报");
                    LogUtils.d("CommandAnalysis", "密码开锁上报");
                    busiType = "2";
                    fingerprintBusiMarkRptLog(frame, busiType, opStatus);
                } else if (received[11] == 99) {//感应开锁上报
                    String value = StringUtils.substring(frame
                            , frame.indexOf("c") + 1, (frame.length() - 1));
                    int number = TypeParseUtil.parseInt(value);
                    if (number < 0 || number > 99) {
                        return;
                    }
                    ToastUtil.show("感应开锁上报");
                    LogUtils.d("CommandAnalysis", "感应开锁上报");
                    busiType = "3";
                    fingerprintBusiMarkRptLog(frame, busiType, opStatus);
                } else if (received[11] == 100) {//组合开锁上报
                    String value = StringUtils.substring(frame
                            , frame.indexOf("d") + 1, (frame.length() - 1));
                    int number = TypeParseUtil.parseInt(value);
                    if (number < 0 || number > 39) {
                        return;
                    }

                    ToastUtil.show("组合开锁上报");
                    LogUtils.d("CommandAnalysis", "组合开锁上报");
                    // Operation codes sent by this method: 0 remote open, 1 fingerprint, 2
                    // password, 3 sensor, 4 remote control, 5 key, 6 coercion, 7 combination.
                    busiType = "7";
                    fingerprintBusiMarkRptLog(frame, busiType, opStatus);
                } else if (received[11] == 113) {//报警与事件的上报
                    // The whole text from the first 'q' to before the terminator must equal a code
                    // exactly, so "q1" and "q15" are distinct cases.
                    if ("q0".equals(frame.substring(frame.indexOf("q"), frame.length() - 1))) {//钥匙开门

                        ToastUtil.show("钥匙开门上报");
                        LogUtils.d("CommandAnalysis", "钥匙开门上报");
                        busiType = "5";
                        fingerprintBusiMarkRptLog(frame, busiType, opStatus);

                        // A key opening is both recorded as an operation and raised as an alarm
                        // with a dialog.
                        uploadAlarmType(frame, "KEY_OPERATION");

                    } else if ("q1".equals(frame.substring(frame.indexOf("q"), frame.length() - 1))) {//密码错误报警

                        ToastUtil.show("密码错误报警");
                        LogUtils.d("CommandAnalysis", "密码错误报警");

                        uploadAlarmType(frame, "PSW_ERROR");

                    } else if ("q15".equals(frame.substring(frame.indexOf("q"), frame.length() - 1))) {//胁迫开锁

                        ToastUtil.show("胁迫开锁");
                        LogUtils.d("CommandAnalysis", "胁迫开锁");

                        // Coercion raises the alarm first and then records operation type 6.
                        uploadAlarmType(frame, "COERCION_ALARM");

                        busiType = "6";
                        fingerprintBusiMarkRptLog(frame, busiType, opStatus);


                    } else if ("q16".equals(frame.substring(frame.indexOf("q"), frame.length() - 1))) {//门铃

                        ToastUtil.show("门铃");
                        LogUtils.d("CommandAnalysis", "门铃信号");

                        // The doorbell goes only through the alarm path, whose dialog offers an
                        // open button.
                        uploadAlarmType(frame, "DOORBELL");
                    } else if ("q17".equals(frame.substring(frame.indexOf("q"), frame.length() - 1))) {//斜舌异常

                        ToastUtil.show("门锁斜舌异常报警");
                        LogUtils.d("CommandAnalysis", "门锁斜舌异常报警");

                        uploadAlarmType(frame, "LOCK_TILT");
                    } else if ("q18".equals(frame.substring(frame.indexOf("q"), frame.length() - 1))) {//防撬异常

                        ToastUtil.show("门锁撬锁报警");
                        LogUtils.d("CommandAnalysis", "门锁撬锁报警");

                        uploadAlarmType(frame, "VANDALISM");

                    } else if ("q20".equals(frame.substring(frame.indexOf("q"), frame.length() - 1))) {//电池低电压

                        ToastUtil.show("电池低电压报警");
                        LogUtils.d("CommandAnalysis", "电池低电压报警");

                        uploadAlarmType(frame, "LOW_BATTERY");

                    } else {
                        // Unknown event codes are dropped without a report.
                        return;
                    }
                } else if (received[11] == 106) {//遥控开锁上报
                    String value = StringUtils.substring(frame
                            , frame.indexOf("j") + 1, (frame.length() - 1));
                    int number = TypeParseUtil.parseInt(value);
                    // Remote-control reports accept only 2..9.
                    if (number < 2 || number > 9) {
                        return;
                    }

                    ToastUtil.show("遥控开锁");
                    LogUtils.d("CommandAnalysis", "遥控开锁");
                    busiType = "4";
                    fingerprintBusiMarkRptLog(frame, busiType, opStatus);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Shared by every single-button alarm dialog; it only dismisses the dialog.
     */
    private CommonDialog.CommonDialogOnlyBtnListener commonDialogOnlyBtnListener = new CommonDialog.CommonDialogOnlyBtnListener() {
        @Override
        public void onCenterClick(DialogInterface dialog) {
            dialog.dismiss();
        }
    };

    /**
     * 启动  '回家，撤防' 模式
     *
     * @param frame
     */
    @Subscriber(tag = "COME_BACK_HOME_MODE")
    private void startScene(String frame) {
        // Every scene named 回家 is posted to "EXECUTE_RT_SCENE", and the last FORTIFICATION scene
        // with status 1 is remembered. Only when both exist is that scene switched to status 0 on
        // the server, subscribed on the IO scheduler; the outcome is only logged.
        List<SceneModel> sceneModelList = AppCacheSettings.getSceneAndSceneItem();
        boolean isComeHomeMode = false;
        SceneModel fortificationModel = null;
        for (SceneModel sceneVo : sceneModelList) {
            if ("回家".equals(sceneVo.getName())) {
                LogUtils.d("commandAnalysis", "回家模式执行");
                EventBus.getDefault().post(new Item(sceneVo.getId(), "", 2, AppCacheSettings.getIhomeUser().getId()), "EXECUTE_RT_SCENE");
                ToastUtil.show("正在执行场景...");
                isComeHomeMode = true;
            }

            if (("FORTIFICATION".equals(sceneVo.getCategory()) && sceneVo.getStatus() == 1)) { //撤防
                fortificationModel = sceneVo;
            }
        }

        // The disarm call depends on a home scene having run in this same pass.
        if (isComeHomeMode && fortificationModel != null) {
            LogUtils.i("撤防模式执行: " + fortificationModel.getId());
            SelrorelFactory.getTvBoxSinleton().changeSceneStatus(fortificationModel.getId(), 0).subscribeOn(Schedulers.io()).subscribe((returnValue) -> {
                if (returnValue.isSuccess()) {
                    LogUtils.i("changeSceneStatus: " + returnValue.getDesc());
                }

            }, (throwable) -> {
                LogUtils.i("changeSceneStatus: " + throwable.toString());
            });
        }
    }

    /**
     * 门锁操作业务记录
     *
     * @param frame
     */
    private void fingerprintBusiMarkRptLog(String frame, String type, String opStatus) {
        // Returns without a report for an empty type or when no device id can be resolved. The
        // user name and id are filled only for types 8 and 9 and are sent empty otherwise.
        if ("".equals(type)) {
            LogUtils.e("类型为空！！");
            return;
        }
        // A fresh formatter per call means no SimpleDateFormat instance is shared between threads;
        // the time is the device's local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DeviceInfraredBean deviceInfraredBean = getDevice(frame);
        String deviceGlobalId = "";
        if (deviceInfraredBean != null) {
            deviceGlobalId = deviceInfraredBean.getDeviceGlobalId();
        }
        String opDateTime = simpleDateFormat.format(new Date());
        String opUserName = "";
        String opUserId = "";
        if ("8".equals(type) || "9".equals(type)) {
            MyTvBoxUserVo userVo = AppCacheSettings.getUser();
            if (userVo == null) {
                LogUtils.e("用户信息为空！！");
            } else {
                opUserName = AppCacheSettings.getUser().getName();
                opUserId = AppCacheSettings.getUser().getUserGlobalId();
            }
        }

        // Checked after the user lookup, so the lookup's log line still appears for unknown
        // devices.
        if ("".equals(deviceGlobalId)) {
            LogUtils.e("找不到设备");
            return;
        }

        LogUtils.e("opUserName==" + opUserName);
        LogUtils.e("opUserId==" + opUserId);
        // Fire-and-forget: the response and error are only logged, with no retry or local queue.
        SelrorelRetrofit.getInstance().getTvBox().fingerprintBusiMarkRptLog(deviceGlobalId, type, opStatus, opUserName, opUserId, opDateTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    /**
     * 门锁报警上报
     *
     * @param frame
     */
    private void uploadAlarmType(String frame, String type) {
        // Returns for an empty type. The dialog is shown before the device check, so an alarm from
        // an unresolved device still appears with an empty device name but is not sent to the
        // server.
        if ("".equals(type)) {
            LogUtils.e("类型为空！！");
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateTime = simpleDateFormat.format(new Date());
        DeviceInfraredBean deviceInfraredBean = getDevice(frame);
        String deviceGlobalId = "";
        String deviceName = "";
        if (deviceInfraredBean != null) {
            deviceGlobalId = deviceInfraredBean.getDeviceGlobalId();
            deviceName = deviceInfraredBean.getDeviceName();
        }

        showDialog(frame, type, deviceName);

        if ("".equals(deviceGlobalId)) {
            LogUtils.e("找不到设备");
            return;
        }

        SelrorelRetrofit.getInstance().getTvBox().deviceAlarmRptLog(deviceGlobalId,
                dateTime, type).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    /**
     * 显示弹框
     *
     * @param frame
     * @param type
     * @param deviceName
     */
    private void showDialog(final String frame, final String type, String deviceName) {
        // Nothing is displayed unless TVActivityHelper2.shouldShowOutsideWindow() allows it.
        if (!TVActivityHelper2.shouldShowOutsideWindow()) {
            return;
        }
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        LogUtils.e("familyInfo==" + familyModel);
        String community = "";
        String houseNum = "";
        if (familyModel != null) {
            community = familyModel.getCommunity() == null ? "" : familyModel.getCommunity();
            houseNum = familyModel.getHouseNum() == null ? "" : familyModel.getHouseNum();
        }
        String title = "";
        StringBuilder sb = new StringBuilder();
        // A blank community or "我的家" gives the generic prefix; otherwise the community and house
        // number come first. The device name and the type's message follow.
        if (community.trim().isEmpty() || "我的家".equals(community)) {
            sb.append("我的家庭中的");
        } else {
            sb.append(community);
            sb.append(houseNum);
        }

        sb.append(deviceName);
        switch (type) {
            case "PSW_ERROR":
                title = "密码错误预警";
                sb.append("密码输入错误3次,已经被锁定5分钟,请确保本人操作,若不是本人,请及时前往查看。");
                break;

            case "LOW_BATTERY":
                title = "电量预警";
                sb.append("电量低于30%,请及时查看并更换电池。");
                break;

            case "LOCK_TILT":
                title = "门锁倾舌预警";
                sb.append("检测到门锁斜舌异常,请及时前往查看。");
                break;

            case "VANDALISM":
                title = "防撬预警";
                sb.append("遭到恶意破坏,请及时前往查看。");
                break;

            case "COERCION_ALARM":
                title = "紧急胁迫预警";
                sb.append("收到紧急胁迫报警,请及时前往查看。");
                break;

            case "KEY_OPERATION":
                title = "钥匙预警";
                sb.append("检测到钥匙操作,请及时前往查看。");
                break;

            // The doorbell alarm is the only one with two buttons; the right button sends an open
            // command back to the lock.
            case "DOORBELL":
                title = "门铃开门";
                sb.append("检测到有人按门铃,请确认是否开门。");
                Observable.just(title)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                CommonDialog.openSystemAlertDialog(s, sb.toString(), "取消", "开门", true,
                                        new CommonDialog.CommonDialogListener() {
                                            @Override
                                            public void onLeftClick(DialogInterface dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onRightClick(DialogInterface dialog) {
                                                // The command is the text from '=' up to before the
                                                // first ',' plus ",K2#". For example, frame
                                                // "=AB,q16#" gives "=AB,K2#", posted to
                                                // "SEND_TO_USB_433".
                                                String value = StringUtils.substring(frame, frame.indexOf("="), frame.indexOf(",")) + ",K2#";
                                                LogUtils.e("value==" + value);
                                                EventBus.getDefault().post(value, "SEND_TO_USB_433");
                                                dialog.dismiss();
                                            }
                                        }
                                );
                            }
                        }, actionThrowable);

                // Return prevents the single-button dialog below from also opening.
                return;
            // An unknown type is logged but still falls through to a dialog with an empty title.
            default:
                LogUtils.e("未定义报警类型==" + type);
                break;
        }

        // Scheduling on the main thread lets the dialog be created on the UI thread from whatever
        // thread called commandAnalysis.
        Observable.just(title)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        CommonDialog.openSystemAlertOnlyBtnDialog(s, sb.toString(), "我知道了", true, commonDialogOnlyBtnListener);
                    }
                }, actionThrowable);
    }

    /**
     * Common error handler for both dialog pipelines; it only logs.
     */
    private Action1<Throwable> actionThrowable = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            LogUtils.e("throwable==" + throwable.getMessage());
        }
    };

    /**
     * 判断是否应该上报版本号
     *
     * @param frame
     * @return
     */
    public boolean canUploadDeviceVersion(String frame) {
        // Flag 1 or 2 means the version is known or being uploaded. Otherwise, including the
        // default 0, a version request is sent and false returned, so each well-formed frame
        // repeats the request until a version frame arrives.
        String value = getUploadDeviceVersionFlag(frame);
        LogUtils.e("value==" + value);
        if (VALUE_TRUE.equals(value) || VALUE_OTHER.equals(value)) {
            return true;
        }

        // Built like the doorbell command: "=AB,q16#" would give "=AB,SD#".
        value = StringUtils.substring(frame, frame.indexOf("="), frame.indexOf(",")) + ",SD#";
        LogUtils.e("value==" + value);
        EventBus.getDefault().post(value, "SEND_TO_USB_433");
        return false;
    }

    @NonNull
    private String getUploadDeviceVersionFlag(String frame) {
        DeviceInfraredBean deviceInfraredBean = getDevice(frame);
        String deviceGlobalId = "";
        if (deviceInfraredBean != null) {
            deviceGlobalId = deviceInfraredBean.getDeviceGlobalId();
        }

        String key = KEY_CAN_UPLOAD + deviceGlobalId;
        // A device never seen before reads as VALUE_FALSE.
        return ApplicationUtils.getApplication().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, VALUE_FALSE);
    }

    private void setUplaodDeviceVersionFlag(String frame, String value) { //0 false, 1 true, 2 other
        DeviceInfraredBean deviceInfraredBean = getDevice(frame);
        String deviceGlobalId = "";
        if (deviceInfraredBean != null) {
            deviceGlobalId = deviceInfraredBean.getDeviceGlobalId();
        }

        String key = KEY_CAN_UPLOAD + deviceGlobalId;
        SharedPreferences sharedPreferences = ApplicationUtils.getApplication().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously, so the read-back log line below reflects the new value.
        sharedPreferences.edit().putString(key, value).commit();

        LogUtils.e("value==" + sharedPreferences.getString(key, "-1"));
    }

    /**
     * Scans the cached set in iteration order. The first device flagged isRegisterForwarding is
     * returned whatever the frame holds. Devices whose parent id is "-1" are skipped, and
     * otherwise the first device whose isMyCMD accepts the frame wins; null when none match.
     */
    private DeviceInfraredBean getDevice(String frame) {
        DeviceInfraredBean deviceInfraredBean = null;
        CopyOnWriteArraySet<DeviceInfraredBean> deviceInfraredBeanCopyOnWriteArraySet = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean deviceInfraredBeanTemp : deviceInfraredBeanCopyOnWriteArraySet) {
            if (deviceInfraredBeanTemp.isRegisterForwarding()) {
                deviceInfraredBean = deviceInfraredBeanTemp;
                break;
            }
            if ("-1".equals(deviceInfraredBeanTemp.getParentGlobalId())) {
                continue;
            }

            if (deviceInfraredBeanTemp.isMyCMD(frame)) {
                deviceInfraredBean = deviceInfraredBeanTemp;
                break;
            }
        }

        LogUtils.e("deviceGlobalId==" + (deviceInfraredBean == null ? null : deviceInfraredBean.getDeviceGlobalId()));
        return deviceInfraredBean;
    }

    /**
     * 更新设备版本号
     *
     * @param frame
     */
    public void updateDeviceAttibute(String frame) {
        LogUtils.e(frame);
        // The text after the version character up to the terminator must be a number in 10..99,
        // and that character must sit exactly at index 11.
        String value = StringUtils.substring(frame, frame.indexOf(118) + 1, (frame.length() - 1));
        if (TextUtils.isEmpty(frame) || frame.indexOf(118) != 11 || TypeParseUtil.parseInt(value) < 10 || TypeParseUtil.parseInt(value) > 99) {
            return;
        }

        // Stored before the device lookup and upload, so version requests stop while the upload is
        // pending.
        setUplaodDeviceVersionFlag(frame, VALUE_OTHER);

        DeviceInfraredBean deviceInfraredBean = getDevice(frame);
        String deviceGlobalId = "";
        if (deviceInfraredBean != null) {
            deviceGlobalId = deviceInfraredBean.getDeviceGlobalId();
        }

        if ("".equals(deviceGlobalId)) {
            LogUtils.e("找不到设备");
            return;
        }

        // Puts a dot between the digits, then prefixes 'v'. For example, value "23" becomes
        // "v2.3".
        final StringBuilder sb = new StringBuilder();
        sb.append('v');
        for (int x = 0; x < value.length(); x++) {
            if (x == (value.length() - 1)) {
                sb.append(value.substring(x, value.length()));
            } else {
                sb.append(value.substring(x, x + 1));
                sb.append(".");
            }
        }

        // Only type "41" uploads; frames of any other type leave the flag at 2.
        String type = frame.substring(1, 3);
        if ("41".equals(type)) { //家庭指纹锁
            LogUtils.e("准备上报家庭指纹锁的版本号" + "deviceGlobalId=" + deviceGlobalId);
            LogUtils.e("准备上报家庭指纹锁的版本号" + "versionCode=" + sb.toString());

            SelrorelFactory.getTvBoxSinleton().updateDeviceAttibute(deviceGlobalId, "VERSION", sb.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((returnValue) -> {
                // Any response sets 1, while an error resets the flag to 0 so the next frame
                // requests the version again.
                setUplaodDeviceVersionFlag(frame, VALUE_TRUE);
                LogUtils.e(returnValue);
            }, (throwable) -> {
                LogUtils.d("uploadDeviceVersionCode-->上传设备版本号失败");
                LogUtils.e(throwable.toString());
                setUplaodDeviceVersionFlag(frame, VALUE_FALSE);
            });
        }
    }

    /**
     * Must be called when the helper is discarded, or the bus keeps delivering home-mode events to
     * it.
     */
    public void destory() {
        EventBus.getDefault().unregister(this);
    }
}
