/*
 * Defines a non-tab message screen: its page and title-bar drawables, a title taken from the
 * Intent's "title" extra or a default, and a MessageFragment created from constant arguments and
 * given that title. switchStatus later pushes a status onto that stored fragment and reloads its
 * first page; it needs getFragment to have run beforehand.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 机构介绍
 */

public class InstitutionsToIntroduceActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * The fragment created by the latest getFragment call.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public InstitutionsToIntroduceActivityPresenter(NotTabMessageActivityContract.View view){
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.beij4;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {
        // Null or "" in the "title" extra falls back to 机构介绍.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "机构介绍" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance(
                "19",
                "41",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_30c27f_border_66bcfe);

        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Without a prior getFragment call this branch is skipped.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
