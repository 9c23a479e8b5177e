package com.telrinia.health.commen;

/**
 * Reordering these constants changes their ordinals and breaks the match with the codes in
 * HealthType.
 */
public enum HealthTypeEnum {
	BloodOxygens,// 查询血氧
	BloodPressures,// 查询血压
	BloodSugars,// 查询血糖
	BodyTemps,// 查询体温
	Fats,// 查询脂肪
	HeartRates,// 查询心率
	Weights;// 查询体重
}
