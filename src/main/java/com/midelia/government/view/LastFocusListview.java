package com.midelia.government.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that, when focus comes back to it, selects the row that was selected when it lost
 * focus instead of the first one.
 */
public class LastFocusListview extends ListView {

    private int mLastPosition = INVALID_POSITION;

    public LastFocusListview(Context context) {
        super(context);
    }

    public LastFocusListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastFocusListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (!gainFocus) {
            mLastPosition = getSelectedItemPosition();
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus && mLastPosition != INVALID_POSITION && mLastPosition < getCount()) {
            setSelection(mLastPosition);
        }
    }
}
