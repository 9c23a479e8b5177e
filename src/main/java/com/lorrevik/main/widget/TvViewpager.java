/*
 * Extends ViewPager for D-pad use: it reports through AdapterSetCallback when focus would leave
 * the current page's content, and consumes that key press. setAdapter notifies onAdapter after the
 * base call. dispatchKeyEvent sends the four D-pad key-downs to focusCallback, which finds the
 * focused view and the view focus would move to in that direction. When the focused view is a
 * ReflectItemView and the next one is a LinearLayout (up or down) or a Button (left on the first
 * page, right on the last), it calls the callback and returns true; every other case gets default
 * dispatch.
 */
package com.lorrevik.main.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.ReflectItemView;

public class TvViewpager extends ViewPager {
    private static final String TAG = "TvViewpager";

    /**
     * A null callback turns off all edge handling, and onAdapter only fires if this is set before
     * setAdapter.
     */
    private AdapterSetCallback callback;


    public TvViewpager(Context context) {
        super(context);
    }

    public TvViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAdapterSet(AdapterSetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Called after the base call, so the listener sees the new adapter already installed.
        if (callback != null)
            callback.onAdapter();
    }

    /**
     * Only D-pad key-down events are checked. Key-up events and other keys get default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 20 下，19 上，21 左 22 右

        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 向上
            return focusCallback(View.FOCUS_UP, event);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            return focusCallback(View.FOCUS_DOWN, event);
        }else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            return focusCallback(View.FOCUS_LEFT, event);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN){
            return focusCallback(View.FOCUS_RIGHT, event);
        }

        // Key-ups and non-D-pad keys get the ViewPager's default handling.
        return super.dispatchKeyEvent(event);
    }

    /**
     * 焦点变化的回调，
     * 用于在在到达边界的时候，给予提示
     */
    private Boolean focusCallback(int direction, KeyEvent event) {
        View focus = findFocus();
        // The next focus is searched from the focused view in the pressed direction, and is null
        // when nothing is focused.
        View nextFocus = focus != null ? focus.focusSearch(direction) : null;
        LogUtils.e(TAG, "focus:" + focus);
        if (nextFocus != null)
            LogUtils.i(TAG, "next focus: " + nextFocus.toString());

        // Edge handling only applies while a ReflectItemView holds focus.
        if (focus instanceof ReflectItemView) {
            if (View.FOCUS_UP == direction) {
               // Focus moving up to a LinearLayout is reported as onKeyUp with the current page
               // index, and the key is consumed so focus does not move.
               if (nextFocus instanceof LinearLayout && callback != null) {
                   LogUtils.i(TAG, "next focus is LinearLayout!");
                   callback.onKeyUp(this, getCurrentItem());
                   return true;
               }
            } else if (View.FOCUS_DOWN == direction) {
                if (nextFocus instanceof LinearLayout && callback != null) {
                    LogUtils.i(TAG, "next focus is LinearLayout!");
                    callback.onKeyDown(this, getCurrentItem());
                    return true;
                }
            } else if (View.FOCUS_LEFT == direction) {
                // Left is only intercepted on page 0; on any later page it falls through so the
                // pager can handle it.
                if (getCurrentItem() == 0 ) {
                    if (nextFocus instanceof Button && callback != null) {
                        LogUtils.i(TAG, "next focus is Button!");
                        // The left edge is reported through onKeyUp.
                        callback.onKeyUp(this, getCurrentItem());
                        return true;
                    }
                }
            } else if (View.FOCUS_RIGHT == direction) {
                // Right is only intercepted on the last page, e.g. page 4 of 5; this needs an
                // adapter to be set, since getAdapter() is dereferenced.
                if (getCurrentItem() == getAdapter().getCount() - 1) {
                    if (nextFocus instanceof Button && callback != null) {
                        LogUtils.i(TAG, "next focus is Button!\ncurrentItem: " + getCurrentItem() + "\ncount: " + getAdapter().getCount());
                        callback.onKeyUp(this, getCurrentItem());
                        return true;
                    }
                }
            }
        } else {
            LogUtils.i(TAG, "focus is null or type 不匹配!");
        }
        // Any case not intercepted above goes to the base dispatch.
        return super.dispatchKeyEvent(event);
    }


    public interface AdapterSetCallback {
        // 向上
        void onKeyUp(ViewPager viewPager, int position);

        // 向下
        void onKeyDown(ViewPager viewPager, int position);

        // 设置数据
        void onAdapter();
    }

}
