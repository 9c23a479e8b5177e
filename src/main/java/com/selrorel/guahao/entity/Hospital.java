/*
 * Holds one hospital record of fourteen String fields, null until set, with a getter and setter
 * for each and no validation or parsing. AREA_ID has the same name as a field of Area, and
 * UNIT_NAME the same as one of Doctor, so records can be matched by comparing those strings;
 * nothing here does the matching. HospitalList carries a list of these records.
 */
package com.selrorel.guahao.entity;

/**
 * 医院相关信息实体
 *
 */

public class Hospital {

    private String UNIT_ID;
    private String UNIT_NAME;
    private String ADDRESS;
    private String PHONE;
    private String URL;
    private String IMAGE;
    private String UNIT_LEVEL;
    private String UNIT_CLASS;
    /**
     * Kept as text like every field here; callers must parse it before comparing it as a number.
     */
    private String LEFT_NUM;
    private String AREA_ID;
    private String UNIT_ALIAS;
    private String UNIT_SPELL;
    private String PAY_METHODS;
    private String NOTICE;

    public String getUNIT_ID() {
        return UNIT_ID;
    }

    public void setUNIT_ID(String uNIT_ID) {
        UNIT_ID = uNIT_ID;
    }

    public String getUNIT_NAME() {
        return UNIT_NAME;
    }

    public void setUNIT_NAME(String uNIT_NAME) {
        UNIT_NAME = uNIT_NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        ADDRESS = aDDRESS;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String pHONE) {
        PHONE = pHONE;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String uRL) {
        URL = uRL;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String iMAGE) {
        IMAGE = iMAGE;
    }

    public String getUNIT_LEVEL() {
        return UNIT_LEVEL;
    }

    public void setUNIT_LEVEL(String uNIT_LEVEL) {
        UNIT_LEVEL = uNIT_LEVEL;
    }

    public String getUNIT_CLASS() {
        return UNIT_CLASS;
    }

    public void setUNIT_CLASS(String uNIT_CLASS) {
        UNIT_CLASS = uNIT_CLASS;
    }

    public String getLEFT_NUM() {
        return LEFT_NUM;
    }

    public void setLEFT_NUM(String lEFT_NUM) {
        LEFT_NUM = lEFT_NUM;
    }

    public String getAREA_ID() {
        return AREA_ID;
    }

    public void setAREA_ID(String aREA_ID) {
        AREA_ID = aREA_ID;
    }

    public String getUNIT_ALIAS() {
        return UNIT_ALIAS;
    }

    public void setUNIT_ALIAS(String uNIT_ALIAS) {
        UNIT_ALIAS = uNIT_ALIAS;
    }

    public String getUNIT_SPELL() {
        return UNIT_SPELL;
    }

    public void setUNIT_SPELL(String uNIT_SPELL) {
        UNIT_SPELL = uNIT_SPELL;
    }

    public String getPAY_METHODS() {
        return PAY_METHODS;
    }

    public void setPAY_METHODS(String pAY_METHODS) {
        PAY_METHODS = pAY_METHODS;
    }

    public String getNOTICE() {
        return NOTICE;
    }

    public void setNOTICE(String nOTICE) {
        NOTICE = nOTICE;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields in declaration order, with "null" for any never set. Long
        // NOTICE or ADDRESS text is included whole.
        return "Hospital [UNIT_ID=" + UNIT_ID + ", UNIT_NAME=" + UNIT_NAME
                + ", ADDRESS=" + ADDRESS + ", PHONE=" + PHONE + ", URL=" + URL
                + ", IMAGE=" + IMAGE + ", UNIT_LEVEL=" + UNIT_LEVEL
                + ", UNIT_CLASS=" + UNIT_CLASS + ", LEFT_NUM=" + LEFT_NUM
                + ", AREA_ID=" + AREA_ID + ", UNIT_ALIAS=" + UNIT_ALIAS
                + ", UNIT_SPELL=" + UNIT_SPELL + ", PAY_METHODS="
                + PAY_METHODS + ", NOTICE=" + NOTICE + "]";
    }

}
