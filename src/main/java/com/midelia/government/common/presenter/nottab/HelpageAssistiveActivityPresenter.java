/*
 * Provides a non-tab message screen's background drawables, its title (the Intent's "title" extra,
 * or a fixed default), and a MessageFragment created with fixed arguments. switchStatus changes
 * the status of the last fragment that getFragment built and then reloads it, so calls must come
 * in that order to have any effect.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 助老助残
 */

public class HelpageAssistiveActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Holds the most recent fragment from getFragment; switchStatus reads it.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public HelpageAssistiveActivityPresenter(NotTabMessageActivityContract.View view){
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
        // A missing or empty "title" extra yields 助老助残; any non-empty value is shown as given.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "助老助残" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance(
                "67",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Guards against switchStatus being called before getFragment has built a fragment.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
