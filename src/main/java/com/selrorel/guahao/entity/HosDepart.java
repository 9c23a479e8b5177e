/*
 * Holds one department entry of seven String fields, null until set, each with a getter and setter
 * and no checks. Its DEP_ID, DEP_NAME and TREAT_LIMIT share names with Doctor fields, and CAT_NO
 * with Department.
 */
package com.selrorel.guahao.entity;

/**
 * 科室实体
 *
 */

public class HosDepart {

    private String DEP_ID;
    private String DEP_NAME;
    private String DEP_SPELL;
    private String CAT_NO;
    /**
     * Kept as text, as the same-named field in Hospital is; callers must parse it for any
     * arithmetic.
     */
    private String LEFT_NUM;
    private String DEP_INTRO;
    private String TREAT_LIMIT;

    public String getDEP_ID() {
        return DEP_ID;
    }

    public void setDEP_ID(String dEP_ID) {
        DEP_ID = dEP_ID;
    }

    public String getDEP_NAME() {
        return DEP_NAME;
    }

    public void setDEP_NAME(String dEP_NAME) {
        DEP_NAME = dEP_NAME;
    }

    public String getDEP_SPELL() {
        return DEP_SPELL;
    }

    public void setDEP_SPELL(String dEP_SPELL) {
        DEP_SPELL = dEP_SPELL;
    }

    public String getCAT_NO() {
        return CAT_NO;
    }

    public void setCAT_NO(String cAT_NO) {
        CAT_NO = cAT_NO;
    }

    public String getLEFT_NUM() {
        return LEFT_NUM;
    }

    public void setLEFT_NUM(String lEFT_NUM) {
        LEFT_NUM = lEFT_NUM;
    }

    public String getDEP_INTRO() {
        return DEP_INTRO;
    }

    public void setDEP_INTRO(String dEP_INTRO) {
        DEP_INTRO = dEP_INTRO;
    }

    public String getTREAT_LIMIT() {
        return TREAT_LIMIT;
    }

    public void setTREAT_LIMIT(String tREAT_LIMIT) {
        TREAT_LIMIT = tREAT_LIMIT;
    }

    @Override
    public String toString() {
        // Prints all seven fields, with unset ones shown as "null".
        return "HosDepart [DEP_ID=" + DEP_ID + ", DEP_NAME=" + DEP_NAME
                + ", DEP_SPELL=" + DEP_SPELL + ", CAT_NO=" + CAT_NO
                + ", LEFT_NUM=" + LEFT_NUM + ", DEP_INTRO=" + DEP_INTRO
                + ", TREAT_LIMIT=" + TREAT_LIMIT + "]";
    }

}
