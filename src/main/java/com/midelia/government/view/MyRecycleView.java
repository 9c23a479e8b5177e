/*
 * RecyclerView that reports D-pad presses at its edges to an interceptor. An up press while focus
 * is on a direct child of a MyRecycleView always goes to onKeyUp, and the key is consumed. Right
 * and left presses only notify: onKeyRith fires when the focused child's layout position is max -
 * 1, and onKeyLeft fires at position 0. In both cases the key still goes on to RecyclerView's
 * normal handling.
 */
package com.midelia.government.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import com.midelia.lib.base.utils.LogUtils;

public class MyRecycleView extends RecyclerView {
    private static final String TAG = "MyRecycleView";
    /**
     * Null disables all three callbacks.
     */
    private KeyUpInterceptor interceptor;
    /**
     * Position limit for right-edge detection, set through setMax; it starts at 0.
     */
    private int max;
    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // No position is compared here, so any focused child hands the up press to the
        // interceptor, and the list never moves focus upward on its own while one is set.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            View inFocus = findFocus ();//这个控件就是目前发现的焦点
            ViewParent focusParent = inFocus.getParent();
            if (focusParent instanceof  MyRecycleView && interceptor != null){
                interceptor.onKeyUp (this);
                return true;
            }
        }
        if (event.getKeyCode () == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction () == KeyEvent.ACTION_DOWN){
            View inFocus = findFocus ();//这个控件就是焦点控件
           if(inFocus.getParent() instanceof  MyRecycleView) {
               // This is a layout position, so after setMax(5) the child at position 4 triggers
               // onKeyRith.
               int childLayoutPosition = getChildLayoutPosition(inFocus);
               LogUtils.d("tag", "向右pos" + childLayoutPosition + max);
               if (interceptor != null && childLayoutPosition == max - 1) {
                   // There is no return after the callback, so the right press still reaches
                   // RecyclerView afterwards.
                   interceptor.onKeyRith(this);
               }
           }
        }
        if (event.getKeyCode () == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction () == KeyEvent.ACTION_DOWN){
            View inFocus = findFocus ();//这个控件就是焦点控件

            ViewParent parent = inFocus.getParent();
            LogUtils.d("tag","向左"+parent+"parent"+parent.getParent());
            if(parent instanceof  MyRecycleView) {
                int childLayoutPosition = getChildLayoutPosition(inFocus);
                LogUtils.d("tag", "向左pos" + childLayoutPosition + max);
                // Position 0 is the left edge; as with the right edge, the press is not consumed.
                if (interceptor != null && childLayoutPosition == 0) {
                    interceptor.onKeyLeft(this);
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    public void setInterceptor(KeyUpInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Each callback receives this view, even when the focused child's parent is a nested
     * MyRecycleView.
     */
    public interface KeyUpInterceptor {
        /**
         * 焦点向上监听
         *
         * @param parentView View
         */
        void onKeyUp(RecyclerView parentView);
        /**
         * 焦点向右监听
         *
         * @param parentView View
         */
        void onKeyRith(RecyclerView parentView);
        /**
         * 焦点向左监听
         *
         * @param parentView View
         */
        void onKeyLeft(RecyclerView parentView);

    }
}
