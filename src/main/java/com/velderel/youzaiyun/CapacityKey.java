/*
 * Holds one shared table from device type codes to the capability names each type supports.
 * getInstance builds it on the first call by pairing each of the nine type fields with its ability
 * array, and returns the same object afterwards. Callers look up deviceMaps by type code string; a
 * code with no entry gets null from the HashMap.
 */
package com.velderel.youzaiyun;

import java.util.HashMap;

//设备功能对象

public class CapacityKey {

    //设备类型
    public static String danger_button_type = "8";
    /**
     * Type codes are public, non-final statics; changing one after the map is built does not rekey
     * deviceMaps.
     */
    public static String horn_type = "10";
    public static String gateway_type = "39";
    public static String lamp_type = "13";
    public static String warm_type = "47";
    public static String three_lamp_type = "48";
    public static String socket_type = "14";
    public static String monitor_type = "18";
    public static String camera_type = "12";
    /**
     * Set once by getInstance and never cleared.
     */
    private static CapacityKey capacityKey;

    //功能
    public String[] danger_button_ability = {"operation_status",
            "button_switch"};
    /**
     * Names such as operation_status and power_switch repeat across types, so a capability name
     * alone does not identify a device type.
     */
    public String[] horn_ability = {"operation_status",
            "buzzer_alarm"};
    public String[] gateway_ability = {
            "operation_status",

            "dev_mode",  	 		  //模式控制。  布防：armed	 撤防：disarmed 	 在家：paramed   离家：outdoor
            "alarm_switch",		      //门锁报警开关。 开：on	关：off
            "auto_alarm_time",        //停止警报时长。（时长：单位是秒）
            "buzzer_alarm",           //门锁蜂鸣器警报。 警报：on	取消警报：off

            "device_list",

            "device_version",
            "device_update",

            "outlet",
            "infrared_alarm",

            "device_info",
            "add_sub_device",
            "smoke_alarm",
            "storage",
            "power_switch",
            "lightbuld",
            "button_switch"
    };
    public String[] lamp_ability = {
            "operation_status",
            "power_switch",
            "lightbuld"
    };
    /**
     * Unlike the other lists, the warm and three-lamp lists have no operation_status entry.
     */
    public String[] warm_ability = {
            "power_switch",
            "lightbuld",
    };
    public String[] three_lamp_ability = {
            "power_switch",
            "lightbuld"
    };
    public String[] socket_ability = {
            "operation_status",
            "outlet",
            "lan_discovery",
    };
    public String[] monitor_ability = {
            "operation_status",
            "environmental_monitoring",
            "power_switch",
            "temperature_drop_alarm",
            "temperature_rise_alarm"

    };
    public String[] camera_ability = {
            "operation_status",
            "ptz_control",          //摄像机云台控制 格式：肯字符串(如上下右左停,无需控制时，传 ""即可,视频方向 顺时针  逆时针)
            "definition",  	    //摄像机画质  格式：高清：high  普清 ： low
            "picture_inversion",    //图片翻转控制  格式：翻转 true 不反转 false
            "device_restart",       //摄像机重启
            "restore_factory",      //摄像机恢复出厂
            "device_info",          //摄像机信息  包含模组版本号 当前sd卡的容量和剩余容量等
            "storage",              //是否带 有 SD卡
            "storage_set",

            "device_version",       //摄像机当前版本信息  格式为字符串版本信息
            "power_switch",         //摄像机电源开关 格式：开为：on 关为：off 待机：standby
            "get_video_record",     //获取摄像机录像列表
            "motion_detection",     //移动侦测
    };
    //键和value值
    public HashMap<String, String[]> deviceMaps = new HashMap<>();

    //初始化
    private CapacityKey() {
        // The map holds these array references, not copies, so editing an ability array later
        // changes what lookups return. All nine type codes are distinct, so no put replaces
        // another.
        deviceMaps.put(horn_type, horn_ability);
        deviceMaps.put(lamp_type, lamp_ability);
        deviceMaps.put(socket_type, socket_ability);
        deviceMaps.put(monitor_type, monitor_ability);
        deviceMaps.put(gateway_type, gateway_ability);
        deviceMaps.put(three_lamp_type, three_lamp_ability);
        deviceMaps.put(warm_type, warm_ability);
        deviceMaps.put(danger_button_type, danger_button_ability);
        deviceMaps.put(camera_type, camera_ability);
    }

    /**
     * Returns the single shared instance, building it and its map on the first call.
     */
    public static CapacityKey getInstance() {
        if (capacityKey == null) {
            capacityKey = new CapacityKey();
        }
        return capacityKey;
    }
}
