/*
 * Extends TabLayout so that tabs shown through custom views can scale up when focused and report
 * each focus change together with the tab's position. The constructor reads the scale flag from
 * the styled attributes, then posts a single scaleTab pass, which puts a focus listener on the
 * container around each tab's custom view. That listener scales the container when the flag is set
 * and then forwards the event to whatever listener mOnTabFocusChangeListener holds at that moment.
 * crateTabView inflates a tab item layout and fills in its text, pixel text size, bubble number
 * and indicator size.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.base.R;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class VariableIndicatorWidthTabLayout extends TabLayout {

    private List<View> mTabViewList = new ArrayList<>();
    private List<String> mTabTextList = new ArrayList<>();
    private int mIndicatorWidth;
    private int mTabTextSize;
    private int mIndicatorHeight;
    private int mBubbleNumber;
    /**
     * Optional and may be null; it is read when a focus event fires, so it can be set before or
     * after the posted scaleTab pass runs.
     */
    private OnTabFocusChangeListener mOnTabFocusChangeListener;

    public VariableIndicatorWidthTabLayout(Context context) {
        this(context, null);
    }

    public VariableIndicatorWidthTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VariableIndicatorWidthTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VariableIndicatorWidthTabLayout, defStyleAttr, 0);
        try {
            ta.getDimensionPixelSize(R.styleable.VariableIndicatorWidthTabLayout_tabIndicatorWidth, 0);
            // Defaults to false, so tabs only scale when the attribute is set explicitly; the
            // focus callback is forwarded either way.
            final boolean tabSelectedScaleEnable = ta.getBoolean(R.styleable.VariableIndicatorWidthTabLayout_tabSelectedScaleEnable, false);
            // Posting delays the pass until after the constructor returns, so tabs added before
            // the runnable runs get listeners; tabs added after this single pass get none.
            post(new Runnable() {
                @Override
                public void run() {
                    scaleTab(tabSelectedScaleEnable);
                }
            });
        } catch (Exception e) {
            // A failure while reading attributes is only logged, and the finally block still
            // recycles the TypedArray.
            LogUtils.e(e);
        } finally {
            // The TypedArray must be recycled once, after the last read; the flag has already been
            // copied into a final local for the runnable.
            ta.recycle();
        }
    }

    public void setOnTabFocusChangeListener(OnTabFocusChangeListener onTabFocusChangeListener) {
        mOnTabFocusChangeListener = onTabFocusChangeListener;
    }

    /**
     * Adds a focus listener to the parent of each tab's custom view. The loop stops at the first
     * tab that is missing or has no custom view, so no later tab gets a listener. The loop bound
     * is the tab count.
     */
    private void scaleTab(boolean tabSelectedScaleEnable) {
        for (int i = 0; i < getTabCount(); i++) {

            Tab tab = getTabAt(i);
            if (tab == null || tab.getCustomView() == null) {
                return;
            }
            // The listener goes on the custom view's parent, the container that holds it, so focus
            // is tracked on that whole container rather than on the custom content.
            View tabView = (View) tab.getCustomView().getParent();
            // Copied into an effectively final local because the anonymous listener captures it;
            // this index is the position passed to the callback.
            final int finalI = i;
            tabView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (tabSelectedScaleEnable) {
                            // Scales the focused tab container by a factor of 1.2.
                            AnimatorUtils.scaleUp(v, 1.2f);
                        }
                    } else {
                        if (tabSelectedScaleEnable) {
                            AnimatorUtils.scaleUp(v);
                        }
                    }
                    // The callback is optional; focus scaling still works when no listener was
                    // set.
                    if (mOnTabFocusChangeListener != null) {
                        mOnTabFocusChangeListener.onFocusChange(v, hasFocus, finalI);
                    }
                }
            });
        }
    }

    private View crateTabView(String text, int tabTextSize, int indicatorWidth, int indicatorHeight, int bubbleNumber) {

        // Inflated with a null parent, so the root's layout attributes are not applied until the
        // view is added somewhere.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.module_base_view_tab_item, null);
        TextView textView = getTabTextView(tabView);
        BubbleTextView bubbleTextView = getBubbleTextView(tabView);

        View vIndicator = getTabIndicatorView(tabView);

        textView.setText(text);
        // The size is taken as raw pixels, so callers must pass a pixel value rather than sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        bubbleTextView.setNumber(bubbleNumber);

        // A width of 0 or less keeps the layout's own indicator size; the height is applied only
        // together with a positive width. The cast requires the indicator's parent to produce
        // MarginLayoutParams.
        if (indicatorWidth > 0) {
            ViewGroup.MarginLayoutParams ll = (MarginLayoutParams) vIndicator.getLayoutParams();
            ll.width = indicatorWidth;
            ll.height = indicatorHeight;
        }
        return tabView;
    }

    private BubbleTextView getBubbleTextView(View tabView) {
        return (BubbleTextView) tabView.findViewById(R.id.view_bubble_text);
    }

    private TextView getTabTextView(View tabView) {
        return (TextView) tabView.findViewById(R.id.view_bubble_text);
    }

    private View getTabIndicatorView(View tabView) {
        return tabView.findViewById(R.id.view_indicator);
    }


    private void addTab(String tabName) {
    }

    private void changeIndicatorWidth(int indicatorWidth) {
    }


    /**
     * position is the tab index captured in scaleTab, counted from 0.
     */
    public interface OnTabFocusChangeListener {
        void onFocusChange(View v, boolean hasFocus, int position);
    }
}
