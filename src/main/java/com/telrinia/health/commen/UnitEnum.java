/*
 * Lists each measured quantity with the device that produces it, a lowercase keyword, a display
 * unit and a Chinese display name. Several constants share one DeviceEnum; FAT has four. Filtering
 * values() by getDevice() therefore yields all readings of one device. As with DeviceEnum, the
 * setters mutate the single shared constant for the whole process.
 */
package com.telrinia.health.commen;

/**
 * 项目定义
 * 
 */
public enum UnitEnum {
	
	//*******************体重计***********************//
	/**
	 * 体重计
	 */
	UnitTiZhong(DeviceEnum.WEIGHTSCALE, "weight", "kg","体重"),
	//*******************体温计***********************//		
	/**
	 * 体温计
	 */
	UnitTiWen(DeviceEnum.TEMPERTURE,"temperature","°C","体温"),
	//*******************血糖仪***********************//	
	/**
	 * 血糖仪 单位
	 */
	UnitXueTang(DeviceEnum.BLOODGLUCOSEMETER,"bloodsugar","mmol/L","血糖"),
	//*******************血压仪***********************//
	/**
	 * 血压计 单位
	 */
	XUnitShuZhangYa(DeviceEnum.SPHYGMOMANOMETER,"distolic","mmHg","舒张压"),
	/**
	 * 血压计 单位
	 */
	XUnitShouSuoYa(DeviceEnum.SPHYGMOMANOMETER,"systolic","mmHg","收缩压"),
	/**
	 * 血压计 单位
	 */
	XUnitMaiBo(DeviceEnum.SPHYGMOMANOMETER,"pulse","次/分","脉搏"),
	//*******************脂肪计***********************//
	/**
	 * 脂肪计 单位
	 */
	ZUnitZhiFangLu(DeviceEnum.FAT,"fat","%","脂肪率"),
	/**
	 * 
	 * 脂肪计 单位
	 */
	ZUnitShuiFenLu(DeviceEnum.FAT,"water","%","水分率"),
	/**
	 * 
	 * 脂肪计 单位
	 */
	ZUnitJiRouLiang(DeviceEnum.FAT,"muscle","kg","肌肉量"),
	/**
	 * 
	 * 脂肪计 单位
	 */
	ZUnitNeiZhangZhiFangDengJi(DeviceEnum.FAT,"viscusfat","","内脏脂肪等级"),
	//*******************血氧仪***********************//
	
	/**
	 * 
	 * 血氧仪 单位
	 */
	XUnitMaiLv(DeviceEnum.XUEYANG,"pr","pr","脉率"),
	/**
	 * 
	 * 血氧仪 单位
	 */
	XUnitBaoHeDu(DeviceEnum.XUEYANG,"spo2","spo2","氧气饱和度"),
	//*******************心率仪***********************//
	/**
	 * 
	 * 心跳仪 单位
	 */
	SUnitZuiDa(DeviceEnum.XINGLU,"maximum","p","最大"),
	/**
	 * 
	 * 心跳仪 单位
	 */
	SUnitPinJun(DeviceEnum.XINGLU,"average","p","平均"),
	

	/**
	 * This semicolon ends the constant list. New constants go above it, and the trailing comma
	 * before it is legal Java.
	 */
	;
	
	private DeviceEnum device;
	private String keyWord;
	private String unit;
	private String name;

	/**
	 * Arguments run device, keyword, unit, name. The keyword and the name differ: UnitTiZhong has
	 * the keyword weight and the name 体重.
	 */
	private UnitEnum(DeviceEnum device, String keyWord, String unit,String name) {
		this.device = device;
		this.keyWord = keyWord;
		this.unit = unit;
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DeviceEnum getDevice() {
		return device;
	}
	public void setDevice(DeviceEnum device) {
		this.device = device;
	}
	public String getKeyWord() {
		return keyWord;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}


}
