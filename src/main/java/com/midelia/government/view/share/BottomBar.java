/*
 * Builds a horizontal bar of equal-weight columns from styled attributes. It has an optional
 * leading label, then up to two icon-plus-label groups, plus any groups appended later through the
 * public addView overload. The constructor reads sizes, color, icon and alternate-icon resources
 * and label strings, then creates the children in that order, so columns run left to right in
 * creation order. Callers then update labels through the count setters and attach IconView
 * listeners to the two built-in icons. They may also register a listener for up and right key
 * presses that reach the bar.
 */
package com.midelia.government.view.share;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.government.R;

/**
 * <p>Title:BottomBar </p>
 */

public class BottomBar extends LinearLayout {

    /**
     * Sizes are in pixels; a resource id of 0 means the attribute was absent, and the matching
     * icon group or alternate image is then skipped.
     */
    private int firIconResId, secIconResId, iconSize, iconSideResId, textSize, textColor, firIconChangeResId, secIconChangeResId;
    private String firText, secText, thiText;
    private Context context;
    private int viewWidth, viewHeight;
    private TextView firTextView, secTextView, thiTextView;
    private IconView firIconView, secIconView;
    private OnKeyEventListener keyEventListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // getDimension returns pixels, and the fallbacks 60 and 18 are used as raw pixel values
        // too, which is why text sizes are later applied with COMPLEX_UNIT_PX.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BottomBar, defStyleAttr, 0);
        iconSize = (int) typedArray.getDimension(R.styleable.BottomBar_bar_icon_size, 60);
        textSize = (int) typedArray.getDimension(R.styleable.BottomBar_text_size, 18);
        firIconResId = typedArray.getResourceId(R.styleable.BottomBar_fir_icon, 0);
        firIconChangeResId = typedArray.getResourceId(R.styleable.BottomBar_change_fir_icon, 0);
        secIconResId = typedArray.getResourceId(R.styleable.BottomBar_sec_icon, 0);
        secIconChangeResId = typedArray.getResourceId(R.styleable.BottomBar_change_sec_icon, 0);
        iconSideResId = typedArray.getResourceId(R.styleable.BottomBar_bar_icon_side, 0);
        firText = typedArray.getString(R.styleable.BottomBar_fir_text);
        secText = typedArray.getString(R.styleable.BottomBar_sec_text);
        thiText = typedArray.getString(R.styleable.BottomBar_thi_text);
        textColor = typedArray.getColor(R.styleable.BottomBar_text_color, 0);
        typedArray.recycle();
        setOrientation(HORIZONTAL);
        // The leading label column is created unless the text is exactly empty; an absent
        // attribute yields null, which still creates the column with no text.
        if (!"".equals(firText)) {
            firTextView = new TextView(context);
            LayoutParams firParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            firParams.weight = 1;
            firTextView.setGravity(Gravity.CENTER);
            firTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            firTextView.setText(firText);
            firTextView.setTextColor(textColor);
            addView(firTextView, firParams);
        }
        // The first group pairs the first icon with the second label, and the second group pairs
        // the second icon with the third label, so secText and thiText appear beside icons rather
        // than as standalone columns.
        if (firIconResId != 0) {
            firIconView = new IconView(context);
            secTextView = new TextView(context);
            setIcon(firIconView, firIconResId, firIconChangeResId, secTextView, secText);
        }
        if (secIconResId != 0) {
            secIconView = new IconView(context);
            thiTextView = new TextView(context);
            setIcon(secIconView, secIconResId, secIconChangeResId, thiTextView, thiText);
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


    }

    /**
     * super.onMeasure runs first so the weighted children get measured; the bar then replaces its
     * own size. Width is always the spec size, and height is the spec size when exact, otherwise
     * iconSize: wrap_content under a 200 px limit with iconSize 60 gives height 60.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = widthSpecSize;
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        //计算流程 判断是否是精确值match_parent,fill_parent或者具体的值
        switch (heightSpecMode) {
            //具体的值和match_parent
            case MeasureSpec.EXACTLY:
                int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
                viewHeight = heightSpecSize;
                break;
            //wrap_content
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                viewHeight = iconSize;
                break;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Up and right key-downs are reported to the listener, but the event still goes to super
        // so normal focus movement and child handling proceed.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (keyEventListener != null) {
                keyEventListener.onKeyUpward();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Wraps an icon and its label in a nested horizontal layout that takes one weighted share of
     * the bar's width. The icon is vertically centered at its own size, and the label fills the
     * height with a 20 px left gap. The icon's resources and size are set here before it is added,
     * since IconView's setters do not redraw.
     */
    private void setIcon(IconView iconView, int iconResId, int iconChangeResId, TextView textView, String text) {
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams linearLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        linearLayoutParams.weight = 1;
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        iconView.setIconResId(iconResId);
        iconView.setChangeIconResId(iconChangeResId);
        iconView.setIconSize(iconSize);
        iconView.setSideResId(iconSideResId);
        LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setPadding(20, 0, 0, 0);
        linearLayout.addView(iconView, iconParams);
        linearLayout.addView(textView, textViewParams);
        addView(linearLayout, linearLayoutParams);
    }

    /**
     * Appends another icon group after the built-in ones and hooks its listener. Only the label is
     * returned, for later text updates; this bar keeps no field for the new icon.
     */
    public TextView addView(int firIcon, int secIcon, String thiText, IconView.KeyListener listener) {
        IconView iconView = new IconView(context);
        TextView textView = new TextView(context);
        setIcon(iconView, firIcon, secIcon, textView, thiText);
        iconView.setKeyListener(listener);
        return textView;
    }

    public IconView getFirIconView() {
        return firIconView;
    }

    public IconView getSecIconView() {
        return secIconView;
    }

    public void setFirTVCount(String firTVCount) {
        if (firTextView != null)
            firTextView.setText(firTVCount);
    }

    /**
     * The second label sits next to the first icon, so its update also switches that icon between
     * normal and alternate images, but only when an alternate image was configured.
     */
    public void setSecTVCount(String secTVCount, boolean isChange) {
        if (secTextView != null)
            secTextView.setText(secTVCount);
        if (firIconChangeResId != 0) {
            firIconView.setIconChange(isChange);

        }
    }

    public void setThiTVCount(String thiTVCount) {
        if (thiTextView != null)
            thiTextView.setText(thiTVCount);
    }

    public void setFirIconListener(IconView.KeyListener listener) {
        if (firIconView != null)
            firIconView.setKeyListener(listener);
    }

    public void setSecIconListener(IconView.KeyListener listener) {
        if (secIconView != null)
            secIconView.setKeyListener(listener);
    }

    public void setKeyEventListener(OnKeyEventListener keyEventListener) {
        this.keyEventListener = keyEventListener;
    }


    private int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Receives up and right key-down events from dispatchKeyEvent.
     */
    public interface OnKeyEventListener {

        public void onKeyUpward();

    }

}
