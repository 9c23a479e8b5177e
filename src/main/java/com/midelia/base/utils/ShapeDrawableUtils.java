/*
 * Builds GradientDrawable and StateListDrawable backgrounds in code: rounded rectangles with a
 * solid fill or a multi-colour gradient, circles, dashed lines and a state list for pressed,
 * focused and normal. Each single-radius overload repeats its radius for all four corners and
 * delegates to the per-corner version.
 */
package com.midelia.base.utils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;

public class ShapeDrawableUtils {
    @SuppressLint("WrongConstant")
    public static GradientDrawable createGradientDrawable(@ColorInt int bgColor, @ColorInt  int strokeColor, float radius, float strokeSize){
        return createGradientDrawable(bgColor,strokeColor,radius,radius,radius,radius,strokeSize);
    }

    @SuppressLint("WrongConstant")
    public static GradientDrawable createGradientDrawable(@ColorInt int bgColor, @ColorInt  int strokeColor, float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius, float strokeSize){
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setColor(bgColor);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // setCornerRadii takes x/y pairs ordered top-left, top-right, bottom-right, bottom-left,
        // so the bottom values appear swapped relative to the parameter order. The stroke width is
        // truncated to whole pixels, so 2.7 becomes 2.
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        gradientDrawable.setStroke((int)strokeSize, strokeColor);

        return  gradientDrawable;
    }

    public static GradientDrawable createGradientDrawable( int[] colors, GradientDrawable.Orientation orientation, float topLeftRadius){
        return createGradientDrawable(colors,orientation,topLeftRadius,topLeftRadius,topLeftRadius,topLeftRadius);
    }

    public static GradientDrawable createGradientDrawable( int[] colors, GradientDrawable.Orientation orientation, float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius){
        // Colours are spread along the given orientation; TOP_BOTTOM, for example, runs from
        // colors[0] at the top to the last entry at the bottom.
        GradientDrawable gradientDrawable=new GradientDrawable(orientation, colors);
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,  bottomRightRadius, bottomRightRadius,bottomLeftRadius, bottomLeftRadius});

        return  gradientDrawable;
    }
    /**
     * A StateListDrawable shows the first added state set that the view's current state satisfies,
     * so order decides. An enabled view that is both focused and pressed matches the first entry
     * and shows bgFocus; pressed wins only when the view is not focused. The empty set, added
     * last, matches any state and falls back to bgNor.
     */
    public static StateListDrawable crateStateDrawable(Drawable bgNor, Drawable bgPress,Drawable bgFocus){

        StateListDrawable background = new StateListDrawable();

        int[] enabledState = {android.R.attr.state_enabled, android.R.attr.state_focused};
        background.addState(enabledState,bgFocus);

        int[] pressedState = {android.R.attr.state_pressed, android.R.attr.state_enabled};
        background.addState(pressedState,bgPress);

        int[] pressedState2 = {android.R.attr.state_focused};
        background.addState(pressedState2,bgFocus);

        int[] pressedState3 = {android.R.attr.state_pressed};
        background.addState(pressedState3,bgPress);

        int[] pressedState4 = { android.R.attr.state_enabled};
        background.addState(pressedState4,bgNor);

        int[] normalState = {};
        background.addState(normalState, bgNor);

        return background;
    }

    public static GradientDrawable createCircleDrawable( @ColorInt int bgColor,@ColorInt  int strokeColor, int strokeSize){
        GradientDrawable circleDrawable=new GradientDrawable();
        circleDrawable.setShape(GradientDrawable.OVAL);
        circleDrawable.setCornerRadii(new float[]{0, 0, 0,0,  0,0,0,0});
        circleDrawable.setColor(bgColor);
        circleDrawable.setStroke(strokeSize, strokeColor);
        return  circleDrawable;
    }

    public static GradientDrawable drawLine( @ColorInt int color, float dashWidth, float dashGap, int size) {

        GradientDrawable drawable = new GradientDrawable();
        // A LINE shape draws only its stroke, across the vertical centre of the bounds, so the
        // stroke size and dash values set the whole visible line.
        drawable.setShape(GradientDrawable.LINE);
        drawable.setStroke(size, color, dashWidth, dashGap);
        drawable.setColor(color);
        return drawable;
    }
}
