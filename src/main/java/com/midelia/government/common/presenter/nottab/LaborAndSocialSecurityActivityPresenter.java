/*
 * Supplies a message screen with its background drawables, a title and a MessageFragment, and lets
 * the screen change the list's status later. getFragment must run first, because it stores the
 * fragment that switchStatus updates; before that, switchStatus does nothing.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 劳动保障
 */

public class LaborAndSocialSecurityActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;

    public LaborAndSocialSecurityActivityPresenter(NotTabMessageActivityContract.View view) {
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

    /**
     * Uses the "title" extra unless it is absent or empty, in which case the fixed label is
     * returned; an extra of "" also gives the label, and a null intent throws.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "劳动保障" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("66",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Each getFragment call replaces the stored fragment, so only the newest one gets the status
     * and the loadFirstData(true) call.
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
