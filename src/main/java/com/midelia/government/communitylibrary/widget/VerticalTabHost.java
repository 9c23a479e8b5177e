/*
 * Lays out a vertical column of tab buttons taken from a BaseVerticalTabAdapter and reports tab
 * focus and right-key presses to one listener. setAdapter registers a data set observer and builds
 * the column. Each rebuild clears all children and mCacheView, then adds every adapter item and
 * stores its tv_tab_vertical Button in adapter order. A button gaining focus calls
 * onVerticalTabSelect with its position. A D-pad right key-down is offered to onVerticalKeyEvent
 * before the default handling. The getters read mCacheView, so they hold buttons from the latest
 * rebuild, not item root views.
 */
package com.midelia.government.communitylibrary.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.midelia.government.R;
import com.midelia.government.communitylibrary.adapter.BaseVerticalTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class VerticalTabHost extends LinearLayout {

    public static final String TAG = "VerticalTabHost";
    private BaseVerticalTabAdapter adapter;
    /**
     * Holds tab Buttons whose list index equals the adapter position; refilled on every rebuild.
     */
    private List<View> mCacheView = new ArrayList<>();
    private OnVerticalTabSelectLisenter onVerticalTabSelectLisenter;
    /**
     * Only the observer stored here triggers rebuilds; one created by an earlier setAdapter call
     * is ignored in onChanged.
     */
    private AdapterDataSetObserver mObserver;


    /**
     * The four-argument LinearLayout constructor exists only from API 21 on.
     */
    @TargetApi(21)
    public VerticalTabHost(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public VerticalTabHost(Context context) {
        // Chains to the two-argument constructor, then to the three-argument one with defStyleAttr
        // 0, which runs init.
        this(context,null);
    }

    public VerticalTabHost(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VerticalTabHost(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setAdapter(BaseVerticalTabAdapter adapter) {
        // A null adapter is ignored, so the previous adapter, observer and children stay in place.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        // A fresh observer replaces the previous one in mObserver, which makes any older observer
        // inert.
        mObserver = new AdapterDataSetObserver();
        adapter.registerDataSetObserver(mObserver);
        request();
    }

    private void request() {
        if (adapter == null) {
            return;
        }

        addViews();

    }

    public interface OnVerticalTabSelectLisenter {
        boolean onVerticalKeyEvent(int direction, KeyEvent event);

        void onVerticalTabSelect(int position, View selectedView, ViewGroup parent);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode =event.getKeyCode();
        int action = event.getAction();
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && action == KeyEvent.ACTION_DOWN) {
            return focusCallback(FOCUS_UP,event);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && action == KeyEvent.ACTION_DOWN) {
            return focusCallback(FOCUS_DOWN,event);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && action == KeyEvent.ACTION_DOWN) {
            return focusCallback(FOCUS_LEFT,event);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && action == KeyEvent.ACTION_DOWN) {
            return focusCallback(FOCUS_RIGHT,event);
        }

        return super.dispatchKeyEvent(event);
    }
    /**
     * Only right is intercepted. onVerticalKeyEvent returns true to consume the event; false falls
     * through the || to the default dispatch.
     */
    private Boolean focusCallback(int direction, KeyEvent event) {
        // 1. 获取当前焦点
        View focusView = this.findFocus();
        // 2. 遍历找到当前焦点下一个view
        View nextFocus = focusView.focusSearch(direction);

        //父控件拦截item点击事件
        if (FOCUS_RIGHT==direction&&onVerticalTabSelectLisenter!=null) {
            //false 执行默认事件
            return   onVerticalTabSelectLisenter.onVerticalKeyEvent(direction, event)||super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }


    private void addViews () {
        // Clearing the children and the cache together keeps the child count and the cache size
        // equal to adapter.getCount().
        this.removeAllViews();
        mCacheView.clear();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The loop index is copied to a final local so the anonymous listener keeps this tab's
            // position.
            final int pos = i;
            View view = adapter.getView(i, this);
            // Each item view is expected to contain a Button with id tv_tab_vertical, because the
            // result is used without a null check.
            Button button = view.findViewById(R.id.tv_tab_vertical);
            mCacheView.add(button);
            button.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(final View view, final boolean hasFocus) {
                    // Only gaining focus is reported; losing focus does nothing.
                    if (hasFocus) {
                        if (onVerticalTabSelectLisenter!=null) {
                            onVerticalTabSelectLisenter.onVerticalTabSelect(pos,view,VerticalTabHost.this);
                        }
                    }

                }
            });

            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // Margins are in pixels. With count 3, items 0 and 1 get a top margin of 50 and item 2
            // gets 50 top and bottom, so the column ends with a gap.
            if (i == count -1){
                params.setMargins(0,50,0,50);
            }else {
                params.setMargins(0,50,0,0);
            }
            // The whole item view is added, while the cache holds only its Button.
            addView(view, params);
        }
    }

    public List<View> getAllTitleView() {
        // Returns the live list, so a later rebuild changes what callers see.
        return mCacheView;
    }

    public View getTitleViewIndexAt(int index) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException.
        return mCacheView.get(index);
    }

    public void setOnVerticalTabSelectLisenter(OnVerticalTabSelectLisenter onVerticalTabSelectLisenter) {
        this.onVerticalTabSelectLisenter = onVerticalTabSelectLisenter;
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
    }

    class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // An observer from an earlier setAdapter call no longer matches mObserver, so it does
            // not rebuild.
            if (this == mObserver) {
                request();
            }
        }
    }
}
