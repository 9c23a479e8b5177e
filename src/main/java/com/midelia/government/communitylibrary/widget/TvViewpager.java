/*
 * Wraps a ViewPager so a listener hears when an adapter is set and can take over D-pad focus moves
 * onto a LinearLayout. setAdapter installs the adapter before calling onAdapter. dispatchKeyEvent
 * sends D-pad key-downs to focusCallback. focusCallback compares the focused view with the
 * framework's next focus target. When focus would leave a TVImageView or AppCompatButton for a
 * LinearLayout in a handled direction, onKeyUp receives the pager and the index of the shown page,
 * and the event is consumed. All other keys keep the default ViewPager dispatch.
 */
package com.midelia.government.communitylibrary.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.midelia.lib.base.utils.LogUtils;

public class TvViewpager extends ViewPager {

    private static final String TAG = "TvViewpager";
    private AdapterSetCallback callback;

    public TvViewpager(Context context) {
        super(context);
    }

    public TvViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set this before setAdapter to receive onAdapter. A listener set afterwards only gets onKeyUp
     * calls.
     */
    public void setOnAdapterSet(AdapterSetCallback callback){
        this.callback = callback;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // The superclass runs first so the adapter and current item are already in place when the
        // listener's onAdapter runs.
        super.setAdapter(adapter);
        if (callback != null){
            callback.onAdapter();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down of the D-pad keys is routed; key-up events and other keys use the default
        // dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP &&
                event.getAction() == KeyEvent.ACTION_DOWN){
            return focusCallback(FOCUS_UP,event);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN &&
                event.getAction() == KeyEvent.ACTION_DOWN){
            return focusCallback(FOCUS_DOWN,event);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT &&
                event.getAction() == KeyEvent.ACTION_DOWN){
            return focusCallback(FOCUS_LEFT,event);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT &&
                event.getAction() == KeyEvent.ACTION_DOWN){
            return focusCallback(FOCUS_RIGHT,event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns true when onKeyUp consumed the event, otherwise the default dispatch result. A
     * focused descendant is expected, since findFocus's result is dereferenced.
     */
    private Boolean focusCallback(int direction, KeyEvent event ) {
        // 1. 获取当前焦点
        View focusView = this.findFocus();
        // 2. 遍历找到当前焦点下一个view
        View nextFocus = focusView.focusSearch(direction);

        LogUtils.e(TAG,"focus:" + focusView.toString());
        if (nextFocus != null)
            LogUtils.e(TAG,"next focus: " + nextFocus.toString());

        // Example: a TVImageView on page 2 has focus and down would land on a LinearLayout, so
        // onKeyUp(this, 2) is called; left or right falls to the default.
        if (focusView instanceof TVImageView){
            if (FOCUS_UP == direction || FOCUS_DOWN == direction){
                if (nextFocus instanceof LinearLayout && callback != null){
                    LogUtils.i(TAG,"next focus is LinearLayout!");
                    // onKeyUp is called for both up and down moves, with getCurrentItem naming the
                    // page focus leaves from.
                    callback.onKeyUp(this,getCurrentItem());
                    return true;
                }
            }
        }else if (focusView instanceof AppCompatButton){
            if (FOCUS_UP == direction || FOCUS_DOWN == direction){
                if (nextFocus instanceof LinearLayout && callback != null){
                    LogUtils.i(TAG,"next focus is LinearLayout!");
                    callback.onKeyUp(this,getCurrentItem());
                    return true;
                }
            } else if (FOCUS_RIGHT == direction || FOCUS_DOWN == direction){
                if (nextFocus instanceof LinearLayout && callback != null){
                    callback.onKeyUp(this,getCurrentItem());
                    return true;
                }
            }
        }else {
            LogUtils.i(TAG,"focus is null or type 不匹配!");
        }
        // Reached when no branch consumed the event, including an up or down move whose target is
        // not a LinearLayout.
        return super.dispatchKeyEvent(event);
    }

    public interface AdapterSetCallback{
        void onKeyUp(ViewPager viewPager, int position);

        void onAdapter();
    }
}
