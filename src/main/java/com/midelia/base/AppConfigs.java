/*
 * Lists the fully qualified class names of the module application classes, exposed together as the
 * public MODULE_APPS array.
 */
package com.midelia.base;

public class AppConfigs {

    private static final String VIDEO_CHAT_APP = "com.midelia.videochat.util.VideoChatApp";

    private static final String ELEVATOR_WARNING_APP = "com.midelia.elevatorwarning.ElevatorWarningApp";

    public static final String[] MODULE_APPS = {
        VIDEO_CHAT_APP,
        ELEVATOR_WARNING_APP
    };
}
