/*
 * Snaps a PagerGridLayoutManager to page boundaries. On settle it picks the page start nearest the
 * viewport start; on a fling it picks the next page or the page being left, measured along
 * whichever axis the manager scrolls. Other layout managers get no snap target.
 */
package com.sylavex.widget.pager;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * 配合 PagerGridLayoutManager：滑动停止时对齐到一页的开头，快速滑动时翻到下一页或上一页。
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // Distance from the item's decorated edge to the padded start; a positive value
            // scrolls forward.
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        } else {
            out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageIndex = manager.getCurrentPageIndex();
        View pageStart = manager.findPageStartView(pageIndex);
        View nextStart = manager.findPageStartView(pageIndex + 1);
        // When only one of the two page starts is laid out, that one is the target.
        if (pageStart == null) {
            return nextStart;
        }
        if (nextStart == null) {
            return pageStart;
        }
        // 前一页露出不到一半时对齐到下一页
        int offset = manager.canScrollHorizontally() ? manager.getPaddingLeft() - manager.getDecoratedLeft(pageStart)
                : manager.getPaddingTop() - manager.getDecoratedTop(pageStart);
        // Offset is how far the current page start sits before the padded edge, e.g. page length
        // 1000 and offset 600 snaps forward.
        return offset > manager.getPageLength() / 2 ? nextStart : pageStart;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageIndex = manager.getCurrentPageIndex();
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) {
            pageIndex++;
        } else if (velocity < 0) {
            // A backward fling uses the page of the first partly visible item, so a fling back
            // from partway past a page start returns to that earlier page.
            pageIndex = manager.findFirstVisibleItemPosition() / manager.getOnePageSize();
        }
        int position = pageIndex * manager.getOnePageSize();
        // Past the last item there is no target, e.g. 16 items with 8 per page and page 2 give
        // position 16, which is out of range.
        return position < manager.getItemCount() ? position : RecyclerView.NO_POSITION;
    }
}
