/*
 * Renders a badge that shows either a short count or, when there is nothing to count, a small
 * ringed dot. setNumber maps a count to text, and setNumberText picks the mode and requests a new
 * layout. onMeasure and onDraw then branch on that mode: text mode defers to the TextView, while
 * dot mode forces a 10dp square and paints two concentric circles.
 */
package com.midelia.government.view;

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

import com.midelia.base.utils.ApplicationUtils;
import com.midelia.government.R;

public class BubbleTextView extends AppCompatTextView {
    private static final int MODE_TEXT = 0;
    private static final int MODE_DOT = 1;

    /**
     * Counts above this value are shown as "99+".
     */
    private final int MAX_TEXT_COUNT = 99;

    private int mode = MODE_TEXT;
    private Paint mDotPaint;
    private int mFillColor;
    private int mStokeColor;
    private int mStokeSize;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Default styling is centred, single-line white text on a red background with no font padding.
     * The stroke colour, fill colour and 1dp stroke width are read only by the dot branch of
     * onDraw.
     */
    public BubbleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setStyle(Paint.Style.FILL);

        mStokeColor = ContextCompat.getColor(context, R.color.white);
        mStokeSize = dp2Px(1);

        mFillColor = ContextCompat.getColor(context, R.color.red);

        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColor(context, R.color.white));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ApplicationUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.dp_7d5));
        setSingleLine(true);
        setIncludeFontPadding(false);

        setBackgroundResource(R.drawable.shape_bg_fd3434);

        // In the layout editor the badge previews as a dot, because 0 falls into the empty-text
        // branch.
        if (isInEditMode()) {
            setNumber(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mode == MODE_TEXT) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Dot mode ignores the parent's measure specs and the text, so the dot is always 10dp by
        // 10dp.
        setMeasuredDimension(dp2Px(10), dp2Px(10));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // text mode: default drawing
        if (mode == MODE_TEXT) {
            super.onDraw(canvas);
            return;
        }
        // draw stoke
        int cx = getMeasuredWidth() / 2;
        int cy = getMeasuredHeight() / 2;
        mDotPaint.setColor(mStokeColor);
        canvas.drawCircle(cx, cy, cx, mDotPaint);
        // draw fill bg
        mDotPaint.setColor(mFillColor);
        canvas.drawCircle(cx, cy, cx - mStokeSize, mDotPaint);
    }

    /**
     * Examples: 150 gives "99+", 42 gives "42", and 0 or any negative number switches the badge to
     * dot mode.
     */
    public void setNumber(int number) {
        if (number > MAX_TEXT_COUNT) {
            setNumberText(MAX_TEXT_COUNT + "+");
        } else if (number > 0) {
            // such as ( 0 < number <= 99 )
            setNumberText(String.valueOf(number));
        } else {
            setNumberText(null);
        }
    }

    /**
     * Null or empty text selects dot mode and leaves the old text in place, which is harmless
     * because onDraw no longer draws it. Any other text restores the text-mode padding and minimum
     * size before setting the text. requestLayout is needed because the two modes measure
     * differently.
     */
    public void setNumberText(@Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            mode = MODE_DOT;
        } else {
            mode = MODE_TEXT;
            setTextMode();
            setText(text);
        }
        requestLayout();
    }

    private void setTextMode() {
        setMinWidth(dp2Px(12));
        setMinHeight(dp2Px(12));
        setPadding(
                dp2Px(5),
                dp2Px(1),
                dp2Px(5),
                dp2Px(1)
        );
    }

    /**
     * Converts using the view's display density and truncates the result, so 1dp at density 1.5
     * gives 1px.
     */
    private int dp2Px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
