package com.midelia.speech.observer;

/**
 * What SpeechSubject hands its observers: an action name ("asr_ready", "asr_final_result",
 * "WAKEUP_SUCCESS", ...) and the data that goes with it.
 */
public class SpeechEvent {
    private String action;
    private Object data;

    public SpeechEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SpeechEvent{" +
                "action='" + action + '\'' +
                ", data=" + data +
                '}';
    }
}
