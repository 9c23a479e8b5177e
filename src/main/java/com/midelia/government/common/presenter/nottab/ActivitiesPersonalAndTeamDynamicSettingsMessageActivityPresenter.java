/*
 * Presenter for the personal and team appointment list. The title comes from the "title" extra,
 * with a default when it is empty. The content is an ActivitiesPersonalAndTeamAppointmentFragment
 * built from "questionnaireType". When that type contains （, the base class split separates the
 * real type from the button text. The presenter keeps the fragment so later status changes can be
 * applied and reloaded.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.ActivitiesPersonalAndTeamAppointmentFragment;
import com.midelia.government.common.bridge.AppointmentTypeDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

import java.util.Map;

public class ActivitiesPersonalAndTeamDynamicSettingsMessageActivityPresenter extends AbstractSplitBtnDynamicTextMessageActivityPresenter {
    private NotTabMessageActivityContract.View mView;

    /**
     * The only fragment reference; it is replaced on every getFragment call.
     */
    private ActivitiesPersonalAndTeamAppointmentFragment mFragment;

    public ActivitiesPersonalAndTeamDynamicSettingsMessageActivityPresenter(NotTabMessageActivityContract.View view) {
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

        // The "title" extra is read twice, once to test for emptiness and once to return it.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "活动类" : intent.getStringExtra("title");
    }

    @Override
    public ActivitiesPersonalAndTeamAppointmentFragment getFragment(Intent intent) {
        String questionnaireType = intent.getStringExtra("questionnaireType");
        // A null "questionnaireType" extra would fail here. A type without （ is used as is, and
        // only the item component is attached.
        if(!questionnaireType.contains("（")){
            mFragment = ActivitiesPersonalAndTeamAppointmentFragment.newInstance(questionnaireType, R.drawable.selector_latest_item_bg);
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        } else{
            // Example: "Team（join；cancel）" yields type "Team" and button text "join；cancel". Both
            // are given to the new fragment before the item component is set.
            Map<String,String> map = splitBtnDynamicText(questionnaireType);
            mFragment = ActivitiesPersonalAndTeamAppointmentFragment.newInstance(map.get(KEY_TYPE), R.drawable.selector_latest_item_bg);
            mFragment.setBtnDynamicText(map.get(KEY_BTN));
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        }
        return mFragment;
    }

    @Override
    public void switchStatus(String messageStatus) {
        // This only takes effect after getFragment. The new status is set first, then
        // loadFirstData(true) reloads the list from the start.
        if (mFragment != null) {
            mFragment.setStatus(messageStatus);
            mFragment.loadFirstData(true);
        }
    }
}
