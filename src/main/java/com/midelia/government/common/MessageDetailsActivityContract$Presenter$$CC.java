/*
 * Static form of the Presenter's notifyData that works on a presenter passed in. It appends a
 * non-empty page and updates load-more and the footer. It then scrolls to the target row, or asks
 * for the next page when that row is negative or past the loaded rows. Loading is always closed.
 */
package com.midelia.government.common;

import java.util.List;

public abstract class MessageDetailsActivityContract$Presenter$$CC {
    public static void notifyData(MessageDetailsActivityContract.Presenter presenter, MessageDetailsActivityContract.View vEmpty, int currentPage, List<Object> list, int listDefaultHeaderHeight, boolean needScrollToPosition, int scrollPosition) {
        if (!list.isEmpty()) {
            int positionStart = presenter.getItemCount();
            presenter.addData(list);
            vEmpty.notifyDataSetChanged(positionStart);
        }
        vEmpty.enableLoadMore(currentPage, presenter.getMaxPage());
        vEmpty.setFooter(presenter.getItemCount(), listDefaultHeaderHeight);
        if (needScrollToPosition) {
            if (scrollPosition < 0) {
                scrollPosition = presenter.getScrollToPosition();
            }
            if (scrollPosition > presenter.getItemCount() - 1 || scrollPosition < 0) {
                presenter.loadNextPageData(scrollPosition);
            } else {
                vEmpty.scrollToPosition(scrollPosition);
            }
        }
        vEmpty.closeLoadingView();
    }
}
