/*
 * Callbacks through which LoadMoreListAdapter asks its owner for item count, view types, layouts,
 * holders and per-position data.
 */
package com.sylavex.base.list;

import android.view.View;

public interface ILoadMoreListAdapter {

    int getItemViewType(int position);

    AbsLoadMoreItemHolder getItemHolder(View view, int viewType);

    Object getItemData(int position);

    int getItemLayoutRes(int viewType);

    int getItemCount();
}
