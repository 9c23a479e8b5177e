/*
 * Tag strings for smart-home events. BaseActivity posts temperature and humidity readings under
 * TEMPLETUREE and SHIDU, and an empty body under INF_FORWARD_CLICK when the cached reading is
 * missing, stale or "-1".
 */
package com.sylavex.tv;

public class EVENTTAG_SMARTHOME {
    /**
     * The trailing space keeps this distinct from EVENTTAG.REFRESH_DEVICES.
     */
    public static final String REFRESH_DEVICES = "REFRESH_DEVICES ";
    /**
     * 温度键值
     */
    public static final String TEMPLETUREE = "TEMPLETUREE";
    /**
     * 湿度键值
     */
    public static final String SHIDU = "SHIDU";
    public static final String INF_FORWARD_CLICK = "INF_FORWARD_CLICK";
    public static final String STOP_LEARNING = "STOP_LEARNING";
    public static final String LEARN_SUCCESS = "LEARN_SUCCESS ";
    public static final String HONGWAI = "HONGWAI ";
    public static final String MENCHI = "MENCHI ";
    public static final String DEVICES_CHANGED = "DEVICES_CHANGED ";
    /**
     * 开关
     */
    public static final String SWITCH = "SWITCH ";
    public static final String FIND_DEVICES = "EVENTTAG_SMARTHOME_FIND_DEVICES ";

}
