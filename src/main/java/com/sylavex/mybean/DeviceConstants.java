/*
 * Holds the string codes the app uses for device types, device states, actions, categories and
 * production attributes, plus static predicates that sort a type string into groups. Each
 * predicate first returns false for null or empty input, then compares against a fixed set, either
 * with a case-sensitive String switch or with equalsIgnoreCase. containType instead reads every
 * DeviceType constant by reflection on its first call, keeps them in the shared static list
 * deviceLists, and answers later calls from that list. The static map actionName is filled once at
 * class initialisation and turns action codes into display labels.
 */
package com.sylavex.mybean;

import android.text.TextUtils;

import com.midelia.lib.base.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A holder of constants and static helpers only; the private constructor below stops instances
 * from being made, so every member is reached through the class.
 */
public class DeviceConstants {

    /**
     * Public, static and not final, so any code can reassign it; it starts as the string "0".
     */
    public static String DEFAULT_REG_USER = "0";

    private DeviceConstants() {
    }

    /**
     * 设备类型
     */
    public interface DeviceType {
        /**
         * Interface fields are implicitly public static final String constants, which lets them
         * serve as switch case labels and lets containType find all of them with getFields.
         */
        String SWITCH = "SWITCH";
        String SOCKET = "SOCKET";
        String LAMP = "LAMP";       //灯
        String INFRARED = "INFRARED";   //红外转发器
        String DOORLOCK = "DOORLOCK";  //门锁
        String INF_FORWARD = "INF_FORWARD";  //红外转发
        String INF_THERMOMETER = "INF_THERMOMETER";  //温度计
        String INF_MOISTMETER = "INF_MOISTMETER";  //湿度计
        String CURTAIN_MOTOR = "CURTAIN_MOTOR"; //窗帘电机
        String CURTAIN = "CURTAIN"; //窗帘

        String LITRE_FALL = "LITRE_FALL";  //落地帘
        String LEAVES_SHADE = "LEAVES_SHADE";  //卷叶帘
        String AIR_CONDITIONER = "AIR_CONDITIONER";  //红外空调
        String TV = "TV";//红外电视
        String IF_AIR_CONDITIONER = "IF_AIR_CONDITIONER";//IF空调
        String IF_ELECTRIC_FAN = "IF_ELECTRIC_FAN";//IF电风扇
        String IF_CUSTOM = "IF_CUSTOM";//IF自定义
        String IF_TV = "IF_TV";//IF电视
        String FINGERPRINT_LOCK = "FINGERPRINT_LOCK";//LK510指纹锁
        String HOTELLOCK = "HOTELLOCK";//酒店锁
        /**
         * The constant's name and its value differ: matching always uses the value
         * "DIMMING_LAMP_TYPE", so an incoming type string "DIMMING_LAMP" does not match it.
         */
        String DIMMING_LAMP = "DIMMING_LAMP_TYPE";//调光调色灯
        String ADJUST_LIGHT_COLOR = "ADJUST_LIGHT_COLOR";//调色灯
        String SWITCH01 = "SWITCH01";//单路开关
        String SWITCH02 = "SWITCH02";//双路开关
        String SWITCH03 = "SWITCH03";//三路开关

        String SOCKET01 = "SOCKET01";//单路插座
        String SOCKET02 = "SOCKET02";//双路插座
        String SOCKET03 = "SOCKET03";//三路插座

        String SCENE_PANEL = "SCENE_PANEL";//四键面板
        String SEVEN_KEY = "SEVEN_KEY";//七键面板

        String LIGHT_STRIP_SWITCH = "LIGHT_STRIP_SWITCH";//灯带开关
        String LIGHT_STRIP_SOCKET = "LIGHT_STRIP_SOCKET";//灯带插座

        String ELECTRIC_FAN_SWITCH = "ELECTRIC_FAN_SWITCH";//电风扇开关
        String ELECTRIC_FAN_SOCKET = "ELECTRIC_FAN_SOCKET";//电风扇插座

        String VENTILATOR_SWITCH = "VENTILATOR_SWITCH";//换气扇开关
        String VENTILATOR_SOCKET = "VENTILATOR_SOCKET";//换气扇插座

        String DROPLIGHT_SWITCH = "DROPLIGHT_SWITCH";//吊灯开关
        String DROPLIGHT = "DROPLIGHT";//吊灯

        String MIRROR_LIGHT_SWITCH = "MIRROR_LIGHT_SWITCH";//镜前灯开关
        String MIRROR_LIGHT_SOCKET = "MIRROR_LIGHT_SOCKET";//镜前灯插座

        String WALL_LAMP_SWITCH = "WALL_LAMP_SWITCH";//壁灯开关
        String WALL_LAMP = "WALL_LAMP";//壁灯

        String FLOORLIGHT_SWITCH = "FLOORLIGHT_SWITCH";//落地灯开关
        String FLOORLIGHT = "FLOORLIGHT";//落地灯
        String FLOORLIGHT_SOCKET = "FLOORLIGHT_SOCKET";//落地灯插座

        String MODULATOR_TUBE_SWITCH = "MODULATOR_TUBE_SWITCH";//调光筒灯开关

        String CEILING_LAMP_SWITCH = "CEILING_LAMP_SWITCH";//吸顶灯开关
        String CEILING_LAMP = "CEILING_LAMP";//吸顶灯

        String TABLELAMP_SOCKET = "TABLELAMP_SOCKET";//台灯插座
        String TABLELAMP = "TABLELAMP";//台灯

        String SOCKET_XIAOMI = "SOCKET_XIAOMI";//小米插座

        String SCENE_PANEL_SEVEN = "SCENE_PANEL_SEVEN";//七场景面板
        String SCENE_PANEL_THREE = "SCENE_PANEL_THREE";//三场景面板

        String SCENE_PANEL_EIGHT = "SCENE_PANEL_EIGHT";//八场景面板

        String SMOKE_ALARMS = "SMOKE_ALARMS";//烟雾报警器

        String FIXED_SOCKET = "FIXED_SOCKET";//固定插座

        String CENTRAL_AIR_CONTROLLER = "CENTRAL_AIR_CONTROLLER";//中央空调控制器

        String AIR_CONDITIONER_GATEWAY = "AIR_CONDITIONER_GATEWAY";//红外网关 单联/双联网关/酒店取电网关

        String AIR_CONDITION = "AIR_CONDITION"; //美的空调

        String RANGE_HOOD = "RANGE_HOOD";   // 抽油烟机
    }

    /**
     * Whitelist of type codes counted as devices, mixing DeviceType constants with Type-only codes
     * such as window pushers, multi gateways and alarms. Example: "SEVEN_KEY" gives true,
     * "INF_THERMOMETER" gives false because it is not listed, and "switch" gives false because the
     * switch comparison is case-sensitive. Because Type and DeviceType share values (Type.SWITCH
     * equals DeviceType.SWITCH), adding a case whose value is already listed is a duplicate label
     * and will not compile.
     */
    public static boolean isDevice(String type) {
        // The empty check must come before the switch, because switching on a null String throws
        // NullPointerException; both null and "" return false here.
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        switch (type) {
            case DeviceType.SWITCH:
            case DeviceType.SOCKET:
            case DeviceType.LAMP:
            case DeviceType.INFRARED:
            case DeviceType.DOORLOCK:
            case DeviceType.INF_FORWARD:
            case DeviceType.CURTAIN_MOTOR:
            case DeviceType.CURTAIN:
            case Type.WINDOW_PUSHING_DEIVCE:
            case DeviceType.LITRE_FALL:
            case DeviceType.LEAVES_SHADE:
            case DeviceType.AIR_CONDITIONER:
            case DeviceType.TV:
            case DeviceType.IF_AIR_CONDITIONER:
            case DeviceType.IF_ELECTRIC_FAN:
            case DeviceType.IF_CUSTOM:
            case DeviceType.IF_TV:
            case DeviceType.FINGERPRINT_LOCK:
            case DeviceType.HOTELLOCK:
            case DeviceType.DIMMING_LAMP:
            case DeviceType.ADJUST_LIGHT_COLOR:
            case DeviceType.SWITCH01:
            case DeviceType.SWITCH02:
            case DeviceType.SWITCH03:
            case DeviceType.SOCKET01:
            case DeviceType.SOCKET02:
            case DeviceType.SOCKET03:
            case DeviceType.SCENE_PANEL:
            case DeviceType.SEVEN_KEY:
            case DeviceType.LIGHT_STRIP_SWITCH:
            case DeviceType.LIGHT_STRIP_SOCKET:
            case DeviceType.ELECTRIC_FAN_SWITCH:
            case DeviceType.VENTILATOR_SWITCH:
            case DeviceType.MIRROR_LIGHT_SWITCH:
            case DeviceType.WALL_LAMP:
            case DeviceType.MODULATOR_TUBE_SWITCH:
            case DeviceType.CEILING_LAMP_SWITCH:
            case DeviceType.CEILING_LAMP:
            case DeviceType.SOCKET_XIAOMI:
            case DeviceType.SMOKE_ALARMS:
            case DeviceType.SCENE_PANEL_THREE:
            case DeviceType.FIXED_SOCKET:
            case DeviceType.CENTRAL_AIR_CONTROLLER:
            case DeviceType.AIR_CONDITIONER_GATEWAY:
            case DeviceType.AIR_CONDITION:
            case Type.MULTI_CONDITIONER_GATEWAY:
            case DeviceType.RANGE_HOOD:
            case Type.EMERGENCY_BUTTOM:
            case Type.GAS_ALARMS:
            case Type.LEAK_WATET_ALARMS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Every code accepted here is also accepted by isDevice. It leaves out INFRARED, DOORLOCK,
     * DIMMING_LAMP, ADJUST_LIGHT_COLOR, the scene and key panels, SMOKE_ALARMS,
     * MULTI_CONDITIONER_GATEWAY and the emergency, gas and leak alarms. For example, "SEVEN_KEY"
     * is a device but not a control device, while "WALL_LAMP" is both.
     */
    public static boolean isControlDevice(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        switch (type) {
            case DeviceType.LAMP:
            case DeviceType.SOCKET:
            case DeviceType.SWITCH:
            case DeviceType.INF_FORWARD:
            case DeviceType.CURTAIN_MOTOR:
            case DeviceType.CURTAIN:
            case Type.WINDOW_PUSHING_DEIVCE:
            case DeviceType.LITRE_FALL:
            case DeviceType.LEAVES_SHADE:
            case DeviceType.AIR_CONDITIONER:
            case DeviceType.TV:
            case DeviceType.IF_AIR_CONDITIONER:
            case DeviceType.IF_ELECTRIC_FAN:
            case DeviceType.IF_CUSTOM:
            case DeviceType.IF_TV:
            case DeviceType.FINGERPRINT_LOCK:
            case DeviceType.HOTELLOCK:
            case DeviceType.SWITCH01:
            case DeviceType.SWITCH02:
            case DeviceType.SWITCH03:
            case DeviceType.SOCKET01:
            case DeviceType.SOCKET02:
            case DeviceType.SOCKET03:
            case DeviceType.LIGHT_STRIP_SWITCH:
            case DeviceType.LIGHT_STRIP_SOCKET:
            case DeviceType.ELECTRIC_FAN_SWITCH:
            case DeviceType.VENTILATOR_SWITCH:
            case DeviceType.MIRROR_LIGHT_SWITCH:
            case DeviceType.WALL_LAMP:
            case DeviceType.MODULATOR_TUBE_SWITCH:
            case DeviceType.CEILING_LAMP_SWITCH:
            case DeviceType.CEILING_LAMP:
            case DeviceType.SOCKET_XIAOMI:
            case DeviceType.FIXED_SOCKET:
            case DeviceType.CENTRAL_AIR_CONTROLLER:
            case DeviceType.AIR_CONDITIONER_GATEWAY:
            case DeviceType.AIR_CONDITION:
            case DeviceType.RANGE_HOOD:
                return true;
            default:
                return false;
        }
    }


    /**
     * Matches only the six health codes declared in Type. "HEALTH006" has no constant, so it
     * returns false, as does any lower-case spelling.
     */
    public static boolean isHealthDevice(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        switch (type) {
            case Type.HEALTH001:
            case Type.HEALTH002:
            case Type.HEALTH003:
            case Type.HEALTH004:
            case Type.HEALTH005:
            case Type.HEALTH007:
                return true;
            default:
                return false;
        }
    }

    /**
     * 判断是否是电视类型
     *
     * @param type 类型
     * @return true or false
     */
    public static boolean isTVDevice(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        // There is no default branch: any unmatched value leaves the switch and reaches the final
        // return false.
        switch (type) {
            case DeviceType.TV:
            case DeviceType.IF_TV:
                return true;
        }

        return false;
    }

    /**
     * Only these three codes count. CENTRAL_AIR_CONTROLLER and the conditioner gateways return
     * false even though isDevice accepts them.
     */
    public static boolean isAirConditioner(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        switch (type) {
            case DeviceType.AIR_CONDITIONER:
            case DeviceType.IF_AIR_CONDITIONER:
            case DeviceType.AIR_CONDITION:
                return true;
        }
        return false;
    }

    /**
     * The window pusher code from Type is grouped with the curtain types, so
     * "WINDOW_PUSHING_DEIVCE" returns true here.
     */
    public static boolean isCurtain(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        switch (type) {
            case DeviceType.CURTAIN:
            case DeviceType.LITRE_FALL:
            case DeviceType.LEAVES_SHADE:
            case DeviceType.CURTAIN_MOTOR:
            case Type.WINDOW_PUSHING_DEIVCE:
                return true;
            default:
                return false;
        }
    }

    public static boolean isIFCutom(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        // Unlike the switch-based checks, this comparison ignores case, so "if_custom" also
        // returns true; it is called on the constant, so type is never dereferenced.
        return DeviceType.IF_CUSTOM.equalsIgnoreCase(type);
    }

    public static boolean isIfCutomFan(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // Same case-insensitive test, for the IF_ELECTRIC_FAN code.
        return DeviceType.IF_ELECTRIC_FAN.equalsIgnoreCase(type);
    }

    public static boolean isRangeHood(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        // Same case-insensitive test, for the RANGE_HOOD code.
        return DeviceType.RANGE_HOOD.equalsIgnoreCase(type);
    }
    /**
     * Cache of the DeviceType values, filled by containType. The list is only filled while it is
     * empty, so once any entry is present containType reads the list as it stands and does not
     * reflect again.
     */
    public static ArrayList<String> deviceLists = new ArrayList<>();

    /**
     * Returns true only if type equals one of the DeviceType values exactly, case included; null
     * gives false because no cached value is null. Type-only codes are not in DeviceType, so
     * "WINDOW_PUSHING_DEIVCE" gives false here even though isDevice returns true for it. The
     * method is synchronized on the class, so two first callers cannot both fill the list.
     */
    public static synchronized boolean containType(String type) {

        if (deviceLists.isEmpty()) {
            try {
                // Fill the list lazily with the values of all DeviceType constants
                synchronized (DeviceConstants.class) {
                    // The nested interface is loaded by its binary name with a '$' separator, so
                    // renaming or moving DeviceType requires changing this string.
                    Class<?> clazz = Class.forName("com.sylavex.mybean.DeviceConstants$DeviceType");
                    if (null == clazz)
                        return false;

                    // getFields returns the public fields, and every interface constant is public,
                    // so each DeviceType value is collected; the order in which they come back
                    // does not matter, because the list is only searched with contains.
                    Field[] fields = clazz.getFields();
                    for (Field f : fields) {
                        // The fields are static, so the argument passed to get is ignored. The
                        // cast holds because every DeviceType field is a String.
                        deviceLists.add((String) f.get(clazz));
                    }
                }

                // The first call answers from the list it has just filled.
                return deviceLists.contains(type);
            } catch (ClassNotFoundException e) {
                // On a reflection failure the error is logged and control falls through to return
                // false.
                LogUtils.e(e);
            } catch (IllegalAccessException e) {
                LogUtils.e(e);
            }
        } else {
            // Calls after the list has been filled only search it.
            return deviceLists.contains(type);
        }
        return false;
    }

    /**
     * 设备状态
     */
    public interface Status {
        /**
         * State codes are strings, not numbers, so compare them with equals against values such as
         * "0".
         */
        String NORMAL = "0";
        String DELETED = "1";
    }

    /**
     * 设备激活状态
     */
    public interface ActivateStatus {
        String UNACTIVITE = "0";
        String ACTIVITED = "1";
    }

    public interface ControlStatus {
        /**
         * Controllability is encoded as "0" or "1", the same digits used by the other flag
         * interfaces here.
         */
        String UNCONTROLLABLE = "0";
        String CONTROLLABLE = "1";
    }

    /**
     * 设备运行状态
     */
    public interface RunStatus {
        /**
         * ABNORMAL is declared before NORMAL, but the values still follow the same pattern: "0" is
         * normal and "1" is abnormal.
         */
        String ABNORMAL = "1";
        String NORMAL = "0";
    }

    /**
     * 用户授权类型
     */
    public interface AuthType {
        /**
         * Authorisation type codes start at "1"; no constant is defined for "0".
         */
        String INVITED = "1";
        String APPLY = "2";
    }

    /**
     * 设备动作
     */
    public interface DeviceAction {
        /**
         * Codes are not declared in numeric order. PAUSE "2" and DYNAMIC_CHANGE "6" have no entry
         * in actionName, so a label lookup for them returns null.
         */
        String ON = "1";
        String OFF = "0";
        String TURN_UP = "4";   //调高
        String TURN_DOWN = "5"; //调低
        String DYNAMIC_CHANGE = "6";   //变幻
        String PAUSE = "2"; //暂停
        String STOP = "3";  //停止
        String COLD = "7"; //制冷
        String HOT = "8"; //制热
        String WIND = "9";//送风
    }

    /**
     * 是否外部设备
     */
    public interface Exotic {
        /**
         * The external-device flag uses "1" for yes and "0" for no.
         */
        String YES = "1";
        String NO = "0";
    }

    /**
     * 设备品类
     */
    public interface Category {
        /**
         * Category codes are digits held as strings, except HOME_CONTROL, which is the letter "H",
         * so parsing them as integers would fail for that category.
         */
        String CUSTOM = "0";
        String COORDINATORS_CONVERTERS = "1";
        String ALARMS_SENSORS = "2";
        String CONTROLLER = "3";
        String LOW_POWER_SENSOR = "4";
        String CURTAIN = "5";
        String SLIDING_LAMB = "6";
        String SWITCH = "7";
        String SOCKET = "8";

        String HOME_CONTROL = "H";  //平台生产家居

        String WEARABLE_EQUIPMENT = "9";//穿戴设备
    }

    /**
     * 设备生产属性
     */
    public interface Attribute {
        /**
         * Attribute keys are spelled the same as their constant names.
         */
        String INTERFACE_TYPE = "INTERFACE_TYPE";
        String CLIENT_ID = "CLIENT_ID";
        String PASSWORD = "PASSWORD";
        String DETAIL_PARAM = "DETAIL_PARAM";

        String SOFTWARE = "SOFTWARE";
        String HARDWARE = "HARDWARE";
        String USE_TYPE = "USE_TYPE";
        String ASSOCIATED_TVBOX_MAC = "ASSOCIATED_TVBOX_MAC";

        String WIRED_MAC = "WIRED_MAC";
        String WIRELESS_MAC = "WIRELESS_MAC";

        String CAMERA_UID = "CAMERA_UID";
    }

    /**
     * Contains every DeviceType value and adds further codes: the window pusher, guard, multi
     * gateway, alarms, health devices, receiver, barrier, TV box and camera. containType reflects
     * only over DeviceType, so these extra codes are never in its list.
     */
    public interface Type {
        String SWITCH = "SWITCH";
        String SOCKET = "SOCKET";
        String LAMP = "LAMP";// 灯
        String INFRARED = "INFRARED";// 红外转发器
        String DOORLOCK = "DOORLOCK";// 门锁
        String INF_FORWARD = "INF_FORWARD";// 红外转发
        String INF_THERMOMETER = "INF_THERMOMETER";// 温度计

        String INF_MOISTMETER = "INF_MOISTMETER";// 湿度计

        String CURTAIN_MOTOR = "CURTAIN_MOTOR";// 窗帘电机
        String CURTAIN = "CURTAIN"; // 窗帘
        /**
         * The value keeps the spelling "DEIVCE", and matching is an exact string comparison, so
         * incoming data must use that exact spelling.
         */
        String WINDOW_PUSHING_DEIVCE = "WINDOW_PUSHING_DEIVCE"; // 推窗器

        String GUARD = "GUARD"; // 警卫

        String LITRE_FALL = "LITRE_FALL";// 落地帘
        String LEAVES_SHADE = "LEAVES_SHADE";// 卷叶帘
        String AIR_CONDITIONER = "AIR_CONDITIONER";// 红外空调
        String TV = "TV";// 红外电视
        String IF_AIR_CONDITIONER = "IF_AIR_CONDITIONER";// IF空调
        String IF_ELECTRIC_FAN = "IF_ELECTRIC_FAN";// IF电风扇
        String IF_CUSTOM = "IF_CUSTOM";// IF自定义
        String IF_TV = "IF_TV";// IF电视
        String FINGERPRINT_LOCK = "FINGERPRINT_LOCK";// LK510指纹锁
        String HOTELLOCK = "HOTELLOCK";// 酒店锁
        /**
         * This has the same value mismatch as DeviceType.DIMMING_LAMP: the stored code is
         * "DIMMING_LAMP_TYPE".
         */
        String DIMMING_LAMP = "DIMMING_LAMP_TYPE";// 调光调色灯
        String ADJUST_LIGHT_COLOR = "ADJUST_LIGHT_COLOR";// 调色灯
        String SWITCH01 = "SWITCH01";// 单路开关
        String SWITCH02 = "SWITCH02";// 双路开关
        String SWITCH03 = "SWITCH03";// 三路开关

        String SOCKET01 = "SOCKET01";// 单路插座
        String SOCKET02 = "SOCKET02";// 双路插座
        String SOCKET03 = "SOCKET03";// 三路插座

        String SCENE_PANEL = "SCENE_PANEL";// 四键面板
        String SEVEN_KEY = "SEVEN_KEY";// 七键面板

        String LIGHT_STRIP_SWITCH = "LIGHT_STRIP_SWITCH";// 灯带开关
        String LIGHT_STRIP_SOCKET = "LIGHT_STRIP_SOCKET";// 灯带插座

        String ELECTRIC_FAN_SWITCH = "ELECTRIC_FAN_SWITCH";// 电风扇开关
        String ELECTRIC_FAN_SOCKET = "ELECTRIC_FAN_SOCKET";// 电风扇插座

        String VENTILATOR_SWITCH = "VENTILATOR_SWITCH";// 换气扇开关
        String VENTILATOR_SOCKET = "VENTILATOR_SOCKET";// 换气扇插座

        String DROPLIGHT_SWITCH = "DROPLIGHT_SWITCH";// 吊灯开关
        String DROPLIGHT = "DROPLIGHT";// 吊灯

        String MIRROR_LIGHT_SWITCH = "MIRROR_LIGHT_SWITCH";// 镜前灯开关
        String MIRROR_LIGHT_SOCKET = "MIRROR_LIGHT_SOCKET";// 镜前灯插座

        String WALL_LAMP_SWITCH = "WALL_LAMP_SWITCH";// 壁灯开关
        String WALL_LAMP = "WALL_LAMP";// 壁灯

        String FLOORLIGHT_SWITCH = "FLOORLIGHT_SWITCH";// 落地灯开关
        String FLOORLIGHT = "FLOORLIGHT";// 落地灯
        String FLOORLIGHT_SOCKET = "FLOORLIGHT_SOCKET";// 落地灯插座

        String MODULATOR_TUBE_SWITCH = "MODULATOR_TUBE_SWITCH";// 调光筒灯开关

        String CEILING_LAMP_SWITCH = "CEILING_LAMP_SWITCH";// 吸顶灯开关
        String CEILING_LAMP = "CEILING_LAMP";// 吸顶灯

        String TABLELAMP_SOCKET = "TABLELAMP_SOCKET";// 台灯插座
        String TABLELAMP = "TABLELAMP";// 台灯

        String SOCKET_XIAOMI = "SOCKET_XIAOMI";// 小米插座

        String SCENE_PANEL_SEVEN = "SCENE_PANEL_SEVEN";// 七场景面板
        String SCENE_PANEL_THREE = "SCENE_PANEL_THREE";// 三场景面板

        String SCENE_PANEL_EIGHT = "SCENE_PANEL_EIGHT";// 八场景面板

        String FIXED_SOCKET = "FIXED_SOCKET";//固定插座

        String CENTRAL_AIR_CONTROLLER = "CENTRAL_AIR_CONTROLLER";//中央空调控制器

        String AIR_CONDITIONER_GATEWAY = "AIR_CONDITIONER_GATEWAY";//空调网关

        String MULTI_CONDITIONER_GATEWAY = "MULTI_CONDITIONER_GATEWAY";//多联网关

        String AIR_CONDITION = "AIR_CONDITION"; //美的空调
        String RANGE_HOOD = "RANGE_HOOD";   // 油烟机

        String SMOKE_ALARMS = "SMOKE_ALARMS";   // 烟雾报警器
        String EMERGENCY_BUTTOM = "EMERGENCY_BUTTOM";   // 紧急按钮
        String GAS_ALARMS = "GAS_ALARMS";   // 燃气报警器
        String LEAK_WATET_ALARMS = "LEAK_WATET_ALARMS";   // 漏水报警器

        // 健康管理设备
        String HEALTH001 = "HEALTH001";
        /**
         * These six health codes are exactly the set that isHealthDevice accepts.
         */
        String HEALTH002 = "HEALTH002";
        String HEALTH003 = "HEALTH003";
        String HEALTH004 = "HEALTH004";
        String HEALTH005 = "HEALTH005";
        String HEALTH007 = "HEALTH007";

        String RECEIVER = "RECEIVER"; //维修接单
        String BARRIER4P = "BARRIER4P"; //门禁终端
        String BARRIER4C = "BARRIER4C"; //门禁模组
        String TVBOX = "TVBOX"; //盒子
        String CAMERA = "CAMERA";
    }

    /**
     * 设备的动作名称，键为设备的动作值
     */
    public static Map<String, String> actionName = new HashMap<>();

    static {
        // Runs once when the class is initialised, and only these eight action codes get a label.
        // The map is a public mutable HashMap, so callers see any changes made elsewhere, and a
        // code without a label yields null.
        actionName.put(DeviceAction.OFF, "关闭");
        actionName.put(DeviceAction.ON, "打开");
        actionName.put(DeviceAction.STOP, "停止");
        actionName.put(DeviceAction.TURN_UP, "调高");
        actionName.put(DeviceAction.TURN_DOWN, "调低");
        actionName.put(DeviceAction.HOT, "热模式");
        actionName.put(DeviceAction.COLD, "冷模式");
        actionName.put(DeviceAction.WIND, "风模式");
    }
}
