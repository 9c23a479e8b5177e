/*
 * Builds small view animations: a rotation shake, a scale pulse, a rocking rotation, a looping
 * scale, and quick scale-up and scale-down effects. rotateAnimator and scaleAnimator return
 * animators without starting them, so callers start them, and both cancel themselves when their
 * view detaches from the window. The looping helpers start at once and repeat without end.
 */
package com.sylavex.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.base.commen.R;
import com.midelia.base.utils.ApplicationUtils;

/**
 * 动画效果的管理类
 */

public class AnimatorUtils {

    /**
     * Shakes at the base amplitude of plus or minus 3 degrees.
     */
    public static ObjectAnimator rotateAnimator(final View view) {
        return rotateAnimator(view, 1);
    }

    /**
     * shakeFactor scales the swing, so 2 gives plus or minus 6 degrees. Keyframes every 10% of the
     * 1000 ms run alternate sides, hold the first tilt from 100 to 200 ms, and start and end at 0
     * so the view ends upright.
     */
    public static ObjectAnimator rotateAnimator(final View view, float shakeFactor) {
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -3f * shakeFactor),
                Keyframe.ofFloat(.2f, -3f * shakeFactor),
                Keyframe.ofFloat(.3f, 3f * shakeFactor),
                Keyframe.ofFloat(.4f, -3f * shakeFactor),
                Keyframe.ofFloat(.5f, 3f * shakeFactor),
                Keyframe.ofFloat(.6f, -3f * shakeFactor),
                Keyframe.ofFloat(.7f, 3f * shakeFactor),
                Keyframe.ofFloat(.8f, -3f * shakeFactor),
                Keyframe.ofFloat(.9f, 3f * shakeFactor),
                Keyframe.ofFloat(1f, 0f));

        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                pvhRotate).setDuration(1000);
        // Cancelling on detach stops the animator from driving a view that has left the window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });
        return animator;
    }

    /**
     * Both axes grow to 1.3x at the halfway point (1000 ms) and return to 1x at 2000 ms. X and Y
     * share the same keyframes, so the view keeps its proportions.
     */
    public static ObjectAnimator scaleAnimator(final View view) {
        Keyframe scaleFrame1 = Keyframe.ofFloat(0f, 1f);
        Keyframe scaleFrame2 = Keyframe.ofFloat(.5f, 1.3f);
        Keyframe scaleFrame3 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("scaleX", scaleFrame1, scaleFrame2, scaleFrame3);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY", scaleFrame1, scaleFrame2, scaleFrame3);
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(2000);
        // This detach cancel also ends the endless loop started by loopScaleAnimator.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });
        return animator;
    }

    public static void loopRolyPolyAnimator(View targetView) {
        // Rocks between +20 and -20 degrees around a pivot at the horizontal center of the view's
        // bottom edge (0.5 of the width, 1.0 of the height).
        RotateAnimation animation = new RotateAnimation(20f, -20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(800);
        // ValueAnimator.INFINITE and REVERSE carry the same values as Animation.INFINITE and
        // REVERSE, so each 800 ms swing plays back the other way without end.
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        // A view Animation changes only how the view is drawn and leaves its rotation property
        // unchanged.
        targetView.startAnimation(animation);

    }

    public static void loopScaleAnimator(final View view) {
        final ObjectAnimator animator = scaleAnimator(view);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // RESTART replays 1 to 1.3 to 1 on each cycle; the detach listener added by scaleAnimator
        // is what stops it.
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();

    }

    public static void scaleUp(View view) {
        // The target scale comes from a string resource parsed as a float, so a non-numeric value
        // throws NumberFormatException.
        float scale = Float.parseFloat(ApplicationUtils.getApplication().getResources().getString(R.string.animator_up_scale));
        // Animates from the current scale to the target over 200 ms on both axes.
        ViewCompat.animate(view).setDuration(200).scaleX(scale).scaleY(scale).start();
    }

    public static void scaleUp(View view, float scale) {
        ViewCompat.animate(view).setDuration(200).scaleX(scale).scaleY(scale).start();
    }

    public static void scaleDown(View view) {
        // Returns the view to its natural size, undoing either scaleUp.
        ViewCompat.animate(view).setDuration(200).scaleX(1.0f).scaleY(1.0f).start();
    }
}
