/*
 * Holds the recognized text and a list of NLU results, each a map of string fields such as domain,
 * intent and object, and picks one field value from that list.
 */
package com.midelia.speech.recognizer.domain;

import com.midelia.lib.base.utils.LogUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 返回结果
 */
public class BaiduRecogNluResult implements Serializable {

    private String rawText;

    private List<Map<String, String>> results;

    public static final String KEY_PARSER = "parser";
    public static final String KEY_DOMAIN = "domain";
    public static final String KEY_INTENT = "intent";
    public static final String KEY_OBJECT = "object";

    public void setRawText(String rawText) {
        this.rawText = rawText;
    }

    public void setResults(List<Map<String, String>> results) {
        this.results = results;
    }

    public String getRawText() {
        return rawText;
    }

    /**
     * 有多条结果时，会先去设备，根据设备去找其他的；
     */
    public String getKey(String key) {
        // A null or empty result list gives the empty string rather than null.
        if (results == null || results.isEmpty()) {
            return "";
        }
        // With several results the domain list is walked in priority order, and for each domain
        // the results in list order, so the first match of the highest-ranked domain wins. For
        // results [{domain=video}, {domain=devices}] the second map is used. No match, or an
        // exception such as one from a null map, gives the empty string.
        if (results.size() > 1) {
            try {
                //过滤，返回结果中有多个结果，根据需求，按类型查询结果
                String[] findResultDomain = {"devices", "smartCareBed", "scene", "guard", "activity", "shopping", "video", "telephone", "speech"};

                for (String domain : findResultDomain) {
                    for (int i = 0; i < results.size(); i++) {
                        Map<String, String> map = results.get(i);
                        if (domain.equals(map.get(KEY_DOMAIN))) {
                            return map.get(key);
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.e("BaiduRecogNluResult", "e==" + e);
            }
            return "";
        } else {
            // A single result is used without domain filtering, and a key missing from it gives
            // null here, not the empty string.
            return results.get(0).get(key);
        }
    }

    public List<Map<String, String>> getResults() {
        return results;
    }

    @Override
    public String toString() {
        return "BaiduRecogNluResult{" +
                "rawText='" + rawText + '\'' +
                ", results=" + results +
                '}';
    }
}
