/*
 * Global static holder for the TV app. It keeps package and action name strings, one shared Gson,
 * and mutable process-wide state: client id, coordinates, availability flags, device sets and
 * build flavor strings. Nested classes group constants for build types, flavors, live status
 * codes, MQTT action names, pager pages, device tabs and remote-control kinds. FLAVOR and FLAVOR2
 * are never assigned here, and both ShopOemCodeHelper and setOutsideWindowState dereference them,
 * so they must be set first. The outside-window flag only follows its caller for certain flavors.
 */
package com.sylavex.helper;

import com.google.gson.Gson;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.mybean.DeviceInfraredBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class TVActivityHelper2 {

    /**
     * A fully qualified activity class name held as a string.
     */
    public static final String ACTIVITY_VOICE = "com.midelia.xunfeiyuyin.MainActivity";
    public static final String XUNFEI_ACTION = "com.iflytek.xiri2.START";
    public static final String COMPELET_INFO = "COMPELET_INFO";
    /**
     * Identifiers in package-name form, compared as plain strings.
     */
    public static final String LZ_TV_LIVE = "hdpfans.com";
    public static final String TVLIVE2 = "com.linkin.tv";
    public static final String TVLIVE3 = "com.voole.playback";
    public static final String TVLIVE4 = "com.ktcp.tvvideo";
    public static final String PACKAGE_NAME = "com.midelia.tv.launcher";
    /**
     * Not final, so these two names can be reassigned at runtime and every reader sees the change.
     */
    public static String UPDATA_SERVICE = "UPDATA_SERVICE";
    public static String PopWindowServer = "PopWindowServer";
    /**
     * One Gson instance shared by all callers instead of creating one per call.
     */
    public static final Gson GSON = new Gson();
    public static final String DIAN_SHI_JIA = "com.elinkway.tvlive2";
    public static final String DATA_SERVER_PUSH = "action_data_server_push";
    /**
     * Mutable statics with no synchronization; the coordinates are kept as strings, not numbers.
     */
    public static String CLIENTID = "";
    public static String LONGITUDE = "";
    public static String LATITUDE = "";
    public static long interval = 400;
    public static boolean IS_IN_VIDEO_MONITOR_ACTIVITY = false;
    /**
     * Maps string keys to classes; getClazz returns null for any key that was never put in.
     */
    public static Map<String, Class<?>> CLASS_DICT = new HashMap<>();

    public static Class getClazz(String key) {
        return CLASS_DICT.get(key) == null ? null : CLASS_DICT.get(key);
    }

    /**
     * Maps a key to a list of permission strings; it starts empty and is filled elsewhere.
     */
    public static HashMap<String, ArrayList<String>> permissionList = new HashMap<>();
    /**
     * Created with initial capacity 0; the list grows on the first add.
     */
    public static List<FamilyDeviceModel> ALL_DEVICE_LIST = new ArrayList<>(0);
    /**
     * Each write to a copy-on-write set copies its backing array, and iterators see a snapshot, so
     * readers can iterate while others modify. Duplicate detection relies on the element types'
     * equals.
     */
    public static CopyOnWriteArraySet<DeviceInfraredBean> devicesList = new CopyOnWriteArraySet<>();
    public static CopyOnWriteArraySet<FamilyDeviceModel> cameraDevicesList = new CopyOnWriteArraySet<>();
    public static CopyOnWriteArraySet<FamilyDeviceModel> healthDeviceList = new CopyOnWriteArraySet<>();
    public static CopyOnWriteArraySet<DeviceInfraredBean> allDevicesList = new CopyOnWriteArraySet<>();
    public static String Test433 = "Test433";
    /**
     * Null until assigned. ShopOemCodeHelper checks whether it contains BuildType.DEVELOP.
     */
    public static String FLAVOR;

    /**
     * Boxed Boolean flags start as false; assigning null to one would make any unboxing read
     * throw.
     */
    public static Boolean USB_433_AVALIBLE = false;
    public static Boolean USB_SERVER_AVALIBLE = false;
    public static Boolean MQTT_AVALIBLE = false;
    public static Boolean CAMERA_AVALIBLE = false;
    public static Boolean IS_HEALTH_MAIN = false;

    /**
     * Values that ShopOemCodeHelper searches for as substrings of FLAVOR.
     */
    public static class BuildType {
        public static final String DEVELOP = "develop";

        public static final String RELEASE = "release";
    }

    /**
     * Holds one AppFlavor value. ShopOemCodeHelper switches on it and setOutsideWindowState
     * compares against it; it is null until assigned.
     */
    public static String FLAVOR2;

    /**
     * Matched case-sensitively by equals and switch. For example, GUANG_SHENG is "guangSheng", so
     * "guangsheng" would not match it; it would only match GUANG_SHENG_LZ's value "guangshenglz"
     * if spelled that way.
     */
    public static class AppFlavor {
        public static final String TELECOM_HOTEL = "telecomhotel";
        public static final String COMMON = "common";
        public static final String LIANYA = "lianya";
        public static final String SUIYUE = "suiyue";
        public static final String SUIYUE_WISDOM_SCREEN = "suiyue_wisdom_screen";
        public static final String GUANG_DIAN = "guangdian";
        public static final String SHUN_KANG_DA = "shunkangda";
        public static final String GUANG_SHENG = "guangSheng";
        public static final String GZ_DIGTAL_MEDIA = "gzdigtalmedia";
        public static final String CHAO_ZHOU = "chaozhou";
        public static final String TIAN_WEI = "tianwei";
        public static final String LIANYA_HOTEL = "liayaHotel";
        public static final String LIANYA_FLAT = "lianyaFlat";
        public static final String LIANYA_COMMUNITY = "lianyaCommunity";
        public static final String GUANG_SHENG_LZ = "guangshenglz";
        public static final String YUEXIUOLDPEOPLE = "yuexiuoldpeople";
        public static final String YIKANG_TV = "yikang_tv";
        public static final String XUN_MA = "xunma";

    }


    /**
     * Status codes kept as strings "1" to "4", so they must be compared with equals, not as
     * numbers.
     */
    public static class LiveConstant {
        public static final String WAIT_FOR_AGREE = "1";
        public static final String LIVE_END = "2";
        public static final String LIVE_CONNECTING = "3";
        public static final String LIVE_NO_RESPONSE = "4";

    }

    /**
     * Each value is identical to its constant's name, so renaming a Java constant leaves its
     * string unchanged, while editing the string changes which messages match.
     */
    public static class MqttAction {
        public static final String SEND_CONTROL_CMD = "SEND_CONTROL_CMD";
        public static final String DEVICE_REGISTER = "DEVICE_REGISTER";
        public static final String MORNING_CALL = "MORNING_CALL";

        public static final String TRIGGER_SCENE = "TRIGGER_SCENE";
        public static final String REAL_TIME_PUSH = "REAL_TIME_PUSH";
        public static final String QUESTIONNAIRE_NEW = "QUESTIONNAIRE_NEW";
        public static final String TV_BOX_UNBIND = "TV_BOX_UNBIND";
        public static final String COMMUNITY_AFFICHE = "COMMUNITY_AFFICHE";  // 社区海报推荐
        public static final String MODIFY_DEVICE_NAME = "MODIFY_DEVICE_NAME";// 修改设备别名
        public static final String MODIFY_SCENE_NAME = "MODIFY_SCENE_NAME";// 修改场景别名
        public static final String EMERGENCY_INFORMATION = "EMERGENCY_INFORMATION";
        public static final String HOME_CONTROLL_ACTION = "HOME_CONTROLL_ACTION";
        public static final String INF_FORWARD_STUDY = "INF_FORWARD_STUDY";
        public static final String INF_FORWARD_DELETE = "INF_FORWARD_DELETE";
        public static final String DEVICE_DELETE = "DEVICE_DELETE";// 设备被删
        public static final String TV_ADVERT = "TV_ADVERT";// 推送广告
        public static final String LINKAGE_SCENE_CONTROL = "LINKAGE_SCENE_CONTROL";// 联动场景
        public static final String RELOAD_DEVICES = "RELOAD_DEVICES";// 重新设备列表（设备画面上其他控制的时候）
        public static final String APARTMENT_OPEN_LOCK_INFO = "APARTMENT_OPEN_LOCK_INFO";//开门记录推送
        public static final String DEVICE_CONTROL = "DEVICE_CONTROL";//发布控制设备
        public static final String DEVICE_CONTROL_RESULT = "DEVICE_CONTROL_RESULT";//设备控制结果反馈
        public static final String CHAT_TEXT = "CHAT_TEXT";//医生端给家人端发送信息
        public static final String FINGER_DOCTOR_NOTICE = "FINGER_DOCTOR_NOTICE";//医生端点击发送给对应的家人消息(ios走推送)
        public static final String FINGER_FAMILYCARE_NOTICE = "FINGER_FAMILYCARE_NOTICE";
        public static final String LIVE_CHAT_REQUEST = "LIVE_CHAT_REQUEST";//家人端请求视频聊天消息的回调
        public static final String TV_DOCTOR_NOTICE = "TV_DOCTOR_NOTICE";//家人--TV端对应的消息(弹出提示)
        public static final String HEALTH_DETECT_RESULT = "HEALTH_DETECT_RESULT";//检测结果数据解析
        public static final String TV_REMOTE_TV_VIDEO = "TV_REMOTE_TV_VIDEO";//TV端发送点播卡片消息
        public static final String CAR_LOCK_NOTICE = "CAR_LOCK_NOTICE";//区域锁定提醒
        public static final String CAR_INTO = "CAR_INTO";
        public static final String DEVICE_LINKAGE = "DEVICE_LINKAGE";//设备联动管理

        public static final String DEVICE_REPEATER = "DEVICE_REPEATER";
        public static final String DEVICE_REPEATER_MANAGE = "DEVICE_REPEATER_MANAGE";//按钮绑定管理
        public static final String CARD_USER_LOGIN = "CARD_USER_LOGIN";//一卡通信
        public static final String THIRD_HEALTH_DETECT_RESULT = "THIRD_HEALTH_DETECT_RESULT";//第三方健康检测结果
        public static final String PAY_FINISH = "PAY_FINISH";//支付完成
        public static final String TV_PAY_SUCCESS = "TV_PAY_SUCCESS";//tv端 支付成功
        public static final String ABNORMAL_REMIND = "ABNORMAL_REMIND";//tv端 异常提醒
        public static final String DOORBELL_OPEN_REQUEST = "DOORBELL_OPEN_REQUEST";
        public static final String DOORBELL_OPEN_END = "DOORBELL_OPEN_END";

        public static final String TV_PROPERTY_NEW_NOTICE = "TV_PROPERTY_NEW_NOTICE"; //物业 tv端 新通知
        public static final String TV_PROPERTY_NEW_NOTE = "TV_PROPERTY_NEW_NOTE"; //物业 tv端 新便签
        public static final String TV_PROPERTY_NEW_INFORMATION = "TV_PROPERTY_NEW_INFORMATION"; //物业 tv端 新物业信息
        public static final String TV_PROPERTY_NEW_WARM_REMINDER = "TV_PROPERTY_NEW_WARM_REMINDER"; //物业 tv端 新温馨提示
        public static final String TV_PROPERTY_NEW_DYNAMIC = "TV_PROPERTY_NEW_DYNAMIC"; //物业 tv端 新物业动态



        /**
         * 大华的设备联动
         */
        public static final String APP_CODE = "APP_CODE"; //转发大华推给app2的json

        /**
         * ota
         */
        public static final String RELOAD_ACTION = "RELOAD_ACTION";                    //动作重新配置
        public static final String RELOAD_SPEECH = "RELOAD_SPEECH";                    //语音重新配置


        public static final String REPEATER_REGISTER_DEVICE = "REPEATER_REGISTER_DEVICE";                    //组装屏推送app上报的设备信息给组装屏
    }


    /**
     * False until setOutsideWindowState is first called.
     */
    private static boolean SHOULD_SHOW_OUTSIDE_WINDOW;


    /**
     * Returns the last value stored by setOutsideWindowState, or false if it was never called.
     */
    public static boolean shouldShowOutsideWindow() {

        return SHOULD_SHOW_OUTSIDE_WINDOW;

    }

    /**
     * Only the suiyue_wisdom_screen, suiyue and gzdigtalmedia flavors store isShow; every other
     * flavor forces true. For example, with FLAVOR2 set to "tianwei", setOutsideWindowState(false)
     * still stores true. FLAVOR2 is dereferenced, so it must be non-null.
     */
    public static void setOutsideWindowState(boolean isShow) {
        if (FLAVOR2.equals(TVActivityHelper2.AppFlavor.SUIYUE_WISDOM_SCREEN) || FLAVOR2.equals(TVActivityHelper2.AppFlavor.SUIYUE) || FLAVOR2.equals(TVActivityHelper2.AppFlavor.GZ_DIGTAL_MEDIA)) {
            SHOULD_SHOW_OUTSIDE_WINDOW = isShow;
        } else {
            SHOULD_SHOW_OUTSIDE_WINDOW = true;
        }

    }

    /**
     * String keys for the five main pages, in index order one to five.
     */
    public static class PagerIndex {

        public static final String ONE_INDEX = "MyCourt";
        public static final String SECOND_INDEX = "SmartLife";
        public static final String THIRD_INDEX = "ElderCare";
        public static final String FOUR_INDEX = "Political";
        public static final String FIVE_INDEX = "Community";
    }


    /**
     * Unlike the other constant groups, these are not final, so they can be reassigned at runtime.
     */
    public static class DeviceTab {

        public static String AREA_CONTROL = "AREA_CONTROL";// 片区控制
        public static String SCENE_MODE = "SCENE_MODE";// 情景模式
        public static String MY_DEVICE = "MY_DEVICE";// 我的设备

    }


    /**
     * Integer kinds for remote control: 1 for a device, 2 for a scene.
     */
    public static class RemoteControl {


        public static final int DEVICE = 1;
        public static final int SCENE = 2;

    }


}
