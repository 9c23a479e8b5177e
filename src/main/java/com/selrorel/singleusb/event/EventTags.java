/*
 * Holds string constants that name events; each value is exactly its own constant's name.
 */
package com.selrorel.singleusb.event;

public class EventTags {

    /**
     * 允许居家模式
     */
    public static final String COME_BACK_HOME_MODE = "COME_BACK_HOME_MODE";

    /**
     * 查询设备的状态
     */
    public static final String QUERY_DEVICES_STATUS = "QUERY_DEVICES_STATUS";

    /**
     * 查询门锁的电量
     */
    public static final String QUERY_DOOR_LOCK_VOLTAGE = "QUERY_DOOR_LOCK_VOLTAGE";


    /**
     * 查询门锁的信号
     */
    public static final String QUERY_SIGNAL = "QUERY_SIGNAL";
}
