/*
 * Builds and starts small view animations: a shake on rotation, a pulse on scale, an endless sway,
 * and quick scale-up and scale-down steps. The two ObjectAnimator builders return unstarted
 * animators and register a detach listener that cancels each animator when its view leaves the
 * window. loopScaleAnimator starts the pulse in an endless loop. The sway uses the older view
 * Animation API, while the scale steps use ViewCompat's property animator.
 */
package com.midelia.base.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.midelia.base.R;
import com.midelia.lib.base.utils.ApplicationUtils;

public class AnimatorUtils {

    /**
     * A multiplier of 1 keeps the shake between -3 and 3 degrees.
     */
    public static ObjectAnimator rotateAnimator(View view) {
        final float multi = 1.0f;
        return rotateAnimator(view, multi);
    }

    /**
     * Over 1000 ms the rotation holds at -3×multi across the first two keyframes, then flips sign
     * every tenth of the duration and returns to 0 at the end. A multi of 2 gives swings of ±6
     * degrees. The returned animator is not started.
     */
    public static ObjectAnimator rotateAnimator(View view, float multi) {
        Property<View, Float> property = View.ROTATION;
        ObjectAnimator rotationY = ObjectAnimator
                .ofPropertyValuesHolder(
                        view,
                        PropertyValuesHolder.ofKeyframe(property,
                                Keyframe.ofFloat(0.0f, 0.0f),
                                Keyframe.ofFloat(0.1f, -3.0f * multi),
                                Keyframe.ofFloat(0.2f, -3.0f * multi),
                                Keyframe.ofFloat(0.3f, 3.0f * multi),
                                Keyframe.ofFloat(0.4f, -3.0f * multi),
                                Keyframe.ofFloat(0.5f, 3.0f * multi),
                                Keyframe.ofFloat(0.6f, -3.0f * multi),
                                Keyframe.ofFloat(0.7f, 3.0f * multi),
                                Keyframe.ofFloat(0.8f, -3.0f * multi),
                                Keyframe.ofFloat(0.9f, 3.0f * multi),
                                Keyframe.ofFloat(1.0f, 0.0f))).setDuration(1000);
        // Cancelling on detach stops the animator from running against a view that has left its
        // window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {

            }

            @Override public void onViewDetachedFromWindow(View v) {
                rotationY.cancel();
            }
        });
        return rotationY;
    }

    /**
     * Scales both axes from 1.0 up to 1.3 at the midpoint and back to 1.0 over 2000 ms, addressing
     * the scaleX and scaleY properties by name.
     */
    public static ObjectAnimator scaleAnimator(View view) {
        Keyframe scaleXHigh = Keyframe.ofFloat(0.5f, 1.3f);
        Keyframe scaleXLow = Keyframe.ofFloat(0.0f, 1.0f);
        Keyframe scaleXEnd = Keyframe.ofFloat(1f, 1.0f);

        Keyframe scaleYHigh = Keyframe.ofFloat(0.5f, 1.3f);
        Keyframe scaleYLow = Keyframe.ofFloat(0.0f, 1.0f);
        Keyframe scaleYEnd = Keyframe.ofFloat(1f, 1.0f);

        PropertyValuesHolder scaleX = PropertyValuesHolder
                .ofKeyframe("scaleX", scaleXLow, scaleXHigh, scaleXEnd);
        PropertyValuesHolder scaleY = PropertyValuesHolder
                .ofKeyframe("scaleY", scaleYLow, scaleYHigh, scaleYEnd);

        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(2000);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {

            }

            @Override public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });

        return animator;
    }

    /**
     * Rotates from 20 to -20 degrees around the view's horizontal center and bottom edge,
     * reversing each 800 ms pass forever so the view rocks about its base. As a view Animation it
     * changes only how the view is drawn, not its rotation property.
     */
    public static void loopRolyPolyAnimator(View view) {
        float fromDegrees = 20f;
        float toDegrees = -20f;
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.REVERSE);

        view.startAnimation(rotate);
    }

    /**
     * Restart mode jumps back to the first keyframe each cycle. That keyframe equals the 1.0 end
     * value, so the loop shows no jump. The detach listener added in scaleAnimator is what ends
     * the loop.
     */
    public static void loopScaleAnimator(View view) {
        ObjectAnimator scaleAnimator = scaleAnimator(view);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleAnimator.start();
    }

    public static void scaleUp(View view) {
        // The target scale comes from a string resource parsed as a float, so a non-numeric value
        // there throws NumberFormatException.
        float scale = Float.parseFloat(ApplicationUtils.getApplication().getResources().getString(R.string.animator_up_scale));
        ViewCompat.animate(view).setDuration(200).scaleX(scale).scaleY(scale).start();
    }

    public static void scaleUp(View view, float scale) {
        ViewCompat.animate(view).setDuration(200).scaleX(scale).scaleY(scale).start();
    }

    /**
     * Returns the view to its natural size in 200 ms, undoing either scaleUp.
     */
    public static void scaleDown(View view) {
        ViewCompat.animate(view).setDuration(200).scaleX(1.0f).scaleY(1.0f).start();

    }
}
