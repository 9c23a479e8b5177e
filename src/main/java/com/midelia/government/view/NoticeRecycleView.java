/*
 * RecyclerView for grid or linear layouts that hands D-pad moves past the edge of its items to an
 * interceptor. Up and down presses are handled entirely here when the focused view is a direct
 * child of a NoticeRecycleView and an interceptor is set. On the first or last row the interceptor
 * is called; on other rows focus moves to the view that focusSearch found, and the key is consumed
 * either way. Right and left presses only notify, at position Max - 1 and at position 0, and then
 * continue to RecyclerView's default handling.
 */
package com.midelia.government.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import com.midelia.lib.base.utils.LogUtils;

public class NoticeRecycleView extends RecyclerView {
    /**
     * Null turns off all four callbacks and leaves every key to RecyclerView.
     */
    private KeyUpInterceptor interceptor;
    /**
     * Right-edge position limit; it is 0 until setMax is called.
     */
    private int Max;
    public NoticeRecycleView(Context context) {
        super(context);
    }

    public NoticeRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticeRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setMax(int max) {
        Max = max;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            View inFocus = findFocus ();//这个控件就是目前 发现的焦点
            // Found before the edge test, so a non-edge press can move focus there directly,
            // because the default handling is bypassed.
            View viewNextFocus = inFocus.focusSearch(View.FOCUS_UP);
            ViewParent parent = inFocus.getParent();
            if(parent instanceof  NoticeRecycleView) {
                int childLayoutPosition = getChildLayoutPosition(inFocus);
                // Span count and, for down presses, the adapter are read from the focused child's
                // own parent, which may be a nested NoticeRecycleView rather than this one.
                NoticeRecycleView parent1 = (NoticeRecycleView) parent;

                if (interceptor != null) {
                    if (parent1.getLayoutManager() instanceof GridLayoutManager){
                        // The first row holds the positions below the span count: with 3 spans,
                        // position 2 calls onKeyUp and position 4 moves focus up.
                        if (childLayoutPosition < ((GridLayoutManager) parent1.getLayoutManager()).getSpanCount()){
                            interceptor.onKeyUp(this);
                        }else {
                            if (viewNextFocus!=null)
                            viewNextFocus.requestFocus();
                        }
                    }else if(parent1.getLayoutManager() instanceof StaggeredGridLayoutManager){
                        if (childLayoutPosition < ((StaggeredGridLayoutManager) parent1.getLayoutManager()).getSpanCount()){
                            interceptor.onKeyUp(this);
                        }else {
                            if (viewNextFocus!=null)
                            viewNextFocus.requestFocus();
                        }

                    }else {
                        // Any other layout manager counts every item as the top edge, so an up
                        // press always goes to the interceptor.
                        interceptor.onKeyUp (this);
                    }
                    // Consumed in every case, so RecyclerView never handles the up press itself;
                    // when nothing lies above, focus just stays where it is.
                    return true;
                }
            }
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            View inFocus = findFocus ();//这个控件就是 目前父控件中拿到的焦点
            View viewNextFocus = inFocus.focusSearch(View.FOCUS_DOWN);
            ViewParent parent = inFocus.getParent();
            if(parent instanceof  NoticeRecycleView) {
                int childLayoutPosition = getChildLayoutPosition(inFocus);
                NoticeRecycleView parent1 = (NoticeRecycleView) parent;
                // Requires an adapter on the parent; this is the total item count, not just the
                // visible children.
                int itemCount = parent1.getAdapter().getItemCount();
                if (interceptor != null) {
                    if (parent1.getLayoutManager() instanceof GridLayoutManager || parent1.getLayoutManager() instanceof StaggeredGridLayoutManager){
                        LayoutManager layoutManager = parent1.getLayoutManager();
                        int spanCount = layoutManager instanceof GridLayoutManager
                                ? ((GridLayoutManager) layoutManager).getSpanCount()
                                : ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                        // 焦点在最后一行时交给拦截器
                        if (Math.ceil((childLayoutPosition + 1)*1.0f/spanCount) == Math.ceil(itemCount*1.0f/spanCount)){
                            interceptor.onKeyDown(this);
                        }else {
                            if (viewNextFocus!=null)
                            viewNextFocus.requestFocus();
                        }
                    }else {
                        // A non-grid list treats only the final item as the bottom edge.
                        if (childLayoutPosition == itemCount-1){
                            interceptor.onKeyDown(this);
                        }else {
                            if (viewNextFocus!=null)
                            viewNextFocus.requestFocus();
                        }
                    }
                    // Consumed like the up press, so focus moves only through the explicit
                    // requestFocus above.
                    return true;
                }
            }

        }

        if (event.getKeyCode () == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction () == KeyEvent.ACTION_DOWN){
            View inFocus = findFocus ();//这个控件就是焦点控件
            int childCount = getLayoutManager ().getChildCount ();
            View viewNextFocus = inFocus.focusSearch(View.FOCUS_RIGHT);
           if(inFocus.getParent() instanceof  NoticeRecycleView) {
               int childLayoutPosition = getChildLayoutPosition(inFocus);
               LogUtils.d("tag", "向右pos" + childLayoutPosition + Max);
               // Only notifies; the key still goes to super, so with Max 5 the child at position 4
               // fires onKeyRight and RecyclerView still processes the press.
               if (interceptor != null && childLayoutPosition == Max - 1) {
                   interceptor.onKeyRight(this);
               }
           }
        }
        if (event.getKeyCode () == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction () == KeyEvent.ACTION_DOWN){
            View inFocus = findFocus ();//这个控件就是焦点控件
            int childCount = getLayoutManager ().getChildCount ();
            View viewNextFocus = inFocus.focusSearch(View.FOCUS_RIGHT);
            ViewParent parent = inFocus.getParent();
            LogUtils.d("tag","向左"+parent+"parent"+parent.getParent());
            if(parent instanceof  NoticeRecycleView) {
                int childLayoutPosition = getChildLayoutPosition(inFocus);
                LogUtils.d("tag", "向左pos" + childLayoutPosition + Max);
                // Position 0 is the left edge; as on the right, the press is not consumed.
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
     * Every callback receives this view, even when the focused child belongs to a nested list.
     */
    public interface KeyUpInterceptor {
        /**
         * 焦点向上监听
         *
         * @param parentView 当前控件
         */
        void onKeyUp(RecyclerView parentView);
        /**
         * 焦点向下监听
         *
         * @param parentView 当前控件
         */
        void onKeyDown(RecyclerView parentView);
        /**
         * 焦点向右监听
         *
         * @param parentView 当前控件
         */
        void onKeyRight(RecyclerView parentView);
        /**
         * 焦点向左监听
         *
         * @param parentView 当前控件
         */
        void onKeyLeft(RecyclerView parentView);

    }
}
