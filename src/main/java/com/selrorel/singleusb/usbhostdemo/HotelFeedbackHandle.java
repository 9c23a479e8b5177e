package com.selrorel.singleusb.usbhostdemo;

import android.content.Context;

/**
 * Hotel lock reply handler made by CP2110Manager with its 433 analysis. Lock replies are parsed
 * by HotelLockCommandHelper.parseResult, which CP2110Manager calls for every payload, so this
 * handler only keeps what it was made with.
 */
public class HotelFeedbackHandle {
    private final Context context;
    private final Control433Analysis control433Analysis;

    public HotelFeedbackHandle(Context context, Control433Analysis control433Analysis) {
        this.context = context;
        this.control433Analysis = control433Analysis;
    }
}
