/*
 * Redeclares the TvGridLayout.BaseAdapter callbacks as abstract. Subclasses must then give the
 * page count, each page's rows, columns and child count, and each child's view and grid
 * coordinate.
 */
package org.dorvarex.tvlightui.adapter;

import android.view.View;

import org.dorvarex.tvlightui.TvGridLayout;

public abstract class BaseTvGridLayoutAdapter extends TvGridLayout.BaseAdapter {
    @Override
    public abstract int getPageCount();

    @Override
    public abstract int getPageRow(int pageIndex);

    @Override
    public abstract int getPageColumn(int pageIndex);

    @Override
    public abstract int getChildCount(int pageIndex);

    @Override
    public abstract View getChildView(int pageIndex, int childIndex, int measureWidth, int measureHeight);

    @Override
    public abstract TvGridLayout.ItemCoordinate getChildCoordinate(int pageIndex, int childIndex);
}
