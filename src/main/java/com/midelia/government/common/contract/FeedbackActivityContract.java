/*
 * Defines the view and presenter sides of a paged feedback list screen. The presenter loads pages
 * of event reports from an intent and loads more on demand. The view redraws the list, shows fail
 * or empty states, updates the footer and turns load-more on or off.
 */
package com.midelia.government.common.contract;

import android.content.Intent;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;

import com.sylavex.base.list.ILoadMoreListAdapter;
import com.sylavex.tv.contract.BaseViewInterface;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;

import java.util.List;

/**
 * @描述 反馈
 */
public interface FeedbackActivityContract {

	interface View extends BaseViewInterface<Presenter> {
		void notifyDataSetChanged();

		void setFailStatus();

		void setEmptyStatus();

		void setEmptyStatus(String message);

		void setFeedbackDetails(EventReportVo vo, int position);

		void scrollToPosition(int position);

		void setBgImg(Intent intent, android.view.View view);

		int getScrollScrollY();

		void addOnGlobalLayoutListener();

		void setFooter(int totalPages, int currentPage);

		void setLoadMoreEnable(boolean b);

		/**
		 * Receives both the previous and the new list, along with whether more pages remain to
		 * load.
		 */
		void notifyAdapter(List<EventReportVo> oldList, List<EventReportVo> newList, boolean hasLoadMore);
	}


	interface Presenter{
		int PAGE_SIZE = 6;
		String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

		void refresh(@NonNull Intent intent);
		void loadMore();
		@ColorRes
		int getColumnBgRes();
		String getTitle(@NonNull Intent intent);
		void setCurrentPage(int currentPage);
		ILoadMoreListAdapter getFeedbackListAdapter();

		int getMaxPage();
	}

}
