/*
 * Microphone control: open it with or without wake-up, or close it.
 */
package com.midelia.componentbase.service;

public interface SpeechServiceInterface {

    /**
     * 是否接受语音唤醒
     */
    void useMicrophone(boolean receiveWakeup);

    /**
     * 关闭麦克风(唤醒)
     */
    void disuseMicrophone();
}
