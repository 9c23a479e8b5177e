/*
 * ViewPager that can hand an up-key press to a listener instead of moving focus. This happens when
 * the focused view inside it is a RelativeLayout or RecyclerView and the view that focus would
 * move up to is a TextView. The registered interceptor then receives the pager and its current
 * page, and the key is consumed. In every other case normal dispatch runs.
 */
package com.selrorel.camera.peacefulhome;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;

public class PeaceViewPager extends ViewPager {
    private static final String TAG ="PeaceViewPager";
    public PeaceViewPager(Context context) {
        super(context);
    }

    public PeaceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private  KeyUpInterceptor interceptor;
    public void  setInterceptor( KeyUpInterceptor interceptor){
        this.interceptor=interceptor;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the press is checked; the matching release still goes through normal dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP)&&(event.getAction()==KeyEvent.ACTION_DOWN)) {
            View oldFocus = this.findFocus();
            // focusSearch only finds the target; focus itself is not moved here.
            View nextFocus = oldFocus == null ? null : oldFocus.focusSearch(View.FOCUS_UP);
            LogUtils.i(TAG,"focus:"+oldFocus+"next focus: "+nextFocus);
            if ((oldFocus instanceof RelativeLayout)||(oldFocus instanceof RecyclerView)) {
                LogUtils.i(TAG, "parent:"+oldFocus.getParent());
                if(nextFocus instanceof TextView && interceptor != null) {
                    LogUtils.i(TAG, "next focus is TextView!");
                    interceptor.onKeyUp(this, getCurrentItem());
                    return true;
                }
            } else {
                LogUtils.i(TAG, "focus is null or type 不匹配!");
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public  interface  KeyUpInterceptor{
        void onKeyUp(ViewPager viewPager,int position);
    }

}
