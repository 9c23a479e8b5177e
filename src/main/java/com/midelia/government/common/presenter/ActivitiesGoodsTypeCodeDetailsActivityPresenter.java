/*
 * Presenter for an activity details screen. request loads the activity by the id from the intent,
 * records a browse and binds the result to the view. onSubmitClick checks the user's
 * authentication, then either books an appointment or, for vote activities, opens the answer
 * screen. bindData caches the activity, its vote flag and its status, which onSubmitClick and
 * getSubmitBtnText read, so both need a successful load first. mIsLastActivityChange is set after
 * a recorded browse or a finished submit and is reported through isLastActivityChange.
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

public class ActivitiesGoodsTypeCodeDetailsActivityPresenter extends AbstractAppointmentTypeDetailsActivityPresenter {
    private AppointmentTypeDetailsActivityContract.View mView;
    /**
     * Null until bindData runs; getSubmitBtnText and onSubmitClick dereference it.
     */
    private ActivityVo mActivityVo;
    /**
     * Starts as the intent extra and is replaced by the server's id once the detail reply arrives.
     */
    private String mId;
    private boolean mIsLastActivityChange;
    private boolean mVoteFlag;
    private String mActivityStatus;

    public ActivitiesGoodsTypeCodeDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view, Intent intent) {
        // Passes empty button text, so getSubmitBtnText never parses a label map for this class.
        super(view, "");
        this.mView = view;
        this.mView.setBackground(Color.parseColor("#f3e7d9"));
        this.mId = intent.getStringExtra("extra_key_sub_data");
    }

    @Override
    public void request() {
        // Both the success and error callbacks cancel this loading state.
        mView.showLoading();
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        SelrorelRetrofit.getInstance().getOldPeople()
                .getAppointmentDetailFromMsgTvbox(mId, familyModel.getProjectCode(), AppCacheSettings.getUser().getCustGlobalId())
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<ActivityVo>>() {
                    public void call(final DataValue<ActivityVo> activityVoDataValue) {
                        mView.cancelLoading();
                        // A failed or empty reply only hides loading, and mActivityVo stays null.
                        if (activityVoDataValue.isSuccess() && activityVoDataValue.getData() != null) {
                            mId = activityVoDataValue.getData().getId();
                            bindData(activityVoDataValue.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors are only logged; nothing is bound.
                    public void call(Throwable throwable) {
                        mView.cancelLoading();
                        LogUtils.e("onError: " + throwable.getMessage());
                    }
                });

        // Runs at once without waiting for the detail reply, so it sends the id from the intent
        // rather than the one stored at 294.
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(custGlobalId, mId, "0", "0", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                        // Set on any reply, whether or not that reply reports success.
                        mIsLastActivityChange = true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * A missing end date counts as not passed; otherwise it must be a numeric millisecond string,
     * or Double.parseDouble throws.
     */
    private void bindData(ActivityVo rsb) {
        LogUtils.e(rsb);
        mActivityVo = rsb;
        // A null flag counts as not a vote activity.
        mVoteFlag = rsb.getVoteFlag() == null ? false : rsb.getVoteFlag().booleanValue();
        mActivityStatus = rsb.getActivityStatus();
        // Content is appended into this HTML wrapper unescaped; empty content leaves only the
        // wrapper and a line break.
        StringBuilder sb = new StringBuilder()
                .append("<p>")
                .append("<span style=\"font-family: 宋体;letter-spacing: 1px;font-size: 36px;color:#333;\">")
                .append("<span style=\"font-family:宋体\">");
        if (!TextUtils.isEmpty(rsb.getContent()))
            sb.append(rsb.getContent());
        sb.append("<br/></span></p>");
        String img = rsb.getImg();
        if (rsb.getImg() != null && !rsb.getImg().contains("http")&&!rsb.getImg().contains("https"))
            img = "https://assets.example/"+rsb.getImg();
        // True only when personStatus is exactly 0; null means voting is not open.
        boolean voteEnable = (rsb.getPersonStatus() != null && rsb.getPersonStatus() == 0);//是否能投票
        // Example: status "5" disables the activity whatever its end date is; any other status
        // disables it only once the current millis exceed the end date.
        boolean disable = "5".equals(rsb.getStatus()) || (rsb.getEndDate() != null && System.currentTimeMillis() > Double.parseDouble(rsb.getEndDate()));//是否停用
        // The action is enabled only when the activity is neither disabled nor closed to this
        // person.
        mView.setInfo(!disable && voteEnable, rsb.getTitle(), sb.toString());
        mView.setTitleTextColor(Color.parseColor("#333333"));

        String trafficType = "1";
        mView.setLinkView(trafficType, String.valueOf(rsb.getCode()), rsb.getSource(), true);
        mView.setInfoView(rsb.getReadTatol(), rsb.getActivityUserNum(), "", rsb.getStartDate(), "");


    }

    /**
     * Null gives an empty string; otherwise the value must be epoch milliseconds, or
     * Long.parseLong throws NumberFormatException.
     */
    private String timeStampToString(String milSecond) {
        if (milSecond == null) {
            return "";
        }
        long time = Long.parseLong(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(time));
    }


    @Override
    public void onSubmitClick() {
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getUserAuthFromUserFinger(custGlobalId, AppCacheSettings.getFamilyInfo().getProjectCode(), "PROJECT")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReturnValue, Boolean>() {
                    @Override
                    public Boolean call(ReturnValue svr) {
                        // Only desc "1" lets the chain go on. "0" shows the certification dialog,
                        // while "2" and any other value show the ID card reminder, and each of
                        // these stops the chain with no error.
                        if (svr.isSuccess()) {
                            switch (svr.getDesc()) {
                                case "0"://用户未认证
                                    mView.showCertificationAuditDialog();
                                    return false;
                                case "1"://用户已认证
                                    return true;
                                case "2"://未填写身份证
                                default:
                                    mView.showIdCardReminderDialog();
                                    return false;
                            }
                        } else {
                            // A failed auth reply shows its desc as a toast.
                            mView.showToast(svr.getDesc());
                            return false;
                        }
                    }
                })
                .flatMap(new Func1<ReturnValue, Observable<DataValue<ActivityUserVo>>>() {
                    @Override
                    public Observable<DataValue<ActivityUserVo>> call(ReturnValue returnValue) {
                        // When voting is flagged, no appointment is sent. The null item sends the
                        // subscriber to the answer screen.
                        if (mVoteFlag) {
                            return Observable.just(null);
                        } else {
                            // Order time is the device's local clock at the moment of the click.
                            String placeOrderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                            String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
                            // Sends the status cached by bindData together with the activity's own
                            // status, so a load must have finished first.
                            return SelrorelRetrofit.getInstance().getOldPeople().addUserAppointmentFromMsgTvbox(mId, custGlobalId, placeOrderTime, mActivityStatus, projectCode, mActivityVo.getStatus())
                                    .subscribeOn(Schedulers.io());
                        }
                    }
                })
                .compose(mView.<DataValue<ActivityUserVo>>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<ActivityUserVo>>() {
                    @Override
                    public void call(DataValue<ActivityUserVo> activityVoDataValue) {
                        // A reply that does not report failure shows the success dialog; the null
                        // from the vote path opens the answer screen.
                        if (activityVoDataValue != null && !activityVoDataValue.isSuccess()) {
                            return;
                        }
                        // Set for both a booked appointment and the vote path.
                        mIsLastActivityChange = true;
                        if (activityVoDataValue != null) {
                            mView.showAppointmentSuccessDialog();
                        } else {
                            mView.goActivityAnswer(mActivityVo.getTitle(), mActivityVo.getId(), "");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from auth, booking or a thrown filter are only logged.
                        LogUtils.e(throwable);
                    }
                });
    }

    @Override
    public String getSubmitBtnText(boolean isIdCardInfoComplete) {
        // Checked first, so a past end date shows "已结束" even when the person has joined; a
        // non-numeric end date makes parseDouble throw.
        if (mActivityVo.getEndDate() != null && System.currentTimeMillis() > Double.parseDouble(mActivityVo.getEndDate())) {
            return "已结束";
        } else {
            // A known personStatus decides the label: 0 gives "立即预约", any other value gives "已参与".
            if (mActivityVo.getPersonStatus() != null)
                return mActivityVo.getPersonStatus() == 0 ? "立即预约" : "已参与";
            // With the empty text this class's constructor passes, this returns "参与中" and the map
            // is never parsed.
            if (TextUtils.isEmpty(mBtnDynamicText)) {
                return "参与中";
            }
            // Looks up the label by userStatus and falls back to "参与中" when there is no match.
            String text = getSplitBtnDynamicTextMap().get(mActivityVo.getUserStatus());
            if (TextUtils.isEmpty(text)) {
                return "参与中";
            }
            return text;
        }
    }

    @Override
    public boolean isLastActivityChange() {
        // Lets the caller know whether a browse or submit went through during this screen.
        return mIsLastActivityChange;
    }
}
