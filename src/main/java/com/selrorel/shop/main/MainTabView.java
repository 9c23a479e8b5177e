/*
 * Tab item for the main TV screen, inflated from one layout: a name label, a count badge and an
 * indicator image. Only the name label handles clicks and focus, and it forwards them to the
 * optional tab click and focus listeners set by the owner. The other methods let the owner change
 * the label text, the badge text, the label's selected state and the visibility of the badge and
 * the indicator.
 */
package com.selrorel.shop.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorel.shop.R;

public class MainTabView extends LinearLayout {

    private static final String TAG = "MainTabView";
    private TextView tvTabName;
    private TextView tvTabNum;
    private ImageView ivIndicator;

    OnTabClickListener onTabClickListener;
    OnTabFocusListener onTabFocusListener;

    /**
     * The constructors chain into the three-argument one, so init runs exactly once whichever
     * constructor is used.
     */
    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.main_tab_view, this, true);
        tvTabName = (TextView) this.findViewById(R.id.tv_name);
        tvTabNum = (TextView) this.findViewById(R.id.tv_tab_num);
        ivIndicator = (ImageView) this.findViewById(R.id.main_indicator_iv);

        // The "tv_name" tag stays on the label, which is the view passed to both listeners.
        tvTabName.setTag("tv_name");
        tvTabName.setOnClickListener(v -> {
            if (onTabClickListener != null) {
                onTabClickListener.tabClick(v);
            }
        });

        tvTabName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus is reported, so tabFocus always receives hasFocus as true;
                // losing focus is ignored.
                if (hasFocus) {
                    if (onTabFocusListener != null) {
                        onTabFocusListener.tabFocus(view, hasFocus);
                    }
                }
            }
        });
    }

    public void setTabNameColor(int color) {
        tvTabName.setTextColor(color);
    }

    /**
     * Sets the label's selected state rather than a colour value.
     */
    public void setTabNameColor(boolean flag) {
        tvTabName.setSelected(flag);
    }

    /**
     * Only VISIBLE, INVISIBLE and GONE are applied; any other int leaves the badge's visibility
     * unchanged.
     */
    public void setTabNumVisible(int visible) {
        if (visible == View.INVISIBLE) {
            tvTabNum.setVisibility(INVISIBLE);
        } else if (visible == View.VISIBLE) {
            tvTabNum.setVisibility(VISIBLE);
        } else if (visible == View.GONE){
            tvTabNum.setVisibility(GONE);
        }
    }

    /**
     * Follows the same rule as setTabNumVisible, but for the indicator image.
     */
    public void setIndicatorVisible(int visible) {
        if (visible == View.INVISIBLE) {
            ivIndicator.setVisibility(INVISIBLE);
        } else if (visible == View.VISIBLE) {
            ivIndicator.setVisibility(VISIBLE);
        } else if (visible == View.GONE){
            ivIndicator.setVisibility(GONE);
        }
    }

    public void setTabName(String tabName) {
        tvTabName.setText(tabName);
    }

    public void setTabNum(String tabNum) {
        tvTabNum.setText(tabNum);
    }

    /**
     * Moves focus to the name label, which also fires the focus listener when the label gains
     * focus.
     */
    public void requestTabFocus() {
        tvTabName.requestFocus();
    }

    /**
     * TV端的点击
     */
    public interface OnTabClickListener {
        void tabClick(View view);
    }


    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * TV端的焦点
     */
    public interface OnTabFocusListener {
        void tabFocus(View view, boolean hasFocus);
    }

    public void setOnTabFocusListener(OnTabFocusListener onTabFocusListener) {
        this.onTabFocusListener = onTabFocusListener;
    }
}
