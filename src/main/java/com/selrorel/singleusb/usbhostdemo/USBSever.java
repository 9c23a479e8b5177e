/*
 * Runs as a sticky background Android service that owns a USB 433 transceiver, reached through
 * CP2110Manager, and turns app, speech and push traffic into text commands of the form
 * "=<device>,<code>#". USB attach, detach and permission broadcasts set the shared flag
 * TVActivityHelper2.USB_433_AVALIBLE, which is also saved to shared preferences and gates
 * writeToUsb and writeToUsbRemote. Push messages arrive on the MQTT_PUSH bus tag, are parsed into
 * SingleUserMsg and dispatched by action to device control, scenes, linkage programming,
 * repeaters, registration screens, dialogs and further bus events. When the transceiver is
 * offline, scene and device control fall back to a LAN gateway and then to remote control through
 * the server. Device, scene and linkage data come from the shared caches DeviceCacheImpl and
 * AppCacheSettings, and results are uploaded through the SelrorelFactory REST singletons.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.cache.Callback;
import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.helper.logview.LogWindow;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.CmdSetModel;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.SceneItemModel;
import com.sylavex.model.SceneModel;
import com.sylavex.model.TimelineActionModel;
import com.sylavex.model.UserModel;
import com.sylavex.model.WenShiduModel;
import com.sylavex.mybean.A_B_CMD_GROUP;
import com.sylavex.mybean.DeviceConstants;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.Item;
import com.sylavex.mybean.MyCmdSetVo;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.mybean.RealTimePushBean;
import com.sylavex.mybean.SceneControlBean;
import com.sylavex.mybean.SingleUserMsg;
import com.sylavex.mybean.VideoPostBean;
import com.sylavex.tv.BaseTVService;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.sylavex.utils.NetworkUtil;
import com.sylavex.utils.PatternUtils;
import com.sylavex.widget.CommonDialog;
import com.sylavex.widget.WebDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.helper.scene.SceneModelHelper;
import com.selrorel.lib.restapi.loginhelper.LoginUserManager;
import com.selrorel.lib.restapi.vo.commonb.DeviceCmdVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.property.DeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.CmdSetVo;
import com.selrorel.lib.restapi.vo.tvbox.CustomerVo;
import com.selrorel.lib.restapi.vo.tvbox.MorningCallVo;
import com.selrorel.lib.restapi.vo.tvbox.TimelineActionVo;
import com.selrorel.singleusb.cmdbean.ApartmentOpenLockInfoBean;
import com.selrorel.singleusb.cmdbean.CmdJson;
import com.selrorel.singleusb.cmdbean.CmdSendStatusBean;
import com.selrorel.singleusb.cmdbean.DeviceControlBean;
import com.selrorel.singleusb.cmdbean.DeviceControlResultBean;
import com.selrorel.singleusb.cmdbean.LinkageBean;
import com.selrorel.singleusb.cmdbean.LinkageItemBean;
import com.selrorel.singleusb.cmdbean.LinkageReportBean;
import com.selrorel.singleusb.cmdbean.ModifyDeviceNameBean;
import com.selrorel.singleusb.cmdbean.ModifySceneNameBean;
import com.selrorel.singleusb.cmdbean.MorningCallBean;
import com.selrorel.singleusb.cmdbean.RepeaterBean;
import com.selrorel.singleusb.cmdbean.RepeaterManagerBean;
import com.selrorel.singleusb.cmdbean.StackTraceInfo;
import com.selrorel.singleusb.cmdbean.TvVideoBean;
import com.selrorel.singleusb.cmdbean.UsbStatusModel;
import com.selrorel.singleusb.dlna.LinkageTableProcess;
import com.selrorel.singleusb.dlna.LinkageTableProject;
import com.selrorel.singleusb.mvp.bean.VersionUploadBean;
import com.selrorel.singleusb.mvp.presenter.UdpServiceManager;
import com.selrorel.singleusb.mvp.presenter.gateway.ControlRemoteModel;
import com.selrorel.singleusb.mvp.presenter.gateway.GatewayManager;
import com.selrorel.singleusb.mvp.presenter.linkage.LinkageUploadHelper;
import com.selrorel.singleusb.mvp.presenter.linkage.LinkageUploadRunnable;
import com.selrorel.singleusb.mvp.presenter.versionupload.DeviceVersionUploadExecutor;
import com.selrorel.singleusb.mvp.presenter.versionupload.DeviceVersionUploadHandler;
import com.selrorel.singleusb.mvp.presenter.versionupload.DeviceVersionUploadRunable;
import com.selrorel.singleusb.usbhostdemo.lock.HotelLockCommandHelper;
import com.selrorel.singleusb.utils.CommandByteToStringUtils;
import com.selrorel.singleusb.utils.TaskActionRecord;
import com.selrorel.singleusb.utils.TrackReportToService;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.componentbase.event.HomePageEvent;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.lansalix.midelia.speech.utils.SpeechRespondUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class USBSever extends BaseTVService {

    /**
     * Custom action for the USB permission result. usbReceiver acts on it only when the extra
     * EXTRA_PERMISSION_GRANTED is true, so any PendingIntent that asks for USB permission must
     * carry this exact action for the grant to open the device and start the UDP service.
     */
    public static final String ACTION_USB_PERMISSION = "com.midelia.zhidiantv.USB_PERMISSION";
    private final String TAG = "USBSever";
    /**
     * Read only in dealWithRegister. If it still points to an activity that is not finishing, that
     * activity is finished before a new RegisterDeviceActivity is started. Being static, it lives
     * longer than any one service instance.
     */
    public static Activity registerActivity = null;
    /**
     * Holds USB status changes the server has not yet acknowledged. A detach adds an entry before
     * uploading. A successful upload removes its own entry and then re-sends every entry still
     * queued, so a failed upload stays here until some later upload succeeds. A
     * CopyOnWriteArraySet lets that re-send loop iterate while callbacks on IO threads remove
     * entries.
     */
    public static CopyOnWriteArraySet<UsbStatusModel> usbMap = new CopyOnWriteArraySet<>();

    /**
     * Created on first use in dealWithLinkage with the MyDialogStyle theme and reused afterwards.
     * sendLinakge and the type-3 linkage subscriber call linkageOver on it when a sequence
     * finishes, so it must exist before any linkage sequence is sent.
     */
    private LinkageDialog linkageDialog;

    /**
     * Tracks the linkage-table query rounds. checkAllLinkageTableCountIsRequest, checkAllTableDone
     * and reportLinkageTable read it, and its wrapper map holds one LinkageTableProcess per device
     * with the table lines read back from that device.
     */
    private LinkageTableProject mLinkageTableProject;
    /**
     * Handle of the 15-minute USB re-check started in checkHIDUSBIsAlive. onDestroy unsubscribes
     * it so the interval stops with the service.
     */
    private Subscription mSubscription;
    private SceneModelHelper sceneModelHelper;
    /**
     * Retry timer created by resetTodo when family info is missing. The null check there stops a
     * second timer from being created while this field holds one, and onDestroy cancels it.
     */
    private Subscription mTodoTimerObser;


    /**
     * Executes MyCmdSetVo commands for receiveCMDBean. It is built in onCreate and rebuilt in
     * receiveCMDBean if it is still null.
     */
    private USB433Command mUsb433Command;
    /**
     * Handles every action registered in onCreate. A detach may mark the transceiver offline. A
     * permission result may open it and start UDP. Every other action (attach, USB_STATE,
     * MEDIA_MOUNTED) goes straight to attachedUsbDevice, which re-scans and opens the device if
     * present.
     */
    private BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CP2110Manager manager = CP2110Manager.getInstant(getApplication());

            String action = intent.getAction();

            // The transceiver is marked offline only when the manager reports a failed interface
            // claim. Otherwise only a log line is written and the availability flag keeps its
            // value.
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                if (manager.claimInterfaceFailed()) {
                    TVActivityHelper2.USB_433_AVALIBLE = false;
                    SharedPreferencesUtils.save("usb_status", TVActivityHelper2.USB_433_AVALIBLE);
                    EventBus.getDefault().post("0", "USB_CHANG");
                    // The flag was set to false two lines above, so the status computed here is
                    // "1" each time this branch runs.
                    String status = TVActivityHelper2.USB_433_AVALIBLE ? "0" : "1";
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String time = sdf.format(new Date());
                    // The record goes into usbMap before the upload. If the upload fails the entry
                    // stays queued, and the next successful rptUsbStatus call re-sends it.
                    final UsbStatusModel usbModel = new UsbStatusModel(status,time);
                    usbMap.add(usbModel);
                    // UDP is shut down while the transceiver is away. It is started again only
                    // from the permission-granted branch below.
                    UdpServiceManager.getInstance().closeUdpService();
                    rptUsbStatus(usbModel);
                    LogUtils.i("UsbPermissionActivity", "usb detached=" + TVActivityHelper2.USB_433_AVALIBLE);
                } else {
                    LogUtils.i("UsbPermissionActivity", "claimInterface: success");
                }
            } else if (ACTION_USB_PERMISSION.equals(action)) {
                /*插入usb权限请求广播*/
                synchronized (this) {
                    // A missing extra counts as denied because the default is false. The user then
                    // only sees a toast asking them to re-plug the USB device.
                    if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        ToastUtil.show("usb授权失败，请重新拔插usb！");
                    } else {
                        /*授权通过*/
                        attachedUsbDevice();

                        // Runs only after a granted permission. A plain attach broadcast goes
                        // through the last branch, which opens the device but does not start UDP.
                        UdpServiceManager.getInstance().startUdpService(getApplication());
                    }
                }
            } else {
                /*usb插入*/
                attachedUsbDevice();
            }
        }
    };
    /**
     * Periodic tick handler. Each onNext runs queryDeviceSignal, which writes an RQ command per
     * distinct device id and a BT command per DOORLOCK. The tick number is only logged.
     */
    Subscriber<Long> subscriber = new Subscriber<Long>() {
        @Override
        public void onCompleted() {
            LogUtils.i("queryDeviceSignal", "queryDeviceSignal onCompleted！");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.i("queryDeviceSignal", "error:" + e.toString());
        }

        @Override
        public void onNext(Long l) {
            queryDeviceSignal();
            LogUtils.i("queryDeviceSignal", "l = " + l);
        }
    };
    /**
     * Periodic tick handler that writes the "=999999999,GL#" command through rptRegisterCheck on
     * each tick.
     */
    Subscriber<Long> subscriber2 = new Subscriber<Long>() {
        @Override
        public void onCompleted() {
            LogUtils.i("rptRegisterCheck", "rptRegisterCheck onCompleted！");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.i("rptRegisterCheck", "error:" + e.toString());
        }

        @Override
        public void onNext(Long l) {
            rptRegisterCheck();
            LogUtils.i("rptRegisterCheck", "l = " + l);
        }
    };
    /**
     * Periodic tick handler that runs queryRelay, which sends ZR only to cached devices flagged
     * for repeater forwarding.
     */
    Subscriber<Long> subscriber5 = new Subscriber<Long>() {
        @Override
        public void onCompleted() {
            LogUtils.i("queryRelay", "queryRelay onCompleted！");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.i("queryRelay", "error:" + e.toString());
        }

        @Override
        public void onNext(Long l) {
            queryRelay();
            LogUtils.i("queryRelay", "l = " + l);
        }
    };
    /**
     * Periodic tick handler that runs registerDevice, which sends SD to every cached device that
     * is not one of the four infrared types.
     */
    Subscriber<Long> subscriber6 = new Subscriber<Long>() {
        @Override
        public void onCompleted() {
            LogUtils.i("registerDevice", "registerDevice onCompleted！");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.i("registerDevice", "error:" + e.toString());
        }

        @Override
        public void onNext(Long l) {
            registerDevice();
            LogUtils.i("registerDevice", "l = " + l);
        }
    };
    /**
     * Periodic tick handler that starts an infForward round. Each round schedules four R0–R3
     * commands per INF_FORWARD device.
     */
    Subscriber<Long> subscriberWenshiDu = new Subscriber<Long>() {
        @Override
        public void onCompleted() {
            LogUtils.i("infForward", "infForward onCompleted！");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.i("infForward", "error:" + e.toString());
        }

        @Override
        public void onNext(Long l) {
            infForward("");
            LogUtils.i("infForward", "l = " + l);
        }
    };
    /**
     * Periodic tick handler that calls queryDevicesStatus with an empty argument, which the method
     * does not use.
     */
    Subscriber<Long> subscriberStatus = new Subscriber<Long>() {
        @Override
        public void onCompleted() {
            LogUtils.i("queryDevicesStatus", "queryDevicesStatus onCompleted！");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.i("queryDevicesStatus", "error:" + e.toString());
        }

        @Override
        public void onNext(Long l) {
            queryDevicesStatus("");
            LogUtils.i("queryDevicesStatus", "l = " + l);
        }
    };


    /**
     * Tick handler that starts a linkage-table query round for the eligible switch, socket and
     * lamp devices.
     */
    Subscriber<Long> linkageSubscribe = new Subscriber<Long>() {
        @Override
        public void onCompleted() {
            LogUtils.d("USBSever", "linkageComplete: ");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.d("USBSever", "linkage error: " + e.getMessage());
        }

        @Override
        public void onNext(Long aLong) {
            startToQueryLinkageTable("");
        }
    };


    /**
     * Millisecond constants: MINUTE is 60,000, HOUR is 3,600,000 and DAY is 86,400,000.
     */
    private final long MINUTE = 60 * 1000;
    private final long HOUR = 60 * MINUTE;
    private final long DAY = 24 * HOUR;
    /**
     * Working sets filled by initDevices. devicesList keeps only activated controllable devices.
     * allDevicesList also holds cameras, TV boxes and health devices.
     */
    Set<DeviceInfraredBean> devicesList = new HashSet<>();
    Set<DeviceInfraredBean> allDevicesList = new HashSet<>();
    /**
     * Maps a device's cmd string to its global id. startToQueryLinkageTable adds entries and
     * reportLinkageTable looks up the nine characters after the first character of each reported
     * command here. Entries from earlier query rounds stay until initDevices clears the map.
     */
    Map<String, String> mDeviceIdAndGlobalIdMap = new HashMap<>();
    /**
     * Starts with the MEDIA_MOUNTED action. onCreate adds the USB attach, detach, permission and
     * USB_STATE actions before registering usbReceiver with it.
     */
    private IntentFilter filter = new IntentFilter("android.intent.action.MEDIA_MOUNTED");

    /**
     * Setup order matters. The receiver is registered before the first device probe so that no
     * attach broadcast is lost. The transceiver is opened and flagged available before any command
     * is written. Device and scene loading come last, because their callbacks and later bus events
     * rely on the command executor created in between.
     */
    @Override
    public void onCreate() {
        super.onCreate();


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        TVActivityHelper2.USB_SERVER_AVALIBLE = true;
        EventBus.getDefault().post("r", "MOUDLE_INITED");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(ACTION_USB_PERMISSION);
        filter.addAction("android.hardware.usb.action.USB_STATE");
        registerReceiver(usbReceiver, filter);
        CP2110Manager manager = CP2110Manager.getInstant(getApplication());
        // Short-circuit evaluation means openDevice is tried only when findDevices found the
        // transceiver. If either call fails, the flag keeps whatever value it had.
        if (manager.findDevices() && manager.openDevice()) {
            manager.startRecvDatas();
            TVActivityHelper2.USB_433_AVALIBLE = true;
            SharedPreferencesUtils.save("usb_status", TVActivityHelper2.USB_433_AVALIBLE);
            LogUtils.d("USBSever", "查询网络ID");

            // Written only after the flag was set to true, because writeToUsb drops every command
            // while USB_433_AVALIBLE is false.
            writeToUsb("=999999999,RD#");
        }
        mUsb433Command = new USB433Command(this);
        sceneModelHelper = new SceneModelHelper();


        DeviceVersionUploadHandler.getInstance().setApplication(getApplication());
        // The empty string matches the unused userId parameter. The same method also runs for the
        // "DEVICES_CHANGED " and LOGIN_SUCCESS events.
        refreshDevice("");
        resetTodo("");

        startCheckDeviceStatus();
        // The server temperature request runs only when isHasTemp finds no usable cached reading
        // from the last two hours.
        if (!isHasTemp()) getServerTemperature("MULTI_CONDITIONER_GATEWAY");

    }



    /**
     * Every 900 seconds, with the first tick after 15 minutes and none at once, the flag is first
     * cleared and then set back to true only if the transceiver is found and opened. A failed
     * re-open therefore leaves the service offline until the next tick or an attach broadcast.
     * Each tick persists the result and posts USB_CHANG with an empty string.
     */
    private void checkHIDUSBIsAlive() {
        mSubscription = Observable.interval(15 * 60, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    CP2110Manager manager = CP2110Manager.getInstant(getApplication());
                    TVActivityHelper2.USB_433_AVALIBLE = false;
                    if (manager.findDevices() && manager.openDevice()) {
                        manager.startRecvDatas();
                        TVActivityHelper2.USB_433_AVALIBLE = true;
                        LogUtils.d("USBSever", "查询网络ID");
                    }
                    SharedPreferencesUtils.save("usb_status", TVActivityHelper2.USB_433_AVALIBLE);
                    EventBus.getDefault().post("", "USB_CHANG");
                }, throwable -> LogUtils.d("USBSever", "onCreate: "));
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused. Every bindService call ends in this exception, so the service is
        // meant only to be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent. The intent is ignored here, so that case needs no handling.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registerReceiver call in onCreate. Unregistering a receiver that
        // is not registered throws IllegalArgumentException, so a second onDestroy on the same
        // instance would fail here.
        unregisterReceiver(usbReceiver);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

        if (mTodoTimerObser != null && !mTodoTimerObser.isUnsubscribed()) {
            mTodoTimerObser.unsubscribe();
        }

        // close can throw IOException. The error is logged and the rest of the shutdown has
        // already run by then.
        try {
            CP2110Manager.getInstant(getApplication()).close();
        } catch (IOException e) {
            LogUtils.e(e);
            LogUtils.d("USBSever", "onDestroy: 关闭错误。");
        }
    }

    /**
     * Returns "" when there is no family info or its channel is empty, null when the channel is
     * not an integer, and otherwise the integer zero-padded to at least three digits: "5" becomes
     * "005", "42" becomes "042", and "1234" stays "1234".
     */
    public String getChannel() {
        String channel = "";
        if (AppCacheSettings.getFamilyInfo() != null) {
            channel = AppCacheSettings.getFamilyInfo().getChannel();
            if (TextUtils.isEmpty(channel)) {
                LogUtils.e(TAG, "channel is empty!");
                return "";
            }
            DecimalFormat df;
            try {
                // The "000" pattern pads to three digits but does not truncate larger values. A
                // signed value such as "-7" would become "-007".
                df = new DecimalFormat("000");
                channel = df.format(Integer.parseInt(channel));
                LogUtils.i(TAG, "信道：" + channel);
            } catch (NumberFormatException e) {
                LogUtils.e(e);
                channel = null;
            }
        }
        return channel;
    }

    /**
     * Has three outcomes. If no device is found, it closes the device and marks it offline without
     * posting USB_CHANG. If a device is found but cannot be opened, nothing changes. If it opens,
     * it sets the network id from the channel, starts receiving, marks it available, persists the
     * flag and posts USB_CHANG.
     */
    private void attachedUsbDevice() {
        CP2110Manager manager = CP2110Manager.getInstant(getApplication());
        if (!manager.findDevices()) {
            manager.closeDevice();
            TVActivityHelper2.USB_433_AVALIBLE = false;
            SharedPreferencesUtils.save("usb_status", TVActivityHelper2.USB_433_AVALIBLE);
            LogUtils.i("UsbPermissionActivity", "usb not found=" + TVActivityHelper2.USB_433_AVALIBLE);
        }
        /*usb初始化成功*/
        else if (manager.openDevice()) {
            // getChannel may return "" or null here. Both are passed to setUniqueNetID unchanged.
            String channel = getChannel();
            manager.setUniqueNetID("", channel);
            manager.startRecvDatas();
            TVActivityHelper2.USB_433_AVALIBLE = true;
            SharedPreferencesUtils.save("usb_status", TVActivityHelper2.USB_433_AVALIBLE);
            EventBus.getDefault().post("", "USB_CHANG");
            LogUtils.i("UsbPermissionActivity", "usb found=" + TVActivityHelper2.USB_433_AVALIBLE);
        }
    }


    /**
     * Uploads one USB status record as a "USB" run-log entry against the box's global id. On
     * success it removes the record and re-sends every other queued record, so each successful
     * call drains the backlog. Failures are only logged and leave the record queued.
     */
    private void rptUsbStatus(final UsbStatusModel usbModel) {
        LogUtils.i("rptUsbStatus", "rptUsbStatus: time: " + usbModel.getTime());
        // The box detail must be cached, because its global id is read without a null check.
        SelrorelFactory.getTvBoxSinleton().saveDeviceRunLog(AppCacheSettings.getBoxDetail().getGlobalId(),"USB", usbModel.getStatus(), usbModel.getTime())
                .subscribeOn(Schedulers.io())
                .subscribe(returnValue -> {
                    LogUtils.i("rptUsbStatus", "usbChange: " + returnValue.getDesc() + ",status: " + usbModel.getStatus());
                    usbMap.remove(usbModel);
                    if (!usbMap.isEmpty()) {
                        for (UsbStatusModel model : usbMap) {
                            rptUsbStatus(model);
                        }
                    }
                }, throwable -> {
                    LogUtils.e("rptUsbStatus", "usbChange: " + throwable.toString() + ",usbMap.size: " + usbMap.size());
                });
    }

    /**
     * Reloads the device cache in the background. The userId argument is not used. On success it
     * posts "REFRESH_DEVICES " (with a trailing space) and sends the init_xunfeiyuying broadcast,
     * the same pair sent after renames and an unbind. On failure it only logs.
     */
    @org.simple.eventbus.Subscriber(tag = "DEVICES_CHANGED ")
    public void refreshDevice(String userId) {

        LogUtils.i(TAG, "开始刷新设备列表>>>>>>");
        LogUtils.e("Thread:" + Thread.currentThread().getName());
        final long startTime = System.currentTimeMillis();
        DeviceCacheImpl.getInstance().refreshDeviceCache(new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i(TAG, "<<<<<<刷新设备列表完成" + (System.currentTimeMillis() - startTime));
                EventBus.getDefault().post("", "REFRESH_DEVICES ");
                sendBroadcast(new Intent("com.zalsanix.action.init_xunfeiyuying"));
            }

            @Override
            public void onFaild(Throwable throwable, String data) {
                LogUtils.e(TAG, throwable);
            }
        });

    }

    /**
     * Sorts server device models into the shared TVActivityHelper2 lists and this service's sets.
     * A null or empty list returns early, before anything is cleared, so the previous lists stay
     * in place. After the loop it posts the same refresh event and broadcast as refreshDevice.
     */
    private void initDevices(List<FamilyDeviceModel> deviceVoDataListValue) {
        LogUtils.e(TAG, "initDevices==" + deviceVoDataListValue);
        if (deviceVoDataListValue == null || deviceVoDataListValue.isEmpty()) {
            return;
        }
        // The global list is replaced, but the other TVActivityHelper2 collections below are
        // appended to and not cleared here.
        TVActivityHelper2.ALL_DEVICE_LIST = deviceVoDataListValue;
        DeviceCacheImpl.getInstance().cleanCache();
        devicesList.clear();
        allDevicesList.clear();
        mDeviceIdAndGlobalIdMap.clear();
        // Classification order matters. CAMERA and TVBOX are checked by name before the health and
        // device helpers, and a generic device is kept only when its activateStatus is "1". Any
        // other type is logged and skipped.
        for (FamilyDeviceModel t : deviceVoDataListValue) {
            DeviceInfraredBean dev = JsonUtils.fromJson(t, DeviceInfraredBean.class);
            if ("CAMERA".equalsIgnoreCase(t.getType())) {
                TVActivityHelper2.cameraDevicesList.add(t);
                allDevicesList.add(dev);
            } else if ("TVBOX".equalsIgnoreCase(t.getType())) {
                allDevicesList.add(dev);
            } else if (DeviceConstants.isHealthDevice(t.getType())) {
                TVActivityHelper2.healthDeviceList.add(t);
                allDevicesList.add(dev);
            } else if (DeviceConstants.isDevice(t.getType())) {
                if ("1".equals(dev.getActivateStatus())) {
                    devicesList.add(dev);
                    allDevicesList.add(dev);
                } else LogUtils.d(TAG, "initDevices: 未激活");
            } else {
                LogUtils.i(TAG, "initDevices: 未知类型的设备！" + t.getType());
            }


            // These two copy loops sit inside the outer loop, so they run once per input model,
            // each time over everything classified so far. With three models, the first copy loop
            // runs three times. A parent with child devices adds only its children here, and a
            // parent without children is added only when it has a room label.
            for (DeviceInfraredBean deviceInfraredBean : new ArrayList<>(devicesList)) {
                if (deviceInfraredBean.getChildDevices2() != null) {
                    TVActivityHelper2.devicesList.addAll(deviceInfraredBean.getChildDevices2());
                } else {
                    if (!TextUtils.isEmpty((deviceInfraredBean.getRoomLabel()))) {
                        TVActivityHelper2.devicesList.add((deviceInfraredBean));
                    }
                }
            }

            // For the full list, both a parent's children and the parent itself are added.
            for (DeviceInfraredBean deviceInfraredBean : new ArrayList<>(allDevicesList)) {
                if (deviceInfraredBean.getChildDevices2() != null) {
                    TVActivityHelper2.allDevicesList.addAll(deviceInfraredBean.getChildDevices2());
                    TVActivityHelper2.allDevicesList.add((deviceInfraredBean));
                } else {
                    TVActivityHelper2.allDevicesList.add((deviceInfraredBean));
                }
            }

        }
        LogUtils.i(TAG, "<<<<<<刷新设备列表完成");
        EventBus.getDefault().post("", "REFRESH_DEVICES ");
        sendBroadcast(new Intent("com.zalsanix.action.init_xunfeiyuying"));
    }

    /**
     * Returns true when the third character of cmd is one of 0 to 4. For example "AB3…" gives true
     * and "AB7…" gives false. cmd must have at least three characters, or substring throws
     * StringIndexOutOfBoundsException. startToQueryLinkageTable leaves out devices that return
     * true.
     */
    private boolean filterZeorFireSwitch(String cmd) {
        String zeorFireTag = cmd.substring(2, 3);
        return "01234".contains(zeorFireTag);
    }


    /**
     * Builds two lookup maps for forwarded infrared codes from the cached devices. The forward map
     * uses globalId + action + "d" + value as key, for example "G6d20", and maps to the code. The
     * reverse map uses the lower-cased code as key and maps to "action_value_globalId". Both
     * replace the stored maps as a whole.
     */
    private void assemblyCmd() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> revertMap = new HashMap<>();
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (Iterator<DeviceInfraredBean> it = devicesList.iterator(); it.hasNext(); ) {
            DeviceInfraredBean device = it.next();
            LogUtils.i(TAG, "type:" + device.getType() + ",name:" + device.getDeviceName() + ",cmd:" + device.getCmd() + ",房间:" + device.getRoomLabel());
            if ("TV".equals(device.getType())) {
                learnCmd(device, "0", "0", map, revertMap);
                learnCmd(device, "1", "0", map, revertMap);
                learnCmd(device, "4", "0", map, revertMap);
                learnCmd(device, "5", "0", map, revertMap);
                learnCmd(device, "7", "0", map, revertMap);
                learnCmd(device, "8", "0", map, revertMap);
                // A TV gets actions 0, 1, 4, 5, 7 and 8 with value 0, plus action 6 for every
                // value from 0 to 75, which is 76 entries.
                for (int i = 0; i < 76; i++) {
                    learnCmd(device, "6", ""+i, map, revertMap);
                }
            }else if ("AIR_CONDITIONER".equals(device.getType())) {
                learnCmd(device, "0", "0", map, revertMap);
                learnCmd(device, "1", "0", map, revertMap);
                learnCmd(device, "4", "0", map, revertMap);
                learnCmd(device, "5", "0", map, revertMap);
                learnCmd(device, "7", "0", map, revertMap);
                learnCmd(device, "8", "0", map, revertMap);
                learnCmd(device, "9", "0", map, revertMap);
                // An AIR_CONDITIONER gets one more fixed action, 9, and action 6 only for values
                // 16 to 30, which is 15 entries.
                for (int i = 16; i < 31; i++) {
                    learnCmd(device, "6", ""+i, map, revertMap);
                }
            }
        }

        // learnCmd takes a FamilyDeviceModel and is passed DeviceInfraredBean objects, so that
        // bean type is assignable to FamilyDeviceModel.
        AppCacheSettings.setForwardMap(map);
        AppCacheSettings.setForwardRevertMap(revertMap);
    }


    /**
     * Loads the family's scene list through SceneModelHelper and posts REFRESH_SCENES when it
     * arrives. With no family info it only schedules a retry and returns.
     */
    @org.simple.eventbus.Subscriber(tag = "REFRESH_SCENE_TASK")
    private void resetTodo(final String userId) {

        LogUtils.i(TAG, "开始加载场景>>>>>");
        final FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        if (familyInfo == null) {
            LogUtils.i(TAG, "场景加载失败，familyInfo为空, 5分钟后重试");
            // The retry fires once after 300,000 ms (five minutes) and calls this method again
            // with the same userId.
            if (mTodoTimerObser == null) {
                mTodoTimerObser = Observable.timer(5 * 60 * 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(aLong -> resetTodo(userId));
            }
            return;
        }

        // Loading is asynchronous. This method returns before the callback, and a failure is only
        // logged.
        sceneModelHelper.getSceneDataList(familyInfo.getId(), new Callback<List<com.sylavex.model.SceneModel>>() {
            @Override
            public void onSuccess(List<SceneModel> data) {
                LogUtils.i("refreshScenes", "刷新场景");
                EventBus.getDefault().post("", "REFRESH_SCENES");
                LogUtils.i(TAG, "<<<<<场景任务设置完成");
            }

            @Override
            public void onFaild(Throwable throwable, List<SceneModel> data) {
                LogUtils.e(TAG, "onError: loadScenesByFamily4Box:" + throwable.toString());
            }
        });

        if (true) return;
        SelrorelFactory.getTvBoxSinleton().loadBoxTodoActions4Family(familyInfo.getId())
                .subscribeOn(Schedulers.io())
                .subscribe(timelineActionVoDataListValue -> {
                    if (timelineActionVoDataListValue.isSuccess() && timelineActionVoDataListValue.getDataList() != null) {
                        setTimingTask(userId, timelineActionVoDataListValue);
                    } else LogUtils.e("TimingTask", "c error");
                }, throwable -> {
                    LogUtils.e("TimingTask", "onError: loadBoxTodoActions4Family:" + throwable.toString());
                }, () -> {
                    LogUtils.i("TimingTask", "定时任务设置完成");
                });
    }


    /**
     * Cancels every running timer, then sorts the server's timeline actions. An action with a
     * negative time starts its scene at once with opMode 4. Any other action becomes a new plan
     * item handed to resetPlans. The old-plan list stays empty.
     */
    private void setTimingTask(String userId, DataListValue<TimelineActionVo> timelineActionVoDataListValue) {
        // Clearing Plan.taskMap first means plans from the previous load never run alongside the
        // new set.
        resetTimeTaskMap();
        List<TimelineActionModel> oldPlans = new ArrayList<>();
        List<TimelineActionModel> newPlans = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        for (TimelineActionVo t : timelineActionVoDataListValue.getDataList()) {
            TimelineActionModel timeline = JsonUtils.fromJson(t, TimelineActionModel.class);
            // A negative time marks an action to run right away instead of being scheduled.
            if (t.getTime() < 0) {
                if (t.getSceneId() != null) {
                    LogUtils.i("TimingTask", "time: " + t.getTime() + ",SceneId: " + t.getSceneId());
                    realTimeScene(new Item(t.getSceneId(), userId, 4));
                }
            } else {
                // A time pattern of "r" marks the time as relative, so the current epoch
                // milliseconds are added to it. For example, 60,000 scheduled at instant N becomes
                // N + 60,000.
                if ("r".equalsIgnoreCase(t.getTimePattern())) {
                    t.setTime(t.getTime() + currentTime);
                    newPlans.add(timeline);
                    LogUtils.i("TimingTask", "onNext: 设置相对时间");
                } else {
                    LogUtils.i("TimingTask", "onNext: 直接添加");
                    newPlans.add(timeline);
                }

            }
        }
        resetPlans(oldPlans, newPlans, userId);
    }

    /**
     * Cancels and removes every scheduled MyTask. Removal goes through the iterator, which is the
     * supported way to delete entries from a map while walking it without a
     * ConcurrentModificationException.
     */
    private void resetTimeTaskMap() {

        Iterator<Map.Entry<String, MyTask>> it = Plan.taskMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, MyTask> entry = it.next();
            String key = entry.getKey();
            MyTask task = entry.getValue();
            task.cancelTask();
            it.remove();
            LogUtils.i("TimingTask", "重置--定时设置取消:" + key);
        }
    }

    /**
     * Pushes the family channel to the transceiver as its network id. A channel that is "", or
     * null after a parse failure, is not sent and only logged.
     */
    @org.simple.eventbus.Subscriber(tag = "SET_UNIQUE_USB_NET_ID")
    private void setUsbNetID(String msg) {
        if (!TextUtils.isEmpty(getChannel())) {
            CP2110Manager.getInstant(getApplication()).setUniqueNetID("", getChannel());
        } else {
            LogUtils.e(TAG, "后台信道为空");
        }
    }

    /**
     * Starts a linkage-table upload round. It adds every SWITCH, SOCKET and LAMP device whose
     * third cmd character is not 0 to 4 to mDeviceIdAndGlobalIdMap, then queues one
     * LinkageUploadRunnable per key in that map, including keys from earlier rounds, on the shared
     * upload executor.
     */
    @org.simple.eventbus.Subscriber(tag = "START_TO_LINKAGE")
    private void startToQueryLinkageTable(String msg) {
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean deviceInfraredBean : devicesList) {
            String type = deviceInfraredBean.getType();
            // A switch on a String throws NullPointerException for a null value, so every cached
            // device must have a non-null type here.
            switch (type) {
                case "SWITCH":
                case "SOCKET":
                case "LAMP":
                    // cmd must have at least three characters, because filterZeorFireSwitch reads
                    // its third character.
                    boolean isZeor = filterZeorFireSwitch(deviceInfraredBean.getCmd());
                    LogUtils.d(TAG, "onNext: type:" + type + " deviceGlobalID:" + deviceInfraredBean
                            .getDeviceGlobalId());
                    if (isZeor) {
                        break;
                    }
                    // Keyed by cmd, so two cache entries with the same cmd keep only the last
                    // global id seen.
                    mDeviceIdAndGlobalIdMap.put(deviceInfraredBean.getCmd(), deviceInfraredBean.getDeviceGlobalId());

                    LogUtils.d(TAG, "add linkage table type: " + deviceInfraredBean.getType() +
                            ", cmd:" + deviceInfraredBean.getCmd());
                    break;
                default:
                    break;
            }
        }
        List<String> needToCheckLinkageTable = new ArrayList<>();
        for (Map.Entry<String, String> tempDevice : mDeviceIdAndGlobalIdMap.entrySet()) {
            needToCheckLinkageTable.add(tempDevice.getKey());

            LogUtils.d(TAG, "add linkage table cmd: " + tempDevice.getKey() + ", globalId:" + tempDevice.getValue());
        }

        if (needToCheckLinkageTable.isEmpty()) {
            LogUtils.d(TAG, "startToQueryLinkageTable: not linkage device");
            return;
        }

        if (!needToCheckLinkageTable.isEmpty()) {
            // The helper is told how many devices will report before any runnable is queued, so it
            // can tell when the round is finished.
            LinkageUploadHelper.getInstance().recordToStart(needToCheckLinkageTable.size());
        }

        for (String deviceId : needToCheckLinkageTable) {
            LinkageUploadRunnable linkageUploadRunnable = new LinkageUploadRunnable(deviceId);
            DeviceVersionUploadExecutor.getInstance().send(linkageUploadRunnable);
        }
    }


    /**
     * Waits 500 ms per device in the project, so 6 devices wait 3,000 ms. Then, if every count was
     * answered, it sends the table query. If not, it resends the count query and, while
     * continueResend allows it, schedules itself again. When retries are used up, unanswered
     * devices are dropped and the tables are queried anyway.
     */
    private void checkAllLinkageTableCountIsRequest() {
        long delay = mLinkageTableProject.getAllLinkageListSize()*500;
        LogUtils.d(TAG, "checkAllLinkageTableCountIsRequest , delay time: " + delay);

        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mLinkageTableProject.checkAllLinkageCountIsRequest()) {
                            mLinkageTableProject.sendFindLinkageTableCommand();
                            LogUtils.d(TAG, "call: send check linkage table");
                        } else {
                            LogUtils.d(TAG, "call: resend linkage count");
                            mLinkageTableProject.sendFindLinkageCountCommand(true);

                            boolean continueResend = mLinkageTableProject.continueResend();
                            if (continueResend) {
                                checkAllLinkageTableCountIsRequest();
                            } else {
                                mLinkageTableProject.removeNotFindItemFromWrapperList();
                                mLinkageTableProject.sendFindLinkageTableCommand();
                            }
                        }

                    }
                });
    }

    /**
     * Count replies go to the upload helper only while its lifecycle is active. Outside a round
     * they are dropped.
     */
    @org.simple.eventbus.Subscriber(tag = "WRITE_LINKAGE_COUNT")
    private void writeCountInLinkageTable(String cmd) {
        if (LinkageUploadHelper.getInstance().isInLifecycle()) {
            LinkageUploadHelper.getInstance().commandReponse(cmd);


        }
    }

    /**
     * Table lines go to the upload helper only while a round is active, the same rule as for count
     * replies.
     */
    @org.simple.eventbus.Subscriber(tag = "WRITE_LINKAGE_TABLE")
    private void writeCmdInLinkageTable(String cmd) {
        if (LinkageUploadHelper.getInstance().isInLifecycle()) {
            LinkageUploadHelper.getInstance().commandReponse(cmd);
        }
    }

    @org.simple.eventbus.Subscriber(tag = "FIND_LINKAGE_TABLE_NO_RESPONSE")
    private void findLinkageCountNoResponse(String cmd) {
        String device_id = cmd.substring(1, 10);
    }

    /**
     * Reports only after every device's table is complete. Otherwise it logs and waits for the
     * next ALL_TABLE_DONE event.
     */
    @org.simple.eventbus.Subscriber(tag = "ALL_TABLE_DONE")
    private void checkAllTableDone(String msg) {
        if (mLinkageTableProject.checkAllLinkageTableIsComplete()) {
            mLinkageTableProject.logAllLinkageTable();
            reportLinkageTable();
        } else {
            LogUtils.d(TAG, "checkAllTableDone: no complete");
        }
    }

    /**
     * Pairs table lines into trigger and target. A line without ",y" opens a pair as the trigger,
     * and the next line containing ",y" closes it. A ",y" line with no open pair is dropped, and a
     * second trigger replaces an unfinished one. For example, A, "B,y", C, D, "E,y" yields (A, B)
     * and (D, E). The open pair carries over from one device's list to the next.
     */
    private void reportLinkageTable() {
        List<LinkageReportBean> mReportLinkageList = new ArrayList<>();
        LinkageReportBean reportBean = null;
        for (Map.Entry<String, LinkageTableProcess> itemMap : mLinkageTableProject.getWapperLinkageCountMap().entrySet()) {
            LinkageTableProcess value = itemMap.getValue();
            int size = value.getTableList().size();
            for (int i = 0; i < size; i++) {
                String cmd = value.getTableList().get(i);
                // ",y" marks a target line. Any other line starts a new trigger.
                if (cmd.contains(",y")) {
                    if (reportBean != null && !TextUtils.isEmpty(reportBean.getLinkageCmd())) {
                        reportBean.setBeLinkageCmd(cmd);
                        mReportLinkageList.add(reportBean);
                        reportBean = null;
                    } else {
                        LogUtils.d(TAG, "reportLinkageTable: 没有联动命令，直接到被联动命令");
                    }
                } else {
                    reportBean = new LinkageReportBean();
                    reportBean.setLinkageCmd(cmd);
                }
            }


        }

        // All complete pairs are uploaded together once every device's table has been walked.
        postToService(mReportLinkageList);
    }

    /**
     * Uploads each pair on an IO thread. The device ids are the nine characters after the first
     * character of each command, mapped to global ids through mDeviceIdAndGlobalIdMap, and both
     * sides are reported with state "1". Pairs missing either command are skipped, and each
     * upload's result is only logged.
     */
    private void postToService(List<LinkageReportBean> mReportLinkageList) {
        Observable.from(mReportLinkageList)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<LinkageReportBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d(TAG, "onCompleted: report complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(LinkageReportBean linkageReportBean) {
                        String linkageCmd = linkageReportBean.getLinkageCmd();
                        String beLinkageCmd = linkageReportBean.getBeLinkageCmd();
                        if (!TextUtils.isEmpty(linkageCmd) && !TextUtils.isEmpty(beLinkageCmd)) {
                            // Both commands must be at least ten characters long, or substring
                            // throws and the Observer's onError ends the remaining uploads.
                            String deviceId = linkageCmd.substring(1, 10);
                            String beDeviceId = beLinkageCmd.substring(1, 10);

                            // An id that is not in the map gives a null global id, which is passed
                            // on to the report call as it is.
                            String linkageGlobalId = mDeviceIdAndGlobalIdMap.get(deviceId);
                            String beLinkageGlobalId = mDeviceIdAndGlobalIdMap.get(beDeviceId);

                            BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
                            String familyId = boxDetail.getFamilyId();
                            String boxDetailGlobalId = boxDetail.getGlobalId();
                            SelrorelFactory.getTvBoxSinleton().rptLinkageInfo(familyId, boxDetailGlobalId
                                    , linkageGlobalId, "1", beLinkageGlobalId, "1").observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Action1<ReturnValue>() {
                                @Override
                                public void call(ReturnValue returnValue) {
                                    LogUtils.d(TAG, "call: " + returnValue.getDesc());
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    LogUtils.d(TAG, "call: " + throwable.getMessage());
                                }
                            });
                        }
                    }
                });
    }


    private void startCheckDeviceStatus() {
    }

    /**
     * Sends a ZR query to each cached device flagged for repeater forwarding. dealWithRepeater
     * sets that flag when a repeater is added.
     */
    private void queryRelay() {
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean deviceInfraredBean : devicesList) {
            if (deviceInfraredBean.isRegisterForwarding()) {
                writeToUsb("=" + deviceInfraredBean.getCmd() + ",ZR#");
                LogUtils.i(TAG, "发送查询中继命令:=" + deviceInfraredBean.getCmd() + ",ZR#");
            }
        }
    }

    /**
     * Sends an ST status query to twelve lamp, switch and socket types. The query goes out only
     * when the device's loopValue is empty or "1". Devices with loop value "2" or "3" are not
     * queried. The argument is not used.
     */
    @org.simple.eventbus.Subscriber(tag = "QUERY_DEVICE_STATUS")
    public void queryDevicesStatus(String ss) {
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean deviceInfraredBean : devicesList) {
            if ("LAMP".equals(deviceInfraredBean.getType()) ||
                    "SWITCH".equals(deviceInfraredBean.getType()) ||
                    "SWITCH01".equals(deviceInfraredBean.getType()) ||
                    "SWITCH02".equals(deviceInfraredBean.getType()) ||
                    "SWITCH03".equals(deviceInfraredBean.getType()) ||
                    "SOCKET".equals(deviceInfraredBean.getType()) ||
                    "SOCKET01".equals(deviceInfraredBean.getType()) ||
                    "SOCKET02".equals(deviceInfraredBean.getType()) ||
                    "SOCKET03".equals(deviceInfraredBean.getType()) ||
                    "DROPLIGHT".equals(deviceInfraredBean.getType()) ||
                    "TABLELAMP".equals(deviceInfraredBean.getType()) ||
                    "FLOORLIGHT".equals(deviceInfraredBean.getType())
                    )
            {
                // Empty and "1" are checked separately but lead to the same ST command. A device
                // matches at most one of the two tests.
                if (TextUtils.isEmpty(deviceInfraredBean.getLoopValue())) {
                    LogUtils.i(TAG, "queryDevicesStatus: LoopValue is null " + deviceInfraredBean.getCmd());
                    writeToUsb("=" + deviceInfraredBean.getCmd() + ",ST#");
                    LogUtils.i(TAG, "发送查询状态命令:=" + deviceInfraredBean.getCmd() + ",ST#" + ",loopValue:" + deviceInfraredBean.getLoopValue());
                }
                if ("1".equals(deviceInfraredBean.getLoopValue())) {
                    writeToUsb("=" + deviceInfraredBean.getCmd() + ",ST#");
                    LogUtils.i(TAG, "发送查询状态命令:=" + deviceInfraredBean.getCmd() + ",ST#" + ",loopValue:" + deviceInfraredBean.getLoopValue());
                }
            }
        }
    }

    /**
     * Sends an SD query to each cached device except AIR_CONDITIONER, IF_AIR_CONDITIONER, IF_TV
     * and TV. An empty cache writes nothing.
     */
    public void registerDevice() {
        LogUtils.i(TAG, "发送查询版本命令>>>>");
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        if (devicesList.size() > 0) {
            for (DeviceInfraredBean deviceInfraredBean : devicesList) {
                boolean isInf = "AIR_CONDITIONER".equals(deviceInfraredBean.getType())
                        || "IF_AIR_CONDITIONER".equals(deviceInfraredBean.getType())
                        || "IF_TV".equals(deviceInfraredBean.getType())
                        || "TV".equals(deviceInfraredBean.getType());
                if (isInf) {
                    continue;
                }
                writeToUsb("=" + deviceInfraredBean.getCmd() + ",SD#");
                LogUtils.i(TAG, "发送查询版本命令:=" + deviceInfraredBean.getCmd() + ",SD#");
            }
        }
    }

    /**
     * Collects RQ signal queries into a set, so several cache entries sharing one cmd cause a
     * single write. BT battery queries for DOORLOCK devices are written at once inside the loop
     * and are not de-duplicated. All RQ queries follow after the loop.
     */
    private void queryDeviceSignal() {
        Set<String> set = new HashSet<>();
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean infraredBean : devicesList) {
            String cmd = "=" + infraredBean.getCmd() + ",RQ#";
            set.add(cmd);
            if ("DOORLOCK".equals(infraredBean.getType())) {
                writeToUsb("=" + infraredBean.getCmd() + ",BT#");
                LogUtils.i(TAG, "发送查询电量命令:=" + infraredBean.getCmd() + ",BT#");
            }
        }
        for (String s : set) {
            writeToUsb(s);
            LogUtils.i(TAG, "发送查询信号强度命令:" + s);
        }
    }

    /**
     * Runs on an async bus thread. It parses a signal reply, finds every cached device whose
     * isMyCMD matches the reply's id, and uploads a SIGNAL_INTENSITY run-log with the local time
     * for each one.
     */
    @org.simple.eventbus.Subscriber(mode = ThreadMode.ASYNC, tag = "QUERY_SIGNAL")
    public void querySignal(String cmd) {
        // The strength lies between the first "q" at or after index 10 and the last "#". For
        // "=ABCDEFGHI,q57#", qs is 12 and qe is 14, giving "57", and the id read below is
        // "ABCDEFGHI".
        int qs = cmd.indexOf("q", 10) + 1;
        int qe = cmd.lastIndexOf("#");
        String strength = cmd.substring(qs, qe);//获取信号强度值
        // The device id is the nine characters after the leading character, so cmd must be at
        // least ten characters long.
        String mCmd = cmd.substring(1, 10);
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean infraredBean : devicesList) {
            if (TextUtils.isEmpty(infraredBean.getCmd())) {
                continue;
            }
            if (infraredBean.isMyCMD(mCmd)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String time = sdf.format(new Date());
                SelrorelFactory.getTvBoxSinleton().saveDeviceRunLog(infraredBean.getDeviceGlobalId(), "SIGNAL_INTENSITY", strength, time)
                        .subscribeOn(Schedulers.io())
                        .subscribe(returnValue -> {
                            LogUtils.i(TAG, "querySignal: " + strength + " for device:" + infraredBean.getDeviceName() + ",globalid:" + infraredBean.getDeviceGlobalId());
                        }, throwable -> LogUtils.e(TAG, "onError: saveDeviceRunLog:" + throwable.toString()));
            }
        }

    }


    /**
     * Parses a door-lock battery reply and uploads it as an ELECTRICITY run-log for each cached
     * device whose isMyCMD matches the id.
     */
    @org.simple.eventbus.Subscriber(tag = "QUERY_DOOR_LOCK_VOLTAGE")
    public void queryDoorLockVolToge(String cmd) {
        String mCmd = cmd.substring(1, 10);
        // The value is the two characters at index 11 and 12. In "=ABCDEFGHI,85#" that gives "85",
        // so the reply must have at least 13 characters.
        String electricity = cmd.substring(11, 13);
        LogUtils.i(TAG, "electricity" + electricity);
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean infraredBean : devicesList) {
            if (infraredBean.isMyCMD(mCmd)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String time = sdf.format(new Date());
                SelrorelFactory.getTvBoxSinleton().saveDeviceRunLog(infraredBean.getDeviceGlobalId(), "ELECTRICITY", electricity, time)
                        .subscribeOn(Schedulers.io())
                        .subscribe(returnValue -> {
                            LogUtils.i(TAG, "electricity: " + electricity + " for device:" + infraredBean.getDeviceName() + ",globalid:" + infraredBean.getDeviceGlobalId());
                        }, throwable -> LogUtils.e(TAG, "onError: saveDeviceRunLog:" + throwable.toString()));
            }
        }
    }


    @org.simple.eventbus.Subscriber(tag = "SHOW_LOG ")
    public void showLog(String msg) {
        LogUtils.i("keyEvent", "showLog: usb");
        LogWindow.getInstance(getApplication()).show();

    }


    /**
     * Runs on an async bus thread. It stops early if there is no device cache or no logged-in
     * user, then walks the full device cache. Each INF_FORWARD device with a cmd gets its own
     * timer, which sends R0 to R3 commands through receiveCMDBean with opMode 2 and the user's id
     * as sender.
     */
    @org.simple.eventbus.Subscriber(mode = ThreadMode.ASYNC, tag = "INF_FORWARD_CLICK")
    public void infForward(String msg) {
        LogUtils.i("USBSever", "开始查询温湿度>>>>>>");
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        if (devicesList == null) {
            LogUtils.e(TAG, "infForward: devicesList is null!");
            return;
        }

        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        if (ihomeUser == null) {
            LogUtils.e(TAG, "infForward: ihomeUser is null");
            return;
        }
        // The null check above was on the controllable-device cache. The loop uses the separate
        // all-devices cache.
        CopyOnWriteArraySet<DeviceInfraredBean> allDeviceListCache = DeviceCacheImpl.getInstance().getAllDeviceListCache();
        for (final DeviceInfraredBean device : allDeviceListCache) {
            if ("INF_FORWARD".equals(device.getType())) {
                if (TextUtils.isEmpty(device.getCmd())) {
                    LogUtils.i("infForward", "name:" + device.getDeviceName() + ",cmd:" + device.getCmd());
                    continue;
                }

                // A new subscriber per device, because each timer needs its own unsubscribe and
                // captures its own device.
                Subscriber<Long> subscriber = new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.i("infForward", "infForward onCompleted！");
                        LogUtils.i("USBSever", "<<<<<<查询温湿度结束");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("infForward", "error:" + e.toString());
                    }

                    @Override
                    public void onNext(Long l) {
                        int i = l.intValue();
                        // On tick 3 the subscriber unsubscribes first and still sends R3 below.
                        // The four commands go out at about 200, 2,200, 4,200 and 6,200 ms.
                        if (i == 3) {
                            unsubscribe();
                            onCompleted();
                        }
                        MyCmdSetVo myCmdSetVo = new MyCmdSetVo();
                        myCmdSetVo.setDeviceGlobalId(device.getDeviceGlobalId());
                        myCmdSetVo.setCompleteCmd("=" + device.getCmd() + ",R" + i + "#");
                        LogUtils.i(TAG, "=" + device.getCmd() + ",R" + i + "#");
                        myCmdSetVo.setOpMode(2);
                        myCmdSetVo.setSenderId(AppCacheSettings.getIhomeUser().getId());
                        receiveCMDBean(myCmdSetVo);
                    }
                };
                // The first tick comes after 200 ms, then one every 2,000 ms, on the IO scheduler.
                Observable.interval(200, 2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(subscriber);

            }
        }
    }

    /**
     * Writes the GL command to the same 999999999 target that the RD query in onCreate and the
     * UB/UE markers in linkage sequences use.
     */
    private void rptRegisterCheck() {
        writeToUsb("=999999999,GL#");
        LogUtils.i(TAG, "读取注册表设备信息:=999999999,GL#");
    }

    /**
     * Entry point for MQTT pushes. Every pushed payload goes through receiveData.
     */
    @org.simple.eventbus.Subscriber(tag = "MQTT_PUSH")
    public void receive(String data) {
        receiveData(data);
    }

    /**
     * Epoch millis before which control pushes count as offline messages. It starts five seconds
     * after the service object is created.
     */
    long lastChang = System.currentTimeMillis() + 5000;

    @org.simple.eventbus.Subscriber(tag = "MQTT_STATUS_CHANG")
    public void mqttStateChanged(Boolean data) {

        // Any MQTT state change, up or down, since the value is ignored, opens a new five-second
        // window. During that window control and scene pushes are only logged and shown through
        // VIEWLOG.
        lastChang = System.currentTimeMillis() + 5000;
    }

    /**
     * Shared formatter used by receiveData to stamp messages and to parse messageSendTime. Parsing
     * uses the device's default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Age limit for control pushes: 120,000 ms, which is two minutes.
     */
    private final int MQ_MSG_TIME_OUT = 120000;

    /**
     * Parses one push and acts on its action name. Every message is first reported as a trace,
     * then handled by its branch, and at the end offered to handlerNotifyAction. A branch that
     * returns early, such as a stale or offline-USB control message or a hidden outside window,
     * skips that last step.
     */
    public void receiveData(String data) {

        LogUtils.e("收到推送:" + data);
        SingleUserMsg singleUserMsg;
        // Malformed JSON is replaced by an empty SingleUserMsg, so the trace report and the
        // dispatch still run with its default field values.
        try {
            singleUserMsg = JsonUtils.fromJson(data, SingleUserMsg.class);
        } catch (Exception e) {
            LogUtils.e(e);
            singleUserMsg = new SingleUserMsg();
        }

        String time = sdf.format(new Date());
        // The trace is reported before any filtering, so stale or offline messages are reported
        // too.
        rptDeviceBusiMark(data, time, singleUserMsg);
        String singleUserMsgAction = singleUserMsg.getAction();
        if ("HOME_CONTROLL_ACTION".equals(singleUserMsgAction)) {

            try {
                // A message stamped three minutes ago is 180,000 ms old, which is more than
                // 120,000, so it is dropped. A missing or unparsable time does not drop it,
                // because the exception is caught and control falls through.
                String sendTime = singleUserMsg.getMessageSendTime();
                if (!TextUtils.isEmpty(sendTime)) {
                    long messageSendTime = sdf.parse(sendTime).getTime();
                    if (messageSendTime > 0 && System.currentTimeMillis() - messageSendTime > MQ_MSG_TIME_OUT) {
                        LogUtils.w(TAG, "超时==sendTime:" + sendTime);
                        return;
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }

            //家庭手机远程控制
            if (System.currentTimeMillis() > lastChang) {
                if (TVActivityHelper2.USB_433_AVALIBLE) {
                    phoneControl(singleUserMsg);
                } else {
                    LogUtils.d(TAG, "没有usb");
                }
            } else {
                LogUtils.i(TAG, "离线消息" + singleUserMsg.getContent());
                EventBus.getDefault().post("离线消息" + singleUserMsg.getContent(), "VIEWLOG ");
            }
        } else if ("TRIGGER_SCENE".equals(singleUserMsgAction)) {
            if (System.currentTimeMillis() > lastChang) {
                // The content must be a decimal scene id, or Long.valueOf throws
                // NumberFormatException out of receiveData. The scene runs with opMode 6, and the
                // toast appears even when USB is offline.
                Item item = new Item(Long.valueOf(singleUserMsg.getContent()), "", 6, singleUserMsg.getSendUserId());
                if (TVActivityHelper2.USB_433_AVALIBLE) {
                    realTimeScene(item);
                } else {
                    LogUtils.d(TAG, "没有usb");
                }
                ToastUtil.show("远程执行场景");
            } else {
                LogUtils.i(TAG, "离线消息" + singleUserMsg.getContent());
                EventBus.getDefault().post("离线消息" + singleUserMsg.getContent(), "VIEWLOG ");
            }
        }
        /*
         * 设备控制结果回调
         * @see DeviceControlResultBean
         * */
        else if ("DEVICE_CONTROL_RESULT".equalsIgnoreCase(singleUserMsgAction)) {
            // Control results are handled only while the transceiver is offline. The matching
            // commands are then replayed locally through refreshRemoteDeviceResult. With USB
            // online this action has no effect.
            if (TVActivityHelper2.USB_433_AVALIBLE) {

            } else {
                DeviceControlResultBean deviceControlResultBean = JsonUtils.fromJson(singleUserMsg.getContent(), DeviceControlResultBean.class);
                refreshRemoteDeviceResult(deviceControlResultBean);
            }

        } else if ("SEND_CONTROL_CMD".equalsIgnoreCase(singleUserMsg.getAction())) {
            // Returning here also skips handlerNotifyAction.
            if (!TVActivityHelper2.USB_433_AVALIBLE) {
                return;
            }
            MyCmdSetVo cmdSetModel = JsonUtils.fromJson(singleUserMsg.getContent(), MyCmdSetVo.class);
            receiveCMDBean(cmdSetModel);
        } else if ("EMERGENCY_INFORMATION".equalsIgnoreCase(singleUserMsgAction)) {
            final String msgType = singleUserMsg.getMsgType();
            final int type = singleUserMsg.getType();
            final String title = singleUserMsg.getTitle();
            final String content = singleUserMsg.getContent();
            // The dialog offers cancel and confirm buttons. Confirm on an AFFICHE message of type
            // 1 or 2 shows the content in a WebDialogFragment. Confirm on a REPORT message opens
            // the feedback screen with the "id" from the content JSON.
            CommonDialog.openSystemAlertDialog(title, "您收到一条紧急通知！", "取消", "确定", false, new CommonDialog.CommonDialogListener() {
                @Override
                public void onLeftClick(DialogInterface dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(DialogInterface dialog) {
                    dialog.dismiss();
                    // The current activity must be an AppCompatActivity, because it is cast to get
                    // its fragment manager.
                    if ("AFFICHE".equals(msgType)) {
                        if (type == 1 || type == 2) {
                            WebDialogFragment dialogFragment = WebDialogFragment.newInstance(title, content, "0");
                            dialogFragment.show(((AppCompatActivity) ApplicationUtils.getInstance().getCurrentActivity()).getSupportFragmentManager(), "dialogFragment");
                        }
                    } else if ("REPORT".equals(msgType)) {
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            String id = jsonObject.optString("id");
                            Intent intent = new Intent();
                            intent.setClassName(getBaseContext(), "com.midelia.government.common.FeedbackDetailsActivity");
                            intent.putExtra("id", id);
                            getBaseContext().startActivity(intent);
                        } catch (JSONException e) {
                            LogUtils.e(e);
                        }
                    }
                }
            });
        } else if ("APARTMENT_OPEN_LOCK_INFO".equalsIgnoreCase(singleUserMsgAction)) {

            // Sends the card and its start and end times to the hotel-lock helper for the given
            // lock's global id.
            ApartmentOpenLockInfoBean bean = JsonUtils.fromJson(singleUserMsg.getContent(), ApartmentOpenLockInfoBean.class);
            HotelLockCommandHelper.getInstance().sendAddUIDCmd(bean.getDeviceGlobalId(), bean.getCard(), bean.getStime(), bean.getEtime());
        }
        else if ("RELOAD_ACTION".equals(singleUserMsgAction)) {
            // Reloads scenes with the sender's id and tells the user a sync is under way.
            resetTodo(singleUserMsg.getSendUserId());
            ToastUtil.show("正在同步场景和定时数据");
        } else if ("RELOAD_SPEECH".equals(singleUserMsgAction)) {
            sendBroadcast(new Intent("com.zalsanix.action.init_xunfeiyuying"));
        } else if ("RELOAD_DEVICES".equals(singleUserMsgAction)) {
            refreshDevice("");
            ToastUtil.show("正在同步设备数据");
        }

        /*
         * 中继注册设备推送。
         */
        else if ("REPEATER_REGISTER_DEVICE".equals(singleUserMsgAction)) {
            // The raw payload is parsed again, because content and sendUserId are read straight
            // from the JSON. If either key is missing, getString throws JSONException, and nothing
            // is written or opened.
            try {
                JSONObject jsonObject = new JSONObject(data);
                String repeaterCmd = jsonObject.getString("content");
                String sendUserId = jsonObject.getString("sendUserId");
                writeToUsb("=" + repeaterCmd + ",ZZ#");
                LogUtils.i("repeaterRegister", "=" + repeaterCmd + ",ZZ#" + ",sendUserId: " + sendUserId);
                dealWithRegister(data, "0", sendUserId);
            } catch (JSONException e) {
                LogUtils.e(e);
            }
        }
        /*
         * 设备注册推送服务。
         * @see RegisterDeviceActivity
         *
         * */
        else if ("DEVICE_REGISTER".equals(singleUserMsgAction)) {
            // formType "1" marks a direct registration push, and "0" marks one that came through a
            // repeater.
            dealWithRegister(data, "1", "");
        } else if ("TV_REMOTE_TV_VIDEO".equals(singleUserMsgAction)) {
            // When outside windows should not be shown, the push is ignored and
            // handlerNotifyAction is skipped.
            if (!TVActivityHelper2.shouldShowOutsideWindow()){
                return;
            }
            TvVideoBean tvVideoBean = JsonUtils.fromJson(data, TvVideoBean.class);
            String busiType = tvVideoBean.getBusiType();
            String status = tvVideoBean.getStatus();
            Bundle bundle = new Bundle();
            bundle.putString("videoRecordId", tvVideoBean.getVideoRecordId());
            bundle.putString("name", tvVideoBean.getName());
            bundle.putString("address", tvVideoBean.getLiveAddr());
            // busiType "1" with status "3" posts the request result with the recipient as customer
            // id. busiType "2" with status "3" posts an incoming request with the sender as
            // customer id. Status "2" ends the video for either type, and other combinations post
            // nothing.
            if ("1".equals(busiType)) {
                if ("3".equals(status)) {
                    bundle.putString("custGlobalId", tvVideoBean.getRecipientsId());
                    EventBus.getDefault().post(bundle, "VIDEO_REQUEST_RESULT");
                } else if ("2".equals(status)) {
                    EventBus.getDefault().post(bundle, "VIDEO_END");
                }
            } else if ("2".equals(busiType)) {
                if ("3".equals(status)) {
                    bundle.putString("custGlobalId", tvVideoBean.getSenderId());
                    EventBus.getDefault().post(bundle, "VIDEO_REQUEST");
                } else if ("2".equals(status)) {
                    EventBus.getDefault().post(bundle, "VIDEO_END");
                }
            }
        }
        /*
         * 视频聊天消息推送服务。
         */
        else if ("LIVE_CHAT_REQUEST".equals(singleUserMsgAction)) {
            if (!TVActivityHelper2.shouldShowOutsideWindow()){
                return;
            }
            // Status "1" forwards the raw payload, "3" posts the request result, "2" and "4" both
            // end the video, and "5" marks it as starting. Missing ids are sent as "".
            try {
                JSONObject jsonObject = new JSONObject(data);
                String status = jsonObject.optString("status");
                String recipientsId = "";
                if (jsonObject.has("recipientsId")) {
                    recipientsId = jsonObject.optString("recipientsId");
                }
                String videoRecordId = "";
                if (jsonObject.has("videoRecordId")) {
                    videoRecordId = jsonObject.optString("videoRecordId");
                }
                Bundle bundle = new Bundle();
                bundle.putString("videoId", videoRecordId);
                bundle.putString("senderId", recipientsId);
                bundle.putString("type", "mobile");

                if ("1".equals(status)) {
                    EventBus.getDefault().post(data, "LIVE_CHAT_REQUEST");
                } else if ("3".equals(status)) {
                    EventBus.getDefault().post(bundle, "VIDEO_REQUEST_RESULT");
                } else if ("2".equals(status)) {
                    EventBus.getDefault().post(bundle, "VIDEO_END");
                } else if ("4".equals(status)) {
                    EventBus.getDefault().post(bundle, "VIDEO_END");
                } else if ("5".equals(status)) {
                    EventBus.getDefault().post(bundle, "VIDEO_STARTING");
                }
            } catch (JSONException e) {
                LogUtils.e(e);
            }
        }
        /*
         * 远程支付结果推送。
         * */
        else if ("PAY_FINISH".equals(singleUserMsgAction)) {
            //支付成功
            try {
                // A missing "content" key throws JSONException, so no PAY_SUCCESS event is posted.
                JSONObject jsonObject = new JSONObject(data);
                String orderSn = jsonObject.getString("content");
                LogUtils.i("paySuccess", "接收到支付成功：" + orderSn);
                EventBus.getDefault().post(orderSn, "PAY_SUCCESS");
            } catch (JSONException e) {
                LogUtils.e(e);
            }
        }

        /*
         * 聊天信息推送。
         * */
        else if ("CHAT_TEXT".equals(singleUserMsgAction)) {
            EventBus.getDefault().post(data, "CHAT_TEXT");
        }

        /*
         * 设备联动推送。
         * */
        else if ("DEVICE_LINKAGE".equals(singleUserMsgAction)) {
            // The linkage is recorded in the cache even when USB is offline. dealWithLinkage
            // checks USB only after updating the cache.
            dealWithLinkage(singleUserMsg);
        } else if ("HEALTH_DETECT_RESULT".equals(singleUserMsgAction)) {
            EventBus.getDefault().post(data, "HEALTH_DETECT_RESULT");
        }
        /*
         * 设备与中继的增删操作
         * */
        else if ("DEVICE_REPEATER_MANAGE".equals(singleUserMsgAction)) {
            DealWithReperterManager(singleUserMsg);
        } else if ("DEVICE_REPEATER".equals(singleUserMsgAction)) {
            dealWithRepeater(singleUserMsg);
        }
        /*
         * 叫醒闹钟推送。
         * */
        else if ("MORNING_CALL".equals(singleUserMsgAction)) {
            LogUtils.d("USBSever", "receiveData: morningcall");

            // The whole payload is parsed for the id, and the details are then fetched from the
            // server.
            MorningCallBean mBean = JsonUtils.fromJson(data, MorningCallBean.class);
            afterGetMorningcallId(mBean.getId());
        } else if ("TV_PAY_SUCCESS".equals(singleUserMsgAction)) {

            //支付成功
            EventBus.getDefault().post("", "PROPERTY_PAY_SUCCESS");
        } else if ("".equals(singleUserMsgAction)) {
        }
        /*
         * 磁卡登录
         * */
        else if ("CARD_USER_LOGIN".equals(singleUserMsgAction)) {
            String custGlobalId = singleUserMsg.getContent();
            // The content is the customer global id, and the login finishes asynchronously in
            // pushUserCustGlobalId.
            pushUserCustGlobalId(custGlobalId);
        } else if ("APP_CODE".equals(singleUserMsgAction)) {
            LogUtils.i("refreshTheHomePage", "fromTagForLinaya: ");
            // Posted without a tag, so it reaches subscribers registered for the default tag of
            // that event type.
            HomePageEvent event = new HomePageEvent("refresh");
            EventBus.getDefault().post(event);


        } else if ("TV_ADVERT".equals(singleUserMsgAction)) {
            EventBus.getDefault().post("", "REFRESH_ADVERT");
        }
        /*
         * 红外转发指令学习
         * */
        else if ("INF_FORWARD_STUDY".equals(singleUserMsgAction)) {
            // The title holds "globalId_cmdCode". The learned code is cached before the raw
            // content is written to the transceiver.
            String title = singleUserMsg.getTitle();
            saveInfLocalCache(singleUserMsg.getContent(), title);
            writeToUsb(singleUserMsg.getContent());
        }
        /*
         * 红外转发指令删除
         * */
        else if ("INF_FORWARD_DELETE".equals(singleUserMsgAction)) {
            writeToUsb(singleUserMsg.getContent());
        } else if ("TV_BOX_UNBIND".equals(singleUserMsgAction)) {
            // An unbind clears all local state and sends the user back to the login screen.
            cleanCacheAndRestart();
        } else if ("ABNORMAL_REMIND".equals(singleUserMsgAction)) {
            if (!TVActivityHelper2.shouldShowOutsideWindow()){
                return;
            }
            showTemperatureAlarm(singleUserMsg.getContent());
        }
        /*
         * 温湿度实时数据推送
         * */
        else if ("REAL_TIME_PUSH".equals(singleUserMsgAction)) {
            EventBus.getDefault().post(singleUserMsg.getContent(), "PUSH_TEMPEARATURE_DATA");
        }
        /*
         * 第三方健康检测结果推送
         * */
        else if ("THIRD_HEALTH_DETECT_RESULT".equals(singleUserMsgAction)) {
            EventBus.getDefault().post(data, "THIRD_HEALTH_DETECT_RESULT");
        }

        /*
         * 删除设备推送。
         */
        else if ("DEVICE_DELETE".equals(singleUserMsgAction)) {
            // The content is a device id, and the delete command goes out through the bus in
            // deleteDEvice.
            String deviceID = singleUserMsg.getContent();
            deleteDEvice(deviceID);
        } else if ("MODIFY_DEVICE_NAME".equals(singleUserMsgAction)) {
            ModifyDeviceNameBean modifyDeviceNameBean = JsonUtils.fromJson(singleUserMsg.getContent(), ModifyDeviceNameBean.class);
            saveDeviceNameInCache(modifyDeviceNameBean);
        } else if ("MODIFY_SCENE_NAME".equals(singleUserMsgAction)) {
            ModifySceneNameBean modifySceneNameBean = JsonUtils.fromJson(singleUserMsg.getContent(), ModifySceneNameBean.class);
            saveSceneNameInCache(modifySceneNameBean);
        }
        else if ("DEVICE_CONTROL".equals(singleUserMsgAction)){
            // cmdText may hold several commands joined by "_". "A_B" is written as "A" and then
            // "B", without any delay between them.
            DeviceControlBean deviceControlBean = JsonUtils.fromJson(singleUserMsg.getContent(),DeviceControlBean.class);
            String cmdTest = deviceControlBean.getCmdText();
            if (cmdTest.contains("_")){
                String[] cmdArray = cmdTest.split("_");
                for (String cmd : cmdArray){
                    writeToUsb(cmd);
                }
            }else {
                writeToUsb(cmdTest);
            }
        }else if ("LINKAGE_SCENE_CONTROL".equals(singleUserMsgAction)){
            // An anonymous TypeToken subclass keeps the generic type List<SceneControlBean> at
            // runtime, so Gson can build typed elements instead of maps.
            TypeToken<List<SceneControlBean>> type = new TypeToken<List<SceneControlBean>>() {
            };
            try {
                List<SceneControlBean> sceneControlList = JsonUtils.fromJson(singleUserMsg.getContent(),type.getType());
                if (sceneControlList == null || sceneControlList.isEmpty()){
                    return;
                }
                // A non-empty sender id means a remote user started the scene, so a toast is
                // shown. Each command then runs with opMode 6.
                String custGlobalId = singleUserMsg.getSendUserId();
                if (!TextUtils.isEmpty(custGlobalId)){
                    ToastUtil.show("远程执行场景");
                }
                for (SceneControlBean controlBean : sceneControlList){
                    final MyCmdSetVo myCmdSetVo = new MyCmdSetVo();
                    myCmdSetVo.setCompleteCmd(controlBean.getCmd());
                    myCmdSetVo.setCustGlobalId(custGlobalId);
                    myCmdSetVo.setDeviceGlobalId(controlBean.getDeviceGlobalId());
                    myCmdSetVo.setOpMode(6);
                    receiveCMDBean(myCmdSetVo);
                }
            }catch (Exception e){
                LogUtils.e(e);
            }

        }

        // Runs for every action that did not return early. Only the fourteen notice actions it
        // lists cause an event.
        handlerNotifyAction(data, singleUserMsgAction);

    }

    /**
     * Replays a reported remote control result locally. It keeps cached devices with the reported
     * global id, expands their action commands, keeps those that match the result, and hands each
     * complete command, lower-cased as bytes, to the transceiver's Control433Analysis.
     */
    private void refreshRemoteDeviceResult(DeviceControlResultBean resultBean) {
        final String deviceGlobalId = resultBean.getDeviceGlobalId();
        final String opType = resultBean.getOpType();
        final long startTime = System.currentTimeMillis();

        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        // The work runs on an IO thread, so this method returns before any command is dispatched.
        Observable.from(devicesList)
                .subscribeOn(Schedulers.io())
                .filter(new Func1<DeviceInfraredBean, Boolean>() {
                    @Override
                    public Boolean call(DeviceInfraredBean deviceInfraredBean) {
                        if (TextUtils.isEmpty(deviceInfraredBean.getDeviceGlobalId())) {
                            return false;
                        }
                        return deviceInfraredBean.getDeviceGlobalId().equals(deviceGlobalId);
                    }
                })
                .flatMap(new Func1<DeviceInfraredBean, Observable<CmdSetModel>>() {
                    @Override
                    public Observable<CmdSetModel> call(DeviceInfraredBean deviceInfraredBean) {
                        // getActionCmds must not be null, because Observable.from fails on a null
                        // iterable and the error goes to the logging handler.
                        return Observable.from(deviceInfraredBean.getActionCmds());
                    }
                })
                .filter(new Func1<CmdSetModel, Boolean>() {
                    @Override
                    public Boolean call(CmdSetModel cmdSetModel) {
                        String action = cmdSetModel.getAction();
                        if("1".equals(opType) && "0".equals(opType)){
                            String opValue = resultBean.getOpValue();
                            if(TextUtils.isEmpty(opValue) || TextUtils.isEmpty(cmdSetModel.getActionCmd())){
                                return false;
                            }else {
                                return cmdSetModel.getActionCmd().contains(opValue);
                            }
                        }else {
                            // Commands without an action are dropped. Otherwise a command passes
                            // when its action equals the reported opType.
                            if(TextUtils.isEmpty(action)){
                                return false;
                            }else {
                                Log.d(TAG, "action is the same: " + action.equals(opType));
                                return action.equals(opType);
                            }
                        }
                    }

                }).subscribe(new Action1<CmdSetModel>() {
            @Override
            public void call(CmdSetModel cmdSetModel) {
                String completeCmd = cmdSetModel.getCompleteCmd();
                if (!TextUtils.isEmpty(completeCmd)) {
                    LogUtils.d(TAG, "action:" + cmdSetModel.getAction() + " cmd:" + cmdSetModel.getCompleteCmd() + " time:" + (System.currentTimeMillis() - startTime));
                    // If the manager has no analysis object yet, the command is skipped.
                    Control433Analysis control433Analysis = CP2110Manager.getInstant(getApplication()).getControl433Analysis();
                    if (control433Analysis != null) {
                        control433Analysis.dispatchCmd(completeCmd.toLowerCase().getBytes());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.e(TAG, throwable);
            }
        });
    }

    /**
     * Renames a scene in the cached list. The list object is changed in place and then written
     * back as a whole, so the new name persists. Listeners get REFRESH_SCENES and the init
     * broadcast. A ClassCastException is logged as "scene not found".
     */
    private void saveSceneNameInCache(final ModifySceneNameBean modifySceneNameBean) {
        final List<SceneModel> sceneAndSceneItem = AppCacheSettings.getSceneAndSceneItem();
        Observable.from(sceneAndSceneItem)
                .subscribeOn(Schedulers.io())
                .filter(new Func1<SceneModel, Boolean>() {
                    @Override
                    public Boolean call(SceneModel sceneModel) {
                        // getSceneId must be a decimal string, or Long.valueOf throws and the
                        // error reaches onError.
                        return sceneModel.getId().longValue() == Long.valueOf(modifySceneNameBean.getSceneId()).longValue();
                    }
                }).subscribe(new Observer<SceneModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ClassCastException){
                    LogUtils.e(TAG,"没有找到要更换的场景");
                }else {
                    LogUtils.e(TAG,e.getMessage());
                }
            }

            @Override
            public void onNext(SceneModel sceneModel) {
                sceneModel.setName(modifySceneNameBean.getName());
                // The whole list is stored again for each matching scene, so a duplicate id stores
                // it twice.
                AppCacheSettings.setSceneAndSceneItem(sceneAndSceneItem);
                EventBus.getDefault().post("", "REFRESH_SCENES");
                sendBroadcast(new Intent("com.zalsanix.action.init_xunfeiyuying"));
            }
        });
    }

    /**
     * Renames matching cached devices in memory and posts "REFRESH_DEVICES " and the init
     * broadcast. Unlike the scene rename, no setter is called to store the change.
     */
    private void saveDeviceNameInCache(final ModifyDeviceNameBean modifyDeviceNameBean) {
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        Observable.from(devicesList)
                .subscribeOn(Schedulers.io())
                .filter(new Func1<DeviceInfraredBean, Boolean>() {
                    @Override
                    public Boolean call(DeviceInfraredBean deviceInfraredBean) {
                        return deviceInfraredBean.getDeviceGlobalId().equals(modifyDeviceNameBean.getDeviceGlobalId());
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<DeviceInfraredBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ClassCastException){
                            LogUtils.e(TAG,"没有找到具体类型");
                        }else {
                            LogUtils.e(TAG,e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(DeviceInfraredBean deviceInfraredBean) {
                        // The bean lives in the shared cache set, so other readers see the new
                        // name at once.
                        deviceInfraredBean.setDeviceName(modifyDeviceNameBean.getName());
                        EventBus.getDefault().post("", "REFRESH_DEVICES ");
                        sendBroadcast(new Intent("com.zalsanix.action.init_xunfeiyuying"));
                    }
                });
    }

    /**
     * Caches a learned infrared code under the title's global id and code. For title "G1_05" and
     * command "xIy", it stores "G105" → "xAy" in the forward map and "xay" → "G1_05" in the
     * reverse map. The title must not be null.
     */
    private void saveInfLocalCache(String command, String title) {
        // With no "_" the whole title is the global id and cmdCode stays "".
        String[] split = title.split("_");
        String deviceGlobalID = split[0];
        String cmdCode = "";
        if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
            cmdCode = split[1];
        }

        if (!TextUtils.isEmpty(command)) {
            String s;
            // replace changes every occurrence. If the command contains "I", each "I" becomes "A"
            // and any "J" is left alone. Otherwise each "J" becomes "B".
            if (command.contains("I")) {
                s = command.replace("I", "A");
            } else {
                s = command.replace("J", "B");
            }
            // The stored map is read, extended and saved back, so earlier entries are kept.
            Map<String, String> forwardMap2 = AppCacheSettings.getForwardMap2();
            forwardMap2.put(deviceGlobalID + cmdCode, s);
            AppCacheSettings.setForwardMap2(forwardMap2);

            Map<String, String> forwardRevertMap2 = AppCacheSettings.getForwardRevertMap2();
            forwardRevertMap2.put(s.toLowerCase(), deviceGlobalID + "_" + cmdCode);
            AppCacheSettings.setForwardRevertMap2(forwardRevertMap2);
        }
    }

    /*设备删除操作*/
    private void deleteDEvice(String deviceID) {
        // For deviceID "ABCDEFGHI" the command is "=ABCDEFGHI,xx#". It is posted to
        // SEND_TO_USB_433, which reaches writeToUsb and so is dropped while USB is offline.
        String command = "=" + deviceID + ",xx#";
        EventBus.getDefault().post(command, "SEND_TO_USB_433");
    }

    /*温度预警弹窗*/
    private void showTemperatureAlarm(String content) {

        // Shows the singleton temperature alarm. The value "45" and the value "45_2" both read as
        // "45℃". The check button opens the index video, the close button opens the temperature
        // activity, and the window is shown only if it is not already showing.
        RealTimePushBean realTimePushBean = JsonUtils.fromJson(content, RealTimePushBean.class);
        String value = realTimePushBean.getValue();
        String realTem;
        if (TextUtils.isEmpty(value)) {
            realTem = "";
        } else {
            realTem = value + "℃";
        }

        // value must not be null here, because contains is called on it after the empty check.
        if (value.contains("_")) {
            String[] split = value.split("_");
            if (split.length > 1) {
                realTem = split[0] + "℃";
            }
        }
        // The same dialog instance is used by helpAlarm, so the text and listeners set here
        // replace the ones that were set there.
        HelpAlarmDialog alarmDialog = HelpAlarmDialog.getInstance(this);
        alarmDialog.showTitle(false);
        alarmDialog.setContent("多功能网关检测到温度到达预警值" + realTem + "，请注意及时关注，危险时尽早逃离！");
        alarmDialog.setCheckText("查看摄像头");
        alarmDialog.setCloseText("查看实时数据");
        alarmDialog.setOnItemClickListener(new HelpAlarmDialog.OnItemClickListener() {
            @Override
            public void onCheck(HelpAlarmDialog dialog) {
                VideoPostBean videoPostBean = new VideoPostBean(0, "");
                EventBus.getDefault().post(videoPostBean, "OPEN_INDEX_VIDEO");
                dialog.dismissWindow();
            }

            @Override
            public void onClose(HelpAlarmDialog dialog) {
                Intent intent = new Intent();
                intent.setClassName("com.midelia.tv.launcher", "com.midelia.government.temperaturealarm.ui.TemperatureAlarmActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismissWindow();
            }
        });
        if (!alarmDialog.isShow()) {
            alarmDialog.showWindow();
        }
    }

    /*清除缓存，并跳转到登录页。*/
    private void cleanCacheAndRestart() {
        // Clears all local state after the box is unbound from its family.
        ToastUtil.show("家庭被解绑");
        // This wipes every stored preference, including usb_status and the cached family and box
        // data that other methods read.
        SharedPreferencesUtils.clear();
        DeviceCacheImpl.getInstance().cleanCache();
        EventBus.getDefault().post("clean", "CLEAN_CAMERA_CACHE");
        sendBroadcast(new Intent("com.zalsanix.action.init_xunfeiyuying"));
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so the user cannot go back into
        // screens of the old family.
        ARouter.getInstance().build("/module_launcher/activity/quicklogin")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * Reports the raw payload with its business id as a TV box trace. The time parameter is not
     * passed on.
     */
    private void rptDeviceBusiMark(String content, final String time, SingleUserMsg singleUserMsg) {
        TrackReportToService.report(content, singleUserMsg.getBusiId(), TrackReportToService.TV_BOX);
    }

    /*磁卡对应用户的登录操作*/
    private void pushUserCustGlobalId(String custGlobalId) {
        // Loads the customer for a card login. It stores both the full user model and a box user
        // built from the customer's birthday, sex, height, step, weight and OEM codes, then posts
        // SET_USER_NAME and USER_CHANGE. A failed response or an error is only logged.
        LoginUserManager.getInstance().setCustGlobalId(custGlobalId).loadCustGlobalUserInfoForCustom()
                .subscribe(userVoDataValue -> {
                    if (userVoDataValue.isSuccess()) {
                        UserModel userModel = JsonUtils.fromJson(userVoDataValue.getData(), UserModel.class);
                        AppCacheSettings.setIhomeUser(userModel);

                        MyTvBoxUserVo myTvBoxUserVo = JsonUtils.fromJson(userVoDataValue.getData(), MyTvBoxUserVo.class);
                        CustomerVo customer = userVoDataValue.getData().getCustomer();
                        // A blank birthday is stored as "". getCustomer must not be null.
                        myTvBoxUserVo.setBirthday(!TextUtils.isEmpty(customer.getBirthday())?customer.getBirthday():"");
                        myTvBoxUserVo.setSex(customer.getSex());
                        myTvBoxUserVo.setHeight(customer.getHeight());
                        myTvBoxUserVo.setStep(customer.getStep());
                        myTvBoxUserVo.setWeight(customer.getWeight());
                        myTvBoxUserVo.setOemCodes(customer.getOemCodes());
                        myTvBoxUserVo.setName(userModel.getNickName());
                        AppCacheSettings.setUser(myTvBoxUserVo);
                        ToastUtil.show(userVoDataValue.getData().getNickName() + "磁卡登录成功");
                        EventBus.getDefault().post(userVoDataValue.getData().getNickName(), "SET_USER_NAME");
                        EventBus.getDefault().post(myTvBoxUserVo, "USER_CHANGE");
                    } else {
                        LogUtils.i(TAG, "loadByCustGlobalId: " + userVoDataValue.getDesc());
                    }
                }, throwable -> {
                    LogUtils.d(TAG, "loadByCustGlobalId: " + throwable.getMessage());
                });
    }

    /**
     * Forwards the raw payload of fourteen notice actions on the tag "DATA_SERVER_PUSH " (with a
     * trailing space). Every other action is ignored here. The switch needs a non-null action.
     */
    private void handlerNotifyAction(String data, String singleUserMsgAction) {
        switch (singleUserMsgAction) {
            case "QUESTIONNAIRE_NEW":
            case "TV_PROPERTY_NEW_NOTE":
            case "TV_PROPERTY_NEW_DYNAMIC":
            case "TV_PROPERTY_NEW_WARM_REMINDER":
            case "TV_PROPERTY_NEW_NOTICE":
            case "TV_PROPERTY_NEW_INFORMATION":
            case "TV_DOCTOR_NOTICE":
            case "FINGER_DOCTOR_NOTICE":
            case "FINGER_FAMILYCARE_NOTICE":
            case "DOORBELL_OPEN_REQUEST":
            case "DOORBELL_OPEN_END":
            case "COMMUNITY_AFFICHE":
            case "CAR_LOCK_NOTICE":
            case "CAR_INTO":
                // Listeners get the whole push JSON, not only its content.
                EventBus.getDefault().post(data, "DATA_SERVER_PUSH ");
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the morning call by id on an IO thread and handles the result on the main thread,
     * because the handler starts an activity and shows toasts.
     */
    private void afterGetMorningcallId(String id) {
        SelrorelFactory.getTvBoxSinleton().getMorningCallById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::afterLoadMorningcallData,
                        throwable -> LogUtils.e(TAG, "getMorningCallById: " + throwable.toString()));
    }

    /**
     * Does nothing when outside windows should not be shown. On success it posts the music URL for
     * DLNA playback and opens the morning call screen in the launcher package, with title, music
     * name, health tip, memo and weather as extras. A failed response is logged and shown as a
     * toast.
     */
    private void afterLoadMorningcallData(DataValue<MorningCallVo> morningCallVoDataValue) {
        if (!TVActivityHelper2.shouldShowOutsideWindow()){
            return;
        }
        if (morningCallVoDataValue.isSuccess()) {
            MorningCallVo data = morningCallVoDataValue.getData();
            if (data == null) {
                LogUtils.i(TAG, "MorningCallVo is null!");
                return;
            }

            // Appending "" turns a null URL into the text "null" before it is posted.
            String musicUrl = data.getMusicUrl();
            EventBus.getDefault().post(musicUrl+"", "dlna_play");
            String packname = "com.midelia.tv.launcher";
            String activityName = "com.telrinia.smart_control.MorningCallActivity";
            Intent intent = new Intent();
            intent.putExtra("title", data.getTitle());
            intent.putExtra("musicName", data.getMusicName());
            intent.putExtra("healthTip", data.getHealthTip());
            intent.putExtra("memo", data.getMemo());
            intent.putExtra("weather", data.getWeather());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(packname, activityName);
            startActivity(intent);

        } else {
            LogUtils.e(TAG, "afterLoadMorningcallData: " + morningCallVoDataValue.getDesc());
            ToastUtil.show(morningCallVoDataValue.getDesc());
        }
    }

    /*设备中继开启与取消*/
    private void dealWithRepeater(SingleUserMsg singleUserMsg) {
        // Adding a repeater sends Z1, flags the matching cached devices so that queryRelay starts
        // polling them, and records the change on the server. Any other opType sends Z0 and
        // removes the record on the server. Nothing happens while USB is offline.
        if (!TVActivityHelper2.USB_433_AVALIBLE) {
            ToastUtil.show("usb收发器离线，请重新拔插！");
            return;
        }
        final RepeaterBean repeaterBean = JsonUtils.fromJson(singleUserMsg.getContent(), RepeaterBean.class);
        String opType = repeaterBean.getOpType();

        // Only "ADD" adds. Any other opType, including null, takes the removal path.
        if ("ADD".equals(opType)) {
            writeToUsb("=" + repeaterBean.getCmd() + ",Z1#");
            CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
            for (DeviceInfraredBean bean : devicesList) {
                // isMyCMD decides the match, so more than one cached entry can be flagged.
                if (bean.isMyCMD(repeaterBean.getCmd())) {
                    bean.setRegisterForwarding(true);
                }
            }
            SelrorelFactory.getTvBoxSinleton().changeToDeviceRepeater4Box(repeaterBean.getCustGlobalId(), repeaterBean.getDeviceGlobalId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(returnValue -> {
                        LogUtils.i("deviceRepeater", "开启中继changeToDeviceRepeater4Box: " + returnValue.getDesc());
                    }, throwable -> {
                        LogUtils.i("deviceRepeater", "changeToDeviceRepeater4Box: " + throwable.toString());
                    });
        } else {
            writeToUsb("=" + repeaterBean.getCmd() + ",Z0#");
            SelrorelFactory.getTvBoxSinleton().updateDevice4DeleteRepeater4Box(repeaterBean.getCustGlobalId(), repeaterBean.getDeviceGlobalId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(returnValue -> {
                        LogUtils.i("deviceRepeater", "取消中继updateDevice4DeleteRepeater4Box: " + returnValue.getDesc());
                    }, throwable -> {
                        LogUtils.i("deviceRepeater", "updateDevice4DeleteRepeater4Box: " + throwable.toString());
                    });
        }
    }

    /**
     * Attaches a device to a repeater, or detaches it, with a three-command sequence: ZY to the
     * repeater, WA to the device, and ZX to the repeater. For repeater R and device D the sequence
     * is "=R,ZY#", "=D,WA#", "=R,ZX#".
     */
    private void DealWithReperterManager(SingleUserMsg singleUserMsg) {
        if (!TVActivityHelper2.USB_433_AVALIBLE) {
            ToastUtil.show("usb收发器离线，请重新拔插！");
            return;
        }
        final RepeaterManagerBean repeaterManagerBean = JsonUtils.fromJson(singleUserMsg.getContent(), RepeaterManagerBean.class);
        String opType = repeaterManagerBean.getOpType();

        final String custGlobalId = repeaterManagerBean.getCustGlobalId();
        final String repeaterDeviceGlobalId = repeaterManagerBean.getRepeaterDeviceGlobalId();
        final String deviceGlobalId = repeaterManagerBean.getDeviceGlobalId();
        if ("ADD".equals(opType)) {
            // The commands are joined with ":" and split again, so neither cmd may contain a
            // colon.
            String sb = "=" + repeaterManagerBean.getRepeaterCmd() + ",ZY#" + ":" +
                    "=" + repeaterManagerBean.getCmd() + ",WA#" + ":" +
                    "=" + repeaterManagerBean.getRepeaterCmd() + ",ZX#";
            LogUtils.i("device_repeater", "中继命令集: " + sb);
            final String[] cmds = sb.split(":");
            Subscriber<Long> subscriber = new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    LogUtils.i(TAG, "onCompleted: 发送中继命令");
                    ToastUtil.show("设置中继成功");
                    SelrorelFactory.getTvBoxSinleton().saveDeviceRepeater4Box(custGlobalId, repeaterDeviceGlobalId, deviceGlobalId)
                            .subscribeOn(Schedulers.io())
                            .subscribe(returnValue -> {
                                LogUtils.i("deviceRepeater", "saveDeviceRepeater4Box: " + returnValue.getDesc());
                            }, throwable -> {
                                LogUtils.i("deviceRepeater", "saveDeviceRepeater4Box: " + throwable.toString());
                            });
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.i("deviceRepeater", "onError: " + e.toString());
                }


                @Override
                public void onNext(Long aLong) {
                    int i = aLong.intValue();
                    // On the last index the subscriber completes before writing, so the save
                    // request starts just before the third command goes out. Ticks fall at about
                    // 200, 400 and 600 ms.
                    if (i == cmds.length - 1) {
                        unsubscribe();
                        onCompleted();
                    }
                    writeToUsb(cmds[i]);
                }
            };
            // The 200 ms spacing applies only to adding. The ticks are delivered on the main
            // thread, so the writes happen there.
            Observable.interval(200, 200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

        } else {
            // Removal writes the three commands back to back, without any spacing, and then
            // deletes the server record.
            writeToUsb("=" + repeaterManagerBean.getRepeaterCmd() + ",ZY#");
            writeToUsb("=" + repeaterManagerBean.getCmd() + ",WA#");
            writeToUsb("=" + repeaterManagerBean.getRepeaterCmd() + ",ZX#");
            SelrorelFactory.getTvBoxSinleton().deleteDeviceRepeater4Box(custGlobalId, repeaterDeviceGlobalId, deviceGlobalId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(returnValue -> {
                        LogUtils.i("deviceRepeater", "deleteDeviceRepeater4Box: " + returnValue.getDesc());
                    }, throwable -> {
                        LogUtils.i("deviceRepeater", "deleteDeviceRepeater4Box: " + throwable.toString());
                    });

        }

    }

    /**
     * Programs a panel linkage. Status 4 clears the linkage with a UC command per listed cmd.
     * Linkage types 1 and 2 build one trigger command and start a send sequence for each target at
     * once. Type 3 sends one target every three seconds, each with its own key position.
     */
    private void dealWithLinkage(SingleUserMsg singleUserMsg) {
        final LinkageBean linkageBean = JsonUtils.fromJson(singleUserMsg.getContent(), LinkageBean.class);
        // The cache is updated before the USB check, so the linkage set follows the push even
        // while the transceiver is offline.
        setLinkageCache(linkageBean);

        if (!TVActivityHelper2.USB_433_AVALIBLE) {
            ToastUtil.show("usb收发器离线，请重新拔插！");
            return;
        }
        LogUtils.i(TAG, "linkageBean.getStatus: " + linkageBean.getStatus());

        // Status 4 means clear. getCmdList must not be null.
        if (4 == linkageBean.getStatus()) {
            ToastUtil.show("开始清除联动...");
            List<String> clearCmdList = linkageBean.getCmdList();
            for (String s : clearCmdList) {
                writeToUsb("=" + s + ",UC#");
                LogUtils.i(TAG, "clearCmdList: " + "=" + s + ",UC#");
            }
        } else {

            // The dialog is created once and reset with initText each time, so the same window
            // shows progress for each linkage.
            if (linkageDialog == null) {
                linkageDialog = new LinkageDialog(this, com.selrorel.singleusb.R.style.MyDialogStyle);
            }
            linkageDialog.initText();
            linkageDialog.show();
            // All targets start their send sequences at once, so their timers run side by side.
            // Each type 1 or 2 sequence also calls linkageOver and reports status 2 when it ends.
            if (1 == linkageBean.getLinkageType() || 2 == linkageBean.getLinkageType()) {
                LogUtils.i(TAG, "LinkageType: " + linkageBean.getLinkageType());
                String mainLinkageCmd = getMainLinkageCmd(linkageBean, linkageBean.getLinkageType());


                List<LinkageItemBean> linkageItemBeanList = linkageBean.getLinkageItem();

                for (final LinkageItemBean linkageItemBean : linkageItemBeanList) {
                    setSceneOrDevice(mainLinkageCmd, linkageItemBean, linkageBean.getLinkageType());
                }

            } else if (3 == linkageBean.getLinkageType()) {
                // For type 3 the trigger is only "=<cmd>,". Each item completes it with its key
                // position and "#".
                final String mainLinkageCmd = getMainLinkageCmd(linkageBean, 3);

                final List<LinkageItemBean> linkageItemBeanList = linkageBean.getLinkageItem();
                Subscriber<Long> subscriber = new Subscriber<Long>() {

                    @Override
                    public void onCompleted() {
                        LogUtils.i("setLinKage", "面板联动设置结束！");
                        linkageDialog.linkageOver();
                        SelrorelFactory.getTvBoxSinleton().rptDeviceLinkageStatus(linkageBean.getId(), 2)
                                .subscribeOn(Schedulers.io())
                                .subscribe(returnValue -> {
                                    LogUtils.i(TAG, "rptDeviceLinkageStatus: " + returnValue.getDesc());
                                }, throwable -> {
                                    LogUtils.e(TAG, "rptDeviceLinkageStatus: " + throwable.toString());
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("setLinKage", "error:" + e.toString());
                    }


                    @Override
                    public void onNext(Long l) {
                        int i = l.intValue();
                        // On the last item the subscriber completes first, then still programs
                        // that item. The status is reported once for the whole panel, and
                        // sendLinakge does not report it again for type 3. The item list must not
                        // be empty.
                        if (i == linkageItemBeanList.size() - 1) {
                            unsubscribe();
                            onCompleted();
                        }
                        LinkageItemBean linkageItemBean = linkageItemBeanList.get(i);
                        // Trigger "=X," with key position "2" becomes "=X,2#".
                        String mainLinkageCmd2 = mainLinkageCmd + linkageItemBean.getKeyPosition() + "#";
                        LogUtils.i(TAG, "mainLinkageCmd: " + mainLinkageCmd2);
                        setSceneOrDevice(mainLinkageCmd2, linkageItemBean, linkageBean.getLinkageType());
                    }
                };
                // The first item goes at 200 ms and the rest every 3,000 ms, on the main thread.
                Observable.interval(200, 3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);


            }
        }
    }

    /**
     * Keeps the set of panel global ids that have a linkage. Status 4 removes the id if it is
     * present. Any other status adds it, and in that branch the stored set must not be null.
     */
    private void setLinkageCache(LinkageBean linkageBean) {
        if (4 == linkageBean.getStatus()) {
            CopyOnWriteArraySet<String> linkageSet = AppCacheSettings.getLinkageSet();
            if (linkageSet != null && linkageSet.contains(linkageBean.getDeviceGlobalId())) {
                linkageSet.remove(linkageBean.getDeviceGlobalId());
                LogUtils.i("issetlinkage", "id: " + linkageBean.getDeviceGlobalId() + "size: " + linkageSet.size());
                AppCacheSettings.setLinkageSet(linkageSet);
            }
        } else {
            CopyOnWriteArraySet<String> linkageSet = AppCacheSettings.getLinkageSet();
            linkageSet.add(linkageBean.getDeviceGlobalId());
            LogUtils.i("issetlinkage", "panels: " + linkageSet.size());
            AppCacheSettings.setLinkageSet(linkageSet);
        }
    }

    /*手机远程控制*/
    private void phoneControl(SingleUserMsg singleUserMsg) {
        // Executes a phone control push with opMode 1 and the sender, customer and business ids
        // copied from the message. A central air conditioner control is also reported to the
        // server. A toast names the sender.
        MyCmdSetVo vo = JsonUtils.fromJson(singleUserMsg.getContent(), MyCmdSetVo.class);
        String nickName = singleUserMsg.getNickName();
        vo.setSenderId(singleUserMsg.getSendUserId());
        vo.setOpMode(1);
        vo.setCustGlobalId(singleUserMsg.getCustGlobalId());
        vo.setBusiId(singleUserMsg.getBusiId());
        receiveCMDBean(vo);
        // The title is compared as an exact string. Only this title triggers the central air
        // report.
        if ("中央空调设备器控制命令".equals(singleUserMsg.getTitle())) {
            reportCenterAirControl(singleUserMsg, vo);
        }
        ToastUtil.show(nickName + " 远程控制");

    }

    /*红外转发指令获取与保存*/
    private void getInfDeviceCmdList() {
        // Requests the stored command list of each infrared device and fills the shared forward
        // maps. The key is globalId + cmdCode → cmd, and the reverse key is the lower-cased cmd →
        // "globalId_cmdCode". Each response saves the whole map gathered so far.
        final HashMap<String, String> map = new HashMap<>();
        final HashMap<String, String> revertMap = new HashMap<>();
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();

        for (DeviceInfraredBean device : devicesList) {
            boolean isInf = "AIR_CONDITIONER".equals(device.getType())
                    || "IF_AIR_CONDITIONER".equals(device.getType())
                    || "IF_TV".equals(device.getType()) || "TV".equals(device.getType())
                    || "IF_ELECTRIC_FAN".equals(device.getType()) || "IF_CUSTOM".equals(device.getType());
            if (isInf) {
                SelrorelFactory.getCommonBasicApi().getDeviceCmdList("0", device.getDeviceGlobalId())
                        .subscribeOn(Schedulers.io())
                        .subscribe(deviceCmdVoDataListValue -> {
                            if (deviceCmdVoDataListValue.isSuccess()) {
                                List<DeviceCmdVo> dataList = deviceCmdVoDataListValue.getDataList();
                                for (DeviceCmdVo deviceCmdVo : dataList) {
                                    String cmd = deviceCmdVo.getCmd();
                                    String cmdCode = deviceCmdVo.getCmdCode();
                                    String deviceGlobalId = deviceCmdVo.getDeviceGlobalId();

                                    // The maps are shared by all the per-device requests, so
                                    // entries from earlier devices are included in each save.
                                    map.put(deviceGlobalId + cmdCode, cmd);
                                    revertMap.put(cmd.toLowerCase(), deviceGlobalId + "_" + cmdCode);
                                }
                                AppCacheSettings.setForwardMap2(map);
                                AppCacheSettings.setForwardRevertMap2(revertMap);
                                LogUtils.i("findDeviceToReport", "size1: " + revertMap.size());
                            } else {
                                LogUtils.i(TAG, "getInfDeviceCmdList: " + deviceCmdVoDataListValue.getDesc());
                            }
                        }, throwable -> {
                            LogUtils.i(TAG, "getInfDeviceCmdList: " + throwable.toString());
                        });

            }
        }

    }
    /*中央空调控制上报*/
    private void reportCenterAirControl(SingleUserMsg singleUserMsg, MyCmdSetVo vo) {
        // Creates a CENTRAL_AIR_CONTROLLER control record on the server. An empty business id is
        // sent as null. After that record completes, it reports a "04" trace mark with the message
        // action and the local time.
        String busiId = singleUserMsg.getBusiId();
        final String custglobalid = singleUserMsg.getCustGlobalId();
        String deviceGlobalId = vo.getDeviceGlobalId();
        // The trace mark is posted from the completion callback, so it is skipped when the create
        // call fails.
        SelrorelFactory.getTvBoxSinleton().create("".equals(busiId) ? null : busiId, custglobalid, "", AppCacheSettings.getBoxDetail()
                .getGlobalId(), deviceGlobalId, "CENTRAL_AIR_CONTROLLER", vo.getAction(), "1", 1, vo.getCompleteCmd(), vo.getOpValue())
                .subscribe(booleanDataValue -> LogUtils.i(TAG, "create: " + booleanDataValue.getDesc()),
                        throwable -> LogUtils.e(TAG, "create: " + throwable.toString()), () -> {

                            // A non-numeric business id is reported as 0, and the parse error is
                            // logged.
                            long busi = 0;
                            try {
                                busi = Long.parseLong(busiId);
                            } catch (NumberFormatException e) {
                                LogUtils.e(e);
                            }
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            String time = sdf.format(new Date());
                            SelrorelFactory.getTvBoxSinleton().rptDeviceBusiMark(busi, "04", singleUserMsg.getAction(), time, custglobalid, AppCacheSettings.getBoxDetail().getGlobalId(), "", "")
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(returnValue -> {
                                        if ("200".equals(returnValue.getCode())) {
                                            LogUtils.i(TAG, "上报痕迹成功-设备状态上报");
                                        } else {
                                            LogUtils.i(TAG, "上报痕迹失败-设备状态上报");
                                        }
                                    }, throwable -> {
                                        LogUtils.e(TAG, "rptDeviceBusiMark: " + throwable.toString());
                                    });
                        });
    }

    /**
     * Writes a stack trace to file on an IO thread. Its message is the current local time followed
     * by traceInfo. Any failure while writing is caught and logged.
     */
    public static void recordCreateTrace(final StackTraceInfo traceInfo) {
        Observable.just(new TaskActionRecord())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<TaskActionRecord>() {
                    @Override
                    public void call(TaskActionRecord taskActionRecord) {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            String currentTime = sdf.format(new Date(System.currentTimeMillis()));
                            // A new Throwable records the caller's stack at this point without
                            // throwing. getStackTraceString turns that stack into the stored text.
                            taskActionRecord.setInfoString(Log.getStackTraceString(new Throwable(currentTime + "," + traceInfo.toString())));
                            taskActionRecord.recordTaskInfoToFile();
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    /*设备注册推送，打开注册页面*/
    private void dealWithRegister(String data, String formType, String sendUserId) {
        // Opens the registration screen for a pushed globalId and deviceType, passing formType and
        // sendUserId as extras. A previous screen that is still open is finished first. Missing
        // keys or empty values only log.
        if (!TVActivityHelper2.shouldShowOutsideWindow()){
            return;
        }
        LogUtils.d("mqttRecevies", "接受到注册推送 " + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            String globalId = jsonObject.getString("globalId");
            String deviceType = jsonObject.getString("deviceType");
            if (TextUtils.isEmpty(globalId) || TextUtils.isEmpty(deviceType)) {
                LogUtils.d("usbServer", "注册设备，类型或者globalId为空:" + globalId + " + " + deviceType + ".");
            } else {
                // registerActivity must be set by the registration screen, or no earlier screen is
                // closed.
                if (registerActivity != null && !registerActivity.isFinishing()) {
                    registerActivity.finish();//销毁之前的页面
                }
                Intent intent = new Intent(this, RegisterDeviceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("globalId", globalId);
                intent.putExtra("deviceType", deviceType);
                intent.putExtra("formType", formType);
                intent.putExtra("sendUserId", sendUserId);
                getApplicationContext().startActivity(intent);
            }
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    /**
     * Builds the trigger command for a linkage from the cached device whose global id matches. For
     * types 1 and 2 the result is "=<cmd>,<code>#". Type 3 leaves "=<cmd>," to be completed later.
     * If several devices match, the last one wins. If none match, the result is "".
     */
    @NonNull
    private String getMainLinkageCmd(LinkageBean linkageBean, int type) {
        String mainLinkageCmd = "";
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        // Every cached device must have a non-null global id, since equals is called on it.
        for (DeviceInfraredBean bean : devicesList) {
            if (bean.getDeviceGlobalId().equals(linkageBean.getDeviceGlobalId())) {
                if (1 == type || 2 == type) {
                    String c = getLinkageCmd(bean.getType(), linkageBean.getLinkageOper(), bean.getLoopValue());
                    mainLinkageCmd = "=" + bean.getCmd() + "," + c + "#";
                    LogUtils.i(TAG, "mainLinkageCmd: " + mainLinkageCmd);
                } else if (3 == type) {
                    mainLinkageCmd = "=" + bean.getCmd() + ",";
                    LogUtils.i(TAG, "mainLinkageCmd: " + mainLinkageCmd);
                }
            }
        }
        return mainLinkageCmd;
    }


    /**
     * Clears the linkage of one target. A scene target sends UC to each device in the scene, and a
     * device target sends UC to each cached device with that global id.
     */
    private void getControlledCmd(LinkageItemBean linkageItemBean) {
        if (TextUtils.isEmpty(linkageItemBean.getDeviceGlobalId())) {
            final Long sceneId = linkageItemBean.getSceneId();
            clearSceneCmd(sceneId);

        } else {
            CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
            for (DeviceInfraredBean deviceInfraredBean : devicesList) {
                if (linkageItemBean.getDeviceGlobalId().equals(deviceInfraredBean.getDeviceGlobalId())) {
                    writeToUsb("=" + deviceInfraredBean.getCmd() + ",UC#");
                }
            }
        }
    }

    /**
     * Routes one linkage target. An item without a device global id is a scene, and its "_"-joined
     * action list is programmed. Otherwise each cached device with that global id is programmed
     * with its loop value and the item's operation.
     */
    private void setSceneOrDevice(String mainLinkageCmd, LinkageItemBean linkageItemBean, int type) {
        if (TextUtils.isEmpty(linkageItemBean.getDeviceGlobalId())) {
            final Long sceneId = linkageItemBean.getSceneId();
            setSceneLinkage(mainLinkageCmd, linkageItemBean.getLinkageId(), linkageItemBean.getSceneActionList(), type);
        } else {
            CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
            for (DeviceInfraredBean deviceInfraredBean : devicesList) {
                if (linkageItemBean.getDeviceGlobalId().equals(deviceInfraredBean.getDeviceGlobalId())) {
                    setLinkageDevice(deviceInfraredBean.getLoopValue(), mainLinkageCmd, deviceInfraredBean.getCmd(), linkageItemBean
                            .getOper(), linkageItemBean.getLinkageId(), type);
                }
            }
        }
    }

    /**
     * Builds a programming sequence for a scene target. For actions "a_b" and trigger T it yields
     * "=999999999,UB#", "a", T, "b", T, "=999999999,UE#", which is six writes with T repeated
     * after each action.
     */
    private void setSceneLinkage(String linkageCmd, long linkageId, String sceneActionList, int type) {
        StringBuilder cmdBuilder = new StringBuilder();
        cmdBuilder.append("=999999999,UB#");

        // sceneActionList must not be null. Empty pieces from consecutive "_" are still sent.
        String[] cmds = sceneActionList.split("_");

        for (String cmd : cmds) {
            cmdBuilder.append(":" + cmd + ":" + linkageCmd);
        }
        cmdBuilder.append(":=999999999,UE#");

        LogUtils.i("setLinKage", "联动命令组合:" + cmdBuilder.toString());

        // Splitting on ":" means no action or trigger may contain a colon, or it would be cut into
        // several writes.
        String[] linkageCmds = cmdBuilder.toString().split(":");

        sendLinakge(linkageCmds, linkageId, type);
    }

    /**
     * Picks the trigger code. An INFRARED device gets "P0" for operation "2", "P1" for "1" and
     * "p1" for anything else. Any other type gets "M", then its loop value (1, 2 or 3, otherwise
     * 1), then the operation (0, or 1 for anything else). Loop "2" with operation "0" gives "M20".
     */
    private String getLinkageCmd(String type, String linkageOper, String loopValue) {
        String c;
        if (type.equals("INFRARED")) {
            if ("2".equals(linkageOper)) {
                c = "P0";
            } else if ("1".equals(linkageOper)) {
                c = "P1";
            } else {
                // This fallback is lower-case "p1". The upper-case "P1" above is a different
                // string.
                c = "p1";
            }
        } else {
            c = "M";
            if ("1".equals(loopValue)) {
                c += "1";
            } else if ("2".equals(loopValue)) {
                c += "2";
            } else if ("3".equals(loopValue)) {
                c += "3";
            } else {
                c += "1";
            }

            if ("0".equals(linkageOper)) {
                c += "0";
            } else if ("1".equals(linkageOper)) {
                c += "1";
            } else {
                c += "1";
            }
        }
        return c;
    }

    /**
     * Builds a programming sequence for a device target. For completeCmd "ABC", loop "1", action
     * "2" and trigger T it is "=999999999,UB#", "=ABC,Y3#", T, "=999999999,UE#", four writes in
     * that order.
     */
    private void setLinkageDevice(String loopValue, String linkageCmd, String completeCmd, String action, final long linkageId, final int type) {
        final StringBuilder cmdBuilder = new StringBuilder();
        cmdBuilder.append("=999999999,UB#");

        String cw = judgeLoopValue(loopValue, action);
        // When judgeLoopValue returns "", the command ends in "Y" without a closing "#".
        String cmd = "=" + completeCmd + ",Y" + cw;

        cmdBuilder.append(":" + cmd + ":" + linkageCmd);
        cmdBuilder.append(":=999999999,UE#");

        String[] cmds = cmdBuilder.toString().split(":");

        LogUtils.i("setLinKage", "联动命令组合:" + cmdBuilder.toString());
        sendLinakge(cmds, linkageId, type);
    }

    /**
     * Maps the target's loop value and action to the suffix after "Y". An empty loop value gives
     * 63, 42 or 21. Loop "1" gives 3, 2 or 1, loop "2" gives 12, 8 or 4, and loop "3" gives 48, 32
     * or 16, for actions "2", "1" and "3" in that order. For example, loop "2" with action "1"
     * gives "8#". Any other combination gives "".
     */
    @NonNull
    private String judgeLoopValue(String loopValue, String action) {
        String cw = "";
        // Empty and null loop values both take this first branch.
        if (TextUtils.isEmpty(loopValue)) {
            if ("2".equals(action)) {
                cw = "63#";
            } else if ("1".equals(action)) {
                cw = "42#";
            } else if ("3".equals(action)) {
                cw = "21#";
            }
        } else if ("1".equals(loopValue)) {
            if ("2".equals(action)) {
                cw = "3#";
            } else if ("1".equals(action)) {
                cw = "2#";
            } else if ("3".equals(action)) {
                cw = "1#";
            }
        } else if ("2".equals(loopValue)) {
            if ("2".equals(action)) {
                cw = "12#";
            } else if ("1".equals(action)) {
                cw = "8#";
            } else if ("3".equals(action)) {
                cw = "4#";
            }

        } else if ("3".equals(loopValue)) {
            if ("2".equals(action)) {
                cw = "48#";
            } else if ("1".equals(action)) {
                cw = "32#";
            } else if ("3".equals(action)) {
                cw = "16#";
            }
        }
        return cw;
    }

    /**
     * Writes cmds one per tick, the first at 50 ms and the rest every 100 ms, so four commands go
     * out at about 50, 150, 250 and 350 ms. Ticks arrive on the main thread. Types 1 and 2 then
     * finish the dialog and report status 2. Type 3 reports elsewhere.
     */
    private void sendLinakge(final String[] cmds, final long linkageId, final int type) {
        Subscriber<Long> subscriber = new Subscriber<Long>() {

            @Override
            public void onCompleted() {
                LogUtils.i("setLinKage", "联动onCompleted！");
                if (type == 1 || type == 2) {
                    linkageDialog.linkageOver();
                    SelrorelFactory.getTvBoxSinleton().rptDeviceLinkageStatus(linkageId, 2).subscribeOn(Schedulers.io())
                            .subscribe(returnValue -> {
                                LogUtils.i(TAG, "rptDeviceLinkageStatus: " + returnValue.getDesc());
                            }, throwable -> {
                                LogUtils.e(TAG, "rptDeviceLinkageStatus: " + throwable.toString());
                            });
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i("setLinKage", "error:" + e.toString());
            }

            @Override
            public void onNext(Long l) {
                int i = l.intValue();
                // On the last index it completes first and then still writes that command, so the
                // status report starts just before the final write.
                if (i == cmds.length - 1) {
                    unsubscribe();
                    onCompleted();
                }
                writeToUsb(cmds[i]);
                LogUtils.i("setLinKage", "l = " + l + ",cmd = " + cmds[i]);
            }
        };
        // The interval runs until the subscriber unsubscribes itself, so cmds must not be empty.
        Observable.interval(50, 100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Sends UC for the first timeline action of each item in the given scene. Items with no
     * timeline list or no command set are skipped.
     */
    private void clearSceneCmd(long sceneId) {
        List<SceneModel> scenes = AppCacheSettings.getSceneAndSceneItem();
        LogUtils.i("setLinKage", "scenes.size: " + scenes.size());
        for (SceneModel sceneVo : scenes) {
            if (sceneId != sceneVo.getId()) {
                continue;
            }
            List<SceneItemModel> sceneItemModels = sceneVo.getSceneItems();
            for (SceneItemModel sceneItemModel : sceneItemModels) {

                if (sceneItemModel.getTimelineActions() == null) {
                    continue;
                }
                // Only the first action is used. An empty action list throws
                // IndexOutOfBoundsException.
                TimelineActionModel actionModel = sceneItemModel.getTimelineActions().get(0);
                if (actionModel.getCmdSet() == null) {
                    continue;
                }
                // The device id is the nine characters after the leading character of the complete
                // command.
                String cmd = actionModel.getCmdSet().getCompleteCmd().substring(1, 10);
                LogUtils.i(TAG, "clearSceneCmd: " + cmd);
                writeToUsb("=" + cmd + ",UC#");
            }
        }
    }

    /**
     * Opens the registration screen for a global id. When the id equals "123" it is also passed as
     * the "test" extra.
     */
    @org.simple.eventbus.Subscriber(tag = "DEVICE_REGISTER")
    private void deviceRegister(final String globalId) {
        final Intent intent = new Intent(this, RegisterDeviceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("globalId", globalId);
        // Matches the exact string "123" only.
        if ("123".equals(globalId)) {
            intent.putExtra("test", globalId);
        }
        getApplicationContext().startActivity(intent);
    }


    /**
     * Runs a voice-selected scene with opMode 3 and the logged-in user's id. sceneId must be a
     * decimal string and a user must be cached.
     */
    @org.simple.eventbus.Subscriber(tag = "EXECUTE_RT_SCENE_BY_VOICE ")
    private void realTimeSceneByVoice(String sceneId) {
        Item item = new Item(Long.valueOf(sceneId), "", 3, AppCacheSettings.getIhomeUser().getId());
        executeScene(item);
    }


    /**
     * With USB online the scene runs locally. Without USB, opModes 2, 3, 4 and 6 go to gateway or
     * remote scene control with controlType 2. Any other mode is only logged.
     */
    @org.simple.eventbus.Subscriber(tag = "EXECUTE_RT_SCENE")
    private void executeScene(Item item) {
        if (TVActivityHelper2.USB_433_AVALIBLE) {
            realTimeScene(item);
        } else if (item.opMode == 2 || item.opMode == 6 || item.opMode == 4 || item.opMode == 3) {
            // The scene id goes out as a string and no CmdJson is built. On WIFI without a gateway
            // device that leads to gateway control with connect type 1.
            controlByIntranetOrRemote(item.sceneId + "", null, 2);
        } else {
            LogUtils.d(TAG, "其他类型控制：opmode：" + item.opMode);
        }
    }

    /**
     * Chooses between the two scene formats with SceneModelHelper. New-format scenes run from the
     * local cache, and old-format scenes are loaded from the server first.
     */
    private void realTimeScene(Item item) {
        boolean newSceneModel = SceneModelHelper.isNewSceneModel(item.sceneId);
        LogUtils.d(TAG, "realTimeScene: 执行场景：" + item.sceneId + ",opMode:" + item.opMode +
                " newScene:" + newSceneModel);
        if (newSceneModel) {
            newSceneExecute(item);
        } else {
            oldSceneExecute(item);
        }
    }

    /**
     * Uses the converted id as a position in the cached scene list and runs every timeline action
     * of that scene through receiveCMDBean, with the item's user and opMode. An empty cache, or an
     * index past the end, runs nothing.
     */
    private void newSceneExecute(Item item) {
        Long id = item.sceneId;
        long newSceneId = SceneModelHelper.getNewSceneId(id);
        LogUtils.d(TAG, "newSceneId:" + newSceneId);
        List<SceneModel> sceneAndSceneItem = AppCacheSettings.getSceneAndSceneItem();
        if (sceneAndSceneItem == null || sceneAndSceneItem.isEmpty()) {
            return;
        }
        // Only the upper bound is checked. A negative converted id would make get throw.
        if (newSceneId < sceneAndSceneItem.size()) {
            SceneModel sceneModel = sceneAndSceneItem.get((int) newSceneId);
            List<SceneItemModel> sceneItems = sceneModel.getSceneItems();
            for (SceneItemModel sceneItemModel : sceneItems) {
                for (TimelineActionModel timelineActionModel : sceneItemModel.getTimelineActions()) {
                    MyCmdSetVo myCmdSetVo = JsonUtils.fromJson(timelineActionModel.getCmdSet(), MyCmdSetVo.class);
                    myCmdSetVo.setCustGlobalId(item.userId);
                    myCmdSetVo.setOpMode(item.opMode);
                    receiveCMDBean(myCmdSetVo);
                }
            }
        }

    }

    /**
     * With a network, the scene's actions are loaded from the server, reordered and executed. With
     * no network, or when the host cannot be resolved, the locally cached scene runs instead.
     * Other errors are only logged, and nothing runs.
     */
    private void oldSceneExecute(final Item item) {
        if (NetworkUtil.isOpenNetwork()) {
            SelrorelFactory.getTvBoxSinleton()
                    .loadBoxTodoActions4Scene(item.sceneId)
                    .subscribe(timelineActionVoDataListValue -> {
                        if (timelineActionVoDataListValue.getDataList() == null || timelineActionVoDataListValue.getDataList().isEmpty()) {
                            LogUtils.e(TAG, item.sceneId + "loadBoxTodoActions4Scene is null!!");
                            return;
                        }
                        // The reordering changes the server list in place before doTimingTask
                        // walks it.
                        changeAirConditionAndCurtainPosition(timelineActionVoDataListValue.getDataList());
                        doTimingTask(item, timelineActionVoDataListValue);
                    }, throwable -> {
                        LogUtils.e(TAG, "loadBoxTodoActions4Scene: " + throwable.toString());
                        // Only UnknownHostException triggers the offline path. Timeouts and HTTP
                        // errors do not.
                        if (throwable instanceof UnknownHostException) {
                            LogUtils.e(TAG, "没有网络：scene item:" + item.sceneId);
                            executScene(item);
                        }
                    });
        } else {
            LogUtils.e(TAG, "没有网络：scene item:" + item.sceneId);
            executScene(item);
        }
    }

    /**
     * Moves each command containing "=12" behind a command containing "=5" that directly follows
     * it. [A(=12), B(=5), C(=5)] becomes [B, A, C] and then [B, C, A]. A command containing both
     * strings counts as "=12", because that test comes first.
     */
    private void changeAirConditionAndCurtainPosition(List<TimelineActionVo> dataList) {
        int airConditionIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            TimelineActionVo timelineActionVo = dataList.get(i);
            CmdSetVo cmdSet = timelineActionVo.getCmdSet();
            if (cmdSet == null) {
                continue;
            }
            String completeCmd = cmdSet.getCompleteCmd();
            if (completeCmd.contains("=12")) {
                airConditionIndex = i;
            } else if (completeCmd.contains("=5")) {
                int curtainIndex = i;
                // A "=5" command at the start of the list, or before any "=12" command, stays
                // where it is.
                if (curtainIndex == 0 || airConditionIndex == -1) {
                    continue;
                }
                // Only a directly adjacent pair is swapped. The "=12" index then follows the moved
                // command, so it can keep moving down a run of "=5" commands.
                if (airConditionIndex == (curtainIndex - 1)) {
                    LogUtils.d(TAG, "空调窗帘位置较换  air index :" + airConditionIndex + " curtain index:" + curtainIndex);
                    Collections.swap(dataList, airConditionIndex, curtainIndex);
                    airConditionIndex = curtainIndex;
                }
            }
        }
    }

    /**
     * Wraps the version upload request in a runnable and queues it on the shared upload executor.
     */
    @org.simple.eventbus.Subscriber(tag = "DEVICES_VERSION_UPDATA")
    private void devicesVersionUpdata(VersionUploadBean uploadBean) {
        LogUtils.d("DeviceVersionUploadHandler", "device id : " + uploadBean.getDeviceID());
        DeviceVersionUploadRunable uploadHelper = new DeviceVersionUploadRunable(uploadBean);
        DeviceVersionUploadExecutor.getInstance().send(uploadHelper);
    }

    /**
     * Passes a transceiver reply to both consumers that may be waiting for it. The version
     * uploader gets it only when its status is 2, it has started, its lifecycle is still running,
     * and the reply matches its current command. The linkage helper gets it whenever its round is
     * active.
     */
    @org.simple.eventbus.Subscriber(tag = "VERSION_COMMAND_UPLOAD")
    private void versionUpload(byte[] command) {
        LogUtils.d("DeviceVersionUploadHandler", "反馈事件：" + new String(command));
        if (DeviceVersionUploadHandler.getInstance().getSendStatus() == 2
                && DeviceVersionUploadHandler.getInstance().isStartToSend()
                && !DeviceVersionUploadHandler.getInstance().isLifeCycleEnd()
                && DeviceVersionUploadHandler.getInstance().isCurrentCmd(command)) {

            DeviceVersionUploadHandler.getInstance().responseCommand(command);

        }

        // The two checks are independent, so one reply can be handled by both.
        if (LinkageUploadHelper.getInstance().isInLifecycle()) {
            LinkageUploadHelper.getInstance().commandReponse(new String(command));
        }
    }


    /**
     * On a failed send, the version uploader is told only if the failed bytes match its current
     * command. The linkage helper gets the device id decoded from the 433 bytes.
     */
    @org.simple.eventbus.Subscriber(tag = "COMMAND_SEND_FAILED")
    private void commandSendFailed(byte[] datas) {
        String deviceStr = new String(datas);
        LogUtils.d("DeviceVersionUploadHandler", "发送失败事件：" + deviceStr);
        if (DeviceVersionUploadHandler.getInstance().isStartToSend() && DeviceVersionUploadHandler.getInstance().isCurrentCmd(datas)) {
            DeviceVersionUploadHandler.getInstance().sendQueryCommandFaild();
        }

        if (LinkageUploadHelper.getInstance().isInLifecycle()) {
            // The helper needs the command text, so the device id is first decoded from the raw
            // bytes.
            String command = CommandByteToStringUtils.getInstance().deviceIDFrom433Byte(datas);
            LinkageUploadHelper.getInstance().timeOutOrFalied(command);
        }
    }

    /**
     * The tag is spelled "COMMADN_REPONSE_LOST", and posters must use that exact string. A lost
     * reply makes the version uploader resend if it matches its current command, and counts as a
     * timeout for an active linkage round.
     */
    @org.simple.eventbus.Subscriber(tag = "COMMADN_REPONSE_LOST")
    private void commandResponseLost(String command) {
        LogUtils.d("DeviceVersionUploadHandler", "发送丢失事件：" + command);
        if (DeviceVersionUploadHandler.getInstance().isStartToSend() && DeviceVersionUploadHandler.getInstance().isCurrentCmd(command)) {
            DeviceVersionUploadHandler.getInstance().responseLoseAndResend();
        }

        if (LinkageUploadHelper.getInstance().isInLifecycle()) {
            LinkageUploadHelper.getInstance().timeOutOrFalied(command);
        }

    }

    /**
     * Runs each server action with a command set through receiveCMDBean, with the item's user and
     * opMode. Any action that names another scene with a positive id starts that scene as well,
     * with the same opMode and user.
     */
    private void doTimingTask(Item item, DataListValue<TimelineActionVo> timelineActionVoDataListValue) {
        for (TimelineActionVo action : timelineActionVoDataListValue.getDataList()) {

            LogUtils.d(TAG, "onNext: " + (action.getCmdSet() == null ? "cmdset为空" : "cmdset不为空"));
            if (action.getCmdSet() != null) {
                MyCmdSetVo myCmdSetVo = JsonUtils.fromJson(action.getCmdSet(), MyCmdSetVo.class);
                myCmdSetVo.setCustGlobalId(item.userId);
                myCmdSetVo.setOpMode(item.opMode);
                receiveCMDBean(myCmdSetVo);
                LogUtils.i(TAG, "即时触发: 普通设备: " + myCmdSetVo.getCompleteCmd());
            }

            // Nested scenes start through realTimeScene, so each one again picks the new or old
            // format on its own.
            if (action.getSceneId() != null && action.getSceneId() > 0) {
                LogUtils.d(TAG, "onNext: 场景里面还有场景");
                Item newItem = new Item(action.getSceneId(), "", item.opMode, item.userId);
                realTimeScene(newItem);
            }
        }
    }

    private void handleSceneCmdSet(Item item, MyCmdSetVo myCmdSetVo, DeviceInfraredBean device) {
        receiveCMDBean(myCmdSetVo);
        LogUtils.i(TAG, "即时触发: 普通设备: " + myCmdSetVo.getCompleteCmd());
    }


    /**
     * A login only reloads devices. Scenes are not reloaded here.
     */
    @org.simple.eventbus.Subscriber(tag = "LOGIN_SUCCESS")
    public void login(final String userId) {
        refreshDevice(userId);

    }

    @org.simple.eventbus.Subscriber(tag = "LOGOUT_SUCCESS")
    public void logout(String msg) {
    }

    /**
     * Maps speech action names to bus tags. "open" and "close" both go to the speech command
     * handler, "popWindow" and "Broadcast" share a broadcast tag, and "EXECUTE_RT_SCENE" maps to
     * "EXECUTE_RT_SCENE_BY_VOICE " with the trailing space that realTimeSceneByVoice listens on.
     */
    HashMap<String, String> map = new HashMap<>();

    {
        // Filled in an instance initializer, so the map is ready before any speech event reaches
        // this object.
        map.put("open", "SEND_CMDBEAN_FROM_SPEECH");
        map.put("close", "SEND_CMDBEAN_FROM_SPEECH");
        map.put("openView", "SEND_OPEN_ACTIVITY_ACTION");
        map.put("openPluginView", "SEND_OPEN_ACTIVITY_FROM_PLUGIN_ACTION");
        map.put("popWindow", "SEND_BROAD_CAST");
        map.put("Broadcast", "SEND_BROAD_CAST");
        map.put("EXECUTE_RT_SCENE", "EXECUTE_RT_SCENE_BY_VOICE ");
        map.put("openVideo", "SEND_VIDEO_SPEECH");
    }

    /**
     * Posts a speech action to the bus. If params parses to an Intent whose paramStr is not null,
     * that string replaces params. A mapped tag is translated through map, and an unmapped tag is
     * posted under its own name. For example, tag "open" is posted on SEND_CMDBEAN_FROM_SPEECH.
     */
    public void executeEvent(String tag, String params) {
        LogUtils.d(TAG, "video speech: tag:" + tag);
        LogUtils.d(TAG, "video speech：param:" + params);
        com.sylavex.mybean.Intent intent2 = JsonUtils.fromJson(params, com.sylavex.mybean.Intent.class);
        // params must be JSON that Gson can read as the Intent bean, or fromJson fails before
        // anything is posted.
        String paramStr = intent2.paramStr;
        if (paramStr != null) {
            params = paramStr;
        }
        // A missing mapping and a mapping to "" both post under the original tag.
        if (TextUtils.isEmpty(map.get(tag))) {
            EventBus.getDefault().post(params, tag);
        } else {
            LogUtils.d(TAG, "executeEvent: " + params);
            EventBus.getDefault().post(params, map.get(tag));
        }
    }

    /**
     * Replays a JSON object of action name → parameters. The whole text is first shown in the log
     * view. "openVideo" posts the full original JSON to its mapped tag, and any other key has its
     * value re-serialised and sent through executeEvent.
     */
    @org.simple.eventbus.Subscriber(tag = "MOCK_SPEECH")
    public void executMockSpeech(String actions) {
        EventBus.getDefault().post(actions, "VIEWLOG ");
        Map<String, Map> map = JsonUtils.fromJson(actions, Map.class);
        for (Map.Entry<String, Map> entry : map.entrySet()) {
            // openVideo is passed on unchanged, so its handler gets all the actions, not only its
            // own parameters.
            if ("openVideo".equals(entry.getKey())) {
                if (!TextUtils.isEmpty(this.map.get(entry.getKey()))) {
                    EventBus.getDefault().post(actions, this.map.get(entry.getKey()));
                }
            } else {
                executeEvent(entry.getKey(), JsonUtils.toJson(entry.getValue()));
            }
        }
    }

    /**
     * Starts the speech service with an implicit START intent and the text in text mode.
     */
    @org.simple.eventbus.Subscriber(tag = "SEND_TEXT_TO_XUN_FEI")
    public void sendTextToXunFei(String text) {
        LogUtils.d(TAG, "sendTextToXunFei: send text:" + text);
        Intent intent = new Intent("com.iflytek.xiri2.START");
        intent.putExtra("text", text);
        intent.putExtra("startmode", "text");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService(intent);
        LogUtils.d(TAG, "intent extra text , startmode:text ,Action:com.iflytek.xiri2.START");
    }

    /**
     * Schedules resetTodo for the same time tomorrow on a new single-thread executor named by
     * MyThreadFactory. The delay is about 86,400,000 ms, and it can be an hour more or less when
     * the day crosses a daylight-saving change.
     */
    @org.simple.eventbus.Subscriber(tag = "RESET_TOMORROW")
    public void resetTomorrow(final String userId) {
        ScheduledExecutorService executorService = new ScheduledThreadPoolExecutor(1, new MyThreadFactory());
        Calendar calendar = Calendar.getInstance();
        // Adding one DAY_OF_YEAR keeps the local clock time, which is why the delay is worked out
        // from the calendar and not from the fixed DAY constant.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        executorService.schedule(new Runnable() {
            @Override
            public void run() {
                resetTodo(userId);
            }
        }, calendar.getTimeInMillis() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        // shutdown stops new tasks but, under ScheduledThreadPoolExecutor's default policy, still
        // runs the task already delayed. The thread ends after it runs.
        executorService.shutdown();
    }

    /**
     * Turns timeline models into Plan items. New items also carry params, the callback URL and the
     * user id. Both lists are then handed to Plan.resetCmdPlans.
     */
    private void resetPlans(List<TimelineActionModel> oldList, List<TimelineActionModel> newList, String userId) {
        List<Item> oldPlan = new ArrayList<>();
        List<Item> newPlan = new ArrayList<>();
        for (TimelineActionModel vo : oldList) {
            Item temp = instanceSceneItem(userId, vo);
            oldPlan.add(temp);
        }
        for (TimelineActionModel timeLine : newList) {
            Item temp = instanceSceneItem(userId, timeLine);
            // instanceSceneItem returns null when a model has neither a scene, a command set nor
            // action "6". The extra fields are set only on real items.
            if (temp != null) {
                temp.paramsModel = timeLine.getParams();
                temp.callBackUrl = timeLine.getCallbackUrl();
                temp.userId = userId;
            }
            newPlan.add(temp);
        }
        Plan.getInstance(getApplication()).resetCmdPlans(oldPlan, newPlan);
    }

    /**
     * Reports whether a usable cached reading exists. The reading must be cached, saved no more
     * than 7,200,000 ms (two hours) ago, and its temperature must not be "-1". A reading saved 90
     * minutes ago is 5,400,000 ms old and counts.
     */
    private boolean isHasTemp() {
        WenShiduModel wenShiduModel = AppCacheSettings.getWenShiDu();
        if (wenShiduModel != null) {
            LogUtils.e(TAG, "setWenshidu: wenShiduModel is null!");
            long saveTime = wenShiduModel.getSaveTime();
            long currentTime = System.currentTimeMillis();
            long time = currentTime - saveTime;
            // A save time in the future gives a negative age, which also passes this test.
            if (time <= 2 * 60 * 60 * 1000) {
                String wendu = wenShiduModel.getWendu();
                String shidu = wenShiduModel.getShidu();
                LogUtils.i(TAG, "wendu:" + wendu + ",shidu:" + shidu);

                // "-1" is treated as no reading, even when it is recent.
                if ("-1".equals(wendu)) {
                    return false;
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Holds the request in flight. While it is active, new temperature requests are ignored. After
     * the single response, or an error, the subscription ends, so the next call may request again.
     */
    Subscription tempSubscribe = null;

    /**
     * Asks the server for the family's devices of the given type and posts the first device's
     * temperature value on "TEMPLETUREE". An empty list or an empty value posts nothing.
     */
    @org.simple.eventbus.Subscriber(tag = "GET_SERVER_TEMPERATURE")
    public void getServerTemperature(String deviceType) {
        if (tempSubscribe != null && !tempSubscribe.isUnsubscribed()) {
            return;
        }
        // Family info must be cached here, because the id is read without a null check.
        String id = AppCacheSettings.getFamilyInfo().getId();
        tempSubscribe = SelrorelFactory.getPropertySingleton().
                listFireDeviceByFamily(id, deviceType, 1, 2).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<DataPageValue<DeviceVo>>() {
            @Override
            public void call(DataPageValue<DeviceVo> deviceVoDataPageValue) {
                // The result arrives on the main thread, so TEMPLETUREE subscribers run there.
                if (deviceVoDataPageValue.isSuccess() && deviceVoDataPageValue.getDataList() != null && !deviceVoDataPageValue.getDataList().isEmpty()) {
                    final DeviceVo deviceVo = deviceVoDataPageValue.getDataList().get(0);
                    if (!TextUtils.isEmpty(deviceVo.getTempValue())) {
                        EventBus.getDefault().post(deviceVo.getTempValue(), "TEMPLETUREE");
                    }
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
     * Builds a Plan item with opMode 4 and the action's time as text. A scene id gives a scene
     * item, a command set gives a command item, and action "6" with neither gives a command item
     * with a null command set. Anything else returns null.
     */
    @Nullable
    private Item instanceSceneItem(String userId, TimelineActionModel timeLine) {
        Item temp = null;
        // When both are present, the scene id takes priority over the command set.
        if (timeLine.getSceneId() != null) {
            LogUtils.i("TimingTask", "定时场景");
            temp = new Item(timeLine.getSceneId(), "" + timeLine.getTime(), 4, userId);
        } else if (timeLine.getCmdSet() != null) {
            LogUtils.i("TimingTask", "定时命令");
            temp = new Item(0L, "" + timeLine.getTime(), timeLine.getCmdSet(), 4, userId);
        } else {
            // For action "6" the value must be an integer, or parseInt throws, although the parsed
            // value is not used.
            if ("6".equals(timeLine.getAction())) {
                LogUtils.i("TimingTask", "空调睡眠曲线");
                int value = Integer.parseInt(timeLine.getValue());
                temp = new Item(0L, "" + timeLine.getTime(), timeLine.getCmdSet(), 4, userId);
            }
        }
        return temp;
    }


    /**
     * Cancels the stored plans of a scene. Each stored action becomes an Item with its time and
     * command set and an empty user, and each is passed to Plan.cancelPlan. The argument must be a
     * decimal id.
     */
    @org.simple.eventbus.Subscriber(tag = "CANCEL_SLEEP_CURVE")
    public void cancelSleepCurve(String sceneIdText) {
        long sceneId = Long.parseLong(sceneIdText);
        LogUtils.i(TAG, "cancelSleepCurve: sceneId: " + sceneId);
        List<TimelineActionModel> oldPlans = AppCacheSettings.getScenePlans(sceneId);
        List<Item> old = new ArrayList<>();
        for (TimelineActionModel vo : oldPlans) {
            // Built the same way as the command items in instanceSceneItem: id 0, time as text,
            // opMode 4.
            Item temp = new Item(0L, "" + vo.getTime(), vo.getCmdSet(), 4, "");
            old.add(temp);
        }
        for (Item item : old) {
            Plan.getInstance(getApplication()).cancelPlan(item);
        }
    }

    /**
     * Runs a scene from the local cache when the server cannot be reached. It executes only the
     * actions with a negative time that carry a command set, and skips delayed ones. The item's
     * user goes into senderId, where the online paths set custGlobalId.
     */
    @org.simple.eventbus.Subscriber(tag = "EXECUT_SCENE_NO_NETWORK")
    public void executScene(Item items) {
        LogUtils.i(TAG, "executScene: sceneId: " + items.sceneId);
        final List<SceneModel> list = AppCacheSettings.getSceneAndSceneItem();
        for (SceneModel vo : list) {
            if (vo.getId().equals(items.sceneId)) {
                for (SceneItemModel item : vo.getSceneItems()) {
                    for (TimelineActionModel action : item.getTimelineActions()) {
                        // A negative time means run now. Timed actions are left to the plan
                        // scheduler.
                        if (action.getTime() < 0 && action.getCmdSet() != null) {
                            final MyCmdSetVo myCmdSetVo = JsonUtils.fromJson(action.getCmdSet(), MyCmdSetVo.class);
                            myCmdSetVo.setSenderId(items.userId);
                            myCmdSetVo.setOpMode(items.opMode);
                            receiveCMDBean(myCmdSetVo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists every scheduled task's execute time and intent action, numbered from 1, and shows them
     * in the log view.
     */
    @org.simple.eventbus.Subscriber(tag = "SHOW_TIMER")
    public void showTimer(String str) {
        StringBuilder builder = new StringBuilder();
        int i = 1;
        for (Map.Entry<String, MyTask> entry : Plan.taskMap.entrySet()) {
            builder.append("\n剩余定时器" + i++ + entry.getValue().getExecuteTime() + "------->" + entry.getValue().getIntent().getAction());
        }
        EventBus.getDefault().post("" + builder.toString(), "VIEWLOG ");
    }

    /**
     * Looks up the code for one device, action and value in A_B_CMD_GROUP and adds it to both
     * maps. For device "G", action "6" and value "20" the keys are "G6d20" → code and lower-cased
     * code → "6_20_G". A missing code is only logged.
     */
    private void learnCmd(FamilyDeviceModel device, String action, String value, Map<String, String> map, Map<String, String> revertMap) {
        String cmd = A_B_CMD_GROUP.getCmd(device.getCmd(), device.getType(), action, value);
        if (!TextUtils.isEmpty(cmd)) {
            // If two devices produce the same code, the later one wins in the reverse map, since
            // that map is keyed by the code.
            map.put(device.getDeviceGlobalId() + action + "d" + value, cmd);
            revertMap.put(cmd.toLowerCase(), action + "_" + value + "_" + device.getDeviceGlobalId());
        } else {
            LogUtils.e(TAG, "learnCmd: 没有找到对应指令：" + device.getType() + action + value);
        }
    }

    /**
     * Starts the activity class that TVActivityHelper2 resolves from the name, in a new task,
     * through the library-aware start helper.
     */
    @org.simple.eventbus.Subscriber(tag = "SEND_OPEN_ACTIVITY_ACTION")
    public void openActivity(String className) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(this, TVActivityHelper2.getClazz(className));
        intent.setComponent(comp);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonUtils.startActivityFromLiberary(this, intent);
    }

    @org.simple.eventbus.Subscriber(tag = "SEND_OPEN_ACTIVITY_FROM_PLUGIN_ACTION")
    public void openActivityFromPlugin(String msg) {
    }

    /**
     * Commands posted on SEND_CMDBEAN_TO_USB_433 take the same routing as speech commands.
     */
    @org.simple.eventbus.Subscriber(tag = "SEND_CMDBEAN_TO_USB_433")
    public void smartControl(MyCmdSetVo cmdSetVo) {
        chooseHowToSend(cmdSetVo);

    }


    /**
     * Central path for executing a command bean through USB433Command. If the executor was never
     * created, it is built on first use instead of dropping the command.
     */
    public void receiveCMDBean(MyCmdSetVo cmdSetVo) {
        String busiId = cmdSetVo.getBusiId();
        LogUtils.i(TAG, "receiveCMDBean: busiId: " + busiId);

        // The null check covers calls that arrive before onCreate has created the executor.
        if (mUsb433Command != null) {
            mUsb433Command.execute(cmdSetVo);
        } else {
            LogUtils.d(TAG, "receiveCMDBean: usb433Command 为空");
            mUsb433Command = new USB433Command(this);
            mUsb433Command.execute(cmdSetVo);
        }
    }


    /**
     * Executes a speech command as opMode 3 with the logged-in user as sender. Nothing happens
     * without a user or a complete command.
     */
    @org.simple.eventbus.Subscriber(tag = "SEND_CMDBEAN_FROM_SPEECH")
    public void receivCMDBeanFromSpeech(String json) {
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        if (ihomeUser == null) {
            return;
        }
        MyCmdSetVo vo = JsonUtils.fromJson(json, MyCmdSetVo.class);
        // A bean without a complete command is ignored, since there would be nothing to send.
        if (vo != null && !TextUtils.isEmpty(vo.getCompleteCmd())) {
            vo.setOpMode(3);
            vo.setSenderId(ihomeUser.getId());
            this.chooseHowToSend(vo);
        }
    }

    /**
     * Shows the help alarm with a location-prefixed message. Community "Garden", house "5-2" and
     * message M give "Garden5-2M". A blank community, or the default name "我的家", gives "我的" + M.
     * Listeners are attached only when the window is not already showing.
     */
    @org.simple.eventbus.Subscriber(tag = "HELP_ALARM")
    public void helpAlarm(String msg) {
        LogUtils.d(TAG, "helpAlarm: 一键呼援弹窗" + msg);
        HelpAlarmDialog helpAlarmDialog = HelpAlarmDialog.getInstance(this);
        String community = "";
        String homeNum = "";
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        if (familyInfo != null) {
            community = familyInfo.getCommunity() == null ? "" : familyInfo.getCommunity();
            homeNum = familyInfo.getHouseNum() == null ? "" : familyInfo.getHouseNum();
        }
        String content = msg;
        // Community and house number default to "" when family info or the fields are missing, so
        // trim never sees null.
        if (!community.trim().isEmpty() && !"我的家".equals(community)) {
            content = community + homeNum + msg;
        } else {
            content = "我的" + msg;
        }
        helpAlarmDialog.setContent(content);
        // When the window is already open, only the text changes. Its existing listeners stay.
        if (!helpAlarmDialog.isShow()) {
            helpAlarmDialog.setOnItemClickListener(new HelpAlarmDialog.OnItemClickListener() {
                @Override
                public void onCheck(HelpAlarmDialog dialog) {
                    VideoPostBean videoPostBean = new VideoPostBean(0, "help");
                    EventBus.getDefault().post(videoPostBean, "OPEN_INDEX_VIDEO");
                    dialog.dismissWindow();
                }

                @Override
                public void onClose(HelpAlarmDialog dialog) {
                    dialog.dismissWindow();
                }
            });
            helpAlarmDialog.showWindow();
        }
    }

    /**
     * 记录每个设备最后收到的命令
     */
    @org.simple.eventbus.Subscriber(mode = ThreadMode.ASYNC, tag = "SWITCH ")
    public void recevicCMD(String cmd) {
        // The same command string is stored on every cached device. No matching by id happens
        // here, and the method runs on an async bus thread.
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean device : devicesList) {
            device.setLastReceiveCmd(cmd);
        }
    }

    /**
     * Routes a command. With USB online, opMode 1 (remote) and any command with a device global id
     * go through send433Datas with a status bean. Other commands are written as plain text. With
     * USB offline, only opModes 2, 3 and 6 go to gateway or remote control with controlType 1.
     * Others are dropped.
     */
    public void chooseHowToSend(MyCmdSetVo deviceInfraredCmdBean) {
        // A remote command keeps its business id in the status bean. Local commands with a device
        // id send an empty business id.
        if (TVActivityHelper2.USB_433_AVALIBLE) {
            if (1 == deviceInfraredCmdBean.getOpMode()) {
                LogUtils.i(TAG, "execute: OpMode.Remote");
                CmdSendStatusBean cmdSendStatusBean = new CmdSendStatusBean("remote",
                        deviceInfraredCmdBean.getBusiId(), deviceInfraredCmdBean.getDeviceGlobalId(),
                        deviceInfraredCmdBean.deviceType, deviceInfraredCmdBean.getCompleteCmd());
                writeToUsbRemote(cmdSendStatusBean);
            } else if (!TextUtils.isEmpty(deviceInfraredCmdBean.getDeviceGlobalId())) {
                CmdSendStatusBean cmdSendStatusBean = new CmdSendStatusBean("remote",
                        "", deviceInfraredCmdBean.getDeviceGlobalId(),
                        deviceInfraredCmdBean.deviceType, deviceInfraredCmdBean.getCompleteCmd());
                writeToUsbRemote(cmdSendStatusBean);
            } else {
                LogUtils.i(TAG, "execute: OpMode not remote");
                writeToUsb(deviceInfraredCmdBean.getCompleteCmd());
            }
        } else {
            // opMode 1 and 4 commands are not forwarded when USB is offline. They are only logged.
            boolean isControl = 2 == deviceInfraredCmdBean.getOpMode()
                    || 6 == deviceInfraredCmdBean.getOpMode()
                    || 3 == deviceInfraredCmdBean.getOpMode();
            if (isControl) {
                controlByIntranetOrRemote(deviceInfraredCmdBean, 1);
            } else {
                LogUtils.d(TAG, "其他命令类型的过滤：" + deviceInfraredCmdBean.getOpMode());
            }

        }

    }


    /**
     * Sends a command wrapped in a status bean. Like writeToUsb, it drops it while the transceiver
     * is offline.
     */
    public void writeToUsbRemote(CmdSendStatusBean statusBean) {
        if (!TVActivityHelper2.USB_433_AVALIBLE) {
            return;
        }
        CP2110Manager.getInstant(getApplication()).send433Datas(statusBean);
    }

    /**
     * Low-level text write that every command builder here ends in. It returns quietly when USB is
     * offline, so callers get no signal that nothing was sent.
     */
    @org.simple.eventbus.Subscriber(tag = "SEND_TO_USB_433")
    public void writeToUsb(String usbToDevice) {
        if (!TVActivityHelper2.USB_433_AVALIBLE) {
            return;
        }
        // The manager is fetched each time, so this follows the single instance that attach and
        // detach handling use.
        CP2110Manager.getInstant(getApplication()).send433Datas(usbToDevice);

    }

    /**
     * Chooses the gateway connection type by network. Ethernet uses connect type 2. On WIFI, type
     * 2 is used only when there is no gateway device and cmdJson is present, and type 1 otherwise.
     * Any other network type, such as mobile or none, sends nothing.
     */
    private void controlByIntranetOrRemote(String cmd, final CmdJson cmdJson, int controlType) {
        String connectedType = NetworkUtil.getConnectedType();
        if ("ETHERNET".equalsIgnoreCase(connectedType)) {
            LogUtils.d(TAG, "有线网络");
            gatewayControlByIntranet(cmd, cmdJson, controlType, 2);
        } else if ("WIFI".equalsIgnoreCase(connectedType)) {
            // filterDeviceListByGatewayId returns the family id when an air-conditioner gateway
            // device is cached, and "" otherwise.
            String gatewayId = filterDeviceListByGatewayId();
            if (TextUtils.isEmpty(gatewayId) && cmdJson != null) {
                gatewayControlByIntranet(cmd, cmdJson, controlType, 2);
            } else {
                LogUtils.d(TAG, "网关控制");
                gatewayControlByIntranet(cmd, cmdJson, controlType, 1);
            }

        }

    }

    /**
     * Copies the command bean's action, action command, complete command, device global id, brand
     * and op value into a CmdJson, and routes it with the complete command as text.
     */
    private void controlByIntranetOrRemote(final MyCmdSetVo deviceInfraredBean, final int controlType) {
        CmdJson cmdJson = new CmdJson();
        cmdJson.setAction(deviceInfraredBean.getAction());
        cmdJson.setActionCmd(deviceInfraredBean.getActionCmd());
        cmdJson.setCompleteCmd(deviceInfraredBean.getCompleteCmd());
        cmdJson.setDeviceGlobalId(deviceInfraredBean.getDeviceGlobalId());
        cmdJson.setBrandId(deviceInfraredBean.getBrandId());
        cmdJson.setOpValue(deviceInfraredBean.getOpValue());
        controlByIntranetOrRemote(deviceInfraredBean.getCompleteCmd(), cmdJson, controlType);
    }

    /**
     * Last fallback, through the server. It is refused with a toast when no network is open.
     */
    private void controlByRemote(String cmd, CmdJson cmdJson, int controlType) {
        if (!NetworkUtil.isOpenNetwork()) {
            ToastUtil.showLong("网络不可用");
            return;
        }
        ControlRemoteModel.controlRemote(cmd, cmdJson, controlType);
    }

    /**
     * Sends through the LAN gateway when already connected. Otherwise it registers a callback and
     * starts connecting. On connect the command is sent. On disconnect, device control falls back
     * to the server only with a CmdJson, while scene control always falls back.
     */
    private void gatewayControlByIntranet(final String command, final CmdJson cmdJson, final int controlType, int connectType) {
        if (GatewayManager.getInstance().isConnectGateway()) {
            ToastUtil.showLong("网关控制");
            LogUtils.d(TAG, "ip为：" + GatewayManager.getInstance().getGatewayAddress());
            gatewayControl(command, controlType);
        } else {
            if (GatewayManager.getInstance().isConnecting()) {
                LogUtils.d(TAG, "正在连接中。");
            }
            // The command is sent from this callback, so it goes out only after the gateway
            // answers.
            GatewayManager.getInstance().setConnectCallback(new GatewayManager.OnGatewayConnectCallback() {
                @Override
                public void connect() {
                    if (cmdJson == null) {
                        ToastUtil.showLong("网关控制");
                        LogUtils.d(TAG, "ip为：" + GatewayManager.getInstance().getGatewayAddress());
                    }
                    gatewayControl(command, controlType);
                }

                @Override
                public void disconnect() {
                    // controlType 1 is device control and 2 is scene control, matching the values
                    // passed in by chooseHowToSend and executeScene.
                    if (controlType == 1) {
                        if (cmdJson != null) {
                            controlByRemote(command, cmdJson, controlType);
                        }
                    } else if (controlType == 2) {
                        controlByRemote(command, cmdJson, controlType);
                    }
                }
            });
            // Box detail must be cached, because the family id is read without a check.
            GatewayManager.getInstance().connectGateway(AppCacheSettings.getBoxDetail().getFamilyId(), connectType);
        }
    }

    /**
     * Device control sends the command through the gateway and reports success to speech observers
     * right away, before the gateway replies. Scene control builds the scene's command list first.
     */
    private void gatewayControl(String command, int controlType) {
        if (controlType == 1) {
            GatewayManager.getInstance().sendCommand(command, controlType);
            SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_success",
                    SpeechRespondUtils.getSuccesDefaultRespone()));
        } else if (controlType == 2) {
            intranetSceneControl(command);
        }
    }

    /**
     * Runs a scene through the gateway when the text is a numeric id, with opMode 6 and the cached
     * user's id. Anything else is only logged.
     */
    private void intranetSceneControl(String sceneId) {
        // The pattern check comes before Long.valueOf, so non-numeric text cannot throw here.
        if (!TextUtils.isEmpty(sceneId) && PatternUtils.patternNum(sceneId)) {
            Item item = new Item(Long.valueOf(sceneId), AppCacheSettings.getUser().getId(), 6);
            realTimeSceneFromIntranet(item);
        } else {
            LogUtils.d(TAG, "内网场景控制，id为空或者场景id不是数字");
        }
    }

    private void realTimeSceneFromIntranet(Item item) {
        executSceneForIntranet(item);
    }

    /**
     * Collects the scene's immediate commands, those with a negative time, joins them with "_",
     * and sends them through the gateway in one message once the stream completes. Scene success
     * is then reported to speech observers. An empty cache, or no matching commands, sends
     * nothing.
     */
    private void executSceneForIntranet(final Item item) {
        final List<SceneModel> list = AppCacheSettings.getSceneAndSceneItem();
        if (list == null || list.isEmpty()) {
            return;
        }

        // StringBuffer is used because it is appended on the IO thread and read again in the
        // completion callback.
        final StringBuffer sb = new StringBuffer();
        Observable.from(list).subscribeOn(Schedulers.io())
                .filter(new Func1<SceneModel, Boolean>() {
                    @Override
                    public Boolean call(SceneModel sceneModel) {
                        return sceneModel.getId().equals(item.sceneId);
                    }
                }).flatMap(new Func1<SceneModel, Observable<SceneItemModel>>() {
            @Override
            public Observable<SceneItemModel> call(SceneModel sceneModel) {
                return Observable.from(sceneModel.getSceneItems());
            }
        }).flatMap(new Func1<SceneItemModel, Observable<TimelineActionModel>>() {
            @Override
            public Observable<TimelineActionModel> call(SceneItemModel sceneItemModel) {
                return Observable.from(sceneItemModel.getTimelineActions());
            }
        }).filter(new Func1<TimelineActionModel, Boolean>() {
            @Override
            public Boolean call(TimelineActionModel timelineActionModel) {
                // Only actions with a negative time run now. Each one must carry a command set, or
                // getCompleteCmd throws and the error handler stops the stream.
                return timelineActionModel.getTime() < 0;
            }
        }).subscribe(new Action1<TimelineActionModel>() {
            @Override
            public void call(TimelineActionModel timelineActionModel) {
                CmdSetModel cmdSet = timelineActionModel.getCmdSet();
                String completeCmd = cmdSet.getCompleteCmd();
                sb.append(completeCmd).append("_");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.e(TAG, throwable);
            }
        }, () -> {

            // Commands "a" and "b" build "a_b_", and the trailing "_" is cut to give "a_b".
            String s = sb.toString();
            if (s.length() > 0) {
                String command;
                if (s.endsWith("_")) {
                    command = s.substring(0, s.length() - 1);
                } else {
                    command = s;
                }
                LogUtils.e(TAG, "command:" + command);
                GatewayManager.getInstance().sendCommand(command, 2);
                SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_success",
                        SpeechRespondUtils.getSceneSuccessRespond()));
            }
        });
    }

    /**
     * Returns the family id when any cached device is an AIR_CONDITIONER_GATEWAY or
     * MULTI_CONDITIONER_GATEWAY, and "" otherwise.
     */
    private String filterDeviceListByGatewayId() {
        List<DeviceInfraredBean> list = new ArrayList<>();
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean infraredBean : devicesList) {
            if (!"AIR_CONDITIONER_GATEWAY".equals(infraredBean.getType()) &&
                    !"MULTI_CONDITIONER_GATEWAY".equals(infraredBean.getType())) {
                continue;
            }
            list.add(infraredBean);
        }
        String familyId = AppCacheSettings.getBoxDetail().getFamilyId();
        // Box detail must be cached, because the family id is read before the emptiness test.
        return list.isEmpty() ? "" : familyId;
    }

    /**
     * Stores the user chosen for health checks on the shared transceiver manager.
     */
    @org.simple.eventbus.Subscriber(tag = "SET_USER")
    public void setUser(MyTvBoxUserVo icUser) {
        CP2110Manager.getInstant(getApplication()).icuser = icUser;
        LogUtils.d("onclick", "健康检测user" + icUser.getUserGlobalId() + " age:" + icUser.getBirthday() + "------------------------");
    }

    /**
     * Names the timer threads used by resetTomorrow "timer_thread_no.N". The counter belongs to
     * each factory, and resetTomorrow creates a new one on every call, so numbering starts at 1
     * each time.
     */
    class MyThreadFactory implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger(0);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // incrementAndGet makes the first thread number 1, and it stays unique if the executor
            // creates threads concurrently.
            int threadNumber = count.incrementAndGet();
            Thread t = new Thread(r);
            t.setName("timer_thread_no." + threadNumber);
            LogUtils.i(TAG, "Create new thread, thread name: " + t.getName());
            return t;
        }
    }
}
