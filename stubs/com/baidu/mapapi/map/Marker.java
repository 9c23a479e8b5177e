/*
 * Stand-in for the Baidu LBS SDK (map): a marker overlay.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    Marker(BaiduMap map, MarkerOptions options) {
        super(map, options);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }
}
