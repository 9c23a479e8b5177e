/*
 * Holds the type names, as plain case-sensitive string constants, that tag a parsed speech
 * recognition result; for example TYPE_SMART_CARE_BED is exactly smartCareBed.
 */
package com.midelia.speech.recognizer.interfaces;

/**
 * 语音识别解析Type
 *
 */

public interface SpeechTypeConstant {

    String TYPE_TELEPHONE = "telephone";

    String TYPE_ACTIVITY = "activity";

    String TYPE_SCENE = "scene";

    String TYPE_DEVICES = "devices";

    String TYPE_GUARD = "guard";

    String TYPE_SMART_CARE_BED = "smartCareBed";

    String TYPE_VIDEO = "video";

    String TYPE_SPEECH = "speech";

    String TYPE_SHOPPING = "shopping";
}
