/*
 * Presenter for the start-answer screen when it shows a leaderboard. init asks the view to show
 * the leaderboard fragment for the notice id and fills the subject panel with the title, the
 * rule's answer number, the question user count and the start and end times. The again,
 * start-answer and win-page callbacks have empty bodies in this presenter.
 */
package com.midelia.government.answer;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.midelia.base.utils.DateUtils;

public class LeaderboardPresenter extends StartAnswerActivityContract.AbstractPresenter {

    private AnswerSaveRuleVo mAnswerSaveRuleVo;
    private AfficheVo mAfficheVo;

    public LeaderboardPresenter(StartAnswerActivityContract.View view, AnswerSaveRuleVo vo, AfficheVo affichevo) {
        super(view);
        mAnswerSaveRuleVo = vo;
        mAfficheVo = affichevo;
    }

    @Override
    public void init() {
        mView.replaceLeaderboardFragment(mAfficheVo.getId());
        mView.setSubjectInfoView(
                true
                ,mAfficheVo.getTitle()
                ,mAnswerSaveRuleVo.getRuleVo().getAnswerNumber()
                ,String.valueOf(mAfficheVo.getQuestionUserCount())
                ,DateUtils.timestampToDateString(mAfficheVo.getStartTime(), "yyyy-MM-dd HH:mm:ss")
                ,DateUtils.timestampToDateString(mAfficheVo.getEndTime(), "yyyy-MM-dd HH:mm:ss")
        );
    }

    @Override
    public void onAgainClick() {

    }

    @Override
    public void onStartAnswerClick() {

    }

    @Override
    public void requestWinPage(String s) {

    }
}
