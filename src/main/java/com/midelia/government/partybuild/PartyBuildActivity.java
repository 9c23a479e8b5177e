/*
 * Menu screen of five image tiles. Each tile grows by 10% while it has focus and shrinks back when
 * it loses focus, and a click on each tile opens a different screen: two through
 * NotTabMessageActivity with fixed string arguments and three through the enter helpers of other
 * activities. The first tile is given focus once it has been laid out.
 */
package com.midelia.government.partybuild;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.common.NotTabMessageActivity;

public class PartyBuildActivity extends BaseActivity{

  @Override public void setContentView() {
    setContentView(R.layout.activity_party_build);
  }

  /**
   * One listener is shared by all five tiles; it animates scaleX and scaleY together over 200 ms,
   * from 1 to 1.1 on gain and from 1.1 to 1 on loss. The start values are fixed, so a focus change
   * in mid-animation makes the view jump to the start value first.
   */
  private View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
    if (hasFocus) {
      ObjectAnimator animatorX = ObjectAnimator.ofFloat(v,"scaleX",1f,1.1f);
      ObjectAnimator animatorY = ObjectAnimator.ofFloat(v,"scaleY",1f,1.1f);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(animatorX,animatorY);
      animatorSet.setDuration(200);
      animatorSet.start();
    }else {
      ObjectAnimator animatorX = ObjectAnimator.ofFloat(v,"scaleX",1.1f,1f);
      ObjectAnimator animatorY = ObjectAnimator.ofFloat(v,"scaleY",1.1f,1f);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(animatorX,animatorY);
      animatorSet.setDuration(200);
      animatorSet.start();
    }
  };

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View imgParty1 = findViewById(R.id.img_party_1);
    View imgParty2 = findViewById(R.id.img_party_2);
    View imgParty3 = findViewById(R.id.img_party_3);
    View imgParty4 = findViewById(R.id.img_party_4);
    View imgParty5 = findViewById(R.id.img_party_5);
    imgParty1.setOnFocusChangeListener(focusChangeListener);
    imgParty2.setOnFocusChangeListener(focusChangeListener);
    imgParty3.setOnFocusChangeListener(focusChangeListener);
    imgParty4.setOnFocusChangeListener(focusChangeListener);
    imgParty5.setOnFocusChangeListener(focusChangeListener);

    imgParty1.setOnClickListener(v ->{
      // The second argument is passed through unchanged as a fixed string; the third tile passes a
      // different one to the same screen.
      NotTabMessageActivity.open(PartyBuildActivity.this,"124");
    });
    imgParty2.setOnClickListener(v ->{
      NineteenCongressActivity.enter(PartyBuildActivity.this);
    });
    imgParty3.setOnClickListener(v ->{
      NotTabMessageActivity.open(PartyBuildActivity.this,"93");
    });
    imgParty4.setOnClickListener(v ->{
      OrganizeLifeActivity.enter(PartyBuildActivity.this);
    });
    imgParty5.setOnClickListener(v ->{
      DailyPartyActivity.enter(PartyBuildActivity.this);
    });
    // Posting defers requestFocus until the view is attached and laid out, so the first tile gets
    // initial focus and plays its grow animation.
    imgParty1.post(new Runnable() {
      @Override public void run() {
        imgParty1.requestFocus();
      }
    });
  }

}
