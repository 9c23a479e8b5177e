/*
 * Location provider contract: init takes a Context, startToLocation begins locating, and the
 * getters report coordinates and GPS support.
 */
package com.sylavex.base.moduleinteface;

import android.content.Context;

public interface LocationModule {

    void startToLocation();

    void init(Context context);

    double getLagitube();

    double getLongitube();

    /**
     *  是否支持GPS 方式定位
     */
    public boolean hasGpsProvider();
}
