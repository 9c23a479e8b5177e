/*
 * Defines the view and presenter sides of a single-report detail screen: the presenter loads one
 * report by id and supplies the title from the intent, and the view shows the report or a fail or
 * empty state.
 */
package com.midelia.government.common.contract;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.sylavex.tv.contract.BaseViewInterface;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;

/**
 * @描述 反馈详情
 */
public interface FeedbackActivityDetailsContract {

	interface View extends BaseViewInterface<Presenter> {

		void setFailStatus();

		void setEmptyStatus();

		void setEmptyStatus(String message);

		void setInfo(EventReportVo vo);

		void setBgImg(Intent intent, android.view.View view);
	}

	interface Presenter {
		String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

		void refresh(String id);

		String getTitle(@NonNull Intent intent);
	}



}
