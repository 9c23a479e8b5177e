/*
 * Controls which children can take focus during D-pad up and down moves. When the key is pressed,
 * every child except the activity's currently focused view is made non-focusable before normal
 * dispatch, so the focus search started by that press cannot land on a sibling inside this layout.
 * When the key is released, all children become focusable again. The context must be an Activity,
 * or the cast on key press throws.
 */
package com.telrinia.smart_control.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.midelia.lib.base.utils.LogUtils;

public class MyLinearLayout extends LinearLayout {
    private View v;

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static final String TAG = "MyLinearLayout";

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP&&event.getAction() == KeyEvent.ACTION_UP)
            ||(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN&&event.getAction()==KeyEvent.ACTION_UP)){
            LogUtils.d(TAG,"进入");
            // On release of up or down, every child is made focusable again, undoing the press
            // branch.
            for (int i = 0; i < getChildCount(); i++) {

                    getChildAt(i).setFocusable(true);
            }
        }else if((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN)
                ||(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN)){
            LogUtils.d(TAG, "离开");
            for (int i = 0; i < getChildCount(); i++) {
                // Compares each child with the window's focused view, so only a child that is
                // itself focused keeps focusability. A child that merely contains the focused view
                // is made non-focusable.
                if (getChildAt(i)!=((Activity) getContext()).getCurrentFocus()) {
                    getChildAt(i).setFocusable(false);
                }
            }
        }
        // Both branches only change focusability, and the event is always forwarded to normal
        // dispatch.
        return super.dispatchKeyEvent(event);
    }
}
