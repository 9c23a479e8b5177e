/*
 * Shows a count badge as centred single-line text, or, when there is no count, a fixed-size dot
 * drawn as a filled circle inside a thin ring. A mode flag chosen by the setters decides both how
 * the view measures and how it draws, and each setter requests layout because that rule changes.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.midelia.base.R;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.DisplayHelper;

/**
 * Bubble text view.
 */
public class BubbleTextView extends AppCompatTextView {
  /**
   * Counts above this limit are shown as the capped label instead of their digits.
   */
  private final int MAX_TEXT_COUNT = 99;

  private static final int MODE_TEXT = 0;
  private static final int MODE_DOT = 1;

  /**
   * Starts in text mode, so before any setter runs the view measures and draws as a normal text
   * view.
   */
  private int mode = MODE_TEXT;

  private Paint mDotPaint;
  private int mStokeColor;
  private int mStokeSize;
  private int mFillColor;

  public BubbleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mDotPaint.setStyle(Paint.Style.FILL);
    mStokeColor = ContextCompat.getColor(context, R.color.color_ffffff);
    // Width of the ring left around the dot's fill.
    mStokeSize = dp2Px(1);
    mFillColor =  ContextCompat.getColor(context, R.color.color_ff0000);

    setGravity(Gravity.CENTER);
    setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
    setTextSize(TypedValue.COMPLEX_UNIT_PX,ApplicationUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.dp_7d5));
    setSingleLine(true);
    setIncludeFontPadding(false);
    setBackground(ShapeDrawableUtils.createGradientDrawable(getResources().getColor(R.color.color_primary),getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(9.0F),DisplayHelper.dp2px(1.0F)));

    if (isInEditMode()) {
      // Layout previews show the dot, since 0 maps to the empty-text case.
      setNumber(0);
    }
  }

  public BubbleTextView(Context context) {
    this(context, null);
  }

  public BubbleTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (mode == MODE_TEXT) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      // The dot is a fixed 10 dp square, ignoring the parent's specs.
      setMeasuredDimension(dp2Px(10), dp2Px(10));
    }

  }

  @Override protected void onDraw(Canvas canvas) {
    if (mode == MODE_TEXT) {
      super.onDraw(canvas);
    } else {
      // The outer radius is half the width. Example: 10 dp at density 2 is 20 px, so centre 10,
      // outer radius 10, and the fill radius 10 minus the 2 px ring is 8.
      int centerX = getMeasuredWidth() / 2;
      int centerY = getMeasuredHeight() / 2;
      mDotPaint.setColor(mStokeColor);
      canvas.drawCircle(centerX, centerY, centerX, mDotPaint);
      mDotPaint.setColor(mFillColor);
      canvas.drawCircle(centerX, centerY, centerX - mStokeSize, mDotPaint);
    }
  }

  public void setNumber(int number) {
    // Example: 150 shows "99+", 5 shows "5", and 0 or any negative number switches to the dot.
    if (number > MAX_TEXT_COUNT) {
      setNumberText("99+");
    } else if (number > 0) {
      setNumberText(String.valueOf(number));
    } else {
      setNumberText(null);
    }
  }

  public void setNumberText(@Nullable String text) {
    // Null or empty text switches to the dot and leaves the old text in place; it is not drawn,
    // because onDraw skips the text drawing in dot mode.
    if (TextUtils.isEmpty(text)) {
      //展示为点
      mode = MODE_DOT;
    } else {
      mode = MODE_TEXT;
      // Minimum size and padding are applied each time text mode is entered.
      setTextMode();
      setText(text);
    }
    // Measurement depends on the mode, so every call re-measures even if only the text changed.
    requestLayout();
  }

  private void setTextMode() {
    setMinWidth(dp2Px(12));
    setMinHeight(dp2Px(12));
    setPadding(dp2Px(5), dp2Px(1), dp2Px(5), dp2Px(1));
  }

  /**
   * The cast truncates the scaled pixel value toward zero.
   */
  private int dp2Px(int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        getResources().getDisplayMetrics());
  }
}
