/*
 * Stand-in for the Baidu LBS SDK (map): what an overlay is built from.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public abstract class OverlayOptions {
    /** The point the overlay stands at. */
    abstract LatLng getPosition();

    /** The line the stand-in map lists for this overlay. */
    abstract String describe();
}
