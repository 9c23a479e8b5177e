/*
 * Presenter for the goods activity list. It uses the same flow as the other activity presenters: a
 * title from the "title" extra with a default, and an ActivitiesFragment built from
 * "questionnaireType". Any bracketed button text in the type is split off and handed to the
 * fragment. Status changes go to the stored fragment, which then reloads its data.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.ActivitiesFragment;
import com.midelia.government.common.bridge.AppointmentTypeDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

import java.util.Map;

public class ActivitiesGoodsDynamicSettingsMessageActivityPresenter extends AbstractSplitBtnDynamicTextMessageActivityPresenter {

    private NotTabMessageActivityContract.View mView;
    /**
     * Set by getFragment and used by switchStatus; it stays null until the fragment has been
     * built.
     */
    private ActivitiesFragment mFragment;

    public ActivitiesGoodsDynamicSettingsMessageActivityPresenter(NotTabMessageActivityContract.View view) {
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

        // The default title is used when the "title" extra is null or empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "活动类" : intent.getStringExtra("title");
    }

    @Override
    public ActivitiesFragment getFragment(Intent intent) {
        String questionnaireType = intent.getStringExtra("questionnaireType");
        // This requires the "questionnaireType" extra. A plain type is passed through unchanged,
        // and the fragment gets no button text.
        if(!questionnaireType.contains("（")){
            mFragment = ActivitiesFragment.newInstance(questionnaireType, R.drawable.selector_latest_item_bg);
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        } else{
            // The split result supplies the type for newInstance and the button text for
            // setBtnDynamicText.
            Map<String,String> map = splitBtnDynamicText(questionnaireType);
            mFragment = ActivitiesFragment.newInstance(map.get(KEY_TYPE), R.drawable.selector_latest_item_bg);
            mFragment.setBtnDynamicText(map.get(KEY_BTN));
            mFragment.setMessageItemInterface(new AppointmentTypeDetailsItemComponent());
        }

        return mFragment;
    }

    @Override
    public void switchStatus(String messageStatus) {
        // The null check makes status switches that arrive before getFragment a no-op. Otherwise
        // the fragment refetches starting from its first page.
        if (mFragment != null) {
            mFragment.setStatus(messageStatus);
            mFragment.loadFirstData(true);
        }
    }
}
