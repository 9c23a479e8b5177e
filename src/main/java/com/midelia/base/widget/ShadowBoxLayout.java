/*
 * A FrameLayout that draws a blurred, rounded rectangle shadow behind its first child. The
 * constructor reads the color, radius and outline offset from XML attributes. init then sets up a
 * fill paint, turns drawing on, switches to a software layer for the blur and pads all sides by
 * the offset. onLayout stores the child's bounds, and dispatchDraw paints the shadow there before
 * drawing the children.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.midelia.base.R;
import com.midelia.lib.base.utils.LogUtils;

public class ShadowBoxLayout extends FrameLayout {
    /**
     * In pixels; truncated to an int and used as the padding on all four sides, which leaves room
     * for the shadow around the child.
     */
    private float mOutLineOffset = 1.0f;
    /**
     * Used as both the blur radius and the corner radius; clamped to at least 1 because
     * BlurMaskFilter rejects a radius of 0 or less.
     */
    private float mRadius = 1.0f;
    private RectF mRect = null;
    private Paint mShadowPaint;
    private int mShadowColor;

    public ShadowBoxLayout(Context context) {
        this(context, null);
    }

    public ShadowBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowBoxLayout);
        try {
            // These defaults apply only when the attribute is missing from the XML.
            mShadowColor = typedArray.getColor(R.styleable.ShadowBoxLayout_shadowBoxColor, 0x99333333);
            mRadius = typedArray.getDimension(R.styleable.ShadowBoxLayout_shadowBoxRadius, 1);
            mOutLineOffset = typedArray.getDimension(R.styleable.ShadowBoxLayout_shadowBoxOutLineOffset, 1);
            if (mRadius <= 0) {
                mRadius = 1;
            }
        } catch (Exception ex) {
            LogUtils.e(ex);
        } finally {
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setColor(mShadowColor);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setAntiAlias(true);
        setWillNotDraw(false);
        // BlurMaskFilter is not drawn on hardware-accelerated canvases, so this view uses a
        // software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        int val = (int) mOutLineOffset;
        setPadding(val, val, val, val);
    }

    public void setShadowColor(int shadowColor) {
        this.mShadowColor = shadowColor;
        // Updates the paint directly and redraws, so there is no need to call init again.
        mShadowPaint.setColor(shadowColor);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() == 0) {
            return;
        }
        // Only the first child's bounds are stored; getX and getY already include the padding.
        View mChildView = getChildAt(0);
        mRect = new RectF(mChildView.getX(), mChildView.getY(), mChildView.getX() + mChildView.getWidth(), mChildView.getY() + mChildView.getHeight());
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 1) {
            throw new RuntimeException("child count > 1 ! ");
        }
        super.addView(child, index, params);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 1) {
            throw new RuntimeException("child count > 1 ! ");
        }
        return super.addViewInLayout(child, index, params);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Before the first layout with a child, mRect is null and the children are drawn without a
        // shadow.
        if (mShadowPaint == null || mRect == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // Built on every draw from the current mRadius; SOLID blur spreads the shadow outward into
        // the padding.
        mShadowPaint.setMaskFilter(new BlurMaskFilter(mRadius, BlurMaskFilter.Blur.SOLID));
        canvas.drawRoundRect(mRect, mRadius, mRadius, mShadowPaint);
        super.dispatchDraw(canvas);
    }
}
