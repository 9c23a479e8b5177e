/*
 * Holds one doctor record as twelve String fields, null until set, with a getter and setter for
 * each and no validation. DEP_ID and DEP_NAME use the same names as fields in HosDepart, and
 * UNIT_NAME matches a field in Hospital. A doctor therefore carries its department and unit as
 * plain strings rather than object references, and callers match them by comparing text.
 */
package com.selrorel.guahao.entity;

/**
 * 医生实体
 *
 */

public class Doctor {
    private String DEP_ID;
    private String DOCTOR_ID;
    private String DOCTOR_NAME;
    private String DOC_SPELL;
    private String DEP_NAME;
    private String SEX;
    private String ZCID;
    private String EXPERT;
    /**
     * Held as a String like every other field, so any numeric use needs parsing by the caller.
     */
    private String TREAT_LIMIT;
    private String IMAGE;
    private String DETAIL;
    private String UNIT_NAME;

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

    public String getDOCTOR_NAME() {
        return DOCTOR_NAME;
    }

    public void setDOCTOR_NAME(String dOCTOR_NAME) {
        DOCTOR_NAME = dOCTOR_NAME;
    }

    public String getDOC_SPELL() {
        return DOC_SPELL;
    }

    public void setDOC_SPELL(String dOC_SPELL) {
        DOC_SPELL = dOC_SPELL;
    }

    public String getDEP_NAME() {
        return DEP_NAME;
    }

    public void setDEP_NAME(String dEP_NAME) {
        DEP_NAME = dEP_NAME;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String sEX) {
        SEX = sEX;
    }

    public String getZCID() {
        return ZCID;
    }

    public void setZCID(String zCID) {
        ZCID = zCID;
    }

    public String getEXPERT() {
        return EXPERT;
    }

    public void setEXPERT(String eXPERT) {
        EXPERT = eXPERT;
    }

    public String getTREAT_LIMIT() {
        return TREAT_LIMIT;
    }

    public void setTREAT_LIMIT(String tREAT_LIMIT) {
        TREAT_LIMIT = tREAT_LIMIT;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String iMAGE) {
        IMAGE = iMAGE;
    }

    public String getDETAIL() {
        return DETAIL;
    }

    public void setDETAIL(String dETAIL) {
        DETAIL = dETAIL;
    }

    public String getUNIT_NAME() {
        return UNIT_NAME;
    }

    public void setUNIT_NAME(String uNIT_NAME) {
        UNIT_NAME = uNIT_NAME;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order, with "null" for any never set.
        return "Doctor [DEP_ID=" + DEP_ID + ", DOCTOR_ID=" + DOCTOR_ID
                + ", DOCTOR_NAME=" + DOCTOR_NAME + ", DOC_SPELL=" + DOC_SPELL
                + ", DEP_NAME=" + DEP_NAME + ", SEX=" + SEX + ", ZCID=" + ZCID
                + ", EXPERT=" + EXPERT + ", TREAT_LIMIT=" + TREAT_LIMIT
                + ", IMAGE=" + IMAGE + ", DETAIL=" + DETAIL + ", UNIT_NAME="
                + UNIT_NAME + "]";
    }

}
