/*
 * Defines the contract between a message-details screen and its presenter. The presenter owns the
 * paged list data and the detail actions, and the view draws loading state, paging, footer,
 * scroll, praise, visitor and map views. The presenter extends ILoadMoreListAdapter. Its default
 * notifyData merges a fetched page into the list and tells the view what changed.
 */
package com.midelia.government.common;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntRange;

import com.midelia.base.widget.list.ILoadMoreListAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.Observable;

public interface MessageDetailsActivityContract {
    /**
     * Generic over the item type that onItemClick receives.
     */
    interface Presenter<T> extends ILoadMoreListAdapter {
        /**
         * 设置View
         */
        void setView(View view);

        /**
         * 追加列表数据
         */
        void addData(List<Object> list);

        /**
         * 请求列表数据
         */
        Observable<List<Object>> requestData(@IntRange(from = 1L) int pageNumber);

        /**
         * 加载下一页数据
         */
        void loadNextPageData(int loadMorePosition);

        /**
         * 加载第一页数据
         */
        void loadFirstData(boolean isEnableLoadMore);

        /**
         * 设置当前页
         */
        void setCurrentPage(int page);

        /**
         * 通知数据，刷新列表
         * Appends a non-empty page, refreshes load-more and the footer, then scrolls to the target
         * row. If that row is not loaded yet, it requests the next page instead. The loading view is
         * always closed.
         */
        default void notifyData(View vEmpty, int currentPage, List<Object> list, int listDefaultHeaderHeight, boolean needScrollToPosition, int scrollPosition) {
            if (!list.isEmpty()) {
                // The count is read before addData so the view learns where the new rows begin:
                // with 12 rows loaded and 6 appended, it is told 12.
                int positionStart = getItemCount();
                addData(list);
                vEmpty.notifyDataSetChanged(positionStart);
            }
            // Runs even for an empty page, so load-more and the footer always match the final item
            // count.
            vEmpty.enableLoadMore(currentPage, getMaxPage());
            vEmpty.setFooter(getItemCount(), listDefaultHeaderHeight);
            if (needScrollToPosition) {
                // A negative argument means use the presenter's own target position.
                if (scrollPosition < 0) {
                    scrollPosition = getScrollToPosition();
                }
                // A target that is still negative, or past the last loaded index, is handed to
                // loadNextPageData instead of scrolling. For example, target 8 with 6 rows (last
                // index 5) loads more, while target 3 scrolls.
                if (scrollPosition > getItemCount() - 1 || scrollPosition < 0) {
                    loadNextPageData(scrollPosition);
                } else {
                    vEmpty.scrollToPosition(scrollPosition);
                }
            }
            vEmpty.closeLoadingView();
        }

        /**
         * 获取最大页数
         */
        int getMaxPage();

        /**
         * 通知已阅读
         */
        void uploadReadRecord(String id);

        /**
         * 定位详情
         */
        void onItemMapClick();

        /**
         * item点赞
         */
        void onItemPraiseClick();

        /**
         * item点击
         */
        void onItemClick(int position, T data);

        /**
         * 获取第一页数据写入到详情后自动滑轮距离
         */
        int getScrollToPosition();

        /**
         * 获取列表标题
         */
        String getMessageTitle();

        /**
         * 获取列表标题背景资源
         */
        @DrawableRes
        int getMessageTitleBgRes();

        /**
         * 获取列表左侧背景资源
         */
        @ColorRes
        int getColumnBgRes();

        /**
         * 监听右侧按钮
         */
        void onDrawerClick(boolean open);

        /**
         * 判断是否为列表跳转过来
         */
        boolean isLastActivityChange();

        /**
         * Interface constant, implicitly public static final; nothing in this file reads it.
         */
        int PAGE_SIZE = 6;
    }

    interface View {
        void showLoadingView();

        void closeLoadingView();

        void enableLoadMore(int currentPage, int maxLoad);

        /**
         * notifyData passes the current item count and the list default header height here.
         */
        void setFooter(int itemCount, int totalCount);

        void setMessageDetails(String contentTitle, String messageDetailContent, int scrollY);

        /**
         * notifyData passes the index at which the appended rows begin.
         */
        void notifyDataSetChanged(int itemCount);

        void notifyDataSetChanged();

        void setLinkView(String url, String date, boolean isHaveMark);

        void setMapView();

        void goMap(String content, String lat, String lon);

        void scrollToPosition(int position);

        <T> LifecycleTransformer<T> bindToLifecycle();

        void setMessagePraise(int number, boolean isPraise);

        void setMessageVisitorVolume(int visitorNumber);

        void setDrawerText(boolean isOpen);

        void addOnGlobalLayoutListener();

        int getWebViewScrollY();
    }
}
