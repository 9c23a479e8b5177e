/*
 * Real-name authentication step for answering: it is built with an answer rule and a notice item,
 * and handle opens StartAnswerActivity from the given activity for that pair with the "subject"
 * argument.
 */
package com.midelia.government.answer;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.midelia.government.util.auth.RealNameAuthStrategyInterface;
import com.midelia.lib.base.mvp.AbstractBaseActivity;

/**
 * @Describe 答题实名认证步骤
 */

public class AnswerRealNameAuthStrategy implements RealNameAuthStrategyInterface {

    private AnswerSaveRuleVo mAnswerSaveRuleVo;
    private AfficheVo mAfficheVo;

    public AnswerRealNameAuthStrategy(AnswerSaveRuleVo mAnswerSaveRuleVo, AfficheVo mAfficheVo) {
        this.mAnswerSaveRuleVo = mAnswerSaveRuleVo;
        this.mAfficheVo = mAfficheVo;
    }

    @Override
    public void handle(AbstractBaseActivity activity) {
        StartAnswerActivity.open(activity, mAnswerSaveRuleVo, mAfficheVo, "subject");
    }
}
