/*
 * Stand-in for the Baidu LBS SDK (map): the stand-in map needs no native start-up, so there is
 * nothing to initialise.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
