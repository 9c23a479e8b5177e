/*
 * Supplies the screen settings for an activities message page: a blue background, a light title
 * line, a title taken from the launching Intent and an ActivitiesFragment2 built from the Intent's
 * "questionnaireType" extra. getFragment keeps the fragment it creates in mFragment. switchStatus
 * later uses it to change the status filter and reload, so getFragment must run first.
 */
package com.midelia.government.activies.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.activies.ActivitiesFragment2;
import com.midelia.government.common.bridge.AppointmentTypeDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;
import com.midelia.government.common.presenter.nottab.AbstractSplitBtnDynamicTextMessageActivityPresenter;

import java.util.Map;

public class ActivitiesDynamicSettingsMessageActivityPresenter2 extends AbstractSplitBtnDynamicTextMessageActivityPresenter {

    private NotTabMessageActivityContract.View mView;
    private ActivitiesFragment2 mFragment;

    public ActivitiesDynamicSettingsMessageActivityPresenter2(NotTabMessageActivityContract.View view) {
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
        // A missing or empty "title" extra falls back to "活动类". For example, a title of "" shows
        // "活动类", while "春节" shows "春节".
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "活动类" : intent.getStringExtra("title");
    }

    @Override
    public ActivitiesFragment2 getFragment(Intent intent) {

        String questionnaireType = intent.getStringExtra("questionnaireType");
        // A full-width opening parenthesis marks a value that also carries button text. The
        // inherited splitBtnDynamicText splits it into a map, and this code reads the "key_type"
        // and "key_btn" entries from it.
        if (!questionnaireType.contains("（")) {
            mFragment = ActivitiesFragment2.newInstance(questionnaireType, R.drawable.selector_latest_item_bg);
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        } else {
            Map<String, String> map = splitBtnDynamicText(questionnaireType);
            mFragment = ActivitiesFragment2.newInstance(map.get("key_type"), R.drawable.selector_latest_item_bg);
            mFragment.setBtnDynamicText(map.get("key_btn"));
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        }

        return mFragment;
    }


    /**
     * Does nothing until getFragment has created mFragment. After that it sets the new status and
     * reloads from the first page, so the list matches the filter.
     */
    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
