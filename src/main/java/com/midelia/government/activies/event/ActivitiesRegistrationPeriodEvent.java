/*
 * Pairs an int kind tag from Type with an untyped payload; a receiver switches on getType and
 * casts getData to match.
 */
package com.midelia.government.activies.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivitiesRegistrationPeriodEvent {
    private int mType;
    private Object mData;

    /**
     * Source retention: only tooling checks the tag, and any int passes at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int TYPE_UI = 0;
        int TYPE_SUBMIT = 1;
        int TYPE_SUBMIT_SUCCESS = 2;
    }

    public ActivitiesRegistrationPeriodEvent(@Type int type, Object data) {
        mData = data;
        mType = type;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }

    public int getType() {
        return mType;
    }
}
