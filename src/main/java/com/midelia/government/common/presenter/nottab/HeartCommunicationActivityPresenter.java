/*
 * Supplies the look and content of a non-tab message screen: two fixed background drawables, a
 * title taken from the launching Intent with a fixed fallback, and a MessageFragment built with
 * fixed type arguments. getFragment stores the fragment it builds, and switchStatus works on that
 * stored instance, so getFragment has to run first.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 心得交流
 */

public class HeartCommunicationActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Assigned only in getFragment; each further call replaces the previous fragment.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public HeartCommunicationActivityPresenter(NotTabMessageActivityContract.View view){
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
        // getStringExtra gives null when the extra is absent, and isEmpty is true for null or "",
        // so both cases fall back to 心得交流.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "心得交流" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance(
                "3",
                "3",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);

        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Until getFragment has run this is null and the status change is silently dropped.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
