/*
 * Stand-in for the Baidu LBS SDK (search): the details of one place (the stand-in makes no detail searches).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    String name;
    String address;
    String telephone;
    String detailUrl;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
