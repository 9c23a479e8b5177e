/*
 * Feeds a non-tab message screen with its background and title-bar drawables, a title from the
 * Intent's "title" extra or a default, and a MessageFragment built from constant arguments.
 * switchStatus depends on getFragment having stored that fragment; afterwards it pushes the new
 * status and forces a fresh first load.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 热点党讯
 */

public class HotPartyActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Written by getFragment, read by switchStatus.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public HotPartyActivityPresenter(NotTabMessageActivityContract.View view){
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
        // Null or empty extra gives 热点党讯; otherwise the extra is used unchanged.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "热点党讯" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance(
                "4",
                "5",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);

        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // A status switched before getFragment is ignored rather than queued.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
