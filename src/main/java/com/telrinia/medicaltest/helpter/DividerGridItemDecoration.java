/*
 * Reads the theme's listDivider drawable once, then works in two steps that RecyclerView calls per
 * item. getItemOffsets reserves room right of and below each cell, and onDraw paints the drawable
 * into that room around every attached child. Both steps size the lines with dividerWidth and
 * dividerHeight, so the offsets and the painted lines keep the same thickness. With no divider in
 * the theme, both sizes are 0 and nothing is drawn.
 */
package com.telrinia.medicaltest.helpter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider right of and below every cell of a grid, as table lines.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    private int dividerWidth() {
        // A drawable without an intrinsic size reports -1, so the line is still at least 1 px
        // thick.
        return mDivider == null ? 0 : Math.max(1, mDivider.getIntrinsicWidth());
    }

    private int dividerHeight() {
        return mDivider == null ? 0 : Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // The horizontal line runs one divider width past the cell's right edge so it also
            // fills the corner where it meets the vertical line.
            int right = child.getRight() + params.rightMargin + dividerWidth();
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + dividerHeight());
            mDivider.draw(c);
            int vTop = child.getTop() - params.topMargin;
            int vBottom = child.getBottom() + params.bottomMargin;
            int vLeft = child.getRight() + params.rightMargin;
            mDivider.setBounds(vLeft, vTop, vLeft + dividerWidth(), vBottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // E.g. with spanCount 3, position 2 gives 3 % 3 == 0, so it is the last column and gets no
        // right offset; position 4 gives 5 % 3 == 2 and keeps it. A view with no adapter position
        // (-1) gives 0 and counts as last column.
        boolean lastColumn = (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : dividerWidth(), dividerHeight());
    }
}
