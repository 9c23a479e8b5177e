/*
 * Pairs a synthesis error code with its description. Both are set only in the constructor, and
 * toString prints them together for logs.
 */
package com.midelia.speech.speak.domain;

/**
 * 合成错误：错误码与描述
 */
public class SpeakError {
    private int code;
    private String description;

    public SpeakError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "SpeakError{" +
                "code=" + code +
                ", description='" + description + '\'' +
                '}';
    }
}
