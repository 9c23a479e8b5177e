/*
 * Screen with three focusable image tiles, each of which enlarges while focused and, when clicked,
 * launches a separate installed app by package name or shows a toast asking the user to download
 * it. The layout is inflated through data binding in setContentView(), and onCreate then reads
 * that binding to attach listeners, so it depends on setContentView() having already run. One
 * shared focus listener serves all three tiles.
 */
package com.midelia.government.hotel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.CommonUtils;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityMediaBinding;
import com.midelia.lib.base.utils.ToastUtil;

public class MediaActivity extends BaseActivity {
    private ActivityMediaBinding binding;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same listener instance is shared by all tiles; it acts only on the view handed to
        // it, so sharing needs no per-tile state.
        binding.ivMovie.setOnFocusChangeListener(focusChangeListener);
        binding.ivOnlineCinema.setOnFocusChangeListener(focusChangeListener);
        binding.ivTv.setOnFocusChangeListener(focusChangeListener);

        binding.ivTv.setOnClickListener(view -> {
            gotoCloudTV();
        });

        binding.ivOnlineCinema.setOnClickListener(view -> {
            gotoTVLive();
        });

        binding.ivMovie.setOnClickListener(view -> {
            gotoYouPeng();
        });
    }

    /**
     * Initialized as a field at construction, before onCreate, so it is non-null when the tiles
     * register it. On focus gain the view grows from 1.0 to 1.1 on both axes over 200 ms; a
     * 200-pixel tile ends 220 pixels wide.
     */
    private View.OnFocusChangeListener focusChangeListener = (view, isFocused) -> {
        if (isFocused) {
            // Scaling happens around the view's pivot, which by default is its center, so the tile
            // grows evenly on all sides rather than from a corner.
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
            // Start values are fixed rather than read from the view, so losing focus mid-grow
            // begins the shrink at 1.1, not at the current scale.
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

    /**
     * All three goto methods share one pattern: launch the package if the availability check
     * passes, else show a download prompt; only the package name and message differ.
     */
    public void gotoTVLive() {
        if(CommonUtils.isAvilible(this,"com.linkin.tv"))
            CommonUtils.startApp(this,"com.linkin.tv");
        else{
            ToastUtil.show("请下载电视直播");
        }
    }
    public void gotoCloudTV() {
        if(CommonUtils.isAvilible(this,"com.ktcp.tvvideo"))
            CommonUtils.startApp(this,"com.ktcp.tvvideo");
        else{
            ToastUtil.show("请下载云视听");
        }
    }
    public void gotoYouPeng() {
        if(CommonUtils.isAvilible(this,"com.voole.playback"))
            CommonUtils.startApp(this,"com.voole.playback");
        else{
            ToastUtil.show("请下载优朋回看");
        }
    }
}
