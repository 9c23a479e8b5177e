/*
 * Drives the answer screen's view: init swaps in the question fragment for the rule and fills the
 * info panel from the notice data, the again action reopens the subject screen, and a win request
 * shows the leaderboard for the notice's id together with the given number.
 */
package com.midelia.government.answer;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.midelia.base.utils.DateUtils;

public class SubjectPresenter extends StartAnswerActivityContract.AbstractPresenter {

    private AnswerSaveRuleVo mAnswerSaveRuleVo;
    private AfficheVo mAfficheVo;

    public SubjectPresenter(StartAnswerActivityContract.View view, AnswerSaveRuleVo answerSaveRuleVo, AfficheVo afficheVo) {
        super(view);
        mAnswerSaveRuleVo = answerSaveRuleVo;
        mAfficheVo = afficheVo;

    }

    @Override
    public void init() {
        mView.replaceSubjectFragment(mAnswerSaveRuleVo);
        // The start and end timestamps are formatted as date strings, and the participant count is
        // passed as text.
        mView.setSubjectInfoView(false,
                mAfficheVo.getTitle(),
                mAnswerSaveRuleVo.getRuleVo().getAnswerNumber(),
                String.valueOf(mAfficheVo.getQuestionUserCount()),
                DateUtils.timestampToDateString(mAfficheVo.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                DateUtils.timestampToDateString(mAfficheVo.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onStartAnswerClick() {

    }

    @Override
    public void onAgainClick() {
        mView.goSubjectActivity();
    }

    @Override
    public void requestWinPage(String handNo) {
        mView.replaceLeaderboardFragment(mAfficheVo.getId());
        mView.setSubjectWinView(handNo);
    }
}
