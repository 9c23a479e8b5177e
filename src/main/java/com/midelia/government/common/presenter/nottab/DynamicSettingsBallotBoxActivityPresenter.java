/*
 * Sets up a non-tab message screen whose list type and subtype come from the launching intent
 * rather than fixed values. The list items are rendered by a BallotBoxDetailsItemComponent.
 * getFragment builds the fragment from the "messageType" and "messageSubType" extras, titles it,
 * attaches the component and stores it, and switchStatus later changes that stored fragment's
 * status and reloads it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.bridge.BallotBoxDetailsItemComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class DynamicSettingsBallotBoxActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public DynamicSettingsBallotBoxActivityPresenter(NotTabMessageActivityContract.View view){
        this.mView = view;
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
        // An empty or missing "title" extra gives the fixed default title.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "公告栏" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // If either extra is absent, getStringExtra returns null and the factory receives that
        // null, because the presenter does no checking of its own.
        mFragment = MessageFragment.newInstance(intent.getStringExtra("messageType"),
                intent.getStringExtra("messageSubType"),
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_aa67f6_border_aa67f6);
        mFragment.setTitle(getTitle(intent));
        // The component is attached before the fragment is returned, so the caller gets it fully
        // configured, with a new component for each call.
        mFragment.setComponent(new BallotBoxDetailsItemComponent());
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Does nothing until getFragment has run; then it sets the status and reloads the first
        // data.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
