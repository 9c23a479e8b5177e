/*
 * Tag strings for video events on the EventBus; VIDEO_REQUEST shares its text with
 * EVENTTAG.VIDEO_REQUEST.
 */
package com.sylavex.tv;

public class EVENTTAG_VIDEO {

    public static final String VIDEO_REQUEST = "VIDEO_REQUEST";
    public static final String VIDEO_REQUEST_RESULT = "VIDEO_REQUEST_RESULT";

    public static final String VIDEO_STARTING = "VIDEO_STARTING";
    public static final String VIDEO_END = "VIDEO_END";

}
