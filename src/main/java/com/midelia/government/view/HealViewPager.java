/*
 * ViewPager that can hand a D-pad up press to an interceptor instead of its default key handling.
 * The hand-off happens only when the focused view inside the pager is a LinearLayout and the view
 * that focus would move to going up is a TextView. The interceptor then receives this pager and
 * its current page index, and the key is consumed.
 */
package com.midelia.government.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;

public class HealViewPager extends ViewPager {

    private static final String TAG = "HealViewPager";
    /**
     * 焦点向上拦截器
     */
    private KeyUpInterceptor interceptor;

    /**
     * A null interceptor disables the hand-off, so up presses always reach ViewPager's own
     * handling.
     */
    public void setInterceptor(KeyUpInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public HealViewPager(Context context) {
        super(context);
    }

    public HealViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 向上监听
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            View inFocus = findFocus();
            // focusSearch reports where default handling would move focus, so the target's type
            // can be checked before anything moves; with nothing focused, both values stay null
            // and the type check fails.
            View viewNextFocus = inFocus != null ? inFocus.focusSearch(View.FOCUS_UP) : null;
            LogUtils.i(TAG, "focus:" + inFocus + "next focus: " + viewNextFocus);
            if (inFocus instanceof LinearLayout) {
                // The parent is read only for the log line.
                ViewParent parent = ((LinearLayout) inFocus).getParent();
                LogUtils.i(TAG, "parent:" + parent);
                if (viewNextFocus instanceof TextView && interceptor != null) {
                    // 必须为TextView
                    LogUtils.i(TAG, "next focus is TextView!");
                    // 交给拦截器处理
                    interceptor.onKeyUp(this, getCurrentItem());
                    // Returning true keeps ViewPager and its children from also moving focus.
                    return true;
                }
            } else {
                LogUtils.i(TAG, "focus is null or type 不匹配!");
            }
        }
        // Key-up actions, other keys and every unmatched case reach the default handling here.
        return super.dispatchKeyEvent(event);
    }

    public interface KeyUpInterceptor {
        /**
         * 焦点向上监听
         *
         * @param parentView View 父控件
         * @param position   int 当前页索引
         */
        void onKeyUp(ViewPager parentView, int position);
    }
}
