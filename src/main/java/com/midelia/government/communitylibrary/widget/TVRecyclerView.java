/*
 * Turns D-pad key presses in a RecyclerView into a focus hand-off to a listener. On a key-down of
 * any of the four D-pad keys, dispatchKeyEvent sends the event to focusCallback. focusCallback
 * finds the focused descendant and the view the framework would move focus to next. If a
 * TVImageView has focus, the move is left or down, the target is an AppCompatButton and a callback
 * is set, it calls onKeyLeft with this list and consumes the event. Every other case goes through
 * the normal RecyclerView dispatch.
 */
package com.midelia.government.communitylibrary.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.midelia.lib.base.utils.LogUtils;

public class TVRecyclerView extends RecyclerView {
    private static final String TAG = "TVRecyclerView";
    private AdapterSetCallback callback;

    public TVRecyclerView(Context context) {
        super(context);
    }

    public TVRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down of the four D-pad keys is intercepted; key-up events and other keys go
        // straight to the default dispatch below.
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
     * Returns true when the callback consumed the event, otherwise the result of the default
     * dispatch. This view is expected to hold focus in its subtree, because the result of
     * findFocus is dereferenced.
     */
    private Boolean focusCallback(int direction, KeyEvent event ) {
        // 1. 获取当前焦点
        View focusView = this.findFocus();
        // 2. 遍历找到当前焦点下一个view
        View nextFocus = focusView.focusSearch(direction);

        LogUtils.e(TAG,"focus:" + focusView.toString());
        if (nextFocus != null)
            LogUtils.e(TAG,"next focus: " + nextFocus.toString());

        // Example: a TVImageView item has focus and left would move focus to an AppCompatButton,
        // so onKeyLeft fires; pressing up or right goes to the default dispatch.
        if (focusView instanceof TVImageView){
            if (FOCUS_LEFT == direction || FOCUS_DOWN == direction){
                if (nextFocus instanceof AppCompatButton && callback != null){
                    LogUtils.i(TAG,"next focus is LinearLayout!");
                    callback.onKeyLeft(this);
                    return true;
                }
            }
        }else {
            LogUtils.i(TAG,"focus is null or type 不匹配!");
        }

        // Normal RecyclerView handling keeps ordinary focus movement between items.
        return super.dispatchKeyEvent(event);
    }


    /**
     * Passing null turns the hand-off off, so all keys fall back to default handling.
     */
    public void setOnAdapterSet(AdapterSetCallback callback){
        this.callback = callback;
    }

    public interface AdapterSetCallback{
        void onKeyLeft(RecyclerView recyclerView);
    }

}
