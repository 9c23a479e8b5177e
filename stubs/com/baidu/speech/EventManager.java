/*
 * Stand-in for the Baidu speech SDK (com.baidu.speech), a speech engine that no registry serves.
 * It recognises nothing by itself: it acknowledges the commands sent to it ("asr.start" -> asr.ready,
 * "asr.kws.load" -> asr.loaded, "asr.kws.unload" -> asr.unloaded, "asr.stop"/"asr.cancel" -> asr.exit),
 * and delivers to its listeners the events that a test or the runner feeds it with feed(). Like the
 * engine, it calls its listeners later, on the main thread.
 */
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EventManager {
    private final String name;
    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    EventManager(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void registerListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void send(String command, String params, byte[] data, int offset, int length) {
        switch (command) {
            case "asr.start":
                started = true;
                feed("asr.ready", "{}");
                break;
            case "asr.stop":
            case "asr.cancel":
                if (started) {
                    started = false;
                    feed("asr.exit", "{}");
                }
                break;
            case "asr.kws.load":
                feed("asr.loaded", "{}");
                break;
            case "asr.kws.unload":
                feed("asr.unloaded", "{}");
                break;
            case "wp.start":
                started = true;
                break;
            case "wp.stop":
                started = false;
                break;
            default:
                break;
        }
    }

    /** Whether the engine is listening: after asr.start / wp.start, until stop or cancel. */
    public boolean isStarted() {
        return started;
    }

    /** Hands an event to every listener, as the engine does when it hears something; after
     *  asr.finish or asr.exit it no longer listens. */
    public void feed(final String event, final String params) {
        final byte[] data = params == null ? new byte[0] : params.getBytes();
        handler.post(() -> {
            if ("asr.finish".equals(event) || "asr.exit".equals(event)) {
                started = false;
            }
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent(event, params, data, 0, data.length);
            }
        });
    }
}
