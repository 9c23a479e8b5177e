/*
 * Measures a scroll container so that, on each axis whose spec is AT_MOST, it shrinks to its first
 * child's measured size, capped by a configured maximum or else by the spec size; other axes take
 * the spec size as given. The maximum sizes and fallback margins are read from XML attributes
 * once, in the constructor. The margin getters return the attached MarginLayoutParams values and
 * fall back to the XML values only while no layout params are set.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.midelia.base.R;

/**
 * Auto adapter size {@link NestedScrollView}.
 */
public class AutoAdapterSizeNestedScrollView extends NestedScrollView {
  /**
   * Only the first child's measured size is used, capped by maxWidth/maxHeight on any axis whose
   * spec is AT_MOST; other axes take the spec size. Values are in pixels and 0 when the attribute
   * is absent, in which case the spec size is the cap.
   */
  private int mMaxWidth;
  private int mMaxHeight;

  private int mLayoutMarginLeft;
  private int mLayoutMarginTop;
  private int mLayoutMarginRight;
  private int mLayoutMarginBottom;

  public AutoAdapterSizeNestedScrollView(@NonNull Context context) {
    this(context, null);
  }

  public AutoAdapterSizeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoAdapterSizeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
          int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Any attribute that is absent reads as 0 below, including when attrs is null from the
    // one-argument constructor.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoAdapterSizeNestedScrollView);
    try {
      mMaxWidth = a.getDimensionPixelSize(R.styleable.AutoAdapterSizeNestedScrollView_android_maxWidth, 0);
      mMaxHeight = a.getDimensionPixelSize(R.styleable.AutoAdapterSizeNestedScrollView_android_maxHeight, 0);

      mLayoutMarginLeft = a.getDimensionPixelSize(R.styleable.AutoAdapterSizeNestedScrollView_android_layout_marginLeft, 0);
      // marginStart is used only when marginLeft reads as 0, so an explicit left margin of 0 still
      // falls back to a start margin.
      if (0 == mLayoutMarginLeft) {
        mLayoutMarginLeft = a.getDimensionPixelSize(R.styleable.AutoAdapterSizeNestedScrollView_android_layout_marginStart, 0);
      }
      mLayoutMarginTop = a.getDimensionPixelSize(R.styleable.AutoAdapterSizeNestedScrollView_android_layout_marginTop, 0);
      mLayoutMarginRight = a.getDimensionPixelSize(R.styleable.AutoAdapterSizeNestedScrollView_android_layout_marginRight, 0);
      if (0 == mLayoutMarginRight) {
        mLayoutMarginRight = a.getDimensionPixelSize(R.styleable.AutoAdapterSizeNestedScrollView_android_layout_marginEnd, 0);
      }
      mLayoutMarginBottom = a.getDimensionPixelSize(R.styleable.AutoAdapterSizeNestedScrollView_android_layout_marginBottom, 0);
    } finally {
      // The TypedArray is recycled in finally so it is returned even if a read throws.
      a.recycle();
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size set by NestedScrollView here is always replaced by one of the setMeasuredDimension
    // calls below.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    // The parent has already removed the margins from the spec sizes, so both are used as given.
    final int parentMaxWidth = MeasureSpec.getSize(widthMeasureSpec);
    final int parentMaxHeight = MeasureSpec.getSize(heightMeasureSpec);

    // Re-measures every child against this view's own specs, so the child sizes read below come
    // from these specs.
    measureChildren(widthMeasureSpec, heightMeasureSpec);

    // With no child the view collapses to 0x0, whatever the specs allow.
    if (getChildCount() == 0) {
      setMeasuredDimension(0, 0);
    }
    else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
      View child = getChildAt(0);
      int childMeasuredWidth = child.getMeasuredWidth();
      int childMeasuredHeight = child.getMeasuredHeight();
      // Example: child 500x800, maxHeight 600, no maxWidth, specs AT_MOST 720 and AT_MOST 1200
      // give min(500,720)=500 by min(800,600)=600.
      setMeasuredDimension(Math.min(childMeasuredWidth, getMaxWidth() > 0 ? getMaxWidth() : parentMaxWidth),
              Math.min(childMeasuredHeight, getMaxHeight() > 0 ? getMaxHeight() : parentMaxHeight));
    }
    else if (widthMode == MeasureSpec.AT_MOST) {
      // Only width wraps the child; height takes the spec size even under UNSPECIFIED, where that
      // size may be 0.
      setMeasuredDimension(Math.min(getChildAt(0).getMeasuredWidth(), getMaxWidth() > 0 ? getMaxWidth() : parentMaxWidth), parentMaxHeight);
    }
    else if (heightMode == MeasureSpec.AT_MOST) {
      // Width fills the spec; only height wraps the child, up to maxHeight.
      setMeasuredDimension(parentMaxWidth, Math.min(getChildAt(0).getMeasuredHeight(), getMaxHeight() > 0 ? getMaxHeight() : parentMaxHeight));
    }
    else {
      // Reached when neither axis is AT_MOST (EXACTLY or UNSPECIFIED), so the child's size is
      // ignored on both axes.
      setMeasuredDimension(parentMaxWidth, parentMaxHeight);
    }
  }

  /**
   * A value of 0 means no attribute was given, which onMeasure treats as no cap.
   */
  public int getMaxWidth() {
    return mMaxWidth;
  }

  public int getMaxHeight() {
    return mMaxHeight;

  }

  public int getLayoutMarginLeft() {
    // Once the view is in a parent the live layout params win; the XML values cover only the time
    // before params are attached.
    MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
    return layoutParams == null ? mLayoutMarginLeft : layoutParams.leftMargin;
  }

  public int getLayoutMarginTop() {
    MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
    return layoutParams == null ? mLayoutMarginTop : layoutParams.topMargin;
  }

  public int getLayoutMarginRight() {
    MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
    return layoutParams == null ? mLayoutMarginRight : layoutParams.rightMargin;
  }

  public int getLayoutMarginBottom() {
    MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
    return layoutParams == null ? mLayoutMarginBottom : layoutParams.bottomMargin;
  }
}
