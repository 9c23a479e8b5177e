/*
 * Vertical LinearLayout that creates one child per adapter entry and keeps each entry's Button (id
 * tv_tab_vertical) in mCacheView at the same index. setAdapter registers a DataSetObserver, so any
 * change the adapter reports rebuilds every child from scratch. Each button's focus listener reads
 * the select listener when focus changes, so the listener can be set before or after the adapter.
 */
package com.lorrevik.main.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorrevik.R;
import com.lorrevik.main.adapter.BaseVerticalTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class VerticalTabHost extends LinearLayout {
    private BaseVerticalTabAdapter adapter;
    /**
     * Index i holds the tab button of adapter position i; it is rebuilt together with the
     * children.
     */
    private List<View> mCacheView = new ArrayList<View>();
    private OnVerticalTabSelectLisenter onVerticalTabSelectLisenter;
    private AdapterDataSetObserver mDataSetObserver;

    public VerticalTabHost(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public VerticalTabHost(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public VerticalTabHost(Context context) {
        // Chains through the two-argument constructor to the three-argument one, which sets
        // vertical orientation.
        this(context, null);
    }

    public VerticalTabHost(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setAdapter(BaseVerticalTabAdapter adapter) {
        // A null adapter is ignored and the current one stays in place.
        if (adapter == null) {
            return;
        }
        // Unregistering first stops changes from the old adapter from rebuilding this view.
        if (this.adapter != null && mDataSetObserver != null) {
            this.adapter.unregisterDataSetObserver(mDataSetObserver);
        }
        this.adapter = adapter;
        // One observer is created once and reused across adapters.
        if (mDataSetObserver == null) {
            mDataSetObserver = new AdapterDataSetObserver();
        }
        this.adapter.registerDataSetObserver(mDataSetObserver);
        request();
    }

    private void request() {
        if (adapter == null) {
            return;
        }
        addViews();
    }

    /**
     * 重新生成所有 tab，并在获得焦点时回调选中监听
     */
    private void addViews() {
        // Old children and cached buttons are both cleared so indexes keep matching the adapter.
        removeAllViews();
        mCacheView.clear();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View apiView = adapter.getView(i, this);
            // Each item view must contain a Button with this id, or the following calls fail.
            Button button = (Button) apiView.findViewById(R.id.tv_tab_vertical);
            mCacheView.add(button);
            // The index is copied to a final local so each lambda reports its own position.
            final int position = i;
            button.setOnFocusChangeListener((view, b) -> {
                // Fires only when the button gains focus, not when it loses it.
                if (b && onVerticalTabSelectLisenter != null) {
                    onVerticalTabSelectLisenter.onVerticalTabSelect(position, view, VerticalTabHost.this);
                }
            });
            addView(apiView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }


    }

    public List<View> getAllTitleView() {
        return mCacheView;
    }

    public View getTitleViewIndexAt(int position) {
        // Throws for a position outside the current tab count.
        return mCacheView.get(position);
    }



    public void setOnVerticalTabSelectLisenter(OnVerticalTabSelectLisenter onVerticalTabSelectLisenter) {
        this.onVerticalTabSelectLisenter = onVerticalTabSelectLisenter;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
    }


    class AdapterDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            // Every change the adapter reports rebuilds all tabs through request.
            request();
        }
    }

    public interface OnVerticalTabSelectLisenter {
        void onVerticalTabSelect(int position, View view, ViewGroup parent);
    }
}
