/*
 * Stand-in for the Baidu LBS SDK (search): place search, answered by the place endpoint of the stand-in server (see LbsServer).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.LbsServer;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("query", option.keyword);
        if (option.location != null) {
            query.put("location", option.location.latitude + "," + option.location.longitude);
        }
        query.put("radius", String.valueOf(option.radius));
        query.put("page_num", String.valueOf(option.pageNum));
        query.put("page_size", String.valueOf(option.pageCapacity));
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            query.put("sort", "distance");
        }
        return search(query);
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("query", option.keyword);
        query.put("region", option.city);
        query.put("page_num", String.valueOf(option.pageNum));
        query.put("page_size", String.valueOf(option.pageCapacity));
        return search(query);
    }

    private boolean search(Map<String, String> query) {
        LbsServer.get("/place/v2/search", query, answer -> {
            PoiResult result = new PoiResult();
            JsonArray results = answer == null || !answer.has("results") ? new JsonArray() : answer.getAsJsonArray("results");
            for (JsonElement e : results) {
                JsonObject o = e.getAsJsonObject();
                PoiInfo info = new PoiInfo();
                info.uid = LbsServer.string(o, "uid");
                info.name = LbsServer.string(o, "name");
                info.address = LbsServer.string(o, "address");
                info.city = LbsServer.string(o, "city");
                info.phoneNum = LbsServer.string(o, "telephone");
                info.location = LbsServer.point(o, "location");
                result.pois.add(info);
            }
            result.error = LbsServer.error(answer, result.pois.isEmpty());
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
