/*
 * A LinearLayout subclass that adds no behaviour of its own.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LoadingView extends LinearLayout {

    /**
     * Each constructor passes its arguments straight to the matching LinearLayout constructor, so
     * the view can be created in code or inflated from XML.
     */
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
