/*
 * Loads one questionnaire's details, fills the detail view, records a browse, and gates submission
 * on the user's certification state. request fetches by the id taken from the launching intent. It
 * binds the result on the main thread, then chains a browse-record call whose success sets the
 * flag returned by isLastActivityChange. bindData stores the item in mActivityVo, which
 * getSubmitBtnText and onSubmitClick read, so both depend on a completed request.
 */
package com.midelia.government.questionnaire.v2;

import android.content.Intent;
import android.text.TextUtils;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;
import com.selrorel.lib.restapi.vo.oldpeople.UpdateRuleVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.government.common.contract.AppointmentTypeDetailsActivityContract;
import com.midelia.government.common.presenter.AbstractAppointmentTypeDetailsActivityPresenter;
import com.midelia.lib.base.utils.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Describe:问卷详情Presenter
 */
public class QuestionnaireTypeDetailsActivityPresenter extends AbstractAppointmentTypeDetailsActivityPresenter {

    /**
     * Taken from the intent extra "extra_key_data"; null if the extra is absent.
     */
    private String mId;
    private AppointmentTypeDetailsActivityContract.View mView;

    private DetailInformationAppointmentVo mActivityVo;

    /**
     * Set only after a browse record succeeds and never cleared.
     */
    private boolean mIsLastActivityChange;

    public QuestionnaireTypeDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view, Intent mData) {
        super(view,"");
        mView = view;
        mId = mData.getStringExtra("extra_key_data");
    }

    @Override
    public void request() {
        mView.showLoading();
        FamilyModel mCurrentFamilyInfo = AppCacheSettings.getFamilyInfo();
        // The detail is fetched on an io thread and observed on the main thread, so the flatMap
        // body can update the view.
        SelrorelRetrofit.getInstance().getOldPeople().queryByIdFromInformationTvbox("2", "25", "", AppCacheSettings.getUser().getName(), AppCacheSettings.getUser().getCustGlobalId(), mCurrentFamilyInfo.getOrgProjectCode(), mCurrentFamilyInfo.getOemCode(), "1", mId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<DataValue<DetailInformationAppointmentVo>, Observable<ReturnValue>>() {
            @Override
            public Observable<ReturnValue> call(DataValue<DetailInformationAppointmentVo> value) {
                LogUtils.e("thread:" + Thread.currentThread().getName());
                mView.cancelLoading();
                if (value.isSuccess() && value.getData() != null) {
                    bindData(value.getData());
                    // Only a successful, non-null detail leads to the browse-record call; that
                    // inner call is observed on an io scheduler.
                    return SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(), mId, "8", "0", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", value.getData().getColumnCode(), mCurrentFamilyInfo.getOrgProjectCode()).observeOn(Schedulers.io());
                }
                // A failed or empty detail becomes an error carrying the response description; the
                // error callback only logs it.
                return Observable.error(new Throwable(value.getDesc()));
            }
        }).compose(mView.<ReturnValue>bindLifecycle()).subscribe(new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue browseResponse) {
                LogUtils.e(browseResponse);
                if (browseResponse.isSuccess()) {
                    mIsLastActivityChange = true;
                }
                LogUtils.e("thread:" + Thread.currentThread().getName());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // Hides the loading view again, because a network error skips the flatMap body
                // where it is normally hidden.
                mView.cancelLoading();
                LogUtils.e("onError: " + e.getMessage());
            }
        });
    }

    private void bindData(DetailInformationAppointmentVo activityDetail) {
        LogUtils.e(activityDetail);
        mActivityVo = activityDetail;
        boolean submitEnable = false;
        // Submit is enabled only for button status "0"; an empty, null or other value leaves it
        // disabled.
        if (!TextUtils.isEmpty(activityDetail.getButtonStatus())) {
            switch (activityDetail.getButtonStatus()) {
                case "0":
                    submitEnable = true;
                    break;
                default:
                    submitEnable = false;
                    break;
            }
        }

        // The item counts as finished when its status is "5" or its end time is before now; a
        // finished item disables submit regardless of button status.
        boolean isFinish = "5".equals(activityDetail.getStatus()) || System.currentTimeMillis() > DateUtils.dateToTimestamp(activityDetail.getEndTime());

        mView.setInfo(!isFinish && submitEnable, activityDetail.getTitle(), activityDetail.getContent());
        mView.setLinkView("1", String.valueOf(activityDetail.getCode()),activityDetail.getSource(), false);
        // Shows one more than the fetched read count, e.g. 12 becomes 13; the participant count is
        // shown as fetched.
        mView.setInfoView(activityDetail.getBehavior().getReadNum() + 1, activityDetail.getBehavior().getParticipationNum(), "", activityDetail.getStartTime(), activityDetail.getEndTime());
    }


    @Override
    public void onSubmitClick() {
        // Only an auth description of "1" passes the filter and opens the instructions dialog with
        // mActivityVo. "0" shows the audit dialog, any other value shows the ID-card reminder, and
        // a failed response shows its description as a toast.
        SelrorelRetrofit.getInstance().getElderfingerApi().getUserAuthFromUserFinger(AppCacheSettings.getUser().getCustGlobalId(), AppCacheSettings.getFamilyInfo().getProjectCode(), "PROJECT").observeOn(AndroidSchedulers.mainThread()).filter(new Func1<ReturnValue, Boolean>() {
            @Override
            public Boolean call(ReturnValue value) {
                if (value.isSuccess()) {
                    switch (value.getDesc()) {
                        case "0":
                            mView.showCertificationAuditDialog();
                            break;
                        case "1":
                            return true;
                        case "2":
                        default:
                            mView.showIdCardReminderDialog();
                            break;
                    }
                } else {
                    mView.showToast(value.getDesc());
                }
                return false;
            }
        }).compose(mView.<ReturnValue>bindLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue value) {
                mView.showQuestionnaireInstructionsFragmentDialog(mActivityVo);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                LogUtils.e(e);
            }
        });
    }

    @Override
    public String getSubmitBtnText(boolean submitEnabled) {
        // The end-time check comes first, so an expired item reads as ended whatever its button
        // status.
        if (System.currentTimeMillis() > DateUtils.dateToTimestamp(mActivityVo.getEndTime())) {
            return "已结束";
        }
        if (!TextUtils.isEmpty(mActivityVo.getButtonStatus())) {
            switch (mActivityVo.getButtonStatus()) {
                case "0":
                    // Status "0" uses the value of the first rule with code button_name, and falls
                    // back to the default label if there is none.
                    for (UpdateRuleVo ruleVo : mActivityVo.getRuleVos()) {
                        if ("button_name".equals(ruleVo.getRuleCode())) {
                            return ruleVo.getRuleValue();
                        }
                    }
                    return "立即填报";
                case "1":
                    return "我已报名";
                case "2":
                    return "已报满";
                case "3":
                    return "已结束";
                case "4":
                    return "不可报名";
            }
        }
        // Reached for an empty status or any code outside 0 to 4.
        return "不可报名";
    }

    @Override
    public boolean isLastActivityChange() {
        // True once any browse record made by request has succeeded in this presenter's lifetime.
        return mIsLastActivityChange;
    }

    @Override
    public void onSubmitClick2() {

    }
}
