/*
 * Drives a team activity detail screen that shows the activity and lets a verified user go on to a
 * team form. request() loads the activity and records a browse in parallel; bindData keeps the
 * activity and fills the view's HTML body, title, link and counters. onSubmitClick checks the
 * user's verification state and, only when it is "1", raises the change flag and hands the stored
 * activity to the team answer screen. getSubmitBtnText reads that stored activity, so it needs a
 * completed detail load.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.midelia.government.common.contract.AppointmentTypeDetailsActivityContract;
import com.midelia.lib.base.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ActivitiesTeamTypeDetailsActivityPresenter extends AbstractAppointmentTypeDetailsActivityPresenter {

    /**
     * Set only in bindData; the submit handler and the button text read it.
     */
    private ActivityVo mActivityVo;
    private String mId;
    /**
     * Only ever set to true, by a successful browse record or a passed verification check.
     */
    private boolean mIsLastActivityChange;

    private AppointmentTypeDetailsActivityContract.View mView;

    public ActivitiesTeamTypeDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view, Intent intent) {
        // The sub-data extra goes to the superclass; the data extra is the activity id used by
        // both requests.
        super(view, intent.getStringExtra("extra_key_sub_data"));
        mView = view;
        mView.setBackground(Color.parseColor("#f3e7d9"));
        mId = intent.getStringExtra("extra_key_data");
    }

    @Override
    public void request() {
        mView.showLoading();

        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        // Only a successful response with non-null data is bound; the loading state is cleared on
        // every outcome.
        SelrorelRetrofit.getInstance().getOldPeople()
                .loadAppointmentDetailFromMsgTvbox(mId, familyInfo.getProjectCode(),
                        AppCacheSettings.getUser().getCustGlobalId())
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<ActivityVo>>() {
                    @Override
                    public void call(DataValue<ActivityVo> activityVoDataValue) {
                        mView.cancelLoading();
                        if (activityVoDataValue.isSuccess()) {
                            if (activityVoDataValue.getData() != null) {
                                bindData(activityVoDataValue.getData());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.cancelLoading();
                        LogUtils.e("onError: " + throwable.getMessage());
                    }
                });

        // Independent of the detail request; a successful record only raises the change flag.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), mId, "0", "0", "1",
                        AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                        if (returnValue.isSuccess()) {
                            mIsLastActivityChange = true;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    private void bindData(ActivityVo activityVo) {
        LogUtils.e(activityVo);
        mActivityVo = activityVo;
        // A null or empty content still yields the styled paragraph with its trailing line break.
        StringBuilder builder = new StringBuilder();
        builder.append("<p><span style=\"font-family: 宋体;letter-spacing: 1px;font-size: 36px;color:#333;\"><span style=\"font-family:宋体\">");
        if (!TextUtils.isEmpty(activityVo.getContent())) {
            builder.append(activityVo.getContent());
        }
        builder.append("<br/></span></p>");

        String imgUrl = activityVo.getImg();
        if (imgUrl != null && !imgUrl.contains("http") && !imgUrl.contains("https")) {
            imgUrl = "https://media-bucket.example/" + imgUrl;
        }

        // Bookable only when the person status is exactly 0.
        boolean isAppointment = activityVo.getPersonStatus() != null && activityVo.getPersonStatus() == 0;
        // Expiry here is decided by the activity status field (not the plain status) being "5", or
        // by the numeric end date in milliseconds being earlier than the clock.
        boolean isExpire = "5".equals(activityVo.getActivityStatus())
                || (activityVo.getEndDate() != null && System.currentTimeMillis() > Double.parseDouble(activityVo.getEndDate()));
        mView.setInfo(!isExpire && isAppointment,
                activityVo.getTitle(), builder.toString());
        mView.setTitleTextColor(Color.parseColor("#333333"));

        mView.setLinkView("1", String.valueOf(activityVo.getCode()),
                activityVo.getSource(), true);

        // The second counter shown is the appointment count.
        mView.setInfoView(activityVo.getReadTatol(), activityVo.getAppointmentNum(),
                "", activityVo.getStartDate(), "");
    }

    @Override
    public void onSubmitClick() {
        String oldpeopleId = AppCacheSettings.getUser().getCustGlobalId();

        // No appointment is sent here; the verification result alone decides which screen or
        // dialog follows.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getUserAuthFromUserFinger(oldpeopleId, AppCacheSettings.getFamilyInfo().getProjectCode(), "PROJECT")
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            // "2", any unknown desc and "0" show dialogs; only "1" leads on, so a
                            // failed check never opens the form.
                            switch (returnValue.getDesc()) {
                                case "2":
                                    mView.showIdCardReminderDialog();
                                    break;
                                case "1":
                                    // Raised before navigation so the caller sees a change as soon
                                    // as the user is sent to the team form.
                                    mIsLastActivityChange = true;
                                    mView.goActivityTeamAnswer(mActivityVo);
                                    break;

                                case "0":
                                    mView.showCertificationAuditDialog();
                                    break;

                                default:
                                    mView.showIdCardReminderDialog();
                                    break;
                            }
                        } else {
                            mView.showToast(returnValue.getDesc());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    @Override
    public String getSubmitBtnText(boolean isOutOfDate) {
        // An ended activity shows the ended label first, regardless of person status; the
        // isOutOfDate argument is not used.
        if (mActivityVo.getEndDate() != null && System.currentTimeMillis() > Double.parseDouble(mActivityVo.getEndDate())) {
            return "已结束";
        }
        if (mActivityVo.getPersonStatus() != null) {
            return (mActivityVo.getPersonStatus() == 0) ? "立即填报" : "已参与";
        } else {
            // mBtnDynamicText is inherited; when empty the in-progress label is returned before
            // any team check.
            if (TextUtils.isEmpty(mBtnDynamicText)) {
                return "参与中";
            }

            // This mapping runs the other way from person status: an isTeamSub of 0 gives the
            // participated label, and any other value gives the fill-in label.
            if (mActivityVo.getIsTeamSub() != null) {
                return (mActivityVo.getIsTeamSub() == 0) ? "已参与" : "立即填报";
            }

            // Reached only when isTeamSub is null; the inherited map, keyed by user status,
            // supplies the text, with the in-progress label as the fallback.
            String text = getSplitBtnDynamicTextMap().get(mActivityVo.getUserStatus());
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
            return "参与中";
        }
    }

    @Override
    public boolean isLastActivityChange() {
        return mIsLastActivityChange;
    }

}
