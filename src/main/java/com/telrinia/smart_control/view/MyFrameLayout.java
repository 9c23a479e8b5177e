/*
 * Catches the D-pad up key press when the focused descendant is a FrameLayout and the next view
 * upward is a TextView. It then hands the move to the registered interceptor and consumes the
 * event. In every other case, including when no interceptor is set, the event is dispatched
 * normally.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;

public class MyFrameLayout extends FrameLayout {

    private static final String TAG = "MyFrameLayout";

    public void setInterceptor(MyKeyUpInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    private MyKeyUpInterceptor interceptor;

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only ACTION_DOWN is checked, so the matching key release always goes through normal
        // dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            View focus = this.findFocus();
            View next = focus == null ? null : focus.focusSearch(FOCUS_UP);
            LogUtils.i(TAG, "focus:" + focus + "next focus: " + next);
            // If the focused view is a FrameLayout but the next view is not a TextView, or no
            // interceptor is set, the event falls through without logging.
            if (focus instanceof FrameLayout) {
                if (next instanceof TextView) {
                    if (interceptor != null) {
                        LogUtils.i(TAG, "next focus is TextView!");
                        interceptor.onKeyUp(this);
                        return true;
                    }
                }
            } else {
                LogUtils.i(TAG, "focus is null or type 不匹配!");
            }

        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Receives this layout when an up move toward a TextView has been intercepted.
     */
    public interface MyKeyUpInterceptor {
        void onKeyUp(FrameLayout frameLayout);
    }
}
