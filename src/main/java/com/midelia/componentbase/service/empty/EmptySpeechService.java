/*
 * No-op SpeechServiceInterface: both microphone calls return immediately, so the wake-up flag is
 * ignored.
 */
package com.midelia.componentbase.service.empty;

import com.midelia.componentbase.service.SpeechServiceInterface;

public class EmptySpeechService implements SpeechServiceInterface {
    @Override
    public void useMicrophone(boolean isAllow) {

    }

    @Override
    public void disuseMicrophone() {

    }
}
