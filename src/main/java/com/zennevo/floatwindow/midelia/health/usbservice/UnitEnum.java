/*
 * Maps each displayed health item to its measuring device, a keyword, a unit label and a Chinese
 * display name. The service builds arrays of these constants to label the values of each
 * third-party result, pairing them with the values by position. Each constant is a single shared
 * instance, so anything the setters change is seen by every user of that constant for the rest of
 * the process.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

/**
 * 单位和设备的对应表
 */
public enum UnitEnum {


    UnitTiZhong(DeviceEnum.WEIGHTSCALE, "weight","kg", "体重"),
    UnitTiWen(DeviceEnum.TEMPERTURE,"temperature","°C", "体温"),
    UnitXueTang(DeviceEnum.BLOODGLUCOSEMETER, "bloodsugar", "mmol/L", "血糖"),
    XUnitShuZhangYa(DeviceEnum.SPHYGMOMANOMETER, "distolic", "mmHg","舒张压"),
    XUnitShouSuoYa(DeviceEnum.SPHYGMOMANOMETER, "systolic", "mmHg","收缩压"),
    XUnitMaiBo(DeviceEnum.SPHYGMOMANOMETER, "pulse", "次/分", "脉搏"),
    ZUnitZhiFangLu(DeviceEnum.FAT, "fat", "%", "脂肪率"),
    ZUnitShuiFenLu(DeviceEnum.FAT, "water", "%", "水分率"),
    ZUnitJiRouLiang(DeviceEnum.FAT, "muscle", "kg", "肌肉量"),
    ZUnitNeiZhangZhiFangDengJi(DeviceEnum.FAT, "viscusfat","", "内脏脂肪等级"),
    UnitTotalCholesterol(DeviceEnum.TOTALCHOLESTEROL, "cholesterol","mmol/L","总胆固醇"),
    UnitUricacid(DeviceEnum.URICACID,"uricacid","mmol/dL", "尿酸"),
    XUnitMaiLv(DeviceEnum.XUEYANG, "pr", "pr", "脉率"),
    XUnitBaoHeDu(DeviceEnum.XUEYANG, "spo2", "%", "血氧"),
    SUnitZuiDa(DeviceEnum.XINGLU, "maximum", "bpm", "最大"),
    SUnitPinJun(DeviceEnum.XINGLU, "average", "bpm", "平均"),
    /**
     * Keywords are not unique: SUnitPinJun, SUnitShiShi and UnitXinLu all use "average", and
     * several third-party entries share "fat" or "preesure", so a keyword alone cannot identify
     * one constant.
     */
    SUnitShiShi(DeviceEnum.XINGLU, "average", "bpm", "实时"),
    UnitXinLu(DeviceEnum.XINGLU, "average", "bpm", "当前心率"),
    //////////////////////第三方平台
    TUnitTiZhi(DeviceEnum.FAT, "fat", "%", "体脂"),
    TUnitBMI(DeviceEnum.FAT,"fat","%", "BMI"),
    TUnitMaiBoCha(DeviceEnum.SPHYGMOMANOMETER,"preesure","mmHg","脉压差"),
    TUnitXueYangBaoHeDu(DeviceEnum.SPHYGMOMANOMETER,"preesure","%","血氧饱和度"),
    TUnitGuanZhuZhiShu(DeviceEnum.SPHYGMOMANOMETER,"preesure","%","灌注指数"),
    TUnitPH(DeviceEnum.SPHYGMOMANOMETER,"ph","","尿PH值"),
    TUnitBiZhong(DeviceEnum.SPHYGMOMANOMETER,"preesure","","尿比重"),
    TUnitGanYouSanZhi(DeviceEnum.FAT, "fat", "mmol/L", "甘油三酯"),
    TUnitGaoMiDuZhiDanBai(DeviceEnum.FAT, "fat", "mmol/L", "高密度脂蛋白"),
    TUnitDiMiDuZhiDanBai(DeviceEnum.FAT, "fat", "mmol/L", "低密度脂蛋白");

    /**
     * 测量设备
     */
    private DeviceEnum device;
    /**
     * 指标关键字
     */
    private String keyWord;
    /**
     * 单位
     */
    private String unit;

    /**
     * 单位对应的设备
     */
    UnitEnum(DeviceEnum device, String keyWord, String unit, String name) {
        // The arguments come in the order device, keyword, unit, display name, the same order as
        // each constant's list above.
        this.device = device;
        this.keyWord = keyWord;
        this.unit = unit;
        this.name = name;
    }

    /**
     * getName returns this display name; the built-in final Enum.name() is a separate method and
     * still returns the constant identifier.
     */
    private String name;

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
