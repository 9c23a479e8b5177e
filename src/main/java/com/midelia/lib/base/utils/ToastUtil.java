/*
 * Shows toasts through one shared Toast, cancelling the previous one before each new message.
 * Public show methods feed toast, which first lets an optional delegate veto the call. On the main
 * thread it shows the toast directly. Otherwise it posts the text and duration to a lazily built
 * main-looper handler, which calls toast again there. Text from resource ids is resolved against
 * ApplicationUtils.getApplication.
 */
package com.midelia.lib.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

/**
 * 土司显示工具类<br/>
 */
public class ToastUtil {

    private static final int TOAST_DURATION_SHORT = Toast.LENGTH_SHORT;
    private static final int TOAST_DURATION_LONG = Toast.LENGTH_LONG;
    /**
     * Volatile for the double-checked creation in getHandler.
     */
    private static volatile Handler handler;
    private static Toast mToast;
    private static ToastUtilDelegateInterface mDelegate;

    private ToastUtil() {
        /** do nothing**/
    }

    private static Handler getHandler() {
        if (handler == null) {
            synchronized (ToastUtil.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            // Only a Pair of String and Integer, as built in toast, is recognised;
                            // any other message object is ignored.
                            if(msg.obj instanceof Pair
                                    && ((Pair) msg.obj).first instanceof String
                                    && ((Pair) msg.obj).second instanceof Integer){
                                String toast = (String) ((Pair) msg.obj).first;
                                int duration = (int) (((Pair) msg.obj).second);
                                toast(toast,duration);
                            }
                        }
                    };
                }
            }
        }
        return handler;
    }

    public static void show(@NonNull String toast) {
        toast(toast, TOAST_DURATION_SHORT);
    }

    public static void show(@StringRes int toastRes) {
        toast(getText(toastRes), TOAST_DURATION_SHORT);
    }

    public static void showLong(@NonNull String toast) {
        toast(toast, TOAST_DURATION_LONG);
    }

    public static void showLong(@StringRes int toastRes) {
        toast(getText(toastRes), TOAST_DURATION_LONG);
    }

    /**
     * Synchronized so the cancelling and replacing of mToast by different callers do not
     * interleave; when the delegate intercepts, the earlier toast is also left showing.
     */
    private synchronized static void toast(CharSequence toast, int duration) {
        if (mDelegate != null && mDelegate.dealIntercept()) {
            return;
        }

        cancel();

        // Null or empty text is shown as an empty toast rather than skipped.
        if (TextUtils.isEmpty(toast)) {
            toast = "";
        }

        if(isMainThread()){
            mToast = makeText(toast, duration);
            mToast.show();
        }else{
            // From a background thread the previous toast is cancelled here, and the delegate is
            // consulted again when the handler re-enters toast on the main thread.
            Message message = new Message();
            message.obj = Pair.create(toast,duration);
            getHandler().sendMessage(message);
        }
    }

    public static void setToastUtilDelegate(ToastUtilDelegateInterface delegate) {
        // A null argument is ignored, so once a delegate is set it cannot be removed.
        if(delegate != null) {
            mDelegate = delegate;
        }
    }

    public static void cancel() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    private static CharSequence getText(@StringRes int toastRes) {
        return ApplicationUtils.getApplication().getString(toastRes);
    }

    private static Toast makeText(CharSequence toast, int duration) {
        Context context = ApplicationUtils.getApplication();
        return Toast.makeText(context, toast, duration);
    }

    private static boolean isMainThread(){
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
