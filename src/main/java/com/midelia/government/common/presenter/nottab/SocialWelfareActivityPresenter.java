/*
 * Configures a message-list screen for NotTabMessageActivityContract with background and
 * title-line drawables, a title taken from the intent, and a MessageFragment built with fixed
 * arguments and a button selector. The fragment created by getFragment is kept so that
 * switchStatus can act on it afterwards.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 社区福利
 *
 */
public class SocialWelfareActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    /**
     * Replaced on every getFragment call, so switchStatus only reaches the newest fragment.
     */
    private MessageFragment mFragment;

    public SocialWelfareActivityPresenter(final NotTabMessageActivityContract.View view) {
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
        // A non-empty "title" extra wins; with no extra or an empty one, the fixed default is
        // returned.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "社区福利" : intent
                .getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment
                .newInstance("59", "0", R.drawable
                        .selector_normal_bg_00ffffff_border_fe6666_other_bg_ce66fe_border_7232a8);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Does nothing until getFragment has stored a fragment; otherwise the status is set before
        // loadFirstData(true) runs.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }


}
