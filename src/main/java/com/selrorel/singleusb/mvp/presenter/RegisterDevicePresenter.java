/*
 * Runs the registration of one device over the USB bridge. onCreate checks the bean and sends a
 * registration command through CP2110Manager, then starts a 30-second timeout. Raw replies from
 * the device arrive in handleCommand, which on the ID reply calls registerSuccess to check the
 * type, cancel the timer and report the result to the server. The report goes to one of two
 * endpoints chosen by fromType. The private flags isUsbDisConnecting, isDeviceCallback and
 * isRegistering are set once and never cleared in this class, so each stage runs at most once per
 * presenter.
 */
package com.selrorel.singleusb.mvp.presenter;

import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.RegisterDeviceCodeVo;
import com.selrorel.singleusb.R;
import com.selrorel.singleusb.mvp.bean.RegisterDeviceBean;
import com.selrorel.singleusb.mvp.bean.VersionUploadBean;
import com.selrorel.singleusb.mvp.contract.RegisterDeviceViewInterface;
import com.selrorel.singleusb.mvp.presenter.versionupload.DeviceVersionUploadHandler;
import com.selrorel.singleusb.usbhostdemo.CP2110Manager;
import com.selrorel.singleusb.usbhostdemo.DeviceTypeAnalysis;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterDevicePresenter {
    private RegisterDeviceViewInterface viewInterface;
    private boolean isTest;//是否开启设备信息的测试
    private CP2110Manager manager;
    /**
     * Nine characters cut from the device's ID reply in registerSuccess; this value is sent to the
     * server and put into the version-upload event.
     */
    private String deviceID;
    private boolean isDeviceCallback;//注册设备是否已获得回调
    private boolean isRegistering;//正在向服务器发信息,不能重复调用,即不能重复注册操作
    private boolean isUsbDisConnecting;
    private Subscription timeOutSubscribe;//注册设备超时处理
    private RegisterDeviceBean deviceBean;

    /**
     * Result codes given to postRegisterDevice: the phone path sends them unchanged, and the
     * repeater path maps them to its own words first.
     */
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_USB = "usb";
    public static final String RESULT_DEVICE = "deviceType";
    public static final String RESULT_BOXOFF = "boxOff";

    public RegisterDevicePresenter(RegisterDeviceViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    /**
     * Must run before handleCommand, because deviceBean and manager are set here. An empty
     * globalId ends with an error status, and no command is sent to the device.
     */
    public void onCreate(RegisterDeviceBean bean) {
        deviceBean = bean;
        if ("123".equals(deviceBean.getmTest())) {
            isTest = true;//可用于隐藏例如设备事件上报等功能
        }
        manager = CP2110Manager.getInstant(ApplicationUtils.getApplication());

        if (TextUtils.isEmpty(deviceBean.getGlobalId())) {
            viewInterface.showStatus("注册失败", "注册有误，请重新注册！", true);
            return;
        }

        canToRegister();
    }

    private void canToRegister() {
        if (TVActivityHelper2.USB_433_AVALIBLE) {
            startToReg();
        } else {
            usbNotConn();
        }
    }

    private void startToReg() {
        if (manager != null) {
            // A failed send is treated the same as a missing USB link, and the timeout is only
            // started after a send succeeds.
            boolean isSuccess = manager.send433Datas("=999999999,R1#");//true or false

            if (!isSuccess) {
                usbNotConn();
                return;
            }

            timeOutSubscribe();
        } else {
            usbNotConn();
        }
    }

    //开始倒计时
    private void timeOutSubscribe() {
        //若无设备应答，则返回超时状态
        timeOutSubscribe = Observable.timer(30, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // Fires once, on the main thread, 30 s after a successful send, unless stopTimer in
            // registerSuccess or onDestroy has disposed it first.
            viewInterface.showStatus("注册超时", "设备注册超时,请重新注册", true);
            manager.send433Datas("=999999999,E1#");//超时后要注销
        });
    }

    /**
     * Public so the view can also call it. The guard lets only the first call report "usb" to the
     * server and show the detach status.
     */
    public void usbNotConn() {
        if (isUsbDisConnecting) {
            return;
        }
        isUsbDisConnecting = true;
        postRegisterDevice("", RESULT_USB);
        viewInterface.showStatus("设备未响应", R.string.usb_detach, true);
    }

    /**
     * 发送注册信息
     *
     * @param deviceId   设备id
     * @param resultCode 注册状态
     */
    private void postRegisterDevice(String deviceId, String resultCode) {
        // In test mode nothing is reported to the server, and the toast only appears on develop
        // builds.
        if (isTest) {
            if (TVActivityHelper2.FLAVOR2.contains("develop")) {
                viewInterface.showToast("测试不上报信息");
            }
            return;
        }

        if (isRegistering) {
            return;
        }
        // Set before the family check and never cleared here, so after the first call every later
        // report from this presenter is dropped, even when that first call stopped at the check
        // below.
        isRegistering = true;

        LogUtils.e("deviceId:" + deviceId);
        SelrorelRetrofit instance = SelrorelRetrofit.getInstance();
        BoxDevicesModel model = AppCacheSettings.getBoxDetail();

        if (model == null || TextUtils.isEmpty(model.getFamilyId())) {
            viewInterface.showToast("未绑定家庭，请绑定！");
            return;
        }

        // "0" goes to registerWithRepeater and "1" to registerWithPhone; any other value sends
        // nothing.
        String fromType = deviceBean.getFromType();

        if ("0".equals(fromType)) {
            registerWithRepeater(resultCode, instance);
        } else if ("1".equals(fromType)) {
            registerWithPhone(deviceId, resultCode, instance, model);
        }

    }


    private void registerWithPhone(String deviceId, String resultCode, SelrorelRetrofit instance, BoxDevicesModel model) {
        // Sends the family id, the bean's globalId, the box's globalId, the expected device type,
        // the device id and the result code. registerDevice handles the reply on the main thread,
        // and a network error shows an error status.
        instance.getTvBox().registerDevice(model.getFamilyId(), deviceBean.getGlobalId(),
                model.getGlobalId(), deviceBean.getDeviceType(), deviceId, resultCode, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::registerDevice, throwable -> {
                    LogUtils.e("上传失败\n" + throwable.getMessage());
                    viewInterface.showStatus(R.string.register_device_error, "访问服务器出错", true);
                });
    }

    private void registerWithRepeater(String resultCode, SelrorelRetrofit instance) {
        // Maps codes to words, for example RESULT_USB "usb" becomes "NOT_RESPOND". A code not
        // listed is passed on unchanged.
        String rptRepeaterRegister = resultCode;

        if (resultCode.equals(RESULT_SUCCESS)) {
            rptRepeaterRegister = "SUCCESS";
        } else if (resultCode.equals(RESULT_USB)) {
            rptRepeaterRegister = "NOT_RESPOND";
        } else if (resultCode.equals(RESULT_DEVICE)) {
            rptRepeaterRegister = "TYPE_ERROR";
        }

        LogUtils.e("rptRepeaterRegister", "sendUserId: " + deviceBean.getSendUserId() + ",resultCode: " + rptRepeaterRegister + ",globalId: " + deviceBean.getGlobalId());

        instance.getTvBox().rptRepeaterRegister(deviceBean.getSendUserId(), rptRepeaterRegister, deviceBean.getGlobalId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnValue -> {
                    // Only a successful reply changes the screen; a failed reply shows nothing,
                    // and an error is only logged.
                    if (returnValue.isSuccess()) {
                        viewInterface.showStatus("注册成功", "设备注册成功", true);
                        LogUtils.e("rptRepeaterRegister: " + returnValue.getDesc());
                    }
                }, throwable -> {
                    LogUtils.e("rptRepeaterRegister: " + throwable.toString());
                });
    }

    private void registerDevice(DataValue<RegisterDeviceCodeVo> registerDeviceCodeVoDataValue) {
        LogUtils.e("上传服务器成功\n" + registerDeviceCodeVoDataValue);

        // A success with null data returns silently. The result "success" also posts a
        // device-change event and a VersionUploadBean carrying deviceID, and any result other than
        // success, bind or cmdBind shows nothing.
        if (registerDeviceCodeVoDataValue.isSuccess()) {
            if (registerDeviceCodeVoDataValue.getData() == null) {
                return;
            }
            String resultCode = registerDeviceCodeVoDataValue.getData().getResultCode();

            if ("success".equals(resultCode)) {
                viewInterface.showStatus("注册成功", "设备注册成功", true);
                EventBus.getDefault().post("", "DEVICES_CHANGED ");
                EventBus.getDefault().post(new VersionUploadBean(deviceID, deviceBean.getGlobalId()), "DEVICES_VERSION_UPDATA");
            } else if ("bind".equals(resultCode) || "cmdBind".equals(resultCode)) {
                viewInterface.showStatus("设备已绑定", "设备已经绑定成功，无需重复注册！", true);
            }
        } else {
            LogUtils.e(registerDeviceCodeVoDataValue.getDesc() + "");
            viewInterface.showStatus(R.string.register_device_error, "请重新注册", true);
        }
    }

    private void sendDeviceVersionCodeCmd() {
    }

    /**
     * Entry point for raw device replies, where byte 11 selects the kind of reply. Shorter replies
     * are dropped because index 11 must exist.
     */
    public void handleCommand(byte[] bytes) {
        LogUtils.e("收到设备返回的信息:" + new String(bytes));

        if (bytes.length < 12) {
            LogUtils.e("设备信息错误，命令小于11位:" + new String(bytes));
            return;
        }
        // Progress is shown only when byte 12 also matches, and never after the ID reply, so a
        // late progress reply cannot overwrite the final status.
        if (bytes[11] == 114) {
            if (bytes.length > 12 && bytes[12] == 49) {
                if (isDeviceCallback) return;
                viewInterface.showStatus("正在注册设备...", "线下长按对应设备", false);
            } else {
                LogUtils.e("未知状态:" + new String(bytes));
            }
        } else if (bytes[11] == 118) {
            // Only the first ID reply is handled; any later ones are ignored.
            if (isDeviceCallback) return;
            registerSuccess(bytes);
        } else if (bytes[11] == 101) {
            LogUtils.e("退出注册");
        } else {
            LogUtils.e("收到其他指令，会退出注册");
        }
    }

    /**
     * 注册成功时调用
     */
    public void registerSuccess(byte[] bytes) {
        LogUtils.e("收到设备的id");
        isDeviceCallback = true;
        // For example, a reply starting "=123456789" gives "123456789".
        String substring = new String(bytes).substring(1, 10);//截取第1到9位的设备ID
        deviceID = substring;

        // Test mode shows the ID and stops the timer, but does no type check and sends no server
        // report.
        if (isTest) {
            viewInterface.showToast("注册成功,设备id:" + deviceID);
            viewInterface.showStatus("正在注册设备...", deviceID, false);
            stopTimer();
            return;
        }

        // Compares the type the bean expects with the raw reply bytes.
        boolean isRightType = DeviceTypeAnalysis.getInstance().checkRegisterType(deviceBean.getDeviceType(), bytes);
        stopTimer();

        // The device has answered, so the 30-second timeout is cancelled on these paths too.
        if (isRightType) {

            //设备和类型对应
            postRegisterDevice(deviceID, RESULT_SUCCESS);
        } else {

            //设备和类型不对应,发送给服务端
            viewInterface.showStatus("设备类型错误", "请操作对应设备", true);

            LogUtils.e("substring:" + deviceID);//1-9位

            postRegisterDevice(deviceID, RESULT_DEVICE);

            if (deviceID.length() < 9) {
                LogUtils.e("截取错误");
            } else {
                //注册类型错误时通知设备删除
                LogUtils.e("注册类型错误，删除设备");
                // Sends a command addressed to this device id, in the same "=...#" form as the
                // other commands.
                manager.send433Datas("=" + deviceID + ",xx#");

            }
        }
    }

    /**
     * 解析设备返回的版本号并上传到服务器
     *
     * @param version 设备返回的版本指令
     * @param bean    设备信息
     */
    public void uploadDeviceVersionCode(byte[] version, VersionUploadBean bean) {
        // Unregisters from EventBus first, even when the reply is empty.
        EventBus.getDefault().unregister(this);
        String string = new String(version);

        if (TextUtils.isEmpty(string)) return;
        StringBuilder stringBuilder = new StringBuilder();

            /*
            1字节开头符号—标志单次指令，
                    1字节v—标志版本查询，2字节主版本号，2字节子版本号，2字节指令末尾符号
                    指令示例：->v#      ->v0225#      */
        if (string.contains("v")) {
            // Takes the text after 'v' up to the two characters before the first '#', then a dot,
            // then those two characters. For example, "->v0225#" gives "02.25". A reply
            // without 'v' uploads an empty string. A reply with 'v' but no '#' makes substring
            // throw.
            int versionIndex = string.indexOf('v');
            int endIndex = string.indexOf('#', versionIndex);
            // For "->v#" this gives versionIndex 2 and endIndex 3, so minorIndex is max(3, 1) = 3,
            // both parts are empty and "." is uploaded.
            int minorIndex = Math.max(versionIndex + 1, endIndex - 2);
            stringBuilder.append(string.substring(versionIndex + 1, minorIndex));
            stringBuilder.append(".");
            stringBuilder.append(string.substring(minorIndex, endIndex));
        }

        String reportType = "VERSION";

        // The USB bridge's own broadcast id is reported as USB_VERSION, and every other device is
        // reported as VERSION.
        if (DeviceVersionUploadHandler.USB_BROADCAST_ID.equals(bean.getDeviceID())) {
            reportType = "USB_VERSION";
        }
        // The call is subscribed on the main thread and its callbacks also run there; the result
        // is only logged.
        SelrorelFactory.getTvBoxSinleton()
                .updateDeviceAttibute(bean.getDeviceGlobalID(), reportType, stringBuilder.toString())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            LogUtils.d("uploadDeviceVersionCode-->" + returnValue.getDesc());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("uploadDeviceVersionCode-->上传设备版本号失败");
                        LogUtils.e("uploadDeviceVersionCode-->throwable==" + throwable.getLocalizedMessage());
                    }
                });
    }


    /**
     * 停止倒计时,防止重复调用
     */
    private void stopTimer() {
        try {
            // Nulling the field after unsubscribing makes later calls do nothing; the catch keeps
            // teardown from throwing.
            if (timeOutSubscribe != null && !timeOutSubscribe.isUnsubscribed()) {
                timeOutSubscribe.unsubscribe();
                timeOutSubscribe = null;
            }
        } catch (Exception e) {
            LogUtils.e("error:" + e.getMessage());
        }
    }

    /**
     * The view must call this, so that a pending timeout cannot show a status or send the cancel
     * command after the screen is gone.
     */
    public void onDestroy() {
        stopTimer();
    }
}
