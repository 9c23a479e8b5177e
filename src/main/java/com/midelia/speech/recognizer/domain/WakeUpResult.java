/*
 * Turns the JSON parameter string of a wake-up event into a value object. parseJson is the only
 * place the fields are set, and hasError reads the error code it leaves. A string that org.json
 * cannot parse gives errorCode -1, so hasError reports it as an error.
 */
package com.midelia.speech.recognizer.domain;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * 唤醒结果：解析 "wp.data" / "wp.error" 事件的参数
 */
public class WakeUpResult implements Serializable {
    private String name;
    /**
     * The raw string as received; only toString reads it.
     */
    private String origalJson;
    private String word;
    private String desc;
    private int errorCode;

    public static WakeUpResult parseJson(String name, String jsonStr) {
        WakeUpResult result = new WakeUpResult();
        result.name = name;
        result.origalJson = jsonStr;
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optInt and optString fall back to 0 and an empty string when a key is absent, so
            // valid JSON without "errorCode" counts as no error.
            result.errorCode = json.optInt("errorCode");
            result.desc = json.optString("errorDesc");
            result.word = json.optString("word");
        } catch (JSONException e) {
            e.printStackTrace();
            result.errorCode = -1;
        }
        return result;
    }

    public boolean hasError() {
        return errorCode != 0;
    }

    public String getName() {
        return name;
    }

    public String getWord() {
        return word;
    }

    public String getDesc() {
        return desc;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "WakeUpResult{" +
                "name='" + name + '\'' +
                ", word='" + word + '\'' +
                ", errorCode=" + errorCode +
                ", origalJson='" + origalJson + '\'' +
                '}';
    }
}
