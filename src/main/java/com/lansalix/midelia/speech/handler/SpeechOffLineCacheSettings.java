/*
 * Saves and reads two speech caches as strings in shared preferences. Their keys end with
 * TVActivityHelper2.FLAVOR2, so each flavour keeps separate values. Getters return an empty
 * default when nothing is saved.
 */
package com.lansalix.midelia.speech.handler;

import com.sylavex.helper.TVActivityHelper2;
import com.midelia.base.utils.SharedPreferencesUtils;

public class SpeechOffLineCacheSettings {
    private static final String FLAVOR = TVActivityHelper2.FLAVOR2;
    private static final String KEY_ACTIVITY_ACTION_SPEECH = "key_activity_action_speech_" + FLAVOR;
    private static final String KEY_SHOPPING_ACTION_SPEECH = "key_shopping_action_speech_" + FLAVOR;

    public static void saveActivityActionSpeech(String activityAction) {
        SharedPreferencesUtils.save(KEY_ACTIVITY_ACTION_SPEECH, activityAction);
    }

    public static String getActivityActionSpeech() {
        return SharedPreferencesUtils.getString(KEY_ACTIVITY_ACTION_SPEECH, "");
    }

    public static void saveShoppingActionSpeech(String activityAction) {
        SharedPreferencesUtils.save(KEY_SHOPPING_ACTION_SPEECH, activityAction);
    }

    /**
     * Holds the goods JSON written by SpeechControlShopping.loadOffLineSpeech; the empty default
     * makes controlSpeech skip the order.
     */
    public static String getShoppingActionSpeech() {
        return SharedPreferencesUtils.getString(KEY_SHOPPING_ACTION_SPEECH, "");
    }
}
