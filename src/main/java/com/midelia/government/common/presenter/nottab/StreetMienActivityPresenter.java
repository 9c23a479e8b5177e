/*
 * Gives a NotTabMessageActivityContract screen its drawables, an intent-driven title and a
 * MessageFragment created with fixed arguments. The presenter remembers the fragment it last
 * created; switchStatus pushes a new status into that fragment and reloads it.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 街道风采
 *
 */
public class StreetMienActivityPresenter implements NotTabMessageActivityContract.Presenter {
    private NotTabMessageActivityContract.View mView;
    /**
     * Null until getFragment runs and overwritten by each later call.
     */
    private MessageFragment mFragment;

    public StreetMienActivityPresenter(final NotTabMessageActivityContract.View view) {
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
        // getStringExtra is read twice, once to test for emptiness and once to return the value
        // when it is non-empty.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "街道动态-街道风采" : intent
                .getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        // A fresh fragment is built on every call; the earlier one is no longer reachable through
        // mFragment.
        mFragment = MessageFragment.newInstance("24", "0", R.drawable
                .selector_normal_bg_00ffffff_border_87ffffff_other_bg_aa67f6_border_aa67f6);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Status is applied first, so it is already in place on the fragment when
        // loadFirstData(true) is called.
        if (mFragment != null) {
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }

}
