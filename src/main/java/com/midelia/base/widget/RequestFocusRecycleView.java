/*
 * A RecyclerView for D-pad navigation that reports edge key presses to a KeyUpInterceptor. It
 * handles up and down itself when the focused view's parent is a RequestFocusRecycleView and an
 * interceptor is set. In that case it moves focus to the next view or calls the interceptor at the
 * first or last row, and it consumes the key. In the other cases it may call the interceptor, but
 * the key still goes to super, which moves focus as usual. Row positions come from this list's
 * getChildLayoutPosition; the span count and item count come from the parent list.
 */
package com.midelia.base.widget;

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

public class RequestFocusRecycleView extends RecyclerView {
    public RequestFocusRecycleView(Context context) {
        this(context, null);
    }

    public RequestFocusRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequestFocusRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * With no interceptor nothing is reported, and up and down are never consumed.
     */
    private KeyUpInterceptor interceptor;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            View where = findFocus();
            View nextFocus = where.focusSearch(View.FOCUS_UP);
            ViewParent parent = where.getParent();
            if (parent instanceof RequestFocusRecycleView) {
                int pos = getChildLayoutPosition(where);
                RequestFocusRecycleView parentList = (RequestFocusRecycleView) parent;
                if (interceptor != null) {
                    if (parentList.getLayoutManager() instanceof GridLayoutManager) {
                        // First row test: with spanCount 4, pos 2 calls onKeyUp and pos 5 moves
                        // focus up.
                        if (pos < ((GridLayoutManager) parentList.getLayoutManager()).getSpanCount()) {
                            interceptor.onKeyUp(this);
                        } else if (nextFocus != null) {
                            nextFocus.requestFocus();
                        }
                    } else if (parentList.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        if (pos < ((StaggeredGridLayoutManager) parentList.getLayoutManager()).getSpanCount()) {
                            interceptor.onKeyUp(this);
                        } else if (nextFocus != null) {
                            nextFocus.requestFocus();
                        }
                    } else {
                        // Layout managers that are neither grid type call onKeyUp on every up
                        // press without moving focus.
                        interceptor.onKeyUp(this);
                    }
                    // Consumed in every branch, even when nextFocus is null and focus stays put.
                    return true;
                }

            }
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            View where = findFocus();
            View nextFocus = where.focusSearch(View.FOCUS_DOWN);
            ViewParent parent = where.getParent();
            if (parent instanceof RequestFocusRecycleView) {
                int pos = getChildLayoutPosition(where);
                RequestFocusRecycleView parentList = (RequestFocusRecycleView) parent;
                // Reads the parent list's adapter, so an adapter must be set.
                int itemCount = parentList.getAdapter().getItemCount();
                if (interceptor != null) {
                    if (parentList.getLayoutManager() instanceof GridLayoutManager || parentList.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        int spanCount = parentList.getLayoutManager() instanceof GridLayoutManager
                                ? ((GridLayoutManager) parentList.getLayoutManager()).getSpanCount()
                                : ((StaggeredGridLayoutManager) parentList.getLayoutManager()).getSpanCount();
                        // 焦点所在行是最后一行时交给拦截器处理
                        if (Math.ceil((float) (pos + 1) / spanCount) == Math.ceil((float) (itemCount * 1) / spanCount)) {
                            interceptor.onKeyDown(this);
                        } else if (nextFocus != null) {
                            nextFocus.requestFocus();
                        }
                    } else {
                        // A linear list moves focus down when the item is not the last one;
                        // otherwise it calls onKeyDown.
                        if (pos != itemCount - 1) {
                            if (nextFocus != null) {
                                nextFocus.requestFocus();
                            }
                        } else {
                            interceptor.onKeyDown(this);
                        }
                    }
                    return true;
                }

            } else {
                // Focus not on a direct child: onKeyDown runs only when the list cannot scroll down,
                // and the key still goes to super.
                if (!canScrollVertically(1)) {
                    if (interceptor != null)
                        interceptor.onKeyDown(this);
                }
            }
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            View where = findFocus();
            getLayoutManager().getChildCount();
            where.focusSearch(View.FOCUS_RIGHT);
            if (where.getParent() instanceof RequestFocusRecycleView) {
                int pos = getChildLayoutPosition(where);
                LogUtils.d("tag", "向右pos" + pos + getAdapter().getItemCount());
                // The last item, or a list that cannot scroll right, reports onKeyRight; the key is
                // not consumed.
                if (interceptor != null && (pos == getAdapter().getItemCount() - 1 || !canScrollHorizontally(1))) {
                    interceptor.onKeyRight(this);
                }
            } else {
                if (!canScrollHorizontally(-1)) {
                    if (interceptor != null)
                        interceptor.onKeyDown(this);
                }
            }
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            View where = findFocus();
            getLayoutManager().getChildCount();
            where.focusSearch(View.FOCUS_RIGHT);
            ViewParent parent = where.getParent();
            LogUtils.d("tag", "向左" + parent + "parent" + parent.getParent());
            if (parent instanceof RequestFocusRecycleView) {
                int pos = getChildLayoutPosition(where);
                LogUtils.d("tag", "向左pos" + pos);
                // Only position 0 calls onKeyLeft, and the key still goes to super.
                if (interceptor != null && pos == 0) {
                    interceptor.onKeyLeft(this);
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Each callback gets this list as its argument.
     */
    public interface KeyUpInterceptor {

        void onKeyLeft(RecyclerView scrollView);

        void onKeyUp(RecyclerView scrollView);

        void onKeyDown(RecyclerView scrollView);

        void onKeyRight(RecyclerView scrollView);

    }

    public void setInterceptor(KeyUpInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
