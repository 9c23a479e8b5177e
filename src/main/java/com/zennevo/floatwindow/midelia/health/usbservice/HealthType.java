/*
 * Holds the string codes "0" to "6", one for each kind of health measurement to query.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

public class HealthType {
    //检测血氧
    public static final  String queryBloodOxygens = "0";
    //检测血压
    public static final  String queryBloodPressures = "1";
    //检测血糖
    public static final  String queryBloodSugars = "2";
    //检测体温
    public static final  String queryBodyTemps = "3";
    //检测脂肪
    public static final  String queryFats = "4";
    //检测心率
    public static final  String queryHeartRates = "5";
    //检测体重
    public static final  String queryWeights = "6";
}
