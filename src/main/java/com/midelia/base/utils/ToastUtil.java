package com.midelia.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.midelia.componentbase.ServiceFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 *
 * Notes（注意）:
 *
 *   　最简使用    ToastUtil.show(String msg);或者ToastUtil.showLong(String msg);
 *
 */
public class ToastUtil {

	private static final int TOAST_DURATION_SHORT = Toast.LENGTH_SHORT;
	private static final int TOAST_DURATION_LONG = Toast.LENGTH_LONG;

	/**
	 * Volatile so the double-checked locking in getHandler() never exposes a half-built handler.
	 */
	private static volatile Handler handler;
	private static Toast mToast;


	@Retention(RetentionPolicy.SOURCE)
	@IntDef({TOAST_DURATION_SHORT, TOAST_DURATION_LONG})
	@interface Duration {
	}

	private ToastUtil() {
	}

	private static Handler getHandler() {
		if (handler == null) {
			synchronized (ToastUtil.class) {
				if (handler == null) {
					handler = new Handler(Looper.getMainLooper()) {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);

							// Only a Pair of String and Integer is shown. Any other message,
							// including one carrying non-String text, is dropped.
							if (msg.obj instanceof Pair
									&& ((Pair) msg.obj).first instanceof String
									&& ((Pair) msg.obj).second instanceof Integer) {
								// Re-enters toast() on the main thread, so the config check and
								// the cancel run again there.
								toast((String) ((Pair) msg.obj).first, (Integer) ((Pair) msg.obj).second);
							}
						}
					};
				}
			}
		}
		return handler;
	}

	/**
	 * the toast of static type：TOAST_DURATION_SHORT
	 *
	 * @param text the text of you want to show
	 */
	public static void show(@NonNull String text) {
		toast(text, TOAST_DURATION_SHORT);
	}

	/**
	 * the toast of static type：TOAST_DURATION_SHORT
	 *
	 * @param resId the string resource of you want to show
	 */
	public static void show(@StringRes int resId) {
		toast(getText(resId), TOAST_DURATION_SHORT);
	}

	/**
	 * the toast of static type：TOAST_DURATION_LONG
	 *
	 * @param text the text of you want to show
	 */
	public static void showLong(@NonNull String text) {
		toast(text, TOAST_DURATION_LONG);
	}

	/**
	 * the toast of static type：TOAST_DURATION_LONG
	 *
	 * @param resId the string resource of you want to show
	 */
	public static void showLong(@StringRes int resId) {
		toast(getText(resId), TOAST_DURATION_LONG);
	}

	/* 私有方法 */

	/**
	 * the common method of showing toast
	 * 如果在子线程调用，会安全的显示toast (放入主线程队列进行显示，而不是直接调用Toast.show()方法)
	 * 
	 * @param text     toast text
	 * @param duration show show time of toast（@Duration）
	 */
	private synchronized static void toast(CharSequence text, @Duration int duration) {
		// When this is false, nothing is shown and the previous toast is not cancelled either.
		if (!ServiceFactory.getInstance().getAppConfigService().shouldShowOutsideWindow()) {
			return;
		}
		// Keeps at most one toast of this class on screen.
		cancel(); // 自动取消上一个toast
		// A null or empty text is shown as "" rather than failing.
		if (TextUtils.isEmpty(text))
			text = "";
		if (isMainThread()) {
			mToast = makeText(text, duration);
			mToast.show();
		} else {
			// A Toast must be created on the main thread, so background callers post the text and
			// duration to the main-looper handler.
			Message message = new Message();
			message.obj = Pair.create(text, duration);
			getHandler().sendMessage(message);
		}
	}

	public static void cancel() {
		if (mToast != null) {
			mToast.cancel();
		}
	}

	/**
	 * get string resource
	 *
	 * @param resId the string resource id
	 * @return 返回字符串
	 */
	private static CharSequence getText(@StringRes int resId) {
		return ApplicationUtils.getApplication().getString(resId);
	}

	/**
	 * make a toast
	 *
	 * @param text     the text of you want to show
	 * @param duration the show time of toast：TOAST_DURATION_LONG or TOAST_DURATION_SHORT
	 */
	private static Toast makeText(CharSequence text, @Duration int duration) {
		return Toast.makeText(ApplicationUtils.getApplication(), text, duration);
	}

	/**
	 * is main thread
	 *
	 * @return if it is main thread, return true, else false
	 */
	public static boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

}
