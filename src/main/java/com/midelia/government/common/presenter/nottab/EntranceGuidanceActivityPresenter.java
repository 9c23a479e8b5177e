/*
 * Shows a message list fragment for type "159" with subtype "0", styled by a selector drawable.
 * The Intent supplies only the title, and switchStatus reloads the fragment built last.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class EntranceGuidanceActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Replaced on each getFragment call and null before the first.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public EntranceGuidanceActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.icon_not_tab_message_bg;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {
        // A null or empty "title" extra falls back to the fixed default.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "入学指引" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // The FamilyPlanning, GoodNews and GuideToLifeServices presenters pass this same selector;
        // only the type and subtype differ.
        mFragment = MessageFragment.newInstance("159", "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // The status precedes the reload so the fetched data matches it.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
