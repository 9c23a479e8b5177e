/*
 * A vertical LinearLayout that inflates a vote-count TextView and a seek bar, and slides the text
 * horizontally so that it follows the seek bar's progress. The constructor styles the seek bar
 * from attributes: it either uses a supplied progress drawable or builds a bordered, rounded layer
 * drawable. It then sets the max and the initial progress and installs a change listener. mProcess
 * holds the last known progress. The listener and onMeasure both pass it to animatorView, so the
 * label is repositioned on every progress change and on every measure pass. measureChild narrows
 * the seek bar to the container's width minus 42dp.
 */
package com.midelia.base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.midelia.base.R;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ViewUtil;

public class VoteSeekBar extends LinearLayout {
    private AppCompatSeekBar mAppCompatSeekBar;
    private TextView mTvVoteNumber;
    private int mProcess;

    public VoteSeekBar(Context context) {
        this(context, null);
    }

    public VoteSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children directly to this layout, so the
        // findViewById calls below resolve against them.
        inflate(context, R.layout.module_base_view_vote_seek_bar, this);
        setOrientation(VERTICAL);
        mTvVoteNumber = (TextView) findViewById(R.id.tv_vote_number);
        mAppCompatSeekBar = (AppCompatSeekBar) findViewById(R.id.seek_bar_ballot);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoteSeekBar, defStyleAttr, 0);
        try {
            mTvVoteNumber.setText(ta.getString(R.styleable.VoteSeekBar_text));

            // A progressDrawable attribute takes precedence, and all the border and color
            // attributes are then ignored.
            Drawable drawable = ta.getDrawable(R.styleable.VoteSeekBar_android_progressDrawable);
            if (drawable == null) {
                int radius = ta.getDimensionPixelSize(R.styleable.VoteSeekBar_radius, 0);
                int progressColor = ta.getColor(R.styleable.VoteSeekBar_progressColor,
                        getResources().getColor(R.color.color_primary));
                int borderColor = ta.getColor(R.styleable.VoteSeekBar_borderColor,
                        getResources().getColor(R.color.color_333333));
                int borderWidth = ta.getDimensionPixelSize(R.styleable.VoteSeekBar_borderWidth,1);
                int seekBgColor = ta.getColor(R.styleable.VoteSeekBar_seekBarBgColor,
                        getResources().getColor(R.color.color_00ffffff));
                boolean isOpenInsideCorner = ta.getBoolean(R.styleable.VoteSeekBar_isOpenInsideCorner,false);
                mAppCompatSeekBar.setProgressDrawable(getLayerDrawable(radius, progressColor,
                        borderColor, borderWidth, seekBgColor, isOpenInsideCorner));
            } else {
                mAppCompatSeekBar.setProgressDrawable(drawable);
            }
            int max = ta.getInt(R.styleable.VoteSeekBar_android_max, 100);
            mAppCompatSeekBar.setMax(max);
            // With zero padding the track spans the seek bar's full measured width, which is the
            // width animatorView multiplies by the progress fraction.
            mAppCompatSeekBar.setPadding(0,0,0,0);
            // Kept in mProcess so that the first measure pass can place the label even before any
            // change event.
            mProcess = ta.getInt(R.styleable.VoteSeekBar_android_process, 0);
            mAppCompatSeekBar.setProgress(mProcess);
            int textColor = ta.getColor(R.styleable.VoteSeekBar_textColor,
                    getResources().getColor(R.color.color_primary));
            mTvVoteNumber.setTextColor(textColor);
            mTvVoteNumber.setText(ta.getString(R.styleable.VoteSeekBar_text));

        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            ta.recycle();
        }


        mAppCompatSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stored so that later measure passes, for example after a width change, move the
                // label to the current progress.
                mProcess = progress;
                animatorView(mTvVoteNumber, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = ViewUtil.getMeasureSize(DisplayHelper.getScreenWidth(), widthMeasureSpec);
        int height = ViewUtil.getMeasureSize(51, heightMeasureSpec);
        // Children are measured after super.onMeasure but before setMeasuredDimension, so
        // getMeasuredWidth inside measureChild still returns the width that super.onMeasure set.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The label is placed here because the seek bar's measured width, which the offset depends
        // on, is only known after measuring.
        animatorView(mTvVoteNumber, mProcess);
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        int childWidthMeasureSpec;
        int childHeightMeasureSpec;
        // The seek bar is given a fixed width: the container's measured width minus 42dp. For
        // example, 1080px at density 3 gives 1080 - 126 = 954px, while the label keeps its layout
        // width.
        if (child instanceof AppCompatSeekBar) {
            childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, 0,
                    getMeasuredWidth() - DisplayHelper.dp2px(42.0f));
        } else {
            childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, 0, lp.width);
        }
        // The height always comes from the child's layout params, for the seek bar as well.
        childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec, 0, lp.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }


    /**
     * The text shows the raw count, but the progress is a percentage on a 0 to 100 scale whatever
     * the seek bar's max is. For current 3 and max 12: 3 / 12 * 100 = 25. With max 0, a positive
     * current becomes Infinity and casts to Integer.MAX_VALUE, while 0 / 0 gives NaN, which casts
     * to 0.
     */
    public void setup(int current, int max) {
        mTvVoteNumber.setText(String.valueOf(current));
        mAppCompatSeekBar.setProgress((int) ((current * 1.0f) / max * 100.0f));
    }

    /**
     * The progress is divided by a fixed 100, so it is treated as a percentage. For progress 25 on
     * a 954px seek bar: 0.25 * 954 = 238.5px.
     */
    private void animatorView(View view, float progress) {
        float rate = progress / 100;
        float distance;
        if (view != null) {
            distance = rate * mAppCompatSeekBar.getMeasuredWidth();
        } else {
            distance = rate * (getMeasuredWidth() - DisplayHelper.dp2px(42.0f));
        }
        // A single-value ofFloat animates from the current translationX to the target. The offset
        // is absolute from the layout position, so repeated calls move the label rather than
        // adding to earlier offsets.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", distance);
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }


    /**
     * Builds a two-layer progress drawable. Layer 0 is a filled rounded frame in the border color,
     * borderWidth thick on the left and right and 2px on the top and bottom, with inner corners
     * also of radius r. Layer 1 is a filled rounded rectangle in the progress color, wrapped in a
     * ClipDrawable that reveals it from the left as its level rises.
     */
    private Drawable getLayerDrawable(int radius, int progressColor, int borderColor, int borderWidth,
                                      int seekBgColor, boolean isOpenInsideCorner) {
        float r= radius;
        RoundRectShape rr = new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, new RectF(borderWidth , 2, borderWidth, 2), new float[]{r, r, r, r, r, r, r, r});
        RoundRectShape rr1 = new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null);
        ShapeDrawable d1 = new ShapeDrawable();
        d1.setPadding(0,0,0,0);
        d1.setShape(rr);
        d1.getPaint().setStyle(Paint.Style.FILL);
        d1.getPaint().setColor(borderColor);
        ShapeDrawable d2 = new ShapeDrawable();
        d2.setPadding(2, 2, 2, 2);
        d2.setShape(rr1);
        d2.getPaint().setStyle(Paint.Style.FILL);
        d2.getPaint().setColor(progressColor);
        new ShapeDrawable();
        Drawable[] d = new Drawable[]{d1, new ClipDrawable(d2, Gravity.LEFT, ClipDrawable.HORIZONTAL)};
        LayerDrawable ld = new LayerDrawable(d);
        // ProgressBar looks up the android.R.id.progress layer and sets its level from the
        // progress, which drives the horizontal clip.
        ld.setId(1, android.R.id.progress);
        // Pulls the progress layer in by 1px on its right and bottom edges relative to the frame.
        ld.setLayerInset(1, 0, 0, 1, 1);
        return ld;
    }
}
