/*
 * Stand-in for AndroidTVWidget (com.open.androidtvwidget), not served by Maven Central: a row
 * of tab titles from a BaseTabTitleAdapter. The title that gets focus (or a click) becomes the
 * current tab and is reported to the OnTabSelectListener.
 */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.open.androidtvwidget.adapter.BaseTabTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpenTabHost extends LinearLayout {

    private BaseTabTitleAdapter mAdapter;
    private final List<View> mTitleViews = new ArrayList<>();
    private OnTabSelectListener mOnTabSelectListener;
    private int mCurrentTab = -1;

    public OpenTabHost(Context context) {
        this(context, null);
    }

    public OpenTabHost(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenTabHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(BaseTabTitleAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        mTitleViews.clear();
        mCurrentTab = -1;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View titleView = adapter.getView(i, null, this);
            titleView.setFocusable(true);
            titleView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        setCurrentTab(position);
                    }
                }
            });
            titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            mTitleViews.add(titleView);
            addView(titleView);
        }
    }

    public BaseTabTitleAdapter getAdapter() {
        return mAdapter;
    }

    public List<View> getAllTitleView() {
        return mTitleViews;
    }

    public View getTitleViewIndexAt(int index) {
        return index >= 0 && index < mTitleViews.size() ? mTitleViews.get(index) : null;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int index) {
        if (index < 0 || index >= mTitleViews.size() || index == mCurrentTab) {
            return;
        }
        if (mCurrentTab >= 0) {
            mTitleViews.get(mCurrentTab).setSelected(false);
        }
        mCurrentTab = index;
        View titleView = mTitleViews.get(index);
        titleView.setSelected(true);
        if (mOnTabSelectListener != null) {
            mOnTabSelectListener.onTabSelect(this, titleView, index);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mOnTabSelectListener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelect(OpenTabHost openTabHost, View titleWidget, int position);
    }
}
