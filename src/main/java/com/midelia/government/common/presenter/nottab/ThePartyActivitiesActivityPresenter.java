/*
 * Provides a NotTabMessageActivityContract screen with a background, a title-bar drawable, an
 * intent-driven title and a MessageFragment created from constant arguments. The created fragment
 * is kept, so later switchStatus calls can set its status and then call loadFirstData(true) on it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 党务活动
 */
public class ThePartyActivitiesActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    /**
     * Refers to the fragment from the latest getFragment call, or null if there has been none.
     */
    private MessageFragment mFragment;

    public ThePartyActivitiesActivityPresenter(final NotTabMessageActivityContract.View view) {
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

    @Override
    public String getTitle(Intent intent) {
        // Returns the "title" extra when it has text, and the fixed default otherwise.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "党务活动" : intent
                .getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("3", "1", R.drawable
                .selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        if (mFragment != null) {
            // setStatus runs before loadFirstData(true), so the fragment already holds the new
            // status when that call is made.
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }

}
