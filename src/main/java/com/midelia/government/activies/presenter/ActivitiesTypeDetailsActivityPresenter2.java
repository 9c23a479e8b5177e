/*
 * Presents one activity's detail page for an id read from the launching Intent. request shows a
 * loader and fetches the details by id; a successful answer goes to bindData, which keeps the
 * details and sets up both buttons, and then a browse record is posted for the visit.
 * onSubmitClick, onSubmitClick2 and getSubmitBtnText all work from the kept details, so they are
 * meant to run only after request has delivered them. onSubmitClick also checks certification
 * before routing to the instructions dialog or the period picker.
 */
package com.midelia.government.activies.presenter;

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
import com.midelia.lib.base.utils.NumberFormatUtil;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivitiesTypeDetailsActivityPresenter2
        extends AbstractAppointmentTypeDetailsActivityPresenter {

    private AppointmentTypeDetailsActivityContract.View mView;
    /**
     * Holds the last successful details; stays null until bindData runs, and the click and label
     * methods use it directly.
     */
    private DetailInformationAppointmentVo mActivityVo;
    private String mId;

    /**
     * Turned on only in the success consumer of the browse call, so any failure in the chain
     * leaves it false.
     */
    private boolean mIsLastActivityChange;

    public ActivitiesTypeDetailsActivityPresenter2(AppointmentTypeDetailsActivityContract.View view
            , Intent intent) {
        super(view, "");
        mView = view;
        // Used both as the key for the detail query and as the id of the posted browse record.
        mId = intent.getStringExtra("extra_key_data");
    }


    @Override
    public void request() {
        mView.showLoading();

        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        Observable<DataValue<DetailInformationAppointmentVo>> returnValueObservable =
                SelrorelRetrofit.getInstance().getOldPeople().queryByIdFromInformationTvbox(
                        "2", "24"
                        , "", AppCacheSettings.getUser().getName(), AppCacheSettings.getUser().getCustGlobalId(),
                        familyModel.getOrgProjectCode(), familyModel.getOemCode()
                        , "1", mId);


        // observeOn(main) sits before flatMap so bindData and cancelLoading touch the view on the
        // main thread. The browse request is switched back to io, and its result is observed on
        // the main thread again before the callbacks run.
        returnValueObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(detailInformationVoReturnValue -> {
                    LogUtils.e("thread:" + Thread.currentThread().getName());
                    // Runs for success and failure responses alike; the error consumer also hides
                    // the loader for a query that errors before flatMap is reached.
                    mView.cancelLoading();


                    // A response counts only when it reports success and carries data; otherwise
                    // the description becomes the error message.
                    if (detailInformationVoReturnValue.isSuccess() && detailInformationVoReturnValue.getData() != null) {
                        // Binding comes before the browse call, so the detail view is filled even
                        // when recording the visit fails.
                        bindData(detailInformationVoReturnValue.getData());

                        return SelrorelRetrofit.getInstance().getElderfingerApi()
                                .createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(),
                                        mId,
                                        "8",
                                        "0", "1", AppCacheSettings.getFamilyInfo().getProjectCode(),
                                        "", "", "", "", "",

                                        detailInformationVoReturnValue.getData().getColumnCode(),
                                        familyModel.getOrgProjectCode()).observeOn(Schedulers.io());
                    } else {
                        return Observable.error(new Throwable(detailInformationVoReturnValue.getDesc()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(s -> {

                    LogUtils.e(s);
                    mIsLastActivityChange = true;

                    LogUtils.e("thread:" + Thread.currentThread().getName());
                }, throwable -> {

                    mView.cancelLoading();
                    LogUtils.e("onError: " + throwable.getMessage());
                });
    }

    /**
     * Stores the details for the other methods and derives two flags from buttonStatus: "0" turns
     * on both the register and help-others buttons, and "1" only help-others. "2" to "4", an
     * unknown status and an empty status turn both off. A status of "5" or an end date in the past
     * clears both, so "1" after the end date gives false, false. It then fills title, content,
     * counters and the formatted date range.
     */
    private void bindData(DetailInformationAppointmentVo detailInformationVo) {
        LogUtils.e(detailInformationVo);

        mActivityVo = detailInformationVo;

        String imgUrl;

        // Any photo containing "http" is used unchanged; otherwise it is appended to the static
        // image host prefix.
        if (detailInformationVo.getPhoto().contains("http") || detailInformationVo.getPhoto().contains("https")) {
            imgUrl = detailInformationVo.getPhoto();
        } else {
            imgUrl = "https://static-images.example/" + detailInformationVo.getPhoto();
        }

        boolean isEnabled = false;
        boolean isHelpEnabled = false;
        if (!TextUtils.isEmpty(detailInformationVo.getButtonStatus())) {

            switch (detailInformationVo.getButtonStatus()) {
                case "0":
                    isEnabled = true;
                    isHelpEnabled = true;
                    break;
                case "1":
                    isEnabled = false;
                    isHelpEnabled = true;
                    break;
                case "2":
                    isEnabled = false;
                    isHelpEnabled = false;
                    break;
                case "3":
                    isEnabled = false;
                    isHelpEnabled = false;
                    break;
                case "4":

                default:
                    isEnabled = false;
                    isHelpEnabled = false;
                    break;
            }
        }


        boolean b = "5".equals(detailInformationVo.getStatus());
        // The end date is parsed as a millisecond timestamp; a null or non-numeric string throws,
        // and inside flatMap that surfaces in the error consumer.
        if (b || System.currentTimeMillis() > Double.parseDouble(detailInformationVo.getAppointmentVo().getEndDate())) {


            isEnabled = false;
            isHelpEnabled = false;
        }


        mView.setInfo(isEnabled, detailInformationVo.getTitle(), detailInformationVo.getContent());
        mView.setSubmitStatus2("帮他人报名", isHelpEnabled);

        // Shows the help-others button only for whetherRegistration "1"; whether it is clickable
        // comes from isHelpEnabled above.
        mView.setSubmitBtn2Visibility("1".equals(mActivityVo.getAppointmentVo().getWhetherRegistration()));
        mView.setLinkView("1", String.valueOf(detailInformationVo.getCode()), detailInformationVo.getSource(), true);

        int readNum = detailInformationVo.getBehavior().getReadNum();
        int commendNum = detailInformationVo.getBehavior().getParticipationNum();
        String tvVote = "";

        String startTime = DateUtils.timestampToDateString(mActivityVo.getAppointmentVo().getStartDate());
        String endTime = DateUtils.timestampToDateString(mActivityVo.getAppointmentVo().getEndDate());

        // One is added to the server's read count, 41 showing as 42, because this visit's browse
        // record is posted only after binding.
        mView.setInfoView(readNum + 1, commendNum, tvVote, startTime, endTime);

    }



    /**
     * Verifies the user's certification for the current project first. Only a successful answer
     * with desc "1" passes the filter. Otherwise "0" opens the certification dialog, any other
     * desc opens the ID card reminder, and a failed answer shows a toast; in those cases the
     * subscriber never runs.
     */
    @Override
    public void onSubmitClick() {
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getUserAuthFromUserFinger(custGlobalId,
                        AppCacheSettings.getFamilyInfo().getProjectCode(), "PROJECT")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReturnValue, Boolean>() {
                    // 1 认证成功 0 未认证 提交认证申请 2是证件过期
                    @Override
                    public Boolean call(ReturnValue returnValue) {

                        if (returnValue.isSuccess()) {
                            switch (returnValue.getDesc()) {
                                case "1":
                                    return true;
                                case "0":
                                    mView.showCertificationAuditDialog();
                                    break;
                                case "2":
                                default:
                                    mView.showIdCardReminderDialog();

                                    break;
                            }
                        } else {
                            mView.showToast(returnValue.getDesc());
                        }
                        return false;
                    }
                })
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnValue -> {

                    // "1" means a dynamic form, which opens the instructions dialog; any other
                    // value opens period selection directly.
                    if ("1".equals(mActivityVo.getWhetherDynamicForm())) {
                        //跳转到报名说明页
                        mView.showRegistrationInstructionsFragmentDialog(mActivityVo);
                    } else {
                        //跳转到报名时间段选择页
                        mView.goActivityRegistrationPeriod(mActivityVo);
                    }


                }, LogUtils::e);
    }

    /**
     * Opens the help-others flow without the certification check that onSubmitClick makes.
     */
    @Override
    public void onSubmitClick2() {
        //跳转到报名说明页（帮他人报名）
        mView.showRegistrationInstructionsFragmentDialog(mActivityVo);
    }


    /**
     * An end date before now gives the ended label regardless of status. Before that, "0" yields
     * the default sign-up text unless a button_name rule exists, in which case the first one's
     * value is used; e.g. rules [x, button_name=Go] give Go. "1" to "3" have fixed labels, and
     * "4", an unknown status or an empty status give the not-available label.
     */
    @Override
    public String getSubmitBtnText(boolean isFillOut) {
        String btnText = "";
        if (System.currentTimeMillis() > NumberFormatUtil.parseLong(mActivityVo.getAppointmentVo().getEndDate())) {//如当前日期大于结束日期
            btnText = "已结束";
        } else {//时间未过期直接判断状态
            if (!TextUtils.isEmpty(mActivityVo.getButtonStatus())) {
                switch (mActivityVo.getButtonStatus()) {
                    case "0":
                        btnText = "立即报名";
                        List<UpdateRuleVo> ruleVos = mActivityVo.getRuleVos();
                        for (UpdateRuleVo ruleVo : ruleVos) {
                            if ("button_name".equals(ruleVo.getRuleCode())) {
                                btnText = ruleVo.getRuleValue();
                                break;
                            }
                        }
                        break;
                    case "1":
                        btnText = "我已报名";
                        break;
                    case "2":
                        btnText = "已报满";
                        break;
                    case "3":
                        btnText = "已结束";
                        break;
                    case "4":
                    default:
                        btnText = "不可报名";
                        break;
                }
            } else {
                btnText = "不可报名";
            }
        }

        return btnText;
    }

    /**
     * Reports whether this visit's browse record was posted successfully.
     */
    @Override
    public boolean isLastActivityChange() {
        return mIsLastActivityChange;
    }
}
