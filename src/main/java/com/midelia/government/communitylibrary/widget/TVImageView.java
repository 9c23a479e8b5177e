/*
 * Image view that makes itself focusable and clickable whichever constructor is used, since the
 * two shorter constructors chain into the three-argument one.
 */
package com.midelia.government.communitylibrary.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 可获得焦点的图书封面
 */
public class TVImageView extends AppCompatImageView {

    public TVImageView(Context context) {
        this(context, null);
    }

    public TVImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without focus, D-pad navigation would skip this view.
        setFocusable(true);
        setClickable(true);
    }
}
