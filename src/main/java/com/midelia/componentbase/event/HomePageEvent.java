/*
 * Event holding a single type string, one of the Type constants; the constructor stores it
 * unchecked.
 */
package com.midelia.componentbase.event;

/**
 * 主页事件
 */

public class HomePageEvent {
    public @interface Type {
        String REFRESH = "refresh";
        String UNBIND = "unbind";
    }

    private String mType;

    public HomePageEvent(@Type String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }
}
