/*
 * Lays out every page of the adapter side by side inside one FrameLayout, one page width apart,
 * and shows a page by scrolling horizontally to page index times page width. buildChildren asks
 * the adapter for each child's view and cell span, turns the span into pixel size and margins, and
 * tags the view with its page. Focus entering a child on another page scrolls there through
 * scrollToPage, whose Scroller is stepped by computeScroll; OnScrollListener brackets each scroll.
 * The children exist only while the view has a size, so they are rebuilt on size, adapter or
 * spacing changes.
 */
package org.dorvarex.tvlightui;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * TV grid of pages laid side by side. Each page of the adapter has rows x columns cells; each
 * child covers the cells of its ItemCoordinate (start inclusive, end exclusive), with itemSpace
 * pixels between cells. Focus moving to a child of another page scrolls to that page; D-pad
 * left/right with no child further that way asks the OnBorderListener.
 */
public class TvGridLayout extends FrameLayout {

    /**
     * Length of a smooth page scroll in milliseconds.
     */
    private static final int SCROLL_DURATION = 300;
    /**
     * Tag key of the page index on each child (an application-range id no resource uses).
     */
    private static final int R_PAGE_TAG = 0x7f7f0001;

    private BaseAdapter mAdapter;
    private int mItemSpace;
    /**
     * The page being shown or scrolled to; the x offset is always derived from it.
     */
    private int mCurPageIndex;
    private OnBorderListener mOnBorderListener;
    private OnScrollListener mOnScrollListener;
    private final Scroller mScroller;
    /**
     * True only while a smooth scroll started here has not yet reported onScrollEnd.
     */
    private boolean mIsScrolling;

    public TvGridLayout(Context context) {
        this(context, null);
    }

    public TvGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        // Children are not clipped, so a card drawn past its bounds, such as one scaled up on
        // focus, stays visible.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * A new adapter starts again at page 0 with the scroll reset before the children are rebuilt.
     */
    public void setAdapter(BaseAdapter adapter) {
        mAdapter = adapter;
        mCurPageIndex = 0;
        scrollTo(0, 0);
        buildChildren();
    }

    /**
     * Spacing changes every cell size, so all children are recreated by the adapter.
     */
    public void setItemSpace(int itemSpace) {
        mItemSpace = itemSpace;
        buildChildren();
    }

    public void setOnBorderListener(OnBorderListener onBorderListener) {
        mOnBorderListener = onBorderListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    public int getCurPageIndex() {
        return mCurPageIndex;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            // At once, so the cards are there before what the first layout posts runs.
            buildChildren();
            // The pixel offset depends on the page width, so it is recomputed to keep the current
            // page in view.
            scrollTo(mCurPageIndex * getPageWidth(), 0);
        }
    }

    private int getPageWidth() {
        // The width inside the padding is both one page's width and the distance between pages.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void buildChildren() {
        // Old children are always dropped; with no adapter or no size yet the layout stays empty
        // until onSizeChanged rebuilds it.
        removeAllViews();
        if (mAdapter == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int pageWidth = getPageWidth();
        int pageHeight = getPageHeight();
        for (int page = 0; page < mAdapter.getPageCount(); page++) {
            int rows = mAdapter.getPageRow(page);
            int columns = mAdapter.getPageColumn(page);
            // A page with no rows or columns gets no children but still counts as a page for
            // scrolling.
            if (rows <= 0 || columns <= 0) {
                continue;
            }
            // Columns + 1 gaps surround the cells; for example a 1000 px page with 4 columns and
            // 20 px spacing gives (1000 - 100) / 4 = 225 px cells.
            float cellWidth = (pageWidth - (columns + 1) * mItemSpace) * 1.0f / columns;
            float cellHeight = (pageHeight - (rows + 1) * mItemSpace) * 1.0f / rows;
            for (int child = 0; child < mAdapter.getChildCount(page); child++) {
                ItemCoordinate coordinate = mAdapter.getChildCoordinate(page, child);
                if (coordinate == null) {
                    continue;
                }
                int spanX = coordinate.end.x - coordinate.start.x;
                int spanY = coordinate.end.y - coordinate.start.y;
                // A span also covers the gaps between its own cells: 2 columns of 225 px give 2 *
                // 225 + 20 = 470 px.
                int width = (int) (spanX * cellWidth + (spanX - 1) * mItemSpace);
                int height = (int) (spanY * cellHeight + (spanY - 1) * mItemSpace);
                View view = mAdapter.getChildView(page, child, width, height);
                if (view == null) {
                    continue;
                }
                LayoutParams params = new LayoutParams(width, height);
                // Each page is shifted one page width right; for example page 1, column 2 gives
                // 1000 + 20 + 2 * 245 = 1510 px. Casting truncates, so fractional cell sizes can
                // shift a card by a pixel.
                params.leftMargin = page * pageWidth + mItemSpace + (int) (coordinate.start.x * (cellWidth + mItemSpace));
                params.topMargin = mItemSpace + (int) (coordinate.start.y * (cellHeight + mItemSpace));
                // The page tag is what requestChildFocus reads to decide whether to scroll.
                view.setTag(R_PAGE_TAG, page);
                addView(view, params);
                // Sized now, as this may run inside the layout pass that lays the children out.
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    private int pageOf(View child) {
        Object page = child.getTag(R_PAGE_TAG);
        // A child without the tag, such as one added from outside buildChildren, counts as the
        // current page and never causes a scroll.
        return page instanceof Integer ? (Integer) page : mCurPageIndex;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int page = pageOf(child);
        if (page != mCurPageIndex) {
            // The focus change is done first, and the scroll then follows the newly focused card.
            scrollToPage(page, true);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && mAdapter != null) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                View focused = findFocus();
                int direction = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? FOCUS_LEFT : FOCUS_RIGHT;
                // The search stays inside this layout, so null means no focusable child lies
                // further that way on any page.
                View next = focused == null ? null : FocusFinder.getInstance().findNextFocus(this, focused, direction);
                if (focused != null && next == null) {
                    // The next index may be -1 or equal to the page count; the listener gets it
                    // without a range check.
                    int nextPage = direction == FOCUS_LEFT ? mCurPageIndex - 1 : mCurPageIndex + 1;
                    if (mOnBorderListener != null) {
                        boolean handled = direction == FOCUS_LEFT
                                ? mOnBorderListener.onLeft(mCurPageIndex, nextPage)
                                : mOnBorderListener.onRight(mCurPageIndex, nextPage);
                        // When no listener handles it, the key falls through to normal dispatch.
                        if (handled) {
                            return true;
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the page; a page out of range is ignored.
     */
    public void scrollToPage(int pageIndex, boolean smooth) {
        if (mAdapter == null || pageIndex < 0 || pageIndex >= mAdapter.getPageCount()) {
            return;
        }
        // Set before any animation, so getCurPageIndex already returns the target while scrolling.
        mCurPageIndex = pageIndex;
        int targetX = pageIndex * getPageWidth();
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStart();
        }
        if (smooth) {
            mIsScrolling = true;
            // Starts from the present offset, so a scroll that interrupts another continues from
            // where it stands; invalidate leads to computeScroll being called on draw.
            mScroller.startScroll(getScrollX(), 0, targetX - getScrollX(), 0, SCROLL_DURATION);
            invalidate();
        } else {
            // An immediate jump stops any running animation first so the Scroller does not move
            // the view back.
            mScroller.forceFinished(true);
            scrollTo(targetX, 0);
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollEnd();
            }
        }
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs; each step moves the view and asks for another
        // frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        } else if (mIsScrolling) {
            mIsScrolling = false;
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollEnd();
            }
        }
    }

    /**
     * Cells covered by a child: start inclusive, end exclusive (x is the column, y the row).
     */
    public static class ItemCoordinate {
        public Point start;
        public Point end;
    }

    /**
     * Queried again on every rebuild, which happens on size, adapter and spacing changes, so it
     * should return the same layout each time.
     */
    public abstract static class BaseAdapter {
        public abstract int getPageCount();

        public abstract int getPageRow(int pageIndex);

        public abstract int getPageColumn(int pageIndex);

        public abstract int getChildCount(int pageIndex);

        /**
         * The two sizes are the pixel width and height the child will be laid out and measured at.
         */
        public abstract View getChildView(int pageIndex, int childIndex, int measureWidth, int measureHeight);

        public abstract ItemCoordinate getChildCoordinate(int pageIndex, int childIndex);
    }

    /**
     * Called only when the D-pad finds no focusable child further left or right inside the layout.
     */
    public interface OnBorderListener {
        /**
         * @return true when the listener handled the key
         */
        boolean onLeft(int curPageIndex, int nextPageIndex);

        boolean onRight(int curPageIndex, int nextPageIndex);
    }

    /**
     * onScrollStart follows each accepted scrollToPage; onScrollEnd comes at once for a jump, or
     * when a smooth scroll finishes.
     */
    public interface OnScrollListener {
        void onScrollStart();

        void onScrollEnd();
    }
}
