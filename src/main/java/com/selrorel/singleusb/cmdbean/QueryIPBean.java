/*
 * Holds a family id and a box name. The no-argument constructor leaves both null so they can be
 * set later, while the two-argument one sets both at once.
 */
package com.selrorel.singleusb.cmdbean;

public class QueryIPBean {
    private String familyId;
    private String boxName;

    public QueryIPBean() {
    }

    public QueryIPBean(String familyId, String boxName) {
        this.familyId = familyId;
        this.boxName = boxName;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }
}
