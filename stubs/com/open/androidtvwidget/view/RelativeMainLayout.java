/*
 * Stand-in for AndroidTVWidget (com.open.androidtvwidget), not served by Maven Central: a
 * RelativeLayout that draws its focused child last, so a scaled-up item lies over its
 * neighbours.
 */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RelativeMainLayout extends RelativeLayout {

    public RelativeMainLayout(Context context) {
        this(context, null);
    }

    public RelativeMainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeMainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        View focused = getFocusedChild();
        int focusIndex = focused == null ? -1 : indexOfChild(focused);
        if (focusIndex < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return focusIndex;
        }
        return i < focusIndex ? i : i + 1;
    }
}
