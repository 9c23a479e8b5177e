/*
 * Mutable holder for one search result, filled through its setters and read by the list views. No
 * field has a default or is checked, so any getter returns null until its setter has run. poiInfo
 * keeps the map SDK's PoiInfo object for the same place, alongside the copied name, phone and
 * address.
 */
package com.midelia.merchants.util;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * One place of a search result, with the keyword it was found by and the address and city it was
 * searched from.
 */
public class PoiSearchBean {
    private String name;
    private String phone;
    private String address;
    private String tag;
    private String city;
    private String nowLocation;
    private PoiInfo poiInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNowLocation() {
        return nowLocation;
    }

    public void setNowLocation(String nowLocation) {
        this.nowLocation = nowLocation;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }
}
