/*
 * Layout root that hands BACK to the request window helper set through setWindowManager.
 */
package com.velderel.commen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

/**
 * Root of the video request window: BACK closes the window.
 */
public class VideoLinearLayout extends LinearLayout {
    private VideoRequestWindowHelper windowHelper;

    public VideoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWindowManager(VideoRequestWindowHelper windowHelper) {
        this.windowHelper = windowHelper;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the UP event dismisses, so one press closes the window once.
            if (windowHelper != null && event.getAction() == KeyEvent.ACTION_UP) {
                windowHelper.dismissWindow();
            }
            // BACK is consumed on both DOWN and UP, even with no helper set, so it never reaches
            // the child views.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
