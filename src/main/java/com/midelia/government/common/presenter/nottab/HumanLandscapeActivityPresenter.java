/*
 * Describes a non-tab message screen: a fixed page background and title-bar drawable, a title
 * resolved from the launching Intent, and a MessageFragment created from constant arguments and
 * titled the same way. switchStatus operates only on the fragment stored by the latest getFragment
 * call.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 人文景观
 */

public class HumanLandscapeActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Set by getFragment; a second call discards the earlier reference.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public HumanLandscapeActivityPresenter(NotTabMessageActivityContract.View view){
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
        // An absent or empty extra falls back to 人文景观.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "人文景观" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance(
                "29",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_e99325);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Null until getFragment runs, in which case the call has no effect.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
