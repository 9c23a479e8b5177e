/*
 * Holds one spoken entry with a title, the recognized text and a response, and its setters return
 * this so values chain after bulid(). The time is set only by setTime, so getTime returns null and
 * getCurrentTimeMillis returns 0 until setTime is called.
 */
package com.lansalix.midelia.speech.domain;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SpeechShowData {
    private String title;

    private String speechText;

    private String speechRespond;

    private SimpleDateFormat simpleDateFormat;
    private String time;

    private long currentTimeMillis;

    public SpeechShowData() {
        // HH is the 24-hour field, so 14:05 on 3 March formats as 03月03日 14:05.
        simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    }

    public static SpeechShowData bulid() {
        return new SpeechShowData();
    }

    public String getTime() {
        return time;
    }

    /**
     * Reads the clock twice, once for the millisecond value and once for the formatted string, so
     * the two can differ by the time between the calls; calling it again overwrites both.
     */
    public SpeechShowData setTime() {
        currentTimeMillis = System.currentTimeMillis();
        this.time = simpleDateFormat.format(new Date());
        return this;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public String getSpeechText() {
        return speechText;
    }

    public String getTitle() {
        return title;
    }

    public SpeechShowData setTitle(String title) {
        this.title = title;
        return this;
    }

    public SpeechShowData setSpeechText(String speechText) {
        this.speechText = speechText;
        return this;
    }

    public String getSpeechRespond() {
        return speechRespond;
    }

    public SpeechShowData setSpeechRespond(String speechRespond) {
        this.speechRespond = speechRespond;
        return this;
    }
}
