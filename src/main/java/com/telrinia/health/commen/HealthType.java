/*
 * Query-type codes "0" to "6". They run in the same order as HealthTypeEnum, so each constant's
 * ordinal, written as text, is its code here.
 */
package com.telrinia.health.commen;

public class HealthType {

	public final static String queryBloodOxygens="0";// 查询血氧
	public final static String queryBloodPressures="1";// 查询血压
	public final static String queryBloodSugars="2";// 查询血糖
	public final static String queryBodyTemps="3";// 查询体温
	public final static String queryFats="4";// 查询脂肪
	public final static String queryHeartRates="5";// 查询心率
	public final static String queryWeights="6";// 查询体重
}
