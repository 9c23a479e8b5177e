/*
 * Supplies a message screen with its background and title drawables, a title and a
 * MessageFragment, and then applies status changes to that fragment. Because getFragment stores
 * the fragment, switchStatus has an effect only after getFragment has run.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 生活会
 */

public class LifeBetweenActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;

    public LifeBetweenActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bgyellow;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.bg_organize_life;
    }

    /**
     * Chooses the "title" extra when it has text, otherwise the fixed label; an empty extra such
     * as "" counts as missing.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "党群生活会" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("3",
                "2",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Skipped while no fragment is stored; otherwise the status is set before loadFirstData(true)
     * so the reload runs with it.
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
