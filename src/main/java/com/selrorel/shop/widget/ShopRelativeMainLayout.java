/*
 * Focus container that, on gaining focus, skips the parent class handling and hands focus to the
 * tv_name text of the first child with an id whose drawable state includes state_selected. On
 * losing focus it defers to RelativeMainLayout.
 */
package com.selrorel.shop.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.RelativeMainLayout;

import java.util.Arrays;

public class ShopRelativeMainLayout extends RelativeMainLayout {
    public ShopRelativeMainLayout(Context context) {
        super(context);
    }

    public ShopRelativeMainLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        LogUtils.e("ShopRelativeMainLayout", "onFocusChanged：" + gainFocus + ";" + direction);
        // Gaining focus never reaches super, so the parent class handling runs only on focus loss.
        if (gainFocus) {
            findChildView();
        } else {
            super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        }
    }

    private void findChildView() {
        int count = getChildCount();
        View ch = null;
        for (int i = 0; i < count; ++i) {
            ch = getChildAt(i);
            // -1 is View.NO_ID; children without an id are skipped.
            if (ch.getId() == -1) {
                continue;
            }
            // Every child with an id must contain a tv_name TextView, since the result is used
            // without a null check.
            TextView view = (TextView) ch.findViewById(R.id.tv_name);
            int[] drawableState = view.getDrawableState();
            for (int status : drawableState) {
                if (status == android.R.attr.state_selected) {
                    LogUtils.e("RelativeMainLayout", "聚焦:" + view.getTag() + "；状态：" + Arrays.toString(view.getDrawableState()));
                    view.requestFocus();
                    // Stops at the first selected child; if none is selected, no view is asked to
                    // take focus.
                    return;
                }
            }
        }
    }
}
