/*
 * Request holding one group code string, null until set.
 */
package com.selrorel.shop.provider.ro;

public class DicListRO {
    private String groupCode;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
