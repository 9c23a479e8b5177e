/*
 * Root layout of the popup window; it turns the back key into a BackKeyPressListener callback and
 * logs other key presses.
 */
package com.zennevo.talkpopwindow.popwindows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.midelia.lib.base.utils.LogUtils;

public class MyRelativeLayout extends RelativeLayout {


    private BackKeyPressListener backKeyPressListener;

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        LogUtils.e("KeyCode", keyCode + "");
        super.onKeyDown(keyCode, event);

        // Returns false whatever the superclass decided, so the key is reported as not handled
        // here.
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed on every event, down and up alike, whether or not a listener is
        // set, so it never reaches default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (backKeyPressListener != null) {//保证弹出窗口消失
                LogUtils.i("", "receive and dismiss ");
                backKeyPressListener.onBackPress();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    public void setBackKeyPressListener(BackKeyPressListener backKeyPressListener) {
        this.backKeyPressListener = backKeyPressListener;
    }

    public interface BackKeyPressListener {
        void onBackPress();
    }


}
