/*
 * Builds a single questionnaire list screen from Intent extras. The title extra falls back to a
 * fixed label when it is empty, and the questionnaireType extra picks the list that a
 * QuestionnaireFragment shows. When that type holds a full-width opening parenthesis, the
 * inherited splitter separates the list type from a custom button label. The fragment made by
 * getFragment is kept so that later status switches can update it.
 */
package com.midelia.government.questionnaire.v2.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.bridge.AppointmentTypeDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;
import com.midelia.government.common.presenter.nottab.AbstractSplitBtnDynamicTextMessageActivityPresenter;
import com.midelia.government.questionnaire.v2.QuestionnaireFragment;

import java.util.Map;

/**
 * Native 动态传值 导航头策略问卷调查的 问卷类型
 */

public class QuestionnaireDynamicSettingsMessageActivityPresenter extends AbstractSplitBtnDynamicTextMessageActivityPresenter {
    private QuestionnaireFragment mFragment;
    private NotTabMessageActivityContract.View mView;


    public QuestionnaireDynamicSettingsMessageActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }


    @Override
    public int getBgRes() {
        return R.drawable.bgblue;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "活动类" : intent.getStringExtra("title");
    }


    @Override
    public QuestionnaireFragment getFragment(Intent intent) {
        String questionnaireType = intent.getStringExtra("questionnaireType");
        // The questionnaireType extra must be set before this runs. A value without the full-width
        // parenthesis is passed straight through as the list type.
        if (!questionnaireType.contains("（")) {
            mFragment = QuestionnaireFragment.newInstance(questionnaireType, R.drawable.selector_latest_item_bg);
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        } else {
            //包含按钮文字信息
            Map<String, String> map = splitBtnDynamicText(questionnaireType);
            mFragment = QuestionnaireFragment.newInstance(map.get("key_type"), R.drawable.selector_latest_item_bg);
            mFragment.setBtnDynamicText(map.get("key_btn"));
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        }
        return mFragment;
    }

    @Override
    public void switchStatus(String s) {
        // Does nothing until getFragment has created the fragment. After that, it sets the new
        // status and asks the fragment to load its first data again.
        if (mFragment != null) {
            mFragment.setStatus(s);
            mFragment.loadFirstData(true);
        }
    }
}
