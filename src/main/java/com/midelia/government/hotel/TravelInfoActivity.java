/*
 * Screen with eight bound tiles that grow while focused and shrink back when focus leaves; no
 * click behavior is attached. The layout is inflated through data binding in setContentView(), and
 * onCreate registers one shared focus listener on every tile.
 */
package com.midelia.government.hotel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityTravelInfoBinding;

public class TravelInfoActivity extends BaseActivity {

    private ActivityTravelInfoBinding binding;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the binding, so setContentView() must have run before this point; the listener
        // uses only the view passed in, so one instance serves all eight tiles.
        binding.linJd.setOnFocusChangeListener(focusChangeListener);
        binding.linGl.setOnFocusChangeListener(focusChangeListener);
        binding.linHb.setOnFocusChangeListener(focusChangeListener);
        binding.linHc.setOnFocusChangeListener(focusChangeListener);
        binding.linLc.setOnFocusChangeListener(focusChangeListener);
        binding.linMp.setOnFocusChangeListener(focusChangeListener);
        binding.linQc.setOnFocusChangeListener(focusChangeListener);
        binding.linZc.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Created as a field at construction, before onCreate, so it exists when registered. Focus
     * gain scales both axes from 1.0 to 1.1 in 200 ms; a 250-pixel tile ends 275 pixels wide.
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
            // Shrinks from a fixed 1.1 back to 1.0 over the same 200 ms, so a tile that loses
            // focus mid-grow starts from 1.1, not its current scale.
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
