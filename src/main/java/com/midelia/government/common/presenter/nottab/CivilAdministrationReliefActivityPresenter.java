/*
 * Provides the drawables, title and message-list fragment for a non-tab message screen listing
 * type "64" and subtype "0". The title falls back to a fixed default when the intent has no usable
 * "title" extra. The fragment built in getFragment is kept so that switchStatus can change its
 * status and reload it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class CivilAdministrationReliefActivityPresenter implements NotTabMessageActivityContract.Presenter{
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public CivilAdministrationReliefActivityPresenter(NotTabMessageActivityContract.View view){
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
        // An absent or empty "title" extra gives the default title, and any other text is returned
        // unchanged.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ?
                "民政救助":intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("64", "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        // getTitle is called again here, so the fragment shows the same title as the screen,
        // including the default.
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // The null check matters because switchStatus may run before getFragment has created a
        // fragment.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
