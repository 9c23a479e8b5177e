/*
 * Drives a questionnaire detail screen for the questionnaire id carried in the launching intent.
 * request() loads the questionnaire record, decides whether it can still be joined, and pushes its
 * title, preface, link and statistics to the view; it also posts a browse record in parallel.
 * onSubmitClick() first checks the user's project authentication, then either opens the answer
 * screen for vote questionnaires or commits participation and reports the result. The loaded
 * record is kept in a field that the submit flow and getSubmitBtnText read, so both expect
 * request() to have delivered data first. A flag set by the browse upload or by a submit result
 * lets the screen ask whether anything changed.
 */
package com.midelia.government.common.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.TypeParseUtil;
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
 * 问卷类型详情界面
 */

public class AppointmentTypeDetailsActivityPresenter extends AbstractAppointmentTypeDetailsActivityPresenter {

    /**
     * Receives every result; view calls run on the main thread because each chain ends with
     * observeOn(mainThread).
     */
    private AppointmentTypeDetailsActivityContract.View mView;

    /**
     * Questionnaire id from the "extra_key_data" extra, used for the detail query, the browse
     * record and the commit call; null if the extra is absent.
     */
    private String mId;
    /**
     * Only ever set to true in this presenter, by a delivered browse-upload response or any
     * delivered submit result, and never reset.
     */
    private boolean mIsLastActivityChange;//最后是否执行过改变问卷的状态

    /**
     * Last loaded record; stays null until the detail request succeeds, and later steps read it
     * without a null check.
     */
    private Questionnaire4AppVo mQuestionnaire4AppVo;
    /**
     * State value that lets a questionnaire of type 9 or below be joined.
     */
    private final String STATUS_CAN_SUBMIT = "1";


    /**
     * The "extra_key_sub_data" extra goes to the superclass constructor, and "extra_key_data"
     * becomes the questionnaire id.
     */
    public AppointmentTypeDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view, Intent intent) {
        super(view, intent.getStringExtra("extra_key_sub_data"));
        this.mView = view;
        mId = intent.getStringExtra("extra_key_data");
    }

    /**
     * Starts two independent calls: the detail query below and uploadReadRecord, which is fired at
     * once without waiting, so the order in which they complete is not fixed.
     */
    @Override
    public void request() {
        //此处获取历史问卷的详情
        final String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        SelrorelFactory.getOldPeopleSinleton().getQuestionnaireInfoFromQuestionnaireTvbox(mId,
                custGlobalId, projectCode)
                .compose(mView.<DataValue<Questionnaire4AppVo>>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<Questionnaire4AppVo>>() {
                    @Override
                    public void call(DataValue<Questionnaire4AppVo> data) {
                        mQuestionnaire4AppVo = data.getData();
                        boolean over = false;
                        // The record counts as over when its tv status is "4" or when now, in
                        // epoch milliseconds, is past endDate parsed as a number; for example an
                        // endDate of "1000" is over for any later current time.
                        if ("4".equals(data.getData().getTvStatus()) || (System.currentTimeMillis() > Double.parseDouble(mQuestionnaire4AppVo.getEndDate()))) {//判断question_tvbox 的状态是否在审核中
                            over = true;
                        }
                        //todo 此处零散字段可以作为两重判断条件,若非问卷,只根据状态判断,若是问卷,再判断其是否显示
                        boolean isOpen = false;
                        // Types above 9 are open whenever not over; types 9 and below also need
                        // state "1". For example type "12" with state "0" and not over is open,
                        // while type "3" with state "0" is closed.
                        if (TypeParseUtil.parseInt(mQuestionnaire4AppVo.getQuestionnaireType()) > 9) {
                            if (!over) {
                                isOpen = true;
                            }
                        } else {
                            if (!over && STATUS_CAN_SUBMIT.equals(mQuestionnaire4AppVo.getState())) {
                                isOpen = true;
                            }
                        }
                        // The computed open flag is passed to the view together with the title and
                        // preface.
                        mView.setInfo(isOpen, mQuestionnaire4AppVo.getTitle(), mQuestionnaire4AppVo.getPreface());
                        mView.setLinkView("3", String.valueOf(mQuestionnaire4AppVo.getCode()), mQuestionnaire4AppVo.getUnitName(), true);
                        //设置下方日期发布次数提示view
                        mView.setInfoView(mQuestionnaire4AppVo.getReadNumTotal(),
                                mQuestionnaire4AppVo.getQuestionnaireUserNum(),
                                mQuestionnaire4AppVo.getUnitName(),
                                mQuestionnaire4AppVo.getStartDate(), "");

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged; the view keeps what it showed and
                        // mQuestionnaire4AppVo keeps its previous value.
                        LogUtils.e(throwable);
                    }
                });

        //上传浏览记录
        uploadReadRecord(mId);
    }

    /**
     * 上传浏览记录
     */
    private void uploadReadRecord(String id) {
        // Posts a browse record for the given id with the cached customer id and project code; the
        // remaining arguments are fixed literals and empty strings.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .createBrowseFromBrowseFinger(
                        AppCacheSettings.getUser().getCustGlobalId(),
                        id,
                        "2",
                        "0",
                        "1",
                        AppCacheSettings.getFamilyInfo().getProjectCode(),
                        "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue dataValue) {
                        // The response is only logged and isSuccess is not checked, so any
                        // delivered response sets the flag.
                        LogUtils.e(dataValue);
                        //记录过问卷的操作,true为有
                        mIsLastActivityChange = true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed upload leaves mIsLastActivityChange unchanged.
                        LogUtils.e(throwable);
                    }
                });
    }

    @Override
    public void onSubmitClick() {//申请参加问卷
        // Family and user are read from the cache once here; the callbacks below use these
        // captured values.
        final FamilyModel searchFamilyInfo = AppCacheSettings.getFamilyInfo();
        final String projectId = searchFamilyInfo.getProjectId();
        final String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        //认证判断
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getUserAuthFromUserFinger(
                        custGlobalId,
                        searchFamilyInfo.getProjectCode(),
                        "PROJECT")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReturnValue, Boolean>() {
                    @Override
                    public Boolean call(ReturnValue dataValue) {//判断认证状态
                        // Only desc "1" passes this filter, so the flatMap below runs only for
                        // authenticated users. Desc "0" shows the audit dialog, "2" or any other
                        // desc shows the ID-card reminder, and an unsuccessful response shows its
                        // desc as a toast.
                        if (dataValue.isSuccess()) {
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
                        // Returning false drops the item, so the chain ends without reaching the
                        // commit or the subscriber.
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ReturnValue, Observable<ReturnValue>>() {//实名化认证后可以执行操作
                    @Override
                    public Observable<ReturnValue> call(ReturnValue returnValue) {
                        //当配置跳转答卷时 为投票问卷
                        if (mQuestionnaire4AppVo.getVoteFlag()) {//is_vote = 1  投票问卷
                            // Vote questionnaires skip the commit: the view opens the answer
                            // screen with title, questionnaire id and peroration, then closes. The
                            // null item emitted next reaches the subscriber, which shows no dialog
                            // for it.
                            mView.goAppointmentAnswer(mQuestionnaire4AppVo.getTitle(),
                                    mQuestionnaire4AppVo.getQuestionnaireId(),
                                    mQuestionnaire4AppVo.getPeroration());
                            mView.finish();
                            return Observable.just(null);
                        }
                        // Any other questionnaire commits participation for this project,
                        // questionnaire id and customer, and the response flows on to the
                        // subscriber.
                        return SelrorelFactory.getOldPeopleSinleton().commitQuestionnairesFromQuestionnaireTvbox(projectId, mId, custGlobalId);
                    }
                })
                .compose(mView.<ReturnValue>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        // Set before the null check, so the null item from the vote hand-off also
                        // marks a change.
                        mIsLastActivityChange = true;
                        LogUtils.e(returnValue);
                        if (returnValue != null) {
                            if (returnValue.isSuccess()) {
                                // The view's submit status becomes true only when desc is "1", but
                                // the success dialog shows whenever isSuccess is true.
                                mView.setSubmitStatus("1".equals(returnValue.getDesc()));
                                //提交成功后弹框确认
                                mView.showAppointmentSuccessDialog();
                            } else {
                                mView.showAppointmentFailsDialog();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from the auth check or the commit are only logged, and no dialog
                        // is shown.
                        LogUtils.e(throwable);
                    }
                });

    }


    /**
     * Chooses the text in three steps. With no configured dynamic text, a vote questionnaire gets
     * one of two fixed literals. With dynamic text and a non-empty split map, the value under "1"
     * (submit) or "0" is returned. Anything else falls through to the appointment string
     * resources. The first step reads mQuestionnaire4AppVo, so it expects request() to have loaded
     * the record.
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
                // The map value is returned as is, so a missing key yields null rather than the
                // default text.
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
        // Reports the flag that the browse upload and the submit subscriber set.
        return mIsLastActivityChange;
    }
}
