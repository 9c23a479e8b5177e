/*
 * Linear layout manager for a carousel. An item decoration puts a fixed gap before every item
 * except the first, and after each layout pass and scroll step every visible child is rescaled by
 * its distance from the centre line. scrollToPosition jumps so the chosen item sits centred, and
 * smoothScrollToPosition scrolls at an adjustable speed. When scrolling comes to rest, the child
 * nearest the centre becomes the current page. mCurrentPosition is shared by these paths, and the
 * listener hears about page changes from both.
 */
package com.midelia.base.widget.recyclerview.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 画廊式布局：条目间留出间距，中间的条目放大（centerScale），两侧按离中心的距离缩小；
 * 停在哪一页就通知 OnPageChangeListener。
 */
public class BannerLayoutManager extends LinearLayoutManager {

    /**
     * Gap in pixels before each item after the first, along the layout axis; it also lengthens the
     * distance over which scaling fades.
     */
    private int mItemSpace;
    /**
     * Scale of a child sitting exactly on the centre line; 1 means no scaling.
     */
    private float mCenterScale = 1f;
    private float mMoveSpeed = 1f;
    /**
     * Page last reported as selected, set by scrollToPosition and by a scroll coming to rest.
     */
    private int mCurrentPosition;
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * Kept so this exact decoration can be removed on detach; otherwise re-attaching would add a
     * second set of gaps.
     */
    private RecyclerView.ItemDecoration mSpaceDecoration;

    public BannerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Setters that change the geometry request a layout so gaps and scales are redrawn;
     * setMoveSpeed only affects the next smooth scroll.
     */
    public void setItemSpace(int itemSpace) {
        mItemSpace = itemSpace;
        requestLayout();
    }

    public void setCenterScale(float centerScale) {
        mCenterScale = centerScale;
        requestLayout();
    }

    /**
     * 平滑滚动的速度倍数，越大越快。
     */
    public void setMoveSpeed(float moveSpeed) {
        mMoveSpeed = moveSpeed;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // 条目之间留出 mItemSpace
        mSpaceDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                // NO_POSITION (-1) and 0 both fail this check, so the first item gets no leading
                // gap.
                if (parent.getChildAdapterPosition(child) > 0) {
                    if (getOrientation() == HORIZONTAL) {
                        outRect.left = mItemSpace;
                    } else {
                        outRect.top = mItemSpace;
                    }
                }
            }
        };
        view.addItemDecoration(mSpaceDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (mSpaceDecoration != null) {
            view.removeItemDecoration(mSpaceDecoration);
            mSpaceDecoration = null;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Scaling runs after children are placed and after every scroll step, so it always matches
        // their current positions.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        // A negative position, or one past the end, is ignored; with an empty adapter any
        // non-negative position passes.
        if (position < 0 || (getItemCount() > 0 && position >= getItemCount())) {
            return;
        }
        mCurrentPosition = position;
        // The offset centres the item: a padded width of 1000 and an item width of 400 give (1000
        // - 400) / 2 = 300. The item size comes from the first child, so with no children yet the
        // offset is half the space.
        super.scrollToPositionWithOffset(position, (getSpace() - getItemSize()) / 2);
        // The listener is told even when the position equals the current one.
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The base time per pixel is divided by the speed: 2 halves it, so the scroll runs
                // twice as fast, and 0.5 doubles it.
                return super.calculateSpeedPerPixel(displayMetrics) / mMoveSpeed;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View center = findCenterView();
            if (center != null) {
                int position = getPosition(center);
                // Only a real change notifies the listener, so a scroll that settles back on the
                // same page stays silent.
                if (position != mCurrentPosition) {
                    mCurrentPosition = position;
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageSelected(position);
                    }
                }
            }
        }
    }

    private int getSpace() {
        return getOrientation() == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getItemSize() {
        // All items are assumed to share the first child's decorated size, decoration inset
        // included.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return 0;
        }
        return getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
    }

    private float childCenter(View child) {
        return getOrientation() == HORIZONTAL ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
    }

    private View findCenterView() {
        // The centre line of the padded area. Because of the strict less-than, a tie keeps the
        // earlier child, and with no children the result is null.
        float center = (getOrientation() == HORIZONTAL ? getPaddingLeft() : getPaddingTop()) + getSpace() / 2f;
        View closest = null;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(childCenter(child) - center);
            if (distance < minDistance) {
                minDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    private void scaleChildren() {
        float center = (getOrientation() == HORIZONTAL ? getPaddingLeft() : getPaddingTop()) + getSpace() / 2f;
        int itemSize = getItemSize() + mItemSpace;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(childCenter(child) - center);
            float fraction = itemSize <= 0 ? 1f : Math.min(1f, distance / itemSize);
            // The scale fades linearly from mCenterScale at the centre to 1 at one item plus gap
            // away. Example: centre scale 1.2, item 400 and gap 20 give 420; a child 210 from the
            // centre has fraction 0.5 and scale 1.2 - 0.2 * 0.5 = 1.1. A child 420 or more away
            // stays at 1, and a size of 0 or less gives every child scale 1.
            float scale = mCenterScale - (mCenterScale - 1f) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    /**
     * Receives the settled page and every scroll state change, as RecyclerView SCROLL_STATE_
     * values.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
