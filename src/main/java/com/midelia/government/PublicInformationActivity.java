/*
 * Shows four public information tiles that grow when focused and open message screens when
 * clicked. The first and second open MessageActivity with "92" and "0", the third opens
 * GridMsgActivity, and the fourth opens NotTabMessageActivity with "94". One shared focus listener
 * animates all four, and the first tile takes focus as the screen opens.
 */
package com.midelia.government;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.common.MessageActivity;
import com.midelia.government.common.NotTabMessageActivity;
import com.midelia.government.others.ui.GridMsgActivity;

public class PublicInformationActivity extends BaseActivity {


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_public_information);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView img_public_1 = (ImageView) findViewById(R.id.img_public_1);
        ImageView img_public_2 = (ImageView) findViewById(R.id.img_public_2);
        ImageView img_public_3 = (ImageView) findViewById(R.id.img_public_3);
        ImageView img_public_4 = (ImageView) findViewById(R.id.img_public_4);
        img_public_1.setTag("1");
        img_public_2.setTag("2");
        img_public_3.setTag("3");
        img_public_4.setTag("4");
        // All four tiles share one listener, so a change to the animation applies to every tile.
        img_public_1.setOnFocusChangeListener(focusChangeListener);
        img_public_2.setOnFocusChangeListener(focusChangeListener);
        img_public_3.setOnFocusChangeListener(focusChangeListener);
        img_public_4.setOnFocusChangeListener(focusChangeListener);
        img_public_1.setOnClickListener(v -> MessageActivity.open(this, "92"));
        img_public_2.setOnClickListener(v -> MessageActivity.open(this, "0"));
        img_public_3.setOnClickListener(v -> startActivity(new Intent(this, GridMsgActivity.class)));
        img_public_4.setOnClickListener(v -> NotTabMessageActivity.open(this, "94"));
        img_public_1.requestFocus();
    }

    /**
     * Gaining focus scales a tile from 1.0 to 1.17 on both axes over 200 ms, and losing focus runs
     * the reverse. For example, a 200 px tile grows to 234 px and back. Each change starts from a
     * fixed value, not the current scale, so quickly moving focus away mid-animation makes the
     * tile jump.
     */
    private View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.17f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.17f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(200);
            animatorSet.start();
        } else {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.17f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.17f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(200);
            animatorSet.start();
        }
    };

}
