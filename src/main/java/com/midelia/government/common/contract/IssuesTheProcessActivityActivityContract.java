/*
 * Declares the issue progress screen contract. The presenter loads an item by id, handles like
 * clicks and supplies the RecyclerView layout manager. The view shows the title, time, views,
 * content and like state.
 */
package com.midelia.government.common.contract;

import android.support.v7.widget.RecyclerView;

import com.sylavex.tv.contract.BaseViewInterface;
import com.midelia.base.widget.list.ILoadMoreListAdapter;

public interface IssuesTheProcessActivityActivityContract {
    interface Presenter extends ILoadMoreListAdapter {
        void request(String id);

        void onLikeClick(int type);

        RecyclerView.LayoutManager getLayoutManager();

        boolean isLastActivityChange();
    }

    interface View extends BaseViewInterface<Presenter> {
        void setTitle(String title, String time);

        /**
         * setViews and setLikes take their counts as Strings.
         */
        void setViews(String views);

        void setContentText(String bg, String content);

        void notifyDataSetChanged();

        void setLikes(boolean isLike, String count);

        void notifyItemChanged(int focusPosition);

        void addOnGlobalLayoutListener();
    }
}
