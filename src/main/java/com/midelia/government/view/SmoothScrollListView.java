/*
 * ListView that stores a scroll duration and, on each window focus change, records half of its
 * current height as an offset; only the two-argument constructor hides the vertical scrollbar.
 */
package com.midelia.government.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SmoothScrollListView extends ListView {
    private int moveDuration=300;//移动的时间
    private int moveOffset;//偏移量

    public SmoothScrollListView(Context context) {
        super(context);
    }

    public SmoothScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
    }
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        int height=getHeight();
        // Recomputed on each window focus change, so it follows the height at that moment; a list
        // 600 px tall gives 300.
        moveOffset=height/2;

    }


}
