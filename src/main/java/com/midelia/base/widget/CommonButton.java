/*
 * Extends the AppCompat button with a background built from per-state rounded, bordered shapes.
 * The constructor reads corner radii, border width and border color from the layout attributes,
 * takes the fill color from the existing plain-color background, then registers and applies a
 * NORMAL shape. Callers may register more shapes with addStyle, which only stores them in a map
 * keyed by state. Nothing changes on screen until one of the build overloads wraps the normal,
 * pressed and focused drawables in a state list and sets it as the background. Text colors for the
 * normal, pressed and disabled states are set separately through a color state list.
 */
package com.midelia.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.midelia.base.R;
import com.midelia.base.utils.ColorUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class CommonButton extends AppCompatButton {

    /**
     * 按钮状态
     */
    public enum Style {
        /**
         * 正常
         */
        NORMAL,
        /**
         * 按下
         */
        PRESSED,
        /**
         * 获得焦点
         */
        FOCUSED;

    }

    /**
     * Holds at most one shape per state, so adding a style again for the same state replaces the
     * earlier shape. The no-argument build reads the NORMAL, PRESSED and FOCUSED entries and
     * passes null for any state that was never added.
     */
    private Map<Style, GradientDrawable> mStyleGradientDrawableMap = new HashMap<>();

    private Paint mPaint;

    /**
     * The corner radii start from the layout attributes, but createGradientDrawable overwrites all
     * four with its single radius each time a shape is made.
     */
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    private float mBorderWidth;
    private int mBorderColor;
    private int mFillColor;

    public CommonButton(Context context) {
        this(context, null);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonButton, defStyleAttr, 0);

        try {
            mTopLeftRadius = ta.getDimension(R.styleable.CommonButton_android_topLeftRadius, 0);
            mTopRightRadius = ta.getDimension(R.styleable.CommonButton_android_topRightRadius, 0);
            mBottomLeftRadius = ta.getDimension(R.styleable.CommonButton_android_bottomLeftRadius, 0);
            mBottomRightRadius = ta.getDimension(R.styleable.CommonButton_android_bottomRightRadius, 0);
            mBorderWidth = ta.getDimension(R.styleable.CommonButton_borderWidth, 0);
            // Falls back to the primary color resource when the layout gives no border color.
            mBorderColor = ta.getColor(R.styleable.CommonButton_borderColor, getResources().getColor(R.color.color_primary));
            // the background must be a plain color; otherwise the cast fails and the default background stays
            mFillColor = ((ColorDrawable) getBackground()).getColor();

            // Only the top-left attribute reaches the shape, and the other three corner values
            // read above are overwritten in createGradientDrawable. Calling build here applies the
            // shape at once.
            addStyle(Style.NORMAL, mFillColor, mBorderColor, mTopLeftRadius, mBorderWidth).build();
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            // Recycled in finally so the typed array is released even when the cast or the shape
            // creation throws.
            ta.recycle();
        }

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(50, BlurMaskFilter.Blur.INNER);
        mPaint.setMaskFilter(blurMaskFilter);
        invalidate();

        // Lets the button take focus, so the FOCUSED entry of the state-list background can come
        // into play.
        setFocusable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Turns the three colors into a color state list through ColorUtils, so the text follows the
     * pressed and disabled states. The inherited setTextColor then applies that list.
     */
    public void setTextColor(@ColorInt int normalColor, @ColorInt int pressedColor, @ColorInt int disabledColor) {
        setTextColor(createColorStateList(normalColor, pressedColor, disabledColor));
    }

    private ColorStateList createColorStateList(@ColorInt int normalColor, @ColorInt int pressedColor, @ColorInt int disabledColor) {
        return ColorUtils.createColorStateList(normalColor, pressedColor, disabledColor);
    }

    @SuppressLint("WrongConstant")
    private GradientDrawable createGradientDrawable(@ColorInt int fillColor, @ColorInt int borderColor, float radius, float borderWidth) {

        // Copies the one radius into all four corner fields, so after any addStyle call they equal
        // the radius of the last shape made.
        mTopLeftRadius = radius;
        mTopRightRadius = radius;
        mBottomLeftRadius = radius;
        mBottomRightRadius = radius;

        return ShapeDrawableUtils.createGradientDrawable(fillColor, borderColor, radius, borderWidth);
    }

    // a resource id of -1 means no drawable for that state
    private StateListDrawable crateStateDrawable(int normalRes, int pressedRes, int focusedRes) {
        return ShapeDrawableUtils.crateStateDrawable(
                normalRes == -1 ? null : getResources().getDrawable(normalRes)
                , pressedRes == -1 ? null : getResources().getDrawable(pressedRes)
                , focusedRes == -1 ? null : getResources().getDrawable(focusedRes));
    }

    /**
     * Stores the shape for the given state and returns this, so calls can chain, as in
     * addStyle(Style.PRESSED, ...).build(). The background stays as it is until build runs.
     */
    public CommonButton addStyle(Style style, @ColorInt int fillColor, @ColorInt int borderColor, float radius, float borderWidth) {

        GradientDrawable drawable = createGradientDrawable(fillColor, borderColor, radius, borderWidth);
        mStyleGradientDrawableMap.put(style, drawable);

        return this;
    }

    /**
     * Resource-id variant. Pass -1 for any state that should have no drawable.
     */
    public void build(int normalRes, int pressedRes, int focusedRes) {
        setBackgroundDrawable(crateStateDrawable(normalRes, pressedRes, focusedRes));
    }

    /**
     * Takes ready-made drawables and ignores the shapes stored by addStyle.
     */
    public void build(Drawable normal, Drawable pressed, Drawable focused) {
        setBackgroundDrawable(ShapeDrawableUtils.crateStateDrawable(normal, pressed, focused));
    }

    public void build() {
        setBackgroundDrawable(ShapeDrawableUtils.crateStateDrawable(
                mStyleGradientDrawableMap.get(Style.NORMAL)
                , mStyleGradientDrawableMap.get(Style.PRESSED)
                , mStyleGradientDrawableMap.get(Style.FOCUSED)));
    }

}
