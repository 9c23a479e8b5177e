/*
 * Gives a message screen its drawables, a title and a MessageFragment, and keeps that fragment for
 * status changes made later. switchStatus relies on getFragment having run and otherwise has no
 * effect.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class NeighbourhoodWatchActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;

    public NeighbourhoodWatchActivityPresenter(NotTabMessageActivityContract.View view) {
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
     * Falls back to the fixed label when the "title" extra is missing or empty, so "" becomes the
     * label; a null intent throws.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "邻里互助" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("148",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Sets the status on the fragment from the latest getFragment call and then calls
     * loadFirstData(true); with no stored fragment it does nothing.
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
