/*
 * Lists the supported measuring devices. Each pairs a numeric device id and a display name with
 * drawable and string resource ids for its standard image, title, direction image and direction
 * text.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

import com.zennevo.R;

/**
 * 检测设备枚举
 */
public enum DeviceEnum {
    /**
     * Device ids do not follow declaration order, so ordinal() and getDeviceID() differ;
     * WEIGHTSCALE, for example, is third but has id 1.
     */
    FAT(2,R.drawable.fatstandard,"脂肪仪",R.string.stitle1,R.drawable.fatlable,R.string.sutitle1),
    TEMPERTURE(7,R.drawable.temperturestandard,"体温计",R.string.stitle2,R.drawable.temperturelable,R.string.sutitle3),
    WEIGHTSCALE(1, R.drawable.weightstandard,"体重计", R.string.stitle3, R.drawable.weighlable, R.string.sutitle4),
    SPHYGMOMANOMETER(3,R.drawable.pressurestandard,"血压计",R.string.stitle4,R.drawable.pressurelable,R.string.sutitle2),
    BLOODGLUCOSEMETER(5,R.drawable.blood_standard,"血糖仪",R.string.stitle5,R.drawable.bloodlable,R.string.sutitle5),
    XINGLU(6,R.drawable.blood_standard,"心率仪",R.string.stitle6,R.drawable.bloodlable,R.string.sutitle6),
    XUEYANG(4,R.drawable.blood_standard,"血氧仪",R.string.stitle7,R.drawable.bloodlable,R.string.sutitle7),
    /**
     * These last three hold 0 for every resource id, and 0 is never a valid Android resource id.
     */
    TOTALCHOLESTEROL(8,0,"胆固醇",0,0,0),
    URICACID(9,0,"尿酸",0,0,0),
    BLOOGOXYGEN(16,0,"血氧",0,0,0);


    int deviceID;
    String deviceName;
    int deviceTitle;
    int standardimage;
    int directionImg;
    int dirStr;

    /**
     * Arguments come in a different order from the fields: id, standardimage, name, deviceTitle,
     * directionImg, dirStr.
     */
    DeviceEnum(int deviceID,int standardimage,String deviceName, int deviceTitle,int directionImg,int dirStr) {
        this.deviceID = deviceID;
        this.deviceName=deviceName;
        this.deviceTitle=deviceTitle;
        this.standardimage=standardimage;
        this.directionImg=directionImg;
        this.dirStr=dirStr;
    }

    public int getDirectionImg() {
        return directionImg;
    }

    /**
     * Setters change the single shared enum constant, so a change is seen everywhere that constant
     * is used for the rest of the process.
     */
    public void setDirectionImg(int directionImg) {
        this.directionImg = directionImg;
    }

    public int getDirStr() {
        return dirStr;
    }

    public void setDirStr(int dirStr) {
        this.dirStr = dirStr;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceTitle() {
        return deviceTitle;
    }

    public void setDeviceTitle(int deviceTitle) {
        this.deviceTitle = deviceTitle;
    }

    public int getStandardimage() {
        return standardimage;
    }

    public void setStandardimage(int standardimage) {
        this.standardimage = standardimage;
    }


    public String getNameByID(){
        return "";
    }


}
