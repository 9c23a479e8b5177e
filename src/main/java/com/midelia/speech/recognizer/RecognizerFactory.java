/*
 * Hands out the recognizer and wake-up singletons as their interface types, so every caller shares
 * the same two instances.
 */
package com.midelia.speech.recognizer;

import com.midelia.speech.recognizer.interfaces.IRecognizer;
import com.midelia.speech.recognizer.interfaces.IWakeUp;

public class RecognizerFactory {
    public static IRecognizer getRecognizer() {
        return BaiduRecognizer.getInstance();
    }

    public static IWakeUp getWakeup() {
        return BaiduWakeUp.getInstance();
    }
}
