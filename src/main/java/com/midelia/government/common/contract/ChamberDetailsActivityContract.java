/*
 * Declares the paged chamber details contract. requestData fetches one page as an Observable,
 * loadFirstData and loadNextPageData drive loading, and the view receives the rows, the load-more
 * bounds and scroll or refresh calls.
 */
package com.midelia.government.common.contract;

import android.support.annotation.IntRange;

import com.sylavex.tv.contract.BaseViewInterface;
import com.midelia.base.widget.list.ILoadMoreListAdapter;

import java.util.List;

import rx.Observable;

public interface ChamberDetailsActivityContract {
    /**
     * The chamber and notice board item components pass these values, 0 and 1, to
     * ChamberDetailsActivity.open.
     */
    interface Mode {
        int MODE_CHAMBER = 0;
        int MODE_NOTICE_BOARD = 1;
    }

    interface Presenter extends ILoadMoreListAdapter {
        Observable<List<Object>> requestData(@IntRange(from = 1) int page);

        void setCurrentPage(int page);

        List<Object> getDataList();
        void loadFirstData(boolean shouldNotifyItemChanged);
        void loadNextPageData();

        int getFocusPosition();
    }

    interface View extends BaseViewInterface<Presenter> {
        void setContentText(String bg, String url, String title, String content);

        void setTitle(String title);

        void setCommentStatus(String text, boolean isEnable);

        void notifyDataSetChange(List<Object> list);

        void enableLoadMore(int currentPage, int totalLoadPage);

        void scrollToPosition(int position);

        void notifyDataSetChanged();

        void addOnGlobalLayoutListener();
    }
}
