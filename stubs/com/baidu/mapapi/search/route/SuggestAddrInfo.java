/*
 * Stand-in for the Baidu LBS SDK (search): places suggested for an ambiguous start or end (the stand-in suggests none).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestAddrInfo {
    public List<PoiInfo> getSuggestStartNode() {
        return new ArrayList<>();
    }

    public List<PoiInfo> getSuggestEndNode() {
        return new ArrayList<>();
    }
}
