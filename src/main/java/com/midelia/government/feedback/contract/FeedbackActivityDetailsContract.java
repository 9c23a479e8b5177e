/*
 * Contract for a feedback detail screen. Its presenter loads one report by id and passes it to
 * setInfo, or signals the fail or empty state.
 */
package com.midelia.government.feedback.contract;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.sylavex.tv.contract.BaseViewInterface;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;

public interface FeedbackActivityDetailsContract {
    interface View extends BaseViewInterface<Presenter> {

        void setFailStatus();

        void setEmptyStatus();

        void setEmptyStatus(String message);

        void setBgImg(android.view.View view);

        void setInfo(EventReportVo data);

    }

    interface Presenter {
        String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

        String getTitle(@NonNull Intent intent);

        /**
         * Takes the report identifier directly, not an Intent.
         */
        void refresh(String feedbackId);
    }
}
