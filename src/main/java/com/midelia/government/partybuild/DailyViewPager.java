/*
 * Intercepts D-pad up presses inside the pager: when focus sits on a RecyclerView or Button and
 * the view that would take focus above is a TextView whose parent is a TabWidget, the registered
 * interceptor is given the pager and its current page index, and the press is consumed instead of
 * moving focus. All other keys and cases go to the normal ViewPager handling. Nothing is
 * intercepted until setInterceptor has been called with a non-null value.
 */
package com.midelia.government.partybuild;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.TabWidget;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;

public class DailyViewPager extends ViewPager {

    private static final String TAG = "DailyViewPager";
    private KeyUpInterceptor interceptor;

    public DailyViewPager(Context context) {
        super(context);
    }

    public DailyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptor(KeyUpInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Callback for an up press that would move focus into the tab strip; it receives this pager
     * and the index of the page being shown.
     */
    public interface KeyUpInterceptor {
        void onKeyUp(ViewPager viewPager, int currentItem);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                View focus = findFocus();
                // focusSearch only reports which view would take focus going up; focus does not
                // move yet.
                View nextFocus = focus.focusSearch(View.FOCUS_UP);
                LogUtils.i(TAG, "focus:" + focus.toString() + "next focus: " + nextFocus);
                if ((focus instanceof RecyclerView || focus instanceof Button) && nextFocus != null) {
                    LogUtils.i(TAG, "parent:" + focus.getParent() + ",nextParent: " + nextFocus.getParent());
                    ViewParent nextParent = nextFocus.getParent();
                    // Returning true consumes only the ACTION_DOWN, so focus stays where it is and
                    // the interceptor decides what happens; the matching ACTION_UP still goes to
                    // super.
                    if (nextFocus instanceof TextView && nextParent instanceof TabWidget && interceptor != null) {
                        LogUtils.i(TAG, "next focus is TextView!");
                        interceptor.onKeyUp(this, getCurrentItem());
                        return true;
                    }
                } else {
                    LogUtils.i(TAG, "focus is null or type 不匹配!");
                }
            }
        }


        return super.dispatchKeyEvent(event);
    }
}
