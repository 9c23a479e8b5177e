/*
 * FrameLayout that answers the back key by shrinking to a fixed small size and consuming the key;
 * all other keys dispatch normally.
 */
package com.selrorel.camera.fragment.weight;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.selrorel.camera.R;

public class AllScreenFramelayout extends FrameLayout {

    public AllScreenFramelayout(@NonNull Context context) {
        super(context);
    }

    public AllScreenFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AllScreenFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * There is no action check, so both the press and the release of back resize the view.
     * Returning true stops the key here, so the activity's own back handling does not run. Layout
     * params must already exist, as they do once the view is in a parent.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //返回键时恢复为小窗尺寸
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The layout params are edited in place, then requestLayout() applies the new size.
            getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.dp_581);
            getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.dp_355);
            requestLayout();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
