/*
 * Runs the same detail-and-join flow as the id-based presenter, but the screen is opened with a
 * function code instead of a questionnaire id. request() looks the record up by that code and
 * stores the questionnaire id it returns in mId. It then renders the view and only afterwards
 * posts the browse record, so the upload runs only after a successful lookup. onSubmitClick()
 * checks authentication, then opens the answer screen for vote questionnaires or commits
 * participation using mId. The submit flow and the button text both read the record and id that
 * request() stored.
 */
package com.midelia.government.common.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.Questionnaire4AppVo;
import com.midelia.government.R;
import com.midelia.government.common.contract.AppointmentTypeDetailsActivityContract;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 问卷 链接  详情界面
 */
public class AppointmentTypeLinkDetailsActivityPresenter extends AbstractAppointmentTypeDetailsActivityPresenter {

    /**
     * Receives every result on the main thread.
     */
    private AppointmentTypeDetailsActivityContract.View mView;
    /**
     * Stays null until the code lookup succeeds.
     */
    private Questionnaire4AppVo mQuestionnaire4AppVo;
    /**
     * The only state value that, together with not being over, opens the screen.
     */
    private final String STATUS_CAN_SUBMIT = "1";

    /**
     * Parsed with Integer.parseInt in request(); a null or non-numeric extra throws
     * NumberFormatException before any call is made.
     */
    private String mCode;//配置中的code
    /**
     * Only ever set to true, by a delivered browse-upload response or submit result, and never
     * reset.
     */
    private boolean mIsLastActivityChange;//最后是否执行过改变问卷的状态
    /**
     * Questionnaire id taken from the lookup result; null until then. It is the id used for the
     * browse record and the commit.
     */
    private String mId;

    public AppointmentTypeLinkDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view, Intent intent) {
        // The superclass gets an empty string here, whereas the id-based presenter passes an
        // intent extra.
        super(view, "");
        this.mView = view;
        mCode = intent.getStringExtra("extra_key_data");
    }

    @Override
    public void request() {
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        //问卷公告传递过来的是功能code 此处查询功能code的信息
        SelrorelFactory.getOldPeopleSinleton()
                .getQuestionnaireInfoByCodeFromQuestionnaireTvbox(
                        Integer.parseInt(mCode),
                        custGlobalId,
                        projectCode)
                .compose(mView.<DataValue<Questionnaire4AppVo>>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<Questionnaire4AppVo>>() {
                    @Override
                    public void call(DataValue<Questionnaire4AppVo> data) {
                        //历史参与状态id
                        mId = data.getData().getQuestionnaireId();
                        mQuestionnaire4AppVo = data.getData();
                        boolean over = false;
                        //判断question_tvbox 的状态是否在审核中
                        if ("4".equals(data.getData().getTvStatus()) || (System.currentTimeMillis() > Double.parseDouble(mQuestionnaire4AppVo.getEndDate()))) {
                            over = true;
                        }
                        // There is no questionnaire-type branch here: the screen is open only when
                        // not over and the state is "1". A record with state "1" but past its
                        // endDate shows as closed.
                        mView.setInfo(!over && STATUS_CAN_SUBMIT.equals(mQuestionnaire4AppVo.getState()), mQuestionnaire4AppVo.getTitle(), mQuestionnaire4AppVo.getPreface());
                        mView.setLinkView("3", String.valueOf(mQuestionnaire4AppVo.getCode()), mQuestionnaire4AppVo.getUnitName(), true);
                        //设置下方日期发布次数提示view
                        mView.setInfoView(mQuestionnaire4AppVo.getReadNumTotal(),
                                mQuestionnaire4AppVo.getQuestionnaireUserNum(),
                                mQuestionnaire4AppVo.getUnitName(),
                                mQuestionnaire4AppVo.getStartDate(), "");
                        //上传浏览记录
                        uploadReadRecord(mId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed lookup is only logged; mId and the record stay null, and no
                        // browse record is sent.
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * 上传浏览记录
     */
    private void uploadReadRecord(String id) {
        // Posts a browse record with the cached customer id and project code, using fixed literals
        // and empty strings for the other arguments.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(
                        AppCacheSettings.getUser().getCustGlobalId(),
                        id,
                        "2",
                        "0",
                        "1",
                        AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue dataValue) {
                        LogUtils.e(dataValue);
                        // Set for any delivered response, since isSuccess is not checked.
                        mIsLastActivityChange = true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed upload leaves the flag unchanged.
                        LogUtils.e(throwable);
                    }
                });
    }

    @Override
    public void onSubmitClick() {//申请参加问卷
        // Family and user are read from the cache once and captured for the callbacks below.
        final FamilyModel searchFamilyInfo = AppCacheSettings.getFamilyInfo();
        final String projectId = searchFamilyInfo.getProjectId();
        final String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        //认证判断
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getUserAuthFromUserFinger(custGlobalId, searchFamilyInfo.getProjectCode(), "PROJECT")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReturnValue, Boolean>() {
                    @Override
                    public Boolean call(ReturnValue dataValue) {
                        //判断认证状态
                        if (dataValue.isSuccess()) {
                            // Only desc "1" passes. "0" shows the audit dialog, and "2" or any
                            // other desc shows the ID-card reminder.
                            switch (dataValue.getDesc()) {
                                case "1"://认证完成
                                    return true;
                                case "0"://认证中
                                    mView.showCertificationAuditDialog();
                                    break;
                                case "2"://未认证
                                default:
                                    mView.showIdCardReminderDialog();
                                    break;
                            }
                        } else {
                            mView.showToast(dataValue.getDesc());
                        }
                        // Returning false drops the item, so neither the commit nor the subscriber
                        // runs.
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ReturnValue, Observable<ReturnValue>>() {
                    @Override
                    public Observable<ReturnValue> call(ReturnValue returnValue) {
                        //实名化认证后可以执行操作 当配置跳转答卷时 为投票问卷
                        if (mQuestionnaire4AppVo.getVoteFlag()) {//is_vote = 1  投票问卷
                            // Vote questionnaires open the answer screen and close this one, and a
                            // null item is emitted in place of a commit response.
                            mView.goAppointmentAnswer(mQuestionnaire4AppVo.getTitle(),
                                    mQuestionnaire4AppVo.getQuestionnaireId(),
                                    mQuestionnaire4AppVo.getPeroration());
                            mView.finish();
                            return Observable.just(null);
                        }
                        // The commit uses mId from the lookup, not the code the screen was opened
                        // with.
                        return SelrorelFactory.getOldPeopleSinleton()
                                .commitQuestionnairesFromQuestionnaireTvbox(projectId, mId, custGlobalId);
                    }
                })
                .compose(mView.<ReturnValue>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        // Set before the null check, so the vote hand-off also marks a change.
                        mIsLastActivityChange = true;
                        LogUtils.e(returnValue);
                        if (returnValue != null) {
                            if (returnValue.isSuccess()) {
                                // The submit status becomes true only when desc is "1"; the
                                // success dialog shows whenever isSuccess is true.
                                mView.setSubmitStatus("1".equals(returnValue.getDesc()));
                                //提交成功后弹框确认
                                mView.showAppointmentSuccessDialog();
                            } else {
                                // Shown for an unsuccessful commit response; a null item shows
                                // nothing.
                                mView.showAppointmentFailsDialog();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged, and no dialog is shown.
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * Uses the same three-step choice as the id-based presenter: vote literals when no dynamic
     * text is set, then the split map keyed "1" or "0", then the string resources.
     */
    @Override
    public String getSubmitBtnText(boolean isSubMit) {//底部按钮文本,与本地配置相关
        Application application;
        int strId;
        if (TextUtils.isEmpty(mBtnDynamicText)) {//本地没有配置动态文本时
            if (mQuestionnaire4AppVo.getVoteFlag()) {//is_vote = 1  投票问卷
                return isSubMit ? "\u7acb\u5373\u53c2\u52a0" : "\u5df2\u53c2\u52a0";
            }
        } else {//本地已经配置动态文本,这样解析
            Map<String, String> map = getSplitBtnDynamicTextMap();
            if (map.size() > 0) {
                // A missing key yields null rather than the default text.
                return map.get(isSubMit ? "1" : "0");
            }
        }
        //默认文本值
        if (isSubMit) {
            // Reached by a non-vote questionnaire without dynamic text, or by an empty split map.
            application = ApplicationUtils.getApplication();
            strId = R.string.module_message_appointment;
        } else {
            application = ApplicationUtils.getApplication();
            strId = R.string.module_message_already_appointment;
        }
        return application.getString(strId);
    }

    @Override
    public boolean isLastActivityChange() {
        // Reports the flag set by the browse upload and the submit subscriber.
        return mIsLastActivityChange;
    }
}
