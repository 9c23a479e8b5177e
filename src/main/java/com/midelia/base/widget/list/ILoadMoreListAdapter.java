/*
 * Callbacks that LoadMoreListAdapter delegates to for layout, holder, view type, count and item
 * data; the layout and holder methods receive the view type as their position argument.
 */
package com.midelia.base.widget.list;

import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.view.View;

public interface ILoadMoreListAdapter {

    @LayoutRes
    int getItemLayoutRes(@IntRange(from = 0) int position);

    AbsLoadMoreItemHolder getItemHolder(View view, @IntRange(from = 0) int position);

    int getItemViewType(@IntRange(from = 0) int position);

    int getItemCount();

    Object getItemData(@IntRange(from = 0) int position);
}
