/*
 * Calls OnLoadMoreListener.onLoadMore when a RecyclerView stops scrolling with its last item
 * visible. A loading flag blocks further calls until the owner calls loadComplete. A 200 ms gap
 * since the last trigger and the enableLoadmore switch add more gates. Linear and staggered-grid
 * layout managers are handled, and any other kind is only logged.
 */
package com.sylavex.helper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.midelia.base.utils.LogUtils;

/**
 * 滑动自动加载
 * 用法
 * <code>recyclerView.addOnScrollListener(new LoadMoreScrollHelper(this));</code>
 * 并且让Activity或Fragment实现LoadMoreScrollHelper.OnLoadMoreListener接口
 */
public class LoadMoreScrollHelper extends RecyclerView.OnScrollListener {

    // 是否允许自动加载更多，默认允许
    private boolean enableLoadMore = true;

    // 是否正在加载数据
    private boolean loading = false;

    // 上次执行自动加载的时间
    private long lastLoadmoreTime = -1;

    /**
     * Receives the load request; while it is null no load is ever triggered.
     */
    private OnLoadMoreListener onLoadMoreListener;

    public LoadMoreScrollHelper(OnLoadMoreListener listener){
        onLoadMoreListener = listener;
    }


    /**加载完毕*/
    public void loadComplete(){
        // Must be called after each load ends; until then the helper never fires again.
        loading = false;
    }

    /**enable/disable LoadMore*/
    public void enableLoadmore(boolean flag){
        this.enableLoadMore = flag;
    }

    void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Checking only when scrolling settles means a fling that reaches the end fires once, not
        // on every scroll frame.
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkOnScrollToEdge(recyclerView);
        }
    }

    /**
     * Gates run in order: the switch and any load in progress, then a missing or empty adapter,
     * then the 200 ms gap, and only then the edge test.
     */
    void checkOnScrollToEdge(RecyclerView recyclerView){
        if (!enableLoadMore || loading || onLoadMoreListener == null) {
            return;
        }

        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= 0) {
            return;
        }

        // A second idle event within 200 ms of the last trigger is ignored, even after
        // loadComplete.
        if(System.currentTimeMillis() - lastLoadmoreTime < 200) {
            return;
        }

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean refreshOnBottom = false;
        if(layoutManager instanceof  LinearLayoutManager) {
            final int lastPosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
            // The bottom counts as reached when the last visible position is the final index; with
            // 20 items, position 19 gives 19 >= 19 and loads.
            refreshOnBottom = lastPosition >= layoutManager.getItemCount() - 1;
        }
        else if(layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgLayoutManager = (StaggeredGridLayoutManager)layoutManager;
            final int lastPosition = findLastPosition(sgLayoutManager);
            refreshOnBottom = lastPosition >= layoutManager.getItemCount() - 1;
        }
        else {
            // Other layout managers never trigger a load; only this error is logged.
            LogUtils.e("Unsupported LayoutManager: " + layoutManager.getClass().getName());
        }

        if(refreshOnBottom) {
            // Time and flag are set before the callback, so any check made while onLoadMore runs
            // is already blocked.
            lastLoadmoreTime = System.currentTimeMillis();
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Each span reports its own last visible item, and the largest one is the overall last; 3
     * spans reporting 17, 19 and 18 give 19.
     */
    private static int findLastPosition(StaggeredGridLayoutManager sgLayoutManager) {
        int[] lastPositions = new int[sgLayoutManager.getSpanCount()];
        sgLayoutManager.findLastVisibleItemPositions(lastPositions);
        int lastPosition = lastPositions[0];
        for (int i = 1; i < lastPositions.length; i++) {
            if (lastPositions[i] > lastPosition) {
                lastPosition = lastPositions[i];
            }
        }
        return lastPosition;
    }

    /**
     * 滑到底部自动加载更多
     */
    public interface OnLoadMoreListener{
        /**
         * Called once per trigger; the implementer must later call loadComplete to allow the next
         * one.
         */
        void onLoadMore();
    }
}
