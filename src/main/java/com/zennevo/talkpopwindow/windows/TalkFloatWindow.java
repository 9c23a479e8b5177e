/*
 * Holds the single talk-overlay object of the process, created lazily under the class lock; it
 * keeps only the application context, never the Activity passed in.
 */
package com.zennevo.talkpopwindow.windows;

import android.content.Context;

/**
 * The talk overlay held by PopWindowServer; one per process.
 */
public class TalkFloatWindow {
    private static TalkFloatWindow instant;
    private final Context context;

    private TalkFloatWindow(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TalkFloatWindow getInstant(Context context) {
        if (instant == null) {
            instant = new TalkFloatWindow(context);
        }
        return instant;
    }
}
