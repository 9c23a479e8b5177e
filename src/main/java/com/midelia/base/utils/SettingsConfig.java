/*
 * Holds the string keys the app shares for stored settings and flags, as interface constants that
 * any class can reference directly.
 */
package com.midelia.base.utils;

public interface   SettingsConfig {
    String KEY_LAUNCHER_NEXT = "key_launcher_next";
    String KEY_WAVE = "key_wave";
    String KEY_LOCATION = "key_location";
    String KEY_LOCKWINDOWS = "key_lockwindows";
    String KEY_SHOW_GUIDE = "key_show_guide";
    String KEY_APP_PROTOCOL_DIALOG = "key_app_protocol_dialog";
    String KEY_DISPLAY_ALARM_DIALOG = "key_display_alarm_dialog";
    String KEY_IS_LOCK_SREEN_OPEN = "key_is_lock_sreen_open";
    String KEY_LOGOUT = "key_logout";
    String KEY_SPEECH_WAKE_UP = "key_speech_wake_up";
    /**
     * The key is stored as this exact upper-case string, so lookups must use this constant rather
     * than a lower-case spelling.
     */
    String KEY_VIDEO_CHAT_USER = "KEY_VIDEO_CHAT_USER";
    String KEY_VIDEO_CHAT_MANAGER_MOBILE = "key_video_chat_manager_mobile";
    String KEY_SOUND = "key_sound";
}
