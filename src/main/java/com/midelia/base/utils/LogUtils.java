/*
 * Writes Android logcat output only when the app-wide debug flag is on, using either a shared
 * global tag or a caller-supplied one. The v/d/i/w/e entry points stamp each message with the
 * calling class, method, file and line. They pass the message through format, which expands
 * throwables and pretty-prints JSON-looking strings, then hand it to console, which splits long
 * text into logcat-sized pieces. The println overloads skip the caller stamp, and the Throwable
 * overloads of e go straight to Log.e.
 */
package com.midelia.base.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.midelia.lib.base.utils.JsonUtils;

import java.net.UnknownHostException;

/**
 *
 * * 用法：
 * <pre>
 *     v: LogUtils.v(String msg);
 *     d: LogUtils.d(String msg);
 *     i: LogUtils.i(String msg);
 *     w: LogUtils.w(String msg);
 *     e: LogUtils.e(String msg);
 * </pre>
 */

public class LogUtils {

	/**
	 * Read once when the class loads, so the debug setting is fixed for the life of the process.
	 */
	private static final boolean isDebug = ApplicationUtils.isDebug();

	private static final int MAX_LINE_LENGTH = 3000; // Maximum length of single Logcat line.
	private static String globalTag = "tv_zhidian";

	/**
	 * 设置全局tag
	 *
	 * @param tag tag
	 */
	public static void setGlobalTag(String tag) {
		globalTag = tag;
	}

	/**
	 * 获取全局tag
	 */
	public static String getGlobalTag() {
		return globalTag;
	}

	/**
	 * 不带customTag，相对于打印log: v, d, i, w, e
	 */
	public static void v(Object msg) {
		printlnCaller(Log.VERBOSE, globalTag, msg);
	}

	public static void d(Object msg) {
		printlnCaller(Log.DEBUG, globalTag, msg);
	}

	public static void i(Object msg) {
		printlnCaller(Log.INFO, globalTag, msg);
	}

	public static void w(Object msg) {
		printlnCaller(Log.WARN, globalTag, msg);
	}

	public static void e(Object msg) {
		printlnCaller(Log.ERROR, globalTag, msg);
	}

	/**
	 * 相对于打印log: v, d, i, w, e
	 */
	public static void v(String tag, Object msg) {
		printlnCaller(Log.VERBOSE, tag, msg);
	}

	public static void d(String tag, Object msg) {
		printlnCaller(Log.DEBUG, tag, msg);
	}

	public static void i(String tag, Object msg) {
		printlnCaller(Log.INFO, tag, msg);
	}

	public static void w(String tag, Object msg) {
		printlnCaller(Log.WARN, tag, msg);
	}

	public static void e(String tag, Object msg) {
		printlnCaller(Log.ERROR, tag, msg);
	}

	public static void e(String tag, Throwable throwable) {
		if (!isDebug)
			return;
		Log.e(tag, "", throwable);
	}

	public static void e(String tag, String msg, Throwable throwable) {
		if (!isDebug)
			return;
		// Concatenating with "" turns a null msg into the text "null" before it reaches Log.e.
		Log.e(tag, msg + "", throwable);
	}

	/**
	 * @param priority
	 * @param tag
	 * @param msg
	 */
	private static void printlnCaller(int priority, String tag, Object msg) {
		if (!isDebug)
			return;
		// Index 2 skips printlnCaller (0) and the v/d/i/w/e wrapper (1), landing on the wrapper's
		// caller; calling printlnCaller from any other depth would report the wrong location.
		StackTraceElement ste = new Throwable().getStackTrace()[2];
		String stack;
		String className = ste.getClassName();
		// Keeps only the simple class name, e.g. "com.a.Foo" becomes "Foo"; a name without a dot
		// stays whole because lastIndexOf returns -1.
		className = className.substring(className.lastIndexOf(".") + 1);
		stack = className + "." + ste.getMethodName() + "(" + ste.getFileName() + ":" + ste.getLineNumber() + ")";

		console(priority, tag, stack + "\n\t" + format(msg));
	}

	/* Println */

	public static void println(int priority, @NonNull final Object msg) {
		if (!isDebug)
			return;
		console(priority, globalTag, format(msg));
	}

	/**
	 * 打印大段log
	 *
	 * @param priority priority
	 * @param tag      tag
	 * @param msg      msg
	 */
	public static void println(int priority, @NonNull String tag, @NonNull final Object msg) {
		if (!isDebug)
			return;
		console(priority, tag, format(msg));
	}

	/**
	 * 实际logcat打印方法，逐段打印，解决可能超出最大长度(堆栈信息太长，没有换行，被截断了)
	 *
	 * @param priority priority
	 * @param tag      tag
	 * @param message  已经格式化完成的要打印的信息
	 */
	private static void console(int priority, @NonNull String tag, @NonNull String message) {
		if (message.length() <= MAX_LINE_LENGTH) {
			Log.println(priority, tag, message);
			return;
		}

		// For a 7000-char message the chunks are 0–3000, 3000–6000 and 6000–7000, and each chunk
		// after the first gets an arrow line as a continuation mark; then start and end both equal
		// 7000 and the loop returns.
		int start = 0;
		int end = MAX_LINE_LENGTH;
		while (true) {
			if (end > start) {
				Log.println(priority, tag, (start == 0 ? "" : "\t↑↑↑↑\n") + message.substring(start, end));
				start = end;
				end = Math.min(message.length(), end + MAX_LINE_LENGTH);
			} else {
				return;
			}
		}
	}

	/* Format */

	/**
	 * 把堆栈信息全部展示出来，并且json格式化
	 *
	 * @param object
	 * @return
	 */
	private static String format(Object object) {
		String str;
		if (object == null) {
			str = "[NULL]";
		} else if (object instanceof Throwable) {
			Throwable tr = (Throwable) object;
			boolean need2FullStack = false;
			Throwable ee = tr;
			// Walks the cause chain and stops at the first UnknownHostException, leaving ee on it,
			// so only that exception's one-line toString is logged instead of the full stack
			// trace.
			while (ee != null) {
				if (ee instanceof UnknownHostException) {
					need2FullStack = true;
					break;
				}
				ee = ee.getCause();
			}
			if (need2FullStack) {
				str = ee.toString();
			} else {
				str = Log.getStackTraceString(tr);
			}
		} else if (object instanceof String) {
			String s = (String) object;
			// Only strings wrapped in braces or brackets are tried as JSON; on success the
			// pretty-printed form is returned, and a parse failure falls through to the raw
			// string.
			if (!TextUtils.isEmpty(s) &&
					(s.startsWith("{") && s.endsWith("}") || s.startsWith("[") && s.endsWith("]"))) {
				try {
					JsonElement jsonElement = JsonUtils.fromJson((Object) s, JsonElement.class);
					return JsonUtils.toJsonPrettyPrinting(jsonElement);
				} catch (Exception ignored) {
					// Ignored.
				}
			}
			str = String.valueOf(object);
		} else {
			str = String.valueOf(object);
		}
		return str;
	}

}
