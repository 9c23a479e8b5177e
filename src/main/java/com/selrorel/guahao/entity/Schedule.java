/*
 * Holds one schedule entry as a mutable bean of eleven text fields with plain getters and setters,
 * all null at first since no constructor is declared. Nothing here validates, converts or relates
 * the fields. equals and hashCode are inherited, so identity alone decides equality.
 */
package com.selrorel.guahao.entity;

public class Schedule {
	private String SCHEDULE_ID;
	private String DOCTOR_ID;
	private String TO_DATE;
	private String TIME_TYPE;
	/**
	 * YUYUE_MAX, LEFT_NUM and YUYUE_NUM are held as text and set independently. Setting YUYUE_MAX
	 * to "20" and YUYUE_NUM to "5" leaves LEFT_NUM at whatever was last set, not "15", since
	 * nothing derives one from the others.
	 */
	private String YUYUE_MAX;
	private String LEFT_NUM;
	private String YUYUE_NUM;
	private String DOCTOR_NAME;
	private String LEVEL_NAME;
	private String GUAHAO_AMT;
	private String TIME_TYPE_DESC;
	public String getSCHEDULE_ID() {
		return SCHEDULE_ID;
	}
	public void setSCHEDULE_ID(String sCHEDULE_ID) {
		SCHEDULE_ID = sCHEDULE_ID;
	}
	public String getDOCTOR_ID() {
		return DOCTOR_ID;
	}
	public void setDOCTOR_ID(String dOCTOR_ID) {
		DOCTOR_ID = dOCTOR_ID;
	}
	public String getTO_DATE() {
		return TO_DATE;
	}
	public void setTO_DATE(String tO_DATE) {
		TO_DATE = tO_DATE;
	}
	public String getTIME_TYPE() {
		return TIME_TYPE;
	}
	public void setTIME_TYPE(String tIME_TYPE) {
		TIME_TYPE = tIME_TYPE;
	}
	public String getYUYUE_MAX() {
		return YUYUE_MAX;
	}
	public void setYUYUE_MAX(String yUYUE_MAX) {
		YUYUE_MAX = yUYUE_MAX;
	}
	public String getLEFT_NUM() {
		return LEFT_NUM;
	}
	/**
	 * Stores the count verbatim, and a negative or non-numeric string is accepted. A caller that
	 * parses it with Integer.parseInt must handle a NumberFormatException, or a null if it was
	 * never set.
	 */
	public void setLEFT_NUM(String lEFT_NUM) {
		LEFT_NUM = lEFT_NUM;
	}
	public String getYUYUE_NUM() {
		return YUYUE_NUM;
	}
	public void setYUYUE_NUM(String yUYUE_NUM) {
		YUYUE_NUM = yUYUE_NUM;
	}
	public String getDOCTOR_NAME() {
		return DOCTOR_NAME;
	}
	public void setDOCTOR_NAME(String dOCTOR_NAME) {
		DOCTOR_NAME = dOCTOR_NAME;
	}
	public String getLEVEL_NAME() {
		return LEVEL_NAME;
	}
	public void setLEVEL_NAME(String lEVEL_NAME) {
		LEVEL_NAME = lEVEL_NAME;
	}
	public String getGUAHAO_AMT() {
		return GUAHAO_AMT;
	}
	public void setGUAHAO_AMT(String gUAHAO_AMT) {
		GUAHAO_AMT = gUAHAO_AMT;
	}
	public String getTIME_TYPE_DESC() {
		return TIME_TYPE_DESC;
	}
	public void setTIME_TYPE_DESC(String tIME_TYPE_DESC) {
		TIME_TYPE_DESC = tIME_TYPE_DESC;
	}
	/**
	 * Lists all eleven fields in declaration order, printing null for any field never set.
	 */
	@Override
	public String toString() {
		return "Schedule [SCHEDULE_ID=" + SCHEDULE_ID + ", DOCTOR_ID=" + DOCTOR_ID + ", TO_DATE=" + TO_DATE + ", TIME_TYPE=" + TIME_TYPE + ", YUYUE_MAX=" + YUYUE_MAX + ", LEFT_NUM=" + LEFT_NUM + ", YUYUE_NUM=" + YUYUE_NUM + ", DOCTOR_NAME=" + DOCTOR_NAME + ", LEVEL_NAME=" + LEVEL_NAME + ", GUAHAO_AMT=" + GUAHAO_AMT + ", TIME_TYPE_DESC=" + TIME_TYPE_DESC + "]";
	}

}
