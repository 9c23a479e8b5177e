/*
 * Decodes text command frames handed in by the owning CP2110Manager and routes each one to
 * EventBus posts, local cache updates or REST calls made through SelrorelFactory singletons.
 * dispatchCmd tests the type prefix, the letter after the first comma and byte 11 in a fixed
 * order, so earlier branches shadow later ones. Temperature and humidity readings arrive split
 * over two frames and are joined through per-instance fields. Remote-panel keys run cached scenes
 * or raise a help alarm. reportDevStatus, findDeviceToReport and immediateExecuteFeedback turn a
 * command into an action report via create, which consumes a pending sender record and, on
 * completion, saves the status and a business mark. Two throttled streams built in the static
 * initializer rate-limit registry checks and status reports.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.text.TextUtils;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.SceneModel;
import com.sylavex.model.WenShiduModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.Item;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.singleusb.R;
import com.selrorel.singleusb.cmdbean.ActionBean;
import com.selrorel.singleusb.mvp.presenter.linkage.LinkageUploadHelper;
import com.selrorel.singleusb.usbhostdemo.strategy.DeviceCommandContext;
import com.selrorel.singleusb.utils.DeviceConverToActionUtil;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds one CP2110Manager, the per-instance sensor halves and the panel-press timestamps; the
 * captured subscribers, the throttled streams and cmdSet are static, so every instance shares
 * them.
 */
public class Control433Analysis {
    private static final String TAG = "Control433Analysis";
    private static final String REPORT_TAG = "report_tag";


    /**
     * Package-private; the manager is kept so dispatchCmd can store the network id it reads from
     * "id"/"rd" frames.
     */
    Control433Analysis(CP2110Manager mgr) {
        manager = mgr;
    }


    /**
     * Captured from the first Observable's OnSubscribe when the static initializer subscribes, so
     * it is set as soon as the class is initialised, and calling onNext on it feeds the 6 s
     * throttled registry-check stream.
     */
    private static Subscriber<? super String> subscriber;
    /**
     * Same pattern for the 10 s throttled device-status stream: each bean pushed here can become
     * one rptDeviceStatus call, at most one per 10 s window.
     */
    private static Subscriber<? super DeviceInfraredBean> subscriber2;
    private CP2110Manager manager;
    /**
     * Nine-character ids taken from registry replies; rptRegisterCheck joins all of them, and the
     * shown code only adds to this set.
     */
    private static HashSet<String> cmdSet = new HashSet<>();

    static {
        // Observable.create runs OnSubscribe during the subscribe call below, which is what stores
        // subscriber1, so the stream acts as a hand-fed subject.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber1) {
                subscriber = subscriber1;
            }
        }).throttleFirst(6000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String deviceCmd) {
                                   // throttleFirst passes only the first value in each 6000 ms
                                   // window: ids pushed at 0 s, 2 s and 7 s cause checks at 0 s
                                   // and 7 s. The value itself is ignored, because the whole
                                   // cmdSet is reported.
                                   rptRegisterCheck();//每隔6s上报注册情况
                               }
                           },
                        throwable -> LogUtils.e(TAG, "static initializer: " + throwable.toString())
                );

        // Boolean.parseBoolean maps only a case-insensitive "true" status to "1"; any other
        // status, null included, sends "0". The inner rptDeviceStatus call has its own
        // subscription, and its errors are only logged.
        Observable.create(new Observable.OnSubscribe<DeviceInfraredBean>() {
            @Override
            public void call(Subscriber<? super DeviceInfraredBean> subscriber1) {
                subscriber2 = subscriber1;
            }
        }).throttleFirst(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        deviceInfraredBean -> SelrorelFactory.getTvBoxSinleton()
                                .rptDeviceStatus(
                                        AppCacheSettings.getBoxDetail().getGlobalId(),
                                        deviceInfraredBean.getDeviceGlobalId(),
                                        Boolean.parseBoolean(deviceInfraredBean.getStatus()) ? "1" : "0")
                                .subscribe(
                                        returnValue -> {
                                        },
                                        throwable -> LogUtils.e(TAG, "rptDeviceStatus: " + throwable.toString())
                                ),
                        throwable -> LogUtils.e(TAG, "rptDeviceStatus: " + throwable.toString())
                );
    }

    /**
     * Order matters: the id/rd check, the relay-suffix check and the remote-panel check all run
     * before isChange, and the length-below-12 guard must come before every controldata[11] read.
     * Frames shorter than 11 bytes are rejected and also posted to the "VIEWLOG " tag.
     */
    void dispatchCmd(final byte[] controldata) {
        LogUtils.i(TAG, "分发开始>>>>>>>>>>>");
        if (!(controldata.length >= 11)) {
            LogUtils.e(TAG, "收到错误命令" + new String(controldata));
            EventBus.getDefault().post("严重error！！" + new String(controldata), "VIEWLOG ");
            LogUtils.i(TAG, "<<<<<<<<<<分发结束");
            return;
        }
        String cmd = new String(controldata);
        LogUtils.i(TAG, "分发收到控制命令：" + cmd);
        // The first comma separates the device part from the command letters; at least two
        // characters must follow it so the three-character slice below stays in range.
        int start = cmd.indexOf(",");
        if (start < 0 || start + 3 > cmd.length()) {
            LogUtils.e(TAG, "收到错误命令" + cmd);
            LogUtils.i(TAG, "<<<<<<<<<<分发结束");
            return;
        }
        // cmd_char is the comma plus the next letter, such as ",p"; because it always starts with
        // a comma, the contains tests below match only whole ",x" pairs.
        String cmd_char = cmd.substring(start, start + 2);
        String cmd_remote = cmd.substring(start, start + 3);//红外开关命令,M3C
        String type_char = cmd.substring(0, 2);//1位类型，1位通道号
        // The forward/revert map is keyed by the lowercased command. Its value is split on "_",
        // and the second part sets the open flag if it contains N, or otherwise the close flag if
        // it contains F; for example, a second part "ON" sets isInfOPen.
        String value = AppCacheSettings.getForwardRevertMap2().get(cmd.toLowerCase());
        boolean isInfOPen = false;
        boolean isInfClose = false;
        if (!TextUtils.isEmpty(value)) {
            String[] strings = value.split("_");
            String s = strings[1];
            if (s.contains("N")) {
                isInfOPen = true;
            } else if (s.contains("F")) {
                isInfClose = true;
            }
        }
        LogUtils.i(TAG,"actionValue: " + value +",isInfOPen: " + isInfOPen +",isInfClose: " + isInfClose);
        // A frame counts as a switch or curtain change when its type and letter fall in the listed
        // sets, or when it is a "=12" infrared-forward frame that the map marks open or closed;
        // for example, type "=5" with ",k" qualifies and with ",x" does not.
        boolean isChange =
                ("=5".contains(type_char) && (",p,k,s,g".contains(cmd_char) || cmd.contains("q1#"))) ||//开关
                        ("=7=8".contains(type_char) && ",f,n,m,s".contains(cmd_char)) ||//窗帘
                        (cmd.startsWith("=12") && isInfOPen) ||
                        (cmd.startsWith("=12") && isInfClose)
                ;//红外转发控制的一类
        // Network-id replies: any frame containing "id" or "rd" is caught here before any other
        // routing, and its first nine characters become the manager's mNetID433.
        if ((cmd.contains("id")||cmd.contains("rd")) && cmd.length() >= 9) {
            manager.mNetID433 = cmd.substring(0, 9);//设置mNetID433
            LogUtils.i(TAG, "设置mNetID433");
            LogUtils.i(TAG, "<<<<<<<<<<分发结束");
            return;
        }


        //转发器控制命令
        if (cmd.endsWith("wb#")||cmd.endsWith("wx#")) {
            dispatchRelay(cmd);
            LogUtils.i(TAG, "<<<<<<<<<<分发结束");
            return;
        }

        // Remote-panel key presses; while LinkageUploadHelper reports that it is in its lifecycle,
        // the press is dropped rather than queued.
        if ("=3".contains(type_char) && cmd.contains(",m")) { //遥控板,e
            if (!LinkageUploadHelper.getInstance().isInLifecycle()) {//设置中的时候不上报
                dispatchRemoteControl(cmd);//遥控板场景
            }
        } else if (isChange) {
            // EventBus tags are matched as exact strings, so the trailing space in "SWITCH " and
            // similar tags is part of the tag.
            EventBus.getDefault().post(new String(controldata), "SWITCH ");
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.SWITCH");
        } else if (controldata.length < 12) {
            LogUtils.e(TAG, "收到错误命令" + cmd);
        } else if (controldata[11] == 'b') {//电子锁电压
            EventBus.getDefault().post(new String(controldata), "QUERY_DOOR_LOCK_VOLTAGE");
            LogUtils.i(TAG, "QUERY_DOOR_LOCK_VOLTAGE");
        } else if (controldata[11] == 'q') {//sq1#,查询信号强度
            EventBus.getDefault().post(new String(controldata), "QUERY_SIGNAL");
            LogUtils.i(TAG, "QUERY_SIGNAL");
        } else if (controldata[1] == '2' && controldata[2] == '4' && controldata[11] == 'm') {
            EventBus.getDefault().post(new String(controldata), "MENCHI ");
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.MENCHI");
        } else if (controldata[1] == '1' && controldata[2] == '2' && controldata[11] == 'm') {
            EventBus.getDefault().post("", "INF_FORWARD_CLICK");
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.INF_FORWARD_CLICK");
        }else if (controldata[1] == '2' && controldata[2] == '1' && controldata[11] == 'p') {
            /**
             * 红外遥控器
             */
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.HONGWAI");
            EventBus.getDefault().post(new String(controldata), "HONGWAI ");
        } else if (controldata[11] == 'v') {
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.LEARN_SUCCESS");
            EventBus.getDefault().post(controldata, "VERSION_COMMAND_UPLOAD");//收到版本
        } else if (controldata[1] == '1' && controldata[2] == '2') {// $12?e21
            if (controldata[11] == 'e' && controldata.length > 13) {
                // The digits are ASCII, so subtracting 48 (the code of '0') gives their numeric
                // value.
                humidityInteger = (controldata[12] - 48) * 10 + (controldata[13] - 48);
                LogUtils.i(TAG, "湿度整数部分e: " + humidityInteger);
                if (humidityFraction != -1) {
                    LogUtils.i(TAG, "EVENTTAG_SMARTHOME.SHIDU e");
                    EventBus.getDefault().post(humidityInteger + "." + humidityFraction, "SHIDU");
                    saveWenShidu("1", humidityInteger + "." + humidityFraction);
                    updateWenShidu(cmd, "1", humidityInteger + "." + humidityFraction);
                    humidityInteger = -1;
                    humidityFraction = -1;
                }
            } else if (controldata[11] == 'f' && controldata.length > 12) {
                humidityFraction = (controldata[12] - 48);
                LogUtils.i(TAG, "湿度小数部分f: " + humidityFraction);
                if (humidityInteger != -1) {
                    LogUtils.i(TAG, "EVENTTAG_SMARTHOME.SHIDU f");
                    EventBus.getDefault().post(humidityInteger + "." + humidityFraction, "SHIDU");
                    saveWenShidu("1", humidityInteger + "." + humidityFraction);
                    updateWenShidu(cmd, "1", humidityInteger + "." + humidityFraction);
                    humidityInteger = -1;
                    humidityFraction = -1;
                }
            } else if (controldata[11] == 'g' && controldata.length > 13) {
                // A '#' at byte 13 marks a one-digit temperature: "g7#" gives 7, while "g23" gives
                // 23.
                if (controldata[13] != '#') {
                    temperatureInteger = (controldata[12] - 48) * 10 + (controldata[13] - 48);
                } else {
                    temperatureInteger = controldata[12] - 48;
                }
                LogUtils.i(TAG, "温度整数部分g: " + temperatureInteger);
                if (temperatureFraction != -1) {
                    LogUtils.i(TAG, "EVENTTAG_SMARTHOME.TEMPLETUREE g");
                    EventBus.getDefault().post(temperatureInteger + "." + temperatureFraction, "TEMPLETUREE");
                    saveWenShidu("0", temperatureInteger + "." + temperatureFraction);
                    updateWenShidu(cmd, "0", temperatureInteger + "." + temperatureFraction);
                    temperatureInteger = -1;
                    temperatureFraction = -1;
                }
            } else if (controldata[11] == 'h' && controldata.length > 12) {
                temperatureFraction = (controldata[12] - 48);
                LogUtils.i(TAG, "温度小数部分h: " + temperatureFraction);
                if (temperatureInteger != -1) {
                    LogUtils.i(TAG, "EVENTTAG_SMARTHOME.TEMPLETUREE h");
                    EventBus.getDefault().post(temperatureInteger + "." + temperatureFraction, "TEMPLETUREE");
                    saveWenShidu("0", temperatureInteger + "." + temperatureFraction);
                    updateWenShidu(cmd, "0", temperatureInteger + "." + temperatureFraction);
                    temperatureInteger = -1;
                    temperatureFraction = -1;
                }
            }
        } else if (controldata[11] == 'g' && cmd.length() >= 10) {
            LogUtils.i(TAG, "读协调器注册表返回");
            String id = cmd.substring(1, 10);
            cmdSet.add(id);
            Observable.just(1).delay(6000, TimeUnit.MILLISECONDS).subscribe(integer -> subscriber.onNext(id));
        } else {//设备控制命令
            // Anything not matched above is treated as a device control command and handed to the
            // strategy context, which does its own parsing.
            DeviceCommandContext deviceCommandContext = new DeviceCommandContext(cmd);
            deviceCommandContext.parseCommand();
        }
        LogUtils.i(TAG, "<<<<<<<<<<分发结束");
    }

    /**
     * Sensor halves, where -1 means not yet received; they are per-instance, so both frames of one
     * reading must reach the same Control433Analysis.
     */
    private int humidityInteger = -1;
    private int humidityFraction = -1;
    private int temperatureFraction = -1;
    private int temperatureInteger = -1;

    /**
     * Merges one reading into the cached temperature/humidity model: "0" sets the temperature, "1"
     * the humidity, and any other type only refreshes the save time. A new model is created when
     * none is cached.
     */
    private void saveWenShidu(String type, String value) {
        WenShiduModel wenShiduModel;

        if (AppCacheSettings.getWenShiDu() != null) {
            wenShiduModel = AppCacheSettings.getWenShiDu();
        } else {
            wenShiduModel = new WenShiduModel();
        }

        if ("0".equals(type)) {
            wenShiduModel.setWendu(value);
        } else if ("1".equals(type)) {
            wenShiduModel.setShidu(value);
        }
        wenShiduModel.setSaveTime(System.currentTimeMillis());
        AppCacheSettings.setWenShiDu(wenShiduModel);
    }

    /**
     * Uploads the reading as a run log for the first cached device whose cmd occurs inside the
     * frame and whose type is INF_FORWARD. Matching devices of other types are skipped and the
     * search goes on; the upload runs on the io scheduler, and failures are only logged.
     */
    private void updateWenShidu(String cmd, String type, String value) {
        CopyOnWriteArraySet<DeviceInfraredBean> allDevicesList = DeviceCacheImpl.getInstance().getAllDeviceListCache();
        for (DeviceInfraredBean bean : allDevicesList) {
            if (cmd.contains(bean.getCmd())) {
                if ("INF_FORWARD".equals(bean.getType())) {//上报更新温湿度
                    String dType = "";
                    if ("0".equals(type)) {
                        dType = "TEMPERATURE";
                    } else if ("1".equals(type)){
                        dType = "HUMIDITY";
                    }
                    // SimpleDateFormat is not thread-safe, so a new one is built on each call;
                    // every timestamp in this class uses this same second-precision pattern.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String time = sdf.format(new Date());
                    SelrorelFactory.getTvBoxSinleton().saveDeviceRunLog(bean.getDeviceGlobalId(),dType,value,time)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    returnValue -> LogUtils.i(TAG,"updateWenShidu: 上报温湿度成功: " + value)
                                    ,throwable -> LogUtils.e(TAG,"updateWenShidu:" + throwable.toString())
                            );
                    break;
                }
            }
        }

    }

    /**
     * 遥控板控制
     *
     * @param cmd
     */
    private void dispatchRemoteControl(String cmd) {
        List<SceneModel> sceneModelList = AppCacheSettings.getSceneAndSceneItem();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = sdf.format(new Date());
        // Stamps the command with the current second in yMap, which dispatchLinkage compares
        // against.
        yMap.put(cmd, time);
        // The character after the two-character type gives the panel's key count, and a non-digit
        // falls back to 8. Example: with "4", keys m1#–m3# run scenes 1–3, and m4# is the help
        // key.
        String num = cmd.substring(2, 3);
        String key = "m" + num + "#";
        int number;
        try {
            number = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
            number = 8;
        }
        String deviceId = "";
        // The press is ignored unless some cached device's cmd occurs in the frame; the first such
        // device found is used.
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean bean : devicesList) {
            if (cmd.contains(bean.getCmd())) {
                deviceId = bean.getDeviceGlobalId();
                break;
            }
        }

        if (TextUtils.isEmpty(deviceId)) return;

        boolean isLinkage = true;
        // A panel whose device id is in the linkage set runs no scenes, but its help key below
        // still works.
        CopyOnWriteArraySet<String> linkageSet = AppCacheSettings.getLinkageSet();
        if (linkageSet.contains(deviceId)) {
            isLinkage = false;
            LogUtils.i("issetlinkage","isSet!");
        }

        if (isLinkage) {// 设备联动了，遥控板就不再触发联动了，就不行场景了
            // Key i maps to scene i-1 of the cached list, and only when that many scenes exist;
            // key number itself is never a scene key.
            for (int i = 1; i < number; i++) {
                String key2 = "m" + i + "#";
                if (cmd.contains(key2) && sceneModelList.size() >= i) {//执行场景
                    long sceneId = sceneModelList.get(i - 1).getId();
                    int status = sceneModelList.get(i - 1).getStatus();
                    String category = sceneModelList.get(i - 1).getCategory();
                    String name = sceneModelList.get(i - 1).getName();
                    LogUtils.i(TAG, "遥控:" + key2 + ",sceneId: " + sceneId + ",status: " + status + ",sceneName: " + sceneModelList.get(i - 1).getName());
                    // Arming and sleep-curve scenes have their stored status toggled on the server
                    // as well as being executed.
                    if ("FORTIFICATION".equals(category) || "SLEEP_CURVE".equals(category)) {
                        getStatus(sceneModelList.get(i - 1), sceneId, status);
                    }
                    // Scenes named 回家 or 离家 toggle the first FORTIFICATION scene instead;
                    // getStatus then updates the status of the scene model passed in, not that of
                    // the fortification scene.
                    if ("回家".equals(name) || "离家".equals(name)) {
                        getStatus(sceneModelList.get(i - 1), getFortificationId(), name);
                    }

                    // Execution itself is delegated through the EXECUTE_RT_SCENE event, carrying
                    // the current user's id.
                    EventBus.getDefault().post(new Item(sceneId, "", 2, AppCacheSettings.getIhomeUser().getId()), "EXECUTE_RT_SCENE");
                    ToastUtil.show("正在执行场景...");
                }
            }
        }

        LogUtils.i(TAG, num + "键遥控" + number);
        // Help key: it always posts the alarm text, and it calls the one-key-help service only
        // when the box has a family id.
        if (cmd.contains(key)) {//一键救护
            LogUtils.i(TAG, "遥控:" + key);
            String familyId = AppCacheSettings.getBoxDetail().getFamilyId();
            EventBus.getDefault().post(ApplicationUtils.getApplication().getString(R.string.help_content), "HELP_ALARM");
            if (!TextUtils.isEmpty(familyId)) {
                SelrorelFactory.getOldPeopleSinleton().oneKeyHelpFromHealthTvbox(familyId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                returnValue -> {
                                    if (returnValue.isSuccess()) {
                                        LogUtils.i(TAG, "onekeyHelp is success!");
                                    }
                                },
                                throwable -> LogUtils.e(TAG, "oneKeyHelp: onError: " + throwable.toString())
                        );
            }
        }
    }

    /**
     * Returns the id of the first FORTIFICATION scene in cached order, or 0 when there is none.
     */
    private Long getFortificationId() {
        List<SceneModel> scenes = AppCacheSettings.getSceneAndSceneItem();
        for (SceneModel scene : scenes) {
            if ("FORTIFICATION".equals(scene.getCategory())) {
                LogUtils.i(TAG, "getFortificationId: " + scene.getId());
                return scene.getId();
            }
        }
        return 0L;
    }

    /**
     * Maps a home/away scene name to a current status for the toggle below: 回家 gives 1, so the
     * server is asked for 0; 離 is not involved, and 离家 or any other name gives 0, so the server is
     * asked for 1.
     */
    private void getStatus(SceneModel sceneModel, long sceneId, String sceneName) {
        int status = 0;
        if ("回家".equals(sceneName)) {
            status = 1;
        } else if ("离家".equals(sceneName)) {
            status = 0;
        }
        getStatus(sceneModel, sceneId, status);
    }

    /**
     * Requests the inverse status (0 becomes 1, and every other value becomes 0). Only after a
     * successful reply, handled on the main thread, is the local model changed and REFRESH_SCENES
     * posted.
     */
    private void getStatus(SceneModel sceneModel, long sceneId, int status) {
        final int s;
        if (status == 0) {
            s = 1;
        } else {
            s = 0;
        }
        SelrorelFactory.getTvBoxSinleton().changeSceneStatus(sceneId, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                        returnValue -> {
                            if (returnValue.isSuccess()) {
                                LogUtils.i(TAG, "changeSceneStatus: " + returnValue.getDesc() + ",status: " + s);
                                sceneModel.setStatus(s);
                                EventBus.getDefault().post("1", "REFRESH_SCENES");
                            }
                        },
                        throwable -> LogUtils.i(TAG, "changeSceneStatus: " + throwable.toString())
                );
    }

    /**
     * Maps a panel command to the second-precision time it was pressed; only dispatchLinkage
     * removes entries.
     */
    private Map<String, String> yMap = new ConcurrentHashMap<>();

    /**
     * 对比联动时间下发遥控
     *
     * @param cmd
     * @return
     */
    private boolean dispatchLinkage(String cmd) {
        String cw = cmd.substring(12, cmd.length() - 1);
        String act = "";
        if ("63".equals(cw)) {
            act = "0";
        } else if ("42".equals(cw)) {
            act = "1";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = sdf.format(new Date());
        for (Map.Entry<String, String> stringEntry : yMap.entrySet()) {
            if (time.equals(stringEntry.getValue())) {
                String cmds = stringEntry.getKey();
                LogUtils.i(TAG, "time:" + stringEntry.getValue() + ",cmds:" + stringEntry.getKey() + ",act:" + act + ",cmd:" + cmd);
                yMap.remove(cmds);
                return true;
            }
        }
        return false;

    }

    /**
     * 转发器的结果转换成action
     *
     * @param cmd
     */
    private void dispatchRelay(String cmd) {
        String familyId = AppCacheSettings.getBoxDetail().getFamilyId();
        String boxGlobalId = AppCacheSettings.getBoxDetail().getGlobalId();
        String controlGlobalId = "";
        String deviceGlobalId = "";
        CopyOnWriteArraySet<DeviceInfraredBean> deviceListCache = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean deviceInfraredBean : deviceListCache) {
            if (deviceInfraredBean.isRegisterForwarding()) {
                controlGlobalId = deviceInfraredBean.getDeviceGlobalId();
            }
            if (deviceInfraredBean.isMyCMD(cmd)) {
                deviceGlobalId = deviceInfraredBean.getDeviceGlobalId();
            }
        }

        SelrorelFactory.getTvBoxSinleton().rptRepeatInfo(familyId, boxGlobalId, deviceGlobalId, controlGlobalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        returnValue -> LogUtils.i(TAG, "rptRepeatInfo: " + returnValue.getCode()),
                        throwable -> LogUtils.e(TAG, "rptRepeatInfo: " + throwable.toString())
                );

    }

    /**
     * 6s上报一次注册协调器情况
     */
    private static void rptRegisterCheck() {
        String cmdList = "";
        for (String s : cmdSet) {
            cmdList = cmdList + s + ",";
        }

        cmdList = cmdList.substring(0, cmdList.length() - 1);
        LogUtils.i(TAG, "cmdList:" + cmdList);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String endTime = sdf.format(new Date());
        // startTime is exactly 6000 ms before endTime, which matches the throttle window that
        // triggers this call.
        String startTime = sdf.format(new Date(System.currentTimeMillis() - 6000));
        String familyId = AppCacheSettings.getBoxDetail().getFamilyId();
        LogUtils.i(TAG, "familyId:" + familyId + ",startTime:" + startTime + ",endTime:" + endTime);
        SelrorelFactory.getTvBoxSinleton().rptRegisterCheck(familyId, cmdList, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        returnValue -> {
                            if ("200".equals(returnValue.getCode())) {
                                LogUtils.i(TAG, "注册设备前后台对比核查成功:" + returnValue.getDesc());
                            } else {
                                LogUtils.i(TAG, "注册设备前后台对比核查失败:" + returnValue.getDesc());
                            }
                        },
                        throwable -> LogUtils.e(TAG, "rptRegisterCheck: " + throwable.toString())
                );


    }

    /**
     * Sends one registerDeviceCheck request for each cached device that claims the command, so
     * several matches produce several requests; the result code is only logged.
     */
    private void registerDeviceCheck(String cmd) {
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean deviceInfraredBean : devicesList) {
            if (deviceInfraredBean.isMyCMD(cmd)) {
                SelrorelFactory.getCommonbSingleton().registerDeviceCheck(cmd)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                registerDeviceCodeVoDataValue -> {
                                    if (registerDeviceCodeVoDataValue.isSuccess()) {
                                        String resultCode = registerDeviceCodeVoDataValue.getData().getResultCode();
                                        LogUtils.i(TAG, "registerDeviceCheck: " + resultCode);
                                    }
                                },
                                throwable -> LogUtils.i(TAG, "throwable:" + throwable.toString())
                        );
            }
        }

    }


    /**
     * Reports only the commands that isShouldReport accepts for this online flag; the search then
     * starts from action "-1" and done false.
     */
    void reportDevStatus(byte[] controldata, boolean online, CmdTime cmdTime) {//busiId处理

        String action = "-1";
        Boolean done = false;
        String str = new String(controldata);
        boolean shouldReport = isShouldReport(str, online);
        if (!shouldReport) {//非操作命令，传递-1，无需上报
            LogUtils.i(TAG, "非操作命令，不上报操作结果>>>>>>>>" + str);
            return;
        }
        LogUtils.i(TAG, "开始上报>>>>>>>>" + str);
        findDeviceToReport(online, cmdTime, action, done, str);
        LogUtils.d(TAG, "结束上报<<<<<<<<<" + str);
    }

    /**
     * With cmdTime null, or without both a busiId and a deviceGlobalId, the command is treated as
     * local, and the first cached device whose conversion is done gets reported. Otherwise it is
     * remote, and a bean carrying only the global id is reported. action and done are reassigned
     * here only, so callers see no change.
     */
    public void findDeviceToReport(boolean online, CmdTime cmdTime, String action, Boolean done, String command) {
        DeviceConverToActionUtil.DeviceActionBean actionBean;
        String busiId = "";
        String deviceGlobalId = "";
        if (cmdTime != null) {
            busiId = cmdTime.busiId;
            deviceGlobalId = cmdTime.deviceGlobalId;
        }
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();

        if (TextUtils.isEmpty(busiId) || TextUtils.isEmpty(deviceGlobalId)) {//本地控制设备,根据数据缓存
            LogUtils.d(TAG, "上报，缓存：" + devicesList.isEmpty());
            for (DeviceInfraredBean deviceInfraredBean : devicesList) {
                actionBean = DeviceConverToActionUtil.getInstance().converAction(deviceInfraredBean, online, command.toLowerCase());
                if (actionBean != null) {
                    if (actionBean.isDone()) {
                        action = actionBean.getAction();
                        done = actionBean.isDone();
                        create(deviceInfraredBean, action, actionBean.getResult(), busiId, command,actionBean.getValue());
                        break;
                    }
                }
            }
        } else {//远程控制
            LogUtils.d(TAG, "远程控制");

            actionBean = DeviceConverToActionUtil.getInstance().converToActionFromRemote(command.toLowerCase(), deviceGlobalId, online);
            if (actionBean != null) {
                DeviceInfraredBean deviceInfraredBean = new DeviceInfraredBean();
                deviceInfraredBean.setDeviceGlobalId(deviceGlobalId);
                deviceInfraredBean.setSubType("");
                deviceInfraredBean.setDeviceName("");
                deviceInfraredBean.setType("");
                create(deviceInfraredBean, actionBean.getAction(), actionBean.getResult(), busiId, command,actionBean.getValue());
            }
        }


    }
    /**
     * Reports the infrared feedback conversion of a command at once, using a bean that holds only
     * the global id; the command is lowercased for the report but not for the conversion.
     */
    public void immediateExecuteFeedback(String command,String busiId,String deviceGlobalId) {

        LogUtils.d(TAG,"immediateExecuteFeedback 命令:" + command);
        DeviceConverToActionUtil.DeviceActionBean actionBean;
        if (TextUtils.isEmpty(deviceGlobalId)){

        }

        actionBean = DeviceConverToActionUtil.getInstance().infraredControlImmediateFeedback(command,deviceGlobalId);
        if (actionBean != null){
            DeviceInfraredBean deviceInfraredBean = new DeviceInfraredBean();
            deviceInfraredBean.setDeviceGlobalId(deviceGlobalId);
            deviceInfraredBean.setSubType("");
            deviceInfraredBean.setDeviceName("");
            deviceInfraredBean.setType("");
            create(deviceInfraredBean, actionBean.getAction(), actionBean.getResult(), busiId, command.toLowerCase(),actionBean.getValue());
        }
    }

    /**
     * Returns "0" for ",p0" or "1" for ",p1" directly after the first comma, and "-1" otherwise,
     * including when there is no comma or fewer than two characters follow it.
     */
    private String getInfraredAction(String cmd) {
        int start = cmd.indexOf(",");
        String action = "-1";
        if (start < 0 || start + 3 > cmd.length()) {
            return action;
        }
        String cmd_remote = cmd.substring(start, start + 3);//红外开关命令,M3C
        if (",p0".equals(cmd_remote)) {//遥控器
            action = "0";
        } else if (",p1".equals(cmd_remote)) {
            action = "1";
        }
        return action;
    }

    /**
     * Converts the command as if the device were online and copies the action, done flag and
     * result into a new ActionBean.
     */
    public ActionBean parseAction(String str, DeviceInfraredBean deviceInfraredBean) {
        ActionBean actionBean = new ActionBean();
        DeviceConverToActionUtil.DeviceActionBean actionBean1 = DeviceConverToActionUtil.getInstance().converAction(deviceInfraredBean, true, str);
        actionBean.action = actionBean1.getAction();
        actionBean.done = actionBean1.isDone();
        actionBean.opResult = actionBean1.getResult();
        return actionBean;
    }

    /**
     * Only frames that start with "=" qualify; online replies are matched on lowercase letters and
     * offline ones on uppercase. Since type_char begins with "=", "=12" matches type "=1", and
     * "=7=8" matches "=7" or "=8". Example: a "=5" frame with ",p" returns true online and false
     * offline, while one with ",P" returns true offline.
     */
    public boolean isShouldReport(String str, boolean online) {
        boolean shouldReport = false;
        String type_char, cmd_char;
        if (str.startsWith("=")) {
            int start = str.indexOf(",");
            if (start < 0 || start + 2 > str.length()) {
                return false;
            }
            cmd_char = str.substring(start, start + 2);
            type_char = str.substring(0, 2);//1位类型，1位通道号
            LogUtils.i(TAG, "cmd_char:" + cmd_char + ",type_char:" + type_char + ",online:" + online);

            if (online && (("=5".contains(type_char) && (",p,k,s,x".contains(cmd_char) || str.contains("q1#"))) || ("=7=8".contains(type_char) && ",f,n,m".contains(cmd_char)) ||
                    ("=12".contains(type_char) && ",a,b".contains(cmd_char)) ||
                    ("=2".contains(type_char) && ",f,n,p,m,s".contains(cmd_char)) ||//插座
                    ("=6".contains(type_char) && ",f,n,p,m,q,s".contains(cmd_char)) ||//门锁
                    ("=4".contains(type_char) && ",j".contains(cmd_char)) ||//幕墙
                    ("=0".contains(type_char) && ",m,s,p".contains(cmd_char))//手势面板
            ))
            {
                shouldReport = true;
            } else if (!online && (("=5".contains(type_char) && ",P,Q,S,K".contains(cmd_char)) ||
                    ("=7=8".contains(type_char) && ",F,N".contains(cmd_char)) ||
                    ("=12".contains(type_char) && ",A,B".contains(cmd_char)))) { //调光
                shouldReport = true;
            }
        }
        return shouldReport;
    }


    /**
     * Consumes the pending sender record for this device from USB433Command.cmdSenderMap. The
     * first fresh record supplies userid, opMode and custGlobalId and is removed, so each record
     * feeds one report. With no record, the defaults are user "-1", opMode 5 and an empty customer
     * id. The online parameter receives the conversion result string from callers.
     */
    private void create(DeviceInfraredBean deviceInfraredBean, String action, String online, String busiId, String opCmd,String value) {

        LogUtils.i(REPORT_TAG, deviceInfraredBean.getDeviceName() + "的操作：" + action);
        String userid = "-1";
        int opMode = 5;
        String custglobalid = "";
        if (USB433Command.cmdSenderMap.get(deviceInfraredBean.getDeviceGlobalId()) != null) {
            Set<Map.Entry<String, OpInfo>> entries = USB433Command.cmdSenderMap.get(deviceInfraredBean.getDeviceGlobalId()).entrySet();
            Iterator<Map.Entry<String, OpInfo>> it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry<String, OpInfo> item = it.next();
                // Records older than 10 s are dropped while iterating: one stamped 12 s ago is
                // removed and skipped, while one from 3 s ago is used.
                if (item.getValue().opTime < (System.currentTimeMillis() - 10 * 1000)) {
                    LogUtils.i(TAG, "create: 过10秒没反应就删除");
                    it.remove();
                    continue;
                }
                userid = item.getKey();
                opMode = item.getValue().opMode;
                custglobalid = item.getValue().custGlobalId;
                LogUtils.i(TAG, "create: opMode: " + opMode);
                it.remove();
                break;
            }
        }
        LogUtils.i("cusId","remote cusId: " + custglobalid);
        // An empty customer id is filled from the local user for opMode 2, while opMode 1 ends the
        // report here; other modes leave it empty.
        if (TextUtils.isEmpty(custglobalid) && opMode == 2) {//本地用户
            custglobalid = AppCacheSettings.getUser().getCustGlobalId();
            LogUtils.i("cusId","remote cusId is empty,local cusId: " + custglobalid);
        } else if (TextUtils.isEmpty(custglobalid) && opMode == 1) {
            LogUtils.i("cusId","同一家庭多个盒子不重复上报！");
            return;
        }

        LogUtils.i(REPORT_TAG, "真正上报操作：" + deviceInfraredBean.getDeviceName() + ":" + action + ",busiId:" + busiId + "，custglobalid:" + custglobalid + ",userid:" + userid + ",tvboxGlobalId:" + AppCacheSettings.getBoxDetail().getGlobalId() + ",deviceGlobalId:" + deviceInfraredBean.getDeviceGlobalId() + ",deviceType:" + deviceInfraredBean.getType() + ",action:" + action + ",online:" + online + ",opMode:" + opMode);
        final String busiId2 = busiId;
        // The subtype is sent as the device type when it is set; an empty busiId is sent as null.
        String type = TextUtils.isEmpty(deviceInfraredBean.getSubType()) ? deviceInfraredBean.getType() : deviceInfraredBean.getSubType();
        // reportStatus runs only on completion, so a failed create skips both the status save and
        // the business mark.
        SelrorelFactory.getTvBoxSinleton().create("".equals(busiId) ? null : busiId2, custglobalid, userid, AppCacheSettings.getBoxDetail().getGlobalId(), deviceInfraredBean.getDeviceGlobalId(), type, action, online, opMode, opCmd,value)
                .subscribe(

                        booleanDataValue -> LogUtils.i(REPORT_TAG, "create: " + booleanDataValue.getDesc())
                        , throwable -> LogUtils.e(REPORT_TAG, "create: " + throwable.toString())
                        , () -> reportStatus(deviceInfraredBean, action, busiId2)
                );
    }

    /**
     * Stores the action as the device's server-side status. Then, only for commands with a busiId,
     * it sends a business mark stamped with the current user and box; a non-numeric busiId is
     * logged and sent as 0.
     */
    private void reportStatus(DeviceInfraredBean deviceInfraredBean, String action, String busiId) {
        LogUtils.i(TAG, "create: onCompleted！");
        AppCacheSettings.setStatunInServer(deviceInfraredBean.getDeviceGlobalId(), action);//保存当前控制状态成功

        if (TextUtils.isEmpty(busiId))
            return;//不上报此次命令了

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = sdf.format(new Date());
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String boxGlobalId = AppCacheSettings.getBoxDetail().getGlobalId();
        LogUtils.i(TAG, "上报设备状态时上报:" + time + ",cusId:" + custGlobalId + ",boxId:" + boxGlobalId);
        Long busi = 0L;
        try {
            busi = Long.parseLong(busiId);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }
        SelrorelFactory.getTvBoxSinleton().rptDeviceBusiMark(busi, "04", action, time, custGlobalId, boxGlobalId, "", "")
                .subscribeOn(Schedulers.io())
                .subscribe(
                        returnValue -> {
                            if ("200".equals(returnValue.getCode())) {
                                LogUtils.i(TAG, "上报痕迹成功-设备状态上报");
                            } else {
                                LogUtils.i(TAG, "上报痕迹失败-设备状态上报");
                            }
                        },
                        throwable -> LogUtils.e(TAG, "rptDeviceBusiMark: " + throwable.toString())
                );
    }

}
