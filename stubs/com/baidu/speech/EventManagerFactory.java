/*
 * Stand-in for the Baidu speech SDK (com.baidu.speech), a speech engine that no registry serves:
 * one EventManager per engine name ("asr", "wp"), which a test or the runner reaches with get().
 */
package com.baidu.speech;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EventManagerFactory {
    private static final Map<String, EventManager> MANAGERS = new HashMap<>();

    public static synchronized EventManager create(Context context, String name) {
        EventManager manager = MANAGERS.get(name);
        if (manager == null) {
            manager = new EventManager(name);
            MANAGERS.put(name, manager);
        }
        return manager;
    }

    public static synchronized EventManager get(String name) {
        return create(null, name);
    }
}
