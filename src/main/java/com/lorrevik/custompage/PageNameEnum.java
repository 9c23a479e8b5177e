/*
 * Fixed set of six page names, each pairing a key string with a display label; the constructor
 * sets both once and getters read them.
 */
package com.lorrevik.custompage;

public enum PageNameEnum {
    HOME_PAGE("HomePage", "首页"),
    ELDER_CARE("ElderCare", "医养"),
    SMART_LIFE("SmartLife", "社区"),
    MY_COURT("MyCourt", "智控"),
    POLITICAL("Political", "政事"),
    COMMUNITY("Community", "社区服务");

    private String mKey;
    private String mValue;

    private PageNameEnum(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
