/*
 * Hands a message screen its background drawables, a title and a MessageFragment, and later passes
 * status changes to that fragment. getFragment has to run first, since it stores the fragment that
 * switchStatus updates.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 政务公开
 */

public class OpenGovernmentActivityPresenter implements NotTabMessageActivityContract.Presenter {

    private NotTabMessageActivityContract.View mView;

    private MessageFragment mFragment;

    public OpenGovernmentActivityPresenter(NotTabMessageActivityContract.View view) {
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
     * When the "title" extra is absent or empty, for example "", the fixed label is returned
     * instead; the intent must not be null.
     */
    @Override
    public String getTitle(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "政务公开" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance("6",
                "0",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_0096d3_border_66bcfe);
        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    /**
     * Works on the fragment from the most recent getFragment call: it sets the status, then calls
     * loadFirstData(true), and it does nothing while none is stored.
     */
    @Override
    public void switchStatus(String sign) {
        if (mFragment != null) {
            mFragment.setStatus(sign);
            mFragment.loadFirstData(true);
        }
    }
}
