/*
 * Screen with eight frame tiles that scale up while focused and back down when focus leaves; no
 * click behavior is attached. Unlike the data-binding screens, it inflates the layout by resource
 * id and looks the tiles up with findViewById in initView, which onCreate calls after the base
 * setup. One shared focus listener drives all eight tiles.
 */
package com.midelia.government.hotel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

/**
 * 服务设施
 */
public class ServiceFacilitiesActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_service_facilities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById returns null until a layout has been set, so this call must come after the
        // content view exists; otherwise the listener calls in initView throw a
        // NullPointerException.
        initView();
    }

    private void initView() {
        // Each cast assumes the id names a FrameLayout in the layout; any other view type throws
        // ClassCastException here.
        FrameLayout flServiceHotel1 = (FrameLayout) findViewById(R.id.fl_service_hotel1);
        FrameLayout flServiceHotel2 = (FrameLayout) findViewById(R.id.fl_service_hotel2);
        FrameLayout flServiceHotel3 = (FrameLayout) findViewById(R.id.fl_service_hotel3);
        FrameLayout flServiceHotel4 = (FrameLayout) findViewById(R.id.fl_service_hotel4);
        FrameLayout flServiceHotel5 = (FrameLayout) findViewById(R.id.fl_service_hotel5);
        FrameLayout flServiceHotel6 = (FrameLayout) findViewById(R.id.fl_service_hotel6);
        FrameLayout flServiceHotel7 = (FrameLayout) findViewById(R.id.fl_service_hotel7);
        FrameLayout flServiceHotel8 = (FrameLayout) findViewById(R.id.fl_service_hotel8);

        // One listener instance is shared by all eight tiles; it animates only the view passed to
        // it, so no per-tile state is kept.
        flServiceHotel1.setOnFocusChangeListener(focusChangeListener);
        flServiceHotel2.setOnFocusChangeListener(focusChangeListener);
        flServiceHotel3.setOnFocusChangeListener(focusChangeListener);
        flServiceHotel4.setOnFocusChangeListener(focusChangeListener);
        flServiceHotel5.setOnFocusChangeListener(focusChangeListener);
        flServiceHotel6.setOnFocusChangeListener(focusChangeListener);
        flServiceHotel7.setOnFocusChangeListener(focusChangeListener);
        flServiceHotel8.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Initialized at construction, before onCreate, so it is non-null when initView registers it.
     * On focus gain both axes scale from 1.0 to 1.1 over 200 ms; a 300-pixel tile reaches 330
     * pixels.
     */
    private View.OnFocusChangeListener focusChangeListener = (view, isFocused) -> {
        if (isFocused) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    scaleX,
                    scaleY
            );
            animatorSet.setDuration(200);
            animatorSet.start();

        } else {
            // Reverses the grow animation from a fixed 1.1, so a tile that loses focus mid-grow
            // starts shrinking from 1.1, not from its current scale.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    scaleX,
                    scaleY
            );
            animatorSet.setDuration(200);
            animatorSet.start();
        }
    };
}
