/*
 * Intercepts D-pad up presses inside the pager: when focus sits on a RelativeLayout or
 * RecyclerView and the view that would take focus above is any TextView, the registered
 * interceptor receives the pager and its current page index, and the press is consumed. Unlike the
 * DailyViewPager check, the parent of that TextView is not looked at. Other keys, actions and
 * unmatched cases fall through to the default ViewPager handling, including arrow-key paging.
 */
package com.midelia.government.partybuild;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;

public class PartyViewPager extends ViewPager {

    private static final String TAG = "PartyViewPager";
    private KeyUpInterceptor interceptor;

    public PartyViewPager(Context context) {
        super(context);
    }

    public PartyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptor(KeyUpInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public interface KeyUpInterceptor {
        void onKeyUp(ViewPager viewPager, int currentItem);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                View focus = findFocus();
                View nextFocus = focus.focusSearch(View.FOCUS_UP);
                LogUtils.i(TAG, "focus:" + focus.toString() + "next focus: " + nextFocus);
                // nextFocus is not null-checked here; instanceof on null is false, so the event
                // simply falls through to super.
                if (focus instanceof RelativeLayout || focus instanceof RecyclerView) {
                    LogUtils.i(TAG, "parent:" + focus.getParent());
                    if (nextFocus instanceof TextView && interceptor != null) {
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
