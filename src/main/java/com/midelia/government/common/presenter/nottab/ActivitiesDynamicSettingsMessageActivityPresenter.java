/*
 * Presenter for the activity list screen. It supplies fixed backgrounds and a title taken from the
 * "title" extra. It builds an ActivitiesFragment from the "questionnaireType" extra, splitting out
 * button text when the type contains （. Status changes are forwarded to that fragment and trigger
 * a reload.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.ActivitiesFragment;
import com.midelia.government.common.bridge.AppointmentTypeDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

import java.util.Map;

public class ActivitiesDynamicSettingsMessageActivityPresenter extends AbstractSplitBtnDynamicTextMessageActivityPresenter {
    private NotTabMessageActivityContract.View mView;

    /**
     * Holds the fragment built by the latest getFragment call; switchStatus reads it.
     */
    private ActivitiesFragment mFragment;

    public ActivitiesDynamicSettingsMessageActivityPresenter(NotTabMessageActivityContract.View view) {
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

        // A missing or empty "title" extra falls back to the fixed default title.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "活动类" : intent.getStringExtra("title");
    }

    @Override
    public ActivitiesFragment getFragment(Intent intent) {
        String questionnaireType = intent.getStringExtra("questionnaireType");
        // The "questionnaireType" extra must be present, because contains is called on it
        // directly. Without （ the whole string is used as the type and no button text is set.
        if(!questionnaireType.contains("（")){
            mFragment = ActivitiesFragment.newInstance(questionnaireType, R.drawable.selector_latest_item_bg);
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        } else{
            // Example: "X（y；z）" creates the fragment with type "X" and button text "y；z".
            Map<String,String> map = splitBtnDynamicText(questionnaireType);
            mFragment = ActivitiesFragment.newInstance(map.get(KEY_TYPE), R.drawable.selector_latest_item_bg);
            mFragment.setBtnDynamicText(map.get(KEY_BTN));
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        }
        return mFragment;
    }

    @Override
    public void switchStatus(String messageStatus) {
        // This does nothing until getFragment has run. After that, it applies the new status and
        // reloads from the first page.
        if (mFragment != null) {
            mFragment.setStatus(messageStatus);
            mFragment.loadFirstData(true);
        }
    }
}
