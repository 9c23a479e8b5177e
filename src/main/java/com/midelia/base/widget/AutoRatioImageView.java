/*
 * Sizes an image view so that one side is derived from the other through a width/height ratio read
 * from XML or set in code. Each axis starts from its spec size, or 10 px when unspecified; width
 * drives height whenever width is positive.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.midelia.base.R;
import com.midelia.lib.base.utils.LogUtils;

/**
 * Auto ratio {@link AppCompatImageView}.
 */
public class AutoRatioImageView extends AppCompatImageView {
  private float mRatio;

  public AutoRatioImageView(Context context) {
    this(context, null);
  }

  public AutoRatioImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // With no attributes the ratio stays 0 and measuring keeps the spec sizes unchanged.
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoRatioImageView, defStyleAttr,
              0);
      try {
        // A missing ratio reads as 0, which turns the ratio off.
        final float ratio = ta.getFloat(R.styleable.AutoRatioImageView_ratio, 0f);
        setRatio(ratio);
      } catch (Exception e) {
        // A failed read is only logged, leaving the ratio at 0.
        LogUtils.e(e);
      } finally {
        ta.recycle();
      }
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final int defaultWidth = 10;
    final int defaultHeight = 10;
    // AT_MOST is treated like EXACTLY, so wrap_content fills the space offered instead of wrapping
    // the image.
    int width = getMeasureSize(defaultWidth, widthMeasureSpec);
    int height = getMeasureSize(defaultHeight, heightMeasureSpec);
    if (mRatio > 0) {
      if (width > 0) {
        // Example: width 300 and ratio 1.5 give height (int)(300/1.5)=200; height drives width
        // only when width is 0.
        height = (int) (width / mRatio);
      } else if (height > 0) {
        width = (int) (height * mRatio);
      }
    }
    setMeasuredDimension(width, height);
  }

  private int getMeasureSize(int defaultSize, int measureSpec) {
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    switch (specMode) {
      case MeasureSpec.AT_MOST:
      case MeasureSpec.EXACTLY:
        return specSize;
      case MeasureSpec.UNSPECIFIED:
        return defaultSize;
      default:
        return defaultSize;
    }
  }

  public void setRatio(float ratio) {
    this.mRatio = ratio;
    // Measurement depends on the ratio, so a new ratio forces a re-measure.
    requestLayout();
  }
}
