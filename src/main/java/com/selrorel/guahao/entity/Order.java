/*
 * Holds one order record as a mutable bean of thirty-three text fields, each read and written
 * through its own getter and setter with no validation, conversion or cross-field check. With no
 * declared constructor, an instance starts with every field null and is filled one setter at a
 * time, in any order. Amounts, dates, times and state flags are all kept as strings, so any
 * parsing or comparison falls to the code that reads them. equals and hashCode are inherited, so
 * two orders with identical fields still compare unequal.
 */
package com.selrorel.guahao.entity;

public class Order {
	private String YUYUE_ID;
	private String ORDER_NO;
	private String HIS_ORDER_NO;
	private String HIS_TAKE_NO;
	private String MEMBER_ID;
	private String TRUENAME;
	private String BIRTH;
	private String CARD;
	private String SEX;
	private String PHONE;
	private String SOCIAL_CARD;
	private String CITY_ID;
	private String UNIT_ID;
	private String DEP_ID;
	private String DOCTOR_ID;
	private String LEVEL_CODE;
	private String GUAHAO_AMT;
	private String HIS_MEM_ID;
	private String TO_DATE;
	private String BEGIN_TIME;
	private String END_TIME;
	private String PAY_STATE;
	private String PAY_METHOD;
	private String YUYUE_STATE;
	private String ORDER_TIME;
	private String TIME_TYPE;
	private String PRINTED;
	private String UNIT_NAME;
	private String DEP_NAME;
	private String DOCTOR_NAME;
	private String LEVEL_NAME;
	private String TIME_TYPE_DESC;
	private String CAN_CANCEL;

	/**
	 * By the JavaBeans naming rule, a name whose first two letters are capitals is not
	 * decapitalized, so getYUYUE_ID and setYUYUE_ID expose a property called exactly YUYUE_ID.
	 * Renaming an accessor changes that property name even if the field keeps its name.
	 */
	public String getYUYUE_ID() {
		return YUYUE_ID;
	}

	/**
	 * The parameter differs from the field only in its first letter. If it were renamed to
	 * YUYUE_ID, this line would assign the parameter to itself unless written as this.YUYUE_ID.
	 */
	public void setYUYUE_ID(String yUYUE_ID) {
		YUYUE_ID = yUYUE_ID;
	}

	public String getORDER_NO() {
		return ORDER_NO;
	}

	public void setORDER_NO(String oRDER_NO) {
		ORDER_NO = oRDER_NO;
	}

	public String getHIS_ORDER_NO() {
		return HIS_ORDER_NO;
	}

	public void setHIS_ORDER_NO(String hIS_ORDER_NO) {
		HIS_ORDER_NO = hIS_ORDER_NO;
	}

	public String getHIS_TAKE_NO() {
		return HIS_TAKE_NO;
	}

	public void setHIS_TAKE_NO(String hIS_TAKE_NO) {
		HIS_TAKE_NO = hIS_TAKE_NO;
	}

	public String getMEMBER_ID() {
		return MEMBER_ID;
	}

	public void setMEMBER_ID(String mEMBER_ID) {
		MEMBER_ID = mEMBER_ID;
	}

	public String getTRUENAME() {
		return TRUENAME;
	}

	public void setTRUENAME(String tRUENAME) {
		TRUENAME = tRUENAME;
	}

	public String getBIRTH() {
		return BIRTH;
	}

	public void setBIRTH(String bIRTH) {
		BIRTH = bIRTH;
	}

	public String getCARD() {
		return CARD;
	}

	public void setCARD(String cARD) {
		CARD = cARD;
	}

	public String getSEX() {
		return SEX;
	}

	public void setSEX(String sEX) {
		SEX = sEX;
	}

	public String getPHONE() {
		return PHONE;
	}

	public void setPHONE(String pHONE) {
		PHONE = pHONE;
	}

	public String getSOCIAL_CARD() {
		return SOCIAL_CARD;
	}

	public void setSOCIAL_CARD(String sOCIAL_CARD) {
		SOCIAL_CARD = sOCIAL_CARD;
	}

	public String getCITY_ID() {
		return CITY_ID;
	}

	public void setCITY_ID(String cITY_ID) {
		CITY_ID = cITY_ID;
	}

	public String getUNIT_ID() {
		return UNIT_ID;
	}

	public void setUNIT_ID(String uNIT_ID) {
		UNIT_ID = uNIT_ID;
	}

	public String getDEP_ID() {
		return DEP_ID;
	}

	public void setDEP_ID(String dEP_ID) {
		DEP_ID = dEP_ID;
	}

	public String getDOCTOR_ID() {
		return DOCTOR_ID;
	}

	public void setDOCTOR_ID(String dOCTOR_ID) {
		DOCTOR_ID = dOCTOR_ID;
	}

	public String getLEVEL_CODE() {
		return LEVEL_CODE;
	}

	public void setLEVEL_CODE(String lEVEL_CODE) {
		LEVEL_CODE = lEVEL_CODE;
	}

	/**
	 * A value such as "12.50" is stored verbatim. Nothing here checks that it is numeric or
	 * non-negative, so a blank or malformed amount passes through unchanged.
	 */
	public String getGUAHAO_AMT() {
		return GUAHAO_AMT;
	}

	public void setGUAHAO_AMT(String gUAHAO_AMT) {
		GUAHAO_AMT = gUAHAO_AMT;
	}

	public String getHIS_MEM_ID() {
		return HIS_MEM_ID;
	}

	public void setHIS_MEM_ID(String hIS_MEM_ID) {
		HIS_MEM_ID = hIS_MEM_ID;
	}

	public String getTO_DATE() {
		return TO_DATE;
	}

	public void setTO_DATE(String tO_DATE) {
		TO_DATE = tO_DATE;
	}

	/**
	 * No format is imposed and nothing ties BEGIN_TIME to END_TIME or TO_DATE. An end earlier than
	 * the begin is stored exactly as given.
	 */
	public String getBEGIN_TIME() {
		return BEGIN_TIME;
	}

	public void setBEGIN_TIME(String bEGIN_TIME) {
		BEGIN_TIME = bEGIN_TIME;
	}

	public String getEND_TIME() {
		return END_TIME;
	}

	public void setEND_TIME(String eND_TIME) {
		END_TIME = eND_TIME;
	}

	public String getPAY_STATE() {
		return PAY_STATE;
	}

	public void setPAY_STATE(String pAY_STATE) {
		PAY_STATE = pAY_STATE;
	}

	public String getPAY_METHOD() {
		return PAY_METHOD;
	}

	public void setPAY_METHOD(String pAY_METHOD) {
		PAY_METHOD = pAY_METHOD;
	}

	/**
	 * Like PAY_STATE, this state is free text. Changing one state field never updates the other,
	 * so keeping them consistent is up to the caller.
	 */
	public String getYUYUE_STATE() {
		return YUYUE_STATE;
	}

	public void setYUYUE_STATE(String yUYUE_STATE) {
		YUYUE_STATE = yUYUE_STATE;
	}

	public String getORDER_TIME() {
		return ORDER_TIME;
	}

	public void setORDER_TIME(String oRDER_TIME) {
		ORDER_TIME = oRDER_TIME;
	}

	public String getTIME_TYPE() {
		return TIME_TYPE;
	}

	public void setTIME_TYPE(String tIME_TYPE) {
		TIME_TYPE = tIME_TYPE;
	}

	public String getPRINTED() {
		return PRINTED;
	}

	public void setPRINTED(String pRINTED) {
		PRINTED = pRINTED;
	}

	public String getUNIT_NAME() {
		return UNIT_NAME;
	}

	public void setUNIT_NAME(String uNIT_NAME) {
		UNIT_NAME = uNIT_NAME;
	}

	public String getDEP_NAME() {
		return DEP_NAME;
	}

	public void setDEP_NAME(String dEP_NAME) {
		DEP_NAME = dEP_NAME;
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

	public String getTIME_TYPE_DESC() {
		return TIME_TYPE_DESC;
	}

	public void setTIME_TYPE_DESC(String tIME_TYPE_DESC) {
		TIME_TYPE_DESC = tIME_TYPE_DESC;
	}

	/**
	 * Returned as text rather than a boolean, so a caller compares it against whatever values the
	 * producer writes. A null result means it was never set.
	 */
	public String getCAN_CANCEL() {
		return CAN_CANCEL;
	}

	public void setCAN_CANCEL(String cAN_CANCEL) {
		CAN_CANCEL = cAN_CANCEL;
	}

	/**
	 * Concatenates all thirty-three fields in declaration order, and a field never set prints as
	 * the word null. Values such as PHONE, CARD and SOCIAL_CARD appear in full, so any log of the
	 * result carries them.
	 */
	@Override
	public String toString() {
		return "Order [YUYUE_ID=" + YUYUE_ID + ", ORDER_NO=" + ORDER_NO + ", HIS_ORDER_NO=" + HIS_ORDER_NO + ", HIS_TAKE_NO=" + HIS_TAKE_NO + ", MEMBER_ID=" + MEMBER_ID + ", TRUENAME=" + TRUENAME + ", BIRTH=" + BIRTH + ", CARD=" + CARD + ", SEX=" + SEX + ", PHONE=" + PHONE + ", SOCIAL_CARD=" + SOCIAL_CARD + ", CITY_ID=" + CITY_ID + ", UNIT_ID=" + UNIT_ID + ", DEP_ID=" + DEP_ID + ", DOCTOR_ID=" + DOCTOR_ID + ", LEVEL_CODE=" + LEVEL_CODE + ", GUAHAO_AMT=" + GUAHAO_AMT + ", HIS_MEM_ID=" + HIS_MEM_ID + ", TO_DATE=" + TO_DATE + ", BEGIN_TIME=" + BEGIN_TIME + ", END_TIME=" + END_TIME + ", PAY_STATE=" + PAY_STATE + ", PAY_METHOD=" + PAY_METHOD + ", YUYUE_STATE=" + YUYUE_STATE + ", ORDER_TIME=" + ORDER_TIME + ", TIME_TYPE=" + TIME_TYPE + ", PRINTED=" + PRINTED + ", UNIT_NAME=" + UNIT_NAME + ", DEP_NAME=" + DEP_NAME + ", DOCTOR_NAME=" + DOCTOR_NAME + ", LEVEL_NAME=" + LEVEL_NAME + ", TIME_TYPE_DESC=" + TIME_TYPE_DESC + ", CAN_CANCEL=" + CAN_CANCEL + "]";
	}

}
