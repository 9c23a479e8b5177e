/*
 * Supplies the background, title-bar drawable, title and message-list fragment for a non-tab
 * message screen whose list uses type "165" and subtype "0". getFragment builds the fragment,
 * gives it the same title that getTitle returns, and keeps it so that switchStatus can later
 * change its status and reload it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class BusinessAndWebsiteActivityPresenter implements NotTabMessageActivityContract.Presenter{
    private NotTabMessageActivityContract.View mView;
    private MessageFragment mFragment;

    public BusinessAndWebsiteActivityPresenter(NotTabMessageActivityContract.View view){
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
        // TextUtils.isEmpty accepts null, so a missing extra and an empty string both fall back to
        // the fixed default title.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ?
                "业务部门及网址":intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Each call builds a new fragment and replaces the stored one, so switchStatus reaches
        // only the most recent instance.
        mFragment = MessageFragment.newInstance("165", "0",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Before getFragment has run the field is null and the status is dropped; the status is
        // stored first, then loadFirstData(true) reloads the list.
        if (mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
