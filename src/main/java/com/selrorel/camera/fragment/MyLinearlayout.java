/*
 * A LinearLayout with only the two standard constructors and no added behavior, so XML layouts can
 * inflate it.
 */
package com.selrorel.camera.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout type of the contact pages.
 */
public class MyLinearlayout extends LinearLayout {

    public MyLinearlayout(Context context) {
        super(context);
    }

    public MyLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
