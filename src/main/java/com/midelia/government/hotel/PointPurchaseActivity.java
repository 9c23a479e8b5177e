/*
 * Screen with five frame tiles that enlarge while focused and shrink back when focus leaves; no
 * click behavior is attached. The layout is inflated through data binding in setContentView(), and
 * onCreate then registers one shared focus listener on each tile.
 */
package com.midelia.government.hotel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityPointPurchaseBinding;

/**
 * 积分商城
 */
public class PointPurchaseActivity extends BaseActivity {
    private ActivityPointPurchaseBinding binding;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_purchase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the binding, so setContentView() must already have run; all five tiles share one
        // listener, which works only on the view it is given.
        binding.flHotel1.setOnFocusChangeListener(focusChangeListener);
        binding.flHotel2.setOnFocusChangeListener(focusChangeListener);
        binding.flHotel3.setOnFocusChangeListener(focusChangeListener);
        binding.flHotel4.setOnFocusChangeListener(focusChangeListener);
        binding.flHotel5.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * The field initializer runs at construction, before onCreate, so the listener exists when
     * registered. Focus gain animates scaleX and scaleY together from 1.0 to 1.1 in 200 ms; a
     * 300-pixel tile reaches 330 pixels.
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
            // Start values are fixed, so losing focus during the grow animation begins the shrink
            // at 1.1 rather than at the current scale.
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
