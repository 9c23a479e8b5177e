/*
 * RecyclerView that watches D-pad key presses and tells a KeyUpInterceptor when focus sits on an
 * edge item. dispatchKeyEvent finds the focused view and computes its position only when that
 * view's direct parent is a RequestFocusRecycleView. Up and down presses are then consumed and
 * either routed to the interceptor or moved by hand to the next focusable view. Right and left
 * only notify on the last or first item, and they still pass to the default handling.
 */
package com.sylavex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import com.midelia.base.utils.LogUtils;

/**
 * 获取焦点recycleView
 */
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
     * Callbacks for leaving the list through an edge. Each one receives this view, not the parent
     * that the focused child belongs to.
     */
    public interface KeyUpInterceptor {
        void onKeyUp(RecyclerView recyclerView);

        void onKeyDown(RecyclerView recyclerView);

        void onKeyRight(RecyclerView recyclerView);

        void onKeyLeft(RecyclerView recyclerView);
    }

    /**
     * Null until setInterceptor is called. With no interceptor, every key falls through to
     * RecyclerView's own handling.
     */
    private KeyUpInterceptor interceptor;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            final View focus = findFocus();
            View focusUp = focus.focusSearch(View.FOCUS_UP);
            ViewParent parent = focus.getParent();
            // Only a focused view that is a direct child of a RequestFocusRecycleView is handled,
            // so focus on a view nested inside an item skips all of this.
            if (parent instanceof RequestFocusRecycleView) {
                final int pos = getChildLayoutPosition(focus);
                final RequestFocusRecycleView viewGroup = (RequestFocusRecycleView) parent;
                if (interceptor != null) {
                    //  获取focus 的Parent 如果为recycle并且为第一条数据拦截up键
                    if (viewGroup.getLayoutManager() instanceof GridLayoutManager) {
                        int spanCount = ((GridLayoutManager) viewGroup.getLayoutManager()).getSpanCount();
                        // Positions below spanCount form the first row. With spanCount 4, pos 2
                        // goes to the interceptor, while pos 5 moves focus to the view found
                        // above.
                        if (pos < spanCount) {
                            interceptor.onKeyUp(this);
                        } else {
                            if (focusUp != null)
                                focusUp.requestFocus();
                        }

                    } else if (viewGroup.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        int spanCount = ((StaggeredGridLayoutManager) viewGroup.getLayoutManager()).getSpanCount();
                        if (pos < spanCount) {
                            interceptor.onKeyUp(this);
                        } else {
                            if (focusUp != null)
                                focusUp.requestFocus();
                        }
                    } else {
                        // Any other layout manager, such as LinearLayoutManager, hands every up
                        // press to the interceptor regardless of position.
                        interceptor.onKeyUp(this);
                    }
                    // Consuming the event keeps RecyclerView from moving focus itself, which is
                    // why the non-edge branches call requestFocus directly.
                    return true;
                }
            }
        }
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            final View focus = findFocus();
            View focusDown = focus.focusSearch(View.FOCUS_DOWN);
            ViewParent parent = focus.getParent();
            if (parent instanceof RequestFocusRecycleView) {
                final int pos = getChildLayoutPosition(focus);
                final RequestFocusRecycleView viewGroup = (RequestFocusRecycleView) parent;
                int totalCount = viewGroup.getAdapter().getItemCount();
                if (interceptor != null) {
                    //  获取focus 的Parent 如果为recycle并且为最后一条数据拦截down键
                    if (viewGroup.getLayoutManager() instanceof GridLayoutManager || viewGroup.getLayoutManager() instanceof
                            StaggeredGridLayoutManager) {
                        int spanCount = viewGroup.getLayoutManager() instanceof GridLayoutManager
                                ? ((GridLayoutManager) viewGroup.getLayoutManager()).getSpanCount()
                                : ((StaggeredGridLayoutManager) viewGroup.getLayoutManager()).getSpanCount();
                        // Rows are counted from 1. With spanCount 3 and 7 items, totalLine is
                        // ceil(7/3)=3, so pos 6 is on row 3 and reaches onKeyDown, while pos 3 is
                        // on row 2 and moves down.
                        double currentLine = Math.ceil((pos + 1) * 1.0f / spanCount);
                        double totalLine = Math.ceil(totalCount * 1.0f / spanCount);
                        if (currentLine == totalLine) {
                            interceptor.onKeyDown(this);
                        } else {
                            if (focusDown != null)
                                focusDown.requestFocus();
                        }
                    } else {
                        // Without a grid, only the final adapter position counts as the bottom
                        // edge.
                        if (pos == totalCount - 1) {
                            interceptor.onKeyDown(this);
                        } else {
                            if (focusDown != null)
                                focusDown.requestFocus();
                        }
                    }
                    return true;
                }
            }
        }

        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            final View focus = findFocus();
            getLayoutManager().getChildCount();
            focus.focusSearch(View.FOCUS_RIGHT);
            ViewParent parent = focus.getParent();
            if (parent instanceof RequestFocusRecycleView) {
                final int pos = getChildLayoutPosition(focus);
                LogUtils.d("tag", "向右pos" + pos + getAdapter().getItemCount());
                // Right is only reported on the last adapter item and is not consumed, so
                // super.dispatchKeyEvent still runs afterward.
                if (interceptor != null && pos == getAdapter().getItemCount() -1) {
                    interceptor.onKeyRight(this);
                }

            }
        }

        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            final View focus = findFocus();
            getLayoutManager().getChildCount();
            focus.focusSearch(View.FOCUS_RIGHT);
            ViewParent parent = focus.getParent();
            LogUtils.d("tag", "向左" + parent +"parent" + parent.getParent());
            if (parent instanceof RequestFocusRecycleView) {
                final int pos = getChildLayoutPosition(focus);
                LogUtils.d("tag", "向左pos" + pos);
                // Left is reported only at position 0 and likewise passes on to the default
                // handling.
                if (interceptor != null && pos == 0) {
                    interceptor.onKeyLeft(this);
                }

            }
        }

        // Reached for all other keys, for key releases, and for up or down presses not consumed
        // above.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Passing null turns interception off again.
     */
    public void setInterceptor(KeyUpInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
