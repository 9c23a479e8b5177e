/*
 * Horizontal row of tab titles built by setAdapter from a BaseTabTitleAdapter. A title that gains
 * focus or is clicked goes through selectTab, which marks that title selected, clears the others
 * and notifies the listener. setAdapter must run before setCurrentTab, because selection is
 * bounded by the list of titles it builds.
 */
package com.midelia.government.communitylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.open.androidtvwidget.adapter.BaseTabTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向标题栏：每个标题由适配器生成，标题获得焦点即选中该页
 */
public class TVTabHost extends LinearLayout {

    private BaseTabTitleAdapter adapter;
    private List<View> mTitleViews = new ArrayList<>();
    private OnTabSelectListener onTabSelectListener;
    /**
     * -1 means no tab is selected. setAdapter resets it to -1, so the first valid selection after
     * that fires the listener.
     */
    private int mCurrentTab = -1;

    public interface OnTabSelectListener {
        void onTabSelect(TVTabHost tabHost, View view, int position);
    }

    public TVTabHost(Context context) {
        this(context, null);
    }

    public TVTabHost(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVTabHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(BaseTabTitleAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        mTitleViews.clear();
        mCurrentTab = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Passes null as the recycled view, so the adapter creates each title afresh.
            View titleView = adapter.getView(i, null, this);
            titleView.setFocusable(true);
            // Moving D-pad focus onto a title selects it without a click.
            titleView.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    selectTab(position);
                }
            });
            titleView.setOnClickListener(v -> selectTab(position));
            addView(titleView);
            mTitleViews.add(titleView);
        }
    }

    public BaseTabTitleAdapter getAdapter() {
        return adapter;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public List<View> getAllTitleView() {
        return mTitleViews;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int position) {
        selectTab(position);
    }

    private void selectTab(int position) {
        // Out-of-range and repeated positions return early. For example, with three titles, 3 and
        // -1 are ignored, and selecting 1 twice notifies only once.
        if (position < 0 || position >= mTitleViews.size() || position == mCurrentTab) {
            return;
        }
        mCurrentTab = position;
        for (int i = 0; i < mTitleViews.size(); i++) {
            mTitleViews.get(i).setSelected(i == position);
        }
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(this, mTitleViews.get(position), position);
        }
    }
}
