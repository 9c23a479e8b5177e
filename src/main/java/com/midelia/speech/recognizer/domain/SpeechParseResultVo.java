package com.midelia.speech.recognizer.domain;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * vo
 */
public class SpeechParseResultVo implements Serializable {
    /**
     * Fields hold empty strings when the recognizer returned no NLU data.
     */
    private String rawText;//原始数据
    private String opType;//操作类型
    private String opAction;//操作动作
    private String name;//操作对象

    public SpeechParseResultVo(String rawText, String opType, String opAction, String name) {
        this.rawText = rawText;
        this.opType = opType;
        this.opAction = opAction;
        this.name = name;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOpAction() {
        return opAction;
    }

    public void setOpAction(String opAction) {
        this.opAction = opAction;
    }

    /**
     * Expects name to hold JSON object text and returns the value under key as text, or null when
     * the key is missing. The stored name is left as it is, so every call reads the same object.
     */
    public String getName(String key) {
        String value = name;
        try {
            JSONObject jsonObject = new JSONObject(this.name);
            value = jsonObject.optString(key, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    public String getRawText() {
        return rawText;
    }

    public void setRawText(String rawText) {
        this.rawText = rawText;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SpeechParseResultVo{" +
                "rawText='" + rawText + '\'' +
                ", opType='" + opType + '\'' +
                ", opAction='" + opAction + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
