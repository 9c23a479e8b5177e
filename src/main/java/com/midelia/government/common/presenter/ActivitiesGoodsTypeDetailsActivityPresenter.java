/*
 * Drives an activity detail screen that lets the user book a place or, for vote activities, go to
 * an answer screen. request() starts two independent network calls: one loads the activity
 * details, which bindData stores and turns into the view's HTML body, title, link and counters,
 * and one records a browse. onSubmitClick checks the user's verification state first, then either
 * sends an appointment or opens the answer screen. getSubmitBtnText and onSubmitClick read the
 * activity stored by bindData, so they depend on a successful detail load. mIsLastActivityChange
 * is raised by a successful browse record or submit, and isLastActivityChange reports it.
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
import com.selrorel.lib.restapi.vo.oldpeople.ActivityUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.midelia.government.common.contract.AppointmentTypeDetailsActivityContract;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivitiesGoodsTypeDetailsActivityPresenter extends AbstractAppointmentTypeDetailsActivityPresenter {

    /**
     * Set only in bindData; onSubmitClick and getSubmitBtnText read it afterwards.
     */
    private ActivityVo mActivityVo;
    private String mId;
    /**
     * Copied from the activity in bindData, with a null flag read as false; it decides whether
     * onSubmitClick books an appointment or only routes to the answer screen.
     */
    private boolean mVoteFlag;
    /**
     * Kept from the detail response so the appointment request can send it back unchanged.
     */
    private String mActivityStatus;
    /**
     * Starts false and is only ever set to true, by a successful browse record or a completed
     * submit.
     */
    private boolean mIsLastActivityChange;

    private AppointmentTypeDetailsActivityContract.View mView;

    public ActivitiesGoodsTypeDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view, Intent intent) {
        // The sub-data extra goes to the superclass; the data extra is the activity id used by
        // every request here.
        super(view, intent.getStringExtra("extra_key_sub_data"));
        mView = view;
        mView.setBackground(Color.parseColor("#f3e7d9"));
        mId = intent.getStringExtra("extra_key_data");
    }

    @Override
    public void request() {
        // Both the success and the error callbacks of the detail request cancel this loading
        // state.
        mView.showLoading();

        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        // Only a successful response with non-null data reaches bindData; a failed response just
        // hides the loading state and leaves the view as it was.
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

        // Runs alongside the detail request and does not wait for it; its outcome only affects the
        // change flag.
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
        mVoteFlag = activityVo.getVoteFlag() == null ? false : activityVo.getVoteFlag();
        mActivityStatus = activityVo.getActivityStatus();
        // Wraps the content in a styled paragraph; empty or null content still produces the empty
        // paragraph with its line break.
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

        // Only a person status of exactly 0 counts as bookable; null or any other value does not.
        boolean isAppointment = activityVo.getPersonStatus() != null && activityVo.getPersonStatus() == 0;
        // The end date is parsed as a number of milliseconds and compared with the clock, so
        // "1000" is always in the past; status "5" counts as expired whatever the date.
        boolean isExpire = "5".equals(activityVo.getStatus())
                || (activityVo.getEndDate() != null && System.currentTimeMillis() > Double.parseDouble(activityVo.getEndDate()));
        // The submit action is enabled only when the activity is bookable and not expired.
        mView.setInfo(!isExpire && isAppointment,
                activityVo.getTitle(), builder.toString());
        mView.setTitleTextColor(Color.parseColor("#333333"));

        mView.setLinkView("1", String.valueOf(activityVo.getCode()),
                activityVo.getSource(), true);

        mView.setInfoView(activityVo.getReadTatol(), activityVo.getActivityUserNum(),
                "", activityVo.getStartDate(), "");
    }

    /**
     * Formats a millisecond timestamp string as "yyyy-MM-dd HH:mm" in the default time zone; a
     * null input gives an empty string.
     */
    private String timeStampToString(String timestamp) {
        if (timestamp == null) {
            return "";
        }
        long times = Long.parseLong(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        return sdf.format(new Date(times));
    }

    @Override
    public void onSubmitClick() {
        // Final so the anonymous flatMap function can read it.
        final String oldpeopleId = AppCacheSettings.getUser().getCustGlobalId();

        // The auth response acts as a gate: only a successful response with desc "1" passes the
        // filter; every other case shows a dialog or toast and ends the chain, so no appointment
        // is sent.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getUserAuthFromUserFinger(oldpeopleId, AppCacheSettings.getFamilyInfo().getProjectCode(), "PROJECT")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReturnValue, Boolean>() {
                    @Override
                    public Boolean call(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            switch (returnValue.getDesc()) {
                                case "2":
                                    mView.showIdCardReminderDialog();
                                    return false;
                                case "1":
                                    return true;
                                case "0":
                                    mView.showCertificationAuditDialog();
                                    return false;
                                default:
                                    mView.showIdCardReminderDialog();
                                    return false;
                            }
                        } else {
                            mView.showToast(returnValue.getDesc());
                        }
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Func1<ReturnValue, Observable<DataValue<ActivityUserVo>>>() {
                    @Override
                    public Observable<DataValue<ActivityUserVo>> call(ReturnValue returnValue) {
                        // With the vote flag set, no appointment is sent. The null item sends the
                        // subscriber to the answer screen.
                        if (mVoteFlag) {
                            return Observable.just(null);
                        }

                        // The appointment carries the current local time with seconds.
                        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                                .format(new Date());
                        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
                        return SelrorelRetrofit.getInstance().getOldPeople()
                                .addUserAppointmentFromMsgTvbox(mId, oldpeopleId, currentTime,
                                        mActivityStatus, projectCode,
                                        mActivityVo.getStatus());
                    }
                })
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<ActivityUserVo>>() {
                    @Override
                    public void call(DataValue<ActivityUserVo> dataValue) {
                        // A failed appointment response ends here without feedback; a null item
                        // (vote path) or a success both go on.
                        if (dataValue != null && !dataValue.isSuccess()) {
                            return;
                        }
                        // Set before branching so both the booking and the vote path report a
                        // change.
                        mIsLastActivityChange = true;
                        if (dataValue != null) {
                            mView.showAppointmentSuccessDialog();
                        } else {
                            // Reached only on the vote path, where no appointment was made.
                            mView.goActivityAnswer(mActivityVo.getTitle(), mActivityVo.getId(), "");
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
        // Checked first, so an ended activity shows the ended label even when its person status is
        // 0; the isOutOfDate argument is not consulted.
        if (mActivityVo.getEndDate() != null && System.currentTimeMillis() > Double.parseDouble(mActivityVo.getEndDate())) {
            return "已结束";
        }
        if (mActivityVo.getPersonStatus() != null) {
            return (mActivityVo.getPersonStatus() == 0) ? "立即预约" : "已参与";
        } else {
            // mBtnDynamicText is inherited; when it is empty the fixed in-progress label is
            // returned without a map lookup.
            if (TextUtils.isEmpty(mBtnDynamicText)) {
                return "参与中";
            }

            // The superclass map is keyed by the activity's user status; a missing or empty entry
            // falls back to the in-progress label.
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
