/*
 * Builds a tabbed questionnaire screen in which each questionnaire type gets one TitleTab and one
 * QuestionnaireFragment. initFragmentList appends a tab and its fragment together, so the two
 * lists stay aligned by index. The type string given at construction goes through splitTypes. When
 * that string holds the full-width parenthesis, button labels are taken from it and handed to
 * fragments by position. Status switches reach every questionnaire fragment in the list.
 */
package com.midelia.government.questionnaire.v2.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.midelia.government.R;
import com.midelia.government.common.bridge.AppointmentTypeDetailsItemComponent;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.common.presenter.AbstractTabDynamicSettingsActivityPresenter;
import com.midelia.government.mycommunitys.TitleTab;
import com.midelia.government.questionnaire.v2.QuestionnaireFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Tab 动态传值 导航头策略问卷调查的 问卷类型
 */
public class TabDynamicSettingsQuestionnaireActivityPresenter extends AbstractTabDynamicSettingsActivityPresenter {

    private ArrayList<TitleTab> titleTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageActivityContract.View view;

    public TabDynamicSettingsQuestionnaireActivityPresenter(MessageActivityContract.View view, String intentType) {
        this.view = view;
        // Runs inside the constructor, after view is set. The list fields already exist here
        // because field initializers run before the constructor body.
        splitTypes(intentType);
    }


    @Override
    public int getBgRes() {
        return R.drawable.bg_public_in;
    }


    @Override
    public ArrayList<TitleTab> getTabList() {
        return titleTabList;
    }

    @Override
    public Observable<ArrayList<TitleTab>> getTabUnreadList() {
        // No separate unread data is fetched: the stream emits the current tab list once and
        // completes.
        return Observable.just(titleTabList);
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        return fragments;
    }


    @Override
    public void switchStatus(String s) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof QuestionnaireFragment) {
                QuestionnaireFragment f = (QuestionnaireFragment) fragment;
                f.setStatus(s);
                // Unlike the single-fragment presenter, this passes a second true flag to
                // loadFirstData for each tab.
                f.loadFirstData(true, true);
            }

        }
    }

    @Override
    public void initFragmentList(String key, String questionnaireType, String typeName, boolean isselected) {
        titleTabList.add(new TitleTab(questionnaireType, typeName));
        // The isselected flag is passed through to the fragment unchanged; the tab and the
        // fragment are added in the same call.
        QuestionnaireFragment fragment = QuestionnaireFragment.newInstance(questionnaireType, R.drawable.selector_latest_item_bg, isselected);
        fragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        fragments.add(fragment);
    }


    /**
     * 包含按钮文字的拆分
     */
    @Override
    public void splitTypes(String strTypes) {
        // Button labels are matched to fragments by list position, so btnTexts needs an entry for
        // each fragment index.
        if (strTypes.contains("（")) {
            List<String> btnTexts = splitTypesToBtnTextList(strTypes);
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof QuestionnaireFragment) {
                    ((QuestionnaireFragment) fragments.get(i)).setBtnDynamicText(btnTexts.get(i));
                }
            }
        } else {
            super.splitTypes(strTypes);
        }
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        return null;
    }
}
