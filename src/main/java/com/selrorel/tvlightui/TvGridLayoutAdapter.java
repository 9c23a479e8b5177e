/*
 * Supplies a TvGridLayout with the pages, grid sizes, cell positions and card views of one
 * MenuEntity: each screen in its screen list becomes a page, and each element of a screen becomes
 * one child. The page count, row, column and child count methods return 0 while the menu is null.
 * The coordinate and view methods read the menu directly with the same page and child indexes.
 * Each card is inflated from one layout, shows the element name, and switches between a normal and
 * a focused background while scaling up or back down as focus moves.
 */
package com.selrorel.tvlightui;

import android.app.Activity;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selrorel.R;

import org.dorvarex.tvlightui.TvGridLayout;
import org.dorvarex.tvlightui.adapter.BaseTvGridLayoutAdapter;
import org.dorvarex.tvlightui.entity.ElementEntity;
import org.dorvarex.tvlightui.entity.MenuEntity;
import org.dorvarex.tvlightui.helper.CutNineDrawable;
import org.dorvarex.tvlightui.utils.ScaleViewUtils;

/**
 * Grid of one menu: each screen of the menu is a page of row x column cells, each element a card
 * with its name over the cells it spans.
 */
public class TvGridLayoutAdapter extends BaseTvGridLayoutAdapter {
    /**
     * Used as the inflater context and for building each card background.
     */
    private Activity mActivity;
    /**
     * Source of every page and child; may be null, in which case the grid reports no pages.
     */
    private MenuEntity mGridMenuEntity;

    public TvGridLayoutAdapter(Activity activity, MenuEntity gridMenuEntity) {
        mActivity = activity;
        mGridMenuEntity = gridMenuEntity;
    }

    @Override
    public int getPageCount() {
        if (null == mGridMenuEntity) {
            return 0;
        }
        return mGridMenuEntity.getScreenList().size();
    }

    @Override
    public int getPageRow(int pageIndex) {
        if (null == mGridMenuEntity) {
            return 0;
        }
        return mGridMenuEntity.getScreenList().get(pageIndex).getRow();
    }

    @Override
    public int getPageColumn(int pageIndex) {
        if (null == mGridMenuEntity) {
            return 0;
        }
        return mGridMenuEntity.getScreenList().get(pageIndex).getColumn();
    }

    @Override
    public int getChildCount(int pageIndex) {
        if (null == mGridMenuEntity) {
            return 0;
        }
        return mGridMenuEntity.getScreenList().get(pageIndex).getElementList().size();
    }

    @Override
    public TvGridLayout.ItemCoordinate getChildCoordinate(int pageIndex, int childIndex) {
        ElementEntity elementEntity = mGridMenuEntity.getScreenList().get(pageIndex).getElementList().get(childIndex);
        // An element whose x, y, row and column are all 0 is given no coordinate, and null is
        // returned instead.
        if (elementEntity.getX() == 0 && elementEntity.getY() == 0 && elementEntity.getRow() == 0
                && elementEntity.getColumn() == 0) {
            return null;
        }
        // x and y are 1-based cells; the card spans column cells along x and row cells along y.
        TvGridLayout.ItemCoordinate itemCoordinate = new TvGridLayout.ItemCoordinate();
        // Example: x=2, y=1, column=2, row=1 gives start (1,0) and end (3,1). The end point is
        // start plus the span, one past the last spanned cell on each axis.
        int startX = elementEntity.getX() - 1;
        int startY = elementEntity.getY() - 1;
        itemCoordinate.start = new Point(startX, startY);
        itemCoordinate.end = new Point(startX + elementEntity.getColumn(), startY + elementEntity.getRow());
        return itemCoordinate;
    }

    @Override
    public View getChildView(int pageIndex, int childIndex, int measureWidth, int measureHeight) {
        ElementEntity elementEntity = mGridMenuEntity.getScreenList().get(pageIndex).getElementList().get(childIndex);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.tvlightui_item_card, null);
        // Focusable so that focus can land on the card and trigger the listener below.
        inflate.setFocusable(true);
        inflate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus the card grows to 1.03 times its size and takes the focused
                    // background; a new drawable is built on each change.
                    ScaleViewUtils.scaleUp(v, 1.03f);
                    v.setBackground(new CutNineDrawable(mActivity, R.drawable.ic_card_focused_white_round_angle_bg));
                } else {
                    // On losing focus the scale is restored and the normal background is put back.
                    ScaleViewUtils.scaleDown(v);
                    v.setBackground(new CutNineDrawable(mActivity, R.drawable.ic_card_normal_bg));
                }
            }
        });
        // The listener runs only when focus changes, so the unfocused background is set here for
        // the card's first appearance.
        inflate.setBackground(new CutNineDrawable(mActivity, R.drawable.ic_card_normal_bg));
        ((TextView) inflate.findViewById(R.id.tv_card_name)).setText(elementEntity.getName());
        return inflate;
    }
}
