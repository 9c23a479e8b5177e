/*
 * A Button that installs a focus-change listener in each of its three constructors. The listener's
 * callback has an empty body, so focus changes cause nothing beyond the default Button behaviour.
 */
package com.telrinia.health.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class FocusChangeButton extends Button {
    public FocusChangeButton(Context context) {
        super(context);
        initFocusChange();
    }

    public FocusChangeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFocusChange();
    }

    public FocusChangeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFocusChange();
    }

    /**
     * This replaces any focus listener set earlier, and a later call to setOnFocusChangeListener
     * replaces this one.
     */
    private void initFocusChange() {

        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

}
