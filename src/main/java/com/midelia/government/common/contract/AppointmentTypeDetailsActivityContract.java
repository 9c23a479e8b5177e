/*
 * Declares the view and presenter pair for an appointment and activity details screen. The
 * presenter loads data with request, answers the submit buttons and supplies the button text. The
 * view shows the vote time, info, link and submit state, and it opens the vote, answer, team and
 * registration pages. It also shows dialogs such as the ID card reminder and the appointment
 * result. The MODEL_ keys are string constants open to every implementation.
 */
package com.midelia.government.common.contract;

import android.support.annotation.ColorInt;

import com.sylavex.tv.contract.BaseViewInterface;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;

public interface AppointmentTypeDetailsActivityContract {
    interface View extends BaseViewInterface<Presenter> {
        void setVoteTime(String time);

        /**
         * voteNum is a String, so any formatting of the count happens before the call.
         */
        void setInfoView(int voteStatus, int orgType, String imgUrl, String title, String voteNum);

        void setInfo(boolean isExpired, String info0, String info1);

        void setSubmitStatus(boolean isSubmit);

        void setBackground(@ColorInt int color);

        void setTitleTextColor(@ColorInt int color);

        void showIdCardReminderDialog();

        void goActiviesVotePage(AfficheVo item, String type);

        void showActivitiesEnterTipDialog();

        void goActivityAnswer(String id, String title, String activityStyle);

        void goAppointmentAnswer(String id, String title, String modelAppointmentAnswer);

        void showQuestionnaireInstructionsFragmentDialog(DetailInformationAppointmentVo detailInformationAppointmentVo);

        void setSubmitStatus2(String text, boolean isEnable);

        void setSubmitBtnVisibility(boolean visible);

        void setSubmitBtn2Visibility(boolean visible);

        void setLinkView(String explainName, String imgUrl, String explainTitle, boolean isWeb);

        void goActivityTeamAnswer(ActivityVo item);

        void showRegistrationInstructionsFragmentDialog(DetailInformationAppointmentVo detailInformationAppointmentVo);

        void showCertificationAuditDialog();

        void goActivityRegistrationPeriod(DetailInformationAppointmentVo detailInformationAppointmentVo);

        void showAppointmentSuccessDialog();

        void showAppointmentFailsDialog();

        void finish();
    }

    interface Presenter {
        /**
         * Interface fields are implicitly public static final, so these keys are compile-time
         * constants; each _CODE key is a separate string from its prefix key, for example
         * "model_activity2" against "model_activity2_code".
         */
        String MODEL_ACTIVITIES_VOTE_PAGE = "model_activities_vote_page";
        String MODEL_ACTIVITIES_VOTE_PAGE_CODE = "model_activities_vote_page_code";
        String MODEL_ACTIVITY = "model_activity";
        String MODEL_ACTIVITY2 = "model_activity2";
        String MODEL_ACTIVITY2_CODE = "model_activity2_code";
        String MODEL_ACTIVITY_TEAM = "model_activity_team";
        String MODEL_APPOINTMENT = "model_appointment";
        String MODEL_ACTIVITY_LINK = "model_activity_link";
        String MODEL_APPOINTMENT_LINK = "model_appointment_link";
        String MODEL_ACTIVITY_GOODS = "model_activity_goods";
        String MODEL_ACTIVITY_GOODS_CODE = "model_activity_goods_code";
        String MODEL_QUESTIONNAIRE = "model_questionnaire";

        void request();

        /**
         * Every presenter must implement this, unlike onSubmitClick2, whose default is empty.
         */
        void onSubmitClick();

        /**
         * Does nothing by default, so presenters may leave it out.
         */
        default void onSubmitClick2() {
        }

        String getSubmitBtnText(boolean extra);

        boolean isLastActivityChange();
    }
}
