/*
 * Holds one area record as sixteen String fields, each null until set, with a getter and setter
 * for every field except IS_SHOW, which has only a getter. Nothing is checked or converted, so
 * codes, levels and IDs stay as text for callers to parse. ChangeCity reads getAREA_NAME from the
 * lists in MainActivity.citys to label its grid cells, and AreaList carries a list of these
 * records.
 */
package com.selrorel.guahao.entity;

public class Area {
    private String AREA_NAME;
    private String AREA_ID;
    private String NAME;
    private String LOG_STAT;
    private String AREA_CODE;
    private String POS_NAME;
    private String AREA_LEVEL;
    private String T_LEVEL;
    private String HOT;
    private String I_KEY;
    private String ID;
    private String ID_PATH;
    private String POSITION;
    private String PARENT_ID;
    private String CITY_ID;
    /**
     * With no setter, this field can only be filled by code that writes the private field
     * directly, and toString leaves it out.
     */
    private String IS_SHOW;

    public String getIS_SHOW() {
        return IS_SHOW;
    }

    /**
     * ChangeCity uses this as the text of each city cell and as the value it returns to its
     * caller.
     */
    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public void setAREA_NAME(String aREA_NAME) {
        AREA_NAME = aREA_NAME;
    }

    public String getAREA_ID() {
        return AREA_ID;
    }

    public void setAREA_ID(String aREA_ID) {
        AREA_ID = aREA_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getLOG_STAT() {
        return LOG_STAT;
    }

    public void setLOG_STAT(String lOG_STAT) {
        LOG_STAT = lOG_STAT;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public void setAREA_CODE(String aREA_CODE) {
        AREA_CODE = aREA_CODE;
    }

    public String getPOS_NAME() {
        return POS_NAME;
    }

    public void setPOS_NAME(String pOS_NAME) {
        POS_NAME = pOS_NAME;
    }

    public String getAREA_LEVEL() {
        return AREA_LEVEL;
    }

    public void setAREA_LEVEL(String aREA_LEVEL) {
        AREA_LEVEL = aREA_LEVEL;
    }

    public String getT_LEVEL() {
        return T_LEVEL;
    }

    public void setT_LEVEL(String t_LEVEL) {
        T_LEVEL = t_LEVEL;
    }

    public String getHOT() {
        return HOT;
    }

    public void setHOT(String hOT) {
        HOT = hOT;
    }

    public String getI_KEY() {
        return I_KEY;
    }

    public void setI_KEY(String i_KEY) {
        I_KEY = i_KEY;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getID_PATH() {
        return ID_PATH;
    }

    public void setID_PATH(String iD_PATH) {
        ID_PATH = iD_PATH;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String pOSITION) {
        POSITION = pOSITION;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public void setPARENT_ID(String pARENT_ID) {
        PARENT_ID = pARENT_ID;
    }

    public String getCITY_ID() {
        return CITY_ID;
    }

    public void setCITY_ID(String cITY_ID) {
        CITY_ID = cITY_ID;
    }

    @Override
    public String toString() {
        // Lists the other fifteen fields. A field never set prints as "null" through string
        // concatenation rather than throwing.
        return "Area [AREA_NAME=" + AREA_NAME + ", AREA_ID=" + AREA_ID
                + ", NAME=" + NAME + ", LOG_STAT=" + LOG_STAT + ", AREA_CODE="
                + AREA_CODE + ", POS_NAME=" + POS_NAME + ", AREA_LEVEL="
                + AREA_LEVEL + ", T_LEVEL=" + T_LEVEL + ", HOT=" + HOT
                + ", I_KEY=" + I_KEY + ", ID=" + ID + ", ID_PATH=" + ID_PATH
                + ", POSITION=" + POSITION + ", PARENT_ID=" + PARENT_ID
                + ", CITY_ID=" + CITY_ID + "]";
    }

}
