/*
 * A ViewPager that takes over D-pad up when focus sits on a MyToggleButton whose upward neighbour
 * is a TextView. In that case it hands the press to a KeyUpInterceptor along with the current page
 * index, and focus does not move. setAdapter also calls the interceptor's onAdapter, but only if
 * setInterceptor was called before it.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;

public class SmartViewPager extends ViewPager {

    private static final String TAG = "SmartViewPager";
    private KeyUpInterceptor interceptor;

    public void setInterceptor(KeyUpInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public SmartViewPager(Context context) {
        super(context);
    }

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half is examined; the matching ACTION_UP always goes to the default
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP&&event.getAction()==KeyEvent.ACTION_DOWN) {
            View focus = findFocus();
            // Asks the platform which view would get focus next, without moving focus yet.
            View nextFocus = focus != null ? focus.focusSearch(FOCUS_UP) : null;
            LogUtils.i(TAG,"focus:"+focus+"next focus: "+nextFocus);
            if (focus!=null&&focus instanceof MyToggleButton){
                MyToggleButton toggle = (MyToggleButton) focus;
                LogUtils.i(TAG,"parent:"+toggle.getParent());
                // Checked before the TextView branch, so a neighbour that is a MyToggleButton
                // moves focus normally even if MyToggleButton is a TextView subclass.
                if (nextFocus instanceof MyToggleButton){
                    LogUtils.i(TAG,"next focus is MyToggleButton!");
                    return super.dispatchKeyEvent(event);
                }else if (nextFocus instanceof TextView&&interceptor!=null){
                    LogUtils.i(TAG,"next focus is TextView!");
                    interceptor.onKeyUp(this,getCurrentItem());
                    return true;
                }
            }else{
                LogUtils.i(TAG,"focus is null or type 不匹配!");
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (interceptor!=null){
            interceptor.onAdapter();
        }
    }

    public interface KeyUpInterceptor{
        void onKeyUp(ViewPager pager,int currentIndex);
        void onAdapter();
    }

}
