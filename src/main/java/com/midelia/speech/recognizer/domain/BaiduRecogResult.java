/*
 * Turns the JSON text of a recognition event into fields: error, sub-error, description, result
 * type, recognised strings and an optional NLU part built from origin_result. Parsing never
 * throws; on invalid JSON the object keeps its defaults and the original text, so hasError is true
 * and every is...Result check is false. The is...Result methods compare resultType with fixed
 * names, and the NLU part comes back null when origin_result or its results array is absent.
 */
package com.midelia.speech.recognizer.domain;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 识别结果：解析 "asr.partial" / "asr.finish" 事件的参数
 */
public class BaiduRecogResult implements Serializable {
    private static final String RESULT_TYPE_FINAL = "final_result";
    private static final String RESULT_TYPE_PARTIAL = "partial_result";
    private static final String RESULT_TYPE_NLU = "nlu_result";

    private String origalJson;
    private String[] resultsRecognition;
    /**
     * Starts as "", so the type checks are false unless JSON sets a type.
     */
    private String resultType = "";
    private String desc;
    /**
     * -1 stays only when the JSON cannot be parsed, which makes hasError true.
     */
    private int error = -1;
    private int subError = -1;
    private BaiduRecogNluResult baiduRecogNluResult;

    public static BaiduRecogResult parseJson(String jsonStr) {
        BaiduRecogResult result = new BaiduRecogResult();
        result.origalJson = jsonStr;
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optInt gives 0 for a missing key, so valid JSON without "error" counts as no error.
            result.error = json.optInt("error");
            result.subError = json.optInt("sub_error");
            result.desc = json.optString("desc");
            result.resultType = json.optString("result_type");
            JSONArray arr = json.optJSONArray("results_recognition");
            if (arr != null) {
                result.resultsRecognition = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    // optString turns a non-string entry into text, e.g. 5 becomes "5".
                    result.resultsRecognition[i] = arr.optString(i);
                }
            }
            JSONObject origin = json.optJSONObject("origin_result");
            if (origin != null) {
                result.baiduRecogNluResult = parseNlu(origin);
            }
        } catch (JSONException e) {
            // The exception is only printed; the partly filled result is still returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * origin_result: {"raw_text": "...", "results": [{"domain": "...", "intent": "...", "object": {...}}]}
     * The slots of "object" stay JSON text: SpeechParseResultVo.getName(key) reads one of them.
     */
    private static BaiduRecogNluResult parseNlu(JSONObject origin) {
        JSONArray results = origin.optJSONArray("results");
        if (results == null) {
            return null;
        }
        BaiduRecogNluResult nlu = new BaiduRecogNluResult();
        nlu.setRawText(origin.optString("raw_text"));
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject item = results.optJSONObject(i);
            // Entries that are not objects are skipped, so the list can be shorter than the array.
            if (item == null) {
                continue;
            }
            Map<String, String> map = new HashMap<>();
            map.put(BaiduRecogNluResult.KEY_PARSER, item.optString(BaiduRecogNluResult.KEY_PARSER));
            map.put(BaiduRecogNluResult.KEY_DOMAIN, item.optString(BaiduRecogNluResult.KEY_DOMAIN));
            map.put(BaiduRecogNluResult.KEY_INTENT, item.optString(BaiduRecogNluResult.KEY_INTENT));
            JSONObject object = item.optJSONObject(BaiduRecogNluResult.KEY_OBJECT);
            if (object != null) {
                // The object is stored as JSON text and only when present, so a map may lack
                // KEY_OBJECT.
                map.put(BaiduRecogNluResult.KEY_OBJECT, object.toString());
            }
            list.add(map);
        }
        nlu.setResults(list);
        return nlu;
    }

    public boolean hasError() {
        // With "error": 0 or no key, this is false; with "error": 2 or unparseable JSON (error
        // -1), it is true.
        return error != 0;
    }

    public boolean isFinalResult() {
        return RESULT_TYPE_FINAL.equals(resultType);
    }

    public boolean isPartialResult() {
        return RESULT_TYPE_PARTIAL.equals(resultType);
    }

    public boolean isNluResult() {
        return RESULT_TYPE_NLU.equals(resultType);
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public BaiduRecogNluResult getBaiduRecogNluResult() {
        return baiduRecogNluResult;
    }

    public String getDesc() {
        return desc;
    }

    public int getError() {
        return error;
    }

    public int getSubError() {
        return subError;
    }

    public String getOrigalJson() {
        return origalJson;
    }
}
