/*
 * Enumerates the measuring devices. Each constant bundles a numeric device ID, a Chinese display
 * name, and Android resource IDs for its standard image, title string, direction image and
 * direction string. The values are set in the constant list and read through getters. The setters
 * write into the single enum instance, so a change is seen by every user of that constant for the
 * rest of the process.
 */
package com.telrinia.health.commen;

import com.telrinia.R;

/**
 * 硬件设备的枚举
 * 
 *
 */
public enum DeviceEnum {

	 /**
	  * Device IDs do not follow declaration order (FAT is 2, WEIGHTSCALE is 1), so ordinal()
	  * cannot stand in for getDeviceID().
	  */
	 FAT(2,R.drawable.fatstandard,"脂肪仪",R.string.stitle1,R.drawable.fatlable,R.string.sutitle1),
	 TEMPERTURE(7,R.drawable.temperturestandard,"体温计",R.string.stitle2,R.drawable.temperturelable,R.string.sutitle3),
	 WEIGHTSCALE(1,R.drawable.weightstandard,"体重计",R.string.stitle3,R.drawable.weighlable,R.string.sutitle4),
	 SPHYGMOMANOMETER(3,R.drawable.pressurestandard,"血压计",R.string.stitle4,R.drawable.pressurelable,R.string.sutitle2),
	 BLOODGLUCOSEMETER(5,R.drawable.blood_standard,"血糖仪",R.string.stitle5,R.drawable.bloodlable,R.string.sutitle5),
	 XINGLU(6,R.drawable.blood_standard,"心率仪",R.string.stitle6,R.drawable.bloodlable,R.string.sutitle6),
	 XUEYANG(4,R.drawable.blood_standard,"血氧仪",R.string.stitle7,R.drawable.bloodlable,R.string.sutitle7);


	 int standardimage;
	 int deviceTitle;
	 int deviceID;
	 int directionImg;
	 int dirStr;
	 String deviceName;

	 /**
	  * Parameter order differs from field order: ID, standard image, name, title, direction image,
	  * direction string. A new constant must pass its arguments in this order.
	  */
	 DeviceEnum(int deviceID,int standardimage,String deviceName,int deviceTitle,int directionImg,int dirStr){
		 this.deviceID=deviceID;
		 this.deviceName=deviceName;
		 this.deviceTitle=deviceTitle;
		 this.standardimage=standardimage;
		 this.directionImg=directionImg;
		 this.dirStr=dirStr;
		 
	 }

	public int getDirectionImg() {
		return directionImg;
	}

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
