/*
 * Holds one category entry as a mutable bean: an id, a name, a sort position, a style string, a
 * code and two Integer flags. toString prints all seven fields.
 */
package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class StreetCategoryVo extends BaseValue  {

    private static final long serialVersionUID = -1L;

    /**
     * isGroom and isShow are Integer flags rather than booleans, so they can hold null or any
     * number, and the setters do not restrict them.
     */
    protected Integer isGroom;


    protected Integer strId;

    protected String strName;

    protected Integer sortOrder;

    protected String oemCode;

    protected String strStyle;
    protected Integer isShow;

    public Integer getIsGroom() {
        return isGroom;
    }

    public void setIsGroom(Integer isGroom) {
        this.isGroom = isGroom;
    }

    public Integer getStrId() {
        return strId;
    }

    public void setStrId(Integer strId) {
        this.strId = strId;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public String getStrStyle() {
        return strStyle;
    }

    public void setStrStyle(String strStyle) {
        this.strStyle = strStyle;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    /**
     * Builds the text by concatenation, putting String fields in single quotes and leaving numbers
     * bare. A null field prints as null, so a null strName gives strName='null', which reads the
     * same as the text null. For example, strId 3 and strName A with every other field null gives
     * StreetCategoryVo{isGroom=null, strId=3, strName='A', sortOrder=null, oemCode='null',
     * strStyle='null', isShow=null}.
     */
    @Override
    public String toString() {
        return "StreetCategoryVo{" +
                "isGroom=" + isGroom +
                ", strId=" + strId +
                ", strName='" + strName + '\'' +
                ", sortOrder=" + sortOrder +
                ", oemCode='" + oemCode + '\'' +
                ", strStyle='" + strStyle + '\'' +
                ", isShow=" + isShow +
                '}';
    }

}
