/*
 * Writes debug-only output to Logcat, prefixing level-helper messages with the calling class,
 * method, file and line. The level helpers go through printlnCaller to format, which renders
 * nulls, throwables and JSON-like strings. They then reach console, which splits text into chunks
 * of at most 3000 characters. The debug switch and the default tag are both read once when the
 * class loads, so ApplicationUtils.init must run before first use for its flag to apply.
 */
package com.midelia.lib.base.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.midelia.lib.base.R;

import java.net.UnknownHostException;

/**
 * <p/>
 * Android Log统一管理类<br/>
 */
public class LogUtils {
    private static final int MAX_LINE_LENGTH = 3000;
    /**
     * Fixed at class load; later init calls cannot switch logging on or off.
     */
    private static final boolean isDebug = ApplicationUtils.isDebug();
    /**
     * Resolved from the app_label string at class load, which needs
     * ApplicationUtils.getApplication to return an application; setGlobalTag replaces it for later
     * global-tag calls.
     */
    private static String globalTag = ApplicationUtils.getString(R.string.app_label);

    public static void setGlobalTag(String tag) {
        LogUtils.globalTag = tag;
    }

    public static String getGlobalTag() {
        return globalTag;
    }

    public static void v(Object message) {
        printlnCaller(Log.VERBOSE, globalTag, message);
    }

    public static void d(Object message) {
        printlnCaller(Log.DEBUG, globalTag, message);
    }

    public static void i(Object message) {
        printlnCaller(Log.INFO, globalTag, message);
    }

    public static void w(Object message) {
        printlnCaller(Log.WARN, globalTag, message);
    }

    public static void e(Object message) {
        printlnCaller(Log.ERROR, globalTag, message);
    }

    public static void v(String tag, Object message) {
        printlnCaller(Log.VERBOSE, tag, message);
    }

    public static void d(String tag, Object message) {
        printlnCaller(Log.DEBUG, tag, message);
    }

    public static void i(String tag, Object message) {
        printlnCaller(Log.INFO, tag, message);
    }

    public static void w(String tag, Object message) {
        printlnCaller(Log.WARN, tag, message);
    }

    public static void e(String tag, Object message) {
        printlnCaller(Log.ERROR, tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        if (!isDebug) {
            return;
        }
        // Bypasses the caller prefix and format, passing the throwable to Log, which appends its
        // stack trace.
        Log.e(tag, "", throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (!isDebug) {
            return;
        }
        Log.e(tag, "" + msg, throwable);
    }

    private static void printlnCaller(int priority, String tag, Object message) {
        if (!isDebug) {
            return;
        }
        // Index 2 skips printlnCaller and the public level method, landing on the code that called
        // v, d, i, w or e; routing through any extra wrapper would report the wrong frame. Output
        // looks like MainActivity.onCreate(MainActivity.java:42).
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        className += "." + caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")";
        console(priority, tag, className + "\n\t" + format(message));
    }

    public static void println(int priority, @NonNull Object msg) {
        if (!isDebug) {
            return;
        }
        console(priority, globalTag, format(msg));
    }

    public static void println(int priority, @NonNull String tag, @NonNull Object msg) {
        if (!isDebug) {
            return;
        }
        console(priority, tag, format(msg));
    }

    private static void console(int priority, @NonNull String tag, @NonNull String msg) {
        int length = msg.length();
        int max = MAX_LINE_LENGTH;
        if (length <= max) {
            Log.println(priority, tag, msg);
            return;
        }
        // For a 7000-character message the chunks are 0–3000, 3000–6000 and 6000–7000; then start
        // and end both reach 7000 and the loop stops. Chunks after the first begin with an arrow
        // line marking continuation.
        for (int i = 0, start = 0, end = max; end > start; i++, start = end, end = Math.min(msg.length(), start + max)) {
            Log.println(priority, tag, (i == 0 ? "" : "\t↑↑↑↑\n") + msg.substring(start, end));
        }
    }

    private static String format(Object message) {
        if (message == null) {
            return "[NULL]";
        }
        if (message instanceof Throwable) {
            // If any cause in the chain is an UnknownHostException, only that exception's toString
            // is logged instead of a full stack trace.
            for (Throwable t = (Throwable) message; t != null; t = t.getCause()) {
                if (t instanceof UnknownHostException) {
                    return t.toString();
                }
            }
            return Log.getStackTraceString((Throwable) message);
        } else if (message instanceof String && !TextUtils.isEmpty((String) message)) {
            String result = (String) message;
            // Only non-empty strings wrapped in braces or brackets are reformatted; if parsing or
            // pretty-printing throws, the original string is logged unchanged.
            boolean isJsonFormat = (result.startsWith("{") && result.endsWith("}")) || (result.startsWith("[") && result.endsWith("]"));
            try {
                if (isJsonFormat) {
                    return JsonUtils.toJsonPrettyPrinting(JsonUtils.fromJson(result, JsonElement.class));
                }
            } catch (Exception ignored) {
            }
        }
        return String.valueOf(message);
    }
}
