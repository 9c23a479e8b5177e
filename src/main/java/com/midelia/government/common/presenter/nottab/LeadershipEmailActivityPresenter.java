/*
 * Provides the drawables, the title and a MessageFragment for a message screen, and forwards
 * status changes to the fragment it created. getFragment must be called before switchStatus, since
 * switchStatus skips the update while no fragment is stored.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 领导邮箱
 */

public class LeadershipEmailActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;

    public LeadershipEmailActivityPresenter(NotTabMessageActivityContract.View view) {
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

    /**
     * Returns the fixed label whenever the "title" extra is missing or empty, for example "",
     * otherwise that extra unchanged.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "领导邮箱" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("16",
                "35",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_0096d3_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Works on whichever fragment getFragment stored last: it sets the status, then calls
     * loadFirstData(true).
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
