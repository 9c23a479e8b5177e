/*
 * Loads one vote activity notice by the code passed in the intent, renders its details as an HTML
 * paragraph, and decides whether the join button shows and what it reads. request fetches the
 * notice and hands it to bindData, which keeps it in mAfficheVo. onSubmitClick and
 * getSubmitBtnText both read that field, so they rely on a completed load. Submitting fetches the
 * vote list for the notice id and opens the vote page with the returned vote type.
 */
package com.midelia.government.vote.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.government.common.contract.AppointmentTypeDetailsActivityContract;
import com.midelia.government.common.presenter.AbstractAppointmentTypeDetailsActivityPresenter;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivitiesVotePageTypeCodeDetailsActivityPresenter extends AbstractAppointmentTypeDetailsActivityPresenter {

    private String mCode;
    /**
     * Set only by bindData, so it is null until a load succeeds.
     */
    private AfficheVo mAfficheVo;
    protected AppointmentTypeDetailsActivityContract.View mView;

    /**
     * The code comes from the "extra_key_sub_data" extra and is null if the intent lacks it; the
     * superclass gets an empty string as its second argument.
     */
    public ActivitiesVotePageTypeCodeDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view, Intent data) {
        super(view, "");
        mView = view;
        mCode = data.getStringExtra("extra_key_sub_data");
    }

    /**
     * 请求数据
     */
    @Override
    public void request() {
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        mView.showLoading();
        SelrorelFactory.getOldPeopleSinleton().loadAfficheByCodeFromNoticeTvbox(mCode, custId, projectCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataValue -> {
                    // Loading is cancelled on both the success and error paths before any toast or
                    // binding.
                    mView.cancelLoading();
                    if (dataValue.isSuccess()) {
                        bindData(dataValue.getData());
                    } else {
                        mView.showToast(dataValue.getDesc());
                    }
                }, e -> {
                    mView.cancelLoading();
                    LogUtils.e(e);
                    mView.showToast(e.getMessage());
                });
    }

    /**
     * 绑定界面数据
     */
    protected void bindData(AfficheVo data) {
        LogUtils.e(data);
        mAfficheVo = data;
        // Each field sits on its own line led by a non-breaking space; the description line is
        // added only when the content is non-empty.
        StringBuilder sb = new StringBuilder();
        sb.append("<p><span style=\"font-family: 宋体;letter-spacing: 1px;font-size: 36px;color:#333;\"><span style=\"font-family:宋体\">");
        sb.append("&nbsp;活动名称：").append(data.getTitle()).append("<br/>");
        sb.append("&nbsp;开始时间：").append(DateUtils.timestampToDateString(data.getStartTime())).append("<br/>");
        sb.append("&nbsp;结束时间：").append(DateUtils.timestampToDateString(data.getEndTime())).append("<br/>");
        sb.append("&nbsp;联系方式：").append(data.getAppointmentPhone()).append("<br/>");
        LogUtils.e("data.getContent()==" + data.getContent());
        if (!TextUtils.isEmpty(data.getContent())) {
            sb.append("&nbsp;活动说明：" + data.getContent());
        }
        sb.append("<br/></span></p>");
        // True only when personVote is present and equals 0; null or any other value gives false.
        boolean notVoted = data.getPersonVote() != null && data.getPersonVote() == 0;
        boolean isShowJoin;
        String status = data.getStatus();
        // Join shows only if status is not "5", the current epoch milliseconds do not exceed the
        // end time parsed as a number, and notVoted holds. For example, status "1", a future end
        // time and personVote 0 give true, while personVote 1 or a passed end time give false.
        if (!"5".equals(status) && !(System.currentTimeMillis() > NumberFormatUtil.parseDouble(data.getEndTime()))) {
            isShowJoin = notVoted;
        } else {
            isShowJoin = false;
        }
        mView.setInfo(isShowJoin, data.getTitle(), sb.toString());
        mView.setLinkView("2", String.valueOf(data.getCode()), data.getSource(), true);
        mView.setInfoView(data.getBrowseNum(), data.getPeopleNum(), data.getSource(), data.getStartTime(), data.getEndTime());
    }

    /**
     * 获取投票信息并跳转到投票页
     */
    @Override
    public void onSubmitClick() {
        String custId = AppCacheSettings.getUser().getCustGlobalId();
        String id = mAfficheVo != null ? String.valueOf(mAfficheVo.getId()) : "";
        SelrorelFactory.getOldPeopleSinleton().getVoteListFromComponentVoteTvbox("2", id,
                custId)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value.isSuccess()) {
                        mView.goActiviesVotePage(mAfficheVo, value.getData().getVoteType());
                    } else {
                        mView.showToast(value.getDesc());
                    }
                }, e -> {
                    LogUtils.e(e);
                    mView.showToast(e.getMessage());
                });
    }

    /**
     * 获取按钮文字
     *
     * @param isAppointment 是否已预约
     * @return 按钮文字
     */
    @Override
    public String getSubmitBtnText(boolean isAppointment) {
        // Checks run in order: a passed end time wins over vote state, a known personVote wins
        // over the inherited dynamic text, and missing text falls back to the default label.
        // personVote 0 gives the vote label and any other value gives the joined label.
        if (System.currentTimeMillis() > NumberFormatUtil.parseDouble(mAfficheVo.getEndTime())) {
            return "已结束";
        }
        if (mAfficheVo.getPersonVote() != null) {
            return mAfficheVo.getPersonVote() == 0 ? "投票" : "已参与";
        }
        if (TextUtils.isEmpty(mBtnDynamicText)) {
            return "参与中";
        }

        // Picks the label for the notice status from the inherited map split out of the dynamic
        // text, falling back to the default when the entry is absent or empty.
        String s = getSplitBtnDynamicTextMap().get(mAfficheVo.getStatus());
        if (TextUtils.isEmpty(s)) {
            s = "参与中";
        }
        return s;
    }

    /**
     * 是否刷新上一页的activity
     *
     * @return boolean值
     */
    @Override
    public boolean isLastActivityChange() {
        return false;
    }
}
