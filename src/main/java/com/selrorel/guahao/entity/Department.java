/*
 * Holds one department record as ten String fields, all null until set, each with a plain getter
 * and setter and no checks. It shares the names CAT_NO with HosDepart and CITY_ID and POSITION
 * with Area, but nothing here links the types; matching such values is left to callers.
 */
package com.selrorel.guahao.entity;

/**
 * 科室实体
 *
 */
public class Department {
    private String CATID;
    /**
     * Kept as text like CATID; nothing here checks that it names another record.
     */
    private String PARENTID;
    private String TYPEID;
    private String CATNAME;
    private String POSITION;
    private String CATDESC;
    private String CITY_ID;
    private String CAT_NO;
    private String CONTENT;
    private String IMG;


    public String getCATID() {
        return CATID;
    }

    public void setCATID(String cATID) {
        CATID = cATID;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String pARENTID) {
        PARENTID = pARENTID;
    }

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String tYPEID) {
        TYPEID = tYPEID;
    }

    public String getCATNAME() {
        return CATNAME;
    }

    public void setCATNAME(String cATNAME) {
        CATNAME = cATNAME;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String pOSITION) {
        POSITION = pOSITION;
    }

    public String getCATDESC() {
        return CATDESC;
    }

    public void setCATDESC(String cATDESC) {
        CATDESC = cATDESC;
    }

    public String getCITY_ID() {
        return CITY_ID;
    }

    public void setCITY_ID(String cITY_ID) {
        CITY_ID = cITY_ID;
    }

    public String getCAT_NO() {
        return CAT_NO;
    }

    public void setCAT_NO(String cAT_NO) {
        CAT_NO = cAT_NO;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String cONTENT) {
        CONTENT = cONTENT;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String iMG) {
        IMG = iMG;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order, with unset ones shown as "null".
        return "Department [CATID=" + CATID + ", PARENTID=" + PARENTID
                + ", TYPEID=" + TYPEID + ", CATNAME=" + CATNAME
                + ", POSITION=" + POSITION + ", CATDESC=" + CATDESC
                + ", CITY_ID=" + CITY_ID + ", CAT_NO=" + CAT_NO + ", CONTENT="
                + CONTENT + ", IMG=" + IMG + "]";
    }

}
