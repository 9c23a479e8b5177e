/*
 * Configures a non-tab message screen: fixed drawables for the page and title bar, a title
 * resolved from the launching Intent, and a MessageFragment created with constant arguments and
 * given that same title. The fragment is kept so that switchStatus can later set a new status on
 * it and reload its first page.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

/**
 * 荣誉展示
 */

public class HonorToShowActivityPresenter implements NotTabMessageActivityContract.Presenter {

    /**
     * Null until getFragment runs; replaced on every call.
     */
    private MessageFragment mFragment;
    private NotTabMessageActivityContract.View mView;

    public HonorToShowActivityPresenter(NotTabMessageActivityContract.View view){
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
        // Falls back to 荣誉展示 when the extra is null or "".
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "荣誉展示" : intent.getStringExtra("title");
    }

    @Override
    public MessageFragment getFragment(Intent intent) {
        mFragment = MessageFragment.newInstance(
                "3",
                "4",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_66bcfe);

        mFragment.setTitle(getTitle(intent));
        return mFragment;
    }

    @Override
    public void switchStatus(String status) {
        // Does nothing if no fragment has been created yet.
        if(mFragment != null){
            mFragment.setStatus(status);
            mFragment.loadFirstData(true);
        }
    }
}
