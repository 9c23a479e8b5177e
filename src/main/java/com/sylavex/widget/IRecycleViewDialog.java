/*
 * Contract a caller implements for RecycleViewDialog: it supplies the list adapter and says which
 * position should start focused; item clicks report the dialog, view and item.
 */
package com.sylavex.widget;

import android.app.Dialog;
import android.view.View;

import com.midelia.base.widget.list.ILoadMoreListAdapter;

public interface IRecycleViewDialog {

    /**
     * 自己声明一个点击监听的接口
     */
    interface OnItemClickListener<T> {
        void onItemClick(Dialog dialog, View view, T info);
    }

    /**
     * 返回自己定制的adapter
     *
     * @return 自己定制的adapter
     */
    ILoadMoreListAdapter getAdapter(Dialog dialog);

    /**
     * 标记当前的item，用于一进来，item标记为焦点
     */
    boolean isEqualsCurrentItem(int position);

}
