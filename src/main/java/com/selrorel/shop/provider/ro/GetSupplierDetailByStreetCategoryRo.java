/*
 * Holds query parameters for listing suppliers in a street category: customer, type, paging and a
 * location. The coordinates are stored as doubles but read back as strings, with 0 meaning no
 * location and turned into an empty string.
 */
package com.selrorel.shop.provider.ro;

public class GetSupplierDetailByStreetCategoryRo {

    private String custGlobalId;
    private String oemCode;
    private String projectCode;
    private Integer typeId;
    private Integer currPage;
    private Integer size;
    /**
     * Both coordinates start at 0, which the getters report as an empty string.
     */
    private double longitube = 0;
    //纬度
    private double lagitube = 0;

    /**
     * 获取本地坐标
     */
    public String getLongitube() {
        try {
            // A zero value, whether never set or set to 0, yields ""; any other stored value is
            // printed, so 116.4 yields "116.4".
            if (longitube == 0) {
                return "";
            }
            return String.valueOf(longitube);
        } catch (Exception e) {
            return "";
        }
    }

    public void setLongitube(double longitube) {
        // Values above 360 or below 0 are ignored and the previous value stays, so
        // setLongitube(-73.9) on a new object keeps 0 and the getter still returns "".
        if (longitube > 360 || longitube < 0) {
            return;
        }
        this.longitube = longitube;
    }


    /**
     * 获取本地坐标
     */
    public String getLagitube() {
        try {
            // Same zero-means-empty rule as getLongitube.
            if (lagitube == 0) {
                return "";
            }
            return String.valueOf(lagitube);
        } catch (Exception e) {
            return "";
        }
    }

    public void setLagitube(double lagitube) {
        // Same range check as setLongitube: 400 or -5 is dropped, 45.2 is stored.
        if (lagitube > 360 || lagitube < 0) {
            return;
        }
        this.lagitube = lagitube;
    }


    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getCurrPage() {
        return currPage;
    }

    public void setCurrPage(Integer currPage) {
        this.currPage = currPage;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
