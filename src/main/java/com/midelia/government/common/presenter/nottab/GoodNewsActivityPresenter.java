/*
 * Shows a message list fragment for fixed type "152" and subtype "63" with a shared selector
 * drawable. Only the title is taken from the Intent, and switchStatus reloads the fragment built
 * last.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

public class GoodNewsActivityPresenter implements NotTabMessageActivityContract.Presenter {


    /**
     * Overwritten by every getFragment call; switchStatus targets only this latest instance.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public GoodNewsActivityPresenter(NotTabMessageActivityContract.View view) {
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
        // A non-empty "title" extra overrides the fixed default, and a null or "" value does not.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "公益新闻" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // Unlike the dynamic-settings presenters, type and subtype ignore the Intent entirely.
        mFragment = MessageFragment.newInstance("152", "63",
                R.drawable.selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // The status goes in first so the following first-data load is filtered by it.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
