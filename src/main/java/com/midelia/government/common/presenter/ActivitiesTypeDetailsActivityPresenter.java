/*
 * Shows the details of one activity looked up by the id passed in the intent, records a browse of
 * it, and handles sign-up behind an authorization check. request() starts two separate calls at
 * once: the detail fetch, whose success feeds bindData, and the browse record. bindData caches the
 * activity, its vote flag and its activity status. onSubmitClick and getSubmitBtnText read that
 * cached state, and getSubmitBtnText dereferences the cached activity, so both expect a load to
 * have succeeded first. The change flag becomes true after the browse call or a completed sign-up,
 * and isLastActivityChange reports it.
 */
package com.midelia.government.common.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.elderfinger.ActivityVo;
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

/**
 * Detail presenter keyed by activity id. The button label logic uses the inherited mBtnDynamicText
 * and getSplitBtnDynamicTextMap.
 */
public class ActivitiesTypeDetailsActivityPresenter extends AbstractAppointmentTypeDetailsActivityPresenter {
    private AppointmentTypeDetailsActivityContract.View mView;
    private String mId;
    /**
     * Chooses the submit path. When true, the participation update is skipped and the answer
     * screen opens instead.
     */
    private boolean mVoteFlag;
    /**
     * Copied from the loaded activity and sent back unchanged as the participation status in the
     * update request.
     */
    private String mActivityStatus;
    /**
     * Starts false and is only ever set to true, never reset, so it records whether anything
     * changed while this presenter lived.
     */
    private boolean mIsLastActivityChange;
    /**
     * Stays null until the first successful detail load.
     */
    private ActivityVo mActivityVo;
    public ActivitiesTypeDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view ,Intent intent) {
        // The sub-data extra goes to the base constructor, and the data extra holds the activity
        // id.
        super(view,intent.getStringExtra("extra_key_sub_data"));
        mView=view;
        mId = intent.getStringExtra("extra_key_data");

    }

    @Override
    public void request() {
        // Both callbacks of the detail request cancel this loading state; the browse request never
        // touches it.
        mView.showLoading();

        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        // Looks up the activity by id, project code and user. bindLifecycle ties the subscription
        // to the view's lifecycle; the work runs on the io scheduler and results arrive on the
        // main thread.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getActivityUserByProjectFromActivityFinger(mId, familyInfo.getProjectCode(),AppCacheSettings.getUser().getCustGlobalId())
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<ActivityVo>>() {
                    @Override
                    public void call(DataValue<ActivityVo> activityVoDataValue) {
                        mView.cancelLoading();
                        // A failed response or null data leaves the view unfilled and all cached
                        // fields unchanged.
                        if (activityVoDataValue.isSuccess() && activityVoDataValue.getData() !=null){
                            bindData(activityVoDataValue.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.cancelLoading();
                        LogUtils.e("onError: "+throwable.getMessage());
                    }
                });
        // Runs alongside the detail fetch with no ordering between the two. The three literal
        // flags and the trailing empty strings are positional arguments passed as they stand.
        SelrorelRetrofit.getInstance()
                .getElderfingerApi().createBrowseFromBrowseFinger(
                        AppCacheSettings.getUser().getCustGlobalId(),
                        mId,
                        "0",
                        "0",
                        "1",
                        AppCacheSettings.getFamilyInfo().getProjectCode(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                        // Set on any emitted result, even one whose own success flag is false.
                        // Only a thrown error skips it.
                        mIsLastActivityChange = true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    private void bindData(ActivityVo vo) {
        LogUtils.e(vo);
        mActivityVo = vo;
        // A null vote flag counts as false.
        mVoteFlag = vo.getVoteFlag() == null ? false : vo.getVoteFlag();
        mActivityStatus = vo.getActivityStatus();
        StringBuilder sb = new StringBuilder();
        // StringBuilder writes a null field as the text "null". Each timestamp goes through
        // timeStampToString, so a null date shows as empty.
        sb.append("<p><span style=\"font-family: 宋体;letter-spacing: 1px;font-size: 36px;color:#333;\"><span style=\"font-family:宋体\">")
                .append("&nbsp;活动主题：").append(vo.getTitle()).append("<br/>")
                .append("&nbsp;开始时间：").append(timeStampToString(vo.getStartDate())).append("<br/>")
                .append("&nbsp;结束时间：").append(timeStampToString(vo.getEndDate())).append("<br/>")
                .append("&nbsp;活动地点：").append(vo.getDetailedAddress()).append("<br/>")
                .append("&nbsp;活动人数：").append(vo.getPeopleNumber()).append("人<br/>")
                .append("&nbsp;人均费用：").append(vo.getConsumption()).append("元<br/>")
                .append("&nbsp;活动范围：").append(vo.getActivityRange()).append("<br/>")
                .append("&nbsp;集合地点：").append(vo.getGatherAddress()).append("<br/>")
                .append("&nbsp;集合时间：").append(timeStampToString(vo.getGatherDate())).append("<br/>")
        ;
        LogUtils.e("data.getContent()=="+vo.getContent());
        // The details line is added only for non-empty content.
        if (!TextUtils.isEmpty(vo.getContent())) {
            sb.append("&nbsp;活动详情：").append(vo.getContent());
        }
        sb.append("<br/></span></p>");
        String imgUrl = "";
        if (vo.getImg() != null && (vo.getImg().contains("http") || vo.getImg().contains("https"))) {
            imgUrl = vo.getImg();
        } else {
            imgUrl = "https://media.example/" + vo.getImg();

        }
        boolean isAppointment = false;
        // Sign-up is possible only when personStatus is exactly 0; null counts as not signed up.
        if (vo.getPersonStatus() != null && vo.getPersonStatus() == 0) {
            isAppointment = true;
        } else {
            isAppointment = false;
        }
        boolean isExpired = false;
        // Expired when status is "5" or the end date, in epoch milliseconds, is before now. For
        // example, an end of "1000" is always in the past, so it counts as expired.
        if ("5".equals(vo.getStatus()) || (vo.getEndDate() != null && System.currentTimeMillis() > Double.parseDouble(vo.getEndDate()))) {
            isExpired = true;
        } else {
            isExpired = false;
        }
        // The first argument enables sign-up only for an activity that is not expired and has
        // personStatus 0.
        mView.setInfo((!isExpired)&& isAppointment, vo.getTitle(), sb.toString());
        mView.setLinkView("1", String.valueOf(vo.getCode()), vo.getSource(),true);
        mView.setInfoView(vo.getReadTatol(),
                vo.getAppointmentNum(),
                "",
                vo.getStartDate(),
                "");
    }

    /**
     * Converts an epoch-millisecond string to "yyyy-MM-dd HH:mm" in the device time zone. Null
     * gives "", and "0" on a UTC device gives "1970-01-01 00:00". Text that is not a number throws
     * NumberFormatException.
     */
    private String timeStampToString(String timestamp) {
        if (timestamp == null) {
            return "";
        } else {
            long time = Long.parseLong(timestamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            return simpleDateFormat.format(new Date(time));
        }
    }

    @Override
    public void onSubmitClick() {
        // Captured as final so the flatMap can use the same user id.
        final String userId = AppCacheSettings.getUser().getCustGlobalId();
        // Checks the user's project authorization first. Results are observed on the main thread
        // so the filter can open dialogs directly.
        SelrorelRetrofit.getInstance().getElderfingerApi().getUserAuthFromUserFinger(
                userId,
                AppCacheSettings.getFamilyInfo().getProjectCode(),
                "PROJECT")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReturnValue, Boolean>() {
                    @Override
                    public Boolean call(ReturnValue returnValue) {
                        // Only desc "1" lets the chain go on. "0" shows the audit dialog, "2" or
                        // any other value shows the ID-card reminder, and a failed response shows
                        // its desc as a toast.
                        if (returnValue.isSuccess()){
                            switch (returnValue.getDesc()){
                                case "0":
                                    mView.showCertificationAuditDialog();
                                    return false;
                                case "1":
                                    return true;
                                case "2":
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
                .flatMap(new Func1<ReturnValue, Observable<ReturnValue>>() {
                    @Override
                    public Observable<ReturnValue> call(ReturnValue returnValue) {
                        // Emits null in place of an update result; the subscriber reads null as
                        // "open the answer screen".
                        if (mVoteFlag) {
                            return Observable.just(null);
                        }
                        // Participation time is the current local time, with seconds.
                        String participationTime =
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                                        .format(new Date());
                        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();

                        return SelrorelRetrofit.getInstance().getOldPeople().
                                updateUserActivityFromActivityTvBoxTvbox(
                                        mId,//信息id
                                        "",//活动名称
                                        userId,//用户id
                                        participationTime,//活动时间
                                        mActivityStatus,//参与状态
                                        "",//参与信息
                                        "",//名字
                                        "",//手机号
                                        "",//地址
                                        "",//地址图片服务器图片根目录
                                        projectCode,//项目编码
                                        ""//民族
                                );
                    }
                })
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        // Null is not a failure here. A failed result shows its desc and leaves
                        // the change flag unchanged.
                        if (returnValue != null && !returnValue.isSuccess()) {
                            mView.showToast(returnValue.getDesc());
                            return;
                        }
                        mIsLastActivityChange = true;
                        // A non-null success means the update went through and the entry tip
                        // appears. Null means the vote path, which opens the answer screen with
                        // the cached title and id.
                        if(returnValue != null){
                            mView.showActivitiesEnterTipDialog();
                        }else {
                            mView.goActivityAnswer(mActivityVo.getTitle(),mActivityVo.getId(),"");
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
    public String getSubmitBtnText(boolean isEverAppoint) {
        // Checks run in this order: past end date gives the ended label; then personStatus 0 gives
        // sign-up and any other value gives joined. With no person status, empty dynamic text
        // gives the default in-progress label. Otherwise userStatus is looked up in the split map,
        // and a missing or empty entry falls back to the same default.
        if (mActivityVo.getEndDate() != null && System.currentTimeMillis() > Double.parseDouble(mActivityVo.getEndDate())) {
            return "已结束";
        } else if (mActivityVo.getPersonStatus() != null) {
            return mActivityVo.getPersonStatus() == 0 ? "立即报名" : "已参与";
        } else if (TextUtils.isEmpty(mBtnDynamicText)) {
            return "参与中";
        } else {
            String s = getSplitBtnDynamicTextMap().get(mActivityVo.getUserStatus());
            return TextUtils.isEmpty(s)?"参与中":s;
        }
    }

    @Override
    public boolean isLastActivityChange() {
        return mIsLastActivityChange;
    }
}
