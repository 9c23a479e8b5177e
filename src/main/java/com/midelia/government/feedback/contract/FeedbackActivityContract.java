/*
 * Contracts between the feedback list screen and its presenter. The presenter fetches pages of
 * reports and hands each page to the View through notifyAdapter together with the load-more flag.
 * The View reports detail scroll offsets back so the presenter can restore them.
 */
package com.midelia.government.feedback.contract;

import android.content.Intent;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;

import com.sylavex.tv.contract.BaseViewInterface;
import com.midelia.base.widget.list.ILoadMoreListAdapter;

import java.util.List;

public interface FeedbackActivityContract {
    interface View extends BaseViewInterface<Presenter> {
        void setFailStatus();

        void setEmptyStatus();

        void setEmptyStatus(String message);

        void setBgImg(android.view.View view);

        /**
         * The first list is the presenter's backing list. The second holds the newly fetched items
         * for the View to merge into it.
         */
        void notifyAdapter(List<Object> feedbackList, List<Object> list, boolean loadMoreEnable);

        void notifyDataSetChanged();

        void scrollToPosition(int position);

        void addOnGlobalLayoutListener();

        void setFeedbackDetails(Object data, int scrollScrollY);

        int getScrollScrollY();

        void setFooter(int size, int totalCount);

        void setLoadMoreEnable(boolean loadMoreEnable);
    }

    interface Presenter {
        String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

        String getTitle(@NonNull Intent intent);

        void refresh(@NonNull Intent intent);

        void loadMore();

        ILoadMoreListAdapter getFeedbackListAdapter();

        int getMaxPage();

        /**
         * Page size sent with every list request. Load-more compares the reported page count with
         * the page just requested.
         */
        int PAGE_SIZE = 6;

        @ColorRes
        int getColumnBgRes();

        void setCurrentPage(int columnPage);
    }
}
