/*
 * Scroll listener that asks for more items when scrolling stops with the last adapter item
 * visible. Each trigger sets a loading flag and records the time. No new trigger fires until
 * loadComplete clears the flag; enableLoadmore(false) turns triggering off, and triggers closer
 * than 200 ms apart are dropped.
 */
package com.midelia.base.widget.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.midelia.lib.base.utils.LogUtils;

/**
 * 加载更多
 */
public class LoadMoreScrollHelper extends RecyclerView.OnScrollListener {

    private boolean enableLoadMore = true;
    private boolean loading = false;
    /**
     * The starting value of -1 lets the very first check pass the 200 ms gap.
     */
    private long lastLoadmoreTime = -1;
    private OnLoadMoreListener onLoadMoreListener;

    public LoadMoreScrollHelper(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void loadComplete() {
        loading = false;
    }

    public void enableLoadmore(boolean enable) {
        enableLoadMore = enable;
    }

    void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The edge is checked only when scrolling settles, not on every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkOnScrollToEdge(recyclerView);
        }
    }

    void checkOnScrollToEdge(RecyclerView recyclerView) {
        if (!enableLoadMore || loading || onLoadMoreListener == null) {
            return;
        }

        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= 0) {
            return;
        }

        if ((System.currentTimeMillis() - lastLoadmoreTime) < 200) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean onScrollToEdge = false;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            // True when the last visible row is the adapter's last row: with 20 items, a last
            // visible position of 19 triggers a load.
            onScrollToEdge = lastPosition >= linearLayoutManager.getItemCount() - 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredGridLayoutManager) layoutManager);
            int lastPosition = findLastPosition(staggeredGridLayoutManager);
            onScrollToEdge = lastPosition >= staggeredGridLayoutManager.getItemCount() - 1;
        } else {
            // Other layout managers never trigger a load.
            LogUtils.e("Unsupported LayoutManager: " + layoutManager.getClass().getName());
        }

        if (onScrollToEdge) {
            lastLoadmoreTime = System.currentTimeMillis();
            // Set before the callback, so another idle event during the load is ignored until
            // loadComplete runs.
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Returns the largest last-visible position over all spans; for example, spans reporting 7, 9
     * and 8 give 9.
     */
    private static int findLastPosition(StaggeredGridLayoutManager layoutManager) {
        int spanCount = layoutManager.getSpanCount();
        int[] array = new int[spanCount];
        layoutManager.findLastVisibleItemPositions(array);
        int lastPositon = array[0];
        for (int i : array) {
            if (i > lastPositon) {
                lastPositon = i;
            }
        }
        return lastPositon;
    }
}
